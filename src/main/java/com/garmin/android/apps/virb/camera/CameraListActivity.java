/*
 * Hosts the camera list fragment under a toolbar whose title is shown in its own text view.
 */
package com.garmin.android.apps.virb.camera;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.dagger.DaggerAppCompatActivity;
import com.garmin.android.lib.base.FragmentUtils;

/**
 * Container activity for the CameraListFragment, where the user picks the camera to control.
 */
public class CameraListActivity extends DaggerAppCompatActivity {

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.toolbar_title)
    TextView mTitle;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container_with_toolbar);
        // Must follow setContentView, since the injected toolbar and title are looked up in the
        // layout just set.
        ButterKnife.inject(this);
        setSupportActionBar(mToolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            mTitle.setText(getString(R.string.select_camera));
            // The built-in title is hidden so that only mTitle shows the text.
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Only on a first start: after recreation the fragment manager restores the fragment, and
        // adding another would stack a duplicate.
        if (savedInstanceState == null) {
            FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.container, new CameraListFragment(), false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the view references once the activity is destroyed.
        ButterKnife.reset(this);
    }
}

package com.garmin.android.apps.virb.camera;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.dagger.DaggerAppCompatActivity;

/**
 * Hosts the camera list. The fragment finishes this activity once a camera is selected; it takes
 * its injected camera adapter from this activity's object graph.
 */
public class CameraListActivity extends DaggerAppCompatActivity {

    private static final String CAMERA_LIST_FRAGMENT_TAG = "camera_list_fragment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container_with_toolbar);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            ((TextView) findViewById(R.id.toolbar_title)).setText(getString(R.string.cameras));
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // On a recreate the fragment manager restores the fragment under its tag.
        if (getSupportFragmentManager().findFragmentByTag(CAMERA_LIST_FRAGMENT_TAG) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, CameraListFragment.newInstance(), CAMERA_LIST_FRAGMENT_TAG)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

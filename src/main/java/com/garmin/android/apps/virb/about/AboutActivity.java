/*
 * Hosts the About screen. It inflates a layout with a toolbar, binds the toolbar and title views,
 * installs the toolbar as the support action bar with a custom title and an up arrow, and puts
 * AboutFragmentList in the container. The up arrow navigates to the app's launch activity,
 * rebuilding a back stack when needed. Bound views are released in onDestroy.
 */
package com.garmin.android.apps.virb.about;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.dagger.DaggerAppCompatActivity;
import com.garmin.android.lib.base.FragmentUtils;

/**
 * Container activity for the About Fragments.
 */
public class AboutActivity extends DaggerAppCompatActivity {

    /**
     * The dialog displayed by the activity
     */
    private Dialog mDialog;
    /**
     * Package-private so the view injector in the same package can assign it.
     */
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.toolbar_title)
    TextView mTitle;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container_with_toolbar);
        // Must come after setContentView, because the views are looked up in the inflated layout.
        ButterKnife.inject(this);
        // Skips action bar setup when either view is missing, so a layout without them does not
        // crash here.
        if (mToolbar != null && mTitle != null) {
            setSupportActionBar(mToolbar);
            final ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                mTitle.setText(getString(R.string.about));
                // The built-in title is hidden because the text is shown in the custom mTitle
                // view.
                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        }
        // Runs on every onCreate, including recreation, so the container always ends up holding a
        // fresh list fragment.
        AboutFragmentList fragment = new AboutFragmentList();
        FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.container, fragment, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Repeats the onCreate setup so the title and up arrow are applied again each time the
        // activity returns to the foreground.
        if (mToolbar != null && mTitle != null) {
            setSupportActionBar(mToolbar);
            final ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                mTitle.setText(getString(R.string.about));
                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy to clear the injected view fields.
        ButterKnife.reset(this);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // android.R.id.home is the action bar's up arrow.
        if (item.getItemId() == android.R.id.home) {
            final String packageName = this.getPackageName();
            final PackageManager pm = this.getPackageManager();
            // The up target is the app's own launch activity, not a declared parent.
            final Intent upIntent = pm.getLaunchIntentForPackage(packageName);
            // True when this activity runs in another app's task; then a new task is started with
            // the target and its parent stack.
            if (NavUtils.shouldUpRecreateTask(this, upIntent)) {
                TaskStackBuilder.create(this)
                        .addNextIntentWithParentStack(upIntent)
                        .startActivities();
            }
            else {
                // CLEAR_TOP brings an existing launch activity forward and finishes the activities
                // above it.
                upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                NavUtils.navigateUpTo(this, upIntent);
            }
        }
        else {
            return super.onOptionsItemSelected(item);
        }

        // Reached only for the home item, marking the event as handled.
        return true;
    }

    /**
     * Gets the dialog displayed by the activity
     */
    public Dialog getDialog() {
        return mDialog;
    }

}

/*
 * Hosts one settings page, either camera settings or units, picked from an intent extra. It places
 * a SettingsFragment in the container and titles the toolbar. The view models live in a retained
 * headless fragment, so they persist across configuration changes while activities are recreated;
 * onCreate must find or add that fragment before anything reads a view model. The activity
 * registers an observer on the settings view model, turns its launch requests into new activities
 * or a log share, and answers its exit request by finishing. SettingsFragment reaches both view
 * models through the public getters.
 */
package com.garmin.android.apps.virb.camera;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garmin.android.apps.virb.ApplicationActionCommand;
import com.garmin.android.apps.virb.LaunchCommand;
import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.SettingsViewModelIntf;
import com.garmin.android.apps.virb.about.AboutActivity;
import com.garmin.android.apps.virb.camera.settings.model.UnitsSettingsViewModel;
import com.garmin.android.apps.virb.dagger.DaggerAppCompatActivity;
import com.garmin.android.apps.virb.wifi.ui.WifiConfigurationActivity;
import com.garmin.android.lib.base.FragmentUtils;
import com.garmin.android.lib.base.system.FileSharer;

public class SettingsActivity extends DaggerAppCompatActivity implements SettingsViewModelObserver.CallbackIntf {

    private static final String TAG = SettingsActivity.class.getSimpleName();

    private static final String SETTINGS_FRAGMENT_TAG = "settings_fragment";
    private static final String UNITS_SETTINGS_FRAGMENT_TAG = "units_settings_fragment";
    public static final String SETTINGS_TYPE_KEY = "SETTINGS_TYPE_KEY";
    private static final String VM_HEADLESS_FRAG = "VM_HEADLESS_FRAG";

    @InjectView(R.id.toolbar) Toolbar mToolbar;

    @InjectView(R.id.toolbar_title) TextView mTitle;

    private final SettingsViewModelObserver mSettingsViewModelObserver = new SettingsViewModelObserver();

    private VMHeadlessFragment mHeadlessFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container_with_toolbar);

        ButterKnife.inject(this);

        // A retained instance survives recreation, so it is looked up first and a new one is added
        // only when none exists. The field is set directly, so the getters work even before the
        // asynchronous commit runs.
        mHeadlessFragment = (VMHeadlessFragment) getSupportFragmentManager().findFragmentByTag(VM_HEADLESS_FRAG);
        if (mHeadlessFragment == null) {
            mHeadlessFragment = VMHeadlessFragment.newInstance();
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(mHeadlessFragment, VM_HEADLESS_FRAG);
            ft.commit();
        }

        // Defaults to the camera settings page when the intent carries no page type.
        SettingsPageType settingsType = SettingsPageType.CAMERA_SETTINGS;
        if (getIntent().hasExtra(SETTINGS_TYPE_KEY)) {
            settingsType = (SettingsPageType) getIntent().getSerializableExtra(SETTINGS_TYPE_KEY);
        } else {
            Log.d(TAG, "SettingsActivity has no intent!");
        }

        switch (settingsType) {
            case CAMERA_SETTINGS:
                // The callback is set before registration so the observer already has this
                // activity as its target when it starts receiving notifications.
                mSettingsViewModelObserver.setCallback(this);
                mHeadlessFragment.getSettingsVMInstance().registerObserver(mSettingsViewModelObserver);
                // After recreation the fragment manager restores the existing page fragment, so a
                // new one is created only when none carries this tag.
                if (getSupportFragmentManager().findFragmentByTag(SETTINGS_FRAGMENT_TAG) == null) {
                    Fragment fragment = new SettingsFragment();
                    Bundle args = new Bundle();
                    args.putSerializable(SETTINGS_TYPE_KEY, SettingsPageType.CAMERA_SETTINGS);
                    fragment.setArguments(args);
                    FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.container, fragment, false, SETTINGS_FRAGMENT_TAG);
                }

                // The custom title view shows the page name while the action bar's own title is
                // hidden; the up arrow is routed to onOptionsItemSelected.
                if (mToolbar != null && mTitle != null) {
                    setSupportActionBar(mToolbar);

                    ActionBar actionBar = getSupportActionBar();
                    if (actionBar != null) {
                        mTitle.setText(getString(R.string.Common_settings));
                        actionBar.setDisplayShowTitleEnabled(false);
                        actionBar.setDisplayHomeAsUpEnabled(true);
                    }
                }
                break;
            // Same setup as the camera page, except that the fragment gets the units page type and
            // its own tag, and the title reads units.
            case UNITS:
                mSettingsViewModelObserver.setCallback(this);
                mHeadlessFragment.getSettingsVMInstance().registerObserver(mSettingsViewModelObserver);
                if (getSupportFragmentManager().findFragmentByTag(UNITS_SETTINGS_FRAGMENT_TAG) == null) {
                    Fragment fragment = new SettingsFragment();
                    Bundle args = new Bundle();
                    args.putSerializable(SETTINGS_TYPE_KEY, SettingsPageType.UNITS);
                    fragment.setArguments(args);
                    FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.container, fragment, false, UNITS_SETTINGS_FRAGMENT_TAG);
                }

                if (mToolbar != null && mTitle != null) {
                    setSupportActionBar(mToolbar);

                    ActionBar actionBar = getSupportActionBar();
                    if (actionBar != null) {
                        mTitle.setText(getString(R.string.Common_units));
                        actionBar.setDisplayShowTitleEnabled(false);
                        actionBar.setDisplayHomeAsUpEnabled(true);
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the injected view fields before the superclass tears the activity down.
        ButterKnife.reset(this);
        super.onDestroy();

        // The settings view model outlives this activity inside the retained fragment. The
        // observer is therefore removed and its callback cleared, so notifications stop reaching a
        // destroyed activity.
        mHeadlessFragment.getSettingsVMInstance().unregisterObserver(mSettingsViewModelObserver);
        mSettingsViewModelObserver.setCallback(null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Maps a launch command from the settings view model to the screen or action it opens;
     * commands without a case are ignored.
     */
    @Override
    public void onLaunchRequested(LaunchCommand command) {
        switch (command) {
            case CHANGECAMERANETWORKSETTINGS:
                Intent intent = new Intent(this, WifiConfigurationActivity.class);
                intent.putExtra("camera_wifi_configuration", true);
                startActivity(intent);
                break;
            case WIFISMARTCONNECT:
                intent = new Intent(this, WifiConfigurationActivity.class);
                intent.putExtra("wifi_configuration_source", 0);
                startActivity(intent);
                break;
            case CHECKFORUPDATES:
                intent = new Intent(this, FirmwareUpdateActivity.class);
                startActivity(intent);
                break;
            // Opens another instance of this activity, showing the units page on top of the
            // current one.
            case UNITS:
                Intent unitsIntent = new Intent(this, SettingsActivity.class);
                unitsIntent.putExtra(SETTINGS_TYPE_KEY, SettingsPageType.UNITS);
                startActivity(unitsIntent);
                break;
            case ABOUT:
                Intent aboutIntent = new Intent(this, AboutActivity.class);
                startActivity(aboutIntent);
                break;
            // Emails logcat output, passing Log.ERROR as the level.
            case SHARELOGS:
                FileSharer sharer = new FileSharer();
                sharer.emailLogcat(Log.ERROR);
                break;
        }
    }

    @Override
    public void onExitSettingsRequested() {
        finish();
    }

    public SettingsViewModelIntf getSettingsViewModel() {
        return mHeadlessFragment.getSettingsVMInstance();
    }

    public UnitsSettingsViewModel getUnitsViewModel() {
        return mHeadlessFragment.getUnitsVMInstance();
    }

    /**
     * Both are ignored here; SettingsFragment observes the same view model with its own observer
     * and handles settings changes and application actions.
     */
    @Override
    public void onSettingsChanged() { }

    @Override
    public void onApplicationActionRequested(ApplicationActionCommand command) { }

    /**
     * Headless fragment that owns the view models. Because its instance is retained, the same
     * models serve each recreated activity until the fragment is finally destroyed.
     */
    public static class VMHeadlessFragment extends Fragment {

        SettingsViewModelIntf mViewModel;
        UnitsSettingsViewModel mUnitsViewModel;

        public static VMHeadlessFragment newInstance() {
            return new VMHeadlessFragment();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
        }

        /**
         * Runs only when the retained fragment is really destroyed, not on configuration changes,
         * and then closes the settings view model if one was created.
         */
        @Override
        public void onDestroy() {
            super.onDestroy();
            if (mViewModel != null) {
                mViewModel.close();
            }
        }

        /**
         * Creates the settings view model on first use and returns that same one afterwards.
         */
        public SettingsViewModelIntf getSettingsVMInstance() {
            if (mViewModel == null) {
                mViewModel = SettingsViewModelIntf.create();
            }

            return mViewModel;
        }

        /**
         * Lazily creates the units view model in the same way.
         */
        public UnitsSettingsViewModel getUnitsVMInstance() {
            if (mUnitsViewModel == null) {
                mUnitsViewModel = new UnitsSettingsViewModel();
            }

            return mUnitsViewModel;
        }
    }
}

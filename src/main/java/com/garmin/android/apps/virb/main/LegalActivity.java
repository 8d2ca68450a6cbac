/*
 * Hosts the agreements screen, which createFragment supplies as the starting fragment, and lets
 * the user open EULA or privacy locale lists on top of it, each added with
 * FragmentUtils.replaceFragment. The intent action is read once in onCreate and kept in mAction.
 * When the user picks the accept menu item, acceptance is recorded and the intent action decides
 * which activity opens next. Up navigation and the back key both pop the fragment stack, and the
 * back key also restores the EULA title when a locale list is left.
 */
package com.garmin.android.apps.virb.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.about.LocaleListFragment;
import com.garmin.android.apps.virb.camera.RemoteControlActivity;
import com.garmin.android.apps.virb.media.MediaDisplayActivity;
import com.garmin.android.apps.virb.util.SettingsManager;
import com.garmin.android.lib.base.FragmentUtils;

public class LegalActivity extends AbstractFragmentActivity {

    /**
     * Only ACTION_MEDIA_LIBRARY_ACTIVITY is compared here, so ACTION_REMOTE_ACTIVITY, any other
     * action or no action all lead to RemoteControlActivity.
     */
    public static String ACTION_MEDIA_LIBRARY_ACTIVITY = "ACTION_MEDIA_LIBRARY_ACTIVITY";
    public static String ACTION_REMOTE_ACTIVITY = "ACTION_REMOTE_ACTIVITY";

    private static final String TAG = LegalActivity.class.getName();
    /**
     * Starts empty so it is never null, even before onCreate, and is read only by
     * onOptionsItemSelected.
     */
    private String mAction = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getAction() can be null. It is turned into "" so the equals check below never needs a
        // null check.
        mAction = getIntent().getAction();
        if (mAction == null) {
            mAction = "";
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.eula_page_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Other menu items skip the acceptance logic and go straight to the superclass. Acceptance
        // is saved before the next activity starts, and finish removes this screen so back does
        // not return to it.
        if (item.getItemId() == R.id.accept_menu_option) {
            SettingsManager.setEulaAccepted(this, true);
            // If given the intent to go to back to the MediaDisplayActivity, then we wish to go back there, otherwise we
            // assume that the activity is from the RemoteControlActivity, and take the user there
            if (mAction.equals(ACTION_MEDIA_LIBRARY_ACTIVITY)) {
                startActivity(new Intent(this, MediaDisplayActivity.class));
                finish();
            } else {
                startActivity(new Intent(this, RemoteControlActivity.class));
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigateUp() {
        // Up pops the latest fragment transaction instead of leaving the activity, and reports it
        // as handled even when the back stack is empty.
        getSupportFragmentManager().popBackStack();
        return true;
    }

    @Override
    protected Fragment createFragment() {
        return new AgreementsFragment();
    }

    /**
     * Builds a new LocaleListFragment with docType 1 and swaps it into R.id.container.
     * onClickShowPrivacy differs only in passing docType 2.
     */
    public void onClickShowEula(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("docType", 1);
        Fragment fragment = new LocaleListFragment();
        fragment.setArguments(bundle);
        FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.container, fragment, true);
    }

    public void onClickShowPrivacy(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("docType", 2);
        Fragment fragment = new LocaleListFragment();
        fragment.setArguments(bundle);
        FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.container, fragment, true);
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The fragment is looked up before super.onBackPressed, because after the pop the
        // container holds the previous fragment.
        Fragment currentFragment = fragmentManager.findFragmentById(R.id.container);

        // Leaving a locale list on the back stack restores the EULA title
        if (currentFragment instanceof LocaleListFragment && fragmentManager.getBackStackEntryCount() != 0) {
            setTitle(getString(R.string.eula));
        }

        super.onBackPressed();
    }

}

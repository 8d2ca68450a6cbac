/*
 * Lets a developer choose whether the app checks camera firmware on every startup and which
 * address it checks, and stores both in a private preferences file. onCreate binds the views and
 * makes the toolbar the action bar. It then loads the saved flag and address into the toggle and
 * the text field, falling back to unchecked and a built-in default address. Toggling only
 * refreshes the explanation text, and nothing is written until Save is pressed. The Up button
 * returns to the app's launch activity.
 */
package com.garmin.android.apps.virb.main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.garmin.android.apps.virb.R;

public class DeveloperFirmwareSettingsActivity extends AppCompatActivity {

    /**
     * These fields are package-visible rather than private so the view injector in the same
     * package can assign them.
     */
    @InjectView(R.id.toolbar_title) TextView mTitle;
    @InjectView(R.id.toolbar) Toolbar mToolbar;
    @InjectView(R.id.alwaysCheckToggleButton) ToggleButton mAlwaysCheckToggleButton;
    @InjectView(R.id.alwaysCheckExplinationTextView) TextView mAlwaysCheckExplinationTextView;
    @InjectView(R.id.firmwareUrlEditText) EditText mFirmwareUrlEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_developer_firmware_settings);
        // Must follow setContentView, because injection looks the views up in the layout just
        // inflated. Every view field used below is set here.
        ButterKnife.inject(this);

        // Set up the action bar
        if (mToolbar != null && mTitle != null) {
            setSupportActionBar(mToolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                mTitle.setText(getString(R.string.firmware_update_settings));
                // The action bar's own title is hidden because the title is shown in the toolbar's
                // TextView instead.
                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        }

        // Get the settings and apply them
        SharedPreferences sp = getSharedPreferences("LastCameraFirmwareUpdateCheckTime", MODE_PRIVATE);
        mFirmwareUrlEditText.setText(sp.getString("CameraFirmwareUrl", "https://updates.example/support/WUSoftwareUpdate.jsp"));

        boolean checkEveryTime = sp.getBoolean("CameraFirmwareAlwaysCheckFlag", false);
        mAlwaysCheckToggleButton.setChecked(checkEveryTime);
        // Runs after setChecked so the explanation matches the restored state; setChecked does not
        // fire the click handler that would otherwise update it.
        updateExplination();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields so they no longer point at this destroyed activity's views.
        ButterKnife.reset(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            String packageName = DeveloperFirmwareSettingsActivity.this.getPackageName();
            // The Up target is the app's launch activity, not a declared parent activity.
            Intent upIntent = getPackageManager().getLaunchIntentForPackage(packageName);
            if (NavUtils.shouldUpRecreateTask(this, upIntent)) {
                // This activity is NOT part of this app's task, so create a new task
                // when navigating up, with a synthesized back stack.
                TaskStackBuilder.create(this)
                        // Add all of this activity's parents to the back stack
                        .addNextIntentWithParentStack(upIntent)
                                // Navigate up to the closest parent
                        .startActivities();
            } else {
                // This activity is part of this app's task, so simply
                // navigate up to the logical parent activity.
                upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                NavUtils.navigateUpTo(this, upIntent);
            }
            // Returning true marks the Up press as handled so the superclass does not act on it
            // too.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.alwaysCheckToggleButton) public void onAlwaysCheckToggleButtonClicked(View view) {
        updateExplination();
    }

    @OnClick(R.id.saveButton) public void onSaveClicked(View view) {
        SharedPreferences.Editor editor = getSharedPreferences("LastCameraFirmwareUpdateCheckTime", MODE_PRIVATE).edit();
        // Both settings go into one edit. apply makes them visible to later reads at once and
        // writes them to disk in the background.
        editor.putBoolean("CameraFirmwareAlwaysCheckFlag", mAlwaysCheckToggleButton.isChecked());
        // The text is stored exactly as typed, so an empty field saves an empty address and the
        // next onCreate shows it instead of the default.
        editor.putString("CameraFirmwareUrl", mFirmwareUrlEditText.getText().toString());
        editor.apply();
    }

    private void updateExplination() {
        // The message depends only on the toggle's current state, which lets both onCreate and the
        // click handler call it.
        if (mAlwaysCheckToggleButton.isChecked()) {
            mAlwaysCheckExplinationTextView.setText("App will check for firmware on startup every time.");
        } else {
            mAlwaysCheckExplinationTextView.setText("App will check for firmware on startup every few days.");
        }
    }
}

/*
 * Offers developer tools: editing the camera's IP address in a dialog, opening a graphics test
 * scene, opening the firmware update settings screen and forcing a crash. onCreate binds the views
 * and turns the toolbar into an action bar with a fixed title. The Up button returns to the app's
 * launch activity. The IP dialog is kept in mDialog so onDestroy can dismiss it and getDialog can
 * return it. The address itself is read and saved through SettingsManager.
 */
package com.garmin.android.apps.virb.main;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.util.SettingsManager;
import com.garmin.android.lib.graphics.test.TestSceneActivity;

public class DeveloperSettingsActivity extends AppCompatActivity {

    /**
     * Holds the most recently shown IP address dialog. It is null until the IP button is first
     * pressed, and each later press replaces it.
     */
    private Dialog mDialog;

    @InjectView(R.id.toolbar_title) TextView mTitle;
    @InjectView(R.id.toolbar) Toolbar mToolbar;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_developer_settings);
        ButterKnife.inject(this);

        // Set up the action bar
        if (mToolbar != null && mTitle != null) {
            setSupportActionBar(mToolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                mTitle.setText("Developer Settings");
                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        }
    }

    @Override protected void onDestroy() {
        // Dismissing a dialog that is still showing before the activity goes away avoids leaking
        // its window. The null check covers the case where the dialog was never opened.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        super.onDestroy();
        ButterKnife.reset(this);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            String packageName = DeveloperSettingsActivity.this.getPackageName();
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
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.virb_ip_button)
    public void onVirbIpClicked(View view) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.edit_text, null, false);
        // Final so the OK listener below can read the text the user entered.
        final EditText theEditText = (EditText)dialogView.findViewById(R.id.edit_text);
        // Fills the field with the stored address so the user edits it rather than retyping it.
        theEditText.setText(SettingsManager.getVirbIpAddress(this));
        mDialog = new AlertDialog.Builder(this)
                .setView(dialogView)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the OK button saves. Closing the dialog any other way leaves the
                        // stored address unchanged.
                        SettingsManager.saveVirbIpAddress(getApplicationContext(), theEditText.getText().toString());
                    }})
                .show();
    }

    @OnClick(R.id.test_scene_button) public void onTestSceneClicked(View view) {
        startActivity(new Intent(this, TestSceneActivity.class));
    }
    
    @OnClick(R.id.firmware_update_settings_button) public void onFirmwareClicked(View view) {
        startActivity(new Intent(this, DeveloperFirmwareSettingsActivity.class));
    }

    @OnClick(R.id.test_crash_button) public void onTestCrashClicked(View view) {
        // Nothing catches this exception on the main thread, so pressing the button crashes the
        // app.
        throw new RuntimeException("This is a test crash");
    }

    /**
     * Returns null if the IP dialog has never been shown; otherwise returns the latest dialog,
     * which may already be dismissed.
     */
    public Dialog getDialog() {
        return mDialog;
    }
}

package com.garmin.android.apps.virb.wifi.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import com.garmin.android.apps.virb.main.VirbApplication;
import com.garmin.android.apps.virb.permissions.PermissionUtils;
import com.garmin.android.apps.virb.wifi.model.CameraConnectionWizardRoot;
import com.garmin.android.lib.camera.events.CameraConnectedEvent;
import com.garmin.android.lib.wizard.model.RootWizardPage;
import com.garmin.android.lib.wizard.model.WizardPageAction;

import de.greenrobot.event.EventBus;

/**
 * Activity/Dialog which serves as the entry point into Connection Wizard
 * <p>
 * this Activity handles cases where the camera wizard is not necessary (i.e.,
 * VIRB auto detection) When the wizard is deemed unnecessary, this Activity
 * will close
 * </p>
 * <p>
 * If instead the wizard is necessary (either VIRB is not on WiFi
 * and/or auto detection has failed), this Activity will instead start this wizard.
 * </p>
 */
public class CameraConnectionWizardActivityDialog extends VirbWizardDialogActivity {

    private static String TAG = CameraConnectionWizardActivityDialog.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The wizard runs in portrait only.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Before Android M, location permission is granted at install time, so the wizard can
        // start immediately.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionUtils.needsLocationPermission(this)) {
                // Initialization waits for the permission result, which is delivered to
                // onRequestPermissionsResult.
                PermissionUtils.requestLocationPermission(this);
            } else {
                initialize();
            }
        } else {
            initialize();
        }
    }

    @Override
    protected void onPause() {

        // Connection events are handled only while in the foreground. The isRegistered checks keep
        // register and unregister from running twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onPause();
    }

    @Override
    public void onResume() {

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // A camera may have become reachable while the activity was away. In that case the wizard
        // closes without being shown.
        if (VirbApplication.getVirbApplication().getCameraAdapter().hasReachableCameras()) {

            performAction(WizardPageAction.CLOSE, null);
        }

        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Go back to the not-connected screen, passing this activity's extras along
        Intent notConnectionActivity = new Intent(this, NotConnectedActivity.class);
        // The launch extras are passed on so the not-connected screen sees the same input.
        notConnectionActivity.putExtras(getIntent());
        startActivity(notConnectionActivity);
        performAction(WizardPageAction.CLOSE, null);
    }

    @Override
    protected RootWizardPage getRootPage() {
        return new CameraConnectionWizardRoot(this);
    }

    @Override
    protected void finishWithResult() {

        finish();
    }

    @Override
    protected void finishCancelled() {

        // Create intent to deliver back to the main activity.
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // The wizard starts only when handleLocationResult returns true. Otherwise it stays
        // uninitialized.
        if (PermissionUtils.handleLocationResult(this, requestCode, permissions, grantResults)) {
            initialize();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected boolean shouldInitializeOnStart() {
        // Start is driven by onCreate or the permission result instead of the base class.
        return false;
    }

    /**
     * <p>
     * This should be used to listen to events published to EventBus
     * Eventbus listeners are not registered by {@link android.app.Activity} by default
     * </p>
     *
     * @param event
     */
    public void onEvent(CameraConnectedEvent event) {

        // Any camera connection ends the wizard.
        performAction(WizardPageAction.CLOSE, null);
    }
}

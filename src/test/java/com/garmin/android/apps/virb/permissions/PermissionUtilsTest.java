/*
 * Tests PermissionUtils' request and result handlers on a plain AppCompatActivity under a bare
 * Application. Each test passes permission and grant arrays in the form onRequestPermissionsResult
 * receives, then checks three things: the boolean returned, the request code the activity
 * recorded, and the dialog or activity the handler opened.
 */
package com.garmin.android.apps.virb.permissions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.garmin.android.apps.virb.wifi.ui.NotConnectedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The permission requests and their results. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionUtilsTest {
    /**
     * Grant arrays passed with these line up by index, so LOCATION's two entries need two results.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    @Test
    public void storageRequestIsGrantedOrExplainedWithADialog() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        // The request code must be WRITE_EXTERNAL_PERMISSIONS_REQUEST_CODE, because the result
        // handler below is called with that code.
        PermissionUtils.requestWriteExternalStoragePermission(activity);
        assertEquals(PermissionUtils.WRITE_EXTERNAL_PERMISSIONS_REQUEST_CODE,
                shadowOf(activity).getLastRequestedPermission().requestCode);

        assertTrue(PermissionUtils.handleWriteExternalStorageResult(activity,
                PermissionUtils.WRITE_EXTERNAL_PERMISSIONS_REQUEST_CODE, STORAGE,
                new int[] {PackageManager.PERMISSION_GRANTED}));
        // A denied result returns false and leaves an explaining dialog showing.
        assertFalse(PermissionUtils.handleWriteExternalStorageResult(activity,
                PermissionUtils.WRITE_EXTERNAL_PERMISSIONS_REQUEST_CODE, STORAGE,
                new int[] {PackageManager.PERMISSION_DENIED}));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void locationDeniedForGoodLeadsToTheNotConnectedScreen() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);

        // One denial among two location results already counts as not granted. The handler then
        // starts NotConnectedActivity with wifi_auto_connect_blocked set and finishes the current
        // activity.
        assertFalse(PermissionUtils.handleLocationResult(activity,
                PermissionUtils.LOCATION_PERMISSIONS_REQUEST_CODE, LOCATION,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED}));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NotConnectedActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("wifi_auto_connect_blocked", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anInterruptedLocationRequestIsNotGrantedAndIsAskedAgain() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);

        // The platform sends empty arrays when the request is interrupted.
        assertFalse(PermissionUtils.handleLocationResult(activity,
                PermissionUtils.LOCATION_PERMISSIONS_REQUEST_CODE, new String[0], new int[0]));

        // Empty arrays neither leave the screen nor finish it. Instead a dialog offers to ask
        // again, and its positive button issues a new request with the location code.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The looper is idled so the work of the button click runs before the last request is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PermissionUtils.LOCATION_PERMISSIONS_REQUEST_CODE,
                shadowOf(activity).getLastRequestedPermission().requestCode);
    }
}

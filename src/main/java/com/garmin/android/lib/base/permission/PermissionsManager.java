package com.garmin.android.lib.base.permission;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.garmin.android.lib.base.BaseContext;

/**
 * Manages central location for asking permissions to have one place to manage it all
 */
@SuppressWarnings("WeakerAccess")
public class PermissionsManager {

    private static final String TAG = PermissionsManager.class.getSimpleName();

    /**
     * Permissions requested request codes
     */
    protected static final int LOCATION_PERMISSIONS_REQUEST_CODE        = 0;
    /**
     * These codes come back with the result in onRequestPermissionsResult and must stay distinct.
     */
    protected static final int WRITE_EXTERNAL_STORAGE_PERMISSIONS_REQUEST_CODE = 1;

    /**
     * Permissions requests arrays
     */
    protected static final String[] LOCATION_PERMISSIONS        = { Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION };
    protected static final String[] WRITE_EXTERNAL_STORAGE_PERMISSIONS   = { Manifest.permission.WRITE_EXTERNAL_STORAGE };

    /**
     * This method indicates if the app needs location permission.
     *
     * @return  whether the app still lacks location permission.
     */
    public static boolean needsLocationPermission(Context context)
    {
        // Below API 23 permissions are granted at install, so this returns false. Otherwise it
        // returns true if either fine or coarse location is missing.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                (
                        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                     || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                );
    }

    /**
     * Ensure an application has location permission from the user.
     *
     * @param   activityForPermission  The activity to use in conjunction with the request permission method.
     *
     * @return  boolean of whether the app has the permission.
     */
    @TargetApi(23)
    public static boolean ensureLocationPermission(Activity activityForPermission) {
        return ensurePermission(activityForPermission, LOCATION_PERMISSIONS, LOCATION_PERMISSIONS_REQUEST_CODE);
    }

    /**
     * Ensure an application has write external storage permission from the user.
     *
     * @param   activityForPermission  The activity to use in conjunction with the request permission method.
     *
     * @return  boolean of whether the app has the permission.
     */
    @TargetApi(23)
    public static boolean ensureWriteExternalStoragePermission(Activity activityForPermission) {
        return ensurePermission(activityForPermission, WRITE_EXTERNAL_STORAGE_PERMISSIONS, WRITE_EXTERNAL_STORAGE_PERMISSIONS_REQUEST_CODE);
    }

    /**
     * Utility to assist with requesting permissions
     *
     * @param   aActivityForPermission  The activity to use in conjunction with the request permission method.
     * @param   aRequestCode            The request code to send for the permission check.
     * @param   aPermissions            The permissions array to send to the permission method check.
     * @param   aGrantResults           The grantResults to parse from the request permission call.
     *
     * @return  whether the permissions were granted.
     */
    @SuppressWarnings("SameParameterValue")
    @TargetApi(23)
    public static boolean handlePermissionRequestResult(final Activity aActivityForPermission,
                                                        final int aRequestCode,
                                                        final String[] aPermissions,
                                                        int[] aGrantResults,
                                                        final String aTitle,
                                                        final String aRetryButtonText,
                                                        final String aMessage,
                                                        final String aSettingButtonsText) {
        // An empty grant array, sent when the request is interrupted, counts as not granted.
        if (!getPermissionGranted(aGrantResults)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(aActivityForPermission);
            builder.setTitle(aTitle);
            builder.setMessage(aMessage);
            builder.setPositiveButton(aRetryButtonText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Re-requests with the same code, so the answer arrives under the same
                        // request code.
                        aActivityForPermission.requestPermissions(aPermissions,
                                aRequestCode);
                    }
                }
            });

            if (!getShouldShowPermissionRationale(aActivityForPermission,
                    aPermissions)) {
                // setPositiveButton replaces the retry button. When no rationale applies, the only
                // choice is opening settings.
                builder.setPositiveButton(aSettingButtonsText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        launchApplicationDetails(aActivityForPermission);
                        // Ends the process after settings opens, so the app starts afresh with the
                        // new permission state when reopened.
                        System.exit(0);
                    }
                });
            }

            AlertDialog alert = builder.create();
            // Not cancelable, so the user must press the button.
            alert.setCancelable(false);
            alert.show();

            // Returns before the user chooses. Any retry result arrives later through the
            // permission callback.
            return false;
        }

        return true;
    }

    @SuppressWarnings({"unused", "WeakerAccess"})
    protected static boolean getPermissionGranted(int[] aGrantResults) {
        // Only PERMISSION_DENIED or an empty array fails the check.
        if (aGrantResults.length == 0) {
            return false;
        }
        for (int result : aGrantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }

        return true;
    }

    @SuppressWarnings("unused")
    protected static boolean getPermissionGranted(Activity aActivity, String[] aPermissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        for (String permission : aPermissions) {
            if (ContextCompat.checkSelfPermission(aActivity, permission) == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }

        return true;
    }

    /**
     * True if any one permission warrants a rationale.
     */
    @TargetApi(23)
    protected static boolean getShouldShowPermissionRationale(Activity aActivity, String[] aPermissions) {
        for (String permission : aPermissions) {
            if (aActivity.shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }

        return false;
    }

    protected static void launchApplicationDetails(Activity aActivity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Takes the package name from BaseContext, not from aActivity. The activity is finished
        // once settings starts.
        Uri uri = Uri.parse("package:" + BaseContext.getContext().getPackageName());
        intent.setData(uri);
        aActivity.startActivity(intent);
        aActivity.finish();
    }

    @TargetApi(23)
    private static boolean ensurePermission(Activity activityForPermission, String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        // Returns false while the request is pending. The outcome arrives later with requestCode.
        if (!getPermissionGranted(activityForPermission, permissions)) {
            activityForPermission.requestPermissions(permissions,
                    requestCode);
            return false;
        }

        return true;
    }
}

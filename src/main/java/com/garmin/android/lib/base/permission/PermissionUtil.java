package com.garmin.android.lib.base.permission;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.garmin.android.lib.base.system.Logger;

public class PermissionUtil
{
    /**
     * eNeedToRequestPermission is returned at most once per permission, because returning it sets
     * the stored flag.
     */
    public enum Status {
        eNeedToRequestPermission,
        eGranted,
        eDenied,
        eDeniedPermanently
    }

    private static final String TAG = PermissionUtil.class.getSimpleName();
    private static final String PREFS_FILE_NAME = "preference_permissions_requested";
    private static final String PREFS_PERMISSION_PREVIOUSLY_REQUESTED_KEY = "previously_requested";

    /**
     * Check to see if the permissions are granted, denied etc depending on the current state of the permissions.
     *
     * Below Android SDK 23 the permission is always reported as granted.
     *
     * Normal use starting state permission has never been requested:
     *
     * 1. Passing in the permission for the first time, does not require a rationale (ie. We want to request the permission).
     * 2. Need to set a request as previously requested so that we know we have asked for permission previously.
     * 3. Return {@link PermissionUtil.Status#eNeedToRequestPermission} so that we know it is a first attempt to get permission.
     *
     * Normal use starting state permission denied at least once.
     * 1. Passing in the permission, does require a rationale.
     * 2. Return {@link PermissionUtil.Status#eDenied} so that a state can be shown letting the user know they denied the permission.
     *
     * Normal use starting state permission denied permanently:
     * 1. Passing in the permission, does not require a rationale but we have asked for permission previously.
     * 2. Return {@link PermissionUtil.Status#eDeniedPermanently} so that a state can show how they can get this permission in the settings for the phone specific to this app.
     *
     * @param context Current activity
     * @param permissionName Name of the permission as in {@link android.Manifest.permission}
     *
     * @return Status as per {@link PermissionUtil.Status}.
     */
    @SuppressWarnings("WeakerAccess")
    public static Status getPermissionStatus(Activity context, String permissionName)
    {
        Logger.d(TAG, "getPermissionStatus " + permissionName);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {

            if (ContextCompat.checkSelfPermission(context, permissionName) ==
                    PackageManager.PERMISSION_GRANTED) {
                Logger.d(TAG, "Permission granted " + permissionName);
                return Status.eGranted;
            } else {
                // Get the rationale on the Permission whether it is true.
                if (ActivityCompat.shouldShowRequestPermissionRationale(context, permissionName)) {
                    Logger.d(TAG, "Permission Denied " + permissionName);
                    return Status.eDenied;
                } else {
                    // Only request once.
                    if (!getPermissionPreviouslyRequested(context, permissionName)) {
                        Logger.d(TAG, "Need to Request Permission" + permissionName);

                        // The flag is stored before any request is made. A second call before the
                        // user answers therefore returns eDeniedPermanently.
                        setPermissionPreviouslyRequested(context, permissionName);
                        return Status.eNeedToRequestPermission;
                    } else {
                        Logger.d(TAG, "Permission Denied Permanently " + permissionName);
                        return Status.eDeniedPermanently;
                    }
                }
            }
        }
        else
        {
            Logger.d(TAG, "Permission automatically granted " + permissionName);
            return Status.eGranted;
        }
    }

    /**
     * The key is the fixed prefix plus the permission name, e.g. "previously_requested" +
     * "android.permission.CAMERA". A missing key reads as false.
     */
    private static boolean getPermissionPreviouslyRequested(Context context, String permissionName) {
        SharedPreferences mPreferences = context.getSharedPreferences(PermissionUtil.PREFS_FILE_NAME, Context.MODE_PRIVATE);

        String previouslyRequestedKey = PermissionUtil.PREFS_PERMISSION_PREVIOUSLY_REQUESTED_KEY + permissionName;
        return mPreferences.getBoolean(previouslyRequestedKey, false);
    }

    /**
     * This class only ever sets the flag to true. It is not reset when the permission is later
     * granted.
     */
    private static void setPermissionPreviouslyRequested(Context context, String permissionName) {
        SharedPreferences mPreferences = context.getSharedPreferences(PermissionUtil.PREFS_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPreferences.edit();
        String previouslyRequestedKey = PermissionUtil.PREFS_PERMISSION_PREVIOUSLY_REQUESTED_KEY + permissionName;
        editor.putBoolean(previouslyRequestedKey, true);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so an immediate read sees true.
        editor.apply();
    }
}

/*
 * Runs Android runtime permission requests for storage, location and account access, and reacts to
 * their results. Each request method sends a fixed permission array with a request code taken from
 * the public static fields. The activity's result callback then passes the code, permission names
 * and results to the matching handle method. On denial a handler shows a dialog whose OK button
 * asks again. Once the platform will no longer prompt, the storage and accounts handlers offer the
 * app settings screen instead, and the location handler jumps to NotConnectedActivity. The needs
 * and required methods report whether a permission is still missing.
 */
package com.garmin.android.apps.virb.permissions;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.wifi.ui.NotConnectedActivity;
import com.garmin.android.lib.base.system.Logger;

public class PermissionUtils
{
    /**
     * Lets the accounts handler tell its caller about a grant; it is passed the accounts request
     * code.
     */
    public interface CallbackIntf
    {
        void permissionGranted(int requestCode);
    }

    /**
     * Data URI for the app-details settings screen; the package: scheme selects which app's page
     * opens.
     */
    private static final String GARMIN_URI = "package:com.garmin.android.apps.virb";
    private static final String TAG = PermissionUtils.class.getName();

    /**
     * Request codes sent with requestPermissions and compared in the handlers; they are public and
     * non-final, so a result matches only if the field still holds the value used for the request.
     */
    public static int WRITE_EXTERNAL_PERMISSIONS_REQUEST_CODE = 1;
    public static int GET_ACCOUNTS_PERMISSIONS_REQUEST_CODE = 2;
    /**
     * Has no initialiser, so its value starts at 0.
     */
    public static int LOCATION_PERMISSIONS_REQUEST_CODE;

    /**
     * Chooses how the accounts handler treats a denial: FORCED asks again from the OK button,
     * OPTIONAL lets the user close the dialog and keep the denial.
     */
    public enum RequestProtocol
    {
        FORCED,
        OPTIONAL
    }

    /**
     * Both location permissions go out in one request, and the handler counts the result as
     * granted only if neither is denied.
     */
    private static final String[] LOCATION_PERMISSIONS =
        new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };

    private static final String[] WRITE_EXTERNAL_STORAGE_PERMISSIONS_REQUEST =
        new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE };

    private static final String[] GET_ACCOUNTS_PERMISSIONS_REQUESTED =
        new String[]{ Manifest.permission.GET_ACCOUNTS };

    /**
     * Activity.requestPermissions exists from API 23, so callers must already be on M or newer.
     */
    @TargetApi(23)
    public static void requestWriteExternalStoragePermission(final Activity activity)
    {
        activity.requestPermissions(WRITE_EXTERNAL_STORAGE_PERMISSIONS_REQUEST, WRITE_EXTERNAL_PERMISSIONS_REQUEST_CODE);
    }
    
    @TargetApi(23)
    public static boolean handleWriteExternalStorageResult(final Activity activity,
                                                           final int requestCode,
                                                           final String[] permissions,
                                                           final int[] results)
    {
        if (requestCode == WRITE_EXTERNAL_PERMISSIONS_REQUEST_CODE)
        {
            // All granted: returns true at once and shows no dialog.
            if (getPermissionGranted(results))
            {
                return true;
            }
            
            final AlertDialog.Builder builder = new AlertDialog.Builder( activity );
            builder.setTitle( R.string.permissions_required );
            builder.setMessage( R.string.permissions_required_storage_rational );
            // Default button sends the request again, which brings back the system prompt while
            // the platform still allows it.
            builder.setPositiveButton( R.string.ok,
                                       new DialogInterface.OnClickListener()
                                       {
                                           @Override
                                           public void onClick(DialogInterface dialogInterface, int i)
                                           {
                                               requestWriteExternalStoragePermission(activity);
                                           }
                                       } );
            // After "don't ask again" a new request is refused without a prompt, so this second
            // setPositiveButton replaces the OK button with one that opens app settings, finishes
            // the activity and ends the process.
            if (!getShouldShowPermissionRationale(activity, permissions))
            {
                builder.setPositiveButton( R.string.app_settings,
                                           new DialogInterface.OnClickListener()
                                           {
                                               @Override
                                               public void onClick(DialogInterface dialogInterface, int i)
                                               {
                                                    launchApplicationDetails(activity);
                                                    System.exit(0);
                                               }
                                           } );
            }

            final Dialog dialog = builder.create();
            // Not cancelable, so back or an outside tap cannot dismiss it; the user has to press
            // the button.
            dialog.setCancelable( false );
            dialog.show();
        }
        // Reached both on denial and for any other request code.
        return false;
    }
    
    @TargetApi(23)
    public static boolean sharingPermissionsRequired(final Activity activity)
    {
        final int permissionCheck = ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE );
        // True while writing to external storage is not granted.
        return (permissionCheck != PackageManager.PERMISSION_GRANTED);
    }
    
    @TargetApi(23)
    public static void requestLocationPermission(final Activity activity)
    {
        activity.requestPermissions(
                LOCATION_PERMISSIONS,
                LOCATION_PERMISSIONS_REQUEST_CODE);
    }

    @TargetApi(23)
    public static boolean handleLocationResult(final Activity activity,
                                               final int requestCode,
                                               final String[] permissions,
                                               final int[] results)
    {
        // There is no request-code check before this branch; any result with a denial enters it,
        // but only the location code gets the message and OK button.
        if( !getPermissionGranted( results )) {
            final AlertDialog.Builder builder = new AlertDialog.Builder( activity );
            builder.setTitle( R.string.permissions_required );
            if (requestCode ==  LOCATION_PERMISSIONS_REQUEST_CODE) {
                builder.setMessage( R.string.permissions_required_location_rational );
                builder.setPositiveButton(
                        R.string.ok,
                        new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick( DialogInterface dialogInterface, int i ) {
                                // Guard needed because requestLocationPermission calls an API 23
                                // method.
                                if (VERSION.SDK_INT >= VERSION_CODES.M) {
                                    requestLocationPermission(activity);
                                }
                            }
                        } );
            }

            // When no permission may be asked again, no dialog is shown: NotConnectedActivity
            // starts with the wifi_auto_connect_blocked extra set to true, and this activity
            // finishes.
            if (!getShouldShowPermissionRationale( activity, permissions )) {
                Intent jumpToNotConnectedActivity = new Intent(activity, NotConnectedActivity.class);
                jumpToNotConnectedActivity.putExtra("wifi_auto_connect_blocked", true);
                Logger.e(TAG, "Launching NoConnectActivity due to not getting permissions");
                activity.startActivity(jumpToNotConnectedActivity);
                activity.finish();
                return false;
            }

            final Dialog dialog = builder.create();
            dialog.setCancelable( false );
            dialog.show();
            return false;
        }
        // Granted, whatever the request code was.
        return true;
    }

    public static boolean needsLocationPermission( final Activity activity )
    {
        // Before M, permissions are granted at install time, so none is reported as needed.
        if (VERSION.SDK_INT >= VERSION_CODES.M)
        {
            final int permissionCheckLocation = ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.ACCESS_FINE_LOCATION );
            final int permissionCheckCoarseLocation = ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.ACCESS_COARSE_LOCATION );
            // Missing if either one is not granted; for example, coarse granted and fine denied
            // still returns true.
            return (permissionCheckLocation != PackageManager.PERMISSION_GRANTED ||
                    permissionCheckCoarseLocation != PackageManager.PERMISSION_GRANTED);
        }
        else
        {
            return false;
        }
    }

    @TargetApi(23)
    public static void requestGetAccountsPermission( final Activity activity)
    {
        activity.requestPermissions(
                GET_ACCOUNTS_PERMISSIONS_REQUESTED,
                GET_ACCOUNTS_PERMISSIONS_REQUEST_CODE);
    }

    @TargetApi(23)
    public static void handleGetAccountsResult(final Activity activity,
                                               final int requestCode,
                                               final String[] permissions,
                                               final int[] results,
                                               final RequestProtocol requestProtocol,
                                               final CallbackIntf callback)
    {
        // Other codes are ignored and the callback is not called.
        if (requestCode == GET_ACCOUNTS_PERMISSIONS_REQUEST_CODE) {
            if( !getPermissionGranted( results )) {
                AlertDialog.Builder builder = new AlertDialog.Builder( activity );
                builder.setTitle( R.string.permissions_required );
                builder.setMessage( R.string.permissions_required_get_accounts_rational );
                builder.setPositiveButton(
                        R.string.ok,
                        new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick( DialogInterface dialogInterface, int i ) {
                                // With OPTIONAL, OK only closes the dialog and the permission
                                // stays denied.
                                if( requestProtocol == RequestProtocol.FORCED ) {
                                    requestGetAccountsPermission(activity);
                                }
                            }
                        } );
                // Cancelable only in the OPTIONAL "don't ask again" case set below.
                builder.setCancelable( false );
                if (!getShouldShowPermissionRationale( activity, permissions )) {
                    // Replaces the OK button; the settings button opens the app-details screen and
                    // finishes the activity.
                    builder.setPositiveButton( R.string.app_settings,
                            new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick( DialogInterface dialogInterface, int i )
                                {
                                    launchApplicationDetails(activity);
                                }
                            } );
                    if( requestProtocol == RequestProtocol.OPTIONAL ) {
                        builder.setCancelable( true );
                    }
                }
                // Builder.show creates the dialog and shows it in one call.
                builder.show();
            }
            else {
                // The callback may be null, in which case a grant produces no notification.
                if (callback != null) {
                    callback.permissionGranted(GET_ACCOUNTS_PERMISSIONS_REQUEST_CODE);
                }
            }
        }
    }

    public static boolean needsGetAccountsPermission( final Activity activity )
    {
        final int permissionCheck = ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.GET_ACCOUNTS );
        return (permissionCheck != PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Only PERMISSION_DENIED counts as a refusal. An empty results array, which the platform sends
     * when a request is interrupted, returns false.
     */
    private static boolean getPermissionGranted( final int[] results)
    {
        if (results.length == 0)
        {
            return false;
        }
        for (int result : results)
        {
            // Any other value counts as granted; for example {GRANTED, DENIED} returns false at
            // the second entry.
            if (result == PackageManager.PERMISSION_DENIED)
            {
                return false;
            }
        }
        return true;
    }

    /**
     * True if at least one permission would still get the system prompt. False after "don't ask
     * again", so a further request is refused without a prompt. An interrupted request names no
     * permissions and may be asked again, so it returns true.
     */
    @TargetApi(23)
    private static boolean getShouldShowPermissionRationale(final Activity activity, final String[] permissions)
    {
        boolean showRationale = (permissions.length == 0);
        for (String permission : permissions) {
            // Once true, || skips the remaining platform queries; for example, fine refused for
            // good and coarse still askable gives true.
            showRationale = showRationale || activity.shouldShowRequestPermissionRationale(permission);
        }

        return showRationale;
    }

    private static void launchApplicationDetails(final Activity activity)
    {
        // Opens the system settings page for this app, where the user can grant permissions by
        // hand.
        final Intent intent = new Intent( Settings.ACTION_APPLICATION_DETAILS_SETTINGS );
        final Uri uri = Uri.parse( GARMIN_URI );
        intent.setData( uri );
        activity.startActivity( intent );
        // Finishes the calling activity once settings is started.
        activity.finish();
    }
}

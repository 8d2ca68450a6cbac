package com.garmin.android.apps.virb.camera;

import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;

import com.garmin.android.apps.virb.main.VirbApplication;
import com.garmin.android.lib.base.BaseContext;
import com.garmin.android.lib.camera.CameraDescriptor;

/**
 * Utility class that tracks the association between a camera's SSID and the
 * corresponding camera type, stored in the default shared preferences.
 */

public class CameraTypeUtils {

    private static final String TAG = CameraTypeUtils.class.getSimpleName();
    private static final String SSID_TO_MODEL_KEY = "ssid_to_camera_model_key";

    /**
     * Created without a Looper, so it posts to the thread that first loads this class, which must
     * have a Looper.
     */
    private static final Handler mHandler = new Handler();
    private static final Runnable mRecordCameraInformationRunnable = new Runnable() {
        @Override
        public void run() {
            final SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(
                    BaseContext.getContext().getApplicationContext()).edit();
            for(final CameraDescriptor descriptor : VirbApplication.getVirbApplication().getCameraAdapter().getConnectedCameras()) {
                final String ssid = descriptor.getLastKnownSsid();
                // Cameras with no known SSID are skipped. Entries are never removed, so an SSID
                // keeps its last recorded type.
                if(ssid != null) {
                    editor.putString(ssidPreferencesKey(ssid), descriptor.getCameraType().name());
                }
            }
            // All cameras are written in one batch, and apply() saves to disk asynchronously.
            editor.apply();
        }
    };

    private static String ssidPreferencesKey(final String ssid) {
        // The SSID is appended with no separator, e.g. "Cam1" becomes
        // "ssid_to_camera_model_keyCam1".
        return SSID_TO_MODEL_KEY + ssid;
    }

    /**
     * Asynchronously record the camera type of each connected camera under its last known SSID.
     */
    public static void recordCameraInformation() {
        // Each post queues the same runnable again, and a repeated run only rewrites the same
        // keys.
        mHandler.post(mRecordCameraInformationRunnable);
    }

    /**
     * Returns whether the SSID was recorded as belonging to a Speak+ camera.
     * @param ssid The ssid.
     * @return true if the saved camera type for the SSID is SPEAK_PLUS, false otherwise (including unsaved SSIDs).
     */
    public static boolean isSpeakPlusSSID(final String ssid) {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(
                BaseContext.getContext().getApplicationContext());
        final String preferenceValue = preferences.getString(ssidPreferencesKey(ssid), null);
        return preferenceValue != null &&
                preferenceValue.equals(CameraDescriptor.CameraType.SPEAK_PLUS.toString());
    }
}

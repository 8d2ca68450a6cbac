package com.garmin.android.apps.virb.main;

import com.garmin.android.lib.camera.CameraAdapterIntf;
import com.garmin.android.lib.camera.CameraDescriptor;

/**
 * Decides whether the adapter is already on, or can switch to, the camera named by an NFC tag.
 */
public class NfcUtils {

    public static boolean connectedToCorrectCamera(CameraAdapterIntf theCameraAdapter, VirbWifiNfcTag theTag) {
        // No tag, so any reachable camera will do
        if (theTag == null) {
            return theCameraAdapter.hasReachableCameras();
        }
        // Active camera Id is the same as the NFC id
        String theId = theTag.getCameraId();
        if(theId.equals(theCameraAdapter.getActiveCameraId())) {
            return true;
            // Search through the connected cameras
        } else {
            // A match here also changes the adapter's active camera, so this check has a side
            // effect.
            for (CameraDescriptor cameraDescriptor : theCameraAdapter.getConnectedCameras()) {
                if(theId.equals(cameraDescriptor.getId())) {
                    // Set the active camera as the correct Id
                    theCameraAdapter.setActiveCamera(theId);
                    return true;
                }
            }
        }
        return false;
    }
}

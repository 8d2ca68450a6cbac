/*
 * Callbacks the native firmware update view model uses to report state, progress, completion, and
 * requests for internet, camera connection or an update check.
 */
package com.garmin.android.apps.virb.firmware.viewmodel;

import androidx.annotation.Keep;

/**
 * Kept from shrinking because native code calls these methods by name.
 */
@Keep
public abstract class FirmwareUpdateViewModelListenerIntf {
    public abstract void stateChanged();
    public abstract void progressChanged();

    public abstract void updateFinished();


    public abstract void internetConnectionRequested();
    public abstract void cameraConnectionRequested(String cameraId);
    
    public abstract void firmwareUpdateCheckRequested(String cameraId);
}

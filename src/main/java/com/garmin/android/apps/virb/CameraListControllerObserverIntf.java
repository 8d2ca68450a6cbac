package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

@Keep
public abstract class CameraListControllerObserverIntf {

    /**
     * Takes no arguments; read the new list through cameraList() on the controller.
     */
    public abstract void cameraListChanged();
}

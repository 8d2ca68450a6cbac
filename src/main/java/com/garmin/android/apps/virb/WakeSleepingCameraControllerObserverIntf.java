/*
 * Callback that native code can invoke when the camera sleep state changes.
 */
package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

@Keep
public abstract class WakeSleepingCameraControllerObserverIntf {

    public abstract void sleepStateChanged();
}

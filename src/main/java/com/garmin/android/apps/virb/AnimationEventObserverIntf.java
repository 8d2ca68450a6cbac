/*
 * Callback contract whose subclasses run the capture-picture and flash animations.
 */
package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

@Keep
public abstract class AnimationEventObserverIntf {
    public abstract void showCapturePictureAnimation();

    public abstract void showFlashAnimation();
}

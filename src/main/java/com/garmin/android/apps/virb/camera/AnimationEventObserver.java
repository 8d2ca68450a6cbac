/*
 * Forwards the two animation events it receives as an AnimationEventObserverIntf to one registered
 * callback, held only through a weak reference so the observer does not keep the receiver alive.
 * Events that arrive before setCallback, or after the callback has been collected, are dropped
 * without error.
 */
package com.garmin.android.apps.virb.camera;

import com.garmin.android.apps.virb.AnimationEventObserverIntf;

import java.lang.ref.WeakReference;

public class AnimationEventObserver extends AnimationEventObserverIntf {

    public interface CallbackIntf {
        void showCapturePictureAnimation();
        void showFlashAnimation();
    }


    private WeakReference<CallbackIntf> mCallback;

    /**
     * Replaces any earlier callback; passing null leaves a reference whose get() returns null, so
     * later events are ignored.
     */
    public void setCallback( CallbackIntf callback ) {
        mCallback = new WeakReference<CallbackIntf>( callback );
    }

    @Override
    public void showCapturePictureAnimation() {
        if ( mCallback != null ) {
            CallbackIntf callback = mCallback.get();
            if ( callback != null ) {
                callback.showCapturePictureAnimation();
            }
        }
    }

    @Override
    public void showFlashAnimation() {
        if ( mCallback != null ) {
            CallbackIntf callback = mCallback.get();
            if ( callback != null ) {
                callback.showFlashAnimation();
            }
        }
    }
}

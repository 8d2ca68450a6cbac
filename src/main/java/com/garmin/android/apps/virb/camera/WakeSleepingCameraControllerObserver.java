package com.garmin.android.apps.virb.camera;

import com.garmin.android.apps.virb.WakeSleepingCameraControllerObserverIntf;

import java.lang.ref.WeakReference;

/**
 * A weak reference derivation of WakeSleepingCameraControllerObserverIntf.
 * <p>
 * Forwards WakeSleepingCameraController events to the callback given to
 * {@code setCallback}, as long as that callback is still reachable.
 * 
 */
public class WakeSleepingCameraControllerObserver
                 extends WakeSleepingCameraControllerObserverIntf
{
    public interface CallbackIntf
    {
        public void sleepStateChanged();
    }
    
    /**
     * A weak reference, so the registered observer does not keep the callback, such as an
     * activity, reachable. It is null until the first setCallback call.
     */
    private WeakReference<CallbackIntf> mCallback;
    
    public void setCallback(CallbackIntf callback)
    {
        // Passing null gives an empty reference, which makes later events be dropped.
        mCallback = new WeakReference<>(callback);
    }

    @Override
    public void sleepStateChanged()
    {
        // Events are silently ignored when there is no callback or when it has been collected.
        if (mCallback != null)
        {
            CallbackIntf callback = mCallback.get();
            if (callback != null)
            {
                callback.sleepStateChanged();
            }
        }
    }
}

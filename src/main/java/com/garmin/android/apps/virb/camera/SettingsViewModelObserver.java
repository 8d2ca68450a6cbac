/*
 * Passes the four settings events from the base observer on to one listener that it holds only
 * weakly, so registering this observer never keeps that listener alive. Each override drops the
 * event silently if no listener was set or if the listener has already been garbage-collected.
 */
package com.garmin.android.apps.virb.camera;

import com.garmin.android.apps.virb.ApplicationActionCommand;
import com.garmin.android.apps.virb.LaunchCommand;
import com.garmin.android.apps.virb.SettingsViewModelObserverIntf;

import java.lang.ref.WeakReference;

public class SettingsViewModelObserver extends SettingsViewModelObserverIntf {

    public interface CallbackIntf {
        void onSettingsChanged();
        void onLaunchRequested(LaunchCommand cmd);
        void onApplicationActionRequested(ApplicationActionCommand cmd);
        void onExitSettingsRequested();
    }

    /**
     * Stays null until setCallback is first called, which is why every forwarding method checks
     * for null before it calls get().
     */
    private WeakReference<CallbackIntf> mCallback;

    /**
     * Replaces any earlier listener. Passing null wraps null, so get() returns null and all later
     * events are dropped, which is how owners detach.
     */
    public void setCallback(CallbackIntf callbackIntf) {
        mCallback = new WeakReference<>(callbackIntf);
    }

    @Override
    public void onSettingsChanged() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();
            if (callback != null) {
                callback.onSettingsChanged();
            }
        }
    }

    @Override
    public void onLaunchRequested(LaunchCommand cmd) {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();
            if (callback != null) {
                callback.onLaunchRequested(cmd);
            }
        }
    }

    @Override
    public void onApplicationActionRequested(ApplicationActionCommand cmd) {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();
            if (callback != null) {
                callback.onApplicationActionRequested(cmd);
            }
        }
    }

    @Override
    public void onExitSettingsRequested() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();
            if (callback != null) {
                callback.onExitSettingsRequested();
            }
        }
    }
}

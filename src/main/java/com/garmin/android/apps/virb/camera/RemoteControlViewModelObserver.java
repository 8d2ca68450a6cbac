/*
 * Forwards view-model notifications to one callback that is held only through a WeakReference, so
 * registering this observer does not keep the callback object reachable. Each method drops the
 * event when no callback was ever set, when null was set, or when the callback has been garbage
 * collected.
 */
package com.garmin.android.apps.virb.camera;

import com.garmin.android.apps.virb.Alert;
import com.garmin.android.apps.virb.LiveBroadcastService;
import com.garmin.android.apps.virb.RemoteControlViewModelObserverIntf;

import java.lang.ref.WeakReference;

public class RemoteControlViewModelObserver extends RemoteControlViewModelObserverIntf {
    /**
     * Stays null until the first setCallback, which is why every method checks it before calling
     * get().
     */
    private WeakReference<CallbackIntf> mCallback;

    /**
     * Each call replaces the previous reference. Passing null wraps null, which silences
     * forwarding just like an unset callback.
     */
    public void setCallback(CallbackIntf callback) {
        mCallback = new WeakReference<>(callback);
    }

    @Override
    public void failureOccurred(String error) {
        if (null != mCallback) {
            CallbackIntf callback = mCallback.get();
            if (null != callback) {
                callback.failureOccurred(error);
            }
        }
    }

    @Override
    public void onPropertyChanged(String errorString) {
        if (null != mCallback) {
            CallbackIntf callback = mCallback.get();
            if (null != callback) {
                callback.onPropertyChanged(errorString);
            }
        }
    }

    @Override
    public void liveBroadcastStart(LiveBroadcastService service) {
        if (null != mCallback) {
            CallbackIntf callback = mCallback.get();
            if (null != callback) {
                callback.liveBroadcastStart(service);
            }
        }
    }

    @Override
    public void showMediaLibrary() {
        if (null != mCallback) {
            CallbackIntf callback = mCallback.get();
            if (null != callback) {
                callback.showMediaLibrary();
            }
        }
    }

    @Override
    public void showAlertDialog(Alert alert) {
        if (null != mCallback) {
            CallbackIntf callback = mCallback.get();
            if (null != callback) {
                callback.showAlertDialog(alert);
            }
        }
    }

    /**
     * Mirrors the forwarded methods one to one, and every argument is passed through unchanged.
     */
    public interface CallbackIntf {
        void failureOccurred(String error);
        void onPropertyChanged(String errorString);
        void liveBroadcastStart(LiveBroadcastService service);
        void showMediaLibrary();
        void showAlertDialog(Alert alert);
    }
}

/*
 * Forwards the six firmware-update view-model events to one callback that is held only weakly, so
 * this listener does not keep the callback's owner alive. setCallback has to run first; before
 * that, or once the callback has been garbage-collected, each event is dropped without notice.
 * Every forwarder reads the reference once into a local, so the null check and the call use the
 * same object.
 */
package com.garmin.android.apps.virb.camera;

import com.garmin.android.apps.virb.firmware.viewmodel.FirmwareUpdateViewModelListenerIntf;

import java.lang.ref.WeakReference;

public class FirmwareUpdateViewModelListener extends FirmwareUpdateViewModelListenerIntf {

    /**
     * Stays null until setCallback runs; because the reference is weak, the callback can be
     * collected while events still arrive here.
     */
    private WeakReference<CallbackIntf> mCallback;

    public interface CallbackIntf {
        void stateChanged();
        void progressChanged();
        void internetConnectionRequested();
        void firmwareUpdateCheckRequested(String firmwareVersion);
        void cameraConnectionRequested(String connectionType);
        void updateFinished();
    }

    /**
     * Replaces any earlier callback; passing null builds a reference whose get returns null, so
     * later events are dropped.
     */
    public void setCallback(CallbackIntf callback) {
        mCallback = new WeakReference<>(callback);
    }

    @Override
    public void stateChanged() {
        // The outer check covers events that arrive before setCallback has ever been called.
        if (mCallback != null) {
            // get returns null once the referent is collected, which the inner check handles.
            CallbackIntf callback = mCallback.get();
            if (callback != null) {
                callback.stateChanged();
            }
        }
    }

    @Override
    public void progressChanged() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();
            if (callback != null) {
                callback.progressChanged();
            }
        }
    }

    @Override
    public void internetConnectionRequested() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();
            if (callback != null) {
                callback.internetConnectionRequested();
            }
        }
    }

    @Override
    public void firmwareUpdateCheckRequested(String firmwareVersion) {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();
            if (callback != null) {
                callback.firmwareUpdateCheckRequested(firmwareVersion);
            }
        }
    }

    @Override
    public void cameraConnectionRequested(String connectionType) {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();
            if (callback != null) {
                callback.cameraConnectionRequested(connectionType);
            }
        }
    }

    @Override
    public void updateFinished() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();
            if (callback != null) {
                callback.updateFinished();
            }
        }
    }
}

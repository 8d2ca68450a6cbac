/*
 * Receives the view model's three edit-speed notifications and relays each one to a callback that
 * is held weakly, so registering this observer does not keep the callback alive. A notification is
 * dropped silently when no callback has been set or when the callback has been collected.
 */
package com.garmin.android.apps.virb.media;

import com.garmin.android.apps.virb.medialibrary.viewmodel.EditSpeedViewModelObserverIntf;

import java.lang.ref.WeakReference;

public class EditSpeedViewModelObserver extends EditSpeedViewModelObserverIntf {
    private WeakReference<CallbackIntf> mCallback;  // not retained

    public interface CallbackIntf {
        void editSpeedViewModelPropertiesChanged();
        void editSpeedViewModelSpeedOptionsChanged();
        void editSpeedViewModelSpeedOptionsSelectionChanged();
    }

    public void setCallback(CallbackIntf callback) {
        // Passing null stores a reference whose get returns null; this stops the forwarding
        // without setting mCallback back to null.
        mCallback = new WeakReference<>(callback);
    }

    @Override
    public void editSpeedViewModelPropertiesChanged() {
        // mCallback is null only until the first setCallback call.
        if (mCallback != null) {
            CallbackIntf callbackIntf = mCallback.get();
            if (callbackIntf != null) {
                callbackIntf.editSpeedViewModelPropertiesChanged();
            }
        }
    }

    @Override
    public void editSpeedViewModelSpeedOptionsChanged() {
        if (mCallback != null) {
            CallbackIntf callbackIntf = mCallback.get();
            if (callbackIntf != null) {
                callbackIntf.editSpeedViewModelSpeedOptionsChanged();
            }
        }
    }

    @Override
    public void editSpeedViewModelSpeedOptionsSelectionChanged() {
        if (mCallback != null) {
            CallbackIntf callbackIntf = mCallback.get();
            if (callbackIntf != null) {
                callbackIntf.editSpeedViewModelSpeedOptionsSelectionChanged();
            }
        }
    }

}

/*
 * Relays the view model's single edit-stabilization properties-changed notification to a callback
 * that is held weakly. The notification is dropped when no callback has been set or when the
 * callback has been collected, and calling setCallback with null stops the forwarding.
 */
package com.garmin.android.apps.virb.media;

import com.garmin.android.apps.virb.medialibrary.viewmodel.EditStabilizationViewModelObserverIntf;

import java.lang.ref.WeakReference;

public class EditStabilizationViewModelObserver extends EditStabilizationViewModelObserverIntf {
    private WeakReference<CallbackIntf> mCallback;  // not retained


    public interface CallbackIntf {
        void editStabilizationViewModelPropertiesChanged();
    }

    public void setCallback(CallbackIntf callback) {
        mCallback = new WeakReference<>(callback);
    }

    @Override
    public void editStabilizationViewModelPropertiesChanged() {
        if (mCallback != null) {
            CallbackIntf callbackIntf = mCallback.get();
            if (callbackIntf != null) {
                callbackIntf.editStabilizationViewModelPropertiesChanged();
            }
        }
    }

}

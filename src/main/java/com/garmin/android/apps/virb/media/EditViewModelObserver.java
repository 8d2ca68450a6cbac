/*
 * Bridges the view model's edit observer base class to a plain Java callback. Each property-change
 * notification is passed to the current callback, which is held weakly, and it is skipped when no
 * callback was set or the callback has been collected.
 */
package com.garmin.android.apps.virb.media;

import com.garmin.android.apps.virb.medialibrary.viewmodel.EditViewModelObserverIntf;

import java.lang.ref.WeakReference;

public class EditViewModelObserver extends EditViewModelObserverIntf {

    private WeakReference<CallbackIntf> mCallback;

    public EditViewModelObserver() {
        super();
    }

    /**
     * Passing null stops forwarding, because get() then returns null.
     */
    public void setCallback(CallbackIntf theCallback) {
        mCallback = new WeakReference<>(theCallback);
    }

    @Override
    public void editViewModelPropertiesChanged() {
        if (mCallback != null) {
            CallbackIntf theCallback = mCallback.get();
            if (theCallback != null) {
                theCallback.editViewModelPropertiesChanged();
            }
        }
    }

    public interface CallbackIntf {
        void editViewModelPropertiesChanged();
    }
}

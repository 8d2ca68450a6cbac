/*
 * Bridges the view model's viewing-experience observer base class to a Java callback. Each change
 * notification is forwarded to the current callback, which is held weakly, and nothing happens
 * when no callback was set or the callback has been collected.
 */
package com.garmin.android.apps.virb.media;

import com.garmin.android.apps.virb.medialibrary.viewmodel.EditViewingExperienceViewModelObserverIntf;

import java.lang.ref.WeakReference;

public class EditViewingExperienceViewModelObserver extends EditViewingExperienceViewModelObserverIntf {
    private WeakReference<CallbackIntf> mCallback;

    public EditViewingExperienceViewModelObserver() {
        super();
    }

    /**
     * Passing null stops forwarding, because the new weak reference then yields null.
     */
    public void setCallback(CallbackIntf theCallback) {
        mCallback = new WeakReference<>(theCallback);
    }

    @Override
    public void editViewingExperienceViewModelPropertiesChanged() {
        if (mCallback != null) {
            CallbackIntf theCallback = mCallback.get();
            if (theCallback != null) {
                theCallback.editViewingExperienceViewModelPropertiesChanged();
            }
        }
    }

    public interface CallbackIntf {
        void editViewingExperienceViewModelPropertiesChanged();
    }
}

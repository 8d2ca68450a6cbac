/*
 * Relays the view model's change notifications to a single weakly held callback. The notification
 * is dropped when no callback was set, when it was cleared with null or when it has been
 * collected.
 */
package com.garmin.android.apps.virb.media;

import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewModeSelectionViewModelObserverIntf;

import java.lang.ref.WeakReference;

public class ViewModeSelectionViewModelObserver extends ViewModeSelectionViewModelObserverIntf {
    public interface CallbackIntf {
        void viewModeSelectionViewModelPropertiesChanged();
    }

    private WeakReference<CallbackIntf> mCallback;

    /**
     * Each call replaces the previous callback, and passing null wraps null, which turns later
     * notifications into no-ops.
     */
    public void setCallback(CallbackIntf cb) {
        mCallback = new WeakReference<>(cb);
    }

    @Override
    public void viewModeSelectionViewModelPropertiesChanged() {
        if (mCallback != null) {
            CallbackIntf cb = mCallback.get();
            if (cb != null) {
                cb.viewModeSelectionViewModelPropertiesChanged();
            }
        }
    }
}

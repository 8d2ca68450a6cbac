/*
 * Passes the view model's stabilization selection notifications on to a weakly held callback, so
 * the callback can be swapped or cleared without registering again.
 */
package com.garmin.android.apps.virb.media;

import com.garmin.android.apps.virb.medialibrary.viewmodel.StabilizationSelectionViewModelObserverIntf;

import java.lang.ref.WeakReference;

public class StabilizationSelectionViewModelObserver extends StabilizationSelectionViewModelObserverIntf {
    private WeakReference<CallbackIntf> mCallback;

    public interface CallbackIntf {
        void stabilizationSelectionViewModelPropertiesChanged();
    }

    public void setCallback(CallbackIntf aCallback) {
        // Passing null wraps null, so get() returns null and later notifications are dropped.
        mCallback = new WeakReference<>(aCallback);
    }

    @Override
    public void stabilizationSelectionViewModelPropertiesChanged() {
        // Null until setCallback is first called; notifications arriving before that are ignored.
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();
            if (callback != null) {
                callback.stabilizationSelectionViewModelPropertiesChanged();
            }
        }
    }

}

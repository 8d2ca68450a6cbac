/*
 * Passes the hyper-frame director's single properties-changed notice to one weakly held callback.
 * The notice is dropped when no callback is set or the callback has been collected.
 */
package com.garmin.android.apps.virb.media;

import androidx.annotation.Nullable;

import com.garmin.android.apps.virb.medialibrary.viewmodel.EditHyperFrameDirectorViewModelObserverIntf;

import java.lang.ref.WeakReference;

/**
 * Delegating EditHyperFrameDirectorViewModelObserverIntf
 *
 * @see EditHyperFrameDirectorViewModelObserverIntf
 */
public class EditHyperFrameDirectorViewModelObserver extends EditHyperFrameDirectorViewModelObserverIntf {
    /**
     * @see EditHyperFrameDirectorViewModelObserverIntf
     */
    public interface CallbackIntf {
        void editHyperFrameDirectorViewModelPropertiesChanged();
    }

    private WeakReference<CallbackIntf> mCallback = null;

    /**
     * @param callback callback instance
     * @see EditHyperFrameDirectorViewModelObserverIntf
     */
    public void setCallback(@Nullable CallbackIntf callback) {
        // Passing null clears the target. The caller must keep the callback strongly reachable for
        // notices to continue.
        mCallback = new WeakReference<>(callback);
    }

    @Override
    public void editHyperFrameDirectorViewModelPropertiesChanged() {
        // Covers both cases: no setCallback call yet, and a cleared or collected callback.
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();
            if (callback != null) {
                callback.editHyperFrameDirectorViewModelPropertiesChanged();
            }
        }
    }
}

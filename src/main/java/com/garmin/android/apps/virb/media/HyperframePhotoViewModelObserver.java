/*
 * Extends the view model's observer base class and forwards hyperframe property changes to a
 * callback. The callback is held weakly, so registering the observer does not keep a holder alive.
 */
package com.garmin.android.apps.virb.media;

import com.garmin.android.apps.virb.medialibrary.viewmodel.HyperframePhotoViewModelObserverIntf;

import java.lang.ref.WeakReference;

public class HyperframePhotoViewModelObserver extends HyperframePhotoViewModelObserverIntf {
    public interface CallbackIntf {
        void hyperframePropertiesChanged();
    }

    private WeakReference<CallbackIntf> mCallback;

    /**
     * Passing null wraps null, so later notifications are dropped.
     */
    public void setCallback (CallbackIntf callback) {
        mCallback = new WeakReference<CallbackIntf>(callback);
    }

    @Override
    public void hyperframePropertiesChanged() {
        // mCallback is null until setCallback is first called, and nothing is forwarded before
        // then.
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();
            if (callback != null) {
                callback.hyperframePropertiesChanged();
            }
        }
    }
}

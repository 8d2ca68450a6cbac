/*
 * Adapts the view model's overlay selection observer base class to a plain callback held by weak
 * reference, so registering this observer never keeps the callback target alive. A notification is
 * dropped when no callback is set or it was collected.
 */
package com.garmin.android.apps.virb.media;

import com.garmin.android.apps.virb.medialibrary.viewmodel.OverlaySelectionViewModelObserverIntf;

import java.lang.ref.WeakReference;

public class OverlaySelectionViewModelObserver extends OverlaySelectionViewModelObserverIntf {

    public interface CallbackIntf{
        void overlaySelectionViewModelPropertiesChanged();
    }

    private WeakReference<CallbackIntf> mCallback;

    public void setCallback(CallbackIntf callback){
        mCallback = new WeakReference<>(callback);
    }

    @Override
    public void overlaySelectionViewModelPropertiesChanged() {
        if(mCallback != null) {
            CallbackIntf callback = mCallback.get();
            if (callback != null)
                callback.overlaySelectionViewModelPropertiesChanged();
        }
    }

}

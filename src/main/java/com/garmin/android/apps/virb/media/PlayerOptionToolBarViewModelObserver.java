/*
 * Forwards the player option toolbar view model's property-change notification to a callback held
 * by weak reference, so registering this observer does not keep the callback target alive. With no
 * callback set, or a collected one, the notification is dropped.
 */
package com.garmin.android.apps.virb.media;

import com.garmin.android.apps.virb.medialibrary.viewmodel.PlayerOptionToolBarViewModelObserverIntf;

import java.lang.ref.WeakReference;

public class PlayerOptionToolBarViewModelObserver extends PlayerOptionToolBarViewModelObserverIntf {

    public interface CallbackIntf{
        void playerOptionToolBarViewModelPropertiesChanged();
    }

    private WeakReference<CallbackIntf> mCallback;

    public void setCallback(CallbackIntf callback){
        mCallback = new WeakReference<>(callback);
    }

    @Override
    public void playerOptionToolBarViewModelPropertiesChanged() {
        if(mCallback != null) {
            CallbackIntf callback = mCallback.get();
            if (callback != null)
                callback.playerOptionToolBarViewModelPropertiesChanged();
        }
    }

}

/*
 * Relays both player view model notifications, property changes and requests for a new player
 * carrying the 360 flag, to one callback held by weak reference. Calling setCallback again
 * replaces the target. If no callback was ever set, or it has been collected, each notification is
 * silently dropped.
 */
package com.garmin.android.apps.virb.media;

import com.garmin.android.apps.virb.medialibrary.viewmodel.PlayerViewModelObserverIntf;

import java.lang.ref.WeakReference;

public class PlayerViewModelObserver extends PlayerViewModelObserverIntf {

    public interface CallbackIntf{
        void playerViewModelPropertiesChanged();
        void newPlayerRequested(boolean is360Content);
    }

    private WeakReference<CallbackIntf> mCallback;

    public void setCallback(CallbackIntf callback){
        mCallback = new WeakReference<>(callback);
    }

    @Override
    public void playerViewModelPropertiesChanged() {
        if(mCallback != null) {
            CallbackIntf callback = mCallback.get();
            if (callback != null)
                callback.playerViewModelPropertiesChanged();
        }
    }

    @Override
    public void newPlayerRequested(boolean is360Content) {
        if(mCallback != null) {
            CallbackIntf callback = mCallback.get();
            if (callback != null)
                callback.newPlayerRequested(is360Content);
        }
    }
}

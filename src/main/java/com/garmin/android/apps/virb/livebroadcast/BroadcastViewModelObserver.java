/*
 * Forwards each of the five view-model events unchanged to one CallbackIntf. The callback is held
 * only through a WeakReference, so this observer does not keep its target alive. Every event
 * method checks first that setCallback has been called and then that the target has not been
 * garbage-collected. If either check fails, the event is dropped silently and nothing is queued
 * for later.
 */
package com.garmin.android.apps.virb.livebroadcast;

import com.garmin.android.apps.virb.livebroadcast.viewmodel.BroadcastViewModelObserverIntf;
import com.garmin.android.apps.virb.livebroadcast.viewmodel.ErrorRecord;
import com.garmin.android.lib.livebroadcast.BroadcastStatus;

import java.lang.ref.WeakReference;

public class BroadcastViewModelObserver extends BroadcastViewModelObserverIntf {

    public BroadcastViewModelObserver() {
    }

    /**
     * Stays null until setCallback runs, and each event method checks that first.
     */
    private WeakReference<CallbackIntf> mCallback;
    public void setCallback(CallbackIntf callback) {
        // A new call replaces the previous target, so only one callback receives events at a time.
        mCallback = new WeakReference<>(callback);
    }

    @Override
    public void statusChanged(BroadcastStatus status) {
        if (mCallback != null) {
            // The referent is read once into a local. A collection between the null check and the
            // call therefore cannot clear it mid-call.
            CallbackIntf callback = mCallback.get();
            if (callback != null) {
                callback.statusChanged(status);
            }
        }
    }

    @Override
    public void broadcastMetadataChanged() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();
            if (callback != null) {
                callback.broadcastMetadataChanged();
            }
        }
    }

    @Override
    public void errorOccurred(ErrorRecord errorRecord) {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();
            if (callback != null) {
                callback.errorOccurred(errorRecord);
            }
        }
    }

    @Override
    public void availableBroadcastsUpdated() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();
            if (callback != null) {
                callback.availableBroadcastsUpdated();
            }
        }
    }

    @Override
    public void alertUser() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();
            if (callback != null) {
                callback.alertUser();
            }
        }
    }

    /**
     * The five methods mirror the overridden observer events one to one and take the same
     * arguments.
     */
    public interface CallbackIntf {
        void statusChanged(BroadcastStatus status);
        void broadcastMetadataChanged();
        void errorOccurred(ErrorRecord errorRecord);
        void availableBroadcastsUpdated();
        void alertUser();
    }
}

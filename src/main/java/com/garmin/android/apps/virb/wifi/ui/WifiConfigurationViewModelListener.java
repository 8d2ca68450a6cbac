/*
 * Passes view model events on to one UI callback. Each override of
 * WifiConfigurationViewModelListenerIntf reads the callback from a weak reference and, if it is
 * still there, makes the same call with the same arguments. Because the reference is weak,
 * registering this listener with the view model does not keep the callback's owner alive. Events
 * are dropped silently before setCallback is first called, after the callback has been collected,
 * or after it has been set to null. The owner must therefore hold its own strong reference for as
 * long as it wants events.
 */
package com.garmin.android.apps.virb.wifi.ui;

import com.garmin.android.apps.virb.wifi.viewmodel.WifiConfigurationViewModelListenerIntf;

import java.lang.ref.WeakReference;

public class WifiConfigurationViewModelListener extends WifiConfigurationViewModelListenerIntf {
    /**
     * Replaces any earlier callback. Passing null wraps null, and every later event is then
     * dropped.
     */
    public void setCallback(CallbackIntf callback) {
        mCallback = new WeakReference<>(callback);
    }

    @Override
    public void stateChanged() {
        // There are two guards: mCallback is null until setCallback runs, and get() returns null
        // once the referent has been cleared. Every override below repeats this pattern.
        if (mCallback != null) {
            CallbackIntf callbackIntf = mCallback.get();
            if (callbackIntf != null) {
                callbackIntf.stateChanged();
            }
        }
    }

    @Override
    public void ssidChanged() {
        if (mCallback != null) {
            CallbackIntf callbackIntf = mCallback.get();
            if (callbackIntf != null) {
                callbackIntf.ssidChanged();
            }
        }
    }

    @Override
    public void passwordChanged() {
        if (mCallback != null) {
            CallbackIntf callbackIntf = mCallback.get();
            if (callbackIntf != null) {
                callbackIntf.passwordChanged();
            }
        }
    }

    @Override
    public void passwordRevealedChanged() {
        if (mCallback != null) {
            CallbackIntf callbackIntf = mCallback.get();
            if (callbackIntf != null) {
                callbackIntf.passwordRevealedChanged();
            }
        }
    }

    @Override
    public void copyPasswordRequested(String password) {
        if (mCallback != null) {
            CallbackIntf callbackIntf = mCallback.get();
            if (callbackIntf != null) {
                // The string argument is forwarded unchanged, with no check or copy in this class.
                callbackIntf.copyPasswordRequested(password);
            }
        }
    }

    @Override
    public void networkConnectionRequested(String ssid) {
        if (mCallback != null) {
            CallbackIntf callbackIntf = mCallback.get();
            if (callbackIntf != null) {
                callbackIntf.networkConnectionRequested(ssid);
            }
        }
    }

    @Override
    public void networkConnectionRequestedWithPassword(String ssid, String password) {
        if (mCallback != null) {
            CallbackIntf callbackIntf = mCallback.get();
            if (callbackIntf != null) {
                callbackIntf.networkConnectionRequestedWithPassword(ssid, password);
            }
        }
    }

    @Override
    public void newNetworkConnectionRequested(String network, String password) {
        if (mCallback != null) {
            CallbackIntf callbackIntf = mCallback.get();
            if (callbackIntf != null) {
                // Both strings are forwarded in the order they were received.
                callbackIntf.newNetworkConnectionRequested(network, password);
            }
        }
    }

    @Override
    public void cameraConnectionRequested(String cameraName) {
        if (mCallback != null) {
            CallbackIntf callbackIntf = mCallback.get();
            if (callbackIntf != null) {
                callbackIntf.cameraConnectionRequested(cameraName);
            }
        }
    }

    @Override
    public void finished() {
        if (mCallback != null) {
            CallbackIntf callbackIntf = mCallback.get();
            if (callbackIntf != null) {
                callbackIntf.finished();
            }
        }
    }

    /**
     * Holds the only reference this listener has to its callback, and that reference is weak.
     */
    private WeakReference<CallbackIntf> mCallback;

    /**
     * Has one method for each event in WifiConfigurationViewModelListenerIntf, with matching
     * parameter types, so every listener override has exactly one target.
     */
    public interface CallbackIntf {
        void stateChanged();

        void ssidChanged();

        void passwordChanged();

        void passwordRevealedChanged();

        void copyPasswordRequested(String password);

        void networkConnectionRequested(String ssid);

        void networkConnectionRequestedWithPassword(String ssid, String password);

        void newNetworkConnectionRequested(String network, String password);

        void cameraConnectionRequested(String cameraId);

        void finished();
    }
}

/*
 * Forwards each observer event that arrives through the TableViewModelObserverIntf base class to
 * the CallbackIntf registered with setCallback, which is held only through a weak reference. Every
 * override follows the same path: it reads the reference, dereferences it, and calls the matching
 * callback method with the same arguments. Events that arrive before setCallback is called, or
 * after the callback has been garbage collected, are dropped silently.
 */
package com.garmin.android.lib.userinterface.tableviewmodel;

import com.garmin.android.lib.userinterface.AlertDialog;
import com.garmin.android.lib.userinterface.TableViewModelIntf;
import com.garmin.android.lib.userinterface.TableViewModelObserverIntf;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 *
 * Sometimes we can't call a method on an exported object because is isn't built for that purpose.
 * This helper class will forward the events out to the UI
 */
public class TableViewModelObserver extends TableViewModelObserverIntf {
    /**
     * Implemented on the UI side, with one method for each event overridden below and the same
     * arguments.
     */
    public interface CallbackIntf {
        void performAction(String inActionKey);

        void showTable(TableViewModelIntf inTable, String inName);

        void reloadData();

        void performActionWithParameter(String inActionKey, long parameter);

        void showDialog(AlertDialog inDialogContent, ArrayList<Integer> inSelectedIndices);

        void showToast(String inMessage);
    }

    // Internal Members
    // The callback is held weakly so this observer does not keep it alive.
    private WeakReference<CallbackIntf> mCallback;

    // Public methods
    public void setCallback(CallbackIntf inCallback) { mCallback = new WeakReference<>(inCallback); }

    // Base class implementation
    @Override
    public void performAction(String inActionKey) {
        // Both checks are needed, because mCallback stays null until setCallback runs and get()
        // returns null once the callback has been collected.
        if (mCallback != null) {
            // Copying the referent into a local keeps it strongly reachable, so it cannot be
            // cleared between the null check and the call.
            CallbackIntf callback = mCallback.get();
            if (callback != null) callback.performAction(inActionKey);
        }
    }

    @Override
    public void showTable(TableViewModelIntf inTable, String inName) {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();
            if (callback != null) callback.showTable(inTable, inName);
        }
    }

    @Override
    public void reloadData() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();
            if (callback != null) callback.reloadData();
        }
    }

    @Override
    public void performActionWithParameter(String inActionKey, long inParameter) {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();
            if (callback != null) callback.performActionWithParameter(inActionKey, inParameter);
        }
    }

    @Override
    public void showDialog(AlertDialog inDialogContent, ArrayList<Integer> inSelectedIndices) {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();
            if (callback != null) callback.showDialog(inDialogContent, inSelectedIndices);
        }
    }

    @Override
    public void showToast(String inMessage) {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();
            if (callback != null) callback.showToast(inMessage);
        }
    }

}

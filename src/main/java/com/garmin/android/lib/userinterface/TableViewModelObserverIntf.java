package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * Implemented on the Java side: the events a table view model sends to its screen.
 */
@Keep
public abstract class TableViewModelObserverIntf {
    public abstract void performAction(String actionKey);

    public abstract void showTable(TableViewModelIntf table, String name);

    public abstract void reloadData();

    public abstract void performActionWithParameter(String actionKey, long parameter);

    public abstract void showDialog(AlertDialog dialogContent, ArrayList<Integer> selectedIndices);

    public abstract void showToast(String message);
}

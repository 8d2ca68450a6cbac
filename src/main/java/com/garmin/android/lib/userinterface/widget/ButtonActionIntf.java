package com.garmin.android.lib.userinterface.widget;

/**
 * For determining what action on the model a button press will cause
 */

public interface ButtonActionIntf {
    /**
     * Takes no arguments, so any context must be captured by the implementation.
     */
    void invoke();
}

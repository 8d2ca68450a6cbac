/*
 * Names four sides, top, left, bottom and right, as plain constants.
 */
package com.garmin.android.lib.userinterface.binding;

public enum ImageLocation {
    TOP,
    LEFT,
    BOTTOM,
    RIGHT
}

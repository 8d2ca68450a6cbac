package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * An enumeration representing different accessory types that can be assigned to a tableview cell.
 */
@Keep
public enum AccessoryType {
    /* Disclosure Type */
    DISCLOSURE,

    /* Checkbox Enabled Type */
    CHECKBOXON,

    /* Checkbox Disabled Type */
    CHECKBOXOFF,

    /* Radio Button Enabled Type */
    RADIOON,

    /* Radio Button Disabled Type */
    RADIOOFF,

    /* Button Type */
    BUTTON;

}

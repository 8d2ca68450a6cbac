package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * An enumeration representing different types of actions for an alert dialog.
 */
@Keep
public enum AlertDialogActionType {
    /* Default Action */
    DEFAULT,

    /* Cancel Action */
    CANCEL,

    /* Destructive Action */
    DESTRUCTIVE;

}

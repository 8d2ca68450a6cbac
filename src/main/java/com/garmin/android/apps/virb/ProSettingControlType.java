package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

/**
 * How the options of a pro setting are shown: a list of large or of small option buttons, or a
 * +/- control that steps through them.
 */
@Keep
public enum ProSettingControlType {
    LARGEOPTIONS,
    SMALLOPTIONS,
    PLUSMINUS
}

/*
 * The page kinds that the configuration view model reports from getPageType.
 */
package com.garmin.android.apps.virb.wifi.viewmodel;

import androidx.annotation.Keep;

@Keep
public enum WifiConfigurationPageType {
    NONE,
    AUXILIARYBUTTON,
    USERINPUT,
    PROGRESS,
    ALERT
}

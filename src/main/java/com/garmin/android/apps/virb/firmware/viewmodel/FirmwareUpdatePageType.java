/*
 * Names the kind of page the firmware update view model is showing.
 */
package com.garmin.android.apps.virb.firmware.viewmodel;

import androidx.annotation.Keep;

@Keep
public enum FirmwareUpdatePageType {
    PROGRESS,
    ALERT,
    RELEASENOTES,
    EULA
}

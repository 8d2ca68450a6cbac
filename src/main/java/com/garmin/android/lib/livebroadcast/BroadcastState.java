/*
 * Names the states a BroadcastStatus can report; the constants carry no data.
 */
package com.garmin.android.lib.livebroadcast;

import androidx.annotation.Keep;

@Keep
public enum BroadcastState {

    STOPPEDLOGGEDOUT,

    PREPARINGBROADCAST,

    READYTOSTREAM,

    STREAMINGSTARTED,

    PLAYING,

    STOPPING,

    STOPPEDLOGGEDIN,

    STREAMINGINTERRUPTED
}

/*
 * Phases a live preview reports through LivePreviewControllerIntf.getState.
 */
package com.garmin.android.lib.video;

import androidx.annotation.Keep;

@Keep
public enum  LivePreviewState {
    STOPPED,
    STARTING,
    STARTED,
    STOPPING,
    ERROR,
    STREAM_ENDED,
}

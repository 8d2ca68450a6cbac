/*
 * Lists the kinds of failure a BroadcastError can carry; the constants hold no data or behaviour.
 */
package com.garmin.android.lib.livebroadcast;

import androidx.annotation.Keep;

@Keep
public enum BroadcastErrorType {

    CAMERAUNEXPECTEDSTATE,

    CAMERARECORDINGNOTALLOWED,

    CREATIONFAILED,

    LIVESTREAMINGBLOCKED,

    LIVESTREAMINGNOTAUTHORIZED,

    SERVERINTERRUPTION,

    STREAMINTERRUPTION,

    STREAMFORMATNOTSUPPORTED
}

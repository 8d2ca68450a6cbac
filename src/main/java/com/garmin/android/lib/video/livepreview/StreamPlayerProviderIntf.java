package com.garmin.android.lib.video.livepreview;

import com.garmin.android.lib.userinterface.TouchEventHandlerIntf;
import com.garmin.android.lib.video.StreamPlayerIntf;

/**
 * Makes the player whose frames a StreamView shows. The app supplies it, since the player
 * comes from the app's native core.
 */
public interface StreamPlayerProviderIntf {

    StreamPlayerIntf CreateStreamPlayer(boolean enableAudio, boolean enableSphericalContent, TouchEventHandlerIntf touchEventHandler);
}

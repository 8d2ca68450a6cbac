/*
 * Hands stream-player creation to StreamPlayerFactory, passing the surface-view, edit-mode and
 * touch-handler arguments through unchanged.
 */
package com.garmin.android.apps.virb.camera;

import com.garmin.android.apps.virb.StreamPlayerFactory;
import com.garmin.android.lib.userinterface.TouchEventHandlerIntf;
import com.garmin.android.lib.video.StreamPlayerIntf;
import com.garmin.android.lib.video.livepreview.StreamPlayerProviderIntf;

public class StreamPlayerProvider implements StreamPlayerProviderIntf {
    @Override
    public StreamPlayerIntf CreateStreamPlayer(boolean isSurfaceView, boolean isInEditMode, TouchEventHandlerIntf touchEventHandler) {
        return StreamPlayerFactory.createStreamPlayer(isSurfaceView, isInEditMode, touchEventHandler);
    }
}

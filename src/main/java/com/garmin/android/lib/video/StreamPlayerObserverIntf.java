/*
 * Observer callbacks for redraw requests, video end, rendered frames, state changes and open
 * errors; the error arrives as a JSON string.
 */
package com.garmin.android.lib.video;

import androidx.annotation.Keep;

@Keep
public abstract class StreamPlayerObserverIntf {

    public abstract void invalidateRequested();

    public abstract void streamPlayerVideoEnded();

    public abstract void streamPlayerFrameRendered();

    public abstract void streamPlayerStateChanged();

    public abstract void streamPlayerOpenErrorOccured(String errorJson);

}

/*
 * Abstract contract for a live preview. Observers register for state changes, start takes an
 * address plus audio and video switches, and stop and clear end it. State, stream player and
 * stream info are queried separately.
 */
package com.garmin.android.lib.video;

import androidx.annotation.Keep;

@Keep
public abstract class LivePreviewControllerIntf {

    public abstract void registerObserver(LivePreviewObserverIntf observer);

    public abstract void unregisterObserver(LivePreviewObserverIntf observer);

    public abstract LivePreviewState getState();

    public abstract StreamPlayerIntf streamPlayer();

    public abstract VideoStreamInfo streamInfo();

    public abstract void start(String livePreviewAddress, boolean enableAudio, boolean enableVideo);

    public abstract void stop();

    public abstract void clear();

}

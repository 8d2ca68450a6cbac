/*
 * Abstract callback type whose instances are handed to BroadcastViewModelIntf.registerObserver.
 * Subclasses implement five notifications, two of which carry a BroadcastStatus or an ErrorRecord
 * and three of which take no arguments.
 */
package com.garmin.android.apps.virb.livebroadcast.viewmodel;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.garmin.android.lib.livebroadcast.BroadcastStatus;

@SuppressWarnings("unused")
@Keep
public abstract class BroadcastViewModelObserverIntf {
    @Keep
    public abstract void statusChanged(@NonNull BroadcastStatus status);

    @Keep
    public abstract void errorOccurred(@NonNull ErrorRecord error);

    @Keep
    public abstract void availableBroadcastsUpdated();

    @Keep
    public abstract void broadcastMetadataChanged();

    @Keep
    public abstract void alertUser();
}

/*
 * Declares the events the configuration view model reports to the UI. Subclasses such as
 * WifiConfigurationViewModelListener implement each one, and instances are passed to the view
 * model's addListener and removeListener. Every string argument is marked @NonNull.
 */
package com.garmin.android.apps.virb.wifi.viewmodel;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public abstract class WifiConfigurationViewModelListenerIntf
{
    public abstract void stateChanged();

    public abstract void ssidChanged();

    public abstract void passwordChanged();

    public abstract void passwordRevealedChanged();

    public abstract void copyPasswordRequested(@NonNull String network);

    public abstract void networkConnectionRequested(@NonNull String ssid);

    public abstract void networkConnectionRequestedWithPassword(
            @NonNull String network,
            @NonNull String password);

    public abstract void newNetworkConnectionRequested(
            @NonNull String network,
            @NonNull String password);

    public abstract void cameraConnectionRequested(@NonNull String cameraIdentifier);

    public abstract void finished();
}

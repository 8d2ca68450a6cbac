/*
 * Registers with the connectivity manager only while it has observers and, in cross-platform mode,
 * only while the camera WiFi flag is also set; checkRegistered works this out again whenever the
 * observers or the flag change. On connect it binds the process to the network and, only if
 * binding succeeds, sends observers the SSID. On disconnect or deregistration it unbinds only when
 * the binder last reported that same network as bound, and then sends observers null. The binder's
 * observer keeps mBoundNetwork up to date for that check.
 */
package com.garmin.android.lib.network;

import android.net.Network;
import android.util.ArraySet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.lib.base.AsyncTaskHelper;
import com.garmin.android.lib.base.system.Logger;

import java.util.Set;

import kotlin.Unit;

/**
 * Coordinates the pieces needed to link the connected WiFi network
 * to the rest of the application.
 *
 * This is built on a {@link WifiConnectivityManagerIntf} and uses a
 * {@link ProcessToNetworkBinder} to bind the process to the connected network.
 */
public final class BindingWiFiMonitor extends WiFiMonitorIntf implements WifiListenerIntf
{
    private static final String TAG = BindingWiFiMonitor.class.getSimpleName();
    private final WifiConnectivityManagerIntf mWifiConnectivityManager;
    private final ProcessToNetworkBinder mProcessToNetworkBinder;

    /**
     * When true, registration also needs the camera WiFi flag; when false, observers alone decide.
     */
    private boolean mUsesCrossPlatformWifiChanging = false;

    private final Set<WiFiObserverIntf> mObservers = new ArraySet<>();

    /**
     * Network recorded by the last successful bind in onConnected; cleared on disconnect or
     * deregistration.
     */
    private Network mConnectedNetwork = null;
    /**
     * Last network the binder reported through boundNetworkChanged; it is compared with
     * mConnectedNetwork so a binding to some other network is not cleared.
     */
    private Network mBoundNetwork = null;

    private boolean mIsRegistered;
    private boolean mIsCameraWiFiActive;

    public BindingWiFiMonitor(
            @NonNull final WifiConnectivityManagerIntf wifiConnectivityManager,
            @NonNull final ProcessToNetworkBinder processToNetworkBinder,
            @NonNull final CameraWifiActiveObservable cameraWifiActiveObservable,
            @NonNull final Boolean isCrossPlatform)
    {
        mWifiConnectivityManager = wifiConnectivityManager;
        mProcessToNetworkBinder = processToNetworkBinder;

        mProcessToNetworkBinder.addObserver(this::boundNetworkChanged);

        cameraWifiActiveObservable.addObserver(this::onCameraWifiActiveChanged);

        mUsesCrossPlatformWifiChanging = isCrossPlatform;
    }

    @Override
    public void registerObserver(final WiFiObserverIntf observer)
    {
        if (observer == null) return;
        // Observer set changes and the registration check run on the UI thread.
        AsyncTaskHelper.runOnUiThread(() -> {
            mObservers.add(observer);

            checkRegistered();
        });
    }

    @Override
    public void unregisterObserver(final WiFiObserverIntf observer)
    {
        AsyncTaskHelper.runOnUiThread(() -> {
            mObservers.remove(observer);

            checkRegistered();
        });
    }

    private void onCameraWifiActiveChanged(boolean isActive)
    {
        mIsCameraWiFiActive = isActive;
        checkRegistered();
    }

    private void checkRegistered()
    {
        // For example, cross-platform mode with the camera flag off gives false, so there is no
        // registration even with observers; with cross-platform off this is always true.
        final boolean isCrossPlatformActive = !mUsesCrossPlatformWifiChanging || mIsCameraWiFiActive;
        final boolean needsRegistered = isCrossPlatformActive && !mObservers.isEmpty();

        // The flag makes repeat calls harmless: register and unregister are each issued once per
        // change of state.
        if (!mIsRegistered && needsRegistered)
        {
            Logger.d(TAG, "registering");
            mIsRegistered = true;
            mWifiConnectivityManager.register(this);
        }
        else if (mIsRegistered && !needsRegistered)
        {
            Logger.d(TAG, "un-registering");
            mIsRegistered = false;
            mWifiConnectivityManager.unregister(this);

            // Deregistration is handled like a disconnect, so remaining observers see null. An
            // observer just removed by unregisterObserver is already out of the set and is not
            // told.
            if (mConnectedNetwork != null)
            {
                if (mBoundNetwork != null && mBoundNetwork.equals(mConnectedNetwork))
                {
                    Logger.d(TAG, "unbinding process from network "+mConnectedNetwork);
                    mProcessToNetworkBinder.bind(null);
                }
                mConnectedNetwork = null;
                for (WiFiObserverIntf observer : mObservers) {
                    observer.wiFiChanged(null);
                }
            }
        }
    }

    /**
     * Returns Unit to fit the Kotlin function type that the binder's addObserver takes.
     */
    private Unit boundNetworkChanged(Network network)
    {
        mBoundNetwork = network;
        return Unit.INSTANCE;
    }

    @Override
    public void onConnected(@NonNull final String ssid, @Nullable final Network network) {
        Logger.i(TAG, "onConnected - Binding Process To Network "+network+" with SSID "+ssid);
        // If binding fails, the network is not recorded and observers are not told.
        if (mProcessToNetworkBinder.bind(network))
        {
            mConnectedNetwork = network;
            final String unquotedSsid = WifiUtils.removeQuotes(ssid);
            for (final WiFiObserverIntf observer : mObservers)
            {
                observer.wiFiChanged(unquotedSsid);
            }
        }
    }

    @Override
    public void onConnectionStrengthChanged(@NonNull final String ssid, byte level) {
        // Strength changes are passed on whether or not a network is bound, with the SSID cleaned
        // the same way as in onConnected.
        final String unquotedSsid = WifiUtils.removeQuotes(ssid);
        for (final WiFiObserverIntf observer : mObservers)
        {
            observer.wifiRssiChanged(unquotedSsid, level);
        }
    }

    @Override
    public void onDisconnected(@NonNull final Network network)
    {
        // A loss of any network other than the recorded one is ignored; when the field is null,
        // equals returns false.
        if (network.equals(mConnectedNetwork))
        {
            if (mBoundNetwork != null && mBoundNetwork.equals(mConnectedNetwork))
            {
                Logger.d(TAG, "unbinding process from network "+mConnectedNetwork);
                mProcessToNetworkBinder.bind(null);
            }
            mConnectedNetwork = null;
            for (final WiFiObserverIntf observer : mObservers)
            {
                observer.wiFiChanged(null);
            }
        }
    }
}

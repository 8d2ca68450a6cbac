/*
 * Watches networks that use the WiFi transport through ConnectivityManager and passes connect,
 * disconnect and signal-strength changes to a set of listeners. The network callback is registered
 * only while listeners exist: the first register starts it, and the unregister that empties the
 * set stops it. Each system callback posts its work to the UI thread through AsyncTaskHelper. That
 * work reads NetworkInfo or WifiInfo and loops over the listeners.
 */
package com.garmin.android.lib.network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.ArraySet;

import com.garmin.android.lib.base.AsyncTaskHelper;
import com.garmin.android.lib.base.system.Logger;

import java.util.Set;

public final class AndroidWifiConnectivityManager extends ConnectivityManager.NetworkCallback
    implements WifiConnectivityManagerIntf
{
    private static final String TAG = AndroidWifiConnectivityManager.class.getSimpleName();

    private final ConnectivityManager mConnectivityManager;
    private final WifiManager mWifiManager;

    /**
     * ArraySet ignores a duplicate, so a listener registered twice is held once and a single
     * unregister removes it.
     */
    private final Set<WifiListenerIntf> mListeners = new ArraySet<>();

    /**
     * Guards stop so unregisterNetworkCallback runs only after start, for example when unregister
     * is called for a listener that was never added.
     */
    private boolean mIsRegistered = false;

    /**
     * Last RSSI sent to listeners; onCapabilitiesChanged compares against it so an unchanged level
     * produces no callback.
     */
    private int mCurrentRSSI = 1;

    public AndroidWifiConnectivityManager(
        final ConnectivityManager connectivityManager, final WifiManager wifiManager)
    {
        mConnectivityManager = connectivityManager;
        mWifiManager = wifiManager;
    }

    private void start()
    {
        mConnectivityManager.registerNetworkCallback(
           new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build(),
           this);
        mIsRegistered = true;
    }

    private void stop()
    {
        if (mIsRegistered)
        {
            mConnectivityManager.unregisterNetworkCallback(this);
            mIsRegistered = false;
        }
    }

    @Override
    public void register(final WifiListenerIntf listener)
    {
        // Checked before adding, so start runs only on the change from zero listeners to one.
        if (mListeners.isEmpty())
        {
            start();
        }
        mListeners.add(listener);
    }

    @Override
    public void unregister(final WifiListenerIntf listener)
    {
        mListeners.remove(listener);
        if (mListeners.isEmpty())
        {
            stop();
        }
    }

    @Override
    public void onAvailable(Network network)
    {
        AsyncTaskHelper.runOnUiThread(() -> {
            final NetworkInfo networkInfo = mConnectivityManager.getNetworkInfo(network);
            final WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
            // Nothing is reported if either info object is missing, or below if the network is not
            // yet in the connected state.
            if (networkInfo == null || wifiInfo == null) return;

            Logger.i(TAG, networkInfo.toString());

            if (!networkInfo.isConnected()) return;

            final String ssid = wifiInfo.getSSID();
            for (final WifiListenerIntf listener : mListeners)
            {
                listener.onConnected(ssid, network);
            }
        });
    }

    @Override
    public void onLost(Network network)
    {
        AsyncTaskHelper.runOnUiThread(() -> {
            for (final WifiListenerIntf listener : mListeners)
            {
                listener.onDisconnected(network);
            }
        });
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities)
    {
        AsyncTaskHelper.runOnUiThread(() -> {
          final WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
          final int newRssi = wifiInfo.getRssi();
          // The comparison uses the full int reading, before it is narrowed to a byte.
          if (newRssi == mCurrentRSSI) return;
          mCurrentRSSI = newRssi;
          for (final WifiListenerIntf listener : mListeners)
          {
              final String ssid = wifiInfo.getSSID();
              // The int is narrowed to a byte; a typical reading such as -65 fits the byte range
              // -128..127 unchanged.
              listener.onConnectionStrengthChanged(ssid, (byte) newRssi);
          }
        });
    }
}

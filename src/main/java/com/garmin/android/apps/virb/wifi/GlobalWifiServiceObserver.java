package com.garmin.android.apps.virb.wifi;

import android.content.Context;
import android.content.Intent;

import com.garmin.android.apps.virb.wifi.ui.WifiConfigurationActivity;

/**
 * This class is a generic Global Wifi service observer. should be used when wifi needs to be reconfigured.
 */
public class GlobalWifiServiceObserver extends WifiDiscoveryServiceObserverIntf{

    /**
     * Held for the observer's lifetime and used to launch the configuration screen.
     */
    Context mContext = null;

    public GlobalWifiServiceObserver(Context context) {

        super();
        mContext = context;
    }

    /**
     * Starts the Wi-Fi configuration screen with source 1 under the key
     * "wifi_configuration_source".
     */
    @Override
    public void wifiConfigurationRequired() {
        Intent intent = new Intent(mContext,WifiConfigurationActivity.class);
        intent.putExtra("wifi_configuration_source", 1);
        mContext.startActivity(intent);
    }

    /**
     * Network list updates are ignored; only configuration requests are acted on.
     */
    @Override
    public void configuredNetworksUpdated() {
    }

    @Override
    public void scannedNetworksUpdated() {
    }

}

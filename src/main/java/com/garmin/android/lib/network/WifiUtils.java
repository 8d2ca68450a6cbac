package com.garmin.android.lib.network;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.garmin.android.lib.base.BaseContext;
import com.garmin.android.lib.base.MacAddress;
import com.garmin.android.lib.base.system.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers around WifiManager and ConnectivityManager. Keys and security types of networks
 * saved through this class are kept in the default shared preferences under the unquoted SSID.
 */
public class WifiUtils {
    private static final String TAG = "WifiUtils";

    public static final String NO_NETWORK_OWNERSHIP_STATE = "no_network_ownership_state";
    public static final String SSID_KEY = "ssid_key";
    public static final String SECURTY_TYPE_KEY_POSTFIX = "_security_type";

    /**
     * the (and) bit mask to detect this is one of the garmin devices.
     */
    private static final byte UNIVERSAL_LOCAL_BIT_MASK = 0x02;

    /**
     * fake bssid value provided by android.
     */
    private static final String ABSENT_BSSID_VALUE = "00:00:00:00:00:00";
    /**
     * Value returned by WifiManager addNetwork and updateNetwork when the call fails.
     */
    private static final int UPDATE_NETWORK_FAILED = -1;

    /**
     * Outcome of updateNetwork. NOT_CONFIGURED means no saved network has that SSID.
     */
    public enum NetworkUpdateResult {
        NOT_CONFIGURED,
        SUCCESS,
        FAILED_NO_NETWORK_OWNERSHIP,
        FAILED_UNKNOWN
    }

    /**
     * NOT_APPLICABLE is returned below Android N, where no keys are stored.
     */
    public enum NetworkConfigurationStatus {
        GARMIN_CONFIGURED,
        NOT_GARMIN_CONFIGURED,
        NOT_APPLICABLE,
        UNKNOWN_NETWORK
    }

    /**
     * Used to pass off connection information to the launching activity
     */
    public enum ConnectionAttemptResult {
        ALREADY_CONNECTED,
        SUCCESS,
        FAILED_OTHER,
        FAILED_NO_NETWORK_OWNERSHIP,
        SUCCESS_NO_NETWORK_OWNERSHIP
    }

    public static Intent getWiFiIntent() {
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // Add the FLAG_ACTIVITY_NEW_TASK flag to
        // start an activity from outside of an activity context.
        return intent;
    }

    public static WifiInfo getConnectionInfo() {
        WifiManager wifiManager = (WifiManager) BaseContext.getContext().getApplicationContext().getSystemService(
                Context.WIFI_SERVICE);

        return wifiManager.getConnectionInfo();
    }

    public static boolean isWifiEnabled() {
        WifiManager wifimanager = (WifiManager) BaseContext.getContext().getApplicationContext().getSystemService(
                Context.WIFI_SERVICE);

        return wifimanager.isWifiEnabled();
    }

    public static boolean setWifiEnabled(boolean enable) {
        WifiManager wifiManager = (WifiManager) BaseContext.getContext().getApplicationContext().getSystemService(
                Context.WIFI_SERVICE);
        return wifiManager.setWifiEnabled(enable);
    }

    public static boolean isLocationEnabled() {
        boolean locationEnabled = false;
        int locationMode = 0;
        try {
            // A missing LOCATION_MODE setting counts as location off.
            locationMode = Settings.Secure.getInt(BaseContext.getContext().getApplicationContext().getContentResolver(),
                                                  Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            return locationEnabled;
        }

        if (locationMode != Settings.Secure.LOCATION_MODE_OFF) {
            locationEnabled = true;
        }

        return locationEnabled;
    }

    /** @return true if the current Android version requires Access Fine Location to be enabled in order to make
     *          access to the Wi-Fi details.
     */
    public static boolean areLocationServicesRequired() {
        // True only on API 27 and 28. Other versions, newer ones included, return false.
        return Build.VERSION.SDK_INT == 27 || Build.VERSION.SDK_INT == 28;
    }

    public static void setLocationEnabled(Context context) {
        // Starts the settings screen without FLAG_ACTIVITY_NEW_TASK, so context must be an
        // Activity.
        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    public static boolean isInternetConnected() {
        // Hosts are probed one after another, and the first reachable one ends the check. If none
        // answer, the caller is blocked for about 3 seconds.
        return isInternetConnected("www.google.com") || isInternetConnected("www.garmin.com")
                || isInternetConnected("www.baidu.com");

    }

    /**
     * Same probes as isInternetConnected, but they run even while connected to an access point
     * that passes isGarminBSSID.
     */
    public static boolean isInternetConnectedByHotspot() {
        return isInternetConnectedByHotspot("www.google.com") || isInternetConnectedByHotspot("www.garmin.com")
                || isInternetConnectedByHotspot("www.baidu.com");
    }

    public static boolean isConnectedToGarminDevice() {
        WifiManager wifiManager = (WifiManager) BaseContext.getContext().getApplicationContext().getSystemService(
                Context.WIFI_SERVICE);

        WifiInfo wifiinfo = wifiManager.getConnectionInfo();
        if (wifiinfo != null) {
            // The placeholder BSSID reported when not associated is excluded before the address
            // check.
            if (wifiinfo.getBSSID() != null && !wifiinfo.getBSSID().equals(ABSENT_BSSID_VALUE))
                return isGarminBSSID(wifiinfo.getBSSID());
        }
        return false;
    }

    public static boolean isInternetConnectedByHotspot(String site) {
        DomainResolver domainResolver = new DomainResolver(site);
        try {
            Thread thread = new Thread(domainResolver);
            thread.start();
            // Waits at most 1000 ms for the lookup. On timeout the thread keeps running, and the
            // result is whatever the resolver has reported by then.
            thread.join(1000);

        } catch (InterruptedException e1) {
            return false;
        }
        return domainResolver.getIsReachable();
    }

    public static boolean isInternetConnected(String site) {
        // Always reports no internet while the current access point passes isGarminBSSID, without
        // probing any host.
        if (isConnectedToGarminDevice()) {
            return false;
        }
        DomainResolver domainResolver = new DomainResolver(site);
        try {
            Thread thread = new Thread(domainResolver);
            thread.start();
            thread.join(1000);

        } catch (InterruptedException e1) {
            return false;
        }
        return domainResolver.getIsReachable();
    }

    public static boolean isCellularCapable() {
        TelephonyManager telephonyManager = (TelephonyManager) BaseContext.getContext().getApplicationContext().getSystemService(
                Context.TELEPHONY_SERVICE);

        // Needs both a phone radio and a ready SIM. A phone with no SIM returns false.
        if (telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE
                && telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY) {
            return true;
        }

        return false;
    }

    public static String getCameraNetworkSSID() {
        WifiManager wifiManager = (WifiManager) BaseContext.getContext().getApplicationContext().getSystemService(
                Context.WIFI_SERVICE);
        WifiInfo info = wifiManager.getConnectionInfo();
        if (info != null) {
            // Returned as the system reports it, usually wrapped in quotes. Use removeQuotes
            // before comparing.
            return info.getSSID();
        }
        return null;
    }

    /**
     * Try to connect to a known network that isn't connected
     */
    public static void connectToInternetIfAvailable() {
        if (!isInternetConnected()) {
            WifiManager wifiManager = (WifiManager) BaseContext.getContext().getApplicationContext().getSystemService(
                    Context.WIFI_SERVICE);

            // Disabling the current network keeps the system from rejoining it while
            // tryToConnectToExistingWiFi picks another saved network.
            wifiManager.disconnect();
            wifiManager.disableNetwork(wifiManager.getConnectionInfo().getNetworkId());

            tryToConnectToExistingWiFi();
        }
    }

    /**
     * Try to connect to an existing wifi network associated with the given SSID
     *
     * @param ssid to connect to
     */
    public static void tryToConnectToExistingNetwork(final String ssid) {
        WifiConfiguration wifiConfig = getSavedConfiguration(ssid);
        if (wifiConfig == null) {
            return;
        }

        String ssid2 = removeQuotes(ssid);
        WifiManager wifiManager = (WifiManager) BaseContext.getContext().getApplicationContext().getSystemService(
                Context.WIFI_SERVICE);
        if (isAlreadyConnected(wifiManager, ssid2)) {
            return;
        }

        connectToConfiguredNetwork(wifiManager, wifiConfig);
    }

    /**
     * Try to connect to an existing network and determines the status of the network ownership.
     *
     * @param ssid name of the network to connect to
     */
    public static ConnectionAttemptResult tryToConnectToExistingNoInternetNetwork(
            final String ssid) {
        WifiConfiguration wifiConfig = getSavedConfiguration(ssid);
        if (wifiConfig == null) {
            return ConnectionAttemptResult.FAILED_OTHER;
        }

        boolean isNetworkOwned = true;
        String ssid2 = removeQuotes(ssid);
        try {
            WifiManager wifiManager = (WifiManager) BaseContext.getContext().getApplicationContext().getSystemService(
                    Context.WIFI_SERVICE);

            if (isAlreadyConnected(wifiManager, ssid2)) {
                // Returns before any removal, so an active connection is never torn down to take
                // ownership.
                return ConnectionAttemptResult.ALREADY_CONNECTED;
            }

            // If WiFi security of the network was not configured by this app we can't take
            // ownership of it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    String presharedKey = getPresharedKey(ssid);
                    // Open networks and wep networks don't have preshared keys.
                    WiFiSecurityType securityType = getSecurityType(ssid);
                    // A secured network with no stored key was not set up through this class. It
                    // is left in place, because it could not be rebuilt without the key, and the
                    // result becomes SUCCESS_NO_NETWORK_OWNERSHIP.
                    if (presharedKey.equals("") && securityType != WiFiSecurityType.NONE
                            && securityType != WiFiSecurityType.WEP) {
                        isNetworkOwned = false;
                    } else {
                        // The system only lets the app change networks it added, so an owned
                        // network is removed and then added again from the stored key and type. If
                        // removal fails, the method stops before anything is recreated.
                        boolean removeNetworkSuccessful =
                                wifiManager.removeNetwork(wifiConfig.networkId);

                        if (removeNetworkSuccessful) {
                            // Create a default initialization of the network now that the old
                            // network was removed.
                            wifiConfig = WifiUtils.getDefaultWifiConfiguration(ssid2, presharedKey,
                                                                               securityType);

                            try {
                                // Add network adds or updates the current network.
                                wifiConfig.networkId = wifiManager.addNetwork(wifiConfig);
                                if (wifiConfig.networkId == UPDATE_NETWORK_FAILED) {
                                    Logger.e(TAG, "Failed to add a network in tryToConnectToExistingNoInternetNetwork");
                                    return ConnectionAttemptResult.FAILED_OTHER;
                                }

                                wifiManager.saveConfiguration();
                            } catch (Exception e) {
                                // Do nothing because it is not a necessary option.  It is ok to
                                // fail this operation as long as we can connect to the network.
                            }
                        } else {
                            Logger.e(TAG, "Failed to remove a network in tryToConnectToExistingNoInternetNetwork");
                            return ConnectionAttemptResult.FAILED_NO_NETWORK_OWNERSHIP;
                        }
                    }
                } catch (Exception e) {
                    // Do nothing because it is not a necessary option.  It is ok to fail this
                    // operation as long as we can connect to the network.
                }
            }

            // Runs even when the ownership step failed, because that step is optional for
            // connecting.
            connectToConfiguredNetwork(wifiManager, wifiConfig);
        } catch (IllegalArgumentException e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Failed to update Network: ").append(wifiConfig.toString()).append(" ")
              .append(e.getMessage());
            Logger.e(TAG, sb.toString(), new IllegalArgumentException(sb.toString()));
            return ConnectionAttemptResult.FAILED_OTHER;
        }

        // Below Android N the ownership check is skipped, so isNetworkOwned stays true and the
        // result is SUCCESS.
        return isNetworkOwned
                ? ConnectionAttemptResult.SUCCESS
                : ConnectionAttemptResult.SUCCESS_NO_NETWORK_OWNERSHIP;
    }

    /**
     * Determines the Garmin configuration status of the network
     * @param ssid of the network.
     * @return Garmin's network configuration status.
     */
    public static NetworkConfigurationStatus getNetworkConfigurationStatus(final String ssid) {
        WifiConfiguration wifiConfig = getSavedConfiguration(ssid);
        if (wifiConfig == null) {
            return NetworkConfigurationStatus.UNKNOWN_NETWORK;
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Retrieve the preshared key from shared preferences.
                // Note, if the network was created from a third party we won't be able to
                // revise it.
                String presharedKey = getPresharedKey(ssid);
                // An empty result means nothing was stored for this SSID, including a network
                // saved here with a null key. saveNetworkSettings stores that null as "".
                if (presharedKey.equals("")) {
                    return NetworkConfigurationStatus.NOT_GARMIN_CONFIGURED;
                } else {
                    return NetworkConfigurationStatus.GARMIN_CONFIGURED;
                }
            }
        } catch (Exception e) {
            // Do nothing
        }

        // Below Android N no keys are stored, and any failure also ends here.
        return NetworkConfigurationStatus.NOT_APPLICABLE;
    }

    /**
     * Connect to a Network that has already been configured by the OS
     *
     * @return the result of the connection attempt
     */
    public static ConnectionAttemptResult tryToConnectToExistingWiFi() {

        WifiManager wifiManager = (WifiManager) BaseContext.getContext().getApplicationContext().getSystemService(
                Context.WIFI_SERVICE);

        List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
        List<ScanResult> scanResults = wifiManager.getScanResults();

        if (configuredNetworks != null) {
            for (ScanResult scanResult : scanResults) {
                // Access points that pass isGarminBSSID are never picked when looking for an
                // internet network.
                if (!isGarminBSSID(scanResult.BSSID)) {
                    for (WifiConfiguration configNet : configuredNetworks) {
                        String ssid = scanResult.SSID;
                        String ssid2 = configNet.SSID;
                        if (ssid != null && !ssid.isEmpty() && ssid2 != null && !ssid2.isEmpty()) {
                            // Saved SSIDs are wrapped in quotes, so they are compared without
                            // them. A scanned Cafe matches a saved "Cafe" only. The first match in
                            // scan order is chosen.
                            if (removeQuotes(ssid2).equals(ssid)) {
                                return tryToConnectToExistingNoInternetNetwork(ssid2);
                            }
                        }
                    }
                }

            }
        }
        return ConnectionAttemptResult.FAILED_OTHER;

    }

    /**
     * Both sides are compared without quotes, so quoted and unquoted input both match. The first
     * match is returned. ssid must not be null.
     */
    public static WifiConfiguration getSavedConfiguration(final String ssid) {
        WifiManager wifiManager = (WifiManager) BaseContext.getContext().getApplicationContext().getSystemService(
                Context.WIFI_SERVICE);
        List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
        String ssid2 = removeQuotes(ssid);

        if (configuredNetworks == null) {
            return null;
        }

        for (WifiConfiguration config : configuredNetworks) {
            String tempssid = config.SSID;
            if (tempssid != null) {
                tempssid = removeQuotes(tempssid);
                if (tempssid.equals(ssid2)) {
                    return config;
                }
            }
        }
        return null;
    }

    public static NetworkUpdateResult updateNetwork(final String ssid, final String preSharedKey) {
        // Defaults to WPA2 when no security type is given.
        return updateNetwork(ssid, preSharedKey, WiFiSecurityType.WPA2);
    }

    public static NetworkUpdateResult updateNetwork(
            final String ssid,
            final String preSharedKey,
            final WiFiSecurityType securityType) {
        // This call is supposed to handle weirdly condition where ssids is not wrapped in quotes
        String ssid2 = "\"" + removeQuotes(ssid) + "\"";
        WifiManager wifiManager = (WifiManager) BaseContext.getContext().getApplicationContext().getSystemService(
                Context.WIFI_SERVICE);

        WifiConfiguration wifiConfig = getSavedConfiguration(ssid2);
        if (wifiConfig != null) {
            // Preferences are written before the system update, so they hold the new key even when
            // updateNetwork or saveConfiguration fails.
            saveNetworkSettings(ssid, (preSharedKey != null && !preSharedKey.isEmpty())
                    ? preSharedKey : getPresharedKey(ssid), securityType);

            // A null or empty key leaves the saved key unchanged. Otherwise the key is wrapped in
            // exactly one pair of quotes, so pass and "pass" both become "pass".
            if (preSharedKey != null && !preSharedKey.isEmpty()) {
                wifiConfig.preSharedKey = "\"" + removeQuotes(preSharedKey) + "\"";
            }

            int wifiResult = wifiManager.updateNetwork(wifiConfig);
            // WifiManager returns -1 when it refuses the update. This normally happens for a
            // network the app did not add.
            if (wifiResult == UPDATE_NETWORK_FAILED) {
                Logger.d(TAG,
                         "WiFiManager updateNetwork Failed. (probably caused by trying to update a "
                                 + "network that the user created manually.)");
                return NetworkUpdateResult.FAILED_NO_NETWORK_OWNERSHIP;

            } else if (!wifiManager.saveConfiguration()) {
                Logger.d(TAG, "WiFiManager saveConfiguration Failed.");
                return NetworkUpdateResult.FAILED_UNKNOWN;
            } else {
                return NetworkUpdateResult.SUCCESS;
            }
        } else {
            return NetworkUpdateResult.NOT_CONFIGURED;
        }
    }

    /**
     * Add a newly available network connection.
     *
     * @param ssid     the name of the network
     * @param password what you type in to connect
     * @return whether the network was added and saved
     */
    public static boolean addNetwork(String ssid, String password, WiFiSecurityType securityType) {
        WifiManager wifiManager = (WifiManager) BaseContext.getContext().getApplicationContext().getSystemService(
                Context.WIFI_SERVICE);

        // getDefaultWifiConfiguration has already written the preferences, so the entries remain
        // even if the add fails. It throws IllegalArgumentException for WPA or WPA2 with a null
        // password.
        int wifiResult = wifiManager.addNetwork(
                getDefaultWifiConfiguration(ssid, password, securityType));

        if (wifiResult == UPDATE_NETWORK_FAILED) {
            Logger.d(TAG, "WiFiManager addNetwork Failed.");
            return false;
        }

        if (!wifiManager.saveConfiguration()) {
            Logger.d(TAG, "WiFiManager saveConfiguration Failed.");
            return false;
        }

        return true;
    }

    /**
     * Remove a connection that you have made
     *
     * @param ssid the network that you prevously connected to.
     * @return if you sucessfully removed the network
     */
    public static boolean removeConnection(final String ssid) {
        boolean sucessfulRemoval = false;
        WifiManager wifiManager = (WifiManager) BaseContext.getContext().getApplicationContext().getSystemService(
                Context.WIFI_SERVICE);

        List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();

        if (configuredNetworks == null) {
            return false;
        }

        // Only the quoted form is matched, so ssid must be passed without quotes: Cafe matches a
        // saved "Cafe".
        String ssid2 = "\"" + ssid + "\"";
        for (WifiConfiguration config : configuredNetworks) {
            if (config == null) {
                continue;
            }

            String tempssid = config.SSID;
            if (tempssid != null && tempssid.equals(ssid2)) {
                if (wifiManager.removeNetwork(config.networkId) && wifiManager.saveConfiguration()) {
                    sucessfulRemoval = true;
                } else {
                    Logger.e(TAG, "Could not remove network with id " + config.networkId);
                }
                break;
            }
        }

        // Stored key and type are cleared only after the system removal and save both succeed.
        // Their keys are the unquoted SSID and SSID + _security_type.
        if (sucessfulRemoval) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(
                    BaseContext.getContext().getApplicationContext());
            SharedPreferences.Editor editor = preferences.edit();
            String securityTypeKey = ssid + SECURTY_TYPE_KEY_POSTFIX;
            editor.remove(ssid);
            editor.remove(securityTypeKey);
            editor.apply();
        } else {
            Logger.d(TAG, "WiFiManager removeNetwork Failed.");
        }

        return sucessfulRemoval;
    }

    /**
     * Create a default WiFi configuration based with safe defaults
     *
     * @param ssid         the name of the network
     * @param preSharedKey the network password
     * @return return a WiFi config
     */
    public static WifiConfiguration getDefaultWifiConfiguration(
            final String ssid,
            final String preSharedKey,
            final WiFiSecurityType securityType) {

        // A null key is accepted for NONE and WEP. For WEP it just leaves wepKeys empty.
        if (preSharedKey == null && (securityType == WiFiSecurityType.WPA2
                || securityType == WiFiSecurityType.WPA)) {
            throw new IllegalArgumentException("ERROR: WPA and WPA2 require aPreShareKey");
        }

        WifiConfiguration wifiConfig = new WifiConfiguration();
        // Expects an unquoted SSID. An already-quoted one would end up with two pairs of quotes.
        wifiConfig.SSID = "\"" + ssid + "\"";
        wifiConfig.status = WifiConfiguration.Status.ENABLED;
        // A null securityType throws NullPointerException here.
        switch (securityType) {
            case NONE:
                // TODO: This may be an incorrect configuration for open networks and may
                // need additional configuration added.
                wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.NONE);
                break;
            case WEP:
                wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                wifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
                wifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
                wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
                wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
                wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
                wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
                wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
                wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
                if (preSharedKey != null) {
                    wifiConfig.wepKeys[0] = "\"" + preSharedKey + "\""; //This is the WEP Password
                    wifiConfig.wepTxKeyIndex = 0;
                }
                break;
            case WPA:
            case WPA2:
                wifiConfig.preSharedKey = "\"" + preSharedKey + "\"";
                wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
                wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
                wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
                wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
                if (securityType == WiFiSecurityType.WPA2) {
                    wifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
                } else {
                    wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
                }
                break;
        }

        // Every configuration built here also saves its key and type to preferences as a side
        // effect.
        saveNetworkSettings(ssid, preSharedKey, securityType);

        return wifiConfig;
    }

    /**
     * Determine if the given BSSID belongs to a Garmin device
     *
     * @param bssid the MAC address of the access point
     * @return if this is a Garmin bssid
     */
    public static boolean isGarminBSSID(final String bssid) {
        MacAddress myMacAddress = new MacAddress(bssid);
        return myMacAddress.isGarminDevice();
    }

    /**
     * Direct all traffic in this application over the available WiFi Connection
     *
     * @return whether we sucessfully bound to a network
     */
    public static boolean bindProcessToWifiNetwork() {
        ConnectivityManager manager = (ConnectivityManager)
                BaseContext.getContext().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (Network network : manager.getAllNetworks()) {
            NetworkCapabilities info = manager.getNetworkCapabilities(network);
            if (info != null) {
                if (info.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    // If the process is already bound to this Wi-Fi network, it is not rebound.
                    // Otherwise the first Wi-Fi network that binds successfully wins. Binding
                    // moves all of the process's sockets onto that network.
                    Network originalProcessNetwork = manager.getBoundNetworkForProcess();
                    if (originalProcessNetwork != null && originalProcessNetwork.equals(network)) {
                        // we're already bound to the target network
                        Logger.d(TAG, "already bound to target network");
                        return true;
                    } else if (manager.bindProcessToNetwork(network)) {
                        return true;
                    }
                }
            }
        }
        return false;

    }

    /**
     * Some time the ssid come back from some api in the form "SSIDNAME" including the quotes
     * this tool removes the surrounding double quotes if needed
     *
     * @param string w possible quotes around it
     * @return string with the quotes removed
     */
    public static String removeQuotes(String string) {
        // Strips one pair of surrounding quotes only: "Cafe" becomes Cafe, and Cafe is returned
        // unchanged. The input must not be null.
        if (!string.isEmpty()
                && string.charAt(0) == '"'
                && string.charAt(string.length() - 1) == '"') {
            return string.substring(1, string.length() - 1);
        } else {
            return string;
        }
    }

    public static ArrayList<String> getAvailableSsids() {
        WifiManager wifiManager = (WifiManager) BaseContext.getContext().getApplicationContext().getSystemService(
                Context.WIFI_SERVICE);
        List<ScanResult> scanResults = wifiManager.getScanResults();
        ArrayList<String> ssids = new ArrayList<>();

        for (ScanResult res : scanResults) {
            // One entry per scan result, so an SSID heard from several access points appears more
            // than once.
            ssids.add(WifiUtils.removeQuotes(res.SSID));
        }

        return ssids;
    }

    /**
     * Save the password and security type for the specified ssid into shared preferences.
     * Only do this for Nougat and above.
     * NetworkInfo no longer returns the preshared key after Android N.
     * @param ssid
     * @param presharedKey
     * @param securityType
     */
    private static void saveNetworkSettings(final String ssid, final String presharedKey,
                                            final WiFiSecurityType securityType) {
        // Preferences are written only on Android N and above. A null key is stored as "", which
        // later reads as not configured by this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (presharedKey != null) {
                writeNetworkInfoToSharedPreferences(ssid, presharedKey, securityType);
            } else {
                writeNetworkInfoToSharedPreferences(ssid, "", securityType);
            }
        }
    }

    private static void writeNetworkInfoToSharedPreferences(String ssid, String presharedKey,
                                                            WiFiSecurityType securityType) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(
                BaseContext.getContext().getApplicationContext());
        SharedPreferences.Editor editor = preferences.edit();
        ssid = removeQuotes(ssid);
        String securityTypeKey = ssid + SECURTY_TYPE_KEY_POSTFIX;

        // The unquoted SSID itself is the preference key in the default preferences file. The key
        // is stored without quotes.
        editor.putString(ssid, removeQuotes(presharedKey));
        editor.putInt(securityTypeKey, securityType.ordinal());
        editor.apply();
    }

    private static String getPresharedKey(String ssid) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(
                BaseContext.getContext().getApplicationContext());
        // Returns "" when nothing is stored. Callers treat that as a network not configured by
        // this app.
        return preferences.getString(removeQuotes(ssid), "");
    }

    private static WiFiSecurityType getSecurityType(String ssid) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(
                BaseContext.getContext().getApplicationContext());
        // Security types are stored by ordinal, so reordering or inserting WiFiSecurityType
        // constants changes the meaning of values already saved. With no entry stored, WPA2 is
        // assumed.
        int index = preferences.getInt(removeQuotes(ssid) + SECURTY_TYPE_KEY_POSTFIX, WiFiSecurityType.WPA2.ordinal());
        WiFiSecurityType[] enumValues = WiFiSecurityType.values();

        return enumValues[index];
    }

    private static boolean isAlreadyConnected(final WifiManager wifiManager, final String ssid) {
        NetworkInfo.DetailedState detailedState = WifiInfo.getDetailedStateOf(
                wifiManager.getConnectionInfo().getSupplicantState());
        String connectedSsid = wifiManager.getConnectionInfo().getSSID();
        // Both conditions must hold: the SSIDs match without quotes, and the supplicant state maps
        // to CONNECTED. Merely associating is not enough.
        return connectedSsid != null &&
                removeQuotes(connectedSsid).equals(ssid)
                && detailedState == NetworkInfo.DetailedState.CONNECTED;
    }

    private static void connectToConfiguredNetwork(final WifiManager wifiManager,
                                                   final WifiConfiguration wifiConfig) {
        // Disconnects first so the switch is not blocked by the current link. Passing true to
        // enableNetwork disables the other saved networks for this attempt.
        wifiManager.disconnect();
        Logger.i(TAG, "Connecting to wifi network " + wifiConfig.SSID);
        wifiConfig.status = WifiConfiguration.Status.ENABLED;
        wifiManager.enableNetwork(wifiConfig.networkId, true);
        wifiManager.saveConfiguration();
        wifiManager.reconnect();
    }

}

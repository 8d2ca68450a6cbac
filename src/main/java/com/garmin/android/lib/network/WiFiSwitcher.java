package com.garmin.android.lib.network;

import androidx.annotation.NonNull;

import com.garmin.android.lib.base.system.Logger;
import com.garmin.android.lib.network.WifiUtils.ConnectionAttemptResult;
import com.garmin.android.lib.network.WifiUtils.NetworkUpdateResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Switches the Wifi network.  This behavior is platform dependant.
 */
public class WiFiSwitcher extends WiFiSwitcherIntf {
    /**
     * subclass' tag.
     */
    public static final String TAG = "WiFiSwitcher";

    /**
     * Observers for WiFi connection.
     */
    private ArrayList<WiFiSwitcherObserverIntf> mObservers;

    /**
     * Object that observes for wifi activity and notifies the system of its status
     */
    @NonNull
    protected final CameraWifiActiveObservable mCameraWifiActiveObservable;

    /**
     * The observer list starts empty, so a result reported before any registration reaches no one.
     */
    public WiFiSwitcher(@NonNull final CameraWifiActiveObservable observable) {
        mObservers = new ArrayList<>();
        mCameraWifiActiveObservable = observable;
    }

    @Override
    public void requestWiFiSwitch(final String ssidName,
                                  final String passwordString,
                                  final WiFiSecurityType securityType) {

        Logger.i(TAG, "requestWifiSwitch: " + ssidName);

        // Notify the OS that we are performing some wifi related activity
        mCameraWifiActiveObservable.cameraWifiActiveChanged(true);

        // switch wifi and notify observers of result
        final WiFiSwitchResult result = switchWiFiToNetwork(ssidName, passwordString, securityType);
        // Observers are notified on the calling thread, once per request, after the switch attempt
        // returns. The camera-WiFi-active flag set above stays true until
        // requestInternetConnection clears it.
        reportWifiConnectResult(ssidName, result);
    }

    /**
     * Does nothing by default. Subclasses may override it.
     */
    @Override
    public void cancelWifiSwitch() {
        // do nothing by default
    }

    /**
     * Request wifi to connect to the internet.  This call will return immediately and connection
     * status will get notified if registered as a callback
     */
    @Override
    public void requestInternetConnection() {

        Logger.d(TAG, "requestInternetConnection");

        // Notify the OS that we are no longer performing wifi related activity
        mCameraWifiActiveObservable.cameraWifiActiveChanged(false);

        WifiUtils.connectToInternetIfAvailable();
    }

    /**
     * @return boolean: True if the system wifi adapter must be enabled in order to request a
     * WiFiSwitch.
     */
    @Override
    public boolean requiresSystemWifiEnabled() {
        // Returning false tells callers this switcher does not need the system WiFi adapter
        // enabled first.
        return false;
    }

    /**
     * Register a WiFiSwitcherObserver to be notified when processing the wifi switch request is
     * completed.
     *
     * @param observer Instance to implement WiFiSwitcherObserver
     */
    @Override
    public void registerObserver(@NonNull final WiFiSwitcherObserverIntf observer) {
        // Null is ignored despite @NonNull, because callers may not honour the annotation.
        // Duplicates are not checked, so registering twice gives two notifications per result.
        if (observer == null) {
            return;
        }
        mObservers.add(observer);
    }

    /**
     * Destroy and delete an observer from the WiFiSwitcher.
     *
     * @param observer The instance WiFiSwitcherObserver to be removed to the notification list
     */
    @Override
    public void unregisterObserver(@NonNull final WiFiSwitcherObserverIntf observer) {

        if (observer == null) {
            return;
        }

        // Removes the first matching observer, if any.

        for (final Iterator<WiFiSwitcherObserverIntf> iterator = mObservers.iterator();
             iterator.hasNext(); ) {
            final WiFiSwitcherObserverIntf currentObserver = iterator.next();
            // The match is by identity, not equals(), and only one entry is removed. An observer
            // registered twice needs two unregister calls.
            if (currentObserver == observer) {
                iterator.remove();
                return;
            }
        }
    }

    /**
     * Specific platform implementations.
     *
     * @param ssidName   The SSID name for which to switch.
     * @param passwd     The password for the SSID network to switch.
     * @param secType    The securityType for the SSID network to switch.
     * @return WiFiSwitchResult result of the SSID switch request.
     */
    protected WiFiSwitchResult switchWiFiToNetwork(final String ssidName,
                                                   final String passwd,
                                                   final WiFiSecurityType secType) {

        WiFiSwitchResult result = WiFiSwitchResult.SUCCESS;

        final NetworkUpdateResult updateResult = WifiUtils.updateNetwork(ssidName,
                                                                         passwd,
                                                                         secType);
        switch (updateResult) {
            // The result of addNetwork is not checked. Control falls through to the connect
            // attempt, whose result becomes the reported outcome.
            case NOT_CONFIGURED:
                // try to add network
                WifiUtils.addNetwork(ssidName, passwd, secType);
            // fall through to the connect attempt
            case SUCCESS:
                // network was configured, now do a connect attempt
                final ConnectionAttemptResult connectResult =
                        WifiUtils.tryToConnectToExistingNoInternetNetwork(ssidName);
                switch (connectResult) {
                    // Connecting without network ownership and finding the network already
                    // connected both count as success, so observers cannot tell these apart from a
                    // fresh connection.
                    case SUCCESS_NO_NETWORK_OWNERSHIP:
                    case ALREADY_CONNECTED:
                    case SUCCESS:
                        result = WiFiSwitchResult.SUCCESS;
                        break;
                    case FAILED_NO_NETWORK_OWNERSHIP:
                        result = WiFiSwitchResult.FAILED_NO_NETWORK_OWNERSHIP;
                        break;
                    case FAILED_OTHER:
                        result = WiFiSwitchResult.FAILURE_UNKNOWN;
                        break;
                }
                break;
            case FAILED_UNKNOWN:
                result = WiFiSwitchResult.FAILURE_UNKNOWN;
                break;
            case FAILED_NO_NETWORK_OWNERSHIP:
                Logger.e(TAG, "requestWiFiSwitch: Cannot switch to network " + ssidName +
                        " because it is not owned by the app!");
                result = WiFiSwitchResult.FAILED_NO_NETWORK_OWNERSHIP;
                break;
        }

        return result;
    }

    /**
     * Notify all registered observers with the result of the WiFi connection request
     *
     * @param ssidName String: name of the target network
     * @param result   {@code WiFiSwitchResult}: SSID connection request result
     */
    protected void reportWifiConnectResult(final String ssidName, final WiFiSwitchResult result) {
        // Iterating over a copy lets an observer register or unregister during its callback
        // without a ConcurrentModificationException.
        final List<WiFiSwitcherObserverIntf> copy = new ArrayList<>(mObservers);
        for (final WiFiSwitcherObserverIntf listener : copy) {
            listener.wifiSwitchResult(ssidName, result);
        }
    }
}

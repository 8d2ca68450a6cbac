/*
 * Connects the device to one Wi-Fi network, chosen by SSID, through a ConnectivityManager network
 * request, and reports the outcome to registered observers. requestWiFiSwitch stores the request,
 * marks camera Wi-Fi active and registers a network callback. The callback's events are moved onto
 * the main dispatcher with launch before observers are notified or state is cleared. A non-null
 * mNetworkCallback marks a pending connection. cancelWifiConnect is the shared teardown used by
 * cancellation, by the unavailable event and by requestInternetConnection.
 */
package com.garmin.android.lib.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import com.garmin.android.lib.base.BaseContext
import com.garmin.android.lib.base.system.Logger
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * Manual WiFi connection establisher that connects through a WiFi network request.
 */
class ManualWiFiConnectionEstablisher(private val mCameraWifiActiveObservable: CameraWifiActiveObservable) :
        WiFiSwitcherIntf(), CoroutineScope {

    companion object {
        val TAG: String = ManualWiFiConnectionEstablisher::class.java.simpleName
    }

    /**
     * The notify helpers read this SSID and stay silent while it is null, so it must be set before
     * any notification and cleared only after one.
     */
    private var mRequestedSsid: String? = null
    private var mRequestedPassword: String? = null
    private var mRequestedSecurityType: WiFiSecurityType? = null
    private var mNetworkCallback: ConnectivityManager.NetworkCallback? = null
    /**
     * cancelChildren on this SupervisorJob cancels pending launched blocks but leaves the scope
     * active, so later launch calls still run.
     */
    private val mSupervisorJob = SupervisorJob()
    /**
     * The getter is evaluated on each access, and every launched block runs on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + mSupervisorJob
    private val mObservers: CopyOnWriteArraySet<WiFiSwitcherObserverIntf> = CopyOnWriteArraySet()

    /**
     * This is true from callback creation until removeNetworkCallback succeeds; onLost does not
     * reset it.
     */
    fun isEstablishingConnection(): Boolean = (mNetworkCallback != null)

    /**
     * The method works as a toggle: a call while a request is pending reports USER_CANCELED for
     * the stored SSID and tears down, ignoring the new arguments.
     */
    override fun requestWiFiSwitch(aSsid: String, aPassword: String?, aSecurityType: WiFiSecurityType) {
        if (isEstablishingConnection()) {
            Logger.e(TAG, "[WIFI] ManualWiFiConnectionEstablisher - requestWifiSwitch - canceling")
            notifyConnectionCanceled()
            cancelWifiConnect()
            return
        }
        // Below Android Q the values are stored and the camera flag is set, but no request is made
        // and mNetworkCallback stays null.
        if (isWifiEnabled()) {
            mCameraWifiActiveObservable.cameraWifiActiveChanged(true)
            mRequestedSsid = aSsid
            mRequestedPassword = aPassword
            mRequestedSecurityType = aSecurityType
            // WifiNetworkSpecifier requires Android Q or newer
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Use NetworkRequest API with a WifiNetworkSpecifier to connect to Wifi
                val wifiNetworkSpecifier = WifiNetworkSpecifier.Builder().apply {
                    setSsid(aSsid)
                    // A null aPassword leaves the specifier without a passphrase, for an open network.
                    aPassword?.let { setWpa2Passphrase(it) }
                }.build()
                // Removing NET_CAPABILITY_INTERNET lets a Wi-Fi network without internet access
                // satisfy the request.
                val networkRequest = NetworkRequest.Builder().apply {
                    addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                    addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED)
                    removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    setNetworkSpecifier(wifiNetworkSpecifier)
                }.build()
                val cm = BaseContext.getContext().applicationContext
                        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // The callback is assigned before requestNetwork, so isEstablishingConnection is
                // already true when the first event arrives.
                mNetworkCallback = createNetworkCallback()
                mNetworkCallback?.run { cm.requestNetwork(networkRequest, this) }
            }
        } else {
            // The SSID is stored here so the failure helper can report it to observers.
            mRequestedSsid = aSsid
            // The failure is posted to the main dispatcher rather than sent synchronously; the
            // SSID stays stored afterwards.
            launch {
                notifyWifiDisabledFailure()
            }
        }
    }

    override fun cancelWifiSwitch() {
        cancelWifiConnect()
    }

    /**
     * This is handled exactly like cancelWifiSwitch: the pending Wi-Fi request is torn down.
     */
    override fun requestInternetConnection() {
        cancelWifiConnect()
    }

    /**
     * Returns true when system Wi-Fi is off, meaning it must be turned on before a switch can
     * start.
     */
    override fun requiresSystemWifiEnabled(): Boolean {
        return !this.isWifiEnabled()
    }

    override fun registerObserver(intf: WiFiSwitcherObserverIntf) {
        // The copy-on-write set ignores duplicate observers and allows register or unregister
        // during a notification loop.
        intf?.let { mObservers.add(it) }
    }

    override fun unregisterObserver(intf: WiFiSwitcherObserverIntf) {
        intf?.let { mObservers.remove(it) }
    }

    private fun notifyConnectionSuccess() {
        mRequestedSsid?.let { ssid ->
            mObservers.forEach {
                it.wifiSwitchResult(ssid, WiFiSwitchResult.SUCCESS)
            }
        }
    }

    private fun notifyConnectionCanceled() {
        mRequestedSsid?.let { ssid ->
            mObservers.forEach {
                it.wifiSwitchResult(ssid, WiFiSwitchResult.USER_CANCELED)
            }
        }
    }

    private fun notifyWifiDisabledFailure() {
        mRequestedSsid?.let { ssid ->
            mObservers.forEach {
                it.wifiSwitchResult(ssid, WiFiSwitchResult.FAILURE_SYSTEM_WIFI_DISABLED)
            }
        }
    }

    /**
     * Request data is cleared first, so callers must notify observers before calling this, as on
     * the cancel path and in onUnavailable. cancelChildren also drops launched notifications that
     * have not run yet.
     */
    private fun cancelWifiConnect() {
        clearRequestData()
        mCameraWifiActiveObservable.cameraWifiActiveChanged(false)
        removeNetworkCallback()
        mSupervisorJob.cancelChildren()
    }

    private fun clearRequestData() {
        mRequestedSsid = null
        mRequestedPassword = null
        mRequestedSecurityType = null
    }

    private fun removeNetworkCallback() {
        // Remove network callback if registered
        val cm = BaseContext.getContext().applicationContext
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // unregisterNetworkCallback throws IllegalArgumentException for a callback that is not
        // registered, and the catch lets teardown continue.
        try {
            mNetworkCallback?.run {
                cm.unregisterNetworkCallback(this)
                mNetworkCallback = null
            }
        } catch (e: IllegalArgumentException) {
            // Ignore
        }
    }

    private fun isWifiEnabled(): Boolean {
        val wifiManager =
                BaseContext.getContext().applicationContext
                        .getSystemService(Context.WIFI_SERVICE) as WifiManager
        return wifiManager.isWifiEnabled
    }

    private fun createNetworkCallback(): ConnectivityManager.NetworkCallback {
        return object : ConnectivityManager.NetworkCallback() {
            /**
             * ConnectivityManager delivers these events off the main thread, so each handler
             * launches its work onto Dispatchers.Main.
             */
            override fun onAvailable(aNetwork: Network) {
                launch {
                    notifyConnectionSuccess()
                }
            }

            /**
             * onLost clears the request and the camera flag but keeps the callback registered.
             * Because of that, the next requestWiFiSwitch call takes the cancel branch.
             */
            override fun onLost(network: Network) {
                Logger.d(TAG, "networkCallback onLost")
                launch {
                    mCameraWifiActiveObservable.cameraWifiActiveChanged(false)
                    clearRequestData()
                }

            }

            override fun onLosing(network: Network, timeMs: Int) {
                Logger.d(TAG, "networkCallback onLosing")
            }

            /**
             * Observers are notified before cancelWifiConnect because clearing the SSID would
             * suppress the USER_CANCELED report.
             */
            override fun onUnavailable() {
                Logger.d(TAG, "networkCallback onUnavailable")
                launch {
                    notifyConnectionCanceled()
                    cancelWifiConnect()
                }
            }

            override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                Logger.d(TAG, "networkCallback onCapabilitiesChanged")
            }

            override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
                Logger.d(TAG, "networkCallback onLinkPropertiesChanged")
            }

            override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
                Logger.d(TAG, "networkCallback onBlockedStatusChanged")
            }
        }
    }

}

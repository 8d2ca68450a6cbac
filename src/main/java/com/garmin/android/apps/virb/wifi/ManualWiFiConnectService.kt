/*
 * Process-wide singleton around ManualWiFiConnectionEstablisher that forwards camera switch
 * requests and keeps per-SSID passwords in the default shared preferences. Results fan out to a
 * listener set. Camera switch results arrive through an observer registered at construction, and a
 * successful switch binds the process to Wi-Fi before listeners hear of it. An internet request
 * starts a 10-second timeout on the handler and InternetConnectivityMonitor polling. The first
 * connected sample reports success and cancels the timeout, while the timeout reports failure and
 * detaches the monitor.
 */
package com.garmin.android.apps.virb.wifi

import android.os.Build
import android.os.Handler
import android.preference.PreferenceManager
import com.garmin.android.lib.base.BaseContext
import com.garmin.android.lib.base.system.Logger
import com.garmin.android.lib.network.CameraWifiActiveObservable
import com.garmin.android.lib.network.ManualWiFiConnectionEstablisher
import com.garmin.android.lib.network.WiFiSecurityType
import com.garmin.android.lib.network.WiFiSwitchResult
import com.garmin.android.lib.network.WiFiSwitcherIntf
import com.garmin.android.lib.network.WiFiSwitcherObserverIntf
import com.garmin.android.lib.network.WifiUtils
import java.util.concurrent.CopyOnWriteArraySet

internal class ManualWiFiConnectService private constructor() : ManualWiFiConnectServiceIntf, InternetConnectivityMonitor.ConnectivityValueChangedListenerIntf {
    companion object {
        val TAG = ManualWiFiConnectService::class.java.simpleName

        private const val INTERNET_SWITCH_TIMEOUT_INTERVAL_MILLIS = 10000L

        /**
         * Built eagerly with the companion, and both this class and its monitor create Handlers
         * during construction. The first access must therefore happen on a thread with a Looper,
         * whose queue then runs all timeouts and polls.
         */
        val instance: ManualWiFiConnectServiceIntf = ManualWiFiConnectService()

        /**
         * Prefix joined with the unquoted SSID to form each preference key.
         */
        private var PASSWORD_KEY = "password_key"
    }

    private val mWifiActiveObservable = CameraWifiActiveObservable()
    private val mWiFiSwitcher : WiFiSwitcherIntf = ManualWiFiConnectionEstablisher(mWifiActiveObservable)
    private val mWiFiSwitcherObserverIntf: WiFiSwitcherObserverIntf =
        object : WiFiSwitcherObserverIntf() {
            override fun wifiSwitchResult(aTargetSsid: String, aResult: WiFiSwitchResult) {
                when (aResult) {
                    WiFiSwitchResult.SUCCESS -> {
                        // Binding happens before listeners are told, so their reactions run after
                        // the bind call.
                        WifiUtils.bindProcessToWifiNetwork()
                    }
                    else -> { Logger.d(TAG,"ManualWiFiConnectService connect fail " + aResult) }

                }
                // mListeners is read only when a result arrives, and the init block that registers
                // this observer follows the set's declaration, so the set exists by then.
                synchronized(mListeners) {
                    for (listener in mListeners) {
                        listener.wifiSwitchResult(aTargetSsid, aResult)
                    }
                }
            }
        }

    private val mListeners = CopyOnWriteArraySet<ManualWifiConnectServiceListenerIntf>()
    private val mConnectivityMonitor = InternetConnectivityMonitor()

    init {
        mWiFiSwitcher.registerObserver(mWiFiSwitcherObserverIntf)
    }

    override fun requestWiFiSwitch(aSsid: String, aPassword: String?) {
       // The SSID has its quotes stripped, and the security type is always NONE whatever password
       // is given.
       mWiFiSwitcher.requestWiFiSwitch(WifiUtils.removeQuotes(aSsid), aPassword, WiFiSecurityType.NONE)
    }

    override fun cancelWiFiSwitch() {
        mWiFiSwitcher.cancelWifiSwitch()
    }

    private fun settingsString(aLocalNetKey: String) : String {
        // Both setPassword and getSavedPassword pass the SSID through WifiUtils.removeQuotes
        // before this, so saving and lookup build the same key.
        return PASSWORD_KEY + aLocalNetKey
    }

    private fun setPassword(aSsid: String, aPassword: String?) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(BaseContext.getContext().applicationContext)
        val ee = preferences.edit()
        // A null password makes putString remove the key, after which getSavedPassword returns
        // null.
        ee.putString(settingsString(WifiUtils.removeQuotes(aSsid)), aPassword)
        // apply updates the in-memory preferences at once and writes to disk later, so an
        // immediate getSavedPassword already sees the value.
        ee.apply()
    }

    override fun getSavedPassword(aSsid: String): String? {
        val preferences = PreferenceManager.getDefaultSharedPreferences(BaseContext.getContext().applicationContext)
        val ssidKey = WifiUtils.removeQuotes(aSsid)
        return preferences.getString(settingsString(ssidKey), null)
    }

    override fun savePassword(aSsid: String, aPassword: String) {
        setPassword(aSsid, aPassword)
    }

    override fun changePassword(aSsid: String, aPassword: String) {
        setPassword(aSsid, aPassword)
    }

    override fun isEstablishingWifi(): Boolean {
        // Below Q this always reports false, and on Q and newer it depends on the establisher
        // being the manual type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val establisher = mWiFiSwitcher as? ManualWiFiConnectionEstablisher
            return establisher?.isEstablishingConnection() ?: false
        }
        return false
    }

    override fun hasInternetConnection(): Boolean {
        return mConnectivityMonitor.isConnectedToInternet
    }

    private val mHandler = Handler()
    private val mSwitchInternetTimeoutRunnable = object: Runnable {
        override fun run() {
            Logger.e(TAG, "Switch to internet timed out")
            // Stopping and detaching the monitor keeps a late connection from reporting success
            // after failure was already sent.
            mConnectivityMonitor.finish()
            mConnectivityMonitor.setListener(null)
            synchronized(mListeners) {
                for(listener in mListeners) {
                    listener.switchToInternetFailed()
                }
            }
        }
    }
    override fun requestInternetConnection() {
        // Posted before polling starts so the timeout covers the whole attempt, and
        // onInternetConnectedChanged removes it on success.
        mHandler.postDelayed(mSwitchInternetTimeoutRunnable, INTERNET_SWITCH_TIMEOUT_INTERVAL_MILLIS)
        mConnectivityMonitor.setListener(this)
        mConnectivityMonitor.start()
        mWiFiSwitcher.requestInternetConnection()

    }

    override fun registerListener(aListener: ManualWifiConnectServiceListenerIntf) {
        synchronized(mListeners) {
            // The set ignores duplicates, so adding an already registered listener changes
            // nothing.
            mListeners.add(aListener)
        }
    }

    override fun unregisterListener(aListener: ManualWifiConnectServiceListenerIntf) {
        synchronized(mListeners) {
           mListeners.remove(aListener)
        }
    }

    override fun onInternetConnectedChanged(connected: Boolean) {
        // False samples do nothing here, leaving the timeout to report failure.
        if (connected) {
            WifiUtils.bindProcessToWifiNetwork()
            mHandler.removeCallbacks(mSwitchInternetTimeoutRunnable)
            synchronized(mListeners) {
                for(listener in mListeners) {
                    listener.switchToInternetSucceeded()
                }
            }
            // The monitor is stopped only after listeners are notified, and detaching it means
            // later flips are no longer delivered here.
            mConnectivityMonitor.finish()
            mConnectivityMonitor.setListener(null)
        }
    }

}

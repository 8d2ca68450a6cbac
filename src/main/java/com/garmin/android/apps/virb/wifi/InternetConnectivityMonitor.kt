/*
 * Polls the device's active network and reports changes in internet reachability to one optional
 * listener. start posts a runnable on a Handler bound to the constructing thread's looper. Each
 * run samples isConnectedToInternet into an observable property, which calls the listener only
 * when the value flips. Polling reschedules itself only while the status is false, so it stops on
 * its own after the first connected sample, and finish drops any pending run.
 */
package com.garmin.android.apps.virb.wifi

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Handler
import com.garmin.android.lib.base.BaseContext
import com.garmin.android.lib.base.system.Logger
import kotlin.properties.Delegates

/**
 * The class that handles observing when there's a switch of connectivity to the internet
 */
class InternetConnectivityMonitor {
    interface ConnectivityValueChangedListenerIntf {
        fun onInternetConnectedChanged(connected: Boolean)
    }

    private var mListener : ConnectivityValueChangedListenerIntf? = null

    fun setListener(aListener: ConnectivityValueChangedListenerIntf?) {
        mListener = aListener
    }

    private val mConnectivityManager: ConnectivityManager =
        BaseContext.getContext().applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val mHandler = Handler()
    internal var debug = false
    /**
     * The delegate fires on every assignment, but the comparison passes only real transitions to
     * the listener. For example, false then true notifies once, while repeated false samples stay
     * silent.
     */
    private var mInternetConnectivityStatus :Boolean by Delegates.observable(false) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            if (debug) {
                Logger.e(TAG, "ConnectedStatus Changed $oldValue to $newValue")
            }
            mListener?.onInternetConnectedChanged(newValue)
        }
    }

    /**
     * Tells the ConnectionsMonitor to begin tracking the Internet connections of the hosting device
     */
    fun start() {
        mHandler.postDelayed(mMonitorRunnable, MONITOR_INTERVAL)
    }

    /**
     * Stop tracking internet connections
     */
    fun finish()  {
        // removeCallbacks removes every pending post of this runnable, so one finish undoes even a
        // doubled start.
        mHandler.removeCallbacks(mMonitorRunnable)
    }

    private val mMonitorRunnable: Runnable = object : Runnable {
        override fun run() {
            mInternetConnectivityStatus = isConnectedToInternet
            // Because it reschedules only while disconnected, a drop back to offline after a
            // connected sample is not seen until start is called again.
            postWhenNotConnected()
        }
    }

    fun postWhenNotConnected() {
        if (!mInternetConnectivityStatus) {
            mHandler.postDelayed(mMonitorRunnable, MONITOR_INTERVAL)
        }
    }

    /**
     * Returns the hosting device's internet connectivity status
     * @return true if connected to the internet
     */
    val isConnectedToInternet : Boolean
        @JvmName("getIsConnectedToInternet")
        get() {
            val activeNetworkInfo: NetworkInfo? = mConnectivityManager.activeNetworkInfo
            // No active network counts as disconnected, while a network that is still connecting
            // counts as connected.
            return activeNetworkInfo?.isConnectedOrConnecting ?: false
        }

    companion object {
        val TAG = InternetConnectivityMonitor::class.java.simpleName
        /**
         * Poll period in milliseconds.
         */
        const val MONITOR_INTERVAL = 500L
    }
}

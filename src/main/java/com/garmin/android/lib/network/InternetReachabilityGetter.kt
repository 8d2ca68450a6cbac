/*
 * Answers whether internet is reachable, either at all, over Wi-Fi or over cellular. Each check
 * takes the active network from ConnectivityManager and requires its NetworkInfo to report
 * connected. The Wi-Fi and cellular checks also require that network's capabilities to include
 * that transport. The final answer then comes from mWifiUtils.isInternetConnected(). Any null
 * lookup or failed condition yields false.
 */
package com.garmin.android.lib.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo

class InternetReachabilityGetter(
    private val mConnectivityManager: ConnectivityManager,
    private val mWifiUtils: WifiUtilsWrapper
) : InternetReachabilityGetterIntf() {

    /**
     * Ignores the transport, so a connected cellular network also reaches the final check.
     */
    override fun hasInternetConnection(): Boolean {

        // Check activeNetwork & networkInfo.isConnected to know if we are still connected to a network.
        val activeNetwork: Network? = mConnectivityManager.activeNetwork
        activeNetwork?.let {
            val networkInfo: NetworkInfo? = mConnectivityManager.getNetworkInfo(it)
            networkInfo?.let { info ->
                if (info.isConnected) {
                    // let is inline, so this return exits hasInternetConnection itself, not just
                    // the lambda.
                    return mWifiUtils.isInternetConnected()
                }
            }
        }

        return false
    }

    /**
     * Both conditions must hold on the same active network, so a connected cellular default
     * network gives false here.
     */
    override fun hasWifiInternetConnection(): Boolean {

        // Check activeNetwork & networkInfo.isConnected to know if we are still connected to a network.
        val activeNetwork: Network? = mConnectivityManager.activeNetwork
        activeNetwork?.let {
            val networkCapabilities: NetworkCapabilities? =
                mConnectivityManager.getNetworkCapabilities(it)
            // Null capabilities, as for a network the manager no longer knows, fall through to
            // false.
            networkCapabilities?.let { capabilities ->
                val networkInfo: NetworkInfo? = mConnectivityManager.getNetworkInfo(it)
                networkInfo?.let { info ->
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) && info.isConnected) {
                        return mWifiUtils.isInternetConnected()
                    }
                }
            }
        }

        return false
    }

    /**
     * Same chain as the Wi-Fi check, but it requires the cellular transport.
     */
    override fun hasMobileDataInternetConnection(): Boolean {

        // Check activeNetwork & networkInfo.isConnected to know if we are still connected to a network.
        val activeNetwork: Network? = mConnectivityManager.activeNetwork
        activeNetwork?.let {
            val networkCapabilities: NetworkCapabilities? =
                mConnectivityManager.getNetworkCapabilities(it)
            networkCapabilities?.let { capabilities ->
                val networkInfo: NetworkInfo? = mConnectivityManager.getNetworkInfo(it)
                networkInfo?.let { info ->
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) && info.isConnected) {
                        return mWifiUtils.isInternetConnected()
                    }
                }
            }
        }

        return false
    }
}

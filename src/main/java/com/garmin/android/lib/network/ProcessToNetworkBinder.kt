package com.garmin.android.lib.network

import android.net.ConnectivityManager
import android.net.Network
import android.util.ArraySet
import com.garmin.android.lib.base.system.Logger

/**
 * Class that provides an API for binding the process to a network.
 */
open class ProcessToNetworkBinder(private val mConnectivityManager: ConnectivityManager) {

    companion object {
        private val TAG = ProcessToNetworkBinder::class.java.simpleName
    }

    /**
     * The same lambda instance is stored once; removal needs that same instance.
     */
    private val mObservers = ArraySet<(Network?) -> Unit>()
    private var mBoundNetwork: Network? = null

    /**
     * Bind the process to the given network.
     */
    open fun bind(network: Network?): Boolean {
        // Passing null clears the process binding.
        val success = mConnectivityManager.bindProcessToNetwork(network)
        Logger.d(TAG, "bindProcessToNetwork($network) success=$success (was bound to $mBoundNetwork)")

        // notify the network observers about every bind
        mBoundNetwork = if (success) network else mConnectivityManager.boundNetworkForProcess
        mObservers.forEach { it(mBoundNetwork) }
        return success
    }

    fun addObserver(aObserver: (Network?) -> Unit) = mObservers.add(aObserver)

    fun removeObserver(aObserver: (Network?) -> Unit) = mObservers.remove(aObserver)

}

/*
 * Holds the request state and callback list shared by connection services. The async entry points
 * here only call cancel, which resets connectionRequestType to eNone; any other request type has
 * to be set by a subclass. Each report helper resets the request type to eNone and then notifies
 * every registered callback in registration order. canConnectToCamera depends only on
 * mostRecentCameraSSID, which this class never assigns.
 */
package com.garmin.android.apps.virb.wifi.model

import com.garmin.android.apps.virb.wifi.ConnectionManagementServiceCallbackIntf
import com.garmin.android.apps.virb.wifi.ConnectionManagementServiceIntf

/**
 * Common base for connection management services: tracks the current request type and
 * notifies registered callbacks about connection results.
 */
abstract class ConnectionManagementServiceBase: ConnectionManagementServiceIntf
{
    // canConnectToCamera is true only when this is neither null nor empty.
    protected var mostRecentCameraSSID: String? = null

    // Duplicates are allowed, so a callback registered twice is notified twice per report, and
    // each removeCallback drops one occurrence.
    private val mCallbacks = mutableListOf<ConnectionManagementServiceCallbackIntf>()

    protected var connectionRequestType = ConnectionManagementServiceIntf.ConnectionRequestType.eNone

    override fun registerCallback(aCallback: ConnectionManagementServiceCallbackIntf)
    {
        mCallbacks.add(aCallback)
    }

    // Returns false when the callback is not registered; otherwise the result of removing its
    // first occurrence.
    override fun removeCallback(aCallback: ConnectionManagementServiceCallbackIntf): Boolean
    {
        if (mCallbacks.contains(aCallback))
        {
            return mCallbacks.remove(aCallback)
        }

        return false
    }

    // Each of these defaults only clears the request type through cancel.
    override fun getInternetConnectionAsync()
    {
        cancel()
    }

    override fun getHasInternetConnectionAsync()
    {
        cancel()
    }

    override val canConnectToCamera: Boolean get()
    {
        return !mostRecentCameraSSID.isNullOrEmpty()
    }

    override fun connectToLastKnownCameraAsync()
    {
        cancel()
    }

    override fun cancel()
    {
        connectionRequestType = ConnectionManagementServiceIntf.ConnectionRequestType.eNone
    }

    // The request type is cleared before the callbacks run, so a callback that starts a new
    // request keeps that request's type instead of having it overwritten with eNone.
    protected fun reportInternetConnectSucceded() {
        connectionRequestType = ConnectionManagementServiceIntf.ConnectionRequestType.eNone
        for (callback in mCallbacks)
        {
            callback.getInternetSucceeded()
        }
    }

    protected fun reportInternetConnectFailed()
    {
        connectionRequestType = ConnectionManagementServiceIntf.ConnectionRequestType.eNone
        for (callback in mCallbacks)
        {
            callback.getInternetFailed()
        }
    }

    protected fun reportHasInternet(hasInternet: Boolean)
    {
        connectionRequestType = ConnectionManagementServiceIntf.ConnectionRequestType.eNone
        for (callback in mCallbacks)
        {
            callback.hasInternetConnection(hasInternet)
        }
    }

    protected fun reportCameraConnectSucceed()
    {
        connectionRequestType = ConnectionManagementServiceIntf.ConnectionRequestType.eNone
        for (callback in mCallbacks)
        {
            callback.getCameraSucceeded()
        }
    }

    protected fun reportCameraConnectFail()
    {
        connectionRequestType = ConnectionManagementServiceIntf.ConnectionRequestType.eNone
        for (callback in mCallbacks)
        {
            callback.getCameraFailed()
        }
    }

}

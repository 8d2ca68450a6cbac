package com.garmin.android.apps.virb.wifi

/**
 * Callback interface for requests to ConnectionManagementService.
 */
interface ConnectionManagementServiceCallbackIntf {
    /**
     * Called when a request for internet connection succeeded
     */
    fun getInternetSucceeded()

    /**
     * Called when a request for internet connection failed
     */
    fun getInternetFailed()

    /**
     * Called when a request for camera connection succeeded
     */
    fun getCameraSucceeded()

    /**
     * Called when a request for camera connection failed
     */
    fun getCameraFailed()

    /**
     * Reports whether an internet connection is already available
     */
    fun hasInternetConnection(status: Boolean)
}

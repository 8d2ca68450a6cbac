package com.garmin.android.apps.virb.wifi

/**
 * Interface to manage WiFi connections for both internet connectivity and connecting to the camera.
 */
interface ConnectionManagementServiceIntf {
    /**
     * Enum to represent the last requested connection type
     */
    enum class ConnectionRequestType {
        eNone,
        eInternet,
        eCamera,
    }
    /**
     * Shut down the underlying service.  Call this method when the underlying service is not required.
     */
    fun cancel()

    /**
     * Checks the availability of the internet connection
     */
    fun getHasInternetConnectionAsync()

    /**
     * If you need internet connectivity, call this method; the result is reported through the
     * registered callbacks.
     */
    fun getInternetConnectionAsync()

    /**
     * Connect to the previous camera connected to the application.
     */
    fun connectToLastKnownCameraAsync()


    /**
     * Registered callbacks receive the results of the async requests above.
     */
    fun registerCallback(aCallback: ConnectionManagementServiceCallbackIntf)

    fun removeCallback(aCallback: ConnectionManagementServiceCallbackIntf): Boolean


    val canConnectToCamera: Boolean
}

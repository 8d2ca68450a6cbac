package com.garmin.android.lib.network

/**
 * Wrapper around the static [WifiUtils] methods.
 */
open class WifiUtilsWrapper {
    /**
     * Being an open instance method, it can be overridden where the static call cannot.
     */
    open fun isInternetConnected(): Boolean = WifiUtils.isInternetConnected()
}

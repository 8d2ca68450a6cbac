package com.garmin.android.apps.virb.wifi;

import androidx.annotation.Keep;

/**
 * The phone side of Wi-Fi connections, implemented in Java and handed to the native Wi-Fi
 * configuration view model (see WifiConfigurationViewModelIntf.create).
 */
@Keep
public abstract class WifiConnectionServiceIntf {
}

/*
 * Declares click callbacks for wi-fi configuration rows, with one onClick overload per item class.
 * Java picks the overload from the argument's compile-time type, so a caller holding only a
 * WifiConfigurationItem reaches the general one.
 */
package com.garmin.android.apps.virb.wifi;

import com.garmin.android.apps.virb.wifi.model.WifiConfigurationConfiguredItem;
import com.garmin.android.apps.virb.wifi.model.WifiConfigurationHeaderItem;
import com.garmin.android.apps.virb.wifi.model.WifiConfigurationItem;
import com.garmin.android.apps.virb.wifi.model.WifiConfigurationScannedItem;

/**
 * An interface for callbacks indicated by interactions with some wi-fi configuration items.
 */
public interface WifiConfigurationCallbackIntf {
  void onClick(WifiConfigurationHeaderItem headerItem);

  void onClick(WifiConfigurationItem configurationItem);

  void onClick(WifiConfigurationConfiguredItem configuredItem);

  void onClick(WifiConfigurationScannedItem scannedItem);
}

/*
 * Shows a list of Wi-Fi configuration objects in a data-bound recycler view by wrapping each
 * object in the item subclass that matches its type. The base adapter receives the wrapped items
 * and binds each one to its row. bindItem then also binds the shared callback, so each row's
 * layout can reach it. getItemLayoutId picks the row layout from the item's class, and
 * replaceItems wraps a new object list the same way.
 */
package com.garmin.android.apps.virb.wifi;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.wifi.model.WifiConfigurationConfiguredItem;
import com.garmin.android.apps.virb.wifi.model.WifiConfigurationHeaderItem;
import com.garmin.android.apps.virb.wifi.model.WifiConfigurationItem;
import com.garmin.android.apps.virb.wifi.model.WifiConfigurationObject;
import com.garmin.android.apps.virb.wifi.model.WifiConfigurationScannedItem;
import com.garmin.android.lib.binding.DataBoundAdapter;
import com.garmin.android.lib.binding.DataBoundViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * An adapter for a recycler view of wi-fi configuration items
 */
public class WifiConfigurationAdapter extends DataBoundAdapter {

  private WifiConfigurationCallbackIntf mCallback;

  /**
   * This is the only way to build the adapter, since the private constructor expects items that
   * are already wrapped.
   */
  public static WifiConfigurationAdapter newInstance(WifiConfigurationCallbackIntf aCallback,
      List<WifiConfigurationObject> aWifiConfigurationObjects) {

    return new WifiConfigurationAdapter(aCallback,
        getWrappedWifiConfigurationItems(aWifiConfigurationObjects));
  }

  private WifiConfigurationAdapter(WifiConfigurationCallbackIntf aCallback,
      List<WifiConfigurationItem> aWifiConfigurationItems) {

    // data binding variable id for the item model
    super(149, aWifiConfigurationItems.toArray());

    mCallback = aCallback;
  }

  @Override
  protected void bindItem(DataBoundViewHolder aHolder, int aPosition, List aPayloads) {
    // The base call binds the item first, and the callback is then set on the same binding.
    super.bindItem(aHolder, aPosition, aPayloads);

    // data binding variable id for the callback
    aHolder.mBinding.setVariable(251, mCallback);
  }

  @Override
  public int getItemLayoutId(int aPosition) {
    WifiConfigurationItem theItem = ((WifiConfigurationItem) getItem(aPosition));
    // Each wrapped class maps to its own layout; any other item falls back to the generic item
    // layout.
    if (theItem instanceof WifiConfigurationHeaderItem) {
      return R.layout.wifi_configuration_header;
    } else if (theItem instanceof WifiConfigurationConfiguredItem) {
      return R.layout.wifi_configuration_configured;
    } else if (theItem instanceof WifiConfigurationScannedItem) {
      return R.layout.wifi_configuration_scanned;
    }
    return R.layout.wifi_configuration_item;
  }

  public void replaceItems(List<WifiConfigurationObject> aWifiConfigurationObjects) {
    replaceItems(getWrappedWifiConfigurationItems(aWifiConfigurationObjects).toArray());
  }

  /**
   * HEADER, CONFIGURED and SCANNED objects become header, configured and scanned items that carry
   * only the object's title, each placed at its source index. For example, [HEADER, SCANNED]
   * yields a header item at 0 and a scanned item at 1.
   */
  private static List<WifiConfigurationItem> getWrappedWifiConfigurationItems(
      List<WifiConfigurationObject> aObjects) {

    ArrayList<WifiConfigurationItem> theWrappedItems = new ArrayList<>(aObjects.size());

    WifiConfigurationObject theObject;
    for (int x = 0; x < aObjects.size(); x++) {
      theObject = aObjects.get(x);
      switch (theObject.getType()) {
        case HEADER:
          theWrappedItems.add(x, new WifiConfigurationHeaderItem(theObject.getTitle()));
          break;
        case CONFIGURED:
          theWrappedItems.add(x, new WifiConfigurationConfiguredItem(theObject.getTitle()));
          break;
        case SCANNED:
          theWrappedItems.add(x, new WifiConfigurationScannedItem(theObject.getTitle()));
          break;
      }
    }

    return theWrappedItems;
  }
}

/*
 * Abstract contract reporting Bluetooth power and A2DP connection state as nullable Boolean
 * values.
 */
package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

@Keep
public abstract class BluetoothInfoRetrieverIntf {

  public abstract Boolean isBluetoothOn();

  public abstract Boolean isA2DPConnected();

}

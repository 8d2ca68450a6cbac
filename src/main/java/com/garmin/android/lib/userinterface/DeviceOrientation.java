package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Orientation of the device's screen, as the display is rotated from its natural portrait position.
 */
@Keep
public enum DeviceOrientation
{
  PORTRAIT,
  LANDSCAPELEFT,
  PORTRAITUPSIDEDOWN,
  LANDSCAPERIGHT;
}

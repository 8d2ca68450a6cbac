package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Side of the text on which an icon-and-text button draws its icon. The constants keep the order
 * of binding.ImageLocation.
 */
@Keep
public enum IconTextImageLocation
{
  TOP,
  LEFT,
  BOTTOM,
  RIGHT;
}

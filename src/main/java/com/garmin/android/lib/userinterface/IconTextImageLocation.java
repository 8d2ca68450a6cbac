package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Side of the text on which an icon-and-text button draws its icon.
 */
@Keep
public enum IconTextImageLocation
{
  LEFT,
  TOP,
  RIGHT,
  BOTTOM;
}

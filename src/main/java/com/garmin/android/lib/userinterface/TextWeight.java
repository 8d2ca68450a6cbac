package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Font weight of a text style. REGULAR keeps the view's own typeface.
 */
@Keep
public enum TextWeight
{
  REGULAR,
  BOLD,
  LIGHT,
  ITALIC,
  MEDIUM;
}

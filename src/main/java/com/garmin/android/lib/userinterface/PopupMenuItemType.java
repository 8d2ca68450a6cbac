/*
 * Lists the two kinds of popup menu entry, toggle and divider.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

@Keep
public enum PopupMenuItemType
{
  TOGGLE,
  DIVIDER;
}

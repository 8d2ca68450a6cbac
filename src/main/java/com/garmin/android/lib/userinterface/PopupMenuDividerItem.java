/*
 * Immutable pair of views for a popup menu divider entry: a background view and the divider
 * itself. Both are set once in the constructor and are only read back afterward.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

@Keep
public final class PopupMenuDividerItem
{
  final View mBackgroundView;
  final View mDivider;

  public PopupMenuDividerItem(View backgroundView,
                              View divider)
  {
    mBackgroundView = backgroundView;
    mDivider = divider;
  }

  public View getBackgroundView()
  {
    return mBackgroundView;
  }

  public View getDivider()
  {
    return mDivider;
  }

  @Override
  public String toString()
  {
    return "PopupMenuDividerItem{" +
            "mBackgroundView=" + mBackgroundView + "," +
            "mDivider=" + mDivider +
            "}";
  }
}

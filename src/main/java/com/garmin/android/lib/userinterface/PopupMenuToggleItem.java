/*
 * Immutable popup menu toggle entry holding a background view, a text label and a toggle button.
 * Values are fixed in the constructor without null checks, and toString prints each part through
 * its own toString, or null.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

@Keep
public final class PopupMenuToggleItem
{
  final View mBackgroundView;
  final Label mText;
  final ToggleButton mEnabledToggle;

  public PopupMenuToggleItem(View backgroundView,
                             Label text,
                             ToggleButton enabledToggle)
  {
    mBackgroundView = backgroundView;
    mText = text;
    mEnabledToggle = enabledToggle;
  }

  public View getBackgroundView()
  {
    return mBackgroundView;
  }

  public Label getText()
  {
    return mText;
  }

  public ToggleButton getEnabledToggle()
  {
    return mEnabledToggle;
  }

  @Override
  public String toString()
  {
    return "PopupMenuToggleItem{" +
            "mBackgroundView=" + mBackgroundView + "," +
            "mText=" + mText + "," +
            "mEnabledToggle=" + mEnabledToggle +
            "}";
  }
}

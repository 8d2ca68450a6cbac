/*
 * Immutable range and icon settings for a slider inside a table row: minimum, maximum, initial
 * value, and icon names for the two ends. TableViewModelIntf.sliderValueChanged later reports
 * values for such rows.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

@Keep
public final class TableRowSlider
{
  final float mMinValue;
  final float mMaxValue;
  final float mInitialValue;
  final String mMinIcon;
  final String mMaxIcon;

  public TableRowSlider(float minValue,
                        float maxValue,
                        float initialValue,
                        String minIcon,
                        String maxIcon)
  {
    // Stored without ordering or clamping, so nothing here ensures that min is at most initial and
    // initial is at most max; for example, min 10, max 0, initial 50 is accepted as is.
    mMinValue = minValue;
    mMaxValue = maxValue;
    mInitialValue = initialValue;
    mMinIcon = minIcon;
    mMaxIcon = maxIcon;
  }

  public float getMinValue()
  {
    return mMinValue;
  }

  public float getMaxValue()
  {
    return mMaxValue;
  }

  public float getInitialValue()
  {
    return mInitialValue;
  }

  public String getMinIcon()
  {
    return mMinIcon;
  }

  public String getMaxIcon()
  {
    return mMaxIcon;
  }

  @Override
  public String toString()
  {
    return "TableRowSlider{" +
            "mMinValue=" + mMinValue + "," +
            "mMaxValue=" + mMaxValue + "," +
            "mInitialValue=" + mInitialValue + "," +
            "mMinIcon=" + mMinIcon + "," +
            "mMaxIcon=" + mMaxIcon +
            "}";
  }
}

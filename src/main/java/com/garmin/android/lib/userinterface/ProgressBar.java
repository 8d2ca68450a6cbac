/*
 * Immutable value describing a progress bar: enabled, visible and indeterminate flags, a float
 * value, and a control colour. equals and hashCode both cover all five fields. Both call methods
 * on mControlColor without a null check, so a bar built with a null colour throws
 * NullPointerException there.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

@Keep
public final class ProgressBar
{
  final boolean mIsEnabled;
  final boolean mIsVisible;
  final boolean mIsIndeterminant;
  final float mValue;
  final Color mControlColor;

  public ProgressBar(boolean isEnabled,
                     boolean isVisible,
                     boolean isIndeterminant,
                     float value,
                     Color controlColor)
  {
    mIsEnabled = isEnabled;
    mIsVisible = isVisible;
    mIsIndeterminant = isIndeterminant;
    mValue = value;
    mControlColor = controlColor;
  }

  public boolean getIsEnabled()
  {
    return mIsEnabled;
  }

  public boolean getIsVisible()
  {
    return mIsVisible;
  }

  public boolean getIsIndeterminant()
  {
    return mIsIndeterminant;
  }

  public float getValue()
  {
    return mValue;
  }

  public Color getControlColor()
  {
    return mControlColor;
  }

  @Override
  public boolean equals(Object o)
  {
    // instanceof is false for null and for other classes, so such arguments return false before
    // the cast or any field access.
    if (!(o instanceof ProgressBar))
      return false;
    ProgressBar other = (ProgressBar)o;
    return (this.mIsEnabled == other.mIsEnabled)
        && (this.mIsVisible == other.mIsVisible)
        && (this.mIsIndeterminant == other.mIsIndeterminant)
        && (this.mValue == other.mValue)
        && (this.mControlColor.equals(other.mControlColor));
  }

  @Override
  public int hashCode()
  {
    // Folds the fields in declaration order with the 17/31 scheme, and int overflow wraps. For
    // three false flags, value 0.0f and a colour hash c: 17*31=527, then 16337, then 506447, then
    // 15699857, then 486695567 + c.
    int h = 17;
    h *= 31;
    h = h + (mIsEnabled ? 1 : 0);
    h *= 31;
    h = h + (mIsVisible ? 1 : 0);
    h *= 31;
    h = h + (mIsIndeterminant ? 1 : 0);
    h *= 31;
    h = h + Float.floatToIntBits(mValue);
    h *= 31;
    h = h + mControlColor.hashCode();
    return h;
  }

  @Override
  public String toString()
  {
    return "ProgressBar{" +
            "mIsEnabled=" + mIsEnabled + "," +
            "mIsVisible=" + mIsVisible + "," +
            "mIsIndeterminant=" + mIsIndeterminant + "," +
            "mValue=" + mValue + "," +
            "mControlColor=" + mControlColor +
            "}";
  }
}

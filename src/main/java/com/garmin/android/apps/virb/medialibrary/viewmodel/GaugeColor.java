/*
 * Holds one gauge color as an immutable value made of four float channels, an optional resource
 * string and a selection flag. Unlike the other fields, the resource may be null, and both equals
 * and hashCode handle that case.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

@Keep
public final class GaugeColor {
  /**
   * The channel values are stored as given, with no range check.
   */
  final float mRed;
  final float mGreen;
  final float mBlue;
  final float mAlpha;
  final String mResource;
  final boolean mIsSelected;

  public GaugeColor(
      float red,
      float green,
      float blue,
      float alpha,
      String resource,
      boolean isSelected) {
    mRed = red;
    mGreen = green;
    mBlue = blue;
    mAlpha = alpha;
    mResource = resource;
    mIsSelected = isSelected;
  }

  public float getRed() {
    return mRed;
  }

  public float getGreen() {
    return mGreen;
  }

  public float getBlue() {
    return mBlue;
  }

  public float getAlpha() {
    return mAlpha;
  }

  public String getResource() {
    return mResource;
  }

  public boolean getIsSelected() {
    return mIsSelected;
  }

  public boolean equals(Object o) {
    if(!(o instanceof GaugeColor)) return false;
    GaugeColor _c = (GaugeColor)o;
    // The floats are compared with ==. The resource matches when both are null, or when this one
    // is non-null and equals the other. The selection flag also takes part, so the same color
    // selected and unselected are not equal.
    return mRed == _c.mRed && mGreen == _c.mGreen && mBlue == _c.mBlue && mAlpha == _c.mAlpha && (mResource == null && _c.mResource == null || mResource != null && mResource.equals(_c.mResource)) && mIsSelected == _c.mIsSelected;
  }

  public int hashCode() {
    int _h = 17;
    // Float.floatToIntBits turns each channel into its IEEE 754 bit pattern so it can be added as
    // an int; for example, 1.0f contributes 1065353216.
    _h = _h * 31 + Float.floatToIntBits(mRed);
    _h = _h * 31 + Float.floatToIntBits(mGreen);
    _h = _h * 31 + Float.floatToIntBits(mBlue);
    _h = _h * 31 + Float.floatToIntBits(mAlpha);
    // A null resource adds 0, matching equals, which treats two null resources as equal.
    _h = _h * 31 + (mResource == null?0:mResource.hashCode());
    _h = _h * 31 + (mIsSelected?1:0);
    return _h;
  }

  public String toString() {
    return "GaugeColor" +
           "{" +
           "mRed=" + mRed +
           ",mGreen=" + mGreen +
           ",mBlue=" + mBlue +
           ",mAlpha=" + mAlpha +
           ",mResource=" + mResource +
           ",mIsSelected=" + mIsSelected +
           "}";
  }
}

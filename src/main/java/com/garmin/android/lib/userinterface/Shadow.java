/*
 * Immutable drop-shadow description: x and y offsets, a colour and a blur radius. equals and
 * hashCode cover all four fields, and both call methods on mShadowColor without a null check, so
 * that colour has to be non-null for them to work.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

@Keep
public final class Shadow
{
  final float mOffsetX;
  final float mOffsetY;
  final Color mShadowColor;
  final float mBlurRadius;

  public Shadow(float offsetX,
                float offsetY,
                Color shadowColor,
                float blurRadius)
  {
    mOffsetX = offsetX;
    mOffsetY = offsetY;
    mShadowColor = shadowColor;
    mBlurRadius = blurRadius;
  }

  public float getOffsetX()
  {
    return mOffsetX;
  }

  public float getOffsetY()
  {
    return mOffsetY;
  }

  public Color getShadowColor()
  {
    return mShadowColor;
  }

  public float getBlurRadius()
  {
    return mBlurRadius;
  }

  @Override
  public boolean equals(Object o)
  {
    if (!(o instanceof Shadow))
      return false;
    Shadow other = (Shadow)o;
    return (this.mOffsetX == other.mOffsetX)
        && (this.mOffsetY == other.mOffsetY)
        && (this.mShadowColor.equals(other.mShadowColor))
        && (this.mBlurRadius == other.mBlurRadius);
  }

  @Override
  public int hashCode()
  {
    // For example, with both offsets 0.0f, colour hash c and blur 1.0f: 17*31=527, then 16337,
    // then 506447 + c, then (506447 + c)*31 + 1065353216, which is the bit pattern of 1.0f. Int
    // overflow wraps.
    int h = 17;
    h *= 31;
    h = h + Float.floatToIntBits(mOffsetX);
    h *= 31;
    h = h + Float.floatToIntBits(mOffsetY);
    h *= 31;
    h = h + mShadowColor.hashCode();
    h *= 31;
    h = h + Float.floatToIntBits(mBlurRadius);
    return h;
  }

  @Override
  public String toString()
  {
    return "Shadow{" +
            "mOffsetX=" + mOffsetX + "," +
            "mOffsetY=" + mOffsetY + "," +
            "mShadowColor=" + mShadowColor + "," +
            "mBlurRadius=" + mBlurRadius +
            "}";
  }
}

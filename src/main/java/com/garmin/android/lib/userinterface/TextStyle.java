/*
 * Holds a text style as a value. equals compares the weight and alignment by identity, the size
 * with == and the colours with their own equals; hashCode mixes the same four fields.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Immutable text styling: weight, size in sp, state colours and horizontal alignment.
 */
@Keep
public final class TextStyle
{
  final TextWeight mWeight;
  final float mSize;
  final ViewColors mTextColors;
  final TextAlignment mAlignment;

  public TextStyle(TextWeight weight,
                   float size,
                   ViewColors textColors,
                   TextAlignment alignment)
  {
    mWeight = weight;
    mSize = size;
    mTextColors = textColors;
    mAlignment = alignment;
  }

  public TextWeight getWeight()
  {
    return mWeight;
  }

  public float getSize()
  {
    return mSize;
  }

  public ViewColors getTextColors()
  {
    return mTextColors;
  }

  public TextAlignment getAlignment()
  {
    return mAlignment;
  }

  @Override
  public boolean equals(Object o)
  {
    if (!(o instanceof TextStyle))
      return false;
    TextStyle other = (TextStyle)o;
    return (this.mWeight == other.mWeight)
        && (this.mSize == other.mSize)
        && (this.mTextColors.equals(other.mTextColors))
        && (this.mAlignment == other.mAlignment);
  }

  @Override
  public int hashCode()
  {
    // Each step multiplies by 31 and adds one field's hash, wrapping on overflow. The first two
    // steps give 17 * 31 = 527, plus the weight's hash. The weight, colours and alignment must be
    // non-null here.
    int h = 17;
    h *= 31;
    h = h + mWeight.hashCode();
    h *= 31;
    h = h + Float.floatToIntBits(mSize);
    h *= 31;
    h = h + mTextColors.hashCode();
    h *= 31;
    h = h + mAlignment.hashCode();
    return h;
  }

  @Override
  public String toString()
  {
    return "TextStyle{" +
            "mWeight=" + mWeight + "," +
            "mSize=" + mSize + "," +
            "mTextColors=" + mTextColors + "," +
            "mAlignment=" + mAlignment +
            "}";
  }
}

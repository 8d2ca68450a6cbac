/*
 * Immutable HTML label state with value equality over visibility, text and style; the text and
 * style must be non-null, because equals and hashCode call methods on them.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Immutable label whose text is HTML markup.
 */
@Keep
public final class HtmlLabel
{
  final boolean mIsVisible;
  final String mText;
  final TextStyle mStyle;

  public HtmlLabel(boolean isVisible,
                   String text,
                   TextStyle style)
  {
    mIsVisible = isVisible;
    mText = text;
    mStyle = style;
  }

  public boolean getIsVisible()
  {
    return mIsVisible;
  }

  public String getText()
  {
    return mText;
  }

  public TextStyle getStyle()
  {
    return mStyle;
  }

  @Override
  public boolean equals(Object o)
  {
    if (!(o instanceof HtmlLabel))
      return false;
    HtmlLabel other = (HtmlLabel)o;
    // instanceof turns null or another type into false; visibility compares by value, text and
    // style by content.
    return (this.mIsVisible == other.mIsVisible)
        && (this.mText.equals(other.mText))
        && (this.mStyle.equals(other.mStyle));
  }

  @Override
  public int hashCode()
  {
    // A visible label adds 1 and a hidden one 0, then the text and style hashes are folded in,
    // each after a multiply by 31.
    int h = 17;
    h *= 31;
    h = h + (mIsVisible ? 1 : 0);
    h *= 31;
    h = h + mText.hashCode();
    h *= 31;
    h = h + mStyle.hashCode();
    return h;
  }

  @Override
  public String toString()
  {
    return "HtmlLabel{" +
            "mIsVisible=" + mIsVisible + "," +
            "mText=" + mText + "," +
            "mStyle=" + mStyle +
            "}";
  }
}

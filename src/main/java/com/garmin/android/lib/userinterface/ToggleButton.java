/*
 * Holds a toggle's whole display state as a value. equals and hashCode both cover all eight
 * fields, and toString prints each one through the nested style's and colours' own toString.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Immutable state of an on/off control with its colours for on, off and disabled.
 */
@Keep
public final class ToggleButton
{
  final boolean mIsVisible;
  final boolean mIsEnabled;
  final boolean mIsOn;
  final String mText;
  final TextStyle mTextStyling;
  final Color mOnColor;
  final Color mOffColor;
  final Color mDisabledColor;

  public ToggleButton(boolean isVisible,
                      boolean isEnabled,
                      boolean isOn,
                      String text,
                      TextStyle textStyling,
                      Color onColor,
                      Color offColor,
                      Color disabledColor)
  {
    mIsVisible = isVisible;
    mIsEnabled = isEnabled;
    mIsOn = isOn;
    // The text is stored as given. equals and hashCode call methods on it, so it must not be null;
    // the same holds for the style and all three colours.
    mText = text;
    mTextStyling = textStyling;
    mOnColor = onColor;
    mOffColor = offColor;
    mDisabledColor = disabledColor;
  }

  public boolean getIsVisible()
  {
    return mIsVisible;
  }

  public boolean getIsEnabled()
  {
    return mIsEnabled;
  }

  public boolean getIsOn()
  {
    return mIsOn;
  }

  public String getText()
  {
    return mText;
  }

  public TextStyle getTextStyling()
  {
    return mTextStyling;
  }

  public Color getOnColor()
  {
    return mOnColor;
  }

  public Color getOffColor()
  {
    return mOffColor;
  }

  public Color getDisabledColor()
  {
    return mDisabledColor;
  }

  @Override
  public boolean equals(Object o)
  {
    if (!(o instanceof ToggleButton))
      return false;
    ToggleButton other = (ToggleButton)o;
    // The three flags are compared first, and && stops at the first mismatch. After that, each
    // object field is compared with its own equals.
    return (this.mIsVisible == other.mIsVisible)
        && (this.mIsEnabled == other.mIsEnabled)
        && (this.mIsOn == other.mIsOn)
        && (this.mText.equals(other.mText))
        && (this.mTextStyling.equals(other.mTextStyling))
        && (this.mOnColor.equals(other.mOnColor))
        && (this.mOffColor.equals(other.mOffColor))
        && (this.mDisabledColor.equals(other.mDisabledColor));
  }

  @Override
  public int hashCode()
  {
    // Each flag adds 1 or 0 between multiplications by 31. For a toggle that is visible, enabled
    // and off: 527 + 1 = 528, then 528 * 31 + 1 = 16369, then 16369 * 31 + 0 = 507439, before the
    // text's hash is mixed in.
    int h = 17;
    h *= 31;
    h = h + (mIsVisible ? 1 : 0);
    h *= 31;
    h = h + (mIsEnabled ? 1 : 0);
    h *= 31;
    h = h + (mIsOn ? 1 : 0);
    h *= 31;
    h = h + mText.hashCode();
    h *= 31;
    h = h + mTextStyling.hashCode();
    h *= 31;
    h = h + mOnColor.hashCode();
    h *= 31;
    h = h + mOffColor.hashCode();
    h *= 31;
    h = h + mDisabledColor.hashCode();
    return h;
  }

  @Override
  public String toString()
  {
    return "ToggleButton{" +
            "mIsVisible=" + mIsVisible + "," +
            "mIsEnabled=" + mIsEnabled + "," +
            "mIsOn=" + mIsOn + "," +
            "mText=" + mText + "," +
            "mTextStyling=" + mTextStyling + "," +
            "mOnColor=" + mOnColor + "," +
            "mOffColor=" + mOffColor + "," +
            "mDisabledColor=" + mDisabledColor +
            "}";
  }
}

/*
 * Holds the immutable state of a text input field: visibility, enabled flag, input type, hint,
 * prefilled value, line limit, text colour and control colour. The getters return the fields as
 * stored, and equals, hashCode and toString cover all eight fields. The type and control colour
 * are dereferenced directly and must be non-null; the hint, prefilled value and text colour may be
 * null.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Immutable state of a text input field. The hint, prefilled value and text colour may be null.
 */
@Keep
public final class TextInput
{
  final boolean mIsVisible;
  final boolean mIsEnabled;
  final TextInputType mType;
  final String mHintText;
  final String mPrefilledValue;
  /**
   * Line limit, stored as given; no range check is made on it here.
   */
  final int mMaxLines;
  final Color mTextColor;
  /**
   * Colour of the control itself; unlike the text colour it is required.
   */
  final Color mControlColor;

  public TextInput(boolean isVisible,
                   boolean isEnabled,
                   TextInputType type,
                   String hintText,
                   String prefilledValue,
                   int maxLines,
                   Color textColor,
                   Color controlColor)
  {
    mIsVisible = isVisible;
    mIsEnabled = isEnabled;
    mType = type;
    mHintText = hintText;
    mPrefilledValue = prefilledValue;
    mMaxLines = maxLines;
    mTextColor = textColor;
    mControlColor = controlColor;
  }

  public boolean getIsVisible()
  {
    return mIsVisible;
  }

  public boolean getIsEnabled()
  {
    return mIsEnabled;
  }

  public TextInputType getType()
  {
    return mType;
  }

  public String getHintText()
  {
    return mHintText;
  }

  public String getPrefilledValue()
  {
    return mPrefilledValue;
  }

  public int getMaxLines()
  {
    return mMaxLines;
  }

  public Color getTextColor()
  {
    return mTextColor;
  }

  public Color getControlColor()
  {
    return mControlColor;
  }

  @Override
  public boolean equals(Object o)
  {
    if (!(o instanceof TextInput))
      return false;
    TextInput other = (TextInput)o;
    // The hint, prefilled value and text colour match when both are null or equal; the line limit
    // compares as a plain int and the type by reference.
    return (this.mIsVisible == other.mIsVisible)
        && (this.mIsEnabled == other.mIsEnabled)
        && (this.mType == other.mType)
        && ((this.mHintText == null && other.mHintText == null) || (this.mHintText != null && this.mHintText.equals(other.mHintText)))
        && ((this.mPrefilledValue == null && other.mPrefilledValue == null) || (this.mPrefilledValue != null && this.mPrefilledValue.equals(other.mPrefilledValue)))
        && (this.mMaxLines == other.mMaxLines)
        && ((this.mTextColor == null && other.mTextColor == null) || (this.mTextColor != null && this.mTextColor.equals(other.mTextColor)))
        && (this.mControlColor.equals(other.mControlColor));
  }

  @Override
  public int hashCode()
  {
    int h = 17;
    h *= 31;
    h = h + (mIsVisible ? 1 : 0);
    h *= 31;
    h = h + (mIsEnabled ? 1 : 0);
    h *= 31;
    h = h + mType.hashCode();
    h *= 31;
    h = h + (mHintText == null ? 0 : mHintText.hashCode());
    h *= 31;
    h = h + (mPrefilledValue == null ? 0 : mPrefilledValue.hashCode());
    h *= 31;
    // The line limit is added as its own value, so maxLines 3 adds 3 after the multiply.
    h = h + mMaxLines;
    h *= 31;
    h = h + (mTextColor == null ? 0 : mTextColor.hashCode());
    h *= 31;
    // The control colour is hashed without a null check, matching its required status in equals.
    h = h + mControlColor.hashCode();
    return h;
  }

  @Override
  public String toString()
  {
    return "TextInput{" +
            "mIsVisible=" + mIsVisible + "," +
            "mIsEnabled=" + mIsEnabled + "," +
            "mType=" + mType + "," +
            "mHintText=" + mHintText + "," +
            "mPrefilledValue=" + mPrefilledValue + "," +
            "mMaxLines=" + mMaxLines + "," +
            "mTextColor=" + mTextColor + "," +
            "mControlColor=" + mControlColor +
            "}";
  }
}

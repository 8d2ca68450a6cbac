/*
 * Holds the immutable state of a titled button: visibility, enabled flag, title, drawing style,
 * text style, background colours, border colour and width, and a shadow. The getters return the
 * fields as stored, and equals, hashCode and toString cover all nine fields in the same order.
 * Title, type, text style and background colours are dereferenced in equals and hashCode and must
 * be non-null, while only the border colour and shadow are treated as optional.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Immutable state of a button with a title. The border colour and shadow may be null.
 */
@Keep
public final class TextButton
{
  final boolean mIsVisible;
  final boolean mIsEnabled;
  final String mTitle;
  /**
   * Flat or raised drawing style; equals compares it by reference as an enum constant.
   */
  final ButtonType mType;
  final TextStyle mButtonTextStyle;
  /**
   * Unlike in the icon buttons, the background colours are required here: equals and hashCode call
   * methods on them without a null check.
   */
  final ViewColors mBackgroundColors;
  final Color mBorderColor;
  /**
   * Border width as a float, compared with == in equals and hashed by its bit pattern.
   */
  final float mBorderWidth;
  final Shadow mButtonShadow;

  public TextButton(boolean isVisible,
                    boolean isEnabled,
                    String title,
                    ButtonType type,
                    TextStyle buttonTextStyle,
                    ViewColors backgroundColors,
                    Color borderColor,
                    float borderWidth,
                    Shadow buttonShadow)
  {
    mIsVisible = isVisible;
    mIsEnabled = isEnabled;
    mTitle = title;
    mType = type;
    mButtonTextStyle = buttonTextStyle;
    mBackgroundColors = backgroundColors;
    mBorderColor = borderColor;
    mBorderWidth = borderWidth;
    mButtonShadow = buttonShadow;
  }

  public boolean getIsVisible()
  {
    return mIsVisible;
  }

  public boolean getIsEnabled()
  {
    return mIsEnabled;
  }

  public String getTitle()
  {
    return mTitle;
  }

  public ButtonType getType()
  {
    return mType;
  }

  public TextStyle getButtonTextStyle()
  {
    return mButtonTextStyle;
  }

  public ViewColors getBackgroundColors()
  {
    return mBackgroundColors;
  }

  public Color getBorderColor()
  {
    return mBorderColor;
  }

  public float getBorderWidth()
  {
    return mBorderWidth;
  }

  public Shadow getButtonShadow()
  {
    return mButtonShadow;
  }

  @Override
  public boolean equals(Object o)
  {
    if (!(o instanceof TextButton))
      return false;
    TextButton other = (TextButton)o;
    // Fields compare in declaration order and the first mismatch returns false; border colour and
    // shadow pass when both sides are null.
    return (this.mIsVisible == other.mIsVisible)
        && (this.mIsEnabled == other.mIsEnabled)
        && (this.mTitle.equals(other.mTitle))
        && (this.mType == other.mType)
        && (this.mButtonTextStyle.equals(other.mButtonTextStyle))
        && (this.mBackgroundColors.equals(other.mBackgroundColors))
        && ((this.mBorderColor == null && other.mBorderColor == null) || (this.mBorderColor != null && this.mBorderColor.equals(other.mBorderColor)))
        && (this.mBorderWidth == other.mBorderWidth)
        && ((this.mButtonShadow == null && other.mButtonShadow == null) || (this.mButtonShadow != null && this.mButtonShadow.equals(other.mButtonShadow)));
  }

  @Override
  public int hashCode()
  {
    // Each step multiplies by 31 before adding the next field's hash, so field order changes the
    // result; a null border colour or shadow adds 0, and the width adds its raw float bits.
    int h = 17;
    h *= 31;
    h = h + (mIsVisible ? 1 : 0);
    h *= 31;
    h = h + (mIsEnabled ? 1 : 0);
    h *= 31;
    h = h + mTitle.hashCode();
    h *= 31;
    h = h + mType.hashCode();
    h *= 31;
    h = h + mButtonTextStyle.hashCode();
    h *= 31;
    h = h + mBackgroundColors.hashCode();
    h *= 31;
    h = h + (mBorderColor == null ? 0 : mBorderColor.hashCode());
    h *= 31;
    h = h + Float.floatToIntBits(mBorderWidth);
    h *= 31;
    h = h + (mButtonShadow == null ? 0 : mButtonShadow.hashCode());
    return h;
  }

  @Override
  public String toString()
  {
    return "TextButton{" +
            "mIsVisible=" + mIsVisible + "," +
            "mIsEnabled=" + mIsEnabled + "," +
            "mTitle=" + mTitle + "," +
            "mType=" + mType + "," +
            "mButtonTextStyle=" + mButtonTextStyle + "," +
            "mBackgroundColors=" + mBackgroundColors + "," +
            "mBorderColor=" + mBorderColor + "," +
            "mBorderWidth=" + mBorderWidth + "," +
            "mButtonShadow=" + mButtonShadow +
            "}";
  }
}

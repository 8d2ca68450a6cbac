/*
 * Holds the immutable state of a button showing an icon beside text: visibility, enabled flag,
 * text and its style, icon resource names for the normal, highlighted and disabled looks, the side
 * the icon sits on, background colours, a border colour and width, and a shadow. The getters
 * return the fields as stored, and equals, hashCode and toString each cover all twelve fields in
 * the same order. The text, its style, the normal resource and the icon location are dereferenced
 * in equals and hashCode and must be non-null; the other references may be null.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Immutable state of a button with an icon and text. The disabled and highlighted resources,
 * background colours, border colour and shadow may be null.
 */
@Keep
public final class IconTextButton
{
  final boolean mIsVisible;
  final boolean mIsEnabled;
  final String mText;
  final TextStyle mButtonTextStyle;
  final String mResource;
  final String mHighlightedResource;
  final String mDisabledResource;
  /**
   * Side of the text the icon is drawn on; equals compares it by reference as an enum constant.
   */
  final IconTextImageLocation mIconLocation;
  final ViewColors mBackgroundColors;
  final Color mBorderColor;
  /**
   * Border width as a float; equals compares it with primitive ==.
   */
  final float mBorderWidth;
  final Shadow mButtonShadow;

  public IconTextButton(boolean isVisible,
                        boolean isEnabled,
                        String text,
                        TextStyle buttonTextStyle,
                        String resource,
                        String highlightedResource,
                        String disabledResource,
                        IconTextImageLocation iconLocation,
                        ViewColors backgroundColors,
                        Color borderColor,
                        float borderWidth,
                        Shadow buttonShadow)
  {
    mIsVisible = isVisible;
    mIsEnabled = isEnabled;
    mText = text;
    mButtonTextStyle = buttonTextStyle;
    mResource = resource;
    mHighlightedResource = highlightedResource;
    mDisabledResource = disabledResource;
    mIconLocation = iconLocation;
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

  public String getText()
  {
    return mText;
  }

  public TextStyle getButtonTextStyle()
  {
    return mButtonTextStyle;
  }

  public String getResource()
  {
    return mResource;
  }

  public String getHighlightedResource()
  {
    return mHighlightedResource;
  }

  public String getDisabledResource()
  {
    return mDisabledResource;
  }

  public IconTextImageLocation getIconLocation()
  {
    return mIconLocation;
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
    if (!(o instanceof IconTextButton))
      return false;
    IconTextButton other = (IconTextButton)o;
    // Required fields compare directly, optional ones through a both-null-or-equal test, and the
    // icon location by reference; the first differing field ends the comparison.
    return (this.mIsVisible == other.mIsVisible)
        && (this.mIsEnabled == other.mIsEnabled)
        && (this.mText.equals(other.mText))
        && (this.mButtonTextStyle.equals(other.mButtonTextStyle))
        && (this.mResource.equals(other.mResource))
        && ((this.mHighlightedResource == null && other.mHighlightedResource == null) || (this.mHighlightedResource != null && this.mHighlightedResource.equals(other.mHighlightedResource)))
        && ((this.mDisabledResource == null && other.mDisabledResource == null) || (this.mDisabledResource != null && this.mDisabledResource.equals(other.mDisabledResource)))
        && (this.mIconLocation == other.mIconLocation)
        && ((this.mBackgroundColors == null && other.mBackgroundColors == null) || (this.mBackgroundColors != null && this.mBackgroundColors.equals(other.mBackgroundColors)))
        && ((this.mBorderColor == null && other.mBorderColor == null) || (this.mBorderColor != null && this.mBorderColor.equals(other.mBorderColor)))
        && (this.mBorderWidth == other.mBorderWidth)
        && ((this.mButtonShadow == null && other.mButtonShadow == null) || (this.mButtonShadow != null && this.mButtonShadow.equals(other.mButtonShadow)));
  }

  @Override
  public int hashCode()
  {
    // Seeds 17 and multiplies by 31 before adding each field, giving 0 for every null optional
    // field.
    int h = 17;
    h *= 31;
    h = h + (mIsVisible ? 1 : 0);
    h *= 31;
    h = h + (mIsEnabled ? 1 : 0);
    h *= 31;
    h = h + mText.hashCode();
    h *= 31;
    h = h + mButtonTextStyle.hashCode();
    h *= 31;
    h = h + mResource.hashCode();
    h *= 31;
    h = h + (mHighlightedResource == null ? 0 : mHighlightedResource.hashCode());
    h *= 31;
    h = h + (mDisabledResource == null ? 0 : mDisabledResource.hashCode());
    h *= 31;
    // Enum hashCode is identity based, so this part of the hash can differ from one run of the
    // process to the next but stays stable within a run.
    h = h + mIconLocation.hashCode();
    h *= 31;
    h = h + (mBackgroundColors == null ? 0 : mBackgroundColors.hashCode());
    h *= 31;
    h = h + (mBorderColor == null ? 0 : mBorderColor.hashCode());
    h *= 31;
    // floatToIntBits turns the width into its IEEE bit pattern so it can be added as an int; for
    // example 1.0f adds 0x3F800000.
    h = h + Float.floatToIntBits(mBorderWidth);
    h *= 31;
    h = h + (mButtonShadow == null ? 0 : mButtonShadow.hashCode());
    return h;
  }

  @Override
  public String toString()
  {
    // Lists every field by its field name, printing a null optional field as the word null.
    return "IconTextButton{" +
            "mIsVisible=" + mIsVisible + "," +
            "mIsEnabled=" + mIsEnabled + "," +
            "mText=" + mText + "," +
            "mButtonTextStyle=" + mButtonTextStyle + "," +
            "mResource=" + mResource + "," +
            "mHighlightedResource=" + mHighlightedResource + "," +
            "mDisabledResource=" + mDisabledResource + "," +
            "mIconLocation=" + mIconLocation + "," +
            "mBackgroundColors=" + mBackgroundColors + "," +
            "mBorderColor=" + mBorderColor + "," +
            "mBorderWidth=" + mBorderWidth + "," +
            "mButtonShadow=" + mButtonShadow +
            "}";
  }
}

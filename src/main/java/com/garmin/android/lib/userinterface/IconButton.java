/*
 * Holds the immutable state of an icon button: visibility, enabled flag, the icon resource names
 * for its normal, highlighted and disabled looks, background colours and a shadow. The getters
 * hand the fields back as stored, and equals, hashCode and toString cover all seven fields, so two
 * buttons with the same content compare and hash alike. Among the references only the normal
 * resource is required, as equals and hashCode dereference it directly.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Immutable state of a button showing an icon. The disabled and highlighted resources, the
 * background colours and the shadow may be null.
 */
@Keep
public final class IconButton
{
  final boolean mIsVisible;
  final boolean mIsEnabled;
  /**
   * Resource name of the icon in its normal state; must be non-null.
   */
  final String mResource;
  final String mHighlightedResource;
  final String mDisabledResource;
  final ViewColors mBackgroundColors;
  final Shadow mButtonShadow;

  public IconButton(boolean isVisible,
                    boolean isEnabled,
                    String resource,
                    String highlightedResource,
                    String disabledResource,
                    ViewColors backgroundColors,
                    Shadow buttonShadow)
  {
    mIsVisible = isVisible;
    mIsEnabled = isEnabled;
    mResource = resource;
    mHighlightedResource = highlightedResource;
    mDisabledResource = disabledResource;
    mBackgroundColors = backgroundColors;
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

  public ViewColors getBackgroundColors()
  {
    return mBackgroundColors;
  }

  public Shadow getButtonShadow()
  {
    return mButtonShadow;
  }

  @Override
  public boolean equals(Object o)
  {
    if (!(o instanceof IconButton))
      return false;
    IconButton other = (IconButton)o;
    // Each nullable field counts as equal when both sides are null or when this side's value
    // equals the other's; a null on only one side makes the buttons unequal.
    return (this.mIsVisible == other.mIsVisible)
        && (this.mIsEnabled == other.mIsEnabled)
        && (this.mResource.equals(other.mResource))
        && ((this.mHighlightedResource == null && other.mHighlightedResource == null) || (this.mHighlightedResource != null && this.mHighlightedResource.equals(other.mHighlightedResource)))
        && ((this.mDisabledResource == null && other.mDisabledResource == null) || (this.mDisabledResource != null && this.mDisabledResource.equals(other.mDisabledResource)))
        && ((this.mBackgroundColors == null && other.mBackgroundColors == null) || (this.mBackgroundColors != null && this.mBackgroundColors.equals(other.mBackgroundColors)))
        && ((this.mButtonShadow == null && other.mButtonShadow == null) || (this.mButtonShadow != null && this.mButtonShadow.equals(other.mButtonShadow)));
  }

  @Override
  public int hashCode()
  {
    // Nullable fields add 0 when null. For example, visible, enabled and resource "A" give 17,
    // 527, 528, 16368, 16369, 507439 and then 507504 after the resource step; each of the four
    // null fields after that only multiplies by 31, wrapping on int overflow.
    int h = 17;
    h *= 31;
    h = h + (mIsVisible ? 1 : 0);
    h *= 31;
    h = h + (mIsEnabled ? 1 : 0);
    h *= 31;
    h = h + mResource.hashCode();
    h *= 31;
    h = h + (mHighlightedResource == null ? 0 : mHighlightedResource.hashCode());
    h *= 31;
    h = h + (mDisabledResource == null ? 0 : mDisabledResource.hashCode());
    h *= 31;
    h = h + (mBackgroundColors == null ? 0 : mBackgroundColors.hashCode());
    h *= 31;
    h = h + (mButtonShadow == null ? 0 : mButtonShadow.hashCode());
    return h;
  }

  @Override
  public String toString()
  {
    return "IconButton{" +
            "mIsVisible=" + mIsVisible + "," +
            "mIsEnabled=" + mIsEnabled + "," +
            "mResource=" + mResource + "," +
            "mHighlightedResource=" + mHighlightedResource + "," +
            "mDisabledResource=" + mDisabledResource + "," +
            "mBackgroundColors=" + mBackgroundColors + "," +
            "mButtonShadow=" + mButtonShadow +
            "}";
  }
}

/*
 * Immutable description of one table row. It holds its id and title, the id of its parent section,
 * icon names for the normal, highlighted and disabled states, texts, an accessory type, and
 * optional slider, button and info-banner parts, along with three display flags. TableSection
 * holds lists of these rows, and TableViewModelIntf returns them and takes them back in its row
 * callbacks. The class has no equals or hashCode override, so two rows compare by identity.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

@Keep
public final class TableRow
{
  final String mId;
  final String mTitle;
  /**
   * Names a section by its id string; nothing in this class checks that a TableSection with that
   * id exists or lists this row.
   */
  final String mParentSectionId;
  final String mIcon;
  final String mHighlightedIcon;
  final String mDisabledIcon;
  final String mSubTitle;
  final String mDetail;
  final AccessoryType mAccessory;
  /**
   * mSlider, mButton and mInfoBannerLabel are plain references stored without checks, so a row
   * without one of these parts can carry null, and readers must test for it.
   */
  final TableRowSlider mSlider;
  final TableButton mButton;
  final Label mInfoBannerLabel;
  final boolean mShouldAllowSelection;
  final boolean mShouldAlignWithIcons;
  final boolean mShowSubTitleDisabled;

  /**
   * Stores every argument as given, with no copying or validation; toString prints any null field
   * as null.
   */
  public TableRow(String id,
                  String title,
                  String parentSectionId,
                  String icon,
                  String highlightedIcon,
                  String disabledIcon,
                  String subTitle,
                  String detail,
                  AccessoryType accessory,
                  TableRowSlider slider,
                  TableButton button,
                  Label infoBannerLabel,
                  boolean shouldAllowSelection,
                  boolean shouldAlignWithIcons,
                  boolean showSubTitleDisabled)
  {
    mId = id;
    mTitle = title;
    mParentSectionId = parentSectionId;
    mIcon = icon;
    mHighlightedIcon = highlightedIcon;
    mDisabledIcon = disabledIcon;
    mSubTitle = subTitle;
    mDetail = detail;
    mAccessory = accessory;
    mSlider = slider;
    mButton = button;
    mInfoBannerLabel = infoBannerLabel;
    mShouldAllowSelection = shouldAllowSelection;
    mShouldAlignWithIcons = shouldAlignWithIcons;
    mShowSubTitleDisabled = showSubTitleDisabled;
  }

  public String getId()
  {
    return mId;
  }

  public String getTitle()
  {
    return mTitle;
  }

  public String getParentSectionId()
  {
    return mParentSectionId;
  }

  public String getIcon()
  {
    return mIcon;
  }

  public String getHighlightedIcon()
  {
    return mHighlightedIcon;
  }

  public String getDisabledIcon()
  {
    return mDisabledIcon;
  }

  public String getSubTitle()
  {
    return mSubTitle;
  }

  public String getDetail()
  {
    return mDetail;
  }

  public AccessoryType getAccessory()
  {
    return mAccessory;
  }

  public TableRowSlider getSlider()
  {
    return mSlider;
  }

  public TableButton getButton()
  {
    return mButton;
  }

  public Label getInfoBannerLabel()
  {
    return mInfoBannerLabel;
  }

  public boolean getShouldAllowSelection()
  {
    return mShouldAllowSelection;
  }

  public boolean getShouldAlignWithIcons()
  {
    return mShouldAlignWithIcons;
  }

  public boolean getShowSubTitleDisabled()
  {
    return mShowSubTitleDisabled;
  }

  @Override
  public String toString()
  {
    return "TableRow{" +
            "mId=" + mId + "," +
            "mTitle=" + mTitle + "," +
            "mParentSectionId=" + mParentSectionId + "," +
            "mIcon=" + mIcon + "," +
            "mHighlightedIcon=" + mHighlightedIcon + "," +
            "mDisabledIcon=" + mDisabledIcon + "," +
            "mSubTitle=" + mSubTitle + "," +
            "mDetail=" + mDetail + "," +
            "mAccessory=" + mAccessory + "," +
            "mSlider=" + mSlider + "," +
            "mButton=" + mButton + "," +
            "mInfoBannerLabel=" + mInfoBannerLabel + "," +
            "mShouldAllowSelection=" + mShouldAllowSelection + "," +
            "mShouldAlignWithIcons=" + mShouldAlignWithIcons + "," +
            "mShowSubTitleDisabled=" + mShowSubTitleDisabled +
            "}";
  }
}

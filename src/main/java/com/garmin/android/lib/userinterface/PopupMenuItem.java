/*
 * Immutable popup menu entry that bundles an integer id, a PopupMenuItemType, a toggle payload and
 * a divider payload. The constructor stores all four without checks, so either payload may be
 * null, and toString prints such a payload as null.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

@Keep
public final class PopupMenuItem
{
  final int mId;
  /**
   * Nothing in this class ties this type to which of mToggleItem or mDividerItem is filled in.
   */
  final PopupMenuItemType mType;
  final PopupMenuToggleItem mToggleItem;
  final PopupMenuDividerItem mDividerItem;

  public PopupMenuItem(int id,
                       PopupMenuItemType type,
                       PopupMenuToggleItem toggleItem,
                       PopupMenuDividerItem dividerItem)
  {
    mId = id;
    mType = type;
    mToggleItem = toggleItem;
    mDividerItem = dividerItem;
  }

  public int getId()
  {
    return mId;
  }

  public PopupMenuItemType getType()
  {
    return mType;
  }

  public PopupMenuToggleItem getToggleItem()
  {
    return mToggleItem;
  }

  public PopupMenuDividerItem getDividerItem()
  {
    return mDividerItem;
  }

  @Override
  public String toString()
  {
    return "PopupMenuItem{" +
            "mId=" + mId + "," +
            "mType=" + mType + "," +
            "mToggleItem=" + mToggleItem + "," +
            "mDividerItem=" + mDividerItem +
            "}";
  }
}

/*
 * Groups table rows under a title and an id. getSections in TableViewModelIntf returns a list of
 * these.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class TableSection
{
  final String mTitle;
  final String mId;
  final ArrayList<TableRow> mRows;

  public TableSection(String title,
                      String id,
                      ArrayList<TableRow> rows)
  {
    mTitle = title;
    mId = id;
    // Keeps the caller's list itself rather than a copy, so later changes to that list show
    // through getRows.
    mRows = rows;
  }

  public String getTitle()
  {
    return mTitle;
  }

  public String getId()
  {
    return mId;
  }

  /**
   * Returns the stored list, so a caller that changes it also changes this section.
   */
  public ArrayList<TableRow> getRows()
  {
    return mRows;
  }

  @Override
  public String toString()
  {
    return "TableSection{" +
            "mTitle=" + mTitle + "," +
            "mId=" + mId + "," +
            "mRows=" + mRows +
            "}";
  }
}

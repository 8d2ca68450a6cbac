/*
 * Immutable table button holding only its title, with equality and hash taken from that title,
 * which must be non-null.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * The button a table row may show.
 */
@Keep
public final class TableButton
{
  final String mTitle;

  public TableButton(String title)
  {
    mTitle = title;
  }

  public String getTitle()
  {
    return mTitle;
  }

  @Override
  public boolean equals(Object o)
  {
    if (!(o instanceof TableButton))
      return false;
    TableButton other = (TableButton)o;
    return (this.mTitle.equals(other.mTitle));
  }

  @Override
  public int hashCode()
  {
    // Example: title "A", whose String hash is 65, gives 17*31+65 = 592; two buttons with equal
    // titles always hash alike.
    int h = 17;
    h *= 31;
    h = h + mTitle.hashCode();
    return h;
  }

  @Override
  public String toString()
  {
    return "TableButton{" +
            "mTitle=" + mTitle +
            "}";
  }
}

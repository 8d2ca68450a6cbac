/*
 * Wraps a single duration-option title as an immutable value whose equality and hash depend only
 * on that title.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

@Keep
public final class EditTrimDurationOption {
  final String mTitle;

  public EditTrimDurationOption(String title) {
    mTitle = title;
  }

  public String getTitle() {
    return mTitle;
  }

  public boolean equals(Object o) {
    if(!(o instanceof EditTrimDurationOption)) return false;
    EditTrimDurationOption _c = (EditTrimDurationOption)o;
    return mTitle.equals(_c.mTitle);
  }

  /**
   * With the title "A", whose String hash is 65, the result is 17 * 31 + 65 = 592. A null title
   * throws NullPointerException here and in equals.
   */
  public int hashCode() {
    int _h = 17;
    _h = _h * 31 + mTitle.hashCode();
    return _h;
  }

  public String toString() {
    return "EditTrimDurationOption" +
           "{" +
           "mTitle=" + mTitle +
           "}";
  }
}

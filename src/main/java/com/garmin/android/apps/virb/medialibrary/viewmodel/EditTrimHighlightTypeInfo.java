/*
 * Pairs an image name with a title as an immutable value for one highlight type. Two instances are
 * equal only when both strings match, and the hash combines the two strings in that same order.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

@Keep
public final class EditTrimHighlightTypeInfo {
  final String mImageName;
  final String mTitle;

  public EditTrimHighlightTypeInfo(String imageName, String title) {
    mImageName = imageName;
    mTitle = title;
  }

  public String getImageName() {
    return mImageName;
  }

  public String getTitle() {
    return mTitle;
  }

  public boolean equals(Object o) {
    if(!(o instanceof EditTrimHighlightTypeInfo)) return false;
    EditTrimHighlightTypeInfo _c = (EditTrimHighlightTypeInfo)o;
    // Neither string is null-checked, so both must be non-null for equals and hashCode to work.
    return mImageName.equals(_c.mImageName) && mTitle.equals(_c.mTitle);
  }

  public int hashCode() {
    int _h = 17;
    _h = _h * 31 + mImageName.hashCode();
    // Order matters: swapping the image name and the title usually changes the hash, because the
    // first string is multiplied by 31 once more.
    _h = _h * 31 + mTitle.hashCode();
    return _h;
  }

  public String toString() {
    return "EditTrimHighlightTypeInfo" +
           "{" +
           "mImageName=" + mImageName +
           ",mTitle=" + mTitle +
           "}";
  }
}

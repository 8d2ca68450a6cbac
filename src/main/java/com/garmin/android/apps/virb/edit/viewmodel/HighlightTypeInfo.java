/*
 * Immutable pair of an image name and a title, compared and hashed by both strings, so equal pairs
 * match in hash-based collections.
 */
package com.garmin.android.apps.virb.edit.viewmodel;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class HighlightTypeInfo {

    final String mImageName;
    final String mTitle;

    public HighlightTypeInfo(String imageName, String title) {
        mImageName = imageName;
        mTitle = title;
    }

    public @NonNull String getImageName() {
        return mImageName;
    }

    public @NonNull String getTitle() {
        return mTitle;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof HighlightTypeInfo)) {
            return false;
        }

        HighlightTypeInfo that = (HighlightTypeInfo) o;
        // Both strings must be non-null for this to run without throwing.
        return mImageName.equals(that.mImageName)
                && mTitle.equals(that.mTitle);
    }

    @Override
    public int hashCode() {
        int hash = 17;
        // The hash starts at 17 and each field is mixed in as 31 * hash + field hash, so swapping
        // the image name and title usually changes the result.
        hash = 31 * hash + mImageName.hashCode();
        hash = 31 * hash + mTitle.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return "HighlightTypeInfo{"
                + "mImageName=" + mImageName + ","
                + "mTitle=" + mTitle
                + "}";
    }

}

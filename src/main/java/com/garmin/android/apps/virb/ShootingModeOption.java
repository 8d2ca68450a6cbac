/*
 * Immutable option entry holding a title, an optional image and a dismiss-on-select flag. It is
 * compared and hashed by all three fields, so lists of options compare by content.
 */
package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

@Keep
public final class ShootingModeOption {
    
    public ShootingModeOption(
            /*package*/ String mTitle,
            /*package*/ String mImage,
            /*package*/ boolean mDismissOnSelect) {
        this.mTitle = mTitle;
        this.mImage = mImage;
        this.mDismissOnSelect = mDismissOnSelect;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getImage() {
        return mImage;
    }

    public boolean getDismissOnSelect() {
        return mDismissOnSelect;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ShootingModeOption))
            return false;
        ShootingModeOption other = (ShootingModeOption) obj;
        // mTitle must be non-null, but mImage may be null: two null images count as equal, and a
        // null image never equals a non-null one.
        return this.mTitle.equals(other.mTitle)
                && ((this.mImage == null && other.mImage == null)
                        || (this.mImage != null && this.mImage.equals(other.mImage)))
                && this.mDismissOnSelect == other.mDismissOnSelect;
    }

    @Override
    public int hashCode() {
        int hashCode = 17;
        hashCode = hashCode * 31 + this.mTitle.hashCode();
        // A null image adds 0 to the hash, so options that equals treats as equal still hash
        // alike.
        hashCode = hashCode * 31 + (mImage == null ? 0 : this.mImage.hashCode());
        hashCode = hashCode * 31 + (this.mDismissOnSelect ? 1 : 0);
        return hashCode;
    }

    @Override
    public String toString() {
        return "ShootingModeOption{"
                + "mTitle=" + mTitle + ","
                + "mImage=" + mImage + ","
                + "mDismissOnSelect=" + mDismissOnSelect
                + "}";
    }

    /**
     * Fields are final and package-visible, so classes in this package read them directly and none
     * can reassign them after construction.
     */
    final String mTitle;
    final String mImage;
    final boolean mDismissOnSelect;
}

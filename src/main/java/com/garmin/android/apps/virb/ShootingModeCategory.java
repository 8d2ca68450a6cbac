/*
 * Immutable value pairing two image strings for a shooting mode category, a default one and a
 * selected one. Equality and hashing cover both strings, so lists of categories compare by
 * content, as ShootingModeSelectionHUDViewState does.
 */
package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

@Keep
public final class ShootingModeCategory {
    
    public ShootingModeCategory(
            /*package*/ String mDefaultImage,
            /*package*/ String mSelectedImage) {
        this.mDefaultImage = mDefaultImage;
        this.mSelectedImage = mSelectedImage;
    }

    public String getDefaultImage() {
        return mDefaultImage;
    }

    public String getSelectedImage() {
        return mSelectedImage;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ShootingModeCategory))
            return false;
        ShootingModeCategory other = (ShootingModeCategory) obj;
        // Both strings must be non-null, because equals and hashCode call their methods directly
        // and a null field throws NullPointerException.
        return this.mDefaultImage.equals(other.mDefaultImage)
                && this.mSelectedImage.equals(other.mSelectedImage);
    }

    @Override
    public int hashCode() {
        int hashCode = 17;
        // Standard 17/31 fold: the result is (17*31 + default hash)*31 + selected hash, and int
        // overflow wraps silently.
        hashCode = hashCode * 31 + this.mDefaultImage.hashCode();
        hashCode = hashCode * 31 + this.mSelectedImage.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return "ShootingModeCategory{"
                + "mDefaultImage=" + mDefaultImage + ","
                + "mSelectedImage=" + mSelectedImage
                + "}";
    }

    final String mDefaultImage;
    final String mSelectedImage;
}

/*
 * Immutable settings-tab entry wrapping one title string. It is compared and hashed by that title
 * alone, so two tabs with the same title are interchangeable in lists and hash sets.
 */
package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

@Keep
public final class ShootingModeSettingsTab {
    
    public ShootingModeSettingsTab(
            /*package*/ String mTitle) {
        this.mTitle = mTitle;
    }

    public String getTitle() {
        return mTitle;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ShootingModeSettingsTab))
            return false;
        ShootingModeSettingsTab other = (ShootingModeSettingsTab) obj;
        // mTitle must be non-null, since both equals and hashCode dereference it.
        return this.mTitle.equals(other.mTitle);
    }

    @Override
    public int hashCode() {
        int hashCode = 17;
        hashCode = hashCode * 31 + this.mTitle.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return "ShootingModeSettingsTab{"
                + "mTitle=" + mTitle
                + "}";
    }

    final String mTitle;
}

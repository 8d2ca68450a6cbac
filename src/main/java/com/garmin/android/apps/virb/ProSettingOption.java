/*
 * Wraps the title of one option; equality and hash depend on that title alone, so two options with
 * the same title compare equal inside a ProSetting's option list.
 */
package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

/**
 * One option of a pro setting.
 */
@Keep
public final class ProSettingOption {
    
    public ProSettingOption(
            /*package*/ String mTitle) {
        this.mTitle = mTitle;
    }

    public String getTitle() {
        return mTitle;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ProSettingOption))
            return false;
        ProSettingOption other = (ProSettingOption) obj;
        // mTitle must be non-null; a null or foreign argument gives false.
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
        return "ProSettingOption{"
                + "mTitle=" + mTitle
                + "}";
    }

    final String mTitle;
}

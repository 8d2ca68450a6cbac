/*
 * Immutable wrapper for a toggle setting's on/off state, with value equality.
 */
package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

@Keep
public final class SettingToggle {
    /*package*/ final boolean mIsEnabled;

    public SettingToggle(
            boolean isEnabled) {
        mIsEnabled = isEnabled;
    }

    public boolean getIsEnabled() {
        return mIsEnabled;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SettingToggle)) {
            return false;
        }
        SettingToggle that = (SettingToggle) other;
        return this.mIsEnabled == that.mIsEnabled;
    }

    @Override
    public int hashCode() {
        int h = 17;
        // The boolean maps to 1 or 0, so an enabled toggle hashes to 17*31+1 = 528 and a disabled
        // one to 527; equal instances always share a hash.
        h = h * 31 + ((mIsEnabled) ? 1 : 0);
        return h;
    }

    @Override
    public String toString() {
        return "SettingToggle{"
            + "mIsEnabled=" + mIsEnabled
        + "}";
    }

}

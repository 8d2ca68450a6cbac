/*
 * Immutable wrapper for the current string of a text input setting, with value equality on that
 * string.
 */
package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

@Keep
public final class SettingTextInput {
    /*package*/ final String mValue;

    public SettingTextInput(
            String value) {
        mValue = value;
    }

    public String getValue() {
        return mValue;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SettingTextInput)) {
            return false;
        }
        SettingTextInput that = (SettingTextInput) other;
        return this.mValue.equals(that.mValue);
    }

    @Override
    public int hashCode() {
        int h = 17;
        // The value must be non-null here and in equals; for example, an empty string hashes to 0,
        // giving 17*31 = 527.
        h = h * 31 + this.mValue.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "SettingTextInput{"
            + "mValue=" + mValue
        + "}";
    }

}

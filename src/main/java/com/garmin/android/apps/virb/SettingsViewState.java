/*
 * Holds the ordered list of Setting entries that SettingsViewModelIntf.getSettingsViewState
 * returns, with equality defined by that list.
 */
package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class SettingsViewState {
    /*package*/ final ArrayList<Setting> mSettingsOptions;

    public SettingsViewState(
            ArrayList<Setting> settingsOptions) {
        // The list is kept by reference and returned as is by the getter, so changes to it are
        // visible through this object.
        mSettingsOptions = settingsOptions;
    }

    public ArrayList<Setting> getSettingsOptions() {
        return mSettingsOptions;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SettingsViewState)) {
            return false;
        }
        SettingsViewState that = (SettingsViewState) other;
        // ArrayList.equals compares element by element in order, using each Setting's own equals.
        return this.mSettingsOptions.equals(that.mSettingsOptions);
    }

    @Override
    public int hashCode() {
        int h = 17;
        h = h * 31 + this.mSettingsOptions.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "SettingsViewState{"
            + "mSettingsOptions=" + mSettingsOptions
        + "}";
    }

}

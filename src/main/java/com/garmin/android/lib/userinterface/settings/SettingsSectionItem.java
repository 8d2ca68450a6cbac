/*
 * Wraps a TableSection as a header entry. The adapter turns it into a section item that has no
 * callback and is shown with the section layout.
 */
package com.garmin.android.lib.userinterface.settings;

import com.garmin.android.lib.userinterface.TableSection;

public class SettingsSectionItem extends SettingsGeneralItem {
    private TableSection mTableSection;

    public SettingsSectionItem(TableSection tableSection) {
        this.mTableSection = tableSection;
    }

    public TableSection getTableSection() {
        return this.mTableSection;
    }
}

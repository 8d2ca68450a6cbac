/*
 * Carries one TableRow plus its index and its group's row count, from which SettingsBindableItem
 * picks first, middle, last or only styling; index 0 with count 1 is an only row.
 */
package com.garmin.android.lib.userinterface.settings;

import com.garmin.android.lib.userinterface.TableRow;

public class SettingsRowItem extends SettingsGeneralItem {
    private int mIndex;
    private int mItemCount;
    TableRow mTableRow;

    public SettingsRowItem(TableRow tableRow, int index, int itemCount) {
        this.mTableRow = tableRow;
        this.mIndex = index;
        this.mItemCount = itemCount;
    }

    public TableRow getTableRow() {
        return this.mTableRow;
    }

    public int getIndex() {
        return this.mIndex;
    }

    public int getItemCount() {
        return this.mItemCount;
    }
}

/*
 * Callback bound into each row layout; SliderValueChanged receives progress divided by 50, so 25
 * arrives as 0.5.
 */
package com.garmin.android.lib.userinterface.settings;

import com.garmin.android.lib.userinterface.TableRow;

public interface SettingsItemCallbackIntf {
    void ItemClicked(TableRow tableRow);

    void RowAccessoryToggled(TableRow tableRow);

    void SliderValueChanged(TableRow tableRow, float value);
}

package com.garmin.android.apps.virb.camera.settings.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garmin.android.apps.virb.LaunchCommand;
import com.garmin.android.apps.virb.Setting;
import com.garmin.android.apps.virb.SettingId;
import com.garmin.android.apps.virb.SettingInterval;
import com.garmin.android.apps.virb.SettingLaunch;
import com.garmin.android.apps.virb.SettingTimeInterval;
import com.garmin.android.apps.virb.SettingToggle;
import com.garmin.android.apps.virb.SettingTravelapseInterval;
import com.garmin.android.apps.virb.SettingType;

import org.junit.Test;

/** The settings rows: what each row model shows for its setting, with and without a value. */
public class SettingsItemModelsTest {

    private static Setting setting(SettingType type, SettingToggle toggle, SettingLaunch launch,
            SettingTravelapseInterval travelapse, SettingInterval interval, SettingTimeInterval time) {
        return new Setting(SettingId.VIDEOTIMELAPSEINTERVAL, type, "Interval", "How often", null, toggle,
                null, launch, null, travelapse, interval, time);
    }

    @Test
    public void rowsShowTheirSettingsValues() {
        SettingsInterval interval = new SettingsInterval(setting(SettingType.INTERVAL, null, null, null,
                new SettingInterval(1, 2, 5, "s", "125 s"), null));
        assertEquals("125 s", interval.getSettingValue());
        assertEquals(1, interval.getHundredsPlace());
        assertEquals(2, interval.getTensPlace());
        assertEquals(5, interval.getOnesPlace());
        assertEquals("s", interval.getUnitsDisplayString());
        assertEquals("Interval", interval.getSettingTitle());

        SettingsTravelapse travelapse = new SettingsTravelapse(setting(SettingType.TRAVELAPSEINTERVAL, null, null,
                new SettingTravelapseInterval(1, 2, 3, 4, "12.34 km", 60, "every 12.34 km"), null, null));
        assertEquals("every 12.34 km", travelapse.getSettingValue());
        assertEquals(4, travelapse.getDistanceHundrethsPlace());
        assertEquals("12.34 km", travelapse.getDistanceDisplayString());
        assertEquals(60, travelapse.getFramerate());

        assertEquals("1 h", new SettingsTimeInterval(setting(SettingType.TIMEINTERVAL, null, null, null, null,
                new SettingTimeInterval("1 h"))).getSettingValue());
        assertTrue(new SettingsToggle(setting(SettingType.TOGGLE, new SettingToggle(true), null, null, null, null))
                .getSettingIsEnabled());
    }

    @Test
    public void rowsWithoutTheirValueShowEmptyTextZeroDigitsAndTheDefaultFramerate() {
        Setting none = setting(SettingType.HEADER, null, null, null, null, null);
        SettingsInterval interval = new SettingsInterval(none);
        assertEquals("", interval.getSettingValue());
        assertEquals(0, interval.getHundredsPlace());
        assertEquals("", interval.getUnitsDisplayString());
        SettingsTravelapse travelapse = new SettingsTravelapse(none);
        assertEquals("", travelapse.getSettingValue());
        assertEquals(0, travelapse.getDistanceTensPlace());
        assertEquals(30, travelapse.getFramerate());
        assertEquals("", new SettingsTimeInterval(none).getSettingValue());
        assertFalse(new SettingsToggle(none).getSettingIsEnabled());
    }

    @Test
    public void onlyLaunchRowsShowTheLaunchArrow() {
        assertTrue(new SettingsItem(setting(SettingType.LAUNCH, null, new SettingLaunch(LaunchCommand.UNITS),
                null, null, null)).getIsLaunchArrowVisible());
        assertFalse(new SettingsItem(setting(SettingType.TOGGLE, new SettingToggle(false), null, null, null, null))
                .getIsLaunchArrowVisible());
    }
}

package com.garmin.android.apps.virb.camera.settings.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.garmin.android.apps.virb.Setting;
import com.garmin.android.apps.virb.SettingId;
import com.garmin.android.apps.virb.SettingType;

import org.junit.Test;

/** The settings rows: what each row model shows for a setting without its value. */
public class SettingsItemModelsTest {

    @Test
    public void rowsWithoutTheirValueShowEmptyTextZeroDigitsAndTheDefaultFramerate() {
        Setting none = new Setting(SettingId.VIDEOTIMELAPSEINTERVAL, SettingType.HEADER, "Interval", "How often",
                null, null, null, null, null, null, null, null);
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
}

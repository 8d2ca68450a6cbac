/*
 * Checks TimeUtils formatting of epoch seconds at a UTC offset given in seconds, plus its
 * day-start and GPS-offset values.
 */
package com.garmin.android.lib.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimeUtilsTest {

    @Test
    public void epochSecondsFormatAtTheGivenUtcOffset() {
        // 2020-01-01T23:30:00Z seen at +05:30 is the next day.
        double time = 1577921400.0;
        // 19800 seconds is +5.5 hours, so 23:30 UTC becomes 05:00 on the following day.
        assertEquals("2020-01-02 05:00", TimeUtils.stringFromTimeWithFormat(time, 19800.0, "yyyy-MM-dd HH:mm"));
        // -18000 seconds is -5 hours, giving 18:30 on the same day.
        assertEquals("2020-01-01 18:30", TimeUtils.stringFromTimeWithFormat(time, -18000.0, "yyyy-MM-dd HH:mm"));
        // Offsets beyond 18 hours are refused.
        assertNull(TimeUtils.stringFromTimeWithFormat(time, 19.0 * 3600, "HH:mm"));
    }

    @Test
    public void startOfDayAndGpsEpochAreInUtcSeconds() {
        // 90061.9 seconds is one day plus 3661.9 seconds, so the day starts at 86400. A time of
        // -0.5 gives 0 rather than the start of the previous day.
        assertEquals(86400.0, TimeUtils.timeAtStartOfDay(90061.9), 0.0);
        assertEquals(0.0, TimeUtils.timeAtStartOfDay(-0.5), 0.0);
        assertEquals(631065600.0, TimeUtils.gpsEpochOffset(), 0.0);
    }
}

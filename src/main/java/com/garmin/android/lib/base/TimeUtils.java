/*
 * Formats epoch-second timestamps as text at a fixed UTC offset and supplies a few related values:
 * UTC start of day, a fixed gap in seconds, the offset at a coordinate, and the default zone ID.
 * Both formatting methods follow one path. Seconds become truncated milliseconds and the offset
 * becomes whole seconds. The instant is turned into wall time at that offset, and a formatter
 * renders it. Any exception on that path is logged and the method returns null instead of
 * throwing. All members are static and keep no mutable state.
 */
package com.garmin.android.lib.base;

import com.garmin.android.lib.base.system.Logger;
import com.moodysalem.TimezoneMapper;

import java.util.TimeZone;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;
import org.threeten.bp.temporal.ChronoUnit;

@SuppressWarnings("WeakerAccess")
public class TimeUtils {
    private static final String TAG = TimeUtils.class.getName();

    /**
     * Time part style: TIME_SHORT maps to FormatStyle.SHORT and TIME_LONG to FormatStyle.MEDIUM.
     */
    public enum TimeFormatFlag {
        TIME_NONE,
        TIME_SHORT,
        TIME_LONG
    }

    /**
     * Date part style: DATE_SHORT, DATE_MEDIUM and DATE_LONG map to the FormatStyle of the same
     * name, and DATE_NONE leaves the date out.
     */
    public enum DateFormatFlag {
        DATE_NONE,
        DATE_SHORT,
        DATE_MEDIUM,
        DATE_LONG
    }

    /**
     * Scales seconds up to milliseconds for formatting, and scales millisecond zone offsets back
     * down to seconds.
     */
    private static final int MILLIS_PER_SECOND = 1000;
    @SuppressWarnings("unused")
    public static String stringFromTime(double time, double offsetFromUTC, DateFormatFlag dateFormatFlag, TimeFormatFlag timeFormatFlag)
    {
        String result = null;
        // The fraction below a millisecond is dropped: 1.5 becomes 1500 ms, and 1.0004 becomes
        // 1000.
        long milliseconds = (long) (time * MILLIS_PER_SECOND);
        // The offset is in seconds and is truncated toward zero, so 3600.9 gives +01:00.
        int offset = (int) offsetFromUTC;

        try
        {
            // Throws for offsets beyond plus or minus 18 hours, and the catch below turns that
            // into a null result.
            ZoneOffset zoneOffset = ZoneOffset.ofTotalSeconds(offset);
            LocalDateTime timeDt = LocalDateTime.ofInstant(Instant.ofEpochMilli(milliseconds), zoneOffset);
            DateTimeFormatter timeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT);

            // A null flag makes this switch throw NullPointerException, which is caught and yields
            // null.
            switch (dateFormatFlag)
            {
                case DATE_NONE:
                {
                    switch (timeFormatFlag)
                    {
                        // TIME_NONE shares the short time style here, so DATE_NONE with TIME_NONE
                        // still prints a time rather than an empty string.
                        case TIME_NONE:
                        case TIME_SHORT:
                        {
                            timeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT);
                            break;
                        }
                        case TIME_LONG:
                        {
                            timeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.MEDIUM);
                            break;
                        }
                    }
                    break;
                }
                case DATE_SHORT:
                {
                    switch (timeFormatFlag)
                    {
                        case TIME_SHORT:
                        {
                            timeFormatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT, FormatStyle.SHORT);
                            break;
                        }
                        case TIME_LONG:
                        {
                            timeFormatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT, FormatStyle.MEDIUM);
                            break;
                        }
                        case TIME_NONE:
                        {
                            timeFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT);
                            break;
                        }
                    }
                    break;
                }
                case DATE_MEDIUM:
                {
                    switch (timeFormatFlag)
                    {
                        case TIME_SHORT:
                        {
                            timeFormatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT);
                            break;
                        }
                        case TIME_LONG:
                        {
                            timeFormatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.MEDIUM);
                            break;
                        }
                        case TIME_NONE:
                        {
                            timeFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM);
                            break;
                        }
                    }
                    break;
                }
                case DATE_LONG:
                {
                    switch (timeFormatFlag) {
                        case TIME_SHORT:
                        {
                            timeFormatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.LONG, FormatStyle.SHORT);
                            break;
                        }
                        case TIME_LONG:
                        {
                            timeFormatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.LONG, FormatStyle.MEDIUM);
                            break;
                        }
                        case TIME_NONE:
                        {
                            timeFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG);
                            break;
                        }
                    }
                    break;
                }
            }

            // Localized styles follow the default locale, so the same inputs can print differently
            // on differently configured devices.
            result = timeDt.format(timeFormatter.withZone(zoneOffset));
        }
        catch (Exception e)
        {
            // Failures are only logged at debug level, so callers must check for a null result.
            Logger.d("TimeUtils", e.getMessage(), e);
        }

        return result;
    }

    /**
     * Uses the same conversion as stringFromTime but renders with a caller pattern such as
     * "yyyy-MM-dd HH:mm". An invalid or null pattern is caught and gives null.
     */
    @SuppressWarnings("unused")
    public static String stringFromTimeWithFormat(double time, double offsetFromUTC, String formatString) {
        String result = null;
        long milliseconds = (long) (time * MILLIS_PER_SECOND);
        int offset = (int) offsetFromUTC;

        try
        {
            ZoneOffset zoneOffset = ZoneOffset.ofTotalSeconds(offset);
            LocalDateTime timeDt = LocalDateTime.ofInstant(Instant.ofEpochMilli(milliseconds), zoneOffset);

            DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern(formatString);

            result = timeDt.format(timeFormatter.withZone(zoneOffset));
        }
        catch (Exception e)
        {
            Logger.d("TimeUtils", e.getMessage(), e);
        }

        return result;
    }

    /**
     * Rounds down to UTC midnight: 90000.7 is cut to 90000 (day one, 01:00 UTC), and the method
     * returns 86400. Local offsets play no part.
     */
    @SuppressWarnings("unused")
    public static double timeAtStartOfDay(double time)
    {
        LocalDateTime localDateTime = LocalDateTime.ofEpochSecond((long)time, 0, ZoneOffset.UTC);
        LocalDateTime startOfDay = localDateTime.with(LocalTime.MIN);

        return startOfDay.toEpochSecond(ZoneOffset.UTC);
    }

    /**
     * Counts whole seconds between two fixed wall-clock midnights. LocalDateTime carries no zone,
     * so no offset or leap seconds enter, and the result is 7304 days, or 631065600.
     */
    @SuppressWarnings("unused")
    public static double gpsEpochOffset() {
        LocalDateTime date1 = LocalDateTime.of(1970, 1, 1, 0, 0);
        LocalDateTime date2 = LocalDateTime.of(1989, 12, 31, 0, 0);

        return ChronoUnit.SECONDS.between(date1, date2);
    }

    /**
     * Maps the coordinate to a zone name, then asks that zone for its offset at date (milliseconds
     * since the epoch), daylight saving included. The milliseconds are divided down to seconds, so
     * -18000000 ms returns -18000. Unknown zone names resolve to GMT and give 0.
     */
    @SuppressWarnings("unused")
    public static int getUTCOffsetFromLatLonDate(double latitude, double longitude, long date){
        String tzName 	= TimezoneMapper.tzNameAt(latitude, longitude);
        TimeZone tz 	= TimeZone.getTimeZone(tzName);

        return (tz.getOffset(date) / MILLIS_PER_SECOND);
    }

    /**
     * Reads the default zone, which the formatting methods here do not consult; they rely only on
     * the offset passed in.
     */
    @SuppressWarnings("unused")
    public static String getDefaultTimeZoneID(){
        return TimeZone.getDefault().getID();
    }
}

/*
 * Stand-in for TimezoneMapper (com.moodysalem), which no registry serves. The real class maps a
 * position to its IANA zone through the zone borders; this one has no borders and gives the
 * nautical zone of the longitude instead: one hour per 15 degrees, as an "Etc/GMT" zone id.
 */
package com.moodysalem;

public class TimezoneMapper {

    private TimezoneMapper() { }

    /**
     * The nautical zone of the position, e.g. "Etc/GMT+5" (five hours behind UTC) for longitude
     * -75. The Etc ids count hours west of Greenwich as positive.
     */
    public static String tzNameAt(double lat, double lon) {
        int hoursEast = (int) Math.round(Math.max(-180.0, Math.min(180.0, lon)) / 15.0);
        if (hoursEast == 0) {
            return "Etc/GMT";
        }
        return hoursEast > 0 ? "Etc/GMT-" + hoursEast : "Etc/GMT+" + (-hoursEast);
    }
}

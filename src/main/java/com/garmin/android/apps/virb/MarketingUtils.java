package com.garmin.android.apps.virb;

/**
 * Product names as marketing writes them, for the screens that show them.
 */
public final class MarketingUtils {

    private MarketingUtils() {
    }

    /**
     * The long name of the X5 series of dash cams, which share one set of setup instructions.
     */
    public static String dashCamX5SeriesLongName() {
        return "Dash Cam X5 Series";
    }
}

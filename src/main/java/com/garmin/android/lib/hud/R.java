package com.garmin.android.lib.hud;

public final class R {
    private R() {}

    public static final class string {
        public static final int app_name = 2131689916;
        private string() {}
    }
}

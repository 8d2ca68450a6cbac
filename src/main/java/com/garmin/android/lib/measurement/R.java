package com.garmin.android.lib.measurement;

public final class R
{
    private R()
    {
    }
}

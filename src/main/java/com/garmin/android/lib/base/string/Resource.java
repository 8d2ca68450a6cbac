package com.garmin.android.lib.base.string;

import android.content.Context;

import com.garmin.android.lib.base.Resources;

/**
 * Strings looked up by their resource name, for names that are only known at run time.
 */
public class Resource {

    private Resource() { }

    /**
     * The app's string named key. A name with no string behind it is logged and returned as it
     * is, so the screen shows the name rather than nothing.
     */
    public static String getStringResource(Context context, String key) {
        Integer id = Resources.getStringResourceId(context, key);
        return id != null ? context.getString(id) : key;
    }
}

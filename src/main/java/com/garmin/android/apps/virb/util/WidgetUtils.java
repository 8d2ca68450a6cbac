/*
 * Enables or disables views and menu items; a disabled view is also faded to the theme's disabled
 * alpha, and the menu helpers do nothing for a null item.
 */
package com.garmin.android.apps.virb.util;

import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;

public class WidgetUtils {

    /**
     * Resolved from the first view's theme and then cached for all later calls, even for views
     * with another theme.
     */
    private static Float sDisabledAlpha;

    public static void setViewEnabled(View view, boolean enabled) {
        if (sDisabledAlpha == null) {
            TypedValue tv = new TypedValue();
            view.getContext().getTheme().resolveAttribute(android.R.attr.disabledAlpha, tv, true);

            sDisabledAlpha = Float.valueOf(tv.getFloat());
        }

        // Enabling sets alpha to 1, replacing any alpha the view had before.
        view.setAlpha(enabled ? 1f : sDisabledAlpha);
        view.setEnabled(enabled);
    }

    public static void setMenuItemEnabled(MenuItem item, boolean enabled) {
        if (item != null) {
            item.setEnabled(enabled);
        }
    }

    public static void setMenuItemChecked(MenuItem item, boolean checked) {
        if (item != null) {
            item.setChecked(checked);
        }
    }

    public static void setMenuItemVisibility(MenuItem item, boolean visible) {
        if (item != null) {
            item.setVisible(visible);
        }
    }
}

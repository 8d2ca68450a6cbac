package com.garmin.android.apps.virb.widget;

/**
 * A fragment that may consume a back press before the default handling runs.
 */
public interface Backable {
    /**
     * @return true, if the backpress was handled, false if the fragment was unable to handle it
     */
    boolean onBackPressed();
}

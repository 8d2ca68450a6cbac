package com.garmin.android.apps.virb.widget;

/**
 * A page of a tabbed pager that can ask the pager to stay on it.
 */
public interface TabLockViewIntf {

    /**
     * @return true while the page asks that the user may not switch away from it
     */
    boolean isRequstingPageLocked();

    /**
     * Called when the pager kept the user on this page because it is locked.
     */
    void onPageWasLocked();
}

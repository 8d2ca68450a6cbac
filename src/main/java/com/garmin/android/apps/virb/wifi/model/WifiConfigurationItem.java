/*
 * Base list entry holding only a title; it extends BaseObservable so data-binding layouts can
 * observe it.
 */
package com.garmin.android.apps.virb.wifi.model;

import androidx.databinding.BaseObservable;

public class WifiConfigurationItem extends BaseObservable {

    protected String mTitle;

    public WifiConfigurationItem(String title) {
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }
}

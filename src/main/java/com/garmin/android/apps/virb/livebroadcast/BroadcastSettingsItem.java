/*
 * Holds one row of the broadcast settings list: a BroadcastSettingsType plus title and description
 * text. All three fields are final and are set only in the constructor. So although the class
 * extends BaseObservable, it never has a change to notify.
 */
package com.garmin.android.apps.virb.livebroadcast;

import androidx.databinding.BaseObservable;

public class BroadcastSettingsItem extends BaseObservable {

    public BroadcastSettingsItem(BroadcastSettingsType settingsType, String title,
                                 String description) {
        mSettingsType = settingsType;
        mTitle = title;
        mDescription = description;
    }

    public BroadcastSettingsType getSettingsType() {
        return mSettingsType;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return mDescription;
    }

    private final BroadcastSettingsType mSettingsType;
    private final String mTitle;
    private final String mDescription;

    public enum BroadcastSettingsType {
        TITLE,
        DESCRIPTION,
        PRIVACY,
        ACCOUNT,
        RESOLUTION,
        SIGN_OUT,
        END
    }
}

/*
 * Plain holder for a units setting: its SettingId, localized title, localized current value and
 * localized option strings, all set once in the constructor. UnitsSettingsItem wraps it for data
 * binding and builds its option dialog from these values.
 */
package com.garmin.android.apps.virb.camera.settings.model;

import com.garmin.android.apps.virb.SettingId;

import java.util.ArrayList;

/**
 * Units setting option list.
 * Use[UnitsSettingsItem.java] for binding settings item for more UI control.
 */

public class UnitsSettingOptionList {

    private final SettingId mId;
    private final String mLocalizedTitle;
    private final String mLocalizedCurrentValue;
    private final ArrayList<String> mLocalizedOptions;

    public UnitsSettingOptionList(SettingId id,
                                  String localizedTitle,
                                  String localizedCurrentValues,
                                  ArrayList<String> localizedOptions) {
        this.mId = id;
        this.mLocalizedTitle = localizedTitle;
        this.mLocalizedCurrentValue = localizedCurrentValues;
        // The caller's list is kept by reference and returned as-is by getLocalizedOptions, so
        // later changes to it reach any dialog built afterwards. The final modifier fixes only the
        // reference, not the list's contents.
        this.mLocalizedOptions = localizedOptions;
    }

    public SettingId getId() {
        return mId;
    }

    public String getSettingTitle() {
        return mLocalizedTitle;
    }

    public String getLocalizedCurrentValue() {
        return mLocalizedCurrentValue;
    }

    public ArrayList<String> getLocalizedOptions() {
        return mLocalizedOptions;
    }
}

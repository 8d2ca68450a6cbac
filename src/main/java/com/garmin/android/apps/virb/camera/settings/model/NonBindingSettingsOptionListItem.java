/*
 * Immutable option row for NonBindingSettingsOptionList, holding a title, a description and a
 * selection flag fixed at construction. getEntryItems copies these values into a dialog EntryItem.
 */
package com.garmin.android.apps.virb.camera.settings.model;

/**
 * NonBinding Option List
 * Lightweight flat list helper.
 */

public class NonBindingSettingsOptionListItem {

    private final String mTitle;

    private final String mDescription;

    private final boolean mIsSelected;

    public NonBindingSettingsOptionListItem(String title, String description, boolean isSelected) {
        mTitle = title;
        mDescription = description;
        mIsSelected = isSelected;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return mDescription;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

}

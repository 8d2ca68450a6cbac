/*
 * Models a settings row whose value is picked from a list of localized options, and shows that
 * list in an OptionsListDialogFragment. The value accessors read the Setting's option list and
 * fall back to empty values when it is null. getEntryItems marks as selected each option equal to
 * the current value. showOptionListSelection uses the SettingId name as the dialog tag, and
 * tagToSettingId maps that tag back to the enum.
 */
package com.garmin.android.apps.virb.camera.settings.model;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.garmin.android.apps.virb.Setting;
import com.garmin.android.apps.virb.SettingId;
import com.garmin.android.apps.virb.camera.settings.views.OptionsListDialogFragment;
import com.google.common.base.Optional;

import java.util.ArrayList;

/**
 * Settings option list item.
 */

public class SettingsOptionList extends SettingsItem {

    public SettingsOptionList(Setting setting) {
        super(setting);
    }

    public String getOptionValue() {
        return mSetting.getOptionList() != null ? mSetting.getOptionList()
                .getLocalizedCurrentValue() : "";
    }

    public String getLocalizedCurrentValueDescription() {
        return mSetting.getOptionList() != null ? mSetting.getOptionList()
                .getLocalizedCurrentValueDescription() : "";
    }

    public ArrayList<String> getLocalizedOptions() {
        return mSetting.getOptionList() != null ? mSetting.getOptionList().getLocalizedOptions() :
                new ArrayList<String>();
    }

    /**
     * Returns null, not an empty list, when there is no option list, so callers must check for
     * null as getEntryItems does.
     */
    public ArrayList<String> getLocalizedValueDescriptions() {
        return mSetting.getOptionList() != null ?
                mSetting.getOptionList().getLocalizedValueDescriptions() : null;
    }

    private ArrayList<OptionsListDialogFragment.EntryItem> getEntryItems() {
        final ArrayList<OptionsListDialogFragment.EntryItem> entryItems = new ArrayList<>();
        final ArrayList<String> localizedOptions = getLocalizedOptions();
        final ArrayList<String> localizedDescriptions = getLocalizedValueDescriptions();

        // Selection works by string equality with the current value. For example, options ["Off",
        // "On"] with current value "On" give the entries (Off, false) and (On, true). If the same
        // option string appears twice, every copy is marked selected.
        for (int i = 0; i < localizedOptions.size(); i++) {
            final boolean isMatchingIndex =
                    localizedOptions.get(i).equals(SettingsOptionList.this
                            .getOptionValue());

            String localizeDescription = "";
            if (localizedDescriptions != null) {
                // Turns a null description, or a missing description list, into "", so every
                // EntryItem gets a non-null description.
                localizeDescription = localizedDescriptions.get(i) == null ? "" :
                        localizedDescriptions.get(i);
            }

            final OptionsListDialogFragment.EntryItem entryItem = new OptionsListDialogFragment
                    .EntryItem(localizedOptions.get(i), localizeDescription, isMatchingIndex);
            entryItems.add(entryItem);
        }

        return entryItems;
    }


    /**
     * Unlike the NonBinding variant, this sets no "flat_list" argument and shows the dialog
     * immediately. The setting's localized title and description become the "title" and
     * "description" arguments.
     */
    public static DialogFragment showOptionListSelection(FragmentActivity activity, SettingsOptionList target, @NonNull OptionsListDialogFragment.ListOptionSelectedListener listener) {
        FragmentManager fragmentManager =  activity.getSupportFragmentManager();
        OptionsListDialogFragment dialogFragment = new OptionsListDialogFragment();
        ArrayList<OptionsListDialogFragment.EntryItem> items = target.getEntryItems();

        Bundle bundle = new Bundle();
        bundle.putString("tag", target.getIdentifier().name());
        bundle.putParcelableArrayList("items", items);
        bundle.putString("title", target.getSettingTitle());
        bundle.putString("description", target.getSettingDescription());
        dialogFragment.setArguments(bundle);

        dialogFragment.setListener(listener);
        dialogFragment.show(fragmentManager, OptionsListDialogFragment.TAG);

        return dialogFragment;
    }

    /**
     * Scans SettingId.values() for an exact name() match. An unknown or differently cased tag
     * returns absent, where SettingId.valueOf would throw; a match is always present.
     */
    public static Optional<SettingId> tagToSettingId(@NonNull String tag) {
        for (SettingId settingId : SettingId.values()) {
            if (settingId.name().equals(tag)) {
                return Optional.fromNullable(settingId);
            }
        }

        return Optional.absent();
    }
}

/*
 * Data-binding row for a units setting, backed by a UnitsSettingOptionList instead of a Setting.
 * It returns that list's title, current value and id, and turns its options into EntryItems for
 * OptionsListDialogFragment. showOptionListSelection shows the dialog with the id's enum name as
 * its tag.
 */
package com.garmin.android.apps.virb.camera.settings.model;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.garmin.android.apps.virb.SettingId;
import com.garmin.android.apps.virb.camera.settings.views.OptionsListDialogFragment;

import java.util.ArrayList;

/**
 * Units setting item.
 */

public class UnitsSettingsItem extends BaseSettingsItem {

    private UnitsSettingOptionList mSetting;

    public UnitsSettingsItem(UnitsSettingOptionList setting) {
        this.mSetting = setting;
    }

    public String getSettingTitle() {
        return mSetting.getSettingTitle();
    }

    public String getCurrentValue() {
        return mSetting.getLocalizedCurrentValue();
    }

    public SettingId getId() {
        return mSetting.getId();
    }

    private ArrayList<String> getLocalizedOptions() {
        return mSetting.getLocalizedOptions();
    }

    public ArrayList<OptionsListDialogFragment.EntryItem> getEntryItems() {
        final ArrayList<OptionsListDialogFragment.EntryItem> entryItems = new ArrayList<>();
        final ArrayList<String> localizedOptions = getLocalizedOptions();

        // Requires a non-null options list. An option is marked selected when it exactly equals
        // the current value. For example, options ["Metric", "Statute"] with current value
        // "Metric" give (Metric, true) and (Statute, false).
        for (int i = 0; i < localizedOptions.size(); i++) {
            final boolean isMatchingIndex =
                    localizedOptions.get(i).equals(UnitsSettingsItem.this
                            .getCurrentValue());

            // Units options carry no descriptions, so every entry gets "".
            final String localizeDescription = "";
            final OptionsListDialogFragment.EntryItem entryItem = new OptionsListDialogFragment
                    .EntryItem(localizedOptions.get(i), localizeDescription, isMatchingIndex);
            entryItems.add(entryItem);
        }

        return entryItems;
    }


    /**
     * Shows the dialog immediately. Unlike SettingsOptionList, this sets no "description"
     * argument. The tag is the SettingId name, which SettingsOptionList.tagToSettingId can map
     * back to the id.
     */
    public static DialogFragment showOptionListSelection(FragmentActivity activity,
                                                         UnitsSettingsItem target, @NonNull
                                                                 OptionsListDialogFragment.ListOptionSelectedListener listener) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        OptionsListDialogFragment dialogFragment = new OptionsListDialogFragment();
        ArrayList<OptionsListDialogFragment.EntryItem> items = target.getEntryItems();

        Bundle bundle = new Bundle();
        bundle.putString("tag", target.getId().name());
        bundle.putParcelableArrayList("items", items);
        bundle.putString("title", target.getSettingTitle());
        dialogFragment.setArguments(bundle);

        dialogFragment.setListener(listener);
        dialogFragment.show(fragmentManager, OptionsListDialogFragment.TAG);
        return dialogFragment;
    }
}

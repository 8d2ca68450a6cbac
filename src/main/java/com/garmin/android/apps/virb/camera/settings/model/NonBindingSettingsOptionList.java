/*
 * Builds an option list from a tag, title, optional description and caller-supplied items, with no
 * Setting behind it, and shows the list in an OptionsListDialogFragment. The static factories fill
 * the private fields. The show methods turn the items into EntryItem parcelables and pack them
 * into the dialog's argument Bundle together with the tag, title, description and a flat-list
 * flag. They then attach the listener and show the dialog under OptionsListDialogFragment.TAG.
 */
package com.garmin.android.apps.virb.camera.settings.model;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.garmin.android.apps.virb.camera.settings.views.OptionsListDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * NonBinding Option List
 * Lightweight flat list helper.
 */
public class NonBindingSettingsOptionList {

    /**
     * Copied into the dialog arguments under "tag" to identify which list the dialog shows.
     */
    private String mTag;

    /**
     * The caller's list is stored by reference, not copied, so later changes to it appear in the
     * next dialog built from this object.
     */
    private List<NonBindingSettingsOptionListItem> mItems;

    private String mTitle;

    private String mDescription;

    public static NonBindingSettingsOptionList newInstanceWithDescription(@NonNull String tag,
                                                                          @NonNull String title,
                                                                          String description,
                                                                          @NonNull List<NonBindingSettingsOptionListItem> items) {
        NonBindingSettingsOptionList list = new NonBindingSettingsOptionList();

        list.mTag = tag;
        list.mTitle = title;
        list.mDescription = description;
        list.mItems = items;

        return list;
    }
    public static NonBindingSettingsOptionList newInstance(@NonNull String tag,
                                                           @NonNull String title,
                                                           @NonNull List<NonBindingSettingsOptionListItem> items) {
        NonBindingSettingsOptionList list = new NonBindingSettingsOptionList();

        list.mTag = tag;
        list.mTitle = title;
        // Set explicitly to null, so the Bundle's "description" entry is null when the list is
        // built without one.
        list.mDescription = null;
        list.mItems = items;

        return list;
    }

    /**
     * Private, so instances come only from the two factories, and both of them set every field.
     */
    private NonBindingSettingsOptionList() {
    }

    public String getTag() {
        return mTag;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return mDescription;
    }

    public List<NonBindingSettingsOptionListItem> getItems() {
        return mItems;
    }

    /**
     * Maps each item to an EntryItem, one for one and in order, carrying its title, description
     * and selection flag; an empty item list gives an empty ArrayList. The return type is
     * ArrayList because Bundle.putParcelableArrayList requires one.
     */
    private ArrayList<OptionsListDialogFragment.EntryItem> getEntryItems() {
        ArrayList<OptionsListDialogFragment.EntryItem> entryItems = new ArrayList<>();
        for (NonBindingSettingsOptionListItem item : mItems) {
            final OptionsListDialogFragment.EntryItem entryItem = new OptionsListDialogFragment.EntryItem(
                    item.getTitle(),
                    item.getDescription(),
                    item.isSelected()
            );
            entryItems.add(entryItem);
        }

        return entryItems;
    }

    /**
     * Shows the list with the flat-list flag false and leaves the dialog cancelable, then returns
     * the fragment that was shown.
     */
    public static DialogFragment showOptionListSelection(
            @NonNull FragmentActivity activity,
            @NonNull NonBindingSettingsOptionList settingsOptionList,
            @NonNull OptionsListDialogFragment.ListOptionSelectedListener listener) {
        final DialogFragment dialogFragment = createDefaultOptionListDialog(activity, settingsOptionList, listener, false);
        dialogFragment.show(activity.getSupportFragmentManager(), OptionsListDialogFragment.TAG);
        return dialogFragment;
    }

    /**
     * Shows the list with the flat-list flag true.
     */
    public static DialogFragment showFlatOptionListSelection(
            @NonNull FragmentActivity activity,
            @NonNull NonBindingSettingsOptionList settingsOptionList,
            @NonNull OptionsListDialogFragment.ListOptionSelectedListener listener) {
        final DialogFragment dialogFragment = createDefaultOptionListDialog(activity, settingsOptionList, listener, true);
        // With cancelable set to false, the back key and touches outside the dialog do not dismiss
        // it.
        dialogFragment.setCancelable(false);
        dialogFragment.show(activity.getSupportFragmentManager(), OptionsListDialogFragment.TAG);
        return dialogFragment;
    }

    /**
     * Builds the dialog but does not show it. The listener is set directly on the fragment and is
     * not placed in the argument Bundle.
     */
    private static OptionsListDialogFragment createDefaultOptionListDialog(@NonNull FragmentActivity activity,
                                                                           @NonNull NonBindingSettingsOptionList settingsOptionList,
                                                                           @NonNull OptionsListDialogFragment.ListOptionSelectedListener listener,
                                                                           boolean flatList) {
        OptionsListDialogFragment dialogFragment = new OptionsListDialogFragment();
        ArrayList<OptionsListDialogFragment.EntryItem> items = settingsOptionList.getEntryItems();

        // Uses the same argument keys that SettingsOptionList and UnitsSettingsItem fill, plus
        // "flat_list", which only this class sets.
        Bundle bundle = new Bundle();
        bundle.putString("tag", settingsOptionList.getTag());
        bundle.putParcelableArrayList("items", items);
        bundle.putString("title", settingsOptionList.getTitle());
        bundle.putString("description", settingsOptionList.getDescription());
        bundle.putBoolean("flat_list", flatList);
        dialogFragment.setArguments(bundle);

        dialogFragment.setListener(listener);

        return dialogFragment;
    }
}

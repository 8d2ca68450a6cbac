/*
 * Holds the gauge template data preset picker's state: the preset list, a chosen preset position,
 * and the list of data options. All three are fixed at construction, and the lists are kept by
 * reference. equals, hashCode and toString each cover all three fields.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.ArrayList;

@Keep
public final class EditGaugesTemplateDataPresetsViewState {

    @NonNull
    public ArrayList<TemplateDataPreset> getTemplateDataPresets() {
        return mTemplateDataPresets;
    }

    /**
     * The constructor does not check this position against mTemplateDataPresets, so it may fall
     * outside that list.
     */
    public int getTemplateDataPresetIndex() {
        return mTemplateDataPresetIndex;
    }

    @NonNull
    public ArrayList<TemplateDataOption> getTemplateDataOptions() {
        return mTemplateDataOptions;
    }

    public EditGaugesTemplateDataPresetsViewState(@NonNull final ArrayList<TemplateDataPreset> templateDataPresets,
                                           final int templateDataPresetIndex,
                                           @NonNull final ArrayList<TemplateDataOption> templateDataOptions) {
        mTemplateDataPresets = templateDataPresets;
        mTemplateDataPresetIndex = templateDataPresetIndex;
        mTemplateDataOptions = templateDataOptions;
    }

    @Override
    public boolean equals(@NonNull final Object obj) {
        // Both lists must hold equal elements in the same order, and the preset positions must
        // match exactly, for two states to be equal.
        return (obj instanceof EditGaugesTemplateDataPresetsViewState) &&
               mTemplateDataPresets.equals(((EditGaugesTemplateDataPresetsViewState)obj).mTemplateDataPresets) &&
               mTemplateDataPresetIndex == ((EditGaugesTemplateDataPresetsViewState)obj).mTemplateDataPresetIndex &&
               mTemplateDataOptions.equals(((EditGaugesTemplateDataPresetsViewState)obj).mTemplateDataOptions);
    }

    @NonNull
    @Override
    public String toString() {
        return "EditGaugesTemplateDataPresetsViewState{" +
               "mTemplateDataPresets=" + mTemplateDataPresets +
               ",mTemplateDataPresetIndex=" + mTemplateDataPresetIndex +
               ",mTemplateDataOptions=" + mTemplateDataOptions +
               "}";
    }

    @Override
    public int hashCode() {
        int result = 17;

        // An empty ArrayList hashes to 1, so with empty lists and position 0 this gives
        // ((31*17+1)*31+0)*31+1 = 507409.
        result = 31 * result + mTemplateDataPresets.hashCode();
        result = 31 * result + mTemplateDataPresetIndex;
        result = 31 * result + mTemplateDataOptions.hashCode();

        return result;
    }

    // Member properties
    final ArrayList<TemplateDataPreset> mTemplateDataPresets;
    final int mTemplateDataPresetIndex;
    final ArrayList<TemplateDataOption> mTemplateDataOptions;
}

/*
 * Holds the gauge template picker's state: the template list, kept by reference, and the selected
 * position, which is not range-checked. Both are compared and hashed together.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.ArrayList;

@Keep
public final class EditGaugesTemplatesViewState {

    @NonNull
    public ArrayList<Template> getTemplates() {
        return mTemplates;
    }

    public int getSelectedTemplateIndex() {
        return mSelectedTemplateIndex;
    }

    public EditGaugesTemplatesViewState(@NonNull final ArrayList<Template> templates, final int selectedTemplateIndex) {
        mTemplates = templates;
        mSelectedTemplateIndex = selectedTemplateIndex;
    }

    @Override
    public boolean equals(@NonNull final Object obj) {
        return obj instanceof EditGaugesTemplatesViewState && mTemplates.equals(((EditGaugesTemplatesViewState)obj).mTemplates) &&
               mSelectedTemplateIndex == ((EditGaugesTemplatesViewState)obj).mSelectedTemplateIndex;
    }

    @NonNull
    @Override
    public String toString() {
        return "EditGaugesTemplatesViewState{" +
               "mTemplates=" + mTemplates +
               ",mSelectedTemplateIndex=" + mSelectedTemplateIndex +
               "}";
    }

    /**
     * With an empty template list, whose hash is 1, and index 0: 31*17+1 = 528, then 528*31+0 =
     * 16368.
     */
    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + mTemplates.hashCode();
        result = 31 * result + mSelectedTemplateIndex;
        return result;
    }

    // Member properties
    final ArrayList<Template> mTemplates;
    final int mSelectedTemplateIndex;
}

/*
 * Holds the optional cancel and done buttons of an edit confirmation step, set once by the
 * constructor and compared button by button.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Keep
public final class EditConfirmationViewState {

    @Nullable
    public VirbTextButton getCancelButton() {
        return mCancelButton;
    }

    @Nullable
    public VirbTextButton getDoneButton() {
        return mDoneButton;
    }

    public EditConfirmationViewState(@Nullable final VirbTextButton cancelButton,
                              @Nullable final VirbTextButton doneButton) {
        mCancelButton = cancelButton;
        mDoneButton = doneButton;
    }

    /**
     * Each button is compared null-safely: null matches only null, and a non-null button uses its
     * own equals against the other state's button.
     */
    @Override
    public boolean equals(@NonNull final Object obj) {
        return (obj instanceof EditConfirmationViewState) &&
                (mCancelButton == null ? ((EditConfirmationViewState)obj).mCancelButton == null : mCancelButton.equals(((EditConfirmationViewState)obj).mCancelButton)) &&
                (mDoneButton == null ? ((EditConfirmationViewState)obj).mDoneButton == null : mDoneButton.equals(((EditConfirmationViewState)obj).mDoneButton));
    }

    @NonNull
    @Override
    public String toString() {
        return "EditConfirmationViewState{" +
                "mCancelButton=" + mCancelButton +
                ",mDoneButton=" + mDoneButton +
                "}";
    }

    /**
     * With both buttons null the hash is 31*(31*17) = 16337, the same value as any state whose two
     * buttons both hash to 0.
     */
    @Override
    public int hashCode() {
        int result = 17;

        result = 31 * result + (mCancelButton == null ? 0 : mCancelButton.hashCode());
        result = 31 * result + (mDoneButton == null ? 0 : mDoneButton.hashCode());

        return result;
    }

    // Member properties
    final VirbTextButton mCancelButton;
    final VirbTextButton mDoneButton;
}

/*
 * Holds the two text buttons of the edit navigation bar, cancel and next, in final package-private
 * fields that only the constructor sets. equals and hashCode compare both buttons by value, so
 * states built from equal buttons are interchangeable as keys.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

/*
 * EditNavigationViewState is a read-only composite view state for the EditNavigation.
 */
@Keep
public final class EditNavigationViewState {
    final VirbTextButton mCancelButton;
    final VirbTextButton mNextButton;


    public EditNavigationViewState(
            final VirbTextButton cancelButton,
            final VirbTextButton nextButton) {
        mCancelButton = cancelButton;
        mNextButton = nextButton;
    }

    public VirbTextButton getCancelButton() {
        return mCancelButton;
    }

    public VirbTextButton getNextButton() {
        return mNextButton;
    }

    /**
     * instanceof rejects null and other types. Both buttons must be non-null, because their equals
     * is called directly.
     */
    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof EditNavigationViewState)) {
            return false;
        }
        final EditNavigationViewState state = (EditNavigationViewState)o;

        return mCancelButton.equals(state.mCancelButton) &&
                mNextButton.equals(state.mNextButton);
    }

    /**
     * Combines the two button hashes in order: (17*31 + cancel hash)*31 + next hash.
     */
    @Override
    public int hashCode() {
        int result = 17;
        result = result * 31 + mCancelButton.hashCode();
        result = result * 31 + mNextButton.hashCode();

        return result;
    }

    @Override
    public String toString() {
        return "EditNavigationViewState{" +
                "mCancelButton=" + mCancelButton + "," +
                "mNextButton=" + mNextButton + "}";
    }

}

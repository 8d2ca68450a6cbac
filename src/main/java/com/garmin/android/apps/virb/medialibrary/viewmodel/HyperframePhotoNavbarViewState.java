/*
 * Holds an immutable pair: a text continue button and an icon gallery button, each set once in the
 * constructor. equals and hashCode combine the two buttons in the same order, so they stay
 * consistent. Both methods call methods on each field, so neither constructor argument may be
 * null.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconTextButton;
import com.garmin.android.lib.userinterface.TextButton;

@Keep
public final class HyperframePhotoNavbarViewState {
    // var -----------------------------------------------------------------------------------------
    final TextButton mContinueButton;
    final IconTextButton mGalleryButton;

    // constructor ---------------------------------------------------------------------------------

    public HyperframePhotoNavbarViewState(TextButton continueButton, IconTextButton galleryButton) {
        this.mContinueButton = continueButton;
        this.mGalleryButton = galleryButton;
    }

    // getters -------------------------------------------------------------------------------------

    public TextButton getContinueButton() {
        return mContinueButton;
    }

    public IconTextButton getGalleryButton() {
        return mGalleryButton;
    }

    // Object ---------------------------------------------------------------------------------------

    @Override
    public boolean equals(Object obj) {
        // instanceof on a final class matches only this class and rejects null, so objects of any
        // other type never compare equal.
        if (!(obj instanceof HyperframePhotoNavbarViewState)) {
            return false;
        } else {
            final HyperframePhotoNavbarViewState navbarViewState = (HyperframePhotoNavbarViewState) obj;

            return mContinueButton.equals(navbarViewState.mContinueButton) &&
                    mGalleryButton.equals(navbarViewState.mGalleryButton);
        }
    }

    @Override
    public int hashCode() {
        // If the continue button hashes to a and the gallery button to b, the result is (17*31 +
        // a)*31 + b. For example, it is 16337 when both are 0, and it wraps on int overflow.
        int hash = 17;
        hash = hash * 31 + mContinueButton.hashCode();
        hash = hash * 31 + mGalleryButton.hashCode();

        return hash;
    }

    @Override
    public String toString() {
        return "HyperframePhotoNavbarViewState{" +
                "mContinueButton=" + mContinueButton +
                ",mGalleryButton=" + mGalleryButton +
                "}";
    }
}

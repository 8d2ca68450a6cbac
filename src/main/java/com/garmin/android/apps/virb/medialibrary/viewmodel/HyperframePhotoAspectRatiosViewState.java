/*
 * Holds one immutable snapshot of four buttons, an orientation button and three aspect-ratio
 * buttons, which the constructor sets once and the getters read. equals, hashCode and toString
 * walk the four fields in the same order, so two snapshots with equal buttons compare equal and
 * hash alike. equals and hashCode call methods on every field, so all four constructor arguments
 * must be non-null.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconTextButton;

@Keep
public final class HyperframePhotoAspectRatiosViewState {
    // var -----------------------------------------------------------------------------------------
    final IconTextButton mOrientationButton;

    /**
     * The three ratio buttons are numbered slots, and nothing in this class ties a slot to a
     * particular ratio.
     */
    final IconTextButton mAspectRatio1Button;
    final IconTextButton mAspectRatio2Button;
    final IconTextButton mAspectRatio3Button;

    // constructor ---------------------------------------------------------------------------------

    public HyperframePhotoAspectRatiosViewState(
            IconTextButton orientationButton,
            IconTextButton aspectRatio1Button,
            IconTextButton aspectRatio2Button,
            IconTextButton aspectRatio3Button) {
        mOrientationButton = orientationButton;
        mAspectRatio1Button = aspectRatio1Button;
        mAspectRatio2Button = aspectRatio2Button;
        mAspectRatio3Button = aspectRatio3Button;
    }

    // getters -------------------------------------------------------------------------------------

    public IconTextButton getOrientationButton() {
        return mOrientationButton;
    }

    public IconTextButton getAspectRatio1Button() {
        return mAspectRatio1Button;
    }

    public IconTextButton getAspectRatio2Button() {
        return mAspectRatio2Button;
    }

    public IconTextButton getAspectRatio3Button() {
        return mAspectRatio3Button;
    }

    // Object ---------------------------------------------------------------------------------------

    @Override
    public boolean equals(Object obj) {
        // The class is final, so instanceof accepts only this exact class; it is false for null,
        // so equals(null) returns false.
        if (!(obj instanceof HyperframePhotoAspectRatiosViewState)) {
            return false;
        } else {
            final HyperframePhotoAspectRatiosViewState aspectRatios = (HyperframePhotoAspectRatiosViewState) obj;

            // The && chain stops at the first unequal button, so the order changes only how much
            // work is done, not the result.
            return mOrientationButton.equals(aspectRatios.mOrientationButton) &&
                    mAspectRatio1Button.equals(aspectRatios.mAspectRatio1Button) &&
                    mAspectRatio2Button.equals(aspectRatios.mAspectRatio2Button) &&
                    mAspectRatio3Button.equals(aspectRatios.mAspectRatio3Button);
        }
    }

    @Override
    public int hashCode() {
        // The hash is built as ((((17*31+a)*31+b)*31+c)*31+d), where a to d are the button hashes,
        // and int overflow wraps silently. With all four hashing to 0 the result is 17*31^4 =
        // 15699857.
        int hash = 17;
        hash = hash * 31 + mOrientationButton.hashCode();
        hash = hash * 31 + mAspectRatio1Button.hashCode();
        hash = hash * 31 + mAspectRatio2Button.hashCode();
        hash = hash * 31 + mAspectRatio3Button.hashCode();

        return hash;
    }

    @Override
    public String toString() {
        return "HyperframePhotoAspectRatiosViewState{" +
                "mOrientationButton=" + mOrientationButton +
                ",mAspectRatio1Button=" + mAspectRatio1Button +
                ",mAspectRatio2Button=" + mAspectRatio2Button +
                ",mAspectRatio3Button=" + mAspectRatio3Button +
                "}";
    }
}

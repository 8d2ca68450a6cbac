/*
 * Immutable snapshot of a photo view: flags for visibility, motion, an indefinite progress
 * indicator and an error, the error text, four icon buttons, and a float rotation for the
 * re-center control. The fields are final, set once by the constructor and returned as-is by the
 * getters. equals and hashCode walk all ten fields in the same order, and toString prints them
 * all.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

/**
 * The state class for the photo view model.
 */
@Keep
@SuppressWarnings({
        "FieldCanBeLocal",
        "unused",
        "WeakerAccess"})
public final class PhotoViewState {
    final boolean mIsVisible;
    final boolean mMotionEnabled;
    final boolean mIndefiniteProgressVisible;
    final VirbIconButton mPlayButton;
    final VirbIconButton mExitCardBoardModeButton;
    final VirbIconButton mProModeButton;
    final boolean mErrorVisible;
    final String mErrorText;
    final VirbIconButton mReCenterButton;
    // Any float is stored unchanged; no range or unit is enforced here.
    final float mReCenterRotation;

    // Parameters map one-to-one, in order, onto the ten fields; no argument is validated or
    // copied.
    public PhotoViewState(
            final boolean isVisible,
            final boolean motionEnabled,
            final boolean indefiniteProgressVisible,
            final VirbIconButton playButton,
            final VirbIconButton exitCardBoardModeButton,
            final VirbIconButton proModeButton,
            final boolean errorVisible,
            final String errorText,
            final VirbIconButton reCenterButton,
            final float reCenterRotation) {
        mIsVisible = isVisible;
        mMotionEnabled = motionEnabled;
        mIndefiniteProgressVisible = indefiniteProgressVisible;
        mPlayButton = playButton;
        mExitCardBoardModeButton = exitCardBoardModeButton;
        mProModeButton = proModeButton;
        mErrorVisible = errorVisible;
        mErrorText = errorText;
        mReCenterButton = reCenterButton;
        mReCenterRotation = reCenterRotation;
    }

    public boolean getIsVisible() {
        return mIsVisible;
    }

    public boolean getMotionEnabled() {
        return mMotionEnabled;
    }

    public boolean getIndefiniteProgressVisible() {
        return mIndefiniteProgressVisible;
    }

    public VirbIconButton getPlayButton() {
        return mPlayButton;
    }

    public VirbIconButton getExitCardBoardModeButton() {
        return mExitCardBoardModeButton;
    }

    public VirbIconButton getProModeButton() {
        return mProModeButton;
    }

    public boolean getErrorVisible() {
        return mErrorVisible;
    }

    public String getErrorText() {
        return mErrorText;
    }

    public VirbIconButton getReCenterButton() {
        return mReCenterButton;
    }

    public float getReCenterRotation() {
        return mReCenterRotation;
    }

    @Override
    public boolean equals(final Object obj) {
        // Matches only another PhotoViewState with all ten fields equal. The rotation uses
        // primitive float ==, and the text and button fields are dereferenced, so they must be
        // non-null.
        if (obj instanceof PhotoViewState) {
            final PhotoViewState other = (PhotoViewState) obj;
            return
                mIsVisible == other.mIsVisible
                && mMotionEnabled == other.mMotionEnabled
                && mIndefiniteProgressVisible == other.mIndefiniteProgressVisible
                && mPlayButton.equals(other.mPlayButton)
                && mExitCardBoardModeButton.equals(other.mExitCardBoardModeButton)
                && mProModeButton.equals(other.mProModeButton)
                && mErrorVisible == other.mErrorVisible
                && mErrorText.equals(other.mErrorText)
                && mReCenterButton.equals(other.mReCenterButton)
                && mReCenterRotation == other.mReCenterRotation;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Booleans add 1 or 0, objects add their hashCode, and the rotation adds its IEEE bit
        // pattern from Float.floatToIntBits. A rotation of 1.0f therefore contributes 0x3F800000
        // (1065353216) in the last step, and a visible state reaches 17*31+1 = 528 after the first
        // step.
        int hash = 17;
        hash = hash * 31 + (mIsVisible ? 1 : 0);
        hash = hash * 31 + (mMotionEnabled ? 1 : 0);
        hash = hash * 31 + (mIndefiniteProgressVisible ? 1 : 0);
        hash = hash * 31 + mPlayButton.hashCode();
        hash = hash * 31 + mExitCardBoardModeButton.hashCode();
        hash = hash * 31 + mProModeButton.hashCode();
        hash = hash * 31 + (mErrorVisible ? 1 : 0);
        hash = hash * 31 + mErrorText.hashCode();
        hash = hash * 31 + mReCenterButton.hashCode();
        hash = hash * 31 + Float.floatToIntBits(mReCenterRotation);
        return hash;
    }

    @Override
    public String toString() {
        // Lists every field; the rotation prints through Java's default float formatting, for
        // example 90.0.
        return "PhotoViewState{" +
                "mIsVisible=" + mIsVisible +
                ",mMotionEnabled=" + mMotionEnabled +
                ",mIndefiniteProgressVisible=" + mIndefiniteProgressVisible +
                ",mPlayButton=" + mPlayButton +
                ",mExitCardBoardModeButton=" + mExitCardBoardModeButton +
                ",mProModeButton=" + mProModeButton +
                ",mErrorVisible=" + mErrorVisible +
                ",mErrorText=" + mErrorText +
                ",mReCenterButton=" + mReCenterButton +
                ",mReCenterRotation=" + mReCenterRotation +
                "}";
    }
}

/*
 * Holds one snapshot of the hyper-frame director editing screen. It has a save-camera-angle
 * icon-and-text button with background and highlight colors, a restore-view button, a left action
 * button and two right action buttons. It also has help text, a timeline visibility flag,
 * play/pause and recenter icon buttons, a recenter rotation, and an indefinite progress flag. The
 * constructor copies its thirteen arguments into final package-private fields, and the getters
 * return them as stored. equals and hashCode cover all thirteen, so two snapshots compare by
 * value.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

/**
 * EditHyperFrameDirectorViewState is a read-only composite view state for EditHyperFrameDirector.
 */
@Keep
public final class EditHyperFrameDirectorViewState {
    /**
     * The two ViewColor fields below only style this save-camera-angle button. They still take
     * part in equals and hashCode, so a color change alone makes two states unequal.
     */
    final VirbIconTextButton mSaveCameraAngleButton;
    final ViewColor mSaveCameraAngleButtonBackgroundColor;
    final ViewColor mSaveCameraAngleButtonHighlightColor;
    final VirbTextButton mRestoreViewButton;
    final VirbTextButton mLeftActionButton;
    final VirbTextButton mRightActionButton;
    final VirbTextButton mRightActionButton2;
    /**
     * Compared with String.equals and hashed with String.hashCode, so it must be non-null whenever
     * the state is compared or hashed.
     */
    final String mHelpText;
    final boolean mTimeLineVisible;
    final VirbIconButton mPlayPauseButton;
    final VirbIconButton mRecenterButton;
    /**
     * The only floating-point field. equals compares it with ==, and hashCode uses its raw bit
     * pattern from Float.floatToIntBits.
     */
    final float mRecenterRotation;
    final boolean mIndefiniteProgressVisible;


    /**
     * No argument is validated. All reference arguments must be non-null before equals or hashCode
     * is called on the resulting state.
     */
    public EditHyperFrameDirectorViewState(
            final VirbIconTextButton saveCameraAngleButton,
            final ViewColor saveCameraAngleButtonBackgroundColor,
            final ViewColor saveCameraAngleButtonHighlightColor,
            final VirbTextButton restoreViewButton,
            final VirbTextButton leftActionButton,
            final VirbTextButton rightActionButton,
            final VirbTextButton rightActionButton2,
            final String helpText,
            final boolean timeLineVisible,
            final VirbIconButton playPauseButton,
            final VirbIconButton recenterButton,
            final float recenterRotation,
            final boolean indefiniteProgressVisible) {
        mSaveCameraAngleButton = saveCameraAngleButton;
        mSaveCameraAngleButtonBackgroundColor = saveCameraAngleButtonBackgroundColor;
        mSaveCameraAngleButtonHighlightColor = saveCameraAngleButtonHighlightColor;
        mRestoreViewButton = restoreViewButton;
        mLeftActionButton = leftActionButton;
        mRightActionButton = rightActionButton;
        mRightActionButton2 = rightActionButton2;
        mHelpText = helpText;
        mTimeLineVisible = timeLineVisible;
        mPlayPauseButton = playPauseButton;
        mRecenterButton = recenterButton;
        mRecenterRotation = recenterRotation;
        mIndefiniteProgressVisible = indefiniteProgressVisible;
    }

    public VirbIconTextButton getSaveCameraAngleButton() {
        return mSaveCameraAngleButton;
    }

    public ViewColor getSaveCameraAngleButtonBackgroundColor() {
        return mSaveCameraAngleButtonBackgroundColor;
    }

    public ViewColor getSaveCameraAngleButtonHighlightColor() {
        return mSaveCameraAngleButtonHighlightColor;
    }

    public VirbTextButton getRestoreViewButton() {
        return mRestoreViewButton;
    }

    public VirbTextButton getLeftActionButton() {
        return mLeftActionButton;
    }

    public VirbTextButton getRightActionButton() {
        return mRightActionButton;
    }

    public VirbTextButton getRightActionButton2() {
        return mRightActionButton2;
    }

    public String getHelpText() {
        return mHelpText;
    }

    public boolean getTimeLineVisible() {
        return mTimeLineVisible;
    }

    public VirbIconButton getPlayPauseButton() {
        return mPlayPauseButton;
    }

    public VirbIconButton getRecenterButton() {
        return mRecenterButton;
    }

    public float getRecenterRotation() {
        return mRecenterRotation;
    }

    public boolean getIndefiniteProgressVisible() {
        return mIndefiniteProgressVisible;
    }

    /**
     * Null or a non-matching type fails the instanceof test and returns false. Otherwise each
     * field is checked in declaration order, and the check stops at the first difference. Object
     * fields go through equals, while the booleans and the rotation use ==. Because the
     * save-camera-angle button is checked first, a null there throws before any other field is
     * looked at.
     */
    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof EditHyperFrameDirectorViewState)) {
            return false;
        }
        final EditHyperFrameDirectorViewState state = (EditHyperFrameDirectorViewState)o;

        return mSaveCameraAngleButton.equals(state.mSaveCameraAngleButton) &&
                mSaveCameraAngleButtonBackgroundColor.equals(state.mSaveCameraAngleButtonBackgroundColor) &&
                mSaveCameraAngleButtonHighlightColor.equals(state.mSaveCameraAngleButtonHighlightColor) &&
                mRestoreViewButton.equals(state.mRestoreViewButton) &&
                mLeftActionButton.equals(state.mLeftActionButton) &&
                mRightActionButton.equals(state.mRightActionButton) &&
                mRightActionButton2.equals(state.mRightActionButton2) &&
                mHelpText.equals(state.mHelpText) &&
                mTimeLineVisible == state.mTimeLineVisible &&
                mPlayPauseButton.equals(state.mPlayPauseButton) &&
                mRecenterButton.equals(state.mRecenterButton) &&
                mRecenterRotation == state.mRecenterRotation &&
                mIndefiniteProgressVisible == state.mIndefiniteProgressVisible;
    }

    /**
     * Uses the same 17-then-times-31 scheme, in the same field order that equals checks. The
     * rotation enters as its IEEE 754 bit pattern, not its numeric value. For example, 90.0f adds
     * 0x42B40000 rather than 90.
     */
    @Override
    public int hashCode() {
        int result = 17;
        result = result * 31 + mSaveCameraAngleButton.hashCode();
        result = result * 31 + mSaveCameraAngleButtonBackgroundColor.hashCode();
        result = result * 31 + mSaveCameraAngleButtonHighlightColor.hashCode();
        result = result * 31 + mRestoreViewButton.hashCode();
        result = result * 31 + mLeftActionButton.hashCode();
        result = result * 31 + mRightActionButton.hashCode();
        result = result * 31 + mRightActionButton2.hashCode();
        result = result * 31 + mHelpText.hashCode();
        result = result * 31 + (mTimeLineVisible ? 1 : 0);
        result = result * 31 + mPlayPauseButton.hashCode();
        result = result * 31 + mRecenterButton.hashCode();
        result = result * 31 + Float.floatToIntBits(mRecenterRotation);
        result = result * 31 + (mIndefiniteProgressVisible ? 1 : 0);

        return result;
    }

    /**
     * Prints each field as name=value. The rotation appears in Float.toString form, such as 90.0,
     * and a null reference prints as null.
     */
    @Override
    public String toString() {
        return "EditHyperFrameDirectorViewState{" +
                "mSaveCameraAngleButton=" + mSaveCameraAngleButton + "," +
                "mSaveCameraAngleButtonBackgroundColor=" + mSaveCameraAngleButtonBackgroundColor + "," +
                "mSaveCameraAngleButtonHighlightColor=" + mSaveCameraAngleButtonHighlightColor + "," +
                "mRestoreViewButton=" + mRestoreViewButton + "," +
                "mLeftActionButton=" + mLeftActionButton + "," +
                "mRightActionButton=" + mRightActionButton + "," +
                "mRightActionButton2=" + mRightActionButton2 + "," +
                "mHelpText=" + mHelpText + "," +
                "mTimeLineVisible=" + mTimeLineVisible + "," +
                "mPlayPauseButton=" + mPlayPauseButton + "," +
                "mRecenterButton=" + mRecenterButton + "," +
                "mRecenterRotation=" + mRecenterRotation + "," +
                "mIndefiniteProgressVisible=" + mIndefiniteProgressVisible + "}";
    }

}

/*
 * Holds an immutable snapshot of toolbar content: four icon buttons (tools, right stepper, left
 * stepper, gauge), two labels, a plain frame-step string and a view-type toggle, all set once in
 * the constructor. equals compares the eight fields pairwise in declaration order, and hashCode
 * folds them in the same order, so the two stay consistent. toString prints them in that order
 * too. equals and hashCode call methods on every field, so none may be null, the string included.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.ToggleButton;

@Keep
public final class HyperframePhotoToolbarViewState {
    // var -----------------------------------------------------------------------------------------
    final IconButton mToolsButton;
    /**
     * The right stepper comes before the left one in both the fields and the constructor. Both
     * parameters have the IconButton type, so swapping them at a call site would compile without
     * error.
     */
    final IconButton mRightStepperButton;
    final IconButton mLeftStepperButton;
    final IconButton mGaugeButton;
    final Label mLabel2D;
    final Label mLabel360;
    /**
     * Unlike the other fields this is a bare String, so equals compares it by content and hashCode
     * uses String.hashCode.
     */
    final String mFrameStepLabel;
    final ToggleButton mViewTypeSwitch;

    // constructor ---------------------------------------------------------------------------------

    public HyperframePhotoToolbarViewState(
            IconButton toolsButton,
            IconButton rightStepperButton,
            IconButton leftStepperButton,
            IconButton gaugeButton,
            Label label2D,
            Label label360,
            String frameStepLabel,
            ToggleButton viewTypeSwitch) {
        this.mToolsButton = toolsButton;
        this.mRightStepperButton = rightStepperButton;
        this.mLeftStepperButton = leftStepperButton;
        this.mGaugeButton = gaugeButton;
        this.mLabel2D = label2D;
        this.mLabel360 = label360;
        this.mFrameStepLabel = frameStepLabel;
        this.mViewTypeSwitch = viewTypeSwitch;
    }

    // getters -------------------------------------------------------------------------------------

    public IconButton getToolsButton() {
        return mToolsButton;
    }

    public IconButton getRightStepperButton() {
        return mRightStepperButton;
    }

    public IconButton getLeftStepperButton() {
        return mLeftStepperButton;
    }

    public IconButton getGaugeButton() {
        return mGaugeButton;
    }

    public Label getLabel2D() {
        return mLabel2D;
    }

    public Label getLabel360() {
        return mLabel360;
    }

    public String getFrameStepLabel() {
        return mFrameStepLabel;
    }

    public ToggleButton getViewTypeSwitch() {
        return mViewTypeSwitch;
    }

    // Object ---------------------------------------------------------------------------------------

    @Override
    public boolean equals(Object obj) {
        // Rejects null and any class other than this final one before the cast below.
        if (!(obj instanceof HyperframePhotoToolbarViewState)) {
            return false;
        } else {
            final HyperframePhotoToolbarViewState toolbarViewState = (HyperframePhotoToolbarViewState) obj;

            // The check short-circuits on the first unequal field. Reordering these terms would
            // change only the cost, and it would leave hashCode's order unaffected.
            return mToolsButton.equals(toolbarViewState.mToolsButton) &&
                    mRightStepperButton.equals(toolbarViewState.mRightStepperButton) &&
                    mLeftStepperButton.equals(toolbarViewState.mLeftStepperButton) &&
                    mGaugeButton.equals(toolbarViewState.mGaugeButton) &&
                    mLabel2D.equals(toolbarViewState.mLabel2D) &&
                    mLabel360.equals(toolbarViewState.mLabel360) &&
                    mFrameStepLabel.equals(toolbarViewState.mFrameStepLabel) &&
                    mViewTypeSwitch.equals(toolbarViewState.mViewTypeSwitch);
        }
    }

    @Override
    public int hashCode() {
        // The hash runs eight rounds of hash*31 plus a field hash, starting from 17. With every
        // field hashing to 0 the result is 17*31^8, which exceeds the int range and wraps; that
        // does no harm for hashing.
        int hash = 17;
        hash = hash * 31 + mToolsButton.hashCode();
        hash = hash * 31 + mRightStepperButton.hashCode();
        hash = hash * 31 + mLeftStepperButton.hashCode();
        hash = hash * 31 + mGaugeButton.hashCode();
        hash = hash * 31 + mLabel2D.hashCode();
        hash = hash * 31 + mLabel360.hashCode();
        hash = hash * 31 + mFrameStepLabel.hashCode();
        hash = hash * 31 + mViewTypeSwitch.hashCode();

        return hash;
    }

    @Override
    public String toString() {
        return "HyperframePhotoToolbarViewState{" +
                "mToolsButton=" + mToolsButton +
                ",mRightStepperButton=" + mRightStepperButton +
                ",mLeftStepperButton=" + mLeftStepperButton +
                ",mGaugeButton=" + mGaugeButton +
                ",mLabel2D=" + mLabel2D +
                ",mLabel360=" + mLabel360 +
                ",mFrameStepLabel=" + mFrameStepLabel +
                ",mViewTypeSwitch=" + mViewTypeSwitch +
                "}";
    }
}

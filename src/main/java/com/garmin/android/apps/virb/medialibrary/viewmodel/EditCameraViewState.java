/*
 * Holds the state of the camera editing panel: a visibility flag and two text buttons, either of
 * which may be null. All three are fixed at construction. equals, hashCode and toString each cover
 * exactly those three fields.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Keep
public final class EditCameraViewState {

    public boolean getIsVisible() {
        return mIsVisible;
    }

    @Nullable
    public VirbTextButton getCameraViewExperienceButton() {
        return mCameraViewExperienceButton;
    }

    @Nullable
    public VirbTextButton getCameraStabilizationButton() {
        return mCameraStabilizationButton;
    }

    public EditCameraViewState(final boolean isVisible,
                        @Nullable final VirbTextButton cameraViewExperienceButton,
                        @Nullable final VirbTextButton cameraStabilizationButton) {
        mIsVisible = isVisible;
        mCameraViewExperienceButton = cameraViewExperienceButton;
        mCameraStabilizationButton = cameraStabilizationButton;
    }

    /**
     * A null button matches only a null button in the other state; otherwise the stored button's
     * own equals decides. A null obj fails the instanceof test and yields false.
     */
    @Override
    public boolean equals(@NonNull final Object obj) {
        return (obj instanceof EditCameraViewState) &&
                mIsVisible == ((EditCameraViewState)obj).mIsVisible &&
                (mCameraViewExperienceButton == null ? ((EditCameraViewState)obj).mCameraViewExperienceButton == null : mCameraViewExperienceButton.equals(((EditCameraViewState)obj).mCameraViewExperienceButton)) &&
                (mCameraStabilizationButton == null ? ((EditCameraViewState)obj).mCameraStabilizationButton == null : mCameraStabilizationButton.equals(((EditCameraViewState)obj).mCameraStabilizationButton));
    }

    @NonNull
    @Override
    public String toString() {
        return "EditCameraViewState{" +
                "mIsVisible=" + mIsVisible +
                ",mCameraViewExperienceButton=" + mCameraViewExperienceButton +
                ",mCameraStabilizationButton=" + mCameraStabilizationButton +
                "}";
    }

    /**
     * Example with mIsVisible true and both buttons null: 31*17+1 = 528, then 528*31 = 16368, then
     * 16368*31 = 507408, since each null button adds 0.
     */
    @Override
    public int hashCode() {
        int result = 17;

        result = 31 * result + (mIsVisible ? 1 : 0);
        result = 31 * result + (mCameraViewExperienceButton == null ? 0 : mCameraViewExperienceButton.hashCode());
        result = 31 * result + (mCameraStabilizationButton == null ? 0 : mCameraStabilizationButton.hashCode());

        return result;
    }

    final boolean mIsVisible;
    final VirbTextButton mCameraViewExperienceButton;
    final VirbTextButton mCameraStabilizationButton;
}

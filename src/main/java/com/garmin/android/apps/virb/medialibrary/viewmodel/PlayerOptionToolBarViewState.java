/*
 * Immutable snapshot of a player option tool bar: one visibility flag plus five icon buttons for
 * close, overlay selection, view mode selection, stabilization selection and settings. The
 * constructor sets each final field once, and the getters return it. equals and hashCode combine
 * all six fields in the same order, so states compare by content.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

/**
 * The state class for the player option tool bar view model.
 */
@Keep
@SuppressWarnings({
        "FieldCanBeLocal",
        "unused",
        "WeakerAccess"})
public final class PlayerOptionToolBarViewState {
    final boolean mIsVisible;
    final VirbIconButton mCloseButton;
    final VirbIconButton mOverlaySelectionButton;
    final VirbIconButton mViewModeSelectionButton;
    final VirbIconButton mStabilizationSelectionButton;
    final VirbIconButton mSettingsButton;

    // Arguments are stored in order without checks; a null button will later make equals or
    // hashCode throw a NullPointerException, because both call methods on the buttons.
    public PlayerOptionToolBarViewState(
            final boolean isVisible,
            final VirbIconButton closeButton,
            final VirbIconButton overlaySelectionButton,
            final VirbIconButton viewModeSelectionButton,
            final VirbIconButton stabilizationSelectionButton,
            final VirbIconButton settingsButton) {
        mIsVisible = isVisible;
        mCloseButton = closeButton;
        mOverlaySelectionButton = overlaySelectionButton;
        mViewModeSelectionButton = viewModeSelectionButton;
        mStabilizationSelectionButton = stabilizationSelectionButton;
        mSettingsButton = settingsButton;
    }

    public boolean getIsVisible() {
        return mIsVisible;
    }

    public VirbIconButton getCloseButton() {
        return mCloseButton;
    }

    public VirbIconButton getOverlaySelectionButton() {
        return mOverlaySelectionButton;
    }

    public VirbIconButton getViewModeSelectionButton() {
        return mViewModeSelectionButton;
    }

    public VirbIconButton getStabilizationSelectionButton() {
        return mStabilizationSelectionButton;
    }

    public VirbIconButton getSettingsButton() {
        return mSettingsButton;
    }

    @Override
    public boolean equals(final Object obj) {
        // Requires another PlayerOptionToolBarViewState with the same visibility and five buttons
        // equal under their own equals; a null or different-type obj yields false.
        if (obj instanceof PlayerOptionToolBarViewState) {
            final PlayerOptionToolBarViewState other = (PlayerOptionToolBarViewState) obj;
            return
                    mIsVisible == other.mIsVisible
                    && mCloseButton.equals(other.mCloseButton)
                    && mOverlaySelectionButton.equals(other.mOverlaySelectionButton)
                    && mViewModeSelectionButton.equals(other.mViewModeSelectionButton)
                    && mStabilizationSelectionButton.equals(other.mStabilizationSelectionButton)
                    && mSettingsButton.equals(other.mSettingsButton);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Applies the 17/31 mix over six fields: a visible bar gives 17*31+1 = 528, then 528*31 +
        // the close button's hash, and so on through the settings button.
        int hash = 17;
        hash = hash * 31 + (mIsVisible ? 1 : 0);
        hash = hash * 31 + mCloseButton.hashCode();
        hash = hash * 31 + mOverlaySelectionButton.hashCode();
        hash = hash * 31 + mViewModeSelectionButton.hashCode();
        hash = hash * 31 + mStabilizationSelectionButton.hashCode();
        hash = hash * 31 + mSettingsButton.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        // Prints each field in declaration order, relying on the buttons' own toString.
        return "PlayerOptionToolBarViewState{" +
            "mIsVisible=" + mIsVisible +
            ",mCloseButton=" + mCloseButton +
            ",mOverlaySelectionButton=" + mOverlaySelectionButton +
            ",mViewModeSelectionButton=" + mViewModeSelectionButton +
            ",mStabilizationSelectionButton=" + mStabilizationSelectionButton +
            ",mSettingsButton=" + mSettingsButton +
            "}";
    }
}

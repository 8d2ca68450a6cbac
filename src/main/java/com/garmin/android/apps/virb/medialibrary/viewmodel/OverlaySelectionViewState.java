/*
 * Immutable snapshot of an overlay-selection view: a visibility flag, a title, and six icon
 * buttons (close, accept, and next and previous cycle buttons, each with a default and a Landscape
 * variant). It also holds a list of strings with its own visibility flag and a selected index. The
 * constructor sets every field once, and the getters return the fields unchanged. equals, hashCode
 * and toString cover all eleven fields in declaration order, so states compare by content.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * The state class for the overlay selection view model.
 */
@Keep
@SuppressWarnings({
        "FieldCanBeLocal",
        "unused",
        "WeakerAccess"})
public final class OverlaySelectionViewState {
    final boolean mIsVisible;
    final String mTitle;
    final VirbIconButton mCloseButton;
    final VirbIconButton mAcceptButton;
    final VirbIconButton mCycleNextButton;
    final VirbIconButton mCycleNextButtonLandscape;
    final VirbIconButton mCyclePrevButton;
    final VirbIconButton mCyclePrevButtonLandscape;
    final boolean mOverlayListVisible;
    // The caller's list instance is stored as passed, and getOverlayList returns that same
    // instance. Adding to or removing from it later therefore changes the results of equals,
    // hashCode and toString for this state.
    final ArrayList<String> mOverlayList;
    // Kept as given; nothing here checks it against the size of mOverlayList, so any int,
    // including a negative one, is accepted.
    final int mOverlayListSelectionIndex;

    public OverlaySelectionViewState(
            final boolean isVisible,
            final String title,
            final VirbIconButton closeButton,
            final VirbIconButton acceptButton,
            final VirbIconButton cycleNextButton,
            final VirbIconButton cycleNextButtonLandscape,
            final VirbIconButton cyclePrevButton,
            final VirbIconButton cyclePrevButtonLandscape,
            final boolean overlayListVisible,
            final ArrayList<String> overlayList,
            final int overlayListSelectionIndex) {
        mIsVisible = isVisible;
        mTitle = title;
        mCloseButton = closeButton;
        mAcceptButton = acceptButton;
        mCycleNextButton = cycleNextButton;
        mCycleNextButtonLandscape = cycleNextButtonLandscape;
        mCyclePrevButton = cyclePrevButton;
        mCyclePrevButtonLandscape = cyclePrevButtonLandscape;
        mOverlayListVisible = overlayListVisible;
        mOverlayList = overlayList;
        mOverlayListSelectionIndex = overlayListSelectionIndex;
    }

    public boolean getIsVisible() {
        return mIsVisible;
    }

    public String getTitle() {
        return mTitle;
    }

    public VirbIconButton getCloseButton() {
        return mCloseButton;
    }

    public VirbIconButton getAcceptButton() {
        return mAcceptButton;
    }

    public VirbIconButton getCycleNextButton() {
        return mCycleNextButton;
    }

    public VirbIconButton getCycleNextButtonLandscape() {
        return mCycleNextButtonLandscape;
    }

    public VirbIconButton getCyclePrevButton() {
        return mCyclePrevButton;
    }

    public VirbIconButton getCyclePrevButtonLandscape() {
        return mCyclePrevButtonLandscape;
    }

    public boolean getOverlayListVisible() {
        return mOverlayListVisible;
    }

    public ArrayList<String> getOverlayList() {
        return mOverlayList;
    }

    public int getOverlayListSelectionIndex() {
        return mOverlayListSelectionIndex;
    }

    @Override
    public boolean equals(final Object obj) {
        // Matches only another OverlaySelectionViewState whose eleven fields all agree. The list
        // is compared with ArrayList.equals, so the same strings in a different order do not
        // match. The title, the six buttons and the list are dereferenced, so they are expected to
        // be non-null.
        if (obj instanceof OverlaySelectionViewState) {
            final OverlaySelectionViewState other = (OverlaySelectionViewState) obj;
            return
                mIsVisible == other.mIsVisible
                && mTitle.equals(other.mTitle)
                && mCloseButton.equals(other.mCloseButton)
                && mAcceptButton.equals(other.mAcceptButton)
                && mCycleNextButton.equals(other.mCycleNextButton)
                && mCycleNextButtonLandscape.equals(other.mCycleNextButtonLandscape)
                && mCyclePrevButton.equals(other.mCyclePrevButton)
                && mCyclePrevButtonLandscape.equals(other.mCyclePrevButtonLandscape)
                && mOverlayListVisible == other.mOverlayListVisible
                && mOverlayList.equals(other.mOverlayList)
                && mOverlayListSelectionIndex == other.mOverlayListSelectionIndex;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Follows the 17/31 scheme in the same field order as equals. The list contributes its
        // element-based hashCode, and the selection index is added as its raw int. For example, an
        // invisible state starts at 17*31+0 = 527.
        int hash = 17;
        hash = hash * 31 + (mIsVisible ? 1 : 0);
        hash = hash * 31 + mTitle.hashCode();
        hash = hash * 31 + mCloseButton.hashCode();
        hash = hash * 31 + mAcceptButton.hashCode();
        hash = hash * 31 + mCycleNextButton.hashCode();
        hash = hash * 31 + mCycleNextButtonLandscape.hashCode();
        hash = hash * 31 + mCyclePrevButton.hashCode();
        hash = hash * 31 + mCyclePrevButtonLandscape.hashCode();
        hash = hash * 31 + (mOverlayListVisible ? 1 : 0);
        hash = hash * 31 + mOverlayList.hashCode();
        hash = hash * 31 + mOverlayListSelectionIndex;
        return hash;
    }

    @Override
    public String toString() {
        // Concatenates every field; the list prints through ArrayList.toString as bracketed,
        // comma-separated elements.
        return "OverlaySelectionViewState{" +
                "mIsVisible=" + mIsVisible +
                ",mTitle=" + mTitle +
                ",mCloseButton=" + mCloseButton +
                ",mAcceptButton=" + mAcceptButton +
                ",mCycleNextButton=" + mCycleNextButton +
                ",mCycleNextButtonLandscape=" + mCycleNextButtonLandscape +
                ",mCyclePrevButton=" + mCyclePrevButton +
                ",mCyclePrevButtonLandscape=" + mCyclePrevButtonLandscape +
                ",mOverlayListVisible=" + mOverlayListVisible +
                ",mOverlayList=" + mOverlayList +
                ",mOverlayListSelectionIndex=" + mOverlayListSelectionIndex +
                "}";
    }
}

/*
 * Holds the top-level immutable state for the hyperframe photo screen. It combines six boolean
 * flags, a player type, a loading text and three nested states for the navbar, toolbar and aspect
 * ratios. equals delegates to each nested state's own equals, which compares its buttons, so two
 * states match only when every flag and every nested button matches. hashCode folds the same
 * eleven fields in the same order. The loading text, player type and three nested states must be
 * non-null, because equals or hashCode call methods on them.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

@Keep
public final class HyperframePhotoViewState {
    // var -----------------------------------------------------------------------------------------
    final boolean mIsVisible;
    final boolean mToolsOpen;

    /**
     * equals compares the player type with ==, that is by reference, but hashCode calls its
     * hashCode, so the type must be non-null.
     */
    final VideoType mPlayerType;
    final boolean mIsLoading;
    final boolean mIs2DSelected;
    final boolean mIsSpherical;
    final boolean mIsStepping;
    final String mLoadingLabel;

    /**
     * Each nested state has its own equals and hashCode, so any change inside one of them changes
     * this state's equality and hash.
     */
    final HyperframePhotoNavbarViewState mNavbarViewState;
    final HyperframePhotoToolbarViewState mToolbarViewState;
    final HyperframePhotoAspectRatiosViewState mAspectRatiosViewState;

    // constructor ---------------------------------------------------------------------------------

    public HyperframePhotoViewState(
            boolean isVisible,
            boolean toolsOpen,

            VideoType playerType,
            boolean isLoading,
            boolean is2DSelected,
            boolean isSpherical,
            boolean isStepping,
            String loadingLabel,

            HyperframePhotoNavbarViewState navbarViewState,
            HyperframePhotoToolbarViewState toolbarViewState,
            HyperframePhotoAspectRatiosViewState aspectRatiosViewState) {
        // The constructor stores each argument as given, with no checks and no copies.
        mIsVisible = isVisible;
        mToolsOpen = toolsOpen;

        mPlayerType = playerType;
        mIsLoading = isLoading;
        mIs2DSelected = is2DSelected;
        mIsSpherical = isSpherical;
        mIsStepping = isStepping;
        mLoadingLabel = loadingLabel;

        mNavbarViewState = navbarViewState;
        mToolbarViewState = toolbarViewState;
        mAspectRatiosViewState = aspectRatiosViewState;
    }

    // getters -------------------------------------------------------------------------------------

    public boolean getIsVisible() {
        return mIsVisible;
    }

    public boolean getToolsOpen() {
        return mToolsOpen;
    }

    public VideoType getPlayerType() {
        return mPlayerType;
    }

    public boolean getIsLoading() {
        return mIsLoading;
    }

    public boolean getIs2DSelected() {
        return mIs2DSelected;
    }

    public boolean getIsSpherical() {
        return mIsSpherical;
    }

    public boolean getIsStepping() {
        return mIsStepping;
    }

    public String getLoadingLabel() {
        return mLoadingLabel;
    }

    public HyperframePhotoNavbarViewState getNavbarViewState() {
        return mNavbarViewState;
    }

    public HyperframePhotoToolbarViewState getToolbarViewState() {
        return mToolbarViewState;
    }

    public HyperframePhotoAspectRatiosViewState getAspectRatiosViewState() {
        return mAspectRatiosViewState;
    }

    // Object ---------------------------------------------------------------------------------------

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof HyperframePhotoViewState)) {
            return false;
        } else {
            final HyperframePhotoViewState previewState = (HyperframePhotoViewState) obj;

            // The cheap boolean and reference checks come first, so the string and nested
            // comparisons run only once every flag already matches.
            return mIsVisible == previewState.mIsVisible &&
                    mToolsOpen == previewState.mToolsOpen &&
                    mPlayerType == previewState.mPlayerType &&
                    mIsLoading == previewState.mIsLoading &&
                    mIs2DSelected == previewState.mIs2DSelected &&
                    mIsSpherical == previewState.mIsSpherical &&
                    mIsStepping == previewState.mIsStepping &&
                    mLoadingLabel.equals(previewState.mLoadingLabel) &&
                    mNavbarViewState.equals(previewState.mNavbarViewState) &&
                    mToolbarViewState.equals(previewState.mToolbarViewState) &&
                    mAspectRatiosViewState.equals(previewState.mAspectRatiosViewState);
        }
    }

    @Override
    public int hashCode() {
        int hash = 17;
        // Booleans enter the hash as 1 or 0. For example, visible=true and toolsOpen=false give
        // (17*31+1)*31+0 = 16368 after these two steps.
        hash = hash * 31 + (mIsVisible ? 1 : 0);
        hash = hash * 31 + (mToolsOpen ? 1 : 0);

        hash = hash * 31 + mPlayerType.hashCode();
        hash = hash * 31 + (mIsLoading ? 1 : 0);
        hash = hash * 31 + (mIs2DSelected ? 1 : 0);
        hash = hash * 31 + (mIsSpherical ? 1 : 0);
        hash = hash * 31 + (mIsStepping ? 1 : 0);
        hash = hash * 31 + mLoadingLabel.hashCode();

        // The nested hashes fold in last, in the same order that equals compares them.
        hash = hash * 31 + mNavbarViewState.hashCode();
        hash = hash * 31 + mToolbarViewState.hashCode();
        hash = hash * 31 + mAspectRatiosViewState.hashCode();

        return hash;
    }

    @Override
    public String toString() {
        return "HyperframePhotoViewState{" +
                "mIsVisible=" + mIsVisible +
                ",mToolsOpen=" + mToolsOpen +
                ",mPlayerType=" + mPlayerType +
                ",mIsLoading=" + mIsLoading +
                ",mIs2DSelected=" + mIs2DSelected +
                ",mIsSpherical=" + mIsSpherical +
                ",mIsStepping=" + mIsStepping +
                ",mLoadingLabel=" + mLoadingLabel +
                ",mNavbarViewState=" + mNavbarViewState +
                ",mToolbarViewState=" + mToolbarViewState +
                ",mAspectRatiosViewState=" + mAspectRatiosViewState +
                "}";
    }
}

/*
 * Holds one immutable snapshot of the media library option bar: overall and per-element visibility
 * flags, a dock state, the button and image objects the bar shows, the filter menu groups, and the
 * texts for the selected-item count and the media-set title. The constructor stores each reference
 * as passed, and the getters hand the same references back. Equals, hashCode and toString each
 * cover all 22 fields. Equality of the buttons, images and menu groups rests on those types' own
 * equals and hashCode, while the dock state is compared by identity.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.ArrayList;

@Keep
public final class MediaLibraryOptionBarViewState {
    /**
     * The fields are final and package-private, so a changed bar needs a new instance; finality
     * fixes only the references, not the state of the objects they point to.
     */
    final boolean mIsVisible;
    /**
     * Equals compares this with == while hashCode calls its hashCode(), so two states match only
     * when they hold the very same DockState instance.
     */
    final DockState mCurrentDockState;
    final VirbIconButton mFavoriteButton;
    final VirbTextButton mViewMediaSetButton;
    final VirbIconButton mSnapshotButton;
    final VirbImageView mLeftGrabberImageView;
    final VirbImageView mRightGrabberImageView;
    final boolean mIsDraggable;
    final boolean mIsMultipleItemsSelected;
    final VirbIconButton mCancelButton;
    final VirbTextButton mSelectButton;
    final VirbIconButton mFilterButton;
    /**
     * The list is kept by reference: the constructor stores the caller's list and the getter
     * returns it. Adding to it or removing from it later changes this state's equals and hashCode
     * results.
     */
    final ArrayList<VirbMenuGroup> mFilterMenuOptions;
    final VirbIconButton mSettingsButton;
    /**
     * The count text and its visibility flag are stored separately, and nothing here ties either
     * one to mIsMultipleItemsSelected or to any count.
     */
    final String mNumberItemsSelectedText;
    final boolean mNumberItemsSelectedVisible;
    final VirbTextButton mSelectAllButton;
    final VirbIconButton mDeleteButton;
    final VirbIconButton mShareButton;
    /**
     * This flag and mMediaSetTitleVisible have no Is prefix, so their getters are
     * getMediaSetBackButtonVisible and getMediaSetTitleVisible.
     */
    final boolean mMediaSetBackButtonVisible;
    final String mMediaSetTitle;
    final boolean mMediaSetTitleVisible;

    @SuppressWarnings("squid:S00107")
    public MediaLibraryOptionBarViewState(
            boolean isVisible,
            @NonNull DockState currentDockState,
            @NonNull VirbIconButton favoriteButton,
            @NonNull VirbTextButton viewMediaSetButton,
            @NonNull VirbIconButton snapshotButton,
            @NonNull VirbImageView leftGrabberImageView,
            @NonNull VirbImageView rightGrabberImageView,
            boolean isDraggable,
            boolean isMultipleItemsSelected,
            @NonNull VirbIconButton cancelButton,
            @NonNull VirbTextButton selectButton,
            @NonNull VirbIconButton filterButton,
            @NonNull ArrayList<VirbMenuGroup> filterMenuOptions,
            @NonNull VirbIconButton settingsButton,
            @NonNull String numberItemsSelectedText,
            boolean numberItemsSelectedVisible,
            @NonNull VirbTextButton selectAllButton,
            @NonNull VirbIconButton deleteButton,
            @NonNull VirbIconButton shareButton,
            boolean mediaSetBackButtonVisible,
            @NonNull String mediaSetTitle,
            boolean mediaSetTitleVisible
    ) {
        mIsVisible = isVisible;
        mCurrentDockState = currentDockState;
        mFavoriteButton = favoriteButton;
        mViewMediaSetButton = viewMediaSetButton;
        mSnapshotButton = snapshotButton;
        mLeftGrabberImageView = leftGrabberImageView;
        mRightGrabberImageView = rightGrabberImageView;
        mIsDraggable = isDraggable;
        mIsMultipleItemsSelected = isMultipleItemsSelected;
        mCancelButton = cancelButton;
        mSelectButton = selectButton;
        mFilterButton = filterButton;
        mFilterMenuOptions = filterMenuOptions;
        mSettingsButton = settingsButton;
        mNumberItemsSelectedText = numberItemsSelectedText;
        mNumberItemsSelectedVisible = numberItemsSelectedVisible;
        mSelectAllButton = selectAllButton;
        mDeleteButton = deleteButton;
        mShareButton = shareButton;
        mMediaSetBackButtonVisible = mediaSetBackButtonVisible;
        mMediaSetTitle = mediaSetTitle;
        mMediaSetTitleVisible = mediaSetTitleVisible;
    }

    /**
     * The getters return the stored references unchanged, so callers share the button, image and
     * list objects with this state.
     */
    public boolean getIsVisible() {
        return mIsVisible;
    }

    @NonNull
    public DockState getCurrentDockState() {
        return mCurrentDockState;
    }

    @NonNull
    public VirbIconButton getFavoriteButton() {
        return mFavoriteButton;
    }

    @NonNull
    public VirbTextButton getViewMediaSetButton() {
        return mViewMediaSetButton;
    }

    @NonNull
    public VirbIconButton getSnapshotButton() {
        return mSnapshotButton;
    }

    @NonNull
    public VirbImageView getLeftGrabberImageView() {
        return mLeftGrabberImageView;
    }

    @NonNull
    public VirbImageView getRightGrabberImageView() {
        return mRightGrabberImageView;
    }

    public boolean getIsDraggable() {
        return mIsDraggable;
    }

    public boolean getIsMultipleItemsSelected() {
        return mIsMultipleItemsSelected;
    }

    @NonNull
    public VirbIconButton getCancelButton() {
        return mCancelButton;
    }

    @NonNull
    public VirbTextButton getSelectButton() {
        return mSelectButton;
    }

    @NonNull
    public VirbIconButton getFilterButton() {
        return mFilterButton;
    }

    /**
     * Returns the stored list itself, so a caller that edits it also edits this state.
     */
    @NonNull
    public ArrayList<VirbMenuGroup> getFilterMenuOptions() {
        return mFilterMenuOptions;
    }

    @NonNull
    public VirbIconButton getSettingsButton() {
        return mSettingsButton;
    }

    @NonNull
    public String getNumberItemsSelectedText() {
        return mNumberItemsSelectedText;
    }

    public boolean getNumberItemsSelectedVisible() {
        return mNumberItemsSelectedVisible;
    }

    @NonNull
    public VirbTextButton getSelectAllButton() {
        return mSelectAllButton;
    }

    @NonNull
    public VirbIconButton getDeleteButton() {
        return mDeleteButton;
    }

    @NonNull
    public VirbIconButton getShareButton() {
        return mShareButton;
    }

    public boolean getMediaSetBackButtonVisible() {
        return mMediaSetBackButtonVisible;
    }

    @NonNull
    public String getMediaSetTitle() {
        return mMediaSetTitle;
    }

    public boolean getMediaSetTitleVisible() {
        return mMediaSetTitleVisible;
    }

    /**
     * Two states are equal only when all 22 fields match. Booleans and the dock state are compared
     * by ==, and every other field by its own equals, so the result for buttons and images follows
     * how those types define equality.
     */
    @SuppressWarnings("squid:S1126")
    @Override
    public boolean equals(Object object) {
        // instanceof rejects null and other types, so equals(null) returns false; the class is
        // final, so no subclass can make this type check one-sided.
        if (!(object instanceof MediaLibraryOptionBarViewState)) {
            return false;
        }
        MediaLibraryOptionBarViewState mediaLibraryOptionBarViewState = (MediaLibraryOptionBarViewState) object;
        // The && chain stops at the first mismatch, so later fields are never compared once an
        // earlier one differs. For example, if mIsVisible differs, none of the object comparisons
        // run.
        return this.mIsVisible == mediaLibraryOptionBarViewState.mIsVisible &&
                this.mCurrentDockState == mediaLibraryOptionBarViewState.mCurrentDockState &&
                this.mFavoriteButton.equals(mediaLibraryOptionBarViewState.mFavoriteButton) &&
                this.mViewMediaSetButton.equals(mediaLibraryOptionBarViewState.mViewMediaSetButton) &&
                this.mSnapshotButton.equals(mediaLibraryOptionBarViewState.mSnapshotButton) &&
                this.mLeftGrabberImageView.equals(mediaLibraryOptionBarViewState.mLeftGrabberImageView) &&
                this.mRightGrabberImageView.equals(mediaLibraryOptionBarViewState.mRightGrabberImageView) &&
                this.mIsDraggable == mediaLibraryOptionBarViewState.mIsDraggable &&
                this.mIsMultipleItemsSelected == mediaLibraryOptionBarViewState.mIsMultipleItemsSelected &&
                this.mCancelButton.equals(mediaLibraryOptionBarViewState.mCancelButton) &&
                this.mSelectButton.equals(mediaLibraryOptionBarViewState.mSelectButton) &&
                this.mFilterButton.equals(mediaLibraryOptionBarViewState.mFilterButton) &&
                this.mFilterMenuOptions.equals(mediaLibraryOptionBarViewState.mFilterMenuOptions) &&
                this.mSettingsButton.equals(mediaLibraryOptionBarViewState.mSettingsButton) &&
                this.mNumberItemsSelectedText.equals(mediaLibraryOptionBarViewState.mNumberItemsSelectedText) &&
                this.mNumberItemsSelectedVisible == mediaLibraryOptionBarViewState.mNumberItemsSelectedVisible &&
                this.mSelectAllButton.equals(mediaLibraryOptionBarViewState.mSelectAllButton) &&
                this.mDeleteButton.equals(mediaLibraryOptionBarViewState.mDeleteButton) &&
                this.mShareButton.equals(mediaLibraryOptionBarViewState.mShareButton) &&
                this.mMediaSetBackButtonVisible == mediaLibraryOptionBarViewState.mMediaSetBackButtonVisible &&
                this.mMediaSetTitle.equals(mediaLibraryOptionBarViewState.mMediaSetTitle) &&
                this.mMediaSetTitleVisible == mediaLibraryOptionBarViewState.mMediaSetTitleVisible;
    }

    /**
     * Combines all 22 fields with the 17-and-31 scheme in the order equals uses. Booleans add 1 or
     * 0, objects add their own hashCode, and int overflow wraps around.
     */
    @Override
    public int hashCode() {
        int h = 17;
        // For example, a visible bar starts with 31 * 17 + 1 = 528, and a hidden one with 31 * 17
        // + 0 = 527.
        h = 31 * h + (this.mIsVisible ? 1 : 0);
        // Equals requires the very same dock-state instance, so states that compare equal share
        // one object and still hash alike.
        h = 31 * h + this.mCurrentDockState.hashCode();
        h = 31 * h + this.mFavoriteButton.hashCode();
        h = 31 * h + this.mViewMediaSetButton.hashCode();
        h = 31 * h + this.mSnapshotButton.hashCode();
        h = 31 * h + this.mLeftGrabberImageView.hashCode();
        h = 31 * h + this.mRightGrabberImageView.hashCode();
        h = 31 * h + (this.mIsDraggable ? 1 : 0);
        h = 31 * h + (this.mIsMultipleItemsSelected ? 1 : 0);
        h = 31 * h + this.mCancelButton.hashCode();
        h = 31 * h + this.mSelectButton.hashCode();
        h = 31 * h + this.mFilterButton.hashCode();
        // The list's hash follows the List rules and combines element hashes in order, so the same
        // groups in another order make the two states unequal.
        h = 31 * h + this.mFilterMenuOptions.hashCode();
        h = 31 * h + this.mSettingsButton.hashCode();
        h = 31 * h + this.mNumberItemsSelectedText.hashCode();
        h = 31 * h + (this.mNumberItemsSelectedVisible ? 1 : 0);
        h = 31 * h + this.mSelectAllButton.hashCode();
        h = 31 * h + this.mDeleteButton.hashCode();
        h = 31 * h + this.mShareButton.hashCode();
        h = 31 * h + (this.mMediaSetBackButtonVisible ? 1 : 0);
        h = 31 * h + this.mMediaSetTitle.hashCode();
        h = 31 * h + (this.mMediaSetTitleVisible ? 1 : 0);
        return h;
    }

    @Override
    public String toString() {
        // The capacity of 1024 is only a starting size; the builder grows when the nested button
        // and menu texts run longer.
        StringBuilder stringBuilder = new StringBuilder(1024);
        stringBuilder.append("MediaLibraryOptionBarViewState{");
        stringBuilder.append("mIsVisible=");
        stringBuilder.append(this.mIsVisible);
        stringBuilder.append(",mCurrentDockState=");
        // Objects are appended through String.valueOf, so each shows its own toString output, and
        // a null shows as null.
        stringBuilder.append(this.mCurrentDockState);
        stringBuilder.append(",mFavoriteButton=");
        stringBuilder.append(this.mFavoriteButton);
        stringBuilder.append(",mViewMediaSetButton=");
        stringBuilder.append(this.mViewMediaSetButton);
        stringBuilder.append(",mSnapshotButton=");
        stringBuilder.append(this.mSnapshotButton);
        stringBuilder.append(",mLeftGrabberImageView=");
        stringBuilder.append(this.mLeftGrabberImageView);
        stringBuilder.append(",mRightGrabberImageView=");
        stringBuilder.append(this.mRightGrabberImageView);
        stringBuilder.append(",mIsDraggable=");
        stringBuilder.append(this.mIsDraggable);
        stringBuilder.append(",mIsMultipleItemsSelected=");
        stringBuilder.append(this.mIsMultipleItemsSelected);
        stringBuilder.append(",mCancelButton=");
        stringBuilder.append(this.mCancelButton);
        stringBuilder.append(",mSelectButton=");
        stringBuilder.append(this.mSelectButton);
        stringBuilder.append(",mFilterButton=");
        stringBuilder.append(this.mFilterButton);
        stringBuilder.append(",mFilterMenuOptions=");
        // The list prints in ArrayList form, with its elements inside brackets and separated by
        // commas.
        stringBuilder.append(this.mFilterMenuOptions);
        stringBuilder.append(",mSettingsButton=");
        stringBuilder.append(this.mSettingsButton);
        stringBuilder.append(",mNumberItemsSelectedText=");
        stringBuilder.append(this.mNumberItemsSelectedText);
        stringBuilder.append(",mNumberItemsSelectedVisible=");
        stringBuilder.append(this.mNumberItemsSelectedVisible);
        stringBuilder.append(",mSelectAllButton=");
        stringBuilder.append(this.mSelectAllButton);
        stringBuilder.append(",mDeleteButton=");
        stringBuilder.append(this.mDeleteButton);
        stringBuilder.append(",mShareButton=");
        stringBuilder.append(this.mShareButton);
        stringBuilder.append(",mMediaSetBackButtonVisible=");
        stringBuilder.append(this.mMediaSetBackButtonVisible);
        stringBuilder.append(",mMediaSetTitle=");
        stringBuilder.append(this.mMediaSetTitle);
        stringBuilder.append(",mMediaSetTitleVisible=");
        stringBuilder.append(this.mMediaSetTitleVisible);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

}

/*
 * Holds one immutable snapshot of everything a media library cell shows: a selection flag,
 * visibility flags each paired with a text or image string, thumbnail and full-resolution paths,
 * and a spherical flag. The constructor stores each argument as given, and the getters return the
 * values unchanged. Equals, hashCode and toString each cover all 22 fields in one order, so two
 * snapshots built from the same arguments compare equal and hash alike. Every String must be
 * non-null except the full-resolution path, which is the only one the code null-checks.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Keep
public final class MediaLibraryItemViewState {

    /**
     * The fields are final and package-private: classes in this package may read them directly,
     * but none can change after construction, so a new look for a cell means a new instance.
     */
    final boolean mIsSelected;
    final boolean mIsAdditionalInfoVisible;
    final boolean mIsTitleVisible;
    final String mTitleText;
    final boolean mIsFavoriteIconVisible;
    final String mFavoriteIconImage;
    final boolean mIsMediaTypeIconVisible;
    final String mMediaTypeIconImage;
    final boolean mIsMediaSetCountTextVisible;
    final String mMediaSetCountText;
    final boolean mIsMediaDurationTextVisible;
    final String mMediaDurationText;
    final boolean mIsShootingModeTextVisible;
    final String mShootingModeText;
    /**
     * Unlike the other pairs, the path comes before its visibility flag, here and in the
     * constructor, so keep that order when adding fields or passing arguments.
     */
    final String mThumbnailFilePath;
    final boolean mIsThumbnailVisible;
    /**
     * This is the only nullable field; equals and hashCode handle null for it, and toString prints
     * it as null.
     */
    final String mFullResPhotoPath;
    final boolean mIsSpherical;
    final boolean mIsDateTextVisible;
    final String mDateTextValue;
    final boolean mIsTimeTextVisible;
    final String mTimeTextValue;

    @SuppressWarnings("squid:S00107")
    public MediaLibraryItemViewState(
            boolean isSelected,
            boolean isAdditionalInfoVisible,
            boolean isTitleVisible,
            @NonNull String titleText,
            boolean isFavoriteIconVisible,
            @NonNull String favoriteIconImage,
            boolean isMediaTypeIconVisible,
            @NonNull String mediaTypeIconImage,
            boolean isMediaSetCountTextVisible,
            @NonNull String mediaSetCountText,
            boolean isMediaDurationTextVisible,
            @NonNull String mediaDurationText,
            boolean isShootingModeTextVisible,
            @NonNull String shootingModeText,
            @NonNull String thumbnailFilePath,
            boolean isThumbnailVisible,
            @Nullable String fullResPhotoPath,
            boolean isSpherical,
            boolean isDateTextVisible,
            @NonNull String dateTextValue,
            boolean isTimeTextVisible,
            @NonNull String timeTextValue
    ) {
        mIsSelected = isSelected;
        mIsAdditionalInfoVisible = isAdditionalInfoVisible;
        mIsTitleVisible = isTitleVisible;
        mTitleText = titleText;
        mIsFavoriteIconVisible = isFavoriteIconVisible;
        mFavoriteIconImage = favoriteIconImage;
        mIsMediaTypeIconVisible = isMediaTypeIconVisible;
        mMediaTypeIconImage = mediaTypeIconImage;
        mIsMediaSetCountTextVisible = isMediaSetCountTextVisible;
        mMediaSetCountText = mediaSetCountText;
        mIsMediaDurationTextVisible = isMediaDurationTextVisible;
        mMediaDurationText = mediaDurationText;
        mIsShootingModeTextVisible = isShootingModeTextVisible;
        mShootingModeText = shootingModeText;
        mThumbnailFilePath = thumbnailFilePath;
        mIsThumbnailVisible = isThumbnailVisible;
        mFullResPhotoPath = fullResPhotoPath;
        mIsSpherical = isSpherical;
        mIsDateTextVisible = isDateTextVisible;
        mDateTextValue = dateTextValue;
        mIsTimeTextVisible = isTimeTextVisible;
        mTimeTextValue = timeTextValue;
    }

    /**
     * Each getter returns its stored value unchanged, with Strings handed back as the same
     * references the constructor received.
     */
    public boolean getIsSelected() {
        return mIsSelected;
    }

    public boolean getIsAdditionalInfoVisible() {
        return mIsAdditionalInfoVisible;
    }

    public boolean getIsTitleVisible() {
        return mIsTitleVisible;
    }

    @NonNull
    public String getTitleText() {
        return mTitleText;
    }

    public boolean getIsFavoriteIconVisible() {
        return mIsFavoriteIconVisible;
    }

    @NonNull
    public String getFavoriteIconImage() {
        return mFavoriteIconImage;
    }

    public boolean getIsMediaTypeIconVisible() {
        return mIsMediaTypeIconVisible;
    }

    @NonNull
    public String getMediaTypeIconImage() {
        return mMediaTypeIconImage;
    }

    public boolean getIsMediaSetCountTextVisible() {
        return mIsMediaSetCountTextVisible;
    }

    @NonNull
    public String getMediaSetCountText() {
        return mMediaSetCountText;
    }

    public boolean getIsMediaDurationTextVisible() {
        return mIsMediaDurationTextVisible;
    }

    @NonNull
    public String getMediaDurationText() {
        return mMediaDurationText;
    }

    public boolean getIsShootingModeTextVisible() {
        return mIsShootingModeTextVisible;
    }

    @NonNull
    public String getShootingModeText() {
        return mShootingModeText;
    }

    @NonNull
    public String getThumbnailFilePath() {
        return mThumbnailFilePath;
    }

    public boolean getIsThumbnailVisible() {
        return mIsThumbnailVisible;
    }

    /**
     * This is the only getter that may return null, so callers must test the path before opening
     * or loading it.
     */
    @Nullable
    public String getFullResPhotoPath() {
        return mFullResPhotoPath;
    }

    public boolean getIsSpherical() {
        return mIsSpherical;
    }

    public boolean getIsDateTextVisible() {
        return mIsDateTextVisible;
    }

    @NonNull
    public String getDateTextValue() {
        return mDateTextValue;
    }

    public boolean getIsTimeTextVisible() {
        return mIsTimeTextVisible;
    }

    @NonNull
    public String getTimeTextValue() {
        return mTimeTextValue;
    }

    /**
     * Two states are equal only when all 22 fields match, booleans by == and Strings by
     * String.equals, so any difference in text, even in letter case, counts as a change.
     */
    @SuppressWarnings("squid:S1126")
    @Override
    public boolean equals(Object object) {
        // instanceof is false for null and for other types, so equals(null) returns false instead
        // of throwing; the class is final, so no subclass can make this type check one-sided.
        if (!(object instanceof MediaLibraryItemViewState)) {
            return false;
        }
        MediaLibraryItemViewState mediaLibraryItemViewState = (MediaLibraryItemViewState) object;
        // The full-resolution path matches when both are null or both hold equal text, and null
        // against a non-null path is unequal in either order. The other Strings are compared
        // without a null check, so a null on this side throws, while a null on the other side only
        // gives false.
        return this.mIsSelected == mediaLibraryItemViewState.mIsSelected &&
                this.mIsAdditionalInfoVisible == mediaLibraryItemViewState.mIsAdditionalInfoVisible &&
                this.mIsTitleVisible == mediaLibraryItemViewState.mIsTitleVisible &&
                this.mTitleText.equals(mediaLibraryItemViewState.mTitleText) &&
                this.mIsFavoriteIconVisible == mediaLibraryItemViewState.mIsFavoriteIconVisible &&
                this.mFavoriteIconImage.equals(mediaLibraryItemViewState.mFavoriteIconImage) &&
                this.mIsMediaTypeIconVisible == mediaLibraryItemViewState.mIsMediaTypeIconVisible &&
                this.mMediaTypeIconImage.equals(mediaLibraryItemViewState.mMediaTypeIconImage) &&
                this.mIsMediaSetCountTextVisible == mediaLibraryItemViewState.mIsMediaSetCountTextVisible &&
                this.mMediaSetCountText.equals(mediaLibraryItemViewState.mMediaSetCountText) &&
                this.mIsMediaDurationTextVisible == mediaLibraryItemViewState.mIsMediaDurationTextVisible &&
                this.mMediaDurationText.equals(mediaLibraryItemViewState.mMediaDurationText) &&
                this.mIsShootingModeTextVisible == mediaLibraryItemViewState.mIsShootingModeTextVisible &&
                this.mShootingModeText.equals(mediaLibraryItemViewState.mShootingModeText) &&
                this.mThumbnailFilePath.equals(mediaLibraryItemViewState.mThumbnailFilePath) &&
                this.mIsThumbnailVisible == mediaLibraryItemViewState.mIsThumbnailVisible &&
                ((this.mFullResPhotoPath == null && mediaLibraryItemViewState.mFullResPhotoPath == null) ||
                (this.mFullResPhotoPath != null && this.mFullResPhotoPath.equals(mediaLibraryItemViewState.mFullResPhotoPath))) &&
                this.mIsSpherical == mediaLibraryItemViewState.mIsSpherical &&
                this.mIsDateTextVisible == mediaLibraryItemViewState.mIsDateTextVisible &&
                this.mDateTextValue.equals(mediaLibraryItemViewState.mDateTextValue) &&
                this.mIsTimeTextVisible == mediaLibraryItemViewState.mIsTimeTextVisible &&
                this.mTimeTextValue.equals(mediaLibraryItemViewState.mTimeTextValue);
    }

    /**
     * Folds the fields in the same order equals uses, starting at 17 and multiplying by 31 at each
     * step, so equal states always hash alike; int overflow simply wraps around.
     */
    @Override
    public int hashCode() {
        int h = 17;
        // Each boolean adds 1 or 0. With mIsSelected true, the first step gives 31 * 17 + 1 = 528,
        // and a false mIsAdditionalInfoVisible then gives 31 * 528 + 0 = 16368.
        h = 31 * h + (this.mIsSelected ? 1 : 0);
        h = 31 * h + (this.mIsAdditionalInfoVisible ? 1 : 0);
        h = 31 * h + (this.mIsTitleVisible ? 1 : 0);
        h = 31 * h + this.mTitleText.hashCode();
        h = 31 * h + (this.mIsFavoriteIconVisible ? 1 : 0);
        h = 31 * h + this.mFavoriteIconImage.hashCode();
        h = 31 * h + (this.mIsMediaTypeIconVisible ? 1 : 0);
        h = 31 * h + this.mMediaTypeIconImage.hashCode();
        h = 31 * h + (this.mIsMediaSetCountTextVisible ? 1 : 0);
        h = 31 * h + this.mMediaSetCountText.hashCode();
        h = 31 * h + (this.mIsMediaDurationTextVisible ? 1 : 0);
        h = 31 * h + this.mMediaDurationText.hashCode();
        h = 31 * h + (this.mIsShootingModeTextVisible ? 1 : 0);
        h = 31 * h + this.mShootingModeText.hashCode();
        h = 31 * h + this.mThumbnailFilePath.hashCode();
        h = 31 * h + (this.mIsThumbnailVisible ? 1 : 0);
        // A null full-resolution path adds 0, which agrees with equals treating two null paths as
        // equal.
        h = 31 * h + ((null == this.mFullResPhotoPath) ? 0 : this.mFullResPhotoPath.hashCode());
        h = 31 * h + (this.mIsSpherical ? 1 : 0);
        h = 31 * h + (this.mIsDateTextVisible ? 1 : 0);
        h = 31 * h + this.mDateTextValue.hashCode();
        h = 31 * h + (this.mIsTimeTextVisible ? 1 : 0);
        h = 31 * h + this.mTimeTextValue.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // The capacity of 1024 is only a starting size; the builder grows if long paths or texts
        // make the result longer.
        StringBuilder stringBuilder = new StringBuilder(1024);
        // The output is the class name followed by name=value pairs in field order, separated by
        // commas and wrapped in braces, such as
        // MediaLibraryItemViewState{mIsSelected=true,mIsAdditionalInfoVisible=false,...}.
        stringBuilder.append("MediaLibraryItemViewState{");
        stringBuilder.append("mIsSelected=");
        stringBuilder.append(this.mIsSelected);
        stringBuilder.append(",mIsAdditionalInfoVisible=");
        stringBuilder.append(this.mIsAdditionalInfoVisible);
        stringBuilder.append(",mIsTitleVisible=");
        stringBuilder.append(this.mIsTitleVisible);
        stringBuilder.append(",mTitleText=");
        stringBuilder.append(this.mTitleText);
        stringBuilder.append(",mIsFavoriteIconVisible=");
        stringBuilder.append(this.mIsFavoriteIconVisible);
        stringBuilder.append(",mFavoriteIconImage=");
        stringBuilder.append(this.mFavoriteIconImage);
        stringBuilder.append(",mIsMediaTypeIconVisible=");
        stringBuilder.append(this.mIsMediaTypeIconVisible);
        stringBuilder.append(",mMediaTypeIconImage=");
        stringBuilder.append(this.mMediaTypeIconImage);
        stringBuilder.append(",mIsMediaSetCountTextVisible=");
        stringBuilder.append(this.mIsMediaSetCountTextVisible);
        stringBuilder.append(",mMediaSetCountText=");
        stringBuilder.append(this.mMediaSetCountText);
        stringBuilder.append(",mIsMediaDurationTextVisible=");
        stringBuilder.append(this.mIsMediaDurationTextVisible);
        stringBuilder.append(",mMediaDurationText=");
        stringBuilder.append(this.mMediaDurationText);
        stringBuilder.append(",mIsShootingModeTextVisible=");
        stringBuilder.append(this.mIsShootingModeTextVisible);
        stringBuilder.append(",mShootingModeText=");
        stringBuilder.append(this.mShootingModeText);
        stringBuilder.append(",mThumbnailFilePath=");
        stringBuilder.append(this.mThumbnailFilePath);
        stringBuilder.append(",mIsThumbnailVisible=");
        stringBuilder.append(this.mIsThumbnailVisible);
        stringBuilder.append(",mFullResPhotoPath=");
        // Appending a null String writes the text null, so a missing path shows as
        // mFullResPhotoPath=null.
        stringBuilder.append(this.mFullResPhotoPath);
        stringBuilder.append(",mIsSpherical=");
        stringBuilder.append(this.mIsSpherical);
        stringBuilder.append(",mIsDateTextVisible=");
        stringBuilder.append(this.mIsDateTextVisible);
        stringBuilder.append(",mDateTextValue=");
        stringBuilder.append(this.mDateTextValue);
        stringBuilder.append(",mIsTimeTextVisible=");
        stringBuilder.append(this.mIsTimeTextVisible);
        stringBuilder.append(",mTimeTextValue=");
        stringBuilder.append(this.mTimeTextValue);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

}

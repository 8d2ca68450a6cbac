/*
 * Immutable value object holding flags and texts for an empty-library view and its message, a text
 * button, and a flag for additional info. The constructor sets all six final fields once, and the
 * getters only return them. equals, hashCode and toString each walk the same six fields in the
 * same order, so two instances built from equal arguments compare equal and hash alike.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

/**
 * The state class for the media library view model.
 */
@Keep
@SuppressWarnings({
        "FieldCanBeLocal",
        "unused",
        "WeakerAccess"})
public final class MediaLibraryViewState {
    // The title, message and button fields are dereferenced by equals and hashCode, so they are
    // expected to be non-null; the three booleans have no such need.
    final boolean mIsEmptyMediaLibraryViewVisible;
    final String mEmptyMediaLibraryTitle;
    final boolean mIsEmptyMediaLibraryMessageVisible;
    final String mEmptyMediaLibraryMessage;
    final VirbTextButton mShowAllMediaButton;
    final boolean mShowAdditionalInfo;

    public MediaLibraryViewState(
            final boolean isEmptyMediaLibraryViewVisible,
            final String emptyMediaLibraryTitle,
            final boolean isEmptyMediaLibraryMessageVisible,
            final String emptyMediaLibraryMessage,
            final VirbTextButton showAllMediaButton,
            final boolean showAdditionalInfo) {
        mIsEmptyMediaLibraryViewVisible = isEmptyMediaLibraryViewVisible;
        mEmptyMediaLibraryTitle = emptyMediaLibraryTitle;
        mIsEmptyMediaLibraryMessageVisible = isEmptyMediaLibraryMessageVisible;
        mEmptyMediaLibraryMessage = emptyMediaLibraryMessage;
        mShowAllMediaButton = showAllMediaButton;
        mShowAdditionalInfo = showAdditionalInfo;
    }

    public boolean getIsEmptyMediaLibraryViewVisible() {
        return mIsEmptyMediaLibraryViewVisible;
    }

    public String getEmptyMediaLibraryTitle() {
        return mEmptyMediaLibraryTitle;
    }

    public boolean getIsEmptyMediaLibraryMessageVisible() {
        return mIsEmptyMediaLibraryMessageVisible;
    }

    public String getEmptyMediaLibraryMessage() {
        return mEmptyMediaLibraryMessage;
    }

    public VirbTextButton getShowAllMediaButton() {
        return mShowAllMediaButton;
    }

    public boolean getShowAdditionalInfo() {
        return mShowAdditionalInfo;
    }

    // Two states match only when obj is also a MediaLibraryViewState and all six fields agree:
    // booleans compare by value, and the strings and the button by their own equals. A null obj
    // fails the instanceof test and yields false.
    @Override
    public boolean equals(final Object obj) {
        if (obj instanceof MediaLibraryViewState) {
            final MediaLibraryViewState other = (MediaLibraryViewState) obj;
            return
                    mIsEmptyMediaLibraryViewVisible == other.mIsEmptyMediaLibraryViewVisible
                    && mEmptyMediaLibraryTitle.equals(other.mEmptyMediaLibraryTitle)
                    && mIsEmptyMediaLibraryMessageVisible == other.mIsEmptyMediaLibraryMessageVisible
                    && mEmptyMediaLibraryMessage.equals(other.mEmptyMediaLibraryMessage)
                    && mShowAllMediaButton.equals(other.mShowAllMediaButton)
                    && mShowAdditionalInfo == other.mShowAdditionalInfo;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the 17/31 mix in field order. With the view visible, the first step gives 17*31+1 =
        // 528, and the title step then gives 528*31 + title hash = 16368 + title hash; overflow
        // simply wraps in int arithmetic. Any field added to equals must also be added here, or
        // equal states could hash differently.
        int hash = 17;
        hash = hash * 31 + (mIsEmptyMediaLibraryViewVisible ? 1 : 0);
        hash = hash * 31 + mEmptyMediaLibraryTitle.hashCode();
        hash = hash * 31 + (mIsEmptyMediaLibraryMessageVisible ? 1 : 0);
        hash = hash * 31 + mEmptyMediaLibraryMessage.hashCode();
        hash = hash * 31 + mShowAllMediaButton.hashCode();
        hash = hash * 31 + (mShowAdditionalInfo ? 1 : 0);
        return hash;
    }

    @Override
    public String toString() {
        return "MediaLibraryViewState{" +
                "mIsEmptyMediaLibraryViewVisible=" + mIsEmptyMediaLibraryViewVisible +
                ",mEmptyMediaLibraryTitle=" + mEmptyMediaLibraryTitle +
                ",mIsEmptyMediaLibraryMessageVisible=" + mIsEmptyMediaLibraryMessageVisible +
                ",mEmptyMediaLibraryMessage=" + mEmptyMediaLibraryMessage +
                ",mShowAllMediaButton=" + mShowAllMediaButton +
                ",mShowAdditionalInfo=" + mShowAdditionalInfo +
                "}";
    }
}

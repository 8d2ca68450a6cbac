/*
 * Holds a snapshot of the audio editing screen: a loading flag, the song lists and current
 * selection, volume and balance numbers, label strings, and seven button states. Every field is
 * final and is set once by the constructor. Getters return the stored objects directly, including
 * both ArrayList references, so those lists are shared with whoever built the state and whoever
 * reads it. equals, hashCode and toString each cover every field, so two snapshots can be compared
 * or logged field by field.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.apps.virb.Song;

import java.util.ArrayList;

/**
 * Every reference field except mSelectedSongIndex is annotated non-null. equals and hashCode
 * dereference those fields without checking, so a null passed for any of them makes both methods
 * throw NullPointerException.
 */
@Keep
public final class EditAudioViewState {

    // Properties for the song list
    public boolean getIsLoading() {
        return mIsLoading;
    }
    /**
     * Returns the stored list, not a copy. Adding, removing or reordering songs through it changes
     * what this state's equals and hashCode return.
     */
    @NonNull
    public ArrayList<EditAudioSong> getSongs() {
        return mSongs;
    }
    @NonNull
    public ArrayList<Song> getBundledSongs() {
        return mBundledSongs;
    }
    /**
     * May return null. Two null indexes count as equal. A non-null index compares by Integer
     * value, so a boxed 2 from any source matches another boxed 2.
     */
    @Nullable
    public Integer getSelectedSongIndex() {
        return mSelectedSongIndex;
    }
    public float getMasterVolume() {
        return mMasterVolume;
    }
    public float getAudioBalance() {
        return mAudioBalance;
    }

    // UI labels
    public boolean getAudioBalanceVisible() {
        return mAudioBalanceVisible;
    }
    @NonNull
    public String getBalanceLabel() {
        return mBalanceLabel;
    }
    @NonNull
    public String getVideoLabel() {
        return mVideoLabel;
    }
    @NonNull
    public String getMusicLabel() {
        return mMusicLabel;
    }
    @NonNull
    public String getMasterVolumeLabel() {
        return mMasterVolumeLabel;
    }
    public float getWarningThreshold() { return mWarningThreshold; }
    @NonNull
    public String getWarningLabelText() {
        return mWarningLabelText;
    }
    @NonNull
    public String getMinValueLabel() {
        return mMinValueLabel;
    }
    @NonNull
    public String getMidValueLabel() {
        return mMidValueLabel;
    }
    @NonNull
    public String getMaxValueLabel() {
        return mMaxValueLabel;
    }
    public float getVideoBalanceValue() {
        return mVideoBalanceValue;
    }
    public float getMusicBalanceValue() {
        return mMusicBalanceValue;
    }
    public float getMaxVolume() {
        return mMaxVolume;
    }
    public float getMinVolume() {
        return mMinVolume;
    }

    // Properties for the individual buttons
    @NonNull
    public VirbTextButton getAddSongButton() {
        return mAddSongButton;
    }
    @NonNull
    public VirbTextButton getMasterVolumeButton() {
        return mMasterVolumeButton;
    }
    @NonNull
    public VirbTextButton getOkButton() {
        return mOkButton;
    }
    @NonNull
    public VirbTextButton getCancelButton() {
        return mCancelButton;
    }
    @NonNull
    public VirbIconButton getRemoveButton() {
        return mRemoveButton;
    }
    @NonNull
    public VirbIconButton getExpandButton() {
        return mExpandButton;
    }
    @NonNull
    public VirbIconButton getMoveButton() {
        return mMoveButton;
    }

    /**
     * Stores every argument as is, with no copying, range checks or null checks. The constructor
     * takes 27 positional arguments, and many neighbours share a type, such as runs of Strings and
     * of floats. maxVolume comes before minVolume, so swapping two neighbours still compiles and
     * only shows up as wrong values at run time.
     */
    public EditAudioViewState(final boolean isLoading,
                       @NonNull final ArrayList<EditAudioSong> songs,
                       @NonNull final ArrayList<Song> bundledSongs,
                       @Nullable final Integer selectedSongIndex,
                       final float masterVolume,
                       final float audioBalance,
                       final boolean audioBalanceVisible,
                       @NonNull final String balanceLabel,
                       @NonNull final String videoLabel,
                       @NonNull final String musicLabel,
                       @NonNull final String masterVolumeLabel,
                       final float warningThreshold,
                       @NonNull final String warningLabelText,
                       @NonNull final String minValueLabel,
                       @NonNull final String midValueLabel,
                       @NonNull final String maxValueLabel,
                       final float videoBalanceValue,
                       final float musicBalanceValue,
                       final float maxVolume,
                       final float minVolume,
                       @NonNull final VirbTextButton addSongButton,
                       @NonNull final VirbTextButton masterVolumeButton,
                       @NonNull final VirbTextButton okButton,
                       @NonNull final VirbTextButton cancelButton,
                       @NonNull final VirbIconButton removeButton,
                       @NonNull final VirbIconButton expandButton,
                       @NonNull final VirbIconButton moveButton) {
        mIsLoading = isLoading;
        // The caller's list object is kept, so later changes the caller makes to it are visible
        // through getSongs and alter equality and the hash.
        mSongs = songs;
        mBundledSongs = bundledSongs;
        mSelectedSongIndex = selectedSongIndex;
        mMasterVolume = masterVolume;
        mAudioBalance = audioBalance;
        mAudioBalanceVisible = audioBalanceVisible;
        mBalanceLabel = balanceLabel;
        mVideoLabel = videoLabel;
        mMusicLabel = musicLabel;
        mMasterVolumeLabel = masterVolumeLabel;
        mWarningThreshold = warningThreshold;
        mWarningLabelText = warningLabelText;
        mMinValueLabel = minValueLabel;
        mMidValueLabel = midValueLabel;
        mMaxValueLabel = maxValueLabel;
        mVideoBalanceValue = videoBalanceValue;
        mMusicBalanceValue = musicBalanceValue;
        mMinVolume = minVolume;
        mMaxVolume = maxVolume;
        mAddSongButton = addSongButton;
        mMasterVolumeButton = masterVolumeButton;
        mOkButton = okButton;
        mCancelButton = cancelButton;
        mRemoveButton = removeButton;
        mExpandButton = expandButton;
        mMoveButton = moveButton;
    }

    /**
     * Returns false for anything that is not an EditAudioViewState, including null, because
     * instanceof is false for null. Otherwise it compares fields in the listed order and stops at
     * the first mismatch. Lists compare element by element in order through ArrayList.equals, so
     * the same songs in a different order are unequal. Floats compare with ==. Strings and buttons
     * use their own equals.
     */
    @Override
    public boolean equals(@NonNull final Object obj) {
        return (obj instanceof EditAudioViewState) &&
                mIsLoading == ((EditAudioViewState)obj).mIsLoading &&
                mSongs.equals(((EditAudioViewState)obj).mSongs) &&
                mBundledSongs.equals(((EditAudioViewState)obj).mBundledSongs) &&
                (mSelectedSongIndex == null && ((EditAudioViewState)obj).mSelectedSongIndex == null ||
                        mSelectedSongIndex != null &&
                                mSelectedSongIndex.equals(((EditAudioViewState)obj).mSelectedSongIndex)) &&
                mMasterVolume == ((EditAudioViewState)obj).mMasterVolume &&
                mAudioBalance == ((EditAudioViewState)obj).mAudioBalance &&
                mAudioBalanceVisible == ((EditAudioViewState)obj).mAudioBalanceVisible &&
                mBalanceLabel.equals(((EditAudioViewState)obj).mBalanceLabel) &&
                mVideoLabel.equals(((EditAudioViewState)obj).mVideoLabel) &&
                mMusicLabel.equals(((EditAudioViewState)obj).mMusicLabel) &&
                mMasterVolumeLabel.equals(((EditAudioViewState)obj).mMasterVolumeLabel) &&
                mWarningThreshold == ((EditAudioViewState)obj).mWarningThreshold &&
                mWarningLabelText.equals(((EditAudioViewState)obj).mWarningLabelText) &&
                mMinValueLabel.equals(((EditAudioViewState)obj).mMinValueLabel) &&
                mMidValueLabel.equals(((EditAudioViewState)obj).mMidValueLabel) &&
                mMaxValueLabel.equals(((EditAudioViewState)obj).mMaxValueLabel) &&
                mVideoBalanceValue == ((EditAudioViewState)obj).mVideoBalanceValue &&
                mMusicBalanceValue == ((EditAudioViewState)obj).mMusicBalanceValue &&
                mMaxVolume == ((EditAudioViewState)obj).mMaxVolume &&
                mMinVolume == ((EditAudioViewState)obj).mMinVolume &&
                mAddSongButton.equals(((EditAudioViewState)obj).mAddSongButton) &&
                mMasterVolumeButton.equals(((EditAudioViewState)obj).mMasterVolumeButton) &&
                mOkButton.equals(((EditAudioViewState)obj).mOkButton) &&
                mCancelButton.equals(((EditAudioViewState)obj).mCancelButton) &&
                mRemoveButton.equals(((EditAudioViewState)obj).mRemoveButton) &&
                mExpandButton.equals(((EditAudioViewState)obj).mExpandButton) &&
                mMoveButton.equals(((EditAudioViewState)obj).mMoveButton);
    }

    /**
     * Produces one line naming all 27 fields as name=value, separated by commas. Lists print
     * through ArrayList.toString as [a, b], and a null selected index prints as the text null.
     */
    @Override @NonNull
    public String toString() {
        return "EditAudioViewState{" +
                "mIsLoading=" + mIsLoading +
                ",mSongs=" + mSongs +
                ",mBundledSongs=" + mBundledSongs +
                ",mSelectedSongIndex=" + mSelectedSongIndex +
                ",mMasterVolume=" + mMasterVolume +
                ",mAudioBalance=" + mAudioBalance +
                ",mAudioBalanceVisible=" + mAudioBalanceVisible +
                ",mBalanceLabel=" + mBalanceLabel +
                ",mVideoLabel=" + mVideoLabel +
                ",mMusicLabel=" + mMusicLabel +
                ",mMasterVolumeLabel=" + mMasterVolumeLabel +
                ",mWarningThreshold=" + mWarningThreshold +
                ",mWarningLabelText=" + mWarningLabelText +
                ",mMinValueLabel=" + mMinValueLabel +
                ",mMidValueLabel=" + mMidValueLabel +
                ",mMaxValueLabel=" + mMaxValueLabel +
                ",mVideoBalanceValue=" + mVideoBalanceValue +
                ",mMusicBalanceValue=" + mMusicBalanceValue +
                ",mMaxVolume=" + mMaxVolume +
                ",mMinVolume=" + mMinVolume +
                ",mAddSongButton=" + mAddSongButton +
                ",mMasterVolumeButton=" + mMasterVolumeButton +
                ",mOkButton=" + mOkButton +
                ",mCancelButton=" + mCancelButton +
                ",mRemoveButton=" + mRemoveButton +
                ",mExpandButton=" + mExpandButton +
                ",mMoveButton=" + mMoveButton +
                "}";
    }

    /**
     * Folds all 27 fields into one int, starting from 17 and multiplying by 31 before adding each
     * field. Multiplication overflow wraps silently, which only scrambles the bits further. For
     * example, with mIsLoading true the first step gives 31*17+1 = 528 before the songs list is
     * mixed in.
     */
    @Override
    public int hashCode() {
        int result = 17;

        // Booleans contribute 1 for true and 0 for false.
        result = 31 * result + (mIsLoading ? 1 : 0);
        result = 31 * result + mSongs.hashCode();
        result = 31 * result + mBundledSongs.hashCode();
        // A null index contributes 0, which is also Integer.valueOf(0).hashCode(). So "no
        // selection" and "index 0" hash the same even though equals tells them apart.
        result = 31 * result + (mSelectedSongIndex == null ? 0 : mSelectedSongIndex.hashCode());
        // Float.floatToIntBits yields the IEEE 754 bit pattern, so a master volume of 1.0f adds
        // 1065353216 to 31 times the running result.
        result = 31 * result + Float.floatToIntBits(mMasterVolume);
        result = 31 * result + Float.floatToIntBits(mAudioBalance);
        result = 31 * result + (mAudioBalanceVisible ? 1 : 0);
        result = 31 * result + mBalanceLabel.hashCode();
        result = 31 * result + mVideoLabel.hashCode();
        result = 31 * result + mMusicLabel.hashCode();
        result = 31 * result + mMasterVolumeLabel.hashCode();
        result = 31 * result + Float.floatToIntBits(mWarningThreshold);
        result = 31 * result + mWarningLabelText.hashCode();
        result = 31 * result + mMinValueLabel.hashCode();
        result = 31 * result + mMidValueLabel.hashCode();
        result = 31 * result + mMaxValueLabel.hashCode();
        result = 31 * result + Float.floatToIntBits(mVideoBalanceValue);
        result = 31 * result + Float.floatToIntBits(mMusicBalanceValue);
        result = 31 * result + Float.floatToIntBits(mMaxVolume);
        result = 31 * result + Float.floatToIntBits(mMinVolume);
        result = 31 * result + mAddSongButton.hashCode();
        result = 31 * result + mMasterVolumeButton.hashCode();
        result = 31 * result + mOkButton.hashCode();
        result = 31 * result + mCancelButton.hashCode();
        result = 31 * result + mRemoveButton.hashCode();
        result = 31 * result + mExpandButton.hashCode();
        result = 31 * result + mMoveButton.hashCode();

        return result;
    }

    // Member property
    final boolean mIsLoading;
    /**
     * Boxed Integer so it can hold null; it is the only field that equals and hashCode check for
     * null.
     */
    final Integer mSelectedSongIndex;
    /**
     * final fixes only the reference; the list's contents stay mutable.
     */
    final ArrayList<EditAudioSong> mSongs;
    final ArrayList<Song> mBundledSongs;
    final float mMasterVolume;

    // UI properties
    final float mAudioBalance;
    final boolean mAudioBalanceVisible;
    final String mBalanceLabel;
    final String mVideoLabel;
    final String mMusicLabel;
    final String mMasterVolumeLabel;
    final float mWarningThreshold;
    final String mWarningLabelText;
    final String mMinValueLabel;
    final String mMidValueLabel;
    final String mMaxValueLabel;
    final float mVideoBalanceValue;
    final float mMusicBalanceValue;
    final float mMaxVolume;
    final float mMinVolume;

    // Button properties
    final VirbTextButton mAddSongButton;
    final VirbTextButton mMasterVolumeButton;
    final VirbTextButton mOkButton;
    final VirbTextButton mCancelButton;
    final VirbIconButton mRemoveButton;
    final VirbIconButton mExpandButton;
    final VirbIconButton mMoveButton;
}

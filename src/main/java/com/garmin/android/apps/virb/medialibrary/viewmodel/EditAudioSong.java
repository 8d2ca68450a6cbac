/*
 * Holds one row of the soundtrack editor as a value. All nine fields are final and are set only in
 * the constructor. equals, hashCode and toString each cover every field, so two songs built from
 * the same data compare equal and hash alike, which lets a caller tell whether a row has changed.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

/**
 * Immutable state of one song of the project soundtrack. The strings and buttons are required.
 */
@Keep
public final class EditAudioSong
{
	final int mIdentifier;

	final String mName;

	final String mFilePath;

	final boolean mIsSelected;

	final VirbIconButton mExpandButton;

	final VirbIconButton mDeleteButton;

	final VirbIconButton mMoveButton;

	final VirbIconButton mMoveUpButton;

	final VirbIconButton mMoveDownButton;

	/**
	 * Nothing is checked for null here. A null name, path or button is stored, and equals and
	 * hashCode then throw when they reach it.
	 */
	public EditAudioSong(int identifier, String name, String filePath, boolean isSelected, VirbIconButton expandButton, VirbIconButton deleteButton, VirbIconButton moveButton, VirbIconButton moveUpButton, VirbIconButton moveDownButton)
	{
		super();
		mIdentifier = identifier;
		mName = name;
		mFilePath = filePath;
		mIsSelected = isSelected;
		mExpandButton = expandButton;
		mDeleteButton = deleteButton;
		mMoveButton = moveButton;
		mMoveUpButton = moveUpButton;
		mMoveDownButton = moveDownButton;
	}

	public int getIdentifier() { return this.mIdentifier; }

	public String getName() { return this.mName; }

	public String getFilePath() { return this.mFilePath; }

	public boolean getIsSelected() { return this.mIsSelected; }

	public VirbIconButton getExpandButton() { return this.mExpandButton; }

	public VirbIconButton getDeleteButton() { return this.mDeleteButton; }

	public VirbIconButton getMoveButton() { return this.mMoveButton; }

	public VirbIconButton getMoveUpButton() { return this.mMoveUpButton; }

	public VirbIconButton getMoveDownButton() { return this.mMoveDownButton; }

	@Override
	public boolean equals(Object o)
	{
		boolean result = false;

		// A null argument fails the instanceof test, so equals(null) returns false. Because the
		// class is final, the test only accepts another EditAudioSong.
		if (o instanceof EditAudioSong)
		{
			EditAudioSong e = (EditAudioSong) o;
			// The check stops at the first field that differs, so cheap fields such as the
			// identifier are tested before the string and button comparisons.
			result = mIdentifier == e.mIdentifier && mName.equals(e.mName) && mFilePath.equals(e.mFilePath) && mIsSelected == e.mIsSelected && mExpandButton.equals(e.mExpandButton) && mDeleteButton.equals(e.mDeleteButton) && mMoveButton.equals(e.mMoveButton) && mMoveUpButton.equals(e.mMoveUpButton) && mMoveDownButton.equals(e.mMoveDownButton);
		}

		return result;
	}

	@Override
	public int hashCode()
	{
		// Each step computes result = 31 * result + field hash, starting from 17. For example,
		// identifier 5 gives 31 * 17 + 5 = 532 before the name is folded in. Overflow simply
		// wraps, as int arithmetic does.
		int multiplier = 31;
		int result = 17;
		result = (multiplier * result) + mIdentifier;
		result = (multiplier * result) + (mName.hashCode());
		result = (multiplier * result) + (mFilePath.hashCode());
		// Selection counts as 1 or 0, so toggling it alone changes the hash.
		result = (multiplier * result) + (mIsSelected ? 1 : 0);
		result = (multiplier * result) + (mExpandButton.hashCode());
		result = (multiplier * result) + (mDeleteButton.hashCode());
		result = (multiplier * result) + (mMoveButton.hashCode());
		result = (multiplier * result) + (mMoveUpButton.hashCode());
		result = (multiplier * result) + (mMoveDownButton.hashCode());
		return result;
	}

	@Override
	public String toString()
	{
		// The file path and each button's own toString appear in full.
		return ("EditAudioSong{" + "mIdentifier=" + mIdentifier + "," + "mName=" + mName + "," + "mFilePath=" + mFilePath + "," + "mIsSelected=" + mIsSelected + "," + "mExpandButton=" + mExpandButton + "," + "mDeleteButton=" + mDeleteButton + "," + "mMoveButton=" + mMoveButton + "," + "mMoveUpButton=" + mMoveUpButton + "," + "mMoveDownButton=" + mMoveDownButton + "}");
	}
}

/*
 * Immutable snapshot of a view-mode selection panel: a visibility flag, a title, two icon-and-text
 * buttons and a checkbox, all set once in the constructor and read through getters. Two snapshots
 * are equal only when every field matches, with the nested widgets compared by their own equals.
 * hashCode mixes the same five fields in the same order, so equal snapshots hash alike.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

@Keep
public final class ViewModeSelectionViewState
{
	@SuppressWarnings("unused")
	final boolean mIsVisible;

	@SuppressWarnings("unused")
	final String mTitleText;

	@SuppressWarnings("unused")
	final VirbIconTextButton mThreeSixtyOptionButton;

	@SuppressWarnings("unused")
	final VirbIconTextButton mCardBoardOptionButton;

	@SuppressWarnings("unused")
	final VirbCheckBox mSmartPhoneOptionCheckBox;

	/**
	 * Every object argument must be non-null, because equals and hashCode call methods on each
	 * field without a null check.
	 */
	public ViewModeSelectionViewState(boolean isVisible, String titleText, VirbIconTextButton threeSixtyOptionButton, VirbIconTextButton cardBoardOptionButton, VirbCheckBox smartPhoneOptionCheckBox)
	{
		super();
		mIsVisible = isVisible;
		mTitleText = titleText;
		mThreeSixtyOptionButton = threeSixtyOptionButton;
		mCardBoardOptionButton = cardBoardOptionButton;
		mSmartPhoneOptionCheckBox = smartPhoneOptionCheckBox;
	}

	public boolean getIsVisible() { return this.mIsVisible; }

	public String getTitleText() { return this.mTitleText; }

	public VirbIconTextButton getThreeSixtyOptionButton() { return this.mThreeSixtyOptionButton; }

	public VirbIconTextButton getCardBoardOptionButton() { return this.mCardBoardOptionButton; }

	public VirbCheckBox getSmartPhoneOptionCheckBox() { return this.mSmartPhoneOptionCheckBox; }

	@Override
	public boolean equals(Object o)
	{
		boolean result = false;

		if (o instanceof ViewModeSelectionViewState)
		{
			ViewModeSelectionViewState e = (ViewModeSelectionViewState) o;

			// The cheap boolean test runs first, and the && chain stops at the first field that
			// differs.
			result = mIsVisible == e.mIsVisible && mTitleText.equals(e.mTitleText) && mThreeSixtyOptionButton.equals(e.mThreeSixtyOptionButton) && mCardBoardOptionButton.equals(e.mCardBoardOptionButton) && mSmartPhoneOptionCheckBox.equals(e.mSmartPhoneOptionCheckBox);
		}

		return result;
	}

	@Override
	public int hashCode()
	{
		int multiplier = 31;
		int result = 17;
		// Seed 17 times 31 plus the flag: a visible state gives 528 and a hidden one 527, before
		// the title's hash is mixed in.
		result = (multiplier * result) + (mIsVisible ? 1 : 0);
		result = (multiplier * result) + (mTitleText.hashCode());
		result = (multiplier * result) + (mThreeSixtyOptionButton.hashCode());
		result = (multiplier * result) + (mCardBoardOptionButton.hashCode());
		result = (multiplier * result) + (mSmartPhoneOptionCheckBox.hashCode());
		return result;
	}

	@Override
	public String toString()
	{
		return ("ViewModeSelectionViewState{" + "mIsVisible=" + mIsVisible + "," + "mTitleText=" + mTitleText + "," + "mThreeSixtyOptionButton=" + mThreeSixtyOptionButton + "," + "mCardBoardOptionButton=" + mCardBoardOptionButton + "," + "mSmartPhoneOptionCheckBox=" + mSmartPhoneOptionCheckBox + "}");
	}
}

/*
 * Immutable menu entry with a checked flag, a label and an integer id, compared and hashed by
 * value.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

@Keep
public final class VirbMenuButton
{
	@SuppressWarnings("unused")
	final boolean mIsChecked;

	@SuppressWarnings("unused")
	final String mDisplayText;

	@SuppressWarnings("unused")
	final int mId;

	public VirbMenuButton(boolean isChecked, String displayText, int id)
	{
		super();
		mIsChecked = isChecked;
		mDisplayText = displayText;
		mId = id;
	}

	public boolean getIsChecked() { return this.mIsChecked; }

	public String getDisplayText() { return this.mDisplayText; }

	public int getId() { return this.mId; }

	@Override
	public boolean equals(Object o)
	{
		boolean result = false;

		if (o instanceof VirbMenuButton)
		{
			VirbMenuButton e = (VirbMenuButton) o;

			// The id takes part in equality, so two entries with the same label and checked state
			// but different ids are unequal.
			result = mIsChecked == e.mIsChecked && mDisplayText.equals(e.mDisplayText) && mId == e.mId;
		}

		return result;
	}

	@Override
	public int hashCode()
	{
		int multiplier = 31;
		int result = 17;
		result = (multiplier * result) + (mIsChecked ? 1 : 0);
		result = (multiplier * result) + (mDisplayText.hashCode());
		// The id is added as it is: unchecked, label "a" (hash 97) and id 5 give 527, then 16434,
		// then 509459.
		result = (multiplier * result) + (mId);
		return result;
	}

	@Override
	public String toString()
	{
		return ("VirbMenuButton{" + "mIsChecked=" + mIsChecked + "," + "mDisplayText=" + mDisplayText + "," + "mId=" + mId + "}");
	}
}

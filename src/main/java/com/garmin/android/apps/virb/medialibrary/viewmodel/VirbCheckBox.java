/*
 * Immutable checkbox state with visibility, enabled and checked flags plus a label, compared and
 * hashed by value.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

@Keep
public final class VirbCheckBox
{
	@SuppressWarnings("unused")
	final boolean mIsVisible;

	@SuppressWarnings("unused")
	final boolean mIsEnabled;

	@SuppressWarnings("unused")
	final boolean mIsChecked;

	@SuppressWarnings("unused")
	final String mDisplayText;

	/**
	 * displayText must be non-null, since equals and hashCode call methods on it directly.
	 */
	public VirbCheckBox(boolean isVisible, boolean isEnabled, boolean isChecked, String displayText)
	{
		super();
		mIsVisible = isVisible;
		mIsEnabled = isEnabled;
		mIsChecked = isChecked;
		mDisplayText = displayText;
	}

	public boolean getIsVisible() { return this.mIsVisible; }

	public boolean getIsEnabled() { return this.mIsEnabled; }

	public boolean getIsChecked() { return this.mIsChecked; }

	public String getDisplayText() { return this.mDisplayText; }

	@Override
	public boolean equals(Object o)
	{
		boolean result = false;

		if (o instanceof VirbCheckBox)
		{
			VirbCheckBox e = (VirbCheckBox) o;

			// Equal only when all three flags and the label text match; the instanceof test makes
			// any other type, or null, compare unequal.
			result = mIsVisible == e.mIsVisible && mIsEnabled == e.mIsEnabled && mIsChecked == e.mIsChecked && mDisplayText.equals(e.mDisplayText);
		}

		return result;
	}

	@Override
	public int hashCode()
	{
		int multiplier = 31;
		int result = 17;
		// Each flag adds 1 or 0 after multiplying by 31: visible, enabled and unchecked gives
		// ((527+1)*31+1)*31+0 = 507439 before the label is mixed in.
		result = (multiplier * result) + (mIsVisible ? 1 : 0);
		result = (multiplier * result) + (mIsEnabled ? 1 : 0);
		result = (multiplier * result) + (mIsChecked ? 1 : 0);
		result = (multiplier * result) + (mDisplayText.hashCode());
		return result;
	}

	@Override
	public String toString()
	{
		return ("VirbCheckBox{" + "mIsVisible=" + mIsVisible + "," + "mIsEnabled=" + mIsEnabled + "," + "mIsChecked=" + mIsChecked + "," + "mDisplayText=" + mDisplayText + "}");
	}
}

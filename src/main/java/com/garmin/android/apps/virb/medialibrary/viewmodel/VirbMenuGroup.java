/*
 * Holds one list of menu buttons and compares and hashes by that list, element by element and in
 * order.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class VirbMenuGroup
{
	@SuppressWarnings("unused")
	final ArrayList<VirbMenuButton> mButtons;

	/**
	 * The list is kept as given, so later changes to it alter this group's equality and hash; it
	 * must be non-null.
	 */
	public VirbMenuGroup(ArrayList<VirbMenuButton> buttons)
	{
		super();
		mButtons = buttons;
	}

	public ArrayList<VirbMenuButton> getButtons() { return this.mButtons; }

	@Override
	public boolean equals(Object o)
	{
		boolean result = false;

		if (o instanceof VirbMenuGroup)
		{
			VirbMenuGroup e = (VirbMenuGroup) o;

			result = mButtons.equals(e.mButtons);
		}

		return result;
	}

	@Override
	public int hashCode()
	{
		int multiplier = 31;
		int result = 17;
		result = (multiplier * result) + (mButtons.hashCode());
		return result;
	}

	@Override
	public String toString()
	{
		return ("VirbMenuGroup{" + "mButtons=" + mButtons + "}");
	}
}

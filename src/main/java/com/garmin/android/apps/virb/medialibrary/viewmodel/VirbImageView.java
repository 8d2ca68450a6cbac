/*
 * Immutable image state made of a visibility flag and a resource string, compared and hashed by
 * value; the resource must be non-null.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

@Keep
public final class VirbImageView
{
	@SuppressWarnings("unused")
	final boolean mIsVisible;

	@SuppressWarnings("unused")
	final String mResource;

	public VirbImageView(boolean isVisible, String resource)
	{
		super();
		mIsVisible = isVisible;
		mResource = resource;
	}

	public boolean getIsVisible() { return this.mIsVisible; }

	public String getResource() { return this.mResource; }

	@Override
	public boolean equals(Object o)
	{
		boolean result = false;

		if (o instanceof VirbImageView)
		{
			VirbImageView e = (VirbImageView) o;

			// Both fields must match; an object of any other type, or null, gives false through
			// the instanceof test.
			result = mIsVisible == e.mIsVisible && mResource.equals(e.mResource);
		}

		return result;
	}

	@Override
	public int hashCode()
	{
		int multiplier = 31;
		int result = 17;
		result = (multiplier * result) + (mIsVisible ? 1 : 0);
		// Example: visible with resource "a" (hash 97) gives 31*17+1 = 528, then 528*31+97 =
		// 16465.
		result = (multiplier * result) + (mResource.hashCode());
		return result;
	}

	@Override
	public String toString()
	{
		return ("VirbImageView{" + "mIsVisible=" + mIsVisible + "," + "mResource=" + mResource + "}");
	}
}

/*
 * Immutable icon-button state: visibility and enabled flags, a main resource string, and two
 * optional resources for the disabled and highlighted looks. Equality and hashing are by value;
 * the main resource is required, while either optional resource may be null.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

@Keep
public final class VirbIconButton
{
	@SuppressWarnings("unused")
	final boolean mIsVisible;

	@SuppressWarnings("unused")
	final boolean mIsEnabled;

	@SuppressWarnings("unused")
	final String mResource;

	@SuppressWarnings("unused")
	final String mDisabledResource;

	@SuppressWarnings("unused")
	final String mHighlightedResource;

	/**
	 * resource must be non-null because equals and hashCode use it without a check;
	 * disabledResource and highlightedResource may be null.
	 */
	public VirbIconButton(boolean isVisible, boolean isEnabled, String resource, String disabledResource, String highlightedResource)
	{
		super();
		mIsVisible = isVisible;
		mIsEnabled = isEnabled;
		mResource = resource;
		mDisabledResource = disabledResource;
		mHighlightedResource = highlightedResource;
	}

	public boolean getIsVisible() { return this.mIsVisible; }

	public boolean getIsEnabled() { return this.mIsEnabled; }

	public String getResource() { return this.mResource; }

	public String getDisabledResource() { return this.mDisabledResource; }

	public String getHighlightedResource() { return this.mHighlightedResource; }

	@Override
	public boolean equals(Object o)
	{
		boolean result = false;

		if (o instanceof VirbIconButton)
		{
			VirbIconButton e = (VirbIconButton) o;

			// Each optional pair counts as equal when both sides are null or both hold equal
			// strings; a null on one side only makes the buttons unequal.
			result = mIsVisible == e.mIsVisible && mIsEnabled == e.mIsEnabled && mResource.equals(e.mResource) && (mDisabledResource == null && e.mDisabledResource == null || mDisabledResource != null && mDisabledResource.equals(e.mDisabledResource)) && (mHighlightedResource == null && e.mHighlightedResource == null || mHighlightedResource != null && mHighlightedResource.equals(e.mHighlightedResource));
		}

		return result;
	}

	@Override
	public int hashCode()
	{
		int multiplier = 31;
		int result = 17;
		result = (multiplier * result) + (mIsVisible ? 1 : 0);
		result = (multiplier * result) + (mIsEnabled ? 1 : 0);
		result = (multiplier * result) + (mResource.hashCode());
		// Optional fields contribute 0 when null.
		@SuppressWarnings("ConstantConditions") int temp$0 = (mDisabledResource == null) ? 0 : (mDisabledResource.hashCode());
		// With both optional resources null, this step and the next only multiply by 31, so the
		// final hash is the value after mResource times 961.
		result = (multiplier * result) + temp$0;
		@SuppressWarnings("ConstantConditions") int temp$1 = (mHighlightedResource == null) ? 0 : (mHighlightedResource.hashCode());
		result = (multiplier * result) + temp$1;
		return result;
	}

	@Override
	public String toString()
	{
		// Null optional resources print as the text null rather than failing.
		return ("VirbIconButton{" + "mIsVisible=" + mIsVisible + "," + "mIsEnabled=" + mIsEnabled + "," + "mResource=" + mResource + "," + "mDisabledResource=" + mDisabledResource + "," + "mHighlightedResource=" + mHighlightedResource + "}");
	}
}

/*
 * Immutable state for a button that shows both an icon and text: visibility and enabled flags, a
 * main and a detail text, a main icon resource, and optional disabled and highlighted resources.
 * Equality and hashing are by value across all seven fields, in the order they are declared.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

@Keep
public final class VirbIconTextButton
{
	@SuppressWarnings("unused")
	final boolean mIsVisible;

	@SuppressWarnings("unused")
	final boolean mIsEnabled;

	@SuppressWarnings("unused")
	final String mText;

	@SuppressWarnings("unused")
	final String mDetailText;

	@SuppressWarnings("unused")
	final String mResource;

	@SuppressWarnings("unused")
	final String mDisabledResource;

	@SuppressWarnings("unused")
	final String mHighlightedResource;

	/**
	 * text, detailText and resource must be non-null, because equals and hashCode dereference
	 * them; only the disabled and highlighted resources may be null.
	 */
	public VirbIconTextButton(boolean isVisible, boolean isEnabled, String text, String detailText, String resource, String disabledResource, String highlightedResource)
	{
		super();
		mIsVisible = isVisible;
		mIsEnabled = isEnabled;
		mText = text;
		mDetailText = detailText;
		mResource = resource;
		mDisabledResource = disabledResource;
		mHighlightedResource = highlightedResource;
	}

	public boolean getIsVisible() { return this.mIsVisible; }

	public boolean getIsEnabled() { return this.mIsEnabled; }

	public String getText() { return this.mText; }

	public String getDetailText() { return this.mDetailText; }

	public String getResource() { return this.mResource; }

	public String getDisabledResource() { return this.mDisabledResource; }

	public String getHighlightedResource() { return this.mHighlightedResource; }

	@Override
	public boolean equals(Object o)
	{
		boolean result = false;

		if (o instanceof VirbIconTextButton)
		{
			VirbIconTextButton e = (VirbIconTextButton) o;

			// The three required strings are compared directly, while each optional resource
			// matches only when both sides are null or both hold equal strings.
			result = mIsVisible == e.mIsVisible && mIsEnabled == e.mIsEnabled && mText.equals(e.mText) && mDetailText.equals(e.mDetailText) && mResource.equals(e.mResource) && (mDisabledResource == null && e.mDisabledResource == null || mDisabledResource != null && mDisabledResource.equals(e.mDisabledResource)) && (mHighlightedResource == null && e.mHighlightedResource == null || mHighlightedResource != null && mHighlightedResource.equals(e.mHighlightedResource));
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
		// After the two flags (visible and enabled give 16369), each string step multiplies the
		// running value by 31 and adds that string's hash.
		result = (multiplier * result) + (mText.hashCode());
		result = (multiplier * result) + (mDetailText.hashCode());
		result = (multiplier * result) + (mResource.hashCode());
		// Optional fields contribute 0 when null.
		@SuppressWarnings("ConstantConditions") int temp$2 = (mDisabledResource == null) ? 0 : (mDisabledResource.hashCode());
		// A null disabled resource adds 0, the same as a resource whose hash is 0, so the two
		// share a hash while equals still tells them apart.
		result = (multiplier * result) + temp$2;
		@SuppressWarnings("ConstantConditions") int temp$3 = (mHighlightedResource == null) ? 0 : (mHighlightedResource.hashCode());
		result = (multiplier * result) + temp$3;
		return result;
	}

	@Override
	public String toString()
	{
		return ("VirbIconTextButton{" + "mIsVisible=" + mIsVisible + "," + "mIsEnabled=" + mIsEnabled + "," + "mText=" + mText + "," + "mDetailText=" + mDetailText + "," + "mResource=" + mResource + "," + "mDisabledResource=" + mDisabledResource + "," + "mHighlightedResource=" + mHighlightedResource + "}");
	}
}

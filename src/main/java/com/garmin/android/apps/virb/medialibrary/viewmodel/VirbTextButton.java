/*
 * Immutable text-button state: visibility, enabled and selected flags, a main and a detail text,
 * and optional normal and highlighted background colors. Equality and hashing are by value in
 * declaration order; the two texts are required, while either color may be null.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

@Keep
public final class VirbTextButton
{
	@SuppressWarnings("unused")
	final boolean mIsVisible;

	@SuppressWarnings("unused")
	final boolean mIsEnabled;

	@SuppressWarnings("unused")
	final boolean mIsSelected;

	@SuppressWarnings("unused")
	final String mText;

	@SuppressWarnings("unused")
	final String mDetailText;

	@SuppressWarnings("unused")
	final ViewColor mBackgroundColor;

	@SuppressWarnings("unused")
	final ViewColor mHighlightedBackgroundColor;

	/**
	 * text and detailText must be non-null because equals and hashCode dereference them; either
	 * ViewColor may be null.
	 */
	public VirbTextButton(boolean isVisible, boolean isEnabled, boolean isSelected, String text, String detailText, ViewColor backgroundColor, ViewColor highlightedBackgroundColor)
	{
		super();
		mIsVisible = isVisible;
		mIsEnabled = isEnabled;
		mIsSelected = isSelected;
		mText = text;
		mDetailText = detailText;
		mBackgroundColor = backgroundColor;
		mHighlightedBackgroundColor = highlightedBackgroundColor;
	}

	public boolean getIsVisible() { return this.mIsVisible; }

	public boolean getIsEnabled() { return this.mIsEnabled; }

	public boolean getIsSelected() { return this.mIsSelected; }

	public String getText() { return this.mText; }

	public String getDetailText() { return this.mDetailText; }

	public ViewColor getBackgroundColor() { return this.mBackgroundColor; }

	public ViewColor getHighlightedBackgroundColor() { return this.mHighlightedBackgroundColor; }

	@Override
	public boolean equals(Object o)
	{
		boolean result = false;

		if (o instanceof VirbTextButton)
		{
			VirbTextButton e = (VirbTextButton) o;

			// Colors are compared with ViewColor's own equals, and a null color matches only
			// another null color.
			result = mIsVisible == e.mIsVisible && mIsEnabled == e.mIsEnabled && mIsSelected == e.mIsSelected && mText.equals(e.mText) && mDetailText.equals(e.mDetailText) && (mBackgroundColor == null && e.mBackgroundColor == null || mBackgroundColor != null && mBackgroundColor.equals(e.mBackgroundColor)) && (mHighlightedBackgroundColor == null && e.mHighlightedBackgroundColor == null || mHighlightedBackgroundColor != null && mHighlightedBackgroundColor.equals(e.mHighlightedBackgroundColor));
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
		// The three flags come first: visible, enabled and selected give 31*16369+1 = 507440
		// before the text hashes are mixed in.
		result = (multiplier * result) + (mIsSelected ? 1 : 0);
		result = (multiplier * result) + (mText.hashCode());
		result = (multiplier * result) + (mDetailText.hashCode());
		// Optional fields contribute 0 when null.
		@SuppressWarnings("ConstantConditions") int temp$4 = (mBackgroundColor == null) ? 0 : (mBackgroundColor.hashCode());
		// A null background color adds 0, the same as a color whose hash is 0, so such pairs share
		// a hash while equals still separates them.
		result = (multiplier * result) + temp$4;
		@SuppressWarnings("ConstantConditions") int temp$5 = (mHighlightedBackgroundColor == null) ? 0 : (mHighlightedBackgroundColor.hashCode());
		result = (multiplier * result) + temp$5;
		return result;
	}

	@Override
	public String toString()
	{
		// Null colors print as null; non-null ones print through ViewColor's toString.
		return ("VirbTextButton{" + "mIsVisible=" + mIsVisible + "," + "mIsEnabled=" + mIsEnabled + "," + "mIsSelected=" + mIsSelected + "," + "mText=" + mText + "," + "mDetailText=" + mDetailText + "," + "mBackgroundColor=" + mBackgroundColor + "," + "mHighlightedBackgroundColor=" + mHighlightedBackgroundColor + "}");
	}
}

/*
 * Holds a color as four final float channels, red, green, blue and alpha, compared and hashed by
 * exact value.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

@Keep
public final class ViewColor
{
	final float mRed;
	final float mGreen;
	final float mBlue;
	final float mAlpha;
	
	/**
	 * Takes channels in red, green, blue, alpha order and stores them without clamping or range
	 * checks.
	 */
	public ViewColor(float red, float green, float blue, float alpha) {
		mRed = red;
		mGreen = green;
		mBlue = blue;
		mAlpha = alpha;
	}
	
	@Keep
	public float getRed() {
		return mRed;
	}
	
	@Keep
	public float getGreen() {
		return mGreen;
	}
	
	@Keep
	public float getBlue() {
		return mBlue;
	}
	
	@Keep
	public float getAlpha() {
		return mAlpha;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ViewColor))
		{
			return false;
		}
		
		ViewColor other = (ViewColor)obj;
		
		// Channels are compared with ==, so two colors match only when all four floats are exactly
		// equal; no tolerance is applied.
		return (mRed == other.mRed &&
				mGreen == other.mGreen &&
				mBlue == other.mBlue &&
				mAlpha == other.mAlpha);
	}
	
	@Override
	public int hashCode() {
		int hash = 17;
		
		// With all four channels 0.0f, each floatToIntBits is 0, so the hash is 17*31^4 =
		// 15699857.
		hash = hash * 31 + (Float.floatToIntBits(mRed));
		hash = hash * 31 + (Float.floatToIntBits(mGreen));
		hash = hash * 31 + (Float.floatToIntBits(mBlue));
		hash = hash * 31 + (Float.floatToIntBits(mAlpha));
		
		return hash;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("ViewColor");
		sb.append("{");
		sb.append("mRed=");
		sb.append(mRed);
		sb.append(",");
		sb.append("mGreen=");
		sb.append(mGreen);
		sb.append(",");
		sb.append("mBlue=");
		sb.append(mBlue);
		sb.append(",");
		sb.append("mAlpha=");
		sb.append(mAlpha);
		sb.append("}");
		return sb.toString();
	}
}

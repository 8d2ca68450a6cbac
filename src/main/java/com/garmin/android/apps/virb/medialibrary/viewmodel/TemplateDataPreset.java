/*
 * Pairs a preset key with its localized display string, both final and compared together by value.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

@Keep
public final class TemplateDataPreset
{
	final String mDataPresetKey;
	final String mDataPresetLocalizedString;
	
	public TemplateDataPreset(String dataPresetKey, String dataPresetLocalizedString) {
		mDataPresetKey = dataPresetKey;
		mDataPresetLocalizedString = dataPresetLocalizedString;
	}
	
	@Keep
	public String getDataPresetKey() {
		return mDataPresetKey;
	}
	
	@Keep
	public String getDataPresetLocalizedString() {
		return mDataPresetLocalizedString;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof TemplateDataPreset))
		{
			return false;
		}
		
		TemplateDataPreset other = (TemplateDataPreset)obj;
		
		// Both strings take part, so the same key with a different localized text counts as a
		// different preset.
		return (mDataPresetKey.equals(other.mDataPresetKey) &&
				mDataPresetLocalizedString.equals(other.mDataPresetLocalizedString));
	}
	
	@Override
	public int hashCode() {
		int hash = 17;
		
		// For key "a" and text "b", whose String hashes are 97 and 98: 17*31+97 = 624, then
		// 624*31+98 = 19442.
		hash = hash * 31 + (mDataPresetKey.hashCode());
		hash = hash * 31 + (mDataPresetLocalizedString.hashCode());
		
		return hash;
	}
	
	@Override
	public String toString() {
		// Produces for example TemplateDataPreset{mDataPresetKey=a,mDataPresetLocalizedString=b},
		// with no quotes around the strings.
		StringBuilder sb = new StringBuilder();
		sb.append("TemplateDataPreset");
		sb.append("{");
		sb.append("mDataPresetKey=");
		sb.append(mDataPresetKey);
		sb.append(",");
		sb.append("mDataPresetLocalizedString=");
		sb.append(mDataPresetLocalizedString);
		sb.append("}");
		return sb.toString();
	}
}

/*
 * Describes one selectable template as four final values: a name, a file path, a thumbnail path
 * and a selected flag. Instances are built once through the constructor and compared by value over
 * all four fields.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

@Keep
public final class Template
{
	final String mName;
	final String mFilePath;
	final String mThumbnailPath;
	final boolean mIsSelected;
	
	public Template(String name, String filePath, String thumbnailPath, boolean isSelected) {
		mName = name;
		mFilePath = filePath;
		mThumbnailPath = thumbnailPath;
		mIsSelected = isSelected;
	}
	
	@Keep
	public String getName() {
		return mName;
	}
	
	@Keep
	public String getFilePath() {
		return mFilePath;
	}
	
	@Keep
	public String getThumbnailPath() {
		return mThumbnailPath;
	}
	
	@Keep
	public boolean getIsSelected() {
		return mIsSelected;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Template))
		{
			return false;
		}
		
		Template other = (Template)obj;
		
		// The three strings must be non-null on this side, since equals is called on them. The
		// selected flag takes part, so the same template selected and unselected compares unequal.
		return (mName.equals(other.mName) &&
				mFilePath.equals(other.mFilePath) &&
				mThumbnailPath.equals(other.mThumbnailPath) &&
				mIsSelected == other.mIsSelected);
	}
	
	@Override
	public int hashCode() {
		// Combines the three string hashes and the flag, as 1 or 0, with the 17 and 31 scheme in
		// field order.
		int hash = 17;
		
		hash = hash * 31 + (mName.hashCode());
		hash = hash * 31 + (mFilePath.hashCode());
		hash = hash * 31 + (mThumbnailPath.hashCode());
		hash = hash * 31 + (mIsSelected ? 1 : 0);
		
		return hash;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("Template");
		sb.append("{");
		sb.append("mName=");
		sb.append(mName);
		sb.append(",");
		sb.append("mFilePath=");
		sb.append(mFilePath);
		sb.append(",");
		sb.append("mThumbnailPath=");
		sb.append(mThumbnailPath);
		sb.append(",");
		sb.append("mIsSelected=");
		sb.append(mIsSelected);
		sb.append("}");
		return sb.toString();
	}
}

/*
 * Immutable value holder for one widget dock: file and thumbnail paths, a category and three color
 * ints, all set once by the constructor and read through getters. HudAdapter receives both arrays
 * and single instances of it from native calls.
 */
package com.garmin.android.lib.hud;

public class WidgetDockDescriptor {

	private final String mFilePath;
	private final String mThumbnailPath;

	private final String mCategory;
	private final int mAccentColor;
	private final int mAccent2Color;
	private final int mBackGroundcolor;

	public WidgetDockDescriptor(String filePath, String thumbnailPath, String category, int accentColor, int accent2Color, int backgroundColor) {
		mFilePath = filePath;
		mThumbnailPath = thumbnailPath;
		mCategory = category;
		mAccentColor = accentColor;
		mAccent2Color = accent2Color;
		mBackGroundcolor = backgroundColor;
	}

	public String getFilePath() {
		return mFilePath;
	}

	public String getThumbnailPath() {
		return mThumbnailPath;
	}

	public int getAccentColor() {
		return mAccentColor;
	}

	public int getAccent2Color() {
		return mAccent2Color;
	}

	public int getBackGroundcolor() {
		return mBackGroundcolor;
	}

	public String getCategory() {
		return mCategory;
	}

}

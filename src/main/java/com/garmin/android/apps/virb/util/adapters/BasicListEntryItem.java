package com.garmin.android.apps.virb.util.adapters;

/**
 * Immutable list entry. No value is checked for null. A null or empty summary hides the summary
 * line in BasicListAdapter.
 */
public class BasicListEntryItem {

	/**
	 * The title to be displayed for this entry.
	 */
	private final String mTitle;

	/**
	 * The summary to be displayed for this entry.
	 */
	private final String mSummary;

	/**
	 * The key for this entry.
	 */
	private final String mKey;

	public BasicListEntryItem(String title, String summary, String key) {
		mTitle = title;
		mSummary = summary;
		mKey = key;
	}

	public String getTitle() {
		return mTitle;
	}

	public String getSummary() {
		return mSummary;
	}

	public String getKey() {
		return mKey;
	}
}

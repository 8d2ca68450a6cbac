/*
 * Holds one album's title and MediaStore album id for the album list, and orders items by title.
 */
package com.garmin.android.apps.virb.videos.music;

import android.content.ContentUris;
import android.net.Uri;

public class AlbumListItem implements Comparable<Object> {

	private String mAlbumTitle;
	private long mAlbumID;

	public String getAlbumTitle() {
		return mAlbumTitle;
	}

	public void setAlbumTitle(String mAlbumTitle) {
		this.mAlbumTitle = mAlbumTitle;
	}

	/**
	 * Builds the album-art content URI by appending the id, e.g. id 12 gives .../albumart/12.
	 */
	public Uri getAlbumArtPath() {
		return ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), mAlbumID);
	}

	public long getAlbumID() {
		return mAlbumID;
	}

	public void setAlbumID(long mAlbumID) {
		this.mAlbumID = mAlbumID;
	}

	/**
	 * Returns 0 when the other object isn't an AlbumListItem or this title is null, so those pairs
	 * count as equal when sorting.
	 */
	@Override
	public int compareTo(Object another) {
		// used for sorting
		if(AlbumListItem.class.isInstance(another)) {
			AlbumListItem listItem = (AlbumListItem)another;
			if (mAlbumTitle != null && listItem != null) {
				return mAlbumTitle.compareTo(listItem.getAlbumTitle());
			}
		}

		return 0;
	}
}

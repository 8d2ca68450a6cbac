package com.garmin.android.apps.virb.events;

import android.net.Uri;

/**
 * Carries the media to play back.
 */
public class MusicPlaybackEvent {

    /**
     * The Uri is stored as given; a null id is not rejected.
     */
    private Uri mMediaId;

    public MusicPlaybackEvent(Uri id) {
        mMediaId = id;
    }

    public Uri getId() {
        return mMediaId;
    }
}

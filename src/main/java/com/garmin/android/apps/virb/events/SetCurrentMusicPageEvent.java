/*
 * Event pairing the page index to switch to with an optional Bundle for that page. The Bundle may
 * be null; the getter returns the same reference the constructor was given.
 */
package com.garmin.android.apps.virb.events;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Sets the current page of the music selection.
 */
public class SetCurrentMusicPageEvent {

    private final int mNewPage;
    private final Bundle mMusicBundle;

    public SetCurrentMusicPageEvent(int newPage, @Nullable Bundle musicBundle) {
        mNewPage = newPage;
        mMusicBundle = musicBundle;
    }

    public int getNewPage() {
        return mNewPage;
    }

    @Nullable
    public Bundle getMusicBundle() {
        return mMusicBundle;
    }

}

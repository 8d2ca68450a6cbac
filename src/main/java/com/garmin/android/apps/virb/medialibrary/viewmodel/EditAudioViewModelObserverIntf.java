package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

/**
 * Song list changes, moves and selection get their own callbacks, apart from the general
 * property-change one.
 */
@Keep
public abstract class EditAudioViewModelObserverIntf {
    /**
     * Notifies the subscriber that one or more view model properties have changed.
     */
    public abstract void editAudioViewModelPropertiesChanged();

    /**
     * Notifies the subscriber that the song list has changed.
     */
    public abstract void editAudioViewModelSongsChanged();

    /**
     * Notifies the subscriber that the song at songFrom has moved to songTo.
     */
    public abstract void editAudioViewModelSongMoved(int songFrom, int songTo);

    /**
     * Notifies the subscriber that the song selection has changed.
     */
    public abstract void editAudioViewModelSongSelectionChanged();

    /**
     * Notifies the subscriber that the add song button was clicked.
     */
    public abstract void editAudioViewModelAddSongClicked();

    /**
     * Notifies the subscriber that the master volume button was clicked.
     */
    public abstract void editAudioViewModelMasterVolumeClicked();
}

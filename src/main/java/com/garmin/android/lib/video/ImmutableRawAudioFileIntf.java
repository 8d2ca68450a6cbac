package com.garmin.android.lib.video;

/**
 * Read-only view of an audio file that can be added to a project as a song.
 */
public interface ImmutableRawAudioFileIntf extends MediaItemIntf
{

    /**
     * get path
     * @return the path of the audio file
     */
    String getPath();

    /**
     * get song name
     * @return the song name, or null if unknown
     */
    String getSongName();

    /**
     * get artist name
     * @return the artist name, or null if unknown
     */
    String getArtistName();
}

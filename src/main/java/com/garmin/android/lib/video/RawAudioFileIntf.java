package com.garmin.android.lib.video;

/**
 * An audio file whose song and artist names can be changed.
 */
public interface RawAudioFileIntf extends ImmutableRawAudioFileIntf
{

    /**
     * get duration
     * @return the duration of the audio, in seconds
     */
    double getDuration();

    /**
     * set song name
     * @param songName the song name, or null if unknown
     */
    void setSongName(String songName);

    /**
     * set artist name
     * @param artistName the artist name, or null if unknown
     */
    void setArtistName(String artistName);
}

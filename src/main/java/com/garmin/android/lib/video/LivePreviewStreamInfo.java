/*
 * Immutable value holder for stream width, height and playback framerate, set once in the
 * constructor and exposed through getters.
 */
package com.garmin.android.lib.video;

import androidx.annotation.Keep;

@Keep
public final class LivePreviewStreamInfo {

    /**
     * Width and height are shorts, so each ranges up to 32767.
     */
    public LivePreviewStreamInfo(short width, short height, float playbackFramerate) {
        mWidth = width;
        mHeight = height;
        mPlaybackFramerate = playbackFramerate;
    }

    public short getWidth() {
        return mWidth;
    }

    final short mWidth;

    public short getHeight() {
        return mHeight;
    }

    final short mHeight;

    public float getPlaybackFramerate() {
        return mPlaybackFramerate;
    }

    final float mPlaybackFramerate;

    /**
     * Builds text such as LivePreviewStreamInfo{mWidth=1280,mHeight=720,mPlaybackFramerate=30.0},
     * with the float printed in Java's default form.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LivePreviewStreamInfo{");
        sb.append("mWidth=");
        sb.append(mWidth);
        sb.append(",mHeight=");
        sb.append(mHeight);
        sb.append(",mPlaybackFramerate=");
        sb.append(mPlaybackFramerate);
        sb.append("}");
        return sb.toString();
    }

}

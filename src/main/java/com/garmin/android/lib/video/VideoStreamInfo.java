package com.garmin.android.lib.video;

import androidx.annotation.Keep;

/**
 * Immutable frame size in pixels and target frame rate of a stream. It is kept through shrinking
 * because native code builds it through this constructor.
 */
@Keep
public final class VideoStreamInfo {
    /**
     * The width of the video frame, in pixels
     */
    /*package*/ final int mWidth;

    /**
     * The height of the video frame, in pixels
     */
    /*package*/ final int mHeight;

    /**
     * The Frames-per-second that the underlying hardware and software
     * are expecting to render
     */
    /*package*/ final float mPlaybackFramerate;

    /**
     * Values are stored exactly as given, with no range check.
     */
    public VideoStreamInfo(int width, int height, float playbackFramerate) {
        this.mWidth = width;
        this.mHeight = height;
        this.mPlaybackFramerate = playbackFramerate;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    public float getPlaybackFramerate() {
        return mPlaybackFramerate;
    }

    @Override
    public String toString() {
        return "VideoStreamInfo{" +
                "mWidth=" + mWidth +
                ",mHeight=" + mHeight +
                ",mPlaybackFramerate=" + mPlaybackFramerate +
                "}";
    }
}

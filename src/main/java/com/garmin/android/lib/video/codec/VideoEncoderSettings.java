package com.garmin.android.lib.video.codec;

import androidx.annotation.Keep;

/**
 * Immutable settings of the video track that StreamWriterStrategy writes. It is kept through
 * shrinking because native code builds it through this constructor.
 */
@Keep
public final class VideoEncoderSettings {
    /**
     * The width of the encoded frame, in pixels
     */
    /*package*/ final int mWidth;

    /**
     * The height of the encoded frame, in pixels
     */
    /*package*/ final int mHeight;

    /**
     * The bit rate of the encoded video, in bits per second
     */
    /*package*/ final int mBitRate;

    /**
     * The frames per second of the encoded video
     */
    /*package*/ final float mFrameRate;

    public VideoEncoderSettings(int width, int height, int bitRate, float frameRate) {
        this.mWidth = width;
        this.mHeight = height;
        this.mBitRate = bitRate;
        this.mFrameRate = frameRate;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    public int getBitRate() {
        return mBitRate;
    }

    public float getFrameRate() {
        return mFrameRate;
    }

    @Override
    public String toString() {
        return "VideoEncoderSettings{" +
                "mWidth=" + mWidth +
                ",mHeight=" + mHeight +
                ",mBitRate=" + mBitRate +
                ",mFrameRate=" + mFrameRate +
                "}";
    }
}

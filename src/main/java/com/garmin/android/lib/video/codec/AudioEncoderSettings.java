package com.garmin.android.lib.video.codec;

import androidx.annotation.Keep;

/**
 * Immutable settings of the audio track that StreamWriterStrategy writes. It is kept through
 * shrinking because native code builds it through this constructor.
 */
@Keep
public final class AudioEncoderSettings {
    /**
     * The sample rate of the audio, in Hz
     */
    /*package*/ final int mSampleRate;

    /**
     * The number of audio channels
     */
    /*package*/ final int mChannelCount;

    /**
     * The bit rate of the encoded audio, in bits per second
     */
    /*package*/ final int mBitRate;

    public AudioEncoderSettings(int sampleRate, int channelCount, int bitRate) {
        this.mSampleRate = sampleRate;
        this.mChannelCount = channelCount;
        this.mBitRate = bitRate;
    }

    public int getSampleRate() {
        return mSampleRate;
    }

    public int getChannelCount() {
        return mChannelCount;
    }

    public int getBitRate() {
        return mBitRate;
    }

    @Override
    public String toString() {
        return "AudioEncoderSettings{" +
                "mSampleRate=" + mSampleRate +
                ",mChannelCount=" + mChannelCount +
                ",mBitRate=" + mBitRate +
                "}";
    }
}

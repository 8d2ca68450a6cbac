/*
 * Describes a stream for WebServiceIntf.openNewBroadcast and openExistingBroadcast: a frame rate,
 * a height stored as a short, and flags for 360 spherical video and spatial audio. All values are
 * fixed at construction.
 */
package com.garmin.android.lib.livebroadcast;

import androidx.annotation.Keep;

@Keep
public final class StreamMetadata {

    public StreamMetadata(double framerate,
                          short height,
                          boolean is360Spherical,
                          boolean isSpacialAudio) {
        mFramerate = framerate;
        mHeight = height;
        mIs360Spherical = is360Spherical;
        mIsSpacialAudio = isSpacialAudio;
    }

    final public double getFramerate() {
        return mFramerate;
    }

    final public short getHeight() {
        return mHeight;
    }

    /**
     * The getters keep the Is prefix of the field names, so this one is called getIs360Spherical
     * rather than is360Spherical.
     */
    final public boolean getIs360Spherical() {
        return mIs360Spherical;
    }

    final public boolean getIsSpacialAudio() {
        return mIsSpacialAudio;
    }

    /**
     * The double frame rate prints in Java's default form, for example 30.0 rather than 30.
     */
    @Override
    public String toString() {
        return "StreamMetadata{" +
                "mFramerate=" + mFramerate + "," +
                "mHeight=" + mHeight + "," +
                "mIs360Spherical=" + mIs360Spherical + "," +
                "mIsSpacialAudio=" + mIsSpacialAudio +
                "}";
    }

    final double mFramerate;

    final short mHeight;

    final boolean mIs360Spherical;

    final boolean mIsSpacialAudio;
}

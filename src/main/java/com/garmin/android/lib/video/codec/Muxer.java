/*
 * Wraps an Android MediaMuxer that combines one video track and one audio track into a single
 * output file. Each track setter adds its track and then tries to start the muxer. Writes to a
 * track that has not been added yet are dropped.
 */
package com.garmin.android.lib.video.codec;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;

public class Muxer {

    private MediaMuxer mMuxer;
    /**
     * -1 means the track has not been added yet; addTrack returns a non-negative index.
     */
    private int mVideoTrackIndex = -1;
    private int mAudioTrackIndex = -1;
    private boolean hasStarted = false;

    public Muxer(String fileName, int format) throws IOException {
        mMuxer = new MediaMuxer(fileName, format);
    }

    public void setVideoTrack(MediaFormat aFormat) {
        mVideoTrackIndex = mMuxer.addTrack(aFormat);
        startMuxerIfReady();
    }

    public void writeVideoData(ByteBuffer aBuffer, MediaCodec.BufferInfo aInfo) {
        if (mVideoTrackIndex != -1) {
            mMuxer.writeSampleData(mVideoTrackIndex, aBuffer, aInfo);
        }
    }

    public boolean isVideoTrackInitialized() {
        return mVideoTrackIndex != -1;
    }

    public void setAudioTrack(MediaFormat aFormat) {
        mAudioTrackIndex = mMuxer.addTrack(aFormat);
        startMuxerIfReady();
    }

    public void writeAudioData(ByteBuffer aBuffer, MediaCodec.BufferInfo aInfo) {
        if (mAudioTrackIndex != -1) {
            mMuxer.writeSampleData(mAudioTrackIndex, aBuffer, aInfo);
        }
    }

    public boolean isAudioTrackInitialized() {
        return mAudioTrackIndex != -1;
    }

    public void finish() {
        try {
            if (hasStarted) {
                mMuxer.stop();
            }
        } finally {
            // Release runs even if stop throws, and the indices are reset to -1 so any later
            // writes are no-ops.
            mMuxer.release();
            mVideoTrackIndex = -1;
            mAudioTrackIndex = -1;
            hasStarted = false;
        }
    }

    public boolean hasStarted() {
        return hasStarted;
    }

    private void startMuxerIfReady() {
        // Both tracks must exist before start because MediaMuxer rejects addTrack once started; if
        // only video is ever added, the muxer never starts and finish skips stop.
        if (mVideoTrackIndex != -1 && mAudioTrackIndex != -1) {
            mMuxer.start();
            hasStarted = true;
        }
    }
}

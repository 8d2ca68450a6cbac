/*
 * Records AVC video and AAC audio into an MPEG-4 file by driving a video encoder and an audio
 * encoder that share one Muxer. open must run first: it creates the muxer and both encoder
 * formats. writeVideoFrame and the getNextAudioBuffer/queueAudioBuffer pair then feed data until
 * finishWriting flushes and closes each encoder and finally finishes the muxer. finishWriting does
 * its work at most once per open, and close calls it before closing any encoder it left behind.
 */
package com.garmin.android.lib.video.codec;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Build;
import android.util.Log;

import androidx.annotation.Keep;

import com.garmin.android.lib.base.system.Logger;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;

@Keep
public class StreamWriterStrategy implements Closeable {

    private static final String TAG = StreamWriterStrategy.class.getSimpleName();

    private static boolean debug = false;
    /**
     * 16 * 1024 = 16384 bytes, applied as the audio encoder's maximum input size only for
     * four-channel audio.
     */
    private static int scMaxInputBufferSize = 16*(1 << 10);

    private VideoEncoder mVideoEncoder;
    private AudioEncoder mAudioEncoder;
    private Muxer mMuxer;

    /**
     * Makes finishWriting return at once on a second call, including the call from close; open
     * sets it back to false.
     */
    private boolean mIsFinished = false;

    @Keep
    public StreamWriterStrategy() {
    }

    @Keep
    public void open(VideoEncoderSettings videoSettings, AudioEncoderSettings audioSettings, String fileLocation)
            throws IOException {

        // The muxer is created before the encoders because each encoder is constructed with it; it
        // starts only after both a video and an audio track are added.
        mMuxer = new Muxer(fileLocation, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);

        // Video encoder settings
        MediaFormat videoMediaFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC,
                videoSettings.getWidth(), videoSettings.getHeight());
        // COLOR_FormatSurface tells the AVC encoder its input comes from a Surface rather than
        // from byte buffers.
        videoMediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT,
                MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        videoMediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, videoSettings.getBitRate());
        videoMediaFormat.setFloat(MediaFormat.KEY_FRAME_RATE, videoSettings.getFrameRate());
        // KEY_I_FRAME_INTERVAL is in seconds, so a key frame is requested every 5 seconds.
        videoMediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 5);
        mVideoEncoder = new VideoEncoder(videoMediaFormat, mMuxer);

        // Audio encoder settings
        MediaFormat audioMediaFormat = MediaFormat.createAudioFormat(
                MediaFormat.MIMETYPE_AUDIO_AAC,
                audioSettings.getSampleRate(),
                audioSettings.getChannelCount());
        audioMediaFormat.setInteger(MediaFormat.KEY_AAC_PROFILE,
                MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        audioMediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, audioSettings.getBitRate());

        // Four-channel audio gets a fixed maximum input buffer size
        if (audioSettings.getChannelCount() == 4) {
            audioMediaFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, scMaxInputBufferSize);
        }

        mAudioEncoder = new AudioEncoder(audioMediaFormat, mMuxer);

        mIsFinished = false;

        if (debug) {
            Logger.d(TAG, "MediaFormat settings: " + videoMediaFormat.toString());
        }
    }

    @Keep
    public ByteBuffer getNextAudioBuffer() {
        // Pairs with queueAudioBuffer, which passes the filled size and timestamp on to encode.
        return mAudioEncoder.getNextInputBuffer();
    }

    @Keep
    public void queueAudioBuffer(int aSampleSize, long aSampleTimeUs) {
        // MediaCodec.CodecException and its getDiagnosticInfo exist only from Lollipop (API 21),
        // so that path sits in a separate TargetApi method; both paths log and rethrow the same
        // exception.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            queueAudioBufferLollipop(aSampleSize, aSampleTimeUs);
        } else {
            try {
                mAudioEncoder.encode(aSampleSize, aSampleTimeUs);
            } catch (Throwable t) {
                Log.e(TAG, "MediaCodec Exception", t);
                throw t;
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void queueAudioBufferLollipop(int aSampleSize, long aSampleTimeUs) {
        try {
            mAudioEncoder.encode(aSampleSize, aSampleTimeUs);
        } catch (MediaCodec.CodecException e) {
            Log.e(TAG, "MediaCodec Exception: " + e.getDiagnosticInfo(), e);
            throw e;
        } catch (Throwable t) {
            Log.e(TAG, "MediaCodec Exception", t);
            throw t;
        }
    }

    public void writeVideoFrame(MediaSample aSample) {

        // mVideoEncoder is null before open and after finishWriting closes it, so frames written
        // then fail here with a named message.
        if (mVideoEncoder == null) {
            throw new NullPointerException("VideoEncoder has not been initialized");
        }

        if (debug) {
            if (aSample != null) {
                Logger.d(TAG, "VideoEncoder Timestamp: " + aSample.getPresentationTimeUs() + " Duration: " + aSample.getDurationUs());
            }
        }

        // The sample is passed on even when null; the debug check above only keeps a null out of
        // the log.
        mVideoEncoder.encode(aSample);
    }

    public void finishWriting() {

        Logger.d(TAG, "finish writing stream writer");

        if (mIsFinished) {
            return;
        }

        mIsFinished = true;

        if (mVideoEncoder == null) {
            Log.d(TAG, "VideoEncoder has not been initialized");
        }

        // Each teardown step has its own try so a failure in one still lets the rest run: audio is
        // flushed then closed, then video, and the muxer is finished last.
        try {
            if (mAudioEncoder != null) {
                mAudioEncoder.flush();
            }
        } catch (Exception e) {
            Logger.e(TAG, "finishWriting() mAudioEncoder.flush() threw");
        }

        try {
            if (mAudioEncoder != null) {
                mAudioEncoder.close();
                // Nulled only when close succeeds, so close() can retry an encoder whose close
                // threw here.
                mAudioEncoder = null;
            }
        } catch (Exception e) {
            Logger.e(TAG, "finishWriting() mAudioEncoder.close() threw");
        }


        try {
            if (mVideoEncoder != null) {
                mVideoEncoder.flush();
            }
        } catch (Exception e) {
            Logger.e(TAG, "finishWriting() mVideoEncoder.flush() threw");
        }

        try {
            if (mVideoEncoder != null) {
                mVideoEncoder.close();
                mVideoEncoder = null;
            }
        } catch (Exception e) {
            Logger.e(TAG, "finishWriting() mVideoEncoder.close() threw");
        }

        try {
            if (mMuxer != null) {
                // Stops the muxer only if both tracks were added and it started, but always
                // releases it.
                mMuxer.finish();
            }
        } catch (Exception e) {
            Logger.e(TAG, "finishWriting() mMuxer.flush() threw");
        }
    }

    @Keep
    @Override
    public void close() throws IOException {
        Logger.d(TAG, "Closing encoding strategy");

        finishWriting();

        // Only an encoder whose close threw inside finishWriting is still set here; this retry
        // lets any exception reach the caller.
        if (mAudioEncoder != null) {
            mAudioEncoder.close();
        }
        if (mVideoEncoder != null) {
            mVideoEncoder.close();
        }
    }
}

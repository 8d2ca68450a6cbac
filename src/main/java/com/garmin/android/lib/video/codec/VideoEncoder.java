package com.garmin.android.lib.video.codec;

import android.media.MediaCodec;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.opengl.GLES20;
import android.util.Pair;

import com.garmin.android.lib.base.system.Logger;

import java.io.Closeable;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;

/**
 * Encodes MediaSamples with a Surface-input MediaCodec and writes the encoded frames to a
 * {@link Muxer}. Each sample's FBO is drawn into the encoder's input surface, whose EGL context
 * shares the context current when the encoder was built, so the sample textures are visible to it.
 */
public class VideoEncoder implements Closeable {
    private static final String TAG = VideoEncoder.class.getSimpleName();
    private static boolean debug = false;

    public static final int TIMEOUT_US = 10000;
    /**
     * How many empty dequeues flush waits through for the end of stream.
     */
    private static final int MAX_EOS_TRIES = 100;

    private final MediaCodec mVideoEncoder;
    private final Muxer mMuxer;
    private final EncoderInputSurface mInputSurface;
    private final int mWidth;
    private final int mHeight;
    private final MediaCodec.BufferInfo mInfo = new MediaCodec.BufferInfo();
    private final ArrayList<Pair<MediaCodec.BufferInfo, ByteBuffer>> mEncodedFrameQueue = new ArrayList<>();

    /**
     * Must be called on a thread with the EGL context of the samples current.
     */
    public VideoEncoder(MediaFormat mediaFormat, Muxer muxer) throws IOException {
        MediaCodecList mediaCodecList = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
        String encoderName = mediaCodecList.findEncoderForFormat(mediaFormat);
        if (encoderName == null) {
            throw new IllegalArgumentException("Format not supported!");
        }
        mWidth = mediaFormat.getInteger(MediaFormat.KEY_WIDTH);
        mHeight = mediaFormat.getInteger(MediaFormat.KEY_HEIGHT);
        mMuxer = muxer;

        mVideoEncoder = MediaCodec.createByCodecName(encoderName);
        mVideoEncoder.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);

        // The input surface makes its own context current, so the caller's is restored after.
        EglContextWrapper parentContext = EglContextWrapper.currentContext();
        EGLContext sharedContext = ((EGL10) EGLContext.getEGL()).eglGetCurrentContext();
        mInputSurface = new EncoderInputSurface(mVideoEncoder.createInputSurface(), sharedContext);
        mVideoEncoder.start();
        parentContext.makeCurrent();
    }

    /**
     * Draws the sample into the encoder at its presentation time, then writes whatever output
     * the encoder has ready. The sample stays with the caller, who releases it.
     */
    public void encode(MediaSample sample) {
        if (debug) {
            Logger.d(TAG, "Encoding video frame " + sample.getPresentationTimeUs());
        }
        EglContextWrapper parentContext = EglContextWrapper.currentContext();
        mInputSurface.makeCurrent();
        GLES20.glViewport(0, 0, mWidth, mHeight);
        sample.getFbo().drawFrame();
        mInputSurface.setPresentationTime(sample.getPresentationTimeUs() * 1000);
        mInputSurface.swapBuffers();
        parentContext.makeCurrent();

        drainEncoder(false);
    }

    /**
     * Ends the input stream and writes every frame still inside the encoder.
     */
    public void flush() {
        mVideoEncoder.signalEndOfInputStream();
        drainEncoder(true);
    }

    /**
     * Without endOfStream, loops until no output is ready within TIMEOUT_US. With it, keeps
     * waiting (up to MAX_EOS_TRIES empty dequeues) until the end-of-stream buffer arrives.
     */
    private void drainEncoder(boolean endOfStream) {
        int emptyTries = 0;
        while (true) {
            int encoderStatus = mVideoEncoder.dequeueOutputBuffer(mInfo, TIMEOUT_US);
            if (encoderStatus == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!endOfStream || ++emptyTries >= MAX_EOS_TRIES) {
                    return;
                }
            } else if (encoderStatus == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                // The first format change names the track; the muxer starts once audio is there too.
                if (!mMuxer.isVideoTrackInitialized()) {
                    mMuxer.setVideoTrack(mVideoEncoder.getOutputFormat());
                }
            } else if (encoderStatus >= 0) {
                writeQueuedVideo();
                // Codec config data went into the format change, so it is not written as a frame.
                boolean isConfig = (mInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0;
                if (mInfo.size != 0 && !isConfig) {
                    ByteBuffer encodedData = mVideoEncoder.getOutputBuffer(encoderStatus);
                    encodedData.position(mInfo.offset);
                    encodedData.limit(mInfo.offset + mInfo.size);
                    if (mMuxer.hasStarted()) {
                        mMuxer.writeVideoData(encodedData, mInfo);
                    } else {
                        // Held until the muxer starts; the codec reuses both mInfo and the buffer.
                        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                        info.set(0, mInfo.size, mInfo.presentationTimeUs, mInfo.flags);
                        ByteBuffer copy = ByteBuffer.allocateDirect(mInfo.size);
                        copy.put(encodedData);
                        ((Buffer) copy).rewind();
                        mEncodedFrameQueue.add(Pair.create(info, copy));
                    }
                }
                mVideoEncoder.releaseOutputBuffer(encoderStatus, false);
                if ((mInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return;
                }
            }
        }
    }

    private void writeQueuedVideo() {
        while (mMuxer.hasStarted() && !mEncodedFrameQueue.isEmpty()) {
            mMuxer.writeVideoData(mEncodedFrameQueue.get(0).second, mEncodedFrameQueue.get(0).first);
            mEncodedFrameQueue.remove(0);
        }
    }

    @Override
    public void close() {
        mInputSurface.release();
        mVideoEncoder.stop();
        mVideoEncoder.release();
    }
}

/*
 * Encodes raw audio with a platform MediaCodec encoder and writes the encoded frames to a Muxer.
 * The constructor chooses an encoder for the format, starts it, takes the output format from a
 * single dequeue and registers it as the muxer's audio track. Callers then repeat
 * getNextInputBuffer, fill the returned buffer and call encode; each encode call first drains
 * ready output, then queues the input. A negative size queues end of stream. Output produced
 * before the muxer has started is copied into a FIFO queue and written once the muxer reports it
 * has started. Call flush and close when finished.
 */
package com.garmin.android.lib.video.codec;

import android.media.MediaCodec;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.util.Log;
import android.util.Pair;

import com.garmin.android.lib.base.system.Logger;

import java.io.Closeable;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

/**
 * Encodes audio buffers with MediaCodec and writes the encoded frames to a {@link Muxer}.
 */
public class AudioEncoder implements Closeable {
    private static final String TAG = AudioEncoder.class.getSimpleName();
    private static boolean debug = false;

    /**
     * Timeout used for both input and output dequeues. At 10000 µs, a call waits at most 10 ms
     * before the codec reports that nothing is available.
     */
    public static final int TIMEOUT_US = 10000;

    private final MediaCodec mAudioEncoder;
    private final Muxer mMuxer;
    /**
     * Holds the index from the last getNextInputBuffer call, which can be negative when no buffer
     * was free. It is reset to -1 after each queue, so every encode call needs its own
     * getNextInputBuffer call first.
     */
    private int mCurrentInputIndex = -1;
    /**
     * One BufferInfo is reused by every dequeue. Its fields are valid only until the next dequeue,
     * which is why frames held for later get their own copy of it.
     */
    private MediaCodec.BufferInfo mInfo = new MediaCodec.BufferInfo();
    private MediaFormat mOutputFormat;

    /**
     * Encoded frames that were produced before the muxer started, oldest first. Each pair holds a
     * copied BufferInfo and a copied byte buffer, because the codec's output buffer is released
     * right after it is read.
     */
    private ArrayList<Pair<MediaCodec.BufferInfo, ByteBuffer>> mEncodedFrameQueue = new ArrayList<>();

    public AudioEncoder(MediaFormat mediaFormat, Muxer muxer) throws IOException {
        String encoderName = getEncoderNameForType(mediaFormat);
        mAudioEncoder = MediaCodec.createByCodecName(encoderName);
        mAudioEncoder.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        mAudioEncoder.start();

        // Dequeue the output format if available
        mOutputFormat = getOutputFormat();
        // Only one dequeue of at most 10 ms is tried. Any result other than a format change leaves
        // the format null, so the codec is stopped and released here before the constructor fails.
        if (mOutputFormat == null) {
            mAudioEncoder.stop();
            mAudioEncoder.release();
            throw new IOException("Failed to get output format");        }

        mMuxer = muxer;
        // If the muxer already has an audio track, this encoder's output format is not registered
        // again.
        if (!mMuxer.isAudioTrackInitialized()) {
            mMuxer.setAudioTrack(mOutputFormat);
        }
    }

    private String getEncoderNameForType(MediaFormat mediaFormat) {
        MediaCodecList mediaCodecList = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
        String encoderName = mediaCodecList.findEncoderForFormat(mediaFormat);
        if (encoderName == null) {
            throw new IllegalArgumentException("Format not supported!");
        }
        return encoderName;
    }

    /**
     * Returns null unless this single dequeue reports a format change. The guard stops a second
     * call after the constructor has set mOutputFormat.
     */
    private MediaFormat getOutputFormat() throws IOException {
        if (mOutputFormat != null) {
            throw new IOException("Cannot get output format twice");
        }
        MediaFormat outputFormat = null;
        int encoderStatus = mAudioEncoder.dequeueOutputBuffer(mInfo, TIMEOUT_US);
        if (encoderStatus == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
            outputFormat = mAudioEncoder.getOutputFormat();
            Logger.d(TAG, "Audio encoder output format change: " + outputFormat);
        }
        return outputFormat;
    }

    /**
     * Returns null when no input buffer frees up within TIMEOUT_US. The negative index is still
     * stored, so a following encode call throws instead of queuing.
     */
    public ByteBuffer getNextInputBuffer() {
        final int inputBufferId = mAudioEncoder.dequeueInputBuffer(TIMEOUT_US);
        mCurrentInputIndex = inputBufferId;
        if (inputBufferId >= 0) {
            return mAudioEncoder.getInputBuffer(inputBufferId);
        } else {
            return null;
        }
    }

    public void encode(int size, long presentationTimeUs) {
        if (debug) {
            Logger.d(TAG, "Encoding audio frame " + presentationTimeUs);
        }
        drainEncoder();

        // Draining before queuing frees output slots, so the codec does not stall while the caller
        // keeps adding input.
        if (mCurrentInputIndex >= 0) {
            if (size >= 0) {
                mAudioEncoder.queueInputBuffer(
                        mCurrentInputIndex, 0, size, presentationTimeUs, 0);
            } else {
                if (debug) {
                    Log.d(TAG, "InputBuffer End of Stream");
                }
                // The end-of-stream buffer carries no data and a timestamp of 0. Only the flag
                // matters to the codec.
                mAudioEncoder.queueInputBuffer(
                        mCurrentInputIndex, 0, 0,
                        0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            }
            mCurrentInputIndex = -1;
        } else {
            throw new IllegalStateException(
                    "VideoDecoder: Must call getNextInputBuffer before queueInputBuffer");
        }
    }

    /**
     * Loops until the codec has no output ready within the timeout, or until it returns a buffer
     * flagged end of stream. The format-change status is accepted only because the constructor has
     * already read the format.
     */
    private void drainEncoder() {
        final int TIMEOUT_USEC = 10000;

        boolean drain = true;
        boolean endOfStream = false;
        while (drain && !endOfStream) {
            int encoderStatus = mAudioEncoder.dequeueOutputBuffer(mInfo, TIMEOUT_USEC);
            switch (encoderStatus) {
                case MediaCodec.INFO_TRY_AGAIN_LATER:
                    if (debug) {
                        Log.d(TAG, "INFO_TRY_AGAIN_LATER");
                    }
                    drain = false;
                    break;
                case MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED:
                    if (debug) {
                        Log.d(TAG, "INFO_OUTPUT_BUFFERS_CHANGED");
                    }
                    break;
                case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED:
                    if (mOutputFormat == null) {
                        throw new IllegalStateException("Must get output format before draining encoder");
                    }
                    break;
                default:
                    if (debug) {
                        Log.d(TAG, "We have data");
                    }
                    // Frames that were queued earlier are written before the current one, so the
                    // muxer receives timestamps in the order the codec produced them.
                    writeQueuedAudio();
                    // Buffers with zero size, such as a bare end-of-stream marker, are not written
                    // or queued, but they are still released below.
                    if(mInfo.size != 0) {
                        ByteBuffer encodedAudioBuffer = mAudioEncoder.getOutputBuffer(encoderStatus);
                        // Limits the buffer to the valid bytes. For example, offset 16 and size
                        // 100 give position 16 and limit 116.
                        encodedAudioBuffer.position(mInfo.offset);
                        encodedAudioBuffer.limit(mInfo.offset + mInfo.size);
                        // Before the muxer starts, the data must be copied, because the codec
                        // reuses this output buffer after releaseOutputBuffer.
                        if (!mMuxer.hasStarted()) {
                            if (debug) {
                                Logger.d(TAG, "We tried encoding an audio frame before muxer was started");
                            }
                            MediaCodec.BufferInfo bufferToQueue = new MediaCodec.BufferInfo();
                            bufferToQueue.set(
                                    mInfo.offset,
                                    mInfo.size,
                                    mInfo.presentationTimeUs,
                                    mInfo.flags);
                            mEncodedFrameQueue.add(Pair.create(bufferToQueue, copy(encodedAudioBuffer)));
                        } else {
                            if (debug) {
                                Log.d(TAG, "Writing audio data " + mInfo.presentationTimeUs);
                            }
                            mMuxer.writeAudioData(encodedAudioBuffer, mInfo);
                        }
                    }

                    // The end-of-stream check runs whether or not data was written, so the loop
                    // ends on the final buffer.
                    if ((mInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        endOfStream = true;
                    }
                    mAudioEncoder.releaseOutputBuffer(encoderStatus, false);
                    break;
            }
        }
    }

    /**
     * Stops at the first frame if the muxer has not started yet. Frames are written and removed
     * from the front, which keeps FIFO order.
     */
    private void writeQueuedAudio() {
        while (mMuxer.hasStarted() && !mEncodedFrameQueue.isEmpty()) {
            if (debug) {
                Log.d(TAG, "Writing audio data " + mEncodedFrameQueue.get(0).first.presentationTimeUs);
            }
            mMuxer.writeAudioData(mEncodedFrameQueue.get(0).second, mEncodedFrameQueue.get(0).first);
            mEncodedFrameQueue.remove(0);
        }
    }

    /**
     * Copies every byte up to the limit into a new direct buffer, so offsets keep their meaning.
     * With position 16 and limit 116, all 116 bytes from index 0 are copied, then both buffers are
     * set back to position 16. The copy's limit is its capacity, 116, so its readable range
     * matches the source.
     */
    private static ByteBuffer copy(ByteBuffer src) {
        int capacity = src.limit();
        int position = src.position();
        ByteOrder order = src.order();
        ByteBuffer dst = ByteBuffer.allocateDirect(capacity);
        ((Buffer) src).rewind();
        dst.order(order);
        dst.put(src);
        ((Buffer) dst).position(position);
        ((Buffer) src).position(position);
        return dst;
    }

    /**
     * Draining first sends output that is already encoded to the muxer or the queue.
     * MediaCodec.flush then discards everything still pending in the codec.
     */
    public void flush() {
        drainEncoder();
        mAudioEncoder.flush();
    }

    /**
     * Only the codec is stopped and released. The muxer is left as it is, and frames still in the
     * queue are not written here.
     */
    @Override
    public void close() {
        mAudioEncoder.stop();
        mAudioEncoder.release();
    }
}

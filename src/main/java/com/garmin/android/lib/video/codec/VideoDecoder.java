/*
 * Decodes AVC video with a MediaCodec that renders into a DecoderOutputSurface, then copies each
 * rendered frame into an FBO-backed MediaSample from a shared MediaSamplePool. The constructor
 * configures and starts the codec at once. Callers then call getNextInputBuffer followed by
 * queueInputBuffer to feed compressed data, and getNextSample to pull decoded frames. Decoded
 * samples are held one frame behind in a queue so each frame's duration can be set from the next
 * frame's timestamp. flush and close return queued samples to the pool, and close also tears down
 * the codec, surface and callback thread and restores the EGL context captured at start.
 */
package com.garmin.android.lib.video.codec;

import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaCodecList;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.opengl.Matrix;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Size;

import androidx.annotation.Keep;

import com.garmin.android.lib.base.system.Logger;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.LinkedList;

@Keep
public class VideoDecoder implements Closeable {

    private static final String TAG = VideoDecoder.class.getSimpleName();
    private static final int MICRO_SECONDS_PER_MILLISECOND = 1000;

    /**
     * 100 ms minus 30 ms gives a 70,000 µs dequeue wait used when highest quality is off, against
     * 200,000 µs for high quality.
     */
    public static final int RESPONSIVE_TIMEOUT_US = 100 * MICRO_SECONDS_PER_MILLISECOND - 30*MICRO_SECONDS_PER_MILLISECOND;
    public static final int HIGH_QUALITY_TIMEOUT_US = 200 * MICRO_SECONDS_PER_MILLISECOND;

    /**
     * getNextSample returns a frame only when more than this many are queued, so with 1 a frame
     * leaves once its successor has arrived.
     */
    private static final int MIN_SAMPLES = 1;

    private Integer mInputVideoWidth;
    private Integer mInputVideoHeight;
    private Integer mOutputVideoWidth;
    private Integer mOutputVideoHeight;

    private static boolean debug = false;
    // If this is set, the VideoDecoder will write the decoder frames to file.
    public static boolean writesample = false;

    /**
     * Stream length in microseconds from KEY_DURATION, or -1; the format built by the constructor
     * sets no duration, so on that path it stays -1.
     */
    private long mDuration = -1;

    private MediaFormat mInputVideoFormat;
    private MediaCodec mVideoDecoder;
    /**
     * Decoded frames waiting to be returned, oldest first; each holds a pool sample marked
     * unavailable until released.
     */
    private LinkedList<MediaSample> mSamples = new LinkedList<>();
    private MediaSamplePool mMediaSamplePool;
    private EglContextWrapper mParentContext;
    /**
     * 4x4 texture transform reused for every frame: identity for RTP decoding, otherwise read from
     * the SurfaceTexture.
     */
    private float[] mSTMatrix = new float[16];

    // Thread used to handle callbacks of the decoder output surface
    private final HandlerThread mCallbackThread = new HandlerThread("Decoder Callback Thread");

    /**
     * Reused by every dequeueOutputBuffer call; getNextSample reads its flags, size and
     * presentationTimeUs straight after each dequeue.
     */
    private MediaCodec.BufferInfo mInfo = new MediaCodec.BufferInfo();

    /*
     * Once getNextInputBuffer is called, the index of that buffer is stored and must be passed to queueInputBuffer
     * once copying data to the buffer is complete.
     */
    private int mCurrentInputIndex;

    private DecoderOutputSurface mOutputSurface;
    private ByteBuffer mPixelBuf;

    // If this decoder is to be used as a Decoder for RTP
    private boolean mRTPDecoder = false;
    /**
     * Selects the dequeue timeout for both input and output: 200 ms when true, 70 ms when false.
     */
    private boolean mIsHighestQuality = true;
    // Set once the output buffer flagged end of stream has been dequeued; cleared by flush.
    private boolean mOutputEoS = false;

    /**
     * Builds an AVC format holding only the input width and height, then runs init and start, so
     * the codec is ready to decode on return.
     */
    public VideoDecoder(MediaSamplePool mediaSamplePool, Size inputVideoSize,
                        Size outputVideoSize) throws IOException {
        mMediaSamplePool = mediaSamplePool;
        long timenow = System.currentTimeMillis();
        MediaExtractor mediaExtractor = new MediaExtractor();
        mediaExtractor.release();

        MediaFormat mediaFormat = new MediaFormat();

        mediaFormat.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_AVC);
        mediaFormat.setInteger(MediaFormat.KEY_WIDTH, inputVideoSize.getWidth());
        mediaFormat.setInteger(MediaFormat.KEY_HEIGHT, inputVideoSize.getHeight());

        init(mediaFormat, outputVideoSize);
        start();

        Logger.e(TAG, "Decoder initialization took " + (System.currentTimeMillis() - timenow));
    }

    private void init(MediaFormat inputMediaFormat, Size outputVideoSize) throws IOException{

        // Input comes first because initOutput falls back to the input size. The callback thread
        // starts before start(), which needs its Looper for the surface Handler.
        initInput(inputMediaFormat);
        initOutput(outputVideoSize);

        mCallbackThread.start();
    }

    private void initInput(MediaFormat inputFormat) throws IOException{

        MediaCodecList mediaCodecList = new MediaCodecList(MediaCodecList.REGULAR_CODECS);

        String codecName = mediaCodecList.findDecoderForFormat(inputFormat);

        // The codec is created only after these checks pass; a missing decoder or a missing width
        // or height throws IllegalArgumentException.
        if (codecName == null || !inputFormat.containsKey(MediaFormat.KEY_WIDTH) ||
                !inputFormat.containsKey(MediaFormat.KEY_HEIGHT)) {
            throw new IllegalArgumentException("Format not supported!");
        }

        mVideoDecoder = MediaCodec.createByCodecName(codecName);
        mInputVideoFormat = inputFormat;
        mInputVideoHeight = mInputVideoFormat.getInteger(MediaFormat.KEY_HEIGHT);
        mInputVideoWidth = mInputVideoFormat.getInteger(MediaFormat.KEY_WIDTH);

        if (mInputVideoFormat.containsKey(MediaFormat.KEY_DURATION)) {
            mDuration = mInputVideoFormat.getLong(MediaFormat.KEY_DURATION);
        }

        Logger.e(TAG, "width: " + mInputVideoWidth + " height: " + mInputVideoHeight);

    }
    private void initOutput(Size outputVideoSize){
        // A null outputVideoSize keeps the decoded size, e.g. 1280x720 in gives 1280x720 out;
        // otherwise the output surface is created at the requested size.
        mOutputVideoWidth = mInputVideoWidth;
        mOutputVideoHeight = mInputVideoHeight;
        if (outputVideoSize != null) {
            mOutputVideoWidth = outputVideoSize.getWidth();
            mOutputVideoHeight = outputVideoSize.getHeight();
        }
    }

    private void start() throws IOException {
        if (debug) {
            Logger.d(TAG, "Starting VideoDecoder");
        }

        // The surface is made once, with the EGL context current at that moment recorded as its
        // parent.
        if (mOutputSurface == null) {
            mParentContext = EglContextWrapper.currentContext();
            Handler handler = new Handler(mCallbackThread.getLooper());
            mOutputSurface = new DecoderOutputSurface(mOutputVideoWidth, mOutputVideoHeight,
                    mParentContext.Context, handler);
        }

        try {
            mVideoDecoder.configure(mInputVideoFormat, mOutputSurface.getSurface(), null, 0);
            mVideoDecoder.start();
        } catch (MediaCodec.CodecException e) {
            mVideoDecoder.release();
            mCallbackThread.quit();
            mOutputSurface.release();
            mOutputSurface = null;
            mParentContext.makeCurrent();
            throw new IllegalArgumentException("Codec configuration failed!");
        }

        if (debug) {
            Logger.e(TAG, "Video Decoder info: " + mVideoDecoder.getCodecInfo());
        }
    }

    public ByteBuffer getNextInputBuffer() {
        // The index is kept for queueInputBuffer; a negative index means no buffer came free
        // within the timeout, and null is returned.
        mCurrentInputIndex = mVideoDecoder.dequeueInputBuffer(mIsHighestQuality ? HIGH_QUALITY_TIMEOUT_US : RESPONSIVE_TIMEOUT_US);
        if (mCurrentInputIndex >= 0) {
            return mVideoDecoder.getInputBuffer(mCurrentInputIndex);
        } else {
            return null;
        }
    }

    public void queueInputBuffer(int sampleSize, long sampleTimeUs) {

        // A negative index, from a timed-out dequeue or one already consumed, means there is no
        // buffer to queue.
        if (mCurrentInputIndex < 0) {
            throw new IllegalStateException("VideoDecoder: Must call getNextInputBuffer before queueInputBuffer");
        }

        // A negative sampleSize is the end-of-stream signal: an empty buffer flagged
        // BUFFER_FLAG_END_OF_STREAM is queued instead of data.
        if (sampleSize >= 0) {
            if (debug) {
                Log.d(TAG, "InputBuffer aSampleSize: " + sampleSize + " aSampleTimeUs: " + sampleTimeUs);
            }
            mVideoDecoder.queueInputBuffer(mCurrentInputIndex, 0, sampleSize, sampleTimeUs, 0);
        } else {
            if (debug) {
                Log.d(TAG, "InputBuffer End of Stream");
            }
            mVideoDecoder.queueInputBuffer(mCurrentInputIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
        }

        // The index has been consumed; getNextInputBuffer must be called again
        mCurrentInputIndex = -1;
    }

    public void flush() {
        // Discards pending codec buffers, returns queued samples to the pool and clears the
        // end-of-stream state so decoding can start again.
        mVideoDecoder.flush();
        for (MediaSample s : mSamples) {
            s.release();
        }
        mSamples.clear();
        mOutputEoS = false;
    }

    public void setHighestQuality(boolean highestQuality){
        mIsHighestQuality = highestQuality;
    }

    public MediaSample getNextSample() {
        int decoderStatus = MediaCodec.INFO_TRY_AGAIN_LATER;

        // The two INFO codes below carry no frame, and INFO_TRY_AGAIN_LATER means nothing arrived
        // in time, yet the queue may still yield a sample.
        decoderStatus = mVideoDecoder.dequeueOutputBuffer(mInfo, mIsHighestQuality ? HIGH_QUALITY_TIMEOUT_US : RESPONSIVE_TIMEOUT_US);

        boolean isEoS = false;
        MediaSample currentOutputSample = null;
        if (decoderStatus == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
            if (debug) {
                Log.e(TAG, "INFO_OUTPUT_BUFFERS_CHANGED");
            }
        } else if (decoderStatus == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
            if (debug) {
                Log.e(TAG, "INFO_OUTPUT_FORMAT_CHANGED: " + mVideoDecoder.getOutputFormat());
            }
        } else if (decoderStatus != MediaCodec.INFO_TRY_AGAIN_LATER) {
            if (debug) {
                Log.e(TAG, "We have data");
            }
            // mOutputEoS stays set across calls, so later calls keep draining the queue after the
            // codec stops producing frames.
            if ((mInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                if (debug) {
                    Log.e(TAG, "OutputBuffer BUFFER_FLAG_END_OF_STREAM");
                }
                isEoS = true;
                mOutputEoS = true;
            }

            // An end-of-stream buffer with no payload is released unrendered; any other buffer is
            // rendered to the output surface and waited for before its texture is read.
            if (!isEoS || mInfo.size > 0) {
                mVideoDecoder.releaseOutputBuffer(decoderStatus, true);
                mOutputSurface.awaitImage();

                // Takes a free pool sample or grows the pool, so this call does not wait on the
                // pool.
                currentOutputSample = mMediaSamplePool.getNextAvailableSampleLazyLoad();
                currentOutputSample.setPresentationTimeUs(mInfo.presentationTimeUs);
                if (mRTPDecoder) {
                    Matrix.setIdentityM(mSTMatrix, 0);
                }
                else {
                    mOutputSurface.getSurfaceTexture().getTransformMatrix(mSTMatrix);
                }

                // Copies the frame from the decoder's OES texture into the sample's own FBO using
                // the transform chosen above.
                currentOutputSample.getFbo().copyOesTexture(mOutputSurface.getTextureRenderer().getTextureId(), mSTMatrix);

                if (writesample) {
                    boolean success = writeSampleToFile(currentOutputSample);
                    if (!success) {
                        Logger.e(TAG, "Failed to write file sample to file");
                    } else {
                        Logger.e(TAG, "Wrote sample to file");
                    }
                    Logger.e(TAG, "Get Next Sample: " + currentOutputSample.getPresentationTimeUs());
                }
            } else {
                mVideoDecoder.releaseOutputBuffer(decoderStatus, false);
            }

        }

        // Wait to have some samples in the queue, except if we're at EoS
        if (currentOutputSample != null) {
            // The previous frame's duration is the gap between timestamps, e.g. previous at 33,333
            // µs and current at 66,667 µs gives 33,334 µs.
            MediaSample previousSample = mSamples.peekLast();
            if (previousSample != null) {
                previousSample.setDurationUs(currentOutputSample.getPresentationTimeUs() - previousSample.getPresentationTimeUs());
            }
            mSamples.offerLast(currentOutputSample);
        }

        MediaSample nextSample = null;
        // With MIN_SAMPLES 1, a sample leaves only once two are queued, so its duration is already
        // set; at end of stream the queue drains one sample per call and then yields null.
        if ((mSamples.size() > MIN_SAMPLES) || isEoS || mOutputEoS) {
            nextSample = mSamples.pollFirst();

            if (nextSample != null) {
                // A duration still at -1 means no later frame set it: it becomes mDuration minus
                // the timestamp, e.g. 5,000,000 − 4,966,667 = 33,333 µs, or 10 µs when the length
                // is unknown.
                if (nextSample.getDurationUs() == -1) {
                    if (mDuration >= 0) {
                        nextSample.setDurationUs(mDuration - nextSample.getPresentationTimeUs());
                    } else {
                        nextSample.setDurationUs(10);
                    }
                }
            }
        }

        if (debug) {
            if (nextSample != null) {
                Logger.d(TAG, "Requested frame Returned: " + nextSample.getPresentationTimeUs());
            } else {
                Logger.d(TAG, "Requested frame null!");
            }
        }

        return nextSample;
    }

    @Override
    public void close() throws IOException {
        if (debug) {
            Logger.d(TAG, "Closing VideoDecoder");
        }
        try {
            // stop throws IllegalStateException when the codec is not running; it is only logged
            // so the rest of the teardown still runs.
            mVideoDecoder.stop();
        }
        catch (IllegalStateException e) {
            Logger.e(TAG, "VideoDecoder IllegalState Exception when calling decoder.stop()");
        }

        for(final MediaSample s : mSamples){
            // Queued samples go back to the pool before the codec is released.
            s.release(); // return this to the mediaSamplePool
        }
        mSamples.clear();

        mVideoDecoder.release();

        // Kill callback thread
        mCallbackThread.quit();

        mMediaSamplePool = null;

        try {
            if (mOutputSurface != null) {
                mOutputSurface.release();
                mOutputSurface = null;
            }
        } catch (Exception e) {
            Logger.e(TAG, "Couldn't release VideoDecoder mOutputSurface properly");
        }

        try {
            // Makes current again the EGL context that was current when start created the surface.
            mParentContext.makeCurrent();
        } catch (Exception e) {
            Logger.e(TAG, "[OpenGL] Parent context could not be restored!");
        }
    }

    private boolean writeSampleToFile(MediaSample sample) {
        // The file path is built from the sample's timestamp, and this runs only while the static
        // writesample flag is set.
        String filename = Environment.getExternalStorageDirectory() + "/TestOutput/fbo" + sample.getPresentationTimeUs() + ".png";
        return sample.writeToFile(filename);
    }

    private void writeOutputSurfaceToFile(long time) throws IOException  {
        String filename = Environment.getExternalStorageDirectory() + "/TestOutput/decoder" + time + ".png";

        ByteBuffer buf = getPixelBuffer();

        // Draws the latest image before its pixels are read back into the shared buffer.
        this.mOutputSurface.drawImage();

        this.mOutputSurface.getPixels(buf);

        writePixelsToImage(buf, filename, mOutputSurface.getWidth(), mOutputSurface.getHeight());
    }

    private void writePixelsToImage(ByteBuffer pixelBuf, String filename, int width, int height) throws IOException {
        BufferedOutputStream bos = null;
        try {
            File f = new File(filename);
            File parent = f.getParentFile();

            // Any existing file is replaced, and missing parent directories are created.
            f.delete();
            parent.mkdirs();

            f.createNewFile();
            bos = new BufferedOutputStream(new FileOutputStream(f));
            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Rewinds so the copy starts at the first byte; the bitmap needs width*height*4 bytes
            // of ARGB_8888 data.
            pixelBuf.rewind();
            bmp.copyPixelsFromBuffer(pixelBuf);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, bos);
            bmp.recycle();

        } finally {
            // The stream is closed even when compression throws.
            if (bos != null) bos.close();
        }
    }

    private ByteBuffer getPixelBuffer() {
        if (mPixelBuf == null) {
            // Sized for the larger of input and output at 4 bytes per pixel, e.g. 1920x1080 in and
            // 1280x720 out gives 8,294,400 bytes; allocated once and then reused.
            int input_pixels = mInputVideoWidth * mInputVideoHeight * 4;
            int output_pixels = mOutputVideoWidth * mOutputVideoHeight * 4;
            mPixelBuf = ByteBuffer.allocateDirect(Math.max(input_pixels, output_pixels));
        }
        return mPixelBuf;
    }
}

/*
 * Wraps an OkHttp request body so each chunk written to the network reports a running byte count
 * to an UploadProgressListener. Content type and length come from the delegate; writeTo routes the
 * delegate's output through a CountingSink.
 */
package com.garmin.android.lib.network;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody extends RequestBody {
    protected RequestBody mDelegate;
    protected UploadProgressListener mListener;
    protected CountingSink mCountingSink;

    public ProgressRequestBody(final RequestBody delegate, final UploadProgressListener listener) {
        mDelegate = delegate;
        mListener = listener;
    }

    @Override
    public MediaType contentType() {
        return mDelegate.contentType();
    }

    @Override
    public long contentLength() {
        try {
            return mDelegate.contentLength();
        } catch (final IOException e) {
            e.printStackTrace();
        }
        // -1 is OkHttp's value for an unknown length, and the listener then receives it as
        // contentLength.
        return -1;
    }

    @Override
    public void writeTo(final BufferedSink sink) throws IOException {

        // A new CountingSink per write restarts the count at zero if OkHttp writes the body again.
        mCountingSink = new CountingSink(sink);
        final BufferedSink bufferedSink = Okio.buffer(mCountingSink);
        mDelegate.writeTo(bufferedSink);
        // Flushing pushes any still-buffered bytes into the CountingSink, so the last progress
        // report reaches the full length.
        bufferedSink.flush();
    }

    protected final class CountingSink extends ForwardingSink {
        private long mBytesWritten = 0;

        public CountingSink(final Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(final Buffer source, final long byteCount) throws IOException {
            super.write(source, byteCount);
            // Example: writes of 6000 then 4000 bytes of a 10000 byte body report (6000, 10000)
            // and then (10000, 10000).
            mBytesWritten += byteCount;
            mListener.notifyProgress(mBytesWritten, contentLength());
        }
    }

    public interface UploadProgressListener {
        void notifyProgress(final long bytesWritten, final long contentLength);
    }
}

/*
 * Drives HttpFileDownloader against an HttpServer on a loopback port chosen by the system, with
 * one handler that plays the server side of every case. Fields that the handler writes and the
 * test reads are volatile because the server runs on its own threads. Outcomes arrive in Delegate,
 * and awaitEnd pumps the main looper until an end callback has run.
 */
package com.garmin.android.lib.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The download path against a server on this machine: a whole download with progress, the resume
 * of a partial file through a Range request, a file that was already complete (416) and an error
 * status.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HttpFileDownloaderTest {

    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    private final byte[] mContent = new byte[10000];
    private HttpServer mServer;
    private volatile String mReceivedRange;
    /**
     * 200 means serve the content; any other value is sent bare, with no body.
     */
    private volatile int mStatus = 200;
    /**
     * When this is set, the Range header is still recorded but the whole content is sent with 200,
     * as from a server without range support.
     */
    private volatile boolean mIgnoreRange;

    /**
     * Records every callback; mEnds counts completions and failures together, so a test can
     * require exactly one outcome.
     */
    private static class Delegate implements HttpFileDownloaderDelegateIntf {
        final List<Double> mProgress = new ArrayList<>();
        String mCompletedPath;
        ErrorType mErrorType;
        String mMessage;
        int mEnds;

        @Override
        public void downloadProgressChanged(String id, double progress) {
            mProgress.add(progress);
        }

        @Override
        public void downloadCompleted(String id, String path) {
            mEnds++;
            mCompletedPath = path;
        }

        @Override
        public void downloadFailed(String id, ErrorType errorType, String message) {
            mEnds++;
            mErrorType = errorType;
            mMessage = message;
        }
    }

    @Before
    public void setUp() throws Exception {
        for (int i = 0; i < mContent.length; i++) {
            // A pattern that changes with position rather than all zeros, so data written at a
            // wrong offset is likely to fail the array comparisons.
            mContent[i] = (byte) (i * 31);
        }
        // Port 0 lets the system pick a free port; url() reads it back from the server's address.
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/", exchange -> {
            mReceivedRange = exchange.getRequestHeaders().getFirst("Range");
            int from = 0;
            if (mReceivedRange != null && !mIgnoreRange) {
                // Strips "bytes=" and the trailing dash of an open range, so "bytes=4000-" gives
                // 4000.
                from = Integer.parseInt(mReceivedRange.substring("bytes=".length(), mReceivedRange.length() - 1));
            }
            if (mStatus != 200) {
                exchange.sendResponseHeaders(mStatus, -1);
            } else if (from >= mContent.length) {
                exchange.getResponseHeaders().add("Content-Range", "bytes */" + mContent.length);
                // The 416 goes out with no body (-1), and its Content-Range names the full length
                // of 10000.
                exchange.sendResponseHeaders(416, -1);
            } else {
                // A resume from 4000 gets 206 with the remaining 6000 bytes; a request from 0 gets
                // a plain 200 with all 10000.
                exchange.sendResponseHeaders(from == 0 ? 200 : 206, mContent.length - from);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(mContent, from, mContent.length - from);
                }
            }
            exchange.close();
        });
        mServer.start();
    }

    @After
    public void tearDown() {
        mServer.stop(0);
    }

    private String url() {
        return "http://" + mServer.getAddress().getHostString() + ":" + mServer.getAddress().getPort() + "/media/clip.mp4";
    }

    private static void awaitEnd(Delegate delegate) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (delegate.mEnds == 0 && System.currentTimeMillis() < end) {
            // Idling runs whatever has been posted to the main looper, which Robolectric holds
            // until it is idled; the loop gives up after 10 s rather than hang.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void aWholeDownloadReportsProgressAndLeavesOnlyTheFile() throws Exception {
        // The parent folder media does not exist yet, so the download has to create it.
        File target = new File(mFolder.getRoot(), "media/clip.mp4");
        HttpFileDownloader downloader = new HttpFileDownloader("d1", url(), target.getPath());
        Delegate delegate = new Delegate();

        downloader.start(delegate);
        awaitEnd(delegate);

        assertNull(delegate.mMessage, delegate.mErrorType);
        // A file that is absent at the start is fetched with no Range header.
        assertNull(mReceivedRange);
        assertEquals(target.getPath(), delegate.mCompletedPath);
        assertArrayEquals(mContent, Files.readAllBytes(target.toPath()));
        // The data passes through a sibling .temp file, which must be gone once the download
        // completes.
        assertFalse(new File(target.getPath() + ".temp").exists());
        assertEquals(HttpFileDownloaderIntf.DownloaderStatus.eComplete, downloader.getStatus());
        assertFalse(delegate.mProgress.isEmpty());
        double last = 0;
        for (double progress : delegate.mProgress) {
            // Progress must rise strictly and never pass 1, so no value repeats.
            assertTrue(progress > last && progress <= 1.0);
            last = progress;
        }
        // Progress is reported in steps of at least 0.01, so the last one is within 0.01 of 1.
        assertTrue(last >= 0.99);
    }

    @Test
    public void aPartialFileIsResumedAndACompleteOneAnswered416IsDone() throws Exception {
        File target = mFolder.newFile("clip.mp4");
        // Leaves the first 4000 bytes on disk as a partial download.
        Files.write(target.toPath(), Arrays.copyOf(mContent, 4000));

        Delegate resumed = new Delegate();
        new HttpFileDownloader("d2", url(), target.getPath()).start(resumed);
        awaitEnd(resumed);

        // The resume asks for the rest starting at the current file length, and the 6000 bytes of
        // the 206 are appended to form the whole content.
        assertEquals("bytes=4000-", mReceivedRange);
        assertEquals(target.getPath(), resumed.mCompletedPath);
        assertArrayEquals(mContent, Files.readAllBytes(target.toPath()));

        Delegate again = new Delegate();
        new HttpFileDownloader("d3", url(), target.getPath()).start(again);
        awaitEnd(again);

        // The file is now complete, so the request starts at 10000; the handler's 416 must count
        // as completion, not as an error, and leave the file untouched.
        assertEquals("bytes=10000-", mReceivedRange);
        assertNull(again.mErrorType);
        assertEquals(target.getPath(), again.mCompletedPath);
        assertArrayEquals(mContent, Files.readAllBytes(target.toPath()));
    }

    @Test
    public void aServerThatIgnoresTheRangeStillLeavesTheWholeFileOnce() throws Exception {
        mIgnoreRange = true;
        File target = mFolder.newFile("clip.mp4");
        Files.write(target.toPath(), Arrays.copyOf(mContent, 4000));

        Delegate delegate = new Delegate();
        new HttpFileDownloader("d5", url(), target.getPath()).start(delegate);
        awaitEnd(delegate);

        // The range is requested, but the 200 with the full body must replace the partial file
        // rather than be appended after its 4000 bytes.
        assertEquals("bytes=4000-", mReceivedRange);
        assertEquals(target.getPath(), delegate.mCompletedPath);
        assertArrayEquals(mContent, Files.readAllBytes(target.toPath()));
    }

    @Test
    public void anErrorStatusFailsWithoutAFile() throws Exception {
        mStatus = 404;
        File target = new File(mFolder.getRoot(), "missing.mp4");
        HttpFileDownloader downloader = new HttpFileDownloader("d4", url(), target.getPath());
        Delegate delegate = new Delegate();
        downloader.start(delegate);
        awaitEnd(delegate);

        // A 404 maps to eOther, and the status appears in the message.
        assertEquals(HttpFileDownloaderDelegateIntf.ErrorType.eOther, delegate.mErrorType);
        assertTrue(delegate.mMessage.contains("404"));
        assertFalse(target.exists());
        // Exactly one end callback, so the failure is not followed by a completion.
        assertEquals(1, delegate.mEnds);
    }
}

/*
 * Uploads a 10-byte file to an HttpServer on a loopback port and checks both what arrives there
 * and what the callback hears. The handler records the method, the X-Title header, the
 * Authorization header and the body, then answers with the status in mStatus, the body "stored"
 * and an X-Id header. Each test waits on the Callback's latch, which either outcome releases, so a
 * missing callback shows up as an await that returns false after 10 seconds. The second test also
 * points an upload at a port where nothing listens.
 */
package com.garmin.android.lib.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The upload path, against a server on this machine: the file is the body, the info's headers and
 * OAuth signature go along, every http answer completes the upload and only a failed connection
 * is an error. The factory handed to the native layer makes these uploaders.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HttpFileUploaderTest {

    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    private HttpServer mServer;
    private volatile String mReceivedMethod;
    private volatile String mReceivedBody;
    private volatile String mReceivedHeader;
    private volatile String mReceivedAuthorization;
    /**
     * Every status gets the same answer body, so a test can check that an error code still
     * completes the upload.
     */
    private volatile int mStatus = 201;

    private static class Callback extends HttpFileUploaderCallbackIntf {
        final CountDownLatch mDone = new CountDownLatch(1);
        /**
         * These stay at -1 until the first progress report, so a missing report cannot pass as
         * zero bytes.
         */
        long mLastWritten = -1;
        long mLastLength = -1;
        HttpUploadResponse mResponse;
        String mError;

        @Override
        public void ReportProgress(long bytesWritten, long contentLength) {
            mLastWritten = bytesWritten;
            mLastLength = contentLength;
        }

        @Override
        public void UploadComplete(HttpUploadResponse response) {
            mResponse = response;
            mDone.countDown();
        }

        @Override
        public void ReportError(String message) {
            mError = message;
            mDone.countDown();
        }
    }

    @Before
    public void setUp() throws Exception {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/", exchange -> {
            mReceivedMethod = exchange.getRequestMethod();
            mReceivedHeader = exchange.getRequestHeaders().getFirst("X-Title");
            mReceivedAuthorization = exchange.getRequestHeaders().getFirst("Authorization");
            try (InputStream in = exchange.getRequestBody()) {
                // Read in full so the test can compare it with the file's contents.
                mReceivedBody = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            byte[] answer = "stored".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("X-Id", "42");
            exchange.sendResponseHeaders(mStatus, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        mServer.start();
    }

    @After
    public void tearDown() {
        mServer.stop(0);
    }

    private HttpFileUploadInfo info(String uri, OAuthCredentials oauth) throws Exception {
        File file = mFolder.newFile();
        // Ten ASCII digits, so the upload's byte count is 10 and the received body is easy to
        // compare.
        Files.write(file.toPath(), "0123456789".getBytes(StandardCharsets.UTF_8));
        HashMap<String, String> headers = new HashMap<>();
        headers.put("X-Title", "My clip");
        // Builds the info for a PUT to uri with the X-Title header map, the file's path and the
        // given credentials, which may be null.
        return new HttpFileUploadInfo("PUT", null, null, uri, null, headers, file.getPath(), oauth);
    }

    private String serverUri() {
        return "http://" + mServer.getAddress().getHostString() + ":" + mServer.getAddress().getPort() + "/upload";
    }

    @Test
    public void uploadSendsTheFileWithItsHeadersAndSignature() throws Exception {
        OAuthCredentials oauth = new OAuthCredentials(
                new OAuth1Credentials("consumer", "consumerSecret", "token", "tokenSecret"), null);
        Callback callback = new Callback();

        // The uploader is obtained through the factory, so the object that the factory returns is
        // the one exercised.
        PlatformHttpFileUploaderIntf uploader = new HttpFileUploaderFactory().createHttpFileUploader();
        uploader.start(info(serverUri(), oauth), callback);

        assertTrue(callback.mDone.await(10, TimeUnit.SECONDS));
        assertNull(callback.mError);
        assertEquals("PUT", mReceivedMethod);
        assertEquals("0123456789", mReceivedBody);
        assertEquals("My clip", mReceivedHeader);
        assertNotNull(mReceivedAuthorization);
        // Only the scheme, the consumer key and the token are checked, because the nonce,
        // timestamp and signature of OAuth 1.0 change with every request.
        assertTrue(mReceivedAuthorization.startsWith("OAuth "));
        assertTrue(mReceivedAuthorization.contains("oauth_consumer_key=\"consumer\""));
        assertTrue(mReceivedAuthorization.contains("oauth_token=\"token\""));
        // The last progress report covers the whole body: 10 of 10 bytes.
        assertEquals(10, callback.mLastWritten);
        assertEquals(10, callback.mLastLength);
        assertEquals(201, callback.mResponse.getStatusCode());
        assertEquals("stored", callback.mResponse.getBody());
        // HttpServer's Headers class keeps only the first letter of a name in upper case, so X-Id
        // goes out as X-id, and that is the key looked up here.
        assertEquals("42", callback.mResponse.getHeaders().get("X-id").get(0));
    }

    @Test
    public void anErrorStatusCompletesAndAFailedConnectionReportsAnError() throws Exception {
        mStatus = 500;
        Callback answered = new Callback();
        new HttpFileUploader().start(info(serverUri(), null), answered);
        assertTrue(answered.mDone.await(10, TimeUnit.SECONDS));
        // A 500 is still an HTTP answer, so it ends in UploadComplete with that status, not in
        // ReportError.
        assertNull(answered.mError);
        assertEquals(500, answered.mResponse.getStatusCode());
        // Null credentials send no Authorization header at all.
        assertNull(mReceivedAuthorization);

        int closedPort;
        // Binding a socket and then closing it yields a port that is most likely unused, so the
        // connection is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        Callback refused = new Callback();
        HttpFileUploadInfo info = info("http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + closedPort + "/upload", null);
        new HttpFileUploader().start(info, refused);
        assertTrue(refused.mDone.await(10, TimeUnit.SECONDS));
        // A failed connection reports only an error, with no response object.
        assertNull(refused.mResponse);
        assertNotNull(refused.mError);
    }
}

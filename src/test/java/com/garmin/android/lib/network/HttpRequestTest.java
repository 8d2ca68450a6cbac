/*
 * Sends HttpRequest synchronously and asynchronously to an HttpServer on a loopback port, then
 * checks the request the server sees and the answers and errors handed back. The handler records
 * the method, Content-Type and body. It can block on mRelease to hold a request in flight, then
 * answers 200 with a JSON body and two X-Camera values. Asynchronous results land in Delegate.
 * awaitDelivery pumps the main looper until the first callback arrives, and closedUrl() supplies
 * an address where the connection fails.
 */
package com.garmin.android.lib.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The http request path against a server on this machine: the synchronous and the asynchronous
 * send, the body and content type of a post, and how failures and cancels are reported.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HttpRequestTest {

    private HttpServer mServer;
    private volatile String mReceivedMethod;
    private volatile String mReceivedBody;
    private volatile String mReceivedContentType;
    /**
     * Null except in the cancel test; when it is set, the handler waits on it for up to 10 s
     * before answering, which keeps that request open while it is cancelled.
     */
    private CountDownLatch mRelease;

    /**
     * mCalls counts both kinds of callback so a test can require exactly one, and mOnMainThread
     * records the thread on which the last one ran.
     */
    private static class Delegate extends AsyncHttpRequestDelegateIntf {
        String mRequestId;
        HttpResponse mResponse;
        ErrorType mErrorType;
        boolean mOnMainThread;
        int mCalls;

        @Override
        public void responseReceived(String requestId, HttpResponse response) {
            mCalls++;
            mRequestId = requestId;
            mResponse = response;
            // Comparing against the main looper lets the test show that delivery moves to the main
            // thread.
            mOnMainThread = Looper.myLooper() == Looper.getMainLooper();
        }

        @Override
        public void requestFailed(String requestId, ErrorType errorType, String message) {
            mCalls++;
            mRequestId = requestId;
            mErrorType = errorType;
            mOnMainThread = Looper.myLooper() == Looper.getMainLooper();
        }
    }

    @Before
    public void setUp() throws Exception {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/", exchange -> {
            mReceivedMethod = exchange.getRequestMethod();
            mReceivedContentType = exchange.getRequestHeaders().getFirst("Content-Type");
            try (InputStream in = exchange.getRequestBody()) {
                mReceivedBody = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            if (mRelease != null) {
                try {
                    // The wait has a limit, so a test that never counts down cannot stall the
                    // server thread for good.
                    mRelease.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            byte[] answer = "{\"ok\":true}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("X-Camera", "first");
            // Two values under one name, so the test can see which of them the response exposes.
            exchange.getResponseHeaders().add("X-Camera", "second");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        mServer.start();
    }

    @After
    public void tearDown() {
        if (mRelease != null) {
            // Frees a handler still blocked on the latch before the server is stopped.
            mRelease.countDown();
        }
        mServer.stop(0);
    }

    private String url() {
        return "http://" + mServer.getAddress().getHostString() + ":" + mServer.getAddress().getPort() + "/api";
    }

    private static String closedUrl() throws Exception {
        // The socket closes when the block ends, so the returned port is most likely free and a
        // connection to it is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + socket.getLocalPort() + "/api";
        }
    }

    private static void awaitDelivery(Delegate delegate) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (delegate.mCalls == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void synchronousSendReturnsTheAnswerAndAMadeUp404OnFailure() throws Exception {
        HttpRequest post = new HttpRequest("id1", url(), HttpRequest.HttpMethod.ePost, "{\"mode\":\"video\"}");
        // The Content-Type set here must reach the server; startsWith leaves room for a charset
        // suffix.
        post.setHeaderField("Content-Type", "application/json");

        HttpResponse response = post.sendSynchronously(5000);

        assertEquals("POST", mReceivedMethod);
        assertEquals("{\"mode\":\"video\"}", mReceivedBody);
        assertTrue(mReceivedContentType.startsWith("application/json"));
        assertEquals(200, response.getStatusCode());
        assertArrayEquals("{\"ok\":true}".getBytes(StandardCharsets.UTF_8), response.getData());
        boolean sawHeader = false;
        for (Header header : response.getHeaders()) {
            // Every X-Camera entry must carry "first", so a response that also exposed "second"
            // would fail; the name is matched without regard to case because the server sends it
            // as X-camera.
            if (header.getName().equalsIgnoreCase("X-Camera")) {
                sawHeader = true;
                assertEquals("first", header.getValue());
            }
        }
        assertTrue(sawHeader);

        // A failed connection does not throw here: it returns a 404 with an empty body and no
        // headers, as the assertions below require.
        HttpResponse failed = new HttpRequest("id2", closedUrl(), HttpRequest.HttpMethod.eGet, "").sendSynchronously(2000);
        assertEquals(404, failed.getStatusCode());
        assertEquals(0, failed.getData().length);
        assertTrue(failed.getHeaders().isEmpty());
    }

    @Test
    public void asynchronousSendDeliversOnTheMainThreadAndReportsFailures() throws Exception {
        Delegate delegate = new Delegate();
        // The cast selects the constructor that takes a String body, and a null body is accepted
        // for a GET.
        new HttpRequest("get", url(), HttpRequest.HttpMethod.eGet, (String) null).sendAsynchronously(delegate, 5000);
        awaitDelivery(delegate);
        assertEquals("GET", mReceivedMethod);
        assertEquals("get", delegate.mRequestId);
        assertEquals(200, delegate.mResponse.getStatusCode());
        assertTrue(delegate.mOnMainThread);

        Delegate failing = new Delegate();
        new HttpRequest("down", closedUrl(), HttpRequest.HttpMethod.eGet, "").sendAsynchronously(failing, 2000);
        awaitDelivery(failing);
        assertNull(failing.mResponse);
        assertEquals("down", failing.mRequestId);
        // A refused connection is reported as eNetworkCommunicationError, and no response is
        // delivered.
        assertEquals(AsyncHttpRequestDelegateIntf.ErrorType.eNetworkCommunicationError, failing.mErrorType);
    }

    @Test
    public void aCancelledRequestReportsCancelledOnce() throws Exception {
        mRelease = new CountDownLatch(1);
        Delegate delegate = new Delegate();
        HttpRequest request = new HttpRequest("slow", url(), HttpRequest.HttpMethod.eGet, "");
        request.sendAsynchronously(delegate, 5000);
        long end = System.currentTimeMillis() + 5000;
        // Waits until the handler has recorded the request, so the cancel happens while the server
        // holds it; the field starts out null because JUnit makes a new instance for each test.
        while (mReceivedMethod == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }

        request.cancel();
        // The server is released only after the cancel, so the answer it then sends must be
        // discarded.
        mRelease.countDown();
        awaitDelivery(delegate);
        // A short pause and a second idle give any late second callback the chance to arrive, so
        // that a count of one means something.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, delegate.mCalls);
        assertNull(delegate.mResponse);
        // The single report is eCanceled, with no response.
        assertEquals(AsyncHttpRequestDelegateIntf.ErrorType.eCanceled, delegate.mErrorType);
    }
}

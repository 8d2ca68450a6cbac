/*
 * Drives the YouTube live-broadcast service through sign-in, broadcast creation and listing, with
 * every AsyncTask appended to mBackground instead of running, so each test decides when background
 * work happens. signInThroughTheBrowser runs the sign-in task on a thread of its own, because that
 * task blocks until the sign-in page sends its code back. runTasks alternates between draining the
 * main looper and the queue, so results posted back by one task reach the observer before the next
 * task starts. Observer keeps the last state, the last error and the count of list updates for the
 * assertions, and tearDown undoes every shared setting so that nothing carries over to the next
 * test.
 */
package com.garmin.android.apps.virb.livebroadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.garmin.android.lib.livebroadcast.BroadcastArgs;
import com.garmin.android.lib.livebroadcast.BroadcastError;
import com.garmin.android.lib.livebroadcast.BroadcastErrorType;
import com.garmin.android.lib.livebroadcast.BroadcastInfo;
import com.garmin.android.lib.livebroadcast.BroadcastState;
import com.garmin.android.lib.livebroadcast.BroadcastStatus;
import com.garmin.android.lib.livebroadcast.StreamMetadata;
import com.garmin.android.lib.livebroadcast.WebServiceObserverIntf;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import nativecore.camera.StandInCamera;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The YouTube service signs in on start with the credential stored at the last sign-in, lists
 * the user's broadcasts with the resolution of a live one's bound stream, and reports an account
 * not enabled for live streaming. Google's servers are the stand-in (standin.GoogleServices); the
 * background tasks run when the test says.
 */
@RunWith(RobolectricTestRunner.class)
public class YoutubeStreamWebServiceTest {
    /**
     * The property must be set and must contain '@'; NAME keeps the characters before the first
     * '@', which is the form getUserId is expected to return.
     */
    private static final String USER = System.getProperty("standin.user");
    private static final String NAME = USER.substring(0, USER.indexOf('@'));
    /**
     * AsyncTask work submitted during a test waits here in submission order and runs only when
     * runTasks or signInThroughTheBrowser takes it off the queue.
     */
    private final ArrayDeque<Runnable> mBackground = new ArrayDeque<>();
    private final Observer mObserver = new Observer();
    private Activity mActivity;

    @Before
    public void setUp() {
        // Granted, as the app asks at start; without it the first resume sends the app back to its launcher.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        mActivity = Robolectric.buildActivity(Activity.class).setup().get();
        // From here on, executing an AsyncTask only appends it to mBackground; nothing runs until
        // the test polls it.
        ShadowPausedAsyncTask.overrideExecutor(mBackground::add);
        // A connectivity check in flight that never answers, so that none runs in the tests.
        InternetConnectionService.getInstance().getHasInternetConnection();
        // Discards the connectivity check's task queued by the call above, so the queue starts
        // empty and the first poll in a test takes that test's own task.
        mBackground.clear();
    }

    @After
    public void tearDown() throws ReflectiveOperationException {
        // Restores the normal executor so that later tests do not queue into this instance's
        // deque.
        ShadowPausedAsyncTask.reset();
        // Only the not-authorized test sets this property; clearing it lets the next test list
        // broadcasts normally.
        System.clearProperty("standin.liveStreaming");
        StandInCamera.reset();
        dropInternetCheck();
    }

    /**
     * Drops the app's internet check service, which outlives a test: a check whose answer the test's
     * main loop never ran stays in flight in it, and the service drops the checks of the tests after.
     */
    public static void dropInternetCheck() throws ReflectiveOperationException {
        // mInstance is private and static, so reflection is needed, and set takes null as its
        // target object.
        Field instance = InternetConnectionService.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void storedCredentialSignsInAndListsTheBroadcastsWithTheResolutionOfTheirStream() throws Exception {
        YoutubeStreamWebServiceImpl first = signInThroughTheBrowser();
        // The height 1080 given here is what the second service must later report as the listed
        // broadcast's required height.
        first.openNewBroadcast(new BroadcastArgs("Hill climb", "", "public", null, "", new ArrayList<>(),
                (short) 0, (short) 60), new StreamMetadata(30, (short) 1080, false, false));
        runTasks();
        // The camera streams to the destination the opened broadcast was given, so the broadcast's
        // bound stream receives data.
        StandInCamera.get().startStreaming(first.getStatus().getDestinationUrl());
        // Each poll queues work that runTasks completes before the next poll, so the three polls
        // run strictly one after another.
        for (int poll = 0; poll < 3; poll++) {
            first.poll();
            runTasks();
        }

        // The second service gets no login call; it has to sign in from the credential stored by
        // the first. The observer is registered before runTasks so that it sees the state this
        // produces.
        YoutubeStreamWebServiceImpl service = new YoutubeStreamWebServiceImpl(mActivity);
        service.registerObserver(mObserver);
        runTasks();
        service.updateAvailableBroadcasts(null);
        runTasks();
        // The first service finishes only after the listing, so the broadcast is still live with
        // its stream bound when the second service reads the resolution.
        first.finish();
        runTasks();

        assertEquals(BroadcastState.STOPPEDLOGGEDIN, mObserver.mLastState);
        assertEquals(NAME, service.getUserId());
        // Exactly one update is expected, from updateAvailableBroadcasts, because mObserver is
        // registered only on the second service.
        assertEquals(1, mObserver.mUpdates);
        List<BroadcastInfo> broadcasts = service.getAvailableBroadcasts();
        assertEquals("Hill climb", broadcasts.get(0).getTitle());
        assertEquals(Short.valueOf((short) 1080), broadcasts.get(0).getRequiredHeight());
    }

    @Test
    public void anAccountNotEnabledForLiveStreamingIsReportedAsNotAuthorized() throws Exception {
        YoutubeStreamWebServiceImpl service = signInThroughTheBrowser();
        service.registerObserver(mObserver);
        // Set after sign-in, so the sign-in succeeds and only the listing meets an account without
        // live streaming.
        System.setProperty("standin.liveStreaming", "false");

        service.updateAvailableBroadcasts(null);
        runTasks();

        assertEquals(BroadcastErrorType.LIVESTREAMINGNOTAUTHORIZED, mObserver.mLastError.getErrorType());
        // A failed listing must report the error without also signalling an updated list.
        assertEquals(0, mObserver.mUpdates);
    }

    @Test
    public void aBroadcastScheduledWithoutAnEndTimeIsListed() throws Exception {
        YoutubeStreamWebServiceImpl service = signInThroughTheBrowser();
        service.registerObserver(mObserver);
        // As on the website, where the end time is optional: a start time only.
        HttpURLConnection signIn = (HttpURLConnection) new URL("https://accounts.google.com/o/oauth2/auth?redirect_uri=https://www.youtube.com/").openConnection();
        signIn.setInstanceFollowRedirects(false);
        String token = new JSONObject(post("https://oauth2.googleapis.com/token", "grant_type=authorization_code&code="
                + signIn.getHeaderField("Location").split("code=")[1], null)).getString("access_token");
        // Creates the broadcast directly with a scheduled start and no end time, keeping its id so
        // the finally block can delete it.
        String id = new JSONObject(post("https://www.googleapis.com/youtube/v3/liveBroadcasts?part=snippet,status", new JSONObject()
                .put("snippet", new JSONObject().put("title", "Time trial").put("scheduledStartTime", "2030-05-01T10:00:00Z"))
                .put("status", new JSONObject().put("privacyStatus", "public")).toString(), token)).getString("id");
        try {
            service.updateAvailableBroadcasts(null);
            runTasks();

            assertEquals(1, mObserver.mUpdates);
            BroadcastInfo listed = null;
            for (BroadcastInfo broadcast : service.getAvailableBroadcasts()) {
                if (broadcast.getTitle().equals("Time trial")) listed = broadcast;
            }
            // With no end time given, the listed broadcast must report its start time as its end
            // time.
            assertEquals(listed.getStartTime(), listed.getEndTime());
        } finally {
            // Deleted as on the website, so that the later tests' users find no broadcast of this one's.
            HttpURLConnection delete = (HttpURLConnection) new URL("https://www.googleapis.com/youtube/v3/liveBroadcasts?id=" + id).openConnection();
            delete.setRequestMethod("DELETE");
            delete.setRequestProperty("Authorization", "Bearer " + token);
            // The deletion must answer 204; otherwise the test fails here, even after a passing
            // assertion.
            assertEquals(204, delete.getResponseCode());
        }
    }

    /**
     * Without a token, the body is sent form-encoded, as the token exchange needs. With one, it is
     * sent as JSON with a Bearer header. The response is returned as UTF-8 text, and an error
     * status makes getInputStream throw, which fails the test.
     */
    private static String post(String url, String body, String token) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(url).openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", token == null ? "application/x-www-form-urlencoded" : "application/json");
        if (token != null) post.setRequestProperty("Authorization", "Bearer " + token);
        try (OutputStream out = post.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = post.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The OAuth task waits for the code that Google's sign-in page, opened as a browser does, sends back. */
    private YoutubeStreamWebServiceImpl signInThroughTheBrowser() throws Exception {
        YoutubeStreamWebServiceImpl service = new YoutubeStreamWebServiceImpl(mActivity);
        // login queues the OAuth task, which is the only entry in mBackground at this point
        // because setUp cleared the queue.
        service.login();
        Thread oauth = new Thread(mBackground.poll());
        oauth.start();
        Intent browser = null;
        // Polls up to 300 times at 100 ms intervals, about 30 seconds in all. Each pass idles the
        // main looper so that the browser intent, once posted, is started and can be picked up.
        for (int i = 0; i < 300 && browser == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            browser = shadowOf(mActivity).getNextStartedActivity();
        }
        // Opening the page's address, as a browser would, makes the page send the code that the
        // waiting OAuth thread needs.
        new URL(browser.getDataString()).openStream().close();
        oauth.join(10000);
        // Runs whatever the finished OAuth task queued or posted, so that isLogin reflects the
        // completed sign-in.
        runTasks();
        assertTrue(service.isLogin());
        return service;
    }

    private void runTasks() {
        // Idles first so that main-loop work queued earlier, which may submit background tasks,
        // runs before the queue is checked.
        shadowOf(Looper.getMainLooper()).idle();
        while (!mBackground.isEmpty()) {
            // After each task the main looper is idled, so that the task's result posted back
            // there is delivered and any task it submits joins the queue; the loop ends only when
            // no task is left.
            mBackground.poll().run();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Only three callbacks record anything; userDataLoaded and broadcastPermissionDenied are
     * accepted and ignored.
     */
    private static class Observer extends WebServiceObserverIntf {
        BroadcastState mLastState;
        int mUpdates;
        BroadcastError mLastError;

        @Override public void availableBroadcastsUpdated() { mUpdates++; }
        @Override public void statusChanged(BroadcastStatus status) { mLastState = status.getState(); }
        @Override public void userDataLoaded() { }
        @Override public void broadcastPermissionDenied() { }
        @Override public void errorOccurred(BroadcastError error) { mLastError = error; }
    }
}

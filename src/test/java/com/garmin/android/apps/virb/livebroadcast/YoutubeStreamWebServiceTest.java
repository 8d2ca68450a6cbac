package com.garmin.android.apps.virb.livebroadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.garmin.android.apps.virb.camera.RemoteControlActivity;
import com.garmin.android.lib.livebroadcast.BroadcastError;
import com.garmin.android.lib.livebroadcast.BroadcastErrorType;
import com.garmin.android.lib.livebroadcast.BroadcastInfo;
import com.garmin.android.lib.livebroadcast.BroadcastState;
import com.garmin.android.lib.livebroadcast.BroadcastStatus;
import com.garmin.android.lib.livebroadcast.WebServiceObserverIntf;
import com.google.api.client.auth.oauth2.StoredCredential;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.http.LowLevelHttpRequest;
import com.google.api.client.http.LowLevelHttpResponse;
import com.google.api.client.testing.http.MockHttpTransport;
import com.google.api.client.testing.http.MockLowLevelHttpRequest;
import com.google.api.client.testing.http.MockLowLevelHttpResponse;
import com.google.api.client.util.store.FileDataStoreFactory;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * J2: the YouTube service signs in through the browser and the loopback receiver, or on start
 * with a stored credential, and lists the user's broadcasts with the resolution of their bound
 * stream. The Google and YouTube servers are a test transport on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class YoutubeStreamWebServiceTest {
    private final ArrayDeque<Runnable> mBackground = new ArrayDeque<>();
    private final Observer mObserver = new Observer();
    private final LocalGoogle mGoogle = new LocalGoogle("token-me");

    @After
    public void tearDown() {
        ShadowPausedAsyncTask.reset();
    }

    @Test
    public void storedCredentialSignsInAndListsTheBroadcasts() throws Exception {
        YoutubeStreamWebServiceImpl service = signInWithStoredCredential();

        assertTrue(service.isLogin());
        assertEquals(BroadcastState.STOPPEDLOGGEDIN, mObserver.mLastState);
        assertEquals("Me Myself", service.getUserId());

        service.updateAvailableBroadcasts(null);
        runTasks();

        assertEquals(1, mObserver.mUpdates);
        List<BroadcastInfo> broadcasts = service.getAvailableBroadcasts();
        assertEquals(2, broadcasts.size());
        assertEquals("live-1", broadcasts.get(0).getIdentifier());
        assertEquals(Short.valueOf((short) 1080), broadcasts.get(0).getRequiredHeight());
        assertEquals("Next ride", broadcasts.get(1).getTitle());
        assertEquals(Short.valueOf((short) 0), broadcasts.get(1).getRequiredHeight());
    }

    @Test
    public void browserLoginStoresTheCredentialUnderTheUsersEmail() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowPausedAsyncTask.overrideExecutor(mBackground::add);
        InternetConnectionService.getInstance().getHasInternetConnection();
        mBackground.clear();
        YoutubeStreamWebServiceImpl service = new YoutubeStreamWebServiceImpl(activity);
        HttpTransport google = new LocalGoogle("token-me");
        set(service.mYoutubeStreamService.mOAuthService, "mTransport", google);
        set(service.mYoutubeStreamService, "HTTP_TRANSPORT", google);

        service.login();
        Thread oauth = new Thread(mBackground.poll());
        oauth.start();
        Intent browser = null;
        for (int i = 0; i < 300 && browser == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            browser = shadowOf(activity).getNextStartedActivity();
        }
        String redirect = browser.getData().getQueryParameter("redirect_uri");
        HttpURLConnection callback = (HttpURLConnection) new URL(redirect + "?code=abc").openConnection();
        callback.getResponseCode();
        callback.disconnect();
        oauth.join(10000);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(redirect.startsWith("http://localhost:8080/"));
        assertTrue(service.isLogin());
        assertEquals("Me Myself", service.getUserId());
        assertEquals("me@example.com", PreferenceManager.getDefaultSharedPreferences(activity)
                .getString("VirbMobileCurrentAccountEmail", ""));
        File store = new File(activity.getFilesDir(), "credentials/VirbCredentialStore");
        assertEquals("token-for-abc", new FileDataStoreFactory(store).<StoredCredential>getDataStore(
                "VirbCredentialStore").get("me@example.com").getAccessToken());
        assertEquals(RemoteControlActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private YoutubeStreamWebServiceImpl signInWithStoredCredential() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File store = new File(activity.getFilesDir(), "credentials/VirbCredentialStore");
        store.mkdirs();
        new FileDataStoreFactory(store).<StoredCredential>getDataStore("VirbCredentialStore")
                .set("me@example.com", new StoredCredential().setAccessToken("token-me"));
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("VirbMobileCurrentAccountEmail", "me@example.com").apply();
        ShadowPausedAsyncTask.overrideExecutor(mBackground::add);
        // A connectivity check in flight that never answers (it would look up public hosts).
        InternetConnectionService.getInstance().getHasInternetConnection();
        mBackground.clear();

        YoutubeStreamWebServiceImpl service = new YoutubeStreamWebServiceImpl(activity);
        set(service.mYoutubeStreamService.mOAuthService, "mTransport", mGoogle);
        set(service.mYoutubeStreamService, "HTTP_TRANSPORT", mGoogle);
        service.registerObserver(mObserver);
        runTasks();

        return service;
    }

    @Test
    public void anAccountNotEnabledForLiveStreamingIsReportedAsNotAuthorized() throws Exception {
        YoutubeStreamWebServiceImpl service = signInWithStoredCredential();
        mGoogle.mLiveStreaming = false;

        service.updateAvailableBroadcasts(null);
        runTasks();

        assertEquals(BroadcastErrorType.LIVESTREAMINGNOTAUTHORIZED, mObserver.mLastError.getErrorType());
        assertEquals(BroadcastState.STOPPEDLOGGEDIN, mObserver.mLastState);
        assertEquals(0, mObserver.mUpdates);
    }

    private void runTasks() {
        shadowOf(Looper.getMainLooper()).idle();
        while (!mBackground.isEmpty()) {
            mBackground.poll().run();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void set(Object target, String name, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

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

    /**
     * Token endpoint, user info and live broadcasts/streams of one account, answered only to the
     * tokens it holds or hands out for a code.
     */
    private static class LocalGoogle extends MockHttpTransport {
        private final Set<String> mTokens = new HashSet<>();
        boolean mLiveStreaming = true;

        LocalGoogle(String token) {
            mTokens.add(token);
        }

        @Override
        public LowLevelHttpRequest buildRequest(String method, final String url) {
            return new MockLowLevelHttpRequest(url) {
                @Override
                public LowLevelHttpResponse execute() throws IOException {
                    MockLowLevelHttpResponse response = new MockLowLevelHttpResponse()
                            .setContentType("application/json; charset=UTF-8");
                    if (url.endsWith("/token")) {
                        Matcher code = Pattern.compile("code=(\\w+)").matcher(getContentAsString());
                        code.find();
                        mTokens.add("token-for-" + code.group(1));
                        return response.setContent("{\"access_token\":\"token-for-" + code.group(1)
                                + "\",\"token_type\":\"Bearer\",\"expires_in\":3600}");
                    }
                    List<String> auth = getHeaderValues("authorization");
                    if (auth.isEmpty() || !mTokens.contains(auth.get(0).substring("Bearer ".length()))) {
                        return response.setStatusCode(401)
                                .setContent("{\"error\":{\"code\":401,\"message\":\"bad token\"}}");
                    }
                    if (!mLiveStreaming && url.contains("/live")) {
                        return response.setStatusCode(403).setContent(
                                "{\"error\":{\"code\":403,\"message\":\"live streaming not enabled\"}}");
                    }
                    return response.setContent(answer(url));
                }
            };
        }

        private static String answer(String url) {
            if (url.contains("/userinfo")) {
                return "{\"email\":\"me@example.com\",\"name\":\"Me Myself\"}";
            }
            if (url.contains("/liveBroadcasts") && url.contains("broadcastStatus=active")) {
                return items(broadcast("live-1", "Morning ride", "live", "stream-1"));
            }
            if (url.contains("/liveBroadcasts") && url.contains("broadcastStatus=upcoming")) {
                return items(broadcast("next-1", "Next ride", "ready", "stream-2"));
            }
            if (url.contains("/liveStreams") && url.contains("mine=true")) {
                return items("{\"id\":\"stream-1\",\"cdn\":{\"resolution\":\"1080p\"}}",
                        "{\"id\":\"stream-2\",\"cdn\":{\"resolution\":\"720p\"}}");
            }
            return items();
        }

        private static String broadcast(String id, String title, String status, String stream) {
            return "{\"id\":\"" + id + "\",\"snippet\":{\"title\":\"" + title + "\",\"description\":\"\","
                    + "\"scheduledStartTime\":\"2026-12-15T10:00:00Z\",\"scheduledEndTime\":\"2026-12-15T11:00:00Z\"},"
                    + "\"status\":{\"lifeCycleStatus\":\"" + status + "\"},"
                    + "\"contentDetails\":{\"boundStreamId\":\"" + stream + "\"}}";
        }

        private static String items(String... items) {
            List<String> list = new ArrayList<>();
            for (String item : items) {
                list.add(item);
            }
            return "{\"items\":[" + String.join(",", list) + "]}";
        }
    }
}

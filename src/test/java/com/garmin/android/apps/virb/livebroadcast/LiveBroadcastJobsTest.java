/*
 * Drives the remote control activity through the live broadcast screens with real taps. It checks
 * the services' side through GoogleServices and FacebookGraph, and the camera's side through
 * StandInCamera's stream URL. Each test starts the remote control and grants its first permission
 * request; after each test the camera adapter is reset, the internet check dropped, and any
 * Facebook token cleared. Sign-in and network work runs off the main thread, so waitFor alternates
 * main-looper clock steps with real sleeps until a condition holds. The helpers make up the user's
 * steps: open the HUD, sign in, set title and privacy, go live, choose a broadcast, stop.
 */
package com.garmin.android.apps.virb.livebroadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.virb.ClickGuard;
import com.garmin.android.apps.virb.Finger;
import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.camera.RemoteControlActivity;
import com.garmin.android.apps.virb.camera.RemoteControlActivityTest;
import com.garmin.android.apps.virb.camera.RemoteControlHUDFragment;
import com.garmin.android.apps.virb.camera.settings.views.OptionsListDialogFragment;
import com.garmin.android.lib.binding.DataBoundAdapter;
import com.garmin.android.lib.userinterface.fragment.AdaptiveDialogFragment;
import com.facebook.AccessToken;
import com.facebook.FacebookSdk;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import nativecore.ShadowCameraAdapter;
import nativecore.camera.StandInCamera;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.FacebookGraph;
import standin.GoogleServices;

/**
 * Live broadcast from the remote control, as a user goes: the hotspot slides, the live
 * broadcast HUD, signing in to YouTube (Google's sign-in stand-in, the test playing the browser) or
 * Facebook (its sign-in stand-in), the broadcast settings, go live, pause and go live again, a
 * broadcast scheduled on the website, and stop. The services are the
 * stand-ins in stubs/host/java/standin; the user is the one the run names (standin.user).
 */
@RunWith(RobolectricTestRunner.class)
public class LiveBroadcastJobsTest {
    private static final String USER = System.getProperty("standin.user");
    private static final String NAME = USER.substring(0, USER.indexOf('@'));
    private RemoteControlActivity mActivity;

    /** Starts the remote control and, as a new user does, allows the storage access it asks for first. */
    @Before
    public void start() throws InterruptedException {
        ClickGuard.open();
        mActivity = RemoteControlActivityTest.start().get();
        // The storage request must be answered first, because answerPermissionRequest takes the
        // next started activity and a later request would otherwise find this one.
        answerPermissionRequest(true);
    }

    @After
    public void resetCamera() throws ReflectiveOperationException {
        // Resets shared static state so each test starts with a fresh camera adapter and internet
        // check.
        ShadowCameraAdapter.reset();
        YoutubeStreamWebServiceTest.dropInternetCheck();
        if (FacebookSdk.isInitialized()) AccessToken.setCurrentAccessToken(null); // the SDK keeps its sign-in across tests
    }

    @Test
    public void theHotspotSlidesRefuseAnEmptyHotspotName() {
        // Taps through the slides without typing a hotspot name.
        tap(RemoteControlActivityTest.liveBroadcastLauncher(mActivity));
        tap(mActivity.findViewById(R.id.continue_button1));
        tap(mActivity.findViewById(R.id.continue_button2));

        // The setup fragment is still shown, and the camera's networks setting keeps its earlier
        // value, so nothing was written.
        assertTrue(hud() instanceof HotspotConnectionSetupFragment);
        assertEquals("ActionCam-0a77", StandInCamera.get().getSetting("networks"));
    }

    @Test
    public void theHudOffersBothServicesAndKeepsEachOnesTitleAndPrivacy() throws Exception {
        openLiveBroadcast();
        assertTrue(hud() instanceof LiveBroadcastHUDFragment);
        assertEquals("Live broadcast", ((TextView) hud().getView().findViewById(R.id.title_label)).getText().toString());
        // Both tabs must show images.
        assertTrue(tabImage(R.id.youtube_tab) != null && tabImage(R.id.facebook_tab) != null);

        signInToYouTube(); // the settings show once signed in
        setTitleAndPrivacy("Morning ride", 1);
        signInToFacebook();
        setTitleAndPrivacy("Evening ride", 1);
        // This is the Facebook tab's own title; privacy index 1 reads Friends here, while on
        // YouTube the same index reads Public.
        assertEquals("[TITLE Evening ride, PRIVACY Friends]", settings("TITLE", "PRIVACY").toString());
        tap(mActivity.findViewById(R.id.youtube_tab));

        assertTrue(mActivity.findViewById(R.id.youtube_tab).isSelected());
        // Switching back shows YouTube's own values, so each tab keeps its own settings.
        assertEquals("[TITLE Morning ride, PRIVACY Public]", settings("TITLE", "PRIVACY").toString());
    }

    @Test
    public void refusingTheAccountsPermissionExplainsWhyAndStartsNoSignIn() throws Exception {
        openLiveBroadcast();
        tap(mActivity.findViewById(R.id.youtube_tab));
        tapSignIn(googleSignIn());
        // Denying GET_ACCOUNTS must leave an explanation dialog showing and must start no browser.
        assertEquals("[" + Manifest.permission.GET_ACCOUNTS + "]", answerPermissionRequest(false));

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(mActivity).getNextStartedActivity());
    }

    @Test
    public void youTubeSignsInThroughGoogleAndGoingLiveStreamsTheCameraToTheNewBroadcastUntilStopped() throws Exception {
        openLiveBroadcast();
        signInToYouTube();
        setTitleAndPrivacy("Morning ride", 1);

        // Button 2 is YouTube's; the new broadcast shows as live at the service before the HUD's
        // status turns live.
        goLive(2);
        waitFor(() -> GoogleServices.broadcasts(USER).contains("Morning ride: live"));
        waitFor(() -> status().equals("Live on YouTube"));
        // Kept so the test can check later that going live again after a pause reuses the same
        // stream.
        String streamUrl = StandInCamera.get().getStreamUrl();
        assertTrue(streamUrl.startsWith("rtmp://a.rtmp.youtube.com/live2/"));

        tap(mActivity.findViewById(R.id.stop_broadcast_button));
        // In the stop confirmation, button id 1 pauses and id 2, which stop() uses, ends the
        // broadcast.
        Finger.tap(dialog(AdaptiveDialogFragment.TAG).findViewById(1)); // Pause
        shadowOf(Looper.getMainLooper()).idle();
        // Pausing ends the camera's stream and returns to the remote control, where YouTube's
        // go-live control stays enabled.
        assertNull(StandInCamera.get().getStreamUrl());
        assertTrue(hud() instanceof RemoteControlHUDFragment && remote(2).isEnabled());
        tap(remote(2));
        assertTrue(hud() instanceof LiveBroadcastStreamHUDFragment);
        assertEquals("Broadcast paused", status());
        choose("Morning ride");
        waitFor(() -> status().equals("Live on YouTube"));
        // Choosing the paused broadcast again gives back the same stream URL.
        assertEquals(streamUrl, StandInCamera.get().getStreamUrl());

        stop();
        // Stopping marks the broadcast complete at the service and clears the camera's stream.
        waitFor(() -> GoogleServices.broadcasts(USER).contains("Morning ride: complete"));
        assertNull(StandInCamera.get().getStreamUrl());
        assertTrue(hud() instanceof RemoteControlHUDFragment);
    }

    @Test
    public void aBroadcastScheduledOnTheWebsiteGoesLiveWhenChosen() throws Exception {
        // Scheduled through the service's API before the app opens, so the app must offer it when
        // going live.
        scheduleOnTheWebsite("Club race");
        openLiveBroadcast();
        signInToYouTube();

        goLive(2);
        choose("Club race");
        waitFor(() -> GoogleServices.broadcasts(USER).contains("Club race: live"));
        waitFor(() -> status().equals("Live on YouTube"));
        assertTrue(StandInCamera.get().getStreamUrl().startsWith("rtmp://a.rtmp.youtube.com/live2/"));
    }

    @Test
    public void facebookSignsInAndGoingLiveStreamsTheCameraToTheNewLiveVideoUntilStopped() throws Exception {
        openLiveBroadcast();
        signInToFacebook();
        // After sign-in, the account row shows the user's name before any choice is made.
        waitFor(() -> settings("ACCOUNT").toString().equals("[ACCOUNT " + NAME + "]"));
        tap(settingsList().findViewHolderForAdapterPosition(3).itemView); // the account, after the privacy
        // Picks the user's own name from the account list.
        choose(NAME);
        // Privacy 0 is EVERYONE on Facebook, as the video listing checked below shows.
        setTitleAndPrivacy("Evening ride", 0);

        // Button 3 is Facebook's; goLive taps its second child rather than the view itself.
        goLive(3);
        waitFor(() -> FacebookGraph.videos(USER).contains("Evening ride (EVERYONE): LIVE"));
        waitFor(() -> status().equals("Live on Facebook"));

        stop();
        // Stopping turns the live video into VOD at the service.
        waitFor(() -> FacebookGraph.videos(USER).contains("Evening ride (EVERYONE): VOD"));
        assertNull(StandInCamera.get().getStreamUrl());
        assertTrue(hud() instanceof RemoteControlHUDFragment);
    }

    /** Answers the permission request the screen started as the user would, and returns what it asked for. */
    private String answerPermissionRequest(boolean allow) {
        // The permission request arrives as a started activity; the answer goes back as that
        // activity's result, with one result per requested name.
        Intent request = shadowOf(mActivity).getNextStartedActivity();
        String[] names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[names.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // Granting the permissions in the shadow application as well makes later permission checks
        // agree with the answer.
        if (allow) shadowOf(mActivity.getApplication()).grantPermissions(names);
        shadowOf(mActivity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the names as Arrays.toString formats them, for example
        // [android.permission.GET_ACCOUNTS].
        return Arrays.toString(names);
    }

    private Object tabImage(int tab) {
        // The tab's first child is its image view; this returns that view's drawable, which is
        // null when no image is set.
        return ((ImageView) ((ViewGroup) mActivity.findViewById(tab)).getChildAt(0)).getDrawable();
    }

    private Fragment hud() {
        // Returns the fragment currently in the HUD container.
        return mActivity.getSupportFragmentManager().findFragmentById(R.id.hud_content);
    }

    /** Taps a control of the remote control's HUDs where a finger would. */
    private static void tap(View control) {
        Finger.tap(control);
        // Idling after the tap runs what the tap posted, so the next check sees its result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main loop and its clock until the condition holds, while background work goes on. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Checks once before looping, so a condition that already holds costs no time.
        boolean met = condition.getAsBoolean();
        // At most 600 rounds of 100 ms clock plus 50 ms real sleep: up to 60 s of looper time and
        // about 30 s of wall time before the assertion fails.
        for (int i = 0; i < 600 && !met; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The real sleep gives background threads time to post their answers, which advancing
            // the looper clock alone does not.
            Thread.sleep(50);
            met = condition.getAsBoolean();
        }
        assertTrue(met);
    }

    /** The remote control's controls after record: 2 and 3 go live on YouTube and Facebook. */
    private View remote(int after) {
        // Record is the parent of the recording switch's inner view; with after=2, the result is
        // the sibling two places after record.
        View record = (View) mActivity.findViewById(R.id.recording_switch_inner).getParent();
        ViewGroup remote = (ViewGroup) record.getParent();
        return remote.getChildAt(remote.indexOfChild(record) + after);
    }

    private void openLiveBroadcast() {
        tap(RemoteControlActivityTest.liveBroadcastLauncher(mActivity));
        tap(mActivity.findViewById(R.id.continue_button1));
        ((EditText) mActivity.findViewById(R.id.username_form2)).setText("Phone Hotspot");
        ((EditText) mActivity.findViewById(R.id.password_form2)).setText("secret12");
        // With a name and password filled in, this continue gets past the hotspot slide, unlike
        // the test that leaves the name empty.
        tap(mActivity.findViewById(R.id.continue_button2));
        tap(mActivity.findViewById(R.id.continue_button1));
    }

    /** The Google sign-in button's own button. */
    private View googleSignIn() {
        return ((ViewGroup) mActivity.findViewById(R.id.google_sign_in_button)).getChildAt(0);
    }

    /** Grants the accounts permission asked for, plays the browser on Google's sign-in page, and waits for the user to show. */
    private void signInToYouTube() throws Exception {
        tap(mActivity.findViewById(R.id.youtube_tab));
        tapSignIn(googleSignIn());
        // Accepting GET_ACCOUNTS leads the app to open the sign-in page in a browser.
        assertEquals("[" + Manifest.permission.GET_ACCOUNTS + "]", answerPermissionRequest(true));
        Intent[] browser = new Intent[1];
        // The browser intent comes after background work, so it is polled for; the array slot lets
        // the lambda hand it out.
        waitFor(() -> (browser[0] = shadowOf(mActivity).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, browser[0].getAction());
        // Playing the browser means only opening and reading the URL; the sign-in is then judged
        // by the sign-out row naming the user.
        try (InputStream page = new URL(browser[0].getDataString()).openStream()) {
            page.readAllBytes();
        }
        waitFor(() -> settings("SIGN_OUT").toString().equals("[SIGN_OUT " + NAME + "]"));
    }

    /** Taps a sign-in button once it shows, which it does when the app's internet check has answered. */
    private static void tapSignIn(View button) throws InterruptedException {
        waitFor(button::isShown);
        tap(button);
    }

    private void signInToFacebook() throws InterruptedException {
        tap(mActivity.findViewById(R.id.facebook_tab));
        // Facebook's sign-in has no browser step, so the tap alone must lead to the signed-in
        // settings.
        tapSignIn(mActivity.findViewById(R.id.facebook_login_button));
        waitFor(() -> settings("SIGN_OUT").toString().equals("[SIGN_OUT " + NAME + "]"));
    }

    private RecyclerView settingsList() {
        return mActivity.findViewById(R.id.broadcast_settings_list);
    }

    /** The settings rows of the given types, as "TYPE value". */
    private List<String> settings(String... types) {
        List<String> rows = new ArrayList<>();
        // Reads the adapter's items rather than the bound views, so rows that are off screen still
        // count, in adapter order.
        for (Object item : ((DataBoundAdapter) settingsList().getAdapter()).getItems()) {
            BroadcastSettingsItem row = (BroadcastSettingsItem) item;
            if (Arrays.asList(types).contains(row.getSettingsType().name())) {
                // Joins the enum name and description, as in TITLE Morning ride; the list's
                // toString gives the bracketed form the tests compare.
                rows.add(row.getSettingsType() + " " + row.getDescription());
            }
        }
        return rows;
    }

    private Dialog dialog(String tag) {
        // Idles first so a dialog fragment shown by the last tap is attached before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return ((DialogFragment) mActivity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    /** Types the title in the title row's dialog and picks the privacy at the index from the privacy row's list. */
    private void setTitleAndPrivacy(String title, int privacy) {
        // Row 0 is the title and row 2 the privacy; the Facebook test taps row 3 for the account.
        tap(settingsList().findViewHolderForAdapterPosition(0).itemView);
        // The title dialog's container holds the text field first; the button with id 2 is OK.
        Dialog edit = dialog(AdaptiveDialogFragment.TAG);
        ((EditText) ((ViewGroup) edit.findViewById(R.id.container)).getChildAt(0)).setText(title);
        tap(edit.findViewById(2)); // OK
        tap(settingsList().findViewHolderForAdapterPosition(2).itemView);
        // Clicks the privacy entry at the given index, then idles so the choice takes effect.
        shadowOf((ListView) dialog(OptionsListDialogFragment.TAG).findViewById(R.id.option_list)).performItemClick(privacy);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Leaves the live broadcast HUD and taps the remote control's go-live button (2 YouTube, 3 Facebook). */
    private void goLive(int button) throws InterruptedException {
        tap(hud().getView().findViewById(R.id.title_label)); // the header band goes back
        // The go-live control shows only after the remote control is back, so the test waits
        // rather than tapping a hidden view.
        waitFor(() -> remote(button).getVisibility() == View.VISIBLE);
        // YouTube's control is tapped directly, Facebook's at its second child.
        tap(button == 2 ? remote(button) : ((ViewGroup) remote(button)).getChildAt(1));
        // Either way, the stream HUD replaces the remote control.
        assertTrue(hud() instanceof LiveBroadcastStreamHUDFragment);
    }

    private String status() {
        return ((TextView) mActivity.findViewById(R.id.status_label)).getText().toString();
    }

    /** Waits for the broadcasts offered and picks the one with the title. */
    private void choose(String title) throws InterruptedException {
        // The choice list shows only after the broadcasts are fetched, so the test waits for its
        // fragment first.
        waitFor(() -> mActivity.getSupportFragmentManager().findFragmentByTag(OptionsListDialogFragment.TAG) != null);
        ListView list = dialog(OptionsListDialogFragment.TAG).findViewById(R.id.option_list);
        for (int i = 0; i < list.getCount(); i++) {
            // Compares each entry's value with the title and clicks the first match.
            if (((OptionsListDialogFragment.EntryItem) list.getItemAtPosition(i)).getValue().equals(title)) {
                shadowOf(list).performItemClick(i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Fails the test with the title when no entry matches.
        throw new AssertionError(title + " is not offered");
    }

    /** As the user does on the website: signs in to Google there and schedules a broadcast through YouTube's API. */
    private static void scheduleOnTheWebsite(String title) throws Exception {
        // Asks for the sign-in redirect without following it, so the Location header can be read.
        HttpURLConnection signIn = (HttpURLConnection) new URL("https://accounts.google.com/o/oauth2/auth?redirect_uri=https://www.youtube.com/").openConnection();
        signIn.setInstanceFollowRedirects(false);
        // The code is whatever follows code= in the Location header: a Location ending in
        // ?code=abc gives abc.
        String code = signIn.getHeaderField("Location").split("code=")[1];
        // Exchanges that code for an access token, which authorizes the broadcast request below.
        String token = new JSONObject(post("https://oauth2.googleapis.com/token", "application/x-www-form-urlencoded",
                "grant_type=authorization_code&code=" + code, null)).getString("access_token");
        // The broadcast starts an hour from now and ends two hours after that, and is created as
        // public.
        Instant start = Instant.now().plus(Duration.ofHours(1));
        post("https://www.googleapis.com/youtube/v3/liveBroadcasts?part=snippet,status", "application/json", new JSONObject()
                .put("snippet", new JSONObject().put("title", title).put("scheduledStartTime", start.toString())
                        .put("scheduledEndTime", start.plus(Duration.ofHours(2)).toString()))
                .put("status", new JSONObject().put("privacyStatus", "public")).toString(), token);
    }

    private static String post(String url, String type, String body, String token) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(url).openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", type);
        // The token is null only for the token exchange, which is sent without a bearer header.
        if (token != null) post.setRequestProperty("Authorization", "Bearer " + token);
        // The body is written before the response is read, as HttpURLConnection needs for a POST.
        try (OutputStream out = post.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an error status, so a refused request fails the test.
        try (InputStream in = post.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The stream HUD's stop, then End broadcast in its confirmation. */
    private void stop() {
        tap(mActivity.findViewById(R.id.stop_broadcast_button));
        // Button id 2 in the confirmation ends the broadcast.
        tap(dialog(AdaptiveDialogFragment.TAG).findViewById(2));
    }
}

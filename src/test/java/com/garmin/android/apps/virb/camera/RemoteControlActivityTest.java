/*
 * Drives RemoteControlActivity by tapping it: launch() resets StandInCamera and start() waits
 * until discovery has made it the active camera, then each test taps controls at their centres
 * through Finger and checks the views together with the settings, state and media the camera
 * reports. Every tap first advances the looper 300 ms so fading controls are shown, and idles
 * after the click. Controls are reached by id or by child position inside the HUD layouts, and HUD
 * options by list positions taken from the camera's own value lists.
 */
package com.garmin.android.apps.virb.camera;

import com.garmin.android.apps.virb.ClickGuard;
import com.garmin.android.apps.virb.Finger;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.RecordButtonState;
import com.garmin.android.apps.virb.camera.settings.views.OptionsListDialogFragment;
import com.garmin.android.apps.virb.livebroadcast.HotspotConnectionSetupFragment;
import com.garmin.android.apps.virb.main.VirbApplication;
import com.garmin.android.apps.virb.widget.ToggleImageButton;
import com.garmin.android.apps.virb.util.SettingsManager;
import com.garmin.android.lib.camera.CameraAdapterIntf;
import com.garmin.android.lib.camera.CameraStatus;

import java.io.File;
import java.time.Duration;
import java.util.List;

import nativecore.ShadowCameraAdapter;
import nativecore.camera.MediaFiles;
import nativecore.camera.StandInCamera;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The remote control screen with the camera stand-in found on the network. */
@RunWith(RobolectricTestRunner.class)
public class RemoteControlActivityTest {
    @Before
    public void openClicks() {
        // JUnit runs @Before methods in no fixed order; launch() makes no clicks, so either order
        // keeps clicks open before the first one.
        ClickGuard.open();
    }

    /**
     * Kept so tests can drive the lifecycle themselves, with pause, resume or destroy.
     */
    private ActivityController<RemoteControlActivity> mController;
    private RemoteControlActivity mActivity;

    @Before
    public void launch() throws InterruptedException {
        // Each test starts from fresh camera settings and media before the screen connects.
        StandInCamera.reset();
        mController = start();
        mActivity = mController.get();
    }

    /** Robolectric runs the @Resetter of its own shadows only, so the camera is reset here. */
    @After
    public void resetCamera() {
        ShadowCameraAdapter.reset();
    }

    /** Starts the screen and waits until discovery has connected the camera stand-in. */
    public static ActivityController<RemoteControlActivity> start() throws InterruptedException {
        SettingsManager.setEulaAccepted(RuntimeEnvironment.getApplication(), true);
        ActivityController<RemoteControlActivity> controller =
                Robolectric.buildActivity(RemoteControlActivity.class).setup();
        CameraAdapterIntf adapter = ((VirbApplication) RuntimeEnvironment.getApplication()).getCameraAdapter();
        // At most 250 rounds of 20 ms, about 5 s; the real sleep lets discovery on other threads
        // move on. If no camera connects the loop just ends and the test's assertions fail later.
        for (int waited = 0; adapter.getActiveCameraId() == null && waited < 5000; waited += 20) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One more idle runs what was posted once the camera became active.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private void click(int id) {
        tap(mActivity.findViewById(id));
    }

    /** Taps the control where a finger would, once the controls shown have faded in. */
    private static void tap(View control) {
        // 300 ms of looper time first, for controls that fade in after the previous step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Finger.tap(control);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void leavingTheScreenForGoodBeforeItShowsClosesItCleanly() {
        // The launched activity is destroyed first so only the new one is alive.
        mController.pause().stop().destroy();
        ActivityController<RemoteControlActivity> controller =
                Robolectric.buildActivity(RemoteControlActivity.class).create().start();
        controller.get().finish();
        controller.stop().destroy();

        assertTrue(controller.get().isDestroyed());
    }

    @Test
    public void settingsButtonOpensTheCameraSettings() {
        click(R.id.settings_frame);

        Intent next = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        // The settings screen is told which page to show through the "SETTINGS_TYPE_KEY" extra.
        assertEquals(SettingsPageType.CAMERA_SETTINGS, next.getSerializableExtra("SETTINGS_TYPE_KEY"));
    }

    @Test
    public void aCameraThatFellAsleepSendsTheUserToTheSleepingCameraScreenOnResume() {
        StandInCamera.get().sleep();
        // Pausing and resuming runs the screen's resume-time check of the now sleeping camera.
        mController.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next;
        // Started intents without a component are skipped; the first one naming a component is the
        // one checked.
        do {
            next = shadowOf(mActivity).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        assertEquals(SleepingCameraActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void pickingPhotoInTheShootingModeHudMakesRecordTakeAPhotoThatShowsOnTheMediaButton() {
        click(R.id.shooting_mode_frame);
        assertTrue(hud() instanceof ShootingModeHUDFragment);
        // The category toggles are the second child of the title text's parent; toggle 1 is the
        // photo category, as pickShootingMode also uses.
        ViewGroup categories = (ViewGroup) hud().getView().findViewById(R.id.title_text).getParent();
        ViewGroup toggles = (ViewGroup) categories.getChildAt(1);
        assertTrue(toggles.getChildAt(1) instanceof ToggleImageButton);
        tap(toggles.getChildAt(1));
        back();
        assertTrue(hud() instanceof RemoteControlHUDFragment);
        // Media count taken before the shot, so exactly one new item is expected after it.
        int media = StandInCamera.get().listMedia().size();
        ViewGroup recent = mActivity.findViewById(R.id.most_recent_media_frame);
        // Child 0 is the placeholder and child 1 the media view; a taken photo swaps their
        // visibility.
        assertEquals(View.VISIBLE, recent.getChildAt(0).getVisibility()); // the placeholder
        assertEquals(View.INVISIBLE, recent.getChildAt(1).getVisibility());

        // The record button is the parent of recording_switch_inner, and that parent is what takes
        // the tap.
        tap((View) mActivity.findViewById(R.id.recording_switch_inner).getParent());

        assertEquals("photo", StandInCamera.get().getSetting("mode"));
        assertEquals(CameraStatus.State.idle, StandInCamera.get().getState());
        assertEquals(media + 1, StandInCamera.get().listMedia().size());
        assertEquals(View.GONE, recent.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, recent.getChildAt(1).getVisibility());
    }

    @Test
    public void launchingLiveBroadcastLetsTheUserGiveTheCameraThePhoneHotspot() {
        // The launcher sits next to record once live broadcast is picked as the video mode.
        tap(liveBroadcastLauncher(mActivity));
        assertTrue(hud() instanceof HotspotConnectionSetupFragment);

        // Two pages: the first continue opens the form, the second sends the hotspot's name and
        // password to the camera.
        click(R.id.continue_button1);
        ((EditText) mActivity.findViewById(R.id.username_form2)).setText("Phone Hotspot");
        ((EditText) mActivity.findViewById(R.id.password_form2)).setText("secret12");
        click(R.id.continue_button2);

        ViewGroup slide = (ViewGroup) mActivity.findViewById(R.id.header_text1).getParent();
        assertEquals(View.VISIBLE, slide.getVisibility());
        assertTrue(((TextView) slide.getChildAt(2)).getText().toString().contains("Phone Hotspot"));
        // The camera's networks setting now lists its own network and the hotspot, comma
        // separated.
        assertEquals("ActionCam-0a77,Phone Hotspot", StandInCamera.get().getSetting("networks"));
        // Index 1 of the returned key pair holds the password that was typed.
        assertEquals("secret12", StandInCamera.get().getNetworkKey("Phone Hotspot")[1]);
    }

    @Test
    public void aProSettingPickedInTheProSettingsHudIsStoredOnTheCameraAndOnlyAConfirmedResetUndoesIt() {
        click(R.id.pro_mode_settings_frame);
        assertTrue(hud() instanceof ProSettingsFragment);
        RecyclerView settings = mActivity.findViewById(R.id.setting_button_recycler);
        // One row per pro setting the camera reports.
        assertEquals(StandInCamera.get().getProSettings().size(), settings.getAdapter().getItemCount());

        // Positions are found by name in the camera's lists, so the test follows whatever order
        // the camera gives.
        tap(settings, StandInCamera.get().getProSettings().indexOf("whiteBalance"));
        tap(mActivity.findViewById(R.id.list_options_control), StandInCamera.get().getValues("whiteBalance").indexOf("cloudy"));

        assertEquals("cloudy", StandInCamera.get().getSetting("whiteBalance"));

        ViewGroup hud = (ViewGroup) settings.getParent();
        // The toast count is taken so the cancelled reset can be shown to raise no toast.
        int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
        tap(hud.getChildAt(1)); // reset, which asks
        tap(((ViewGroup) hud.getChildAt(3)).getChildAt(1)); // Cancel
        assertEquals("cloudy", StandInCamera.get().getSetting("whiteBalance"));
        assertEquals(toasts, org.robolectric.shadows.ShadowToast.shownToastCount());
        tap(hud.getChildAt(1));
        tap(((ViewGroup) hud.getChildAt(3)).getChildAt(0)); // Reset
        // A confirmed reset returns white balance to "auto" and shows the success toast.
        assertEquals("auto", StandInCamera.get().getSetting("whiteBalance"));
        assertEquals(mActivity.getString(R.string.pro_settings_reset_success_text),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aShootingModeAndOneOfItsSettingsPickedWhileRecordingAreStoredOnTheCamera() {
        click(R.id.shooting_mode_frame);
        List<String> resolutions = StandInCamera.get().getValues("videoMode");
        RecyclerView options = mActivity.findViewById(R.id.mode_list);
        // Two rows follow the video modes, so with five modes the adapter holds seven items.
        assertEquals(resolutions.size() + 2, options.getAdapter().getItemCount()); // the settings tab, live broadcast
        tap(options, resolutions.indexOf("4K"));
        back();
        // Recording starts here, so the field of view below is picked while recording.
        tap(record());
        // Value before the cancelled pick, which Cancel must leave unchanged.
        String fieldOfView = StandInCamera.get().getSetting("fieldOfView");

        tap(pickFieldOfView("narrow").findViewById(R.id.cancel_button));
        assertEquals(fieldOfView, StandInCamera.get().getSetting("fieldOfView"));
        // Two back presses return to the remote HUD, whose elapsed time text must match the view
        // model's.
        back();
        back();
        assertEquals(mActivity.getViewModel().getRemoteHUDViewState().getRecordLapseTimeText(),
                ((TextView) mActivity.findViewById(R.id.recording_elapsed_time_text_view)).getText().toString());
        // Pressing OK stores both choices and leaves the camera idle.
        tap(pickFieldOfView("narrow").findViewById(R.id.ok_button));

        assertEquals("4K", StandInCamera.get().getSetting("videoMode"));
        assertEquals("narrow", StandInCamera.get().getSetting("fieldOfView"));
        assertEquals(CameraStatus.State.idle, StandInCamera.get().getState());
    }

    /** Opens the settings tab's field of view list, picks the value after 5 s and gives the alert. */
    private Dialog pickFieldOfView(String value) {
        click(R.id.shooting_mode_frame);
        // The settings tab comes right after the video modes, at position size() of that list.
        tap(mActivity.findViewById(R.id.mode_list), StandInCamera.get().getValues("videoMode").size()); // the settings tab
        tap(mActivity.findViewById(R.id.mode_setting_list), 0);
        // Five seconds of looper time pass before the options dialog is used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The item click goes through the ListView's shadow at the index of the wanted value in
        // the camera's list.
        shadowOf((ListView) dialog(OptionsListDialogFragment.TAG).findViewById(R.id.option_list))
                .performItemClick(StandInCamera.get().getValues("fieldOfView").indexOf(value));
        shadowOf(Looper.getMainLooper()).idle();
        // The alert is returned so the caller presses OK or Cancel in it.
        return dialog(ImmersiveAlertViewStateDialogFragment.TAG);
    }

    private void back() {
        // Back is pressed on the activity itself, then the looper runs the resulting fragment
        // change.
        mActivity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Dialog dialog(String tag) {
        // Only for a tag whose fragment is present; the dialog comes from that DialogFragment.
        return ((DialogFragment) mActivity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    @Test
    public void burstTakesSeveralPhotosAndTimeLapseOnePerIntervalUntilStopped() {
        StandInCamera camera = StandInCamera.get();
        pickPhotoMode("burst");
        assertEquals(RecordButtonState.IDLEPHOTOBURST, recordState());
        int media = camera.listMedia().size();
        // Set directly on the camera, so one record press must add exactly 3 photos.
        camera.setSetting("burstRate", "3");
        tap(record());
        assertEquals(media + 3, camera.listMedia().size());

        pickPhotoMode("timelapse");
        media = camera.listMedia().size();
        // The interval is in seconds: with an interval of 1, idling 2 × 1000 + 500 = 2500 ms gives
        // photos at 0, 1 and 2 s, three in all.
        long interval = Long.parseLong(camera.getSetting("timelapseInterval"));
        tap(record());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(interval * 2000 + 500));
        assertEquals(RecordButtonState.CAPTURINGPHOTOTIMELAPSE, recordState());
        assertEquals(media + 3, camera.listMedia().size());
        tap(record());
        // Two more intervals after stopping must add no photo and leave the button idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(interval * 2));
        assertEquals(RecordButtonState.IDLEPHOTOTIMELAPSE, recordState());
        assertEquals(media + 3, camera.listMedia().size());
    }

    /** Picks the photo category and the given photo mode in the shooting-mode HUD, then returns to the remote. */
    private void pickPhotoMode(String photoMode) {
        // Category 1 is the photo category; the option is the mode's index in the camera's photo
        // modes.
        pickShootingMode(mActivity, 1, StandInCamera.get().getValues("photoMode").indexOf(photoMode));
    }

    /** Picks a category (0 video, 1 photo) and its option in the shooting-mode HUD, then returns to the remote. */
    private static void pickShootingMode(RemoteControlActivity activity, int category, int option) {
        tap(activity.findViewById(R.id.shooting_mode_frame));
        View hud = activity.getSupportFragmentManager().findFragmentById(R.id.hud_content).getView();
        // Same path as in the photo test: the toggles are the second child of the title text's
        // parent, the category is its child.
        tap(((ViewGroup) ((ViewGroup) hud.findViewById(R.id.title_text).getParent()).getChildAt(1)).getChildAt(category));
        tap(activity.findViewById(R.id.mode_list), option);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks live broadcast, the video mode after the settings option, and gives the launcher that stands for record. */
    public static View liveBroadcastLauncher(RemoteControlActivity activity) {
        // Position size() + 1 is past the video modes and the settings tab, which is the live
        // broadcast row.
        pickShootingMode(activity, 0, StandInCamera.get().getValues("videoMode").size() + 1);
        View record = (View) activity.findViewById(R.id.recording_switch_inner).getParent();
        ViewGroup remote = (ViewGroup) record.getParent();
        // The launcher is the sibling right after the record button in their parent.
        return remote.getChildAt(remote.indexOfChild(record) + 1);
    }

    /** The record button of the remote HUD shown now. */
    private View record() {
        return (View) mActivity.findViewById(R.id.recording_switch_inner).getParent();
    }

    private RecordButtonState recordState() {
        return mActivity.getViewModel().getRemoteHUDViewState().getRecordState();
    }

    @Test
    public void theBiasProSettingStepsWithPlusAndMinusOnTheCamera() {
        click(R.id.pro_mode_settings_frame);
        // The exposure bias row opens the plus and minus control instead of a list.
        tap(mActivity.findViewById(R.id.setting_button_recycler), StandInCamera.get().getProSettings().indexOf("exposureBias"));
        assertEquals(View.VISIBLE, mActivity.findViewById(R.id.plus_minus_control).getVisibility());

        // Two plus steps and one minus step leave a net of one step, so both camera and text read
        // "+1".
        click(R.id.plus_control);
        click(R.id.plus_control);
        click(R.id.minus_control);

        assertEquals("+1", StandInCamera.get().getSetting("exposureBias"));
        assertEquals("+1", ((TextView) mActivity.findViewById(R.id.plus_minus_text)).getText().toString());
    }

    private static void tap(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for rows not laid out, so the position must
        // be on screen.
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private Fragment hud() {
        return mActivity.getSupportFragmentManager().findFragmentById(R.id.hud_content);
    }

    @Test
    public void recordingShowsItsRunningTimeAndMakesAClipOfThatLength() {
        View inner = mActivity.findViewById(R.id.recording_switch_inner);
        // The inner part is at half scale while idle and at three quarters while recording.
        assertEquals(0.5f, inner.getScaleX(), 0f);

        tap((View) inner.getParent());

        assertEquals(CameraStatus.State.recording, StandInCamera.get().getState());
        assertEquals(0.75f, inner.getScaleX(), 0f);

        // Two seconds of looper time must show as "0:00:02".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TextView time = mActivity.findViewById(R.id.recording_elapsed_time_text_view);
        assertEquals("0:00:02", time.getText().toString());
        tap((View) inner.getParent());
        List<String> media = StandInCamera.get().listMedia();
        // The last listed media file is the clip just made; its duration must be at least the 2000
        // ms recorded.
        assertTrue(MediaFiles.durationMs(new File(StandInCamera.get().getMediaFolder(), media.get(media.size() - 1))) >= 2000);
    }
}

package com.garmin.android.apps.virb.camera;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.garmin.android.apps.virb.ClickGuard;
import com.garmin.android.apps.virb.Finger;
import com.garmin.android.apps.virb.R;

import java.time.Duration;

import nativecore.ShadowCameraAdapter;
import nativecore.camera.StandInCamera;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** D2, D5: the remote control HUD's parts that no job test reads: the pro settings' reset and the media button. */
@RunWith(RobolectricTestRunner.class)
public class RemoteControlHudHoldersTest {
    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    @Before
    public void openClicks() {
        ClickGuard.open();
    }

    @After
    public void resetCamera() {
        ShadowCameraAdapter.reset();
    }

    /** Taps the control where a finger would, once the controls shown have faded in. */
    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Finger.tap(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theProSettingsResetAsksAndOnlyTheConfirmedOneResetsTheCameraWithAToast() throws Exception {
        RemoteControlActivity activity = RemoteControlActivityTest.start().get();
        StandInCamera.get().setSetting("whiteBalance", "cloudy");
        click(activity.findViewById(R.id.pro_mode_settings_frame));
        ViewGroup hud = (ViewGroup) activity.findViewById(R.id.setting_button_recycler).getParent();
        ViewGroup confirm = (ViewGroup) hud.getChildAt(3);
        int toasts = ShadowToast.shownToastCount();

        click(hud.getChildAt(1));
        assertEquals(View.VISIBLE, confirm.getVisibility());
        click(confirm.getChildAt(1)); // Cancel
        assertEquals("cloudy", StandInCamera.get().getSetting("whiteBalance"));
        assertEquals(toasts, ShadowToast.shownToastCount());

        click(hud.getChildAt(1));
        click(confirm.getChildAt(0)); // Reset
        assertEquals("auto", StandInCamera.get().getSetting("whiteBalance"));
        assertEquals(activity.getString(R.string.pro_settings_reset_success_text), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPhotoTakenShowsOnTheMediaButtonInPlaceOfItsPlaceholder() throws Exception {
        StandInCamera.reset();
        StandInCamera.get().setSetting(StandInCamera.MEDIA_FOLDER, mFolder.getRoot().getPath());
        StandInCamera.get().setSetting("mode", "photo");
        RemoteControlActivity activity = RemoteControlActivityTest.start().get();
        View inner = activity.findViewById(R.id.recording_switch_inner);
        ViewGroup media = activity.findViewById(R.id.most_recent_media_frame);
        assertEquals(View.VISIBLE, media.getChildAt(0).getVisibility());
        assertEquals(View.INVISIBLE, media.getChildAt(1).getVisibility());

        click((View) inner.getParent());
        assertEquals(View.GONE, media.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, media.getChildAt(1).getVisibility());
    }
}

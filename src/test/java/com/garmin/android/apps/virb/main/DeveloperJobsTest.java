/*
 * Opens DeveloperSettingsActivity, then uses follow to click one of its buttons, take the intent
 * that the click started, and build the target activity from that intent. Each screen therefore
 * receives exactly what the settings screen sends. One test checks that the graphics test scene
 * keeps rendering frames as the main looper's clock advances. The other checks that the firmware
 * settings screen writes to the same preferences file and keys that CameraFirmwareCheckService
 * defines.
 */
package com.garmin.android.apps.virb.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garmin.android.apps.virb.ClickGuard;
import com.garmin.android.apps.virb.R;
import com.garmin.android.lib.camera.services.firmwareCheck.CameraFirmwareCheckService;
import com.garmin.android.lib.graphics.test.TestSceneActivity;

import java.time.Duration;

import nativecore.ShadowNativeView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;

/**
 * The developer screens, each opened with the intent the screen before it sends.
 */
@RunWith(RobolectricTestRunner.class)
public class DeveloperJobsTest {

    private DeveloperSettingsActivity mDeveloper;

    @Before
    public void setUp() {
        // Granted at launch (LaunchActivity); without it the app sends every other screen back there.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ClickGuard.open();
        mDeveloper = Robolectric.buildActivity(DeveloperSettingsActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks the given button, idles so the click's startActivity is recorded, checks the started
     * class against type, and builds that activity from the recorded intent.
     */
    private <T extends Activity> T follow(int button, Class<T> type) {
        mDeveloper.findViewById(button).performClick();
        idle();
        Intent started = shadowOf(mDeveloper).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    @Test
    public void theTestSceneButtonOpensTheGraphicsTestSceneWhichRendersFrameAfterFrame() {
        TestSceneActivity scene = follow(R.id.test_scene_button, TestSceneActivity.class);
        View view = scene.findViewById(com.garmin.android.lib.graphics.R.id.nativeView);
        assertTrue(view.isShown());
        // Shadow.extract gives the view's ShadowNativeView, which counts rendered frames and
        // records the render width.
        ShadowNativeView renderer = Shadow.extract(view);
        int frames = renderer.getFrames();

        // Advances the main looper's clock by 100 ms; more than three new frames must be drawn in
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertTrue(renderer.getFrames() > frames + 3);
        // The renderer works in density-independent units. For example, a 480-pixel-wide view at
        // density 2 must report 240, within 0.01.
        assertEquals(view.getWidth() / view.getResources().getDisplayMetrics().density, renderer.getWidth(), 0.01f);
    }

    @Test
    public void firmwareSettingsAreSavedWhereTheFirmwareCheckReadsThem() {
        DeveloperFirmwareSettingsActivity settings = follow(R.id.firmware_update_settings_button,
                DeveloperFirmwareSettingsActivity.class);
        TextView explanation = settings.findViewById(R.id.alwaysCheckExplinationTextView);
        // The text before toggling is kept so the test can check that the toggle changes the
        // explanation.
        CharSequence periodic = explanation.getText().toString();

        settings.findViewById(R.id.alwaysCheckToggleButton).performClick();
        idle();
        assertNotEquals(periodic, explanation.getText().toString());
        ((EditText) settings.findViewById(R.id.firmwareUrlEditText)).setText("https://updates.test/check");
        // Save must store both the toggled flag and the typed address.
        settings.findViewById(R.id.saveButton).performClick();
        idle();

        // Reads the preferences file named by CameraFirmwareCheckService's constant, so the check
        // and this screen must share that name and those keys.
        SharedPreferences saved = settings.getSharedPreferences(
                CameraFirmwareCheckService.CAMERA_FIRMWARE_PREFERENCES, Context.MODE_PRIVATE);
        assertTrue(saved.getBoolean(CameraFirmwareCheckService.CAMERA_FIRMWARE_ALWAYS_CHECK_FLAG, false));
        assertEquals("https://updates.test/check", saved.getString(CameraFirmwareCheckService.CAMERA_FIRMWARE_URL, null));
    }
}

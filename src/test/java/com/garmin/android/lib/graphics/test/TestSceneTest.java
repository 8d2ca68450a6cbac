package com.garmin.android.lib.graphics.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.main.DeveloperSettingsActivity;
import com.garmin.android.lib.graphics.NativeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The graphics test scene (O1): the developer settings' test scene button opens a screen whose
 * native view fills the window, with no window background drawn behind it.
 */
@RunWith(RobolectricTestRunner.class)
public class TestSceneTest {
    @Test
    public void theTestSceneButtonOpensAFullScreenNativeView() {
        DeveloperSettingsActivity settings = Robolectric.buildActivity(DeveloperSettingsActivity.class).setup().get();
        settings.findViewById(R.id.test_scene_button).performClick();
        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(TestSceneActivity.class.getName(), started.getComponent().getClassName());

        TestSceneActivity scene = Robolectric.buildActivity(TestSceneActivity.class, started).setup().get();
        View content = scene.findViewById(android.R.id.content);
        NativeView nativeView = scene.findViewById(R.id.nativeView);
        assertTrue(nativeView.getWidth() > 0);
        assertEquals(content.getWidth(), nativeView.getWidth());
        assertEquals(content.getHeight(), nativeView.getHeight());
        assertNull(scene.getWindow().getDecorView().getBackground());
    }
}

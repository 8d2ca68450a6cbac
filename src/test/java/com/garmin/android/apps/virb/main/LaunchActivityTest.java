/*
 * Launches LaunchActivity and waits for the activity it starts, then requires the launcher to be
 * finishing. launch idles the main looper and checks for a started activity every 20 ms for up to
 * 5 seconds; the sleep between checks gives work outside the main looper time to post its result.
 * The tests check the routing: to LegalActivity while the EULA is not accepted, with the resources
 * unpacked and the install marked verified, and to RemoteControlActivity carrying the launch
 * extras once it is.
 */
package com.garmin.android.apps.virb.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.garmin.android.apps.virb.camera.RemoteControlActivity;
import com.garmin.android.apps.virb.util.SettingsManager;
import com.garmin.android.lib.base.FileSystem;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The launcher installs and verifies the resources, then routes by the EULA flag. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {
    private static Intent launch(Intent intent) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(LaunchActivity.class, intent).setup().get();
        Intent next = null;
        // Stops at the first started intent or after 250 checks of 20 ms each.
        for (int waited = 0; next == null && waited < 5000; waited += 20) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
            if (next == null) Thread.sleep(20);
        }
        assertTrue(activity.isFinishing());
        return next;
    }

    @Test
    public void newVersionInstallsAndVerifiesResourcesThenShowsTheEula() throws Exception {
        Intent next = launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));

        assertEquals(LegalActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(new File(FileSystem.getAppNeutralResourcePath(), "resources.txt").isFile());
        assertTrue(SettingsManager.getCurrentVerifiedInstall(RuntimeEnvironment.getApplication()));

        // The second launch of the same version only checks: nothing is unpacked again, no dialog.
        File kept = new File(FileSystem.getAppNeutralResourcePath(), "kept.txt");
        // A file the resources do not contain is added, so its survival shows the second launch
        // did not unpack over the resource directory.
        assertTrue(kept.createNewFile());
        // Cleared so that any dialog found afterwards can only come from the second launch.
        ShadowDialog.reset();
        next = launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        assertEquals(LegalActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(kept.isFile());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void acceptedEulaGoesToTheRemoteControlWithTheLaunchExtras() throws Exception {
        // The EULA flag is set before launching, so the launcher skips the legal screen.
        SettingsManager.setEulaAccepted(RuntimeEnvironment.getApplication(), true);

        Intent next = launch(new Intent(Intent.ACTION_MAIN).putExtra("tag", "camera-tag"));

        assertEquals(RemoteControlActivity.class.getName(), next.getComponent().getClassName());
        // The extra given to the launcher must be passed on unchanged to the next screen.
        assertEquals("camera-tag", next.getStringExtra("tag"));
    }
}

/*
 * Drives three screens by tapping their buttons through Finger and idling the main looper after
 * each tap: the connection help pages of ConnectVirbActivity, the AboutFragmentList rows, and the
 * camera address dialog of DeveloperSettingsActivity. Each test runs under a plain Application, so
 * BaseContext is pointed at it before every test.
 */
package com.garmin.android.apps.virb.main;

import com.garmin.android.apps.virb.ClickGuard;
import com.garmin.android.apps.virb.Finger;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.about.AboutFragmentList;
import com.garmin.android.apps.virb.util.SettingsManager;
import com.garmin.android.lib.base.BaseContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The connection help, about and developer screens, each driven through its own buttons.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HelpAboutDeveloperScreensTest {
    @Before
    public void openClicks() {
        ClickGuard.open();
    }


    @Before
    public void setUp() {
        // The application sets this on start-up.
        BaseContext.setContext(RuntimeEnvironment.getApplication());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void connectionHelpPagesThroughTheChosenCameraAndFinishesOnDone() {
        ConnectVirbActivity activity = Robolectric.buildActivity(ConnectVirbActivity.class).setup().get();
        // Moves the camera picker one step right before the guide starts, so that the help pages
        // belong to the picked camera.
        Finger.tap(activity.findViewById(R.id.picker_right_button));
        // ButterKnife ignores a click until the previous one has been handled on the main loop.
        idle();
        Finger.tap(activity.findViewById(R.id.guide_me_button));
        idle();

        TextView model = activity.findViewById(R.id.camera_model_text);
        assertTrue(model.getText().length() > 0);
        Button next = activity.findViewById(R.id.continue_button);
        assertEquals(activity.getString(R.string.crl_IDS_CRL_CONTINUE), next.getText().toString());

        // The first page counts as one. The loop taps Continue until the button reads Done, and
        // fails at 10 pages, so a guide that never offers Done fails the test instead of looping
        // forever.
        int pages = 1;
        while (!activity.getString(R.string.done).contentEquals(next.getText())) {
            Finger.tap(next);
            idle();
            pages++;
            assertTrue("no Done button after " + pages + " pages", pages < 10);
        }
        // The tap on Done must finish the activity.
        Finger.tap(next);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutListShowsTheDeveloperRowAfterEightBuildTaps() {
        // AboutActivity's Dagger base needs the app's injector, so the list is hosted directly.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new AboutFragmentList()).commitNow();
        ListView list = activity.findViewById(android.R.id.list);
        // The list starts with four rows, and the build row is at position 3.
        assertEquals(4, list.getAdapter().getCount());

        int build = 3;
        // Eight clicks on the build row, each passing 3 as both position and id.
        for (int tap = 0; tap < 8; tap++) {
            list.performItemClick(null, build, build);
        }
        assertEquals(5, list.getAdapter().getCount());

        // Position 4 is the row added after the eighth tap; clicking it must start the developer
        // screen.
        list.performItemClick(null, 4, 4);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeveloperSettingsActivity.class.getName(), started.getComponent().getClassName());
    }

    /** Types the address in the developer screen's camera address dialog and saves it with OK; gives the address it showed. */
    private static String typeCameraAddress(DeveloperSettingsActivity activity, String typed) {
        Finger.tap(activity.findViewById(R.id.virb_ip_button));
        idle();
        // getDialog gives the dialog the activity is currently showing; it is cast to AlertDialog
        // so that its OK button can be reached.
        AlertDialog dialog = (AlertDialog) activity.getDialog();
        assertNotNull(dialog);
        EditText field = dialog.findViewById(R.id.edit_text);
        // The text is read before being overwritten, so the caller can see what the dialog showed
        // from the previous save.
        String shown = field.getText().toString();
        field.setText(typed);
        Finger.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        idle();
        return shown;
    }

    @Test
    public void developerCameraAddressDialogSavesWhatWasTypedAndAnEmptyOneFallsBack() {
        DeveloperSettingsActivity activity = Robolectric.buildActivity(DeveloperSettingsActivity.class).setup().get();
        String builtIn = SettingsManager.getVirbIpAddress(activity);

        typeCameraAddress(activity, "camera.local");
        assertEquals("http://camera.local/virb", SettingsManager.getVirbUrl(activity));

        // The second dialog must show the address the first one saved; saving an empty field then
        // restores the address read before any typing.
        assertEquals("camera.local", typeCameraAddress(activity, ""));
        assertEquals(builtIn, SettingsManager.getVirbIpAddress(activity));
    }
}

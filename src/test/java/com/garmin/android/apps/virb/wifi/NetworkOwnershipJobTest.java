/*
 * Shows the forget-network dialog fragment over a bare host activity, with a listener that records
 * which answer it got, and checks the dialog's title and what its positive button does. Idling the
 * main looper after show commits the fragment and builds its dialog. Idling after the click lets
 * the button's work run before the started activity and the recorded answers are checked.
 */
package com.garmin.android.apps.virb.wifi;

import org.junit.Before;
import com.garmin.android.apps.virb.ClickGuard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.garmin.android.apps.virb.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The forget-network prompt, shown the way the remote control screen shows it when the phone
 * could not change a network it does not own (the remote control screen itself needs EGL for its
 * live preview, which the host lacks).
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkOwnershipJobTest {
    @Before
    public void openClicks() {
        // Runs before each test, ahead of the button click below.
        ClickGuard.open();
    }


    @Test
    public void aNetworkThePhoneMayNotChangeIsOfferedForForgettingInWiFiSettings() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final List<String> results = new ArrayList<>();
        NoNetworkOwnershipFragment.newInstance(new NoNetworkOwnershipFragment.ResultListenerIntf() {
            @Override public void onPositiveResult() { results.add("positive"); }
            @Override public void onNegativeResult() { results.add("negative"); }
        }, "Cafe").show(host.getSupportFragmentManager(), NoNetworkOwnershipFragment.TAG, false);
        shadowOf(Looper.getMainLooper()).idle();

        // The fragment is found by its tag, which only works once the idle above has committed the
        // transaction.
        AlertDialog dialog = (AlertDialog) ((NoNetworkOwnershipFragment) host.getSupportFragmentManager()
                .findFragmentByTag(NoNetworkOwnershipFragment.TAG)).getDialog();
        assertTrue(dialog.isShowing());
        // The title is the forget_network string formatted with the SSID passed to newInstance.
        assertEquals(host.getString(R.string.forget_network, "Cafe"), shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The positive button opens the system Wi-Fi settings screen.
        assertEquals(Settings.ACTION_WIFI_SETTINGS,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        // Exactly one positive result and no negative one.
        assertEquals("[positive]", results.toString());
    }
}

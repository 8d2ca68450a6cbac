/*
 * Calls EnvironmentUtils.CheckEnvironment on a bare FragmentActivity under a plain Application and
 * expects it to refuse by returning false. Fragment commits are not applied at once, so pending
 * transactions are executed before the AlertDialogFragment that the check added under the tag
 * "EnvironmentAlertDialog" is looked up.
 */
package com.garmin.android.apps.virb.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.garmin.android.apps.virb.widget.AlertDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The environment check stays in force under the host: it refuses and shows its warning. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EnvironmentUtilsTest {
    @Test
    public void refusesUnderTheHostAndShowsTheWarning() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);

        assertFalse(EnvironmentUtils.CheckEnvironment(activity, activity.getSupportFragmentManager()));

        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("EnvironmentAlertDialog")
                instanceof AlertDialogFragment);
    }
}

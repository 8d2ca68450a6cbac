package com.garmin.android.apps.virb.main;

import org.junit.Before;
import com.garmin.android.apps.virb.ClickGuard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.about.LocaleListFragment;
import com.garmin.android.apps.virb.camera.RemoteControlActivity;
import com.garmin.android.apps.virb.util.SettingsManager;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A3: the EULA gate. */
@RunWith(RobolectricTestRunner.class)
public class LegalActivityTest {
    @Before
    public void openClicks() {
        ClickGuard.open();
    }

    @Test
    public void acceptStoresAcceptanceAndOpensTheScreenTheIntentAskedFor() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LegalActivity.class)
                .setAction(LegalActivity.ACTION_REMOTE_ACTIVITY);
        LegalActivity legal = Robolectric.buildActivity(LegalActivity.class, intent).setup().get();

        shadowOf(legal).clickMenuItem(R.id.accept_menu_option);

        assertTrue(SettingsManager.getEulaAccepted(legal));
        assertEquals(RemoteControlActivity.class.getName(),
                shadowOf(legal).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privacyLinkOpensTheLocaleListOfThePrivacyStatement() {
        LegalActivity legal = Robolectric.buildActivity(LegalActivity.class).setup().get();
        ArrayList<View> links = new ArrayList<>();
        legal.getWindow().getDecorView().findViewsWithText(links, legal.getString(R.string.privacy_policy),
                View.FIND_VIEWS_WITH_TEXT);

        links.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = legal.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(shown instanceof LocaleListFragment);
        assertEquals(2, shown.getArguments().getInt("docType"));
    }
}

/*
 * Exercises LegalActivity. Accepting through the menu stores the acceptance and starts
 * RemoteControlActivity, both when the intent carries ACTION_REMOTE_ACTIVITY and when it carries
 * no action. The privacy and EULA links open a locale list fragment in R.id.container. For the
 * EULA, each picked country replaces the list with a page whose WebView loads that country's
 * asset, and popping the back stack returns the list for the next pick.
 */
package com.garmin.android.apps.virb.main;

import org.junit.Before;
import com.garmin.android.apps.virb.ClickGuard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.ListFragment;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.about.LocaleListFragment;
import com.garmin.android.apps.virb.camera.RemoteControlActivity;
import com.garmin.android.apps.virb.util.SettingsManager;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The EULA gate. */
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

        // Sends the accept item to the activity's options-menu handler, as a tap on it would.
        shadowOf(legal).clickMenuItem(R.id.accept_menu_option);

        assertTrue(SettingsManager.getEulaAccepted(legal));
        assertEquals(RemoteControlActivity.class.getName(),
                shadowOf(legal).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void acceptOnTheFirstLaunchOpensTheRemoteControl() {
        // The launcher opens the EULA screen without an action.
        LegalActivity legal = Robolectric.buildActivity(LegalActivity.class).setup().get();

        shadowOf(legal).clickMenuItem(R.id.accept_menu_option);

        assertEquals(RemoteControlActivity.class.getName(),
                shadowOf(legal).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privacyLinkOpensTheLocaleListOfThePrivacyStatement() {
        LegalActivity legal = Robolectric.buildActivity(LegalActivity.class).setup().get();
        ArrayList<View> links = new ArrayList<>();
        // Links are found by their visible text, so the lookup depends on the screen showing
        // exactly the privacy_policy string.
        legal.getWindow().getDecorView().findViewsWithText(links, legal.getString(R.string.privacy_policy),
                View.FIND_VIEWS_WITH_TEXT);

        links.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = legal.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(shown instanceof LocaleListFragment);
        assertEquals(2, shown.getArguments().getInt("docType"));
    }

    @Test
    public void eulaOfEachPickedCountryLoadsItsOwnPage() throws Exception {
        LegalActivity legal = Robolectric.buildActivity(LegalActivity.class).setup().get();
        ArrayList<View> links = new ArrayList<>();
        legal.getWindow().getDecorView().findViewsWithText(links, legal.getString(R.string.eula),
                View.FIND_VIEWS_WITH_TEXT);
        links.get(links.size() - 1).performClick(); // the link, below the title of the same text
        shadowOf(Looper.getMainLooper()).idle();

        // Each pass depends on the previous pass having popped the page, so that the container
        // again holds the ListFragment.
        for (String country : new String[] {"Deutschland", "France"}) {
            ListFragment list = (ListFragment) legal.getSupportFragmentManager().findFragmentById(R.id.container);
            int position = 0;
            while (!((Map<?, ?>) list.getListAdapter().getItem(position)).get("country_name").equals(country)) position++;
            // The found position is passed as both position and id.
            list.getListView().performItemClick(null, position, position);
            shadowOf(Looper.getMainLooper()).idle();

            // The picked country's page has replaced the list in the container, so the container
            // lookup now gives the page fragment.
            WebView page = legal.getSupportFragmentManager().findFragmentById(R.id.container).getView()
                    .findViewById(R.id.web_view);
            String code = country.equals("France") ? "fr" : "de";
            assertEquals("file:///android_asset/eula/eula-" + code + ".html", shadowOf(page).getLastLoadedUrl());
            // The asset's body must contain a paragraph with the language code, showing that the
            // loaded file is that country's version.
            try (InputStream in = legal.getAssets().open("eula/eula-" + code + ".html")) {
                assertTrue(new String(in.readAllBytes(), "UTF-8").contains("<p>" + code + "</p>"));
            }
            // Returns the list to the container for the next country.
            legal.getSupportFragmentManager().popBackStackImmediate();
        }
    }
}

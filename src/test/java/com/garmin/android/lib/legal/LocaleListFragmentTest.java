/*
 * Shows LocaleListFragment inside a bare activity and checks three things for a document: the list
 * it builds, where a tap leads and what happens offline. setUp gives the activity a container
 * view. show() puts the fragment into that container with commitNow, so the fragment's view and
 * list adapter exist as soon as the call returns. Rows are read through countryName(), which
 * expects each adapter item to be a map holding the country under "country_name". A tap opens
 * ViewWebDocumentFragment in the same container on the back stack, and the second test checks this
 * by popping it.
 */
package com.garmin.android.lib.legal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.Collator;
import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocaleListFragmentTest {

    /**
     * Any id works, as long as setUp, newInstance and the replace transaction all use the same
     * one.
     */
    private static final int CONTAINER_ID = 0x7f0c0001;

    private FragmentActivity mActivity;

    @Before
    public void setUp() {
        mActivity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(mActivity);
        container.setId(CONTAINER_ID);
        mActivity.setContentView(container);
    }

    private LocaleListFragment show(DocumentEnum document) {
        // The document is passed by its enum name, together with the id of the container it is
        // shown in.
        LocaleListFragment fragment = LocaleListFragment.newInstance(document.name(), CONTAINER_ID);
        mActivity.getSupportFragmentManager().beginTransaction().replace(CONTAINER_ID, fragment).commitNow();
        return fragment;
    }

    @Test
    public void listsOnlyLocalesWithTheDocumentSortedByCountryName() {
        ListAdapter adapter = show(DocumentEnum.GARMIN_TERMS_OF_USE).getListAdapter();

        int withDocument = 0;
        for (LocaleEnum locale : LocaleEnum.values()) {
            if (locale.getGarminTouLanguageCode() != null) {
                withDocument++;
            }
        }
        // Guards the test itself: if every locale had the document, the count below could not tell
        // a filtered list from an unfiltered one.
        assertTrue(withDocument < LocaleEnum.values().length);
        assertEquals(withDocument, adapter.getCount());

        Collator collator = Collator.getInstance(Locale.getDefault());
        // Primary strength ranks only base letters and ignores case and accents, so the order is
        // checked as the default locale's collator sees it rather than by raw string comparison.
        collator.setStrength(Collator.PRIMARY);
        for (int i = 1; i < adapter.getCount(); i++) {
            assertTrue(collator.compare(countryName(adapter, i - 1), countryName(adapter, i)) <= 0);
        }
    }

    @Test
    public void tappingALocaleOpensTheDocumentInItsLanguage() {
        LocaleListFragment fragment = show(DocumentEnum.APP_EULA);
        ListAdapter adapter = fragment.getListAdapter();
        String country = countryName(adapter, 0);
        String code = null;
        for (LocaleEnum locale : LocaleEnum.values()) {
            // If several locales share this country name, the last match supplies the code.
            if (locale.getCountryName().equals(country)) {
                code = locale.getAppEulaLanguageCode();
            }
        }

        fragment.getListView().performItemClick(null, 0, 0);
        // Runs any transaction the click queued before the container is inspected.
        mActivity.getSupportFragmentManager().executePendingTransactions();

        Fragment shown = mActivity.getSupportFragmentManager().findFragmentById(CONTAINER_ID);
        assertTrue(shown instanceof ViewWebDocumentFragment);
        WebView webView = shown.getView().findViewById(R.id.web_view);
        // The expected address is built from the locale's EULA language code, so a wrong locale
        // lookup shows up as a different file name.
        assertEquals("file:///android_asset/eula/eula-" + code + ".html", shadowOf(webView).getLastLoadedUrl());

        // Back returns from the document to the list.
        mActivity.getSupportFragmentManager().popBackStackImmediate();
        assertTrue(mActivity.getSupportFragmentManager().findFragmentById(CONTAINER_ID) instanceof LocaleListFragment);
    }

    @Test
    public void withoutNetworkTheBannerShowsAndTapsAreIgnored() {
        ConnectivityManager connectivity = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the shadow tells the fragment that there is no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        LocaleListFragment fragment = show(DocumentEnum.GARMIN_PRIVACY_POLICY);
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.network_connection_banner).getVisibility());

        fragment.getListView().performItemClick(null, 0, 0);
        mActivity.getSupportFragmentManager().executePendingTransactions();
        assertSame(fragment, mActivity.getSupportFragmentManager().findFragmentById(CONTAINER_ID));
        // An empty back stack confirms that the ignored tap committed no navigation.
        assertFalse(mActivity.getSupportFragmentManager().getBackStackEntryCount() > 0);
    }

    @SuppressWarnings("unchecked")
    private static String countryName(ListAdapter adapter, int position) {
        return ((Map<String, String>) adapter.getItem(position)).get("country_name");
    }
}

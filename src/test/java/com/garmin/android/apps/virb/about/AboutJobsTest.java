/*
 * Opens AboutActivity and checks its list the way the user meets it: the toolbar title, the four
 * row titles in order, the build row's summary against the installed package's versionName, the
 * privacy row's country list leading to a web document, and the legal row's licence dialog. Every
 * tap is followed by an idle of the main looper, so posted fragment transactions and list changes
 * have run before anything is asserted.
 */
package com.garmin.android.apps.virb.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.garmin.android.apps.virb.R;
import com.garmin.android.lib.legal.ViewWebDocumentFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The about screen as the settings screen opens it, its rows tapped as the user does.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutJobsTest {

    private AboutActivity mActivity;
    private ListView mList;

    @Before
    public void setUp() {
        // Granted at launch (LaunchActivity); without it the app sends every other screen back there.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        mActivity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        idle();
        // Looked up once; the privacy test looks the same id up again after tapping, for the list
        // shown at that point.
        mList = mActivity.findViewById(android.R.id.list);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(int position) {
        // A fresh row view is built for the position and the position also serves as the id, so
        // the list's item click listener runs as for a tap without the list being laid out.
        mList.performItemClick(mList.getAdapter().getView(position, null, mList), position, position);
        idle();
    }

    /**
     * Depth-first search that returns the first WebView in child order, or null when the subtree
     * holds none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aboutListsTheDocumentsAndTheBuildVersion() throws Exception {
        assertEquals(mActivity.getString(R.string.about),
                ((TextView) mActivity.findViewById(R.id.toolbar_title)).getText().toString());
        // The rows in the order the adapter must give them; index 3 is the build row, whose
        // summary is checked below.
        int[] rows = {R.string.eula, R.string.privacy_policy, R.string.legal_setting, R.string.build_setting};
        assertEquals(rows.length, mList.getAdapter().getCount());
        for (int i = 0; i < rows.length; i++) {
            TextView title = mList.getAdapter().getView(i, null, mList).findViewById(R.id.title);
            assertEquals(mActivity.getString(rows[i]), title.getText().toString());
        }
        String version = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0).versionName;
        TextView build = mList.getAdapter().getView(3, null, mList).findViewById(R.id.summary);
        // An empty versionName would let an empty summary pass, so a non-empty one is required
        // first.
        assertTrue(version.length() > 0);
        assertEquals(version, build.getText().toString());
    }

    @Test
    public void thePrivacyRowListsCountriesAndOpensTheChosenOnesDocument() {
        tap(1);
        // The same id now names the country list shown after the privacy tap; it must hold more
        // than one entry.
        ListView locales = mActivity.findViewById(android.R.id.list);
        assertTrue(locales.getAdapter().getCount() > 1);
        locales.performItemClick(locales.getAdapter().getView(0, null, locales), 0, 0);
        idle();

        Fragment shown = mActivity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(shown instanceof ViewWebDocumentFragment);
        // The document fragment loads its page by URL, so the shadow's last loaded URL tells which
        // document opened.
        String url = shadowOf(webView(shown.getView())).getLastLoadedUrl();
        // The URL is passed as the failure message so a mismatch shows what was loaded.
        assertTrue(url, url.endsWith("/legal/privacy-statement"));
    }

    @Test
    public void theLegalRowShowsTheNoticesWithTheLicencesTheAppRegisters() {
        tap(2);
        DialogFragment dialog = (DialogFragment) mActivity.getSupportFragmentManager().findFragmentByTag("Open Source Licenses");
        assertTrue(dialog.getDialog().isShowing());
        // The notices reach the WebView as HTML data with a base URL, not as a URL, so the text is
        // read from the last loadDataWithBaseURL call and searched for two registered licences.
        String html = shadowOf(webView(dialog.getDialog().getWindow().getDecorView())).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("Protocol Buffers"));
        assertTrue(html.contains("Boost C++ Libraries"));
    }
}

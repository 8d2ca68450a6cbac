/*
 * Shows the About menu as a list: EULA, privacy policy, open-source licenses and the build
 * version. A tap is routed by the tapped entry's key. EULA and privacy open LocaleListFragment
 * with a document type argument, legal shows a licenses dialog, and developer starts
 * DeveloperSettingsActivity. Tapping the build row enough times rebuilds the list with an extra
 * Developer entry. The tap count is static, so it is shared across instances for the life of the
 * process, and onDestroy resets it only while it is still below the threshold.
 */
package com.garmin.android.apps.virb.about;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.ListFragment;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.main.DeveloperSettingsActivity;
import com.garmin.android.apps.virb.util.adapters.BasicListAdapter;
import com.garmin.android.apps.virb.util.adapters.BasicListEntryItem;
import com.garmin.android.lib.base.FragmentUtils;

import de.psdev.licensesdialog.LicensesDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * This ListFragment is the list of About App content - EULA, Privacy links, software version, etc.
 */
public class AboutFragmentList extends ListFragment
{
    // Variables for developer mode
    private static final int scMinSoftwareVersionClickCount = 8;
    /**
     * Static so the tally survives fragment recreation and leaving the screen once the threshold
     * is reached.
     */
    private static int sSoftwareVersionClickCount = 0;


    @Override
    public void onCreate(final Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        // Retained so the fragment instance and its adapter survive configuration changes.
        setRetainInstance(true);
        // Always starts without the developer row, even if the count already reached 8 earlier;
        // since the count is then 8, one more build tap makes it 9 and restores the row.
        final List<BasicListEntryItem> listItems = getBasicListEntryItems(false);
        setListAdapter(new BasicListAdapter(getActivity(), listItems));
    }

    @Override
    public void onResume() {
        super.onResume();
        final Activity activity = getActivity();
        if (activity != null) {
            // Uses the platform action bar, and sets the title only when both the activity and
            // that bar exist.
            final ActionBar actionBar = activity.getActionBar();
            if (actionBar != null) {
                actionBar.setTitle(getString(R.string.about));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Example: 5 build taps and then leaving resets the count to 0, but after 8 taps the count
        // is kept, so the developer mode stays unlocked for later visits.
        if (sSoftwareVersionClickCount < scMinSoftwareVersionClickCount) {
            sSoftwareVersionClickCount = 0;
        }
    }

    @Override
    public void onListItemClick(final ListView l, final View v, final int position, final long id) {
        final ListAdapter adapter = getListAdapter();
        // The cast holds because the adapter is always built from BasicListEntryItem lists.
        final BasicListEntryItem listItem = (BasicListEntryItem) adapter.getItem(position);
        final String key = listItem.getKey();

        // Keys match those assigned in getBasicListEntryItems; an unknown key does nothing.
        if (key.equals("legal")) {
            // Any exception from building or showing the licenses dialog is swallowed, so a failed
            // tap does nothing.
            try {
                final LicensesDialogFragment.Builder builder =
                        new LicensesDialogFragment.Builder(getActivity());
                builder.setNotices(R.raw.notices);
                final LicensesDialogFragment licenseDialog = builder.build();
                licenseDialog.show(getFragmentManager(), "Open Source Licenses");
            }
            catch (final Exception e) {
                // Should never fail here, ignore
            }

        }
        else if (key.equals("eula")) {
            final Bundle bundle = new Bundle();
            // DOC_TYPE tells LocaleListFragment which document to list locales for.
            bundle.putInt(LocaleListFragment.DOC_TYPE, LocaleListFragment.DOC_TYPE_EULA);
            final Fragment fragment = new LocaleListFragment();
            fragment.setArguments(bundle);
            FragmentUtils.replaceFragment(getFragmentManager(), R.id.container, fragment, true);

        }
        else if (key.equals("privacy")) {
            final Bundle bundle = new Bundle();
            bundle.putInt(LocaleListFragment.DOC_TYPE, LocaleListFragment.DOC_TYPE_PRIVACY_POLICY);
            final Fragment fragment = new LocaleListFragment();
            fragment.setArguments(bundle);
            FragmentUtils.replaceFragment(getFragmentManager(), R.id.container, fragment, true);

        }
        else if (key.equals("build")) {
            // Example: taps 1 to 7 only count; the 8th and each later tap rebuild the adapter with
            // the Developer row appended.
            sSoftwareVersionClickCount++;
            if (sSoftwareVersionClickCount >= scMinSoftwareVersionClickCount) {
                final List<BasicListEntryItem> devListItems = getBasicListEntryItems(true);
                setListAdapter(new BasicListAdapter(getActivity(), devListItems));
            }

        }
        else if (key.equals("developer")) {
            startActivity(new Intent(getActivity(), DeveloperSettingsActivity.class));
        }
    }

    /**
     * Builds the entries in a fixed order, each carrying the key that onListItemClick switches on.
     */
    private List<BasicListEntryItem> getBasicListEntryItems(final boolean addDeveloperItem) {
        final List<BasicListEntryItem> listItems = new ArrayList<BasicListEntryItem>();

        listItems.add(new BasicListEntryItem(getString(R.string.eula), null, "eula"));
        listItems.add(new BasicListEntryItem(getString(R.string.privacy_policy), null, "privacy"));
        listItems.add(new BasicListEntryItem(getString(R.string.legal_setting), null, "legal"));

        // Stays empty if the package lookup throws, so the build row then shows a blank version.
        String versionName = "";

        try {
            versionName = getActivity().getPackageManager()
                    .getPackageInfo("com.garmin.android.apps.virb", 0).versionName;
        }
        catch (final PackageManager.NameNotFoundException e) {
            // Should never be thrown
        }
        listItems.add(new BasicListEntryItem(getString(R.string.build_setting), versionName, "build"));

        if (addDeveloperItem) {
            // This title is a literal string, not a localized resource, and its subtitle is empty.
            listItems.add(new BasicListEntryItem("Developer", "", "developer"));
        }

        return listItems;
    }
}

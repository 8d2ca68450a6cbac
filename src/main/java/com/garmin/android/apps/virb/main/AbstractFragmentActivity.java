/*
 * Hosts one fragment in an activity. onCreate sets the layout through the overridable
 * onSetContentView, then, on a fresh start only, asks the subclass's createFragment for a fragment
 * and adds it to the container view under a fixed tag.
 */
package com.garmin.android.apps.virb.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.dagger.DaggerAppCompatActivity;

public abstract class AbstractFragmentActivity extends DaggerAppCompatActivity {
    /**
     * Tag the hosted fragment is added under, so it can be found again with findFragmentByTag.
     */
    public static final String FRAGMENT_TAG = "main";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        onSetContentView();

        // On recreation the fragment manager restores the fragment added earlier, so adding
        // another here would stack a duplicate in the container.
        if (savedInstanceState != null) {
            return;
        }

        Fragment newFragment = createFragment();
        // A subclass may return null to show only the layout with no fragment.
        if (newFragment == null) {
            return;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.container, newFragment, FRAGMENT_TAG);
        fragmentTransaction.commit();
    }

    /**
     * An override must still supply a layout containing R.id.container, because onCreate adds the
     * fragment there.
     */
    protected void onSetContentView() {
        setContentView(R.layout.fragment_activity);
    }

    protected abstract Fragment createFragment();
}

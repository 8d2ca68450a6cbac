package com.garmin.android.apps.virb.widget;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * A Fragment without a view that outlives configuration changes, so whatever it holds survives a
 * rotation. Subclasses add what they keep.
 */
public class HeadlessFragmentBase extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }
}

package com.garmin.android.lib.wizard.views;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * A fragment state pager adapter whose items may change: after notifyDataSetChanged every shown
 * fragment is made again from getItem, so each position shows what the adapter holds now.
 */
public abstract class ObjectFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    public ObjectFragmentStatePagerAdapter(@NonNull FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}

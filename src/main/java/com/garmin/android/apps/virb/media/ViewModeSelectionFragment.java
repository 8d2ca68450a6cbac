/*
 * Hosts the view mode selection screen. It inflates the data-bound layout and binds it to a
 * ViewModeSelectionVMHolder made from the hosting MediaDisplayActivity's view model. It then
 * forwards resume and pause to that holder, which registers with and activates the view model,
 * then deactivates and unregisters.
 */
package com.garmin.android.apps.virb.media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.databinding.FragmentViewmodeSelectionBinding;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;

public class ViewModeSelectionFragment extends Fragment {
    private static final String TAG = "ViewModeSelectionFragment";
    ViewModeSelectionVMHolder mVMHolder;

    public static ViewModeSelectionFragment newInstance(){
        return new ViewModeSelectionFragment();
    }

    public ViewModeSelectionFragment(){
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // The holder is rebuilt on each view creation, and if the host is not a
        // MediaDisplayActivity it gets a null view model and its getters return defaults.
        mVMHolder = new ViewModeSelectionVMHolder(getViewModelInternal(), getContext());

        FragmentViewmodeSelectionBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_viewmode_selection, container, false);
        View rootView = binding.getRoot();
        binding.setVm(mVMHolder);

        return rootView;
    }

    @Override
    public void onResume() {
        // The holder is resumed before the superclass, and onPause pauses it before the superclass
        // too.
        mVMHolder.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        // Read at pause time so the view model can tell a recreation such as rotation from the
        // screen really going away.
        final boolean isChangingConfiguration = getActivity().isChangingConfigurations();
        mVMHolder.onPause(isChangingConfiguration);
        super.onPause();
    }

    /**
     * Returns null for any other host activity or when the fragment is detached.
     */
    private MediaDisplayViewModelIntf getViewModelInternal() {
        if(getActivity() instanceof MediaDisplayActivity) {
            return ((MediaDisplayActivity)(getActivity())).getViewModel();
        }
        return null;
    }

}

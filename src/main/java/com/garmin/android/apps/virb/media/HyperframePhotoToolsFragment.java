/*
 * Fragment that shows the hyperframe photo tools panel. It inflates a data-bound layout and binds
 * it to a tools holder built from the host activity's view model. It forwards resume and pause to
 * that holder, so the observer is registered only while the fragment is resumed.
 */
package com.garmin.android.apps.virb.media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.databinding.FragmentHyperframeToolsBinding;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;

public class HyperframePhotoToolsFragment extends Fragment {
    private static final String TAG = HyperframePhotoAspectRatiosFragment.class.getSimpleName();

    FragmentHyperframeToolsBinding mBinding;
    HyperframePhotoToolsVMHolder mVMHolder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The holder must exist before setVm. If the host is not a MediaDisplayActivity the view
        // model is null, and the holder's calls then do nothing.
        mVMHolder = new HyperframePhotoToolsVMHolder(getViewModelInternal(), getContext());
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_hyperframe_tools, container, false);
        mBinding.setVm(mVMHolder);
        View root = mBinding.getRoot();
        ButterKnife.inject(this, root);

        return root;
    }

    @Override
    public void onResume() {
        mVMHolder.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        // Tells the view model whether this pause is only a configuration change.
        final boolean isChangingConfigurations = getActivity().isChangingConfigurations();
        mVMHolder.onPause(isChangingConfigurations);
        super.onPause();
    }

    /**
     * No arguments are set, because the fragment takes its state from the host activity's view
     * model.
     */
    public static HyperframePhotoToolsFragment newInstance () {
        final HyperframePhotoToolsFragment f = new HyperframePhotoToolsFragment();
        return f;
    }
    /**
     * Returns null unless the host activity is a MediaDisplayActivity.
     */
    private MediaDisplayViewModelIntf getViewModelInternal() {
        MediaDisplayViewModelIntf vm = null;
        if (getActivity() instanceof MediaDisplayActivity) {
            vm = ((MediaDisplayActivity) getActivity()).getViewModel();
        }
        return vm;
    }
}

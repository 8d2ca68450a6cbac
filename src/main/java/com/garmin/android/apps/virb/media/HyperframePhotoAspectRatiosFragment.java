/*
 * Hosts the hyperframe aspect-ratio controls. On view creation it wraps the activity's view model
 * in a HyperframePhotoAspectRatiosVMHolder, inflates the data-bound layout and sets the holder as
 * its vm. The holder registers its observer in onResume and unregisters it in onPause, so the
 * bound views get change notifications only while the fragment is resumed.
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
import com.garmin.android.apps.virb.databinding.FragmentHyperframeAspectRatiosBinding;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;

public class HyperframePhotoAspectRatiosFragment extends Fragment {
    private static final String TAG = HyperframePhotoAspectRatiosFragment.class.getSimpleName();

    HyperframePhotoAspectRatiosVMHolder mVMHolder;
    FragmentHyperframeAspectRatiosBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // getViewModelInternal may return null here; the holder then keeps an empty weak reference
        // and its getters return null.
        mVMHolder = new HyperframePhotoAspectRatiosVMHolder( getViewModelInternal(), getContext());
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_hyperframe_aspect_ratios, container, false);
        mBinding.setVm(mVMHolder);
        View anInflatedView = mBinding.getRoot();

        ButterKnife.inject(this, anInflatedView);

        return anInflatedView;
    }

    @Override
    public void onResume() {
        // Uses the holder created in onCreateView, which runs earlier in the fragment lifecycle.
        mVMHolder.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        // getActivity() is expected to be non-null while the fragment is pausing; the flag is
        // passed on to the holder.
        final boolean isChangingConfigurations = getActivity().isChangingConfigurations();
        mVMHolder.onPause(isChangingConfigurations);
        super.onPause();
    }

    public static HyperframePhotoAspectRatiosFragment newInstance() {
        final HyperframePhotoAspectRatiosFragment aFragment = new HyperframePhotoAspectRatiosFragment();
        return aFragment;
    }

    /**
     * Null unless the fragment is hosted by MediaDisplayActivity.
     */
    private MediaDisplayViewModelIntf getViewModelInternal() {
        MediaDisplayViewModelIntf aViewModel = null;
        if ( this.getActivity() instanceof MediaDisplayActivity ) {
            aViewModel = ((MediaDisplayActivity)this.getActivity()).getViewModel();
        }
        return aViewModel;
    }
}

/*
 * Shows media playback controls centred over the player, bound through data binding to a
 * VideoPlaybackVMHolder built over the host activity's view model. The holder is created with the
 * view and follows the fragment's onResume and onPause so it can attach to and detach from the
 * view model. A host that is not a MediaDisplayActivity yields a null view model.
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
import com.garmin.android.apps.virb.databinding.MediaControlCenteredElementsBinding;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;

public class CenterOnPlayerMediaControlsFragment extends Fragment {
	private static final String TAG = "CenterOnPlayerMediaControlsFragment";
    /**
     * Recreated in every onCreateView and null before the first one, so the lifecycle callbacks
     * check it.
     */
    private VideoPlaybackVMHolder mVMHolder;

    public static CenterOnPlayerMediaControlsFragment newInstance() {
		return new CenterOnPlayerMediaControlsFragment();
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Accepts a null view model when the host is another activity type.
    mVMHolder = new VideoPlaybackVMHolder(getViewModelInternal(), getContext());
		MediaControlCenteredElementsBinding mediaControlCenteredElementsBinding = DataBindingUtil.inflate(inflater, R.layout.media_control_centered_elements, container, false);
		View view = mediaControlCenteredElementsBinding.getRoot();
		// Setting vm after taking the root is fine, because the root view is the same object
		// either way.
		mediaControlCenteredElementsBinding.setVm(mVMHolder);
		ButterKnife.inject(this, view);
		return view;
	}

	@Override
	public void onResume() {
		if (mVMHolder != null) {
			mVMHolder.onResume();
		}
		
		super.onResume();
	}
	
	@Override
	public void onPause() {
		// Lets the holder tell a configuration change apart from leaving the screen.
		boolean isChangingConfigurations = getActivity().isChangingConfigurations();
		
		getViewModelInternal();
		if (mVMHolder != null) {
			mVMHolder.onPause(isChangingConfigurations);
		}
		super.onPause();
	}

	/**
	 * Null when detached or when the host is not a MediaDisplayActivity.
	 */
	private MediaDisplayViewModelIntf getViewModelInternal() {
		if (getActivity() instanceof  MediaDisplayActivity) {
			return ((MediaDisplayActivity) getActivity()).getViewModel();
		}
		
		return null;
	}
}

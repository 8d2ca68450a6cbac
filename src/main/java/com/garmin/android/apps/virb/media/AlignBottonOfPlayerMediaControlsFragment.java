/*
 * Shows media playback controls laid out along the bottom of the player, bound through data
 * binding to a VideoPlaybackVMHolder built over the host activity's view model. The holder is
 * created in onCreateView and is resumed and paused with the fragment, so it can attach to and
 * detach from the view model. When the host is not a MediaDisplayActivity, the holder gets a null
 * view model.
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
import com.garmin.android.apps.virb.databinding.MediaControlBottomElementsBinding;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;

public class AlignBottonOfPlayerMediaControlsFragment extends Fragment {
	private static final String TAG = "AlignBottonOfPlayerMediaControlsFragment";
	/**
	 * Replaced each time the view is created; null until onCreateView first runs, which is why the
	 * lifecycle calls check it.
	 */
	private VideoPlaybackVMHolder mVMHolder;
	
	public static AlignBottonOfPlayerMediaControlsFragment newInstance() {
		return new AlignBottonOfPlayerMediaControlsFragment();
    }
    
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	// The view model may be null here; the holder receives it as is.
    	mVMHolder = new VideoPlaybackVMHolder(getViewModelInternal(), getContext());
		MediaControlBottomElementsBinding mediaControlBottomElementsBinding = DataBindingUtil.inflate(inflater, R.layout.media_control_bottom_elements, container, false);
		// Setting the vm variable lets the layout's bindings read their values from the holder.
		mediaControlBottomElementsBinding.setVm(mVMHolder);
		View view = mediaControlBottomElementsBinding.getRoot();
		ButterKnife.inject(this, view);
		return view;
	}

	@Override
	public void onResume() {
		// The holder resumes before the superclass call.
		if (mVMHolder != null) {
			mVMHolder.onResume();
		}
		
		super.onResume();
	}
	
	@Override
	public void onPause() {
		// Passed on so the holder can tell a configuration change, such as rotation, from leaving
		// the screen.
		boolean isChangingConfigurations = getActivity().isChangingConfigurations();
		
		getViewModelInternal();
		if (mVMHolder != null) {
			mVMHolder.onPause(isChangingConfigurations);
		}
		super.onPause();
	}
	
	/**
	 * Returns null when the fragment is detached or hosted by another activity type.
	 */
	private MediaDisplayViewModelIntf getViewModelInternal() {
		if (getActivity() instanceof  MediaDisplayActivity) {
			return ((MediaDisplayActivity) getActivity()).getViewModel();
		}
		
		return null;
	}
}

/*
 * Hosts the camera edit panel, binding the fragment_edit_camera layout to an EditCameraVMHolder
 * built over the host activity's view model. onResume and onPause forward to the holder without
 * null checks, so they rely on onCreateView having run first. A configuration-change flag read
 * from the activity is passed to the holder on pause.
 */
package com.garmin.android.apps.virb.media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.databinding.FragmentEditCameraBinding;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;

public class EditCameraFragment extends Fragment {
	private static final String TAG = "EditCameraFragment";
	
	/**
	 * Package-private; set only in onCreateView.
	 */
	EditCameraVMHolder mVMHolder;
	
	public static EditCameraFragment newInstance() {
		return new EditCameraFragment();
    }
    
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A null view model is passed through when the host is not a MediaDisplayActivity; the
		// holder's getters then return defaults.
		mVMHolder = new EditCameraVMHolder(getViewModelInternal(), getContext());
		FragmentEditCameraBinding fragmentEditCameraBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_camera, container, false);
		fragmentEditCameraBinding.setVm(mVMHolder);
		View view = fragmentEditCameraBinding.getRoot();
		return view;
	}

	@Override
	public void onResume() {
		mVMHolder.onResume();
		
		super.onResume();
	}
	
	@Override
	public void onPause() {
		// getActivity() is still attached while pausing, so the flag can be read here.
		boolean isChangingConfigurations = getActivity().isChangingConfigurations();
		mVMHolder.onPause(isChangingConfigurations);
		super.onPause();
	}
	
	/**
	 * Null when detached or hosted elsewhere.
	 */
	private MediaDisplayViewModelIntf getViewModelInternal() {
		if (getActivity() instanceof  MediaDisplayActivity) {
			return ((MediaDisplayActivity) getActivity()).getViewModel();
		}
		
		return null;
	}
}

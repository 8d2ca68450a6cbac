/*
 * Hosts the main edit panel, binding the fragment_edit layout to an EditVMHolder built over the
 * host activity's view model. onResume and onPause forward to the holder without null checks,
 * relying on onCreateView having created it first. A configuration-change flag is passed on pause.
 */
package com.garmin.android.apps.virb.media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.databinding.FragmentEditBinding;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;

public class EditFragment extends Fragment {
	private static final String TAG = "EditFragment";
	
	/**
	 * Package-private; assigned only in onCreateView.
	 */
	EditVMHolder mVMHolder;
	
	public static EditFragment newInstance() {
		return new EditFragment();
    }
    
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Receives a null view model when the host is not a MediaDisplayActivity.
		mVMHolder = new EditVMHolder(getViewModelInternal(), getContext());
		FragmentEditBinding fragmentEditBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit, container, false);
		fragmentEditBinding.setVm(mVMHolder);
		View view = fragmentEditBinding.getRoot();
		return view;
	}

	@Override
	public void onResume() {
		mVMHolder.onResume();
		
		super.onResume();
	}
	
	@Override
	public void onPause() {
		// Read while still attached, so the holder can tell rotation from a real exit.
		boolean isChangingConfigurations = getActivity().isChangingConfigurations();
		mVMHolder.onPause(isChangingConfigurations);
		super.onPause();
	}
	
	/**
	 * Null when detached or hosted by another activity type.
	 */
	private MediaDisplayViewModelIntf getViewModelInternal() {
		if (getActivity() instanceof  MediaDisplayActivity) {
			return ((MediaDisplayActivity) getActivity()).getViewModel();
		}
		
		return null;
	}
}

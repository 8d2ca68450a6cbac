/*
 * Shows the player options layout through data binding, backed by a VideoPlayerOptionsVMHolder
 * built from the activity's view model and context. Resume and pause are forwarded to the holder
 * with the configuration-change flag.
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
import com.garmin.android.apps.virb.databinding.FragmentVideoPlayerOptionsBinding;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;

public class VideoPlayerOptionsFragment extends Fragment {

    private static final String TAG = "VideoPlayerOptionsFragment";

    public static VideoPlayerOptionsFragment newInstance() {
        return new VideoPlayerOptionsFragment();
    }

    private VideoPlayerOptionsVMHolder mVMHolder;

    public VideoPlayerOptionsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new holder is built on every view creation; its model is null when the host is not a
        // MediaDisplayActivity.
        mVMHolder = new VideoPlayerOptionsVMHolder(getViewModelInternal(), getContext());
        FragmentVideoPlayerOptionsBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_video_player_options, container, false);
        View view = binding.getRoot();
        // The holder must be set before the view is returned, so that binding expressions read its
        // getters.
        binding.setVm(mVMHolder);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onResume() {
        // Null only if onCreateView has not run yet.
        if (mVMHolder != null) {
            mVMHolder.onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        // Tells the holder whether the activity is only being recreated, so it can pass that to
        // the model on deactivation.
        final boolean changingConfiguration = getActivity().isChangingConfigurations();
        getViewModelInternal();
        if (mVMHolder != null) {
            mVMHolder.onPause(changingConfiguration);
        }
        super.onPause();
    }

    private MediaDisplayViewModelIntf getViewModelInternal() {
        // Same host lookup as in VideoPlaybackFragment: null when detached or when the host is
        // another activity.
        if (getActivity() instanceof MediaDisplayActivity) {
            return ((MediaDisplayActivity) getActivity()).getViewModel();
        }
        return null;
    }
}

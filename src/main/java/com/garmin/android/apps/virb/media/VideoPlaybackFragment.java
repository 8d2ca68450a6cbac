/*
 * Hosts a video view and drives a VideoPlaybackController. The controller is created or
 * re-attached on every resume, and its player is handed to the activity's view model once the
 * controller reports the player was created. The view model is reachable only when the host is a
 * MediaDisplayActivity; otherwise every call that needs it is skipped. A PlayerViewModelObserver
 * is registered while the view exists, and it forwards new-player requests to the video view. A
 * pause that is not a configuration change detaches the player from the model and closes the
 * controller, so the next resume starts a fresh one.
 */
package com.garmin.android.apps.virb.media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;
import com.garmin.android.lib.base.system.Logger;
import com.garmin.android.lib.video.AsyncProjectPlayerIntf;
import com.garmin.android.lib.video.VideoPlaybackController;
import com.garmin.android.lib.video.VideoView;

import java.io.IOException;

public class VideoPlaybackFragment extends Fragment implements PlayerViewModelObserver.CallbackIntf {
    private static final String TAG = VideoPlaybackFragment.class.getSimpleName();
    private static boolean DEBUG;

    public static VideoPlaybackFragment newInstance() {
        return new VideoPlaybackFragment();
    }

    @InjectView(R.id.mediaMovieView)
    VideoView mVideoView;

    /**
     * The same observer is kept for the fragment's whole life; its callback points at this
     * fragment only between onCreateView and onDestroyView.
     */
    private final PlayerViewModelObserver mViewModelObserver = new PlayerViewModelObserver();
    private VideoPlaybackController mVideoPlaybackController;
    /**
     * Attached in onResume and removed in onPause, so onPlayerCreated only fires while the
     * fragment is resumed.
     */
    private final VideoPlaybackController.VideoPlaybackControllerListener mListener = new VideoPlaybackController.VideoPlaybackControllerListener() {

        @Override
        public void onPlayerCreated() {
            if (DEBUG)      Logger.e(TAG, "onPlayerCreated");
            MediaDisplayViewModelIntf vm = getViewModelInternal();
            // The controller is assigned before this listener is attached in onResume, so it is
            // set when this callback arrives.
            AsyncProjectPlayerIntf player = mVideoPlaybackController.getPlayer();
             //Viewmodel wants the player as soon as it has been created
            if ((vm != null) && (player != null)) {
                vm.setPlayer(player);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_video_playerback, null);
        // Must run before mVideoView is used below, because injection is what fills the field.
        ButterKnife.inject(this, view);
        // Pairs with onPause, which keeps the controller alive when the activity is only being
        // recreated.
        mVideoView.setRetainPlayerAcrossConfigurationChanges(true);

        mVideoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoViewClicked(v);
            }
        });

        // TODO: This should definitely be cleaner than passing around the VM
        MediaDisplayViewModelIntf vm = getViewModelInternal();
        if (vm != null) {
            mViewModelObserver.setCallback(this);
            vm.registerPlayerViewModelObserver(mViewModelObserver);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        MediaDisplayViewModelIntf vm = getViewModelInternal();
        if (vm != null) {
            // Mirrors the registration in onCreateView, so a recreated view does not leave a
            // second registration behind.
            vm.unregisterPlayerViewModelObserver(mViewModelObserver);
        }

        mViewModelObserver.setCallback(null);

        if (mVideoPlaybackController != null) {
            // The controller itself survives; the next onResume hands it the new video view
            // through setVideoView.
            mVideoPlaybackController.onDestroyView();
        }
        // Nulls mVideoView through the injector, so a later newPlayerRequested is ignored by its
        // null check.
        ButterKnife.reset(this);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        if (DEBUG) Logger.e(TAG, "onResume");
        // Null on the first resume, and after a non-configuration pause closed the controller;
        // otherwise the existing controller is reused with the current view.
        if (mVideoPlaybackController == null) {
            mVideoPlaybackController = new VideoPlaybackController(mVideoView);
        } else {
            mVideoPlaybackController.setVideoView(mVideoView);
        }
        mVideoPlaybackController.setListener(mListener);
        mVideoPlaybackController.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        // True when the activity is being destroyed only to be recreated, for example on rotation.
        final boolean changingConfiguration = getActivity().isChangingConfigurations();
        MediaDisplayViewModelIntf vm = getViewModelInternal();
        mVideoPlaybackController.onPause(changingConfiguration);
        // Detached here so no onPlayerCreated arrives while paused.
        mVideoPlaybackController.setListener(null);
        if (!changingConfiguration) {
            if (vm != null) {
                // Clears the model's reference before the controller that owns the player is
                // closed.
                vm.setPlayer(null);
            }

            if (mVideoPlaybackController != null) {
                try {
                    mVideoPlaybackController.close();
                    // Reached only if close succeeds; on an IOException the controller stays set,
                    // and the next onResume reuses it.
                    mVideoPlaybackController = null;
                } catch (IOException e) {}
            }
        }
        super.onPause();
    }

    @Override
    public void playerViewModelPropertiesChanged() {

    }

    public void videoViewClicked(View view) {
        // TODO This should be part of data binding
        final MediaDisplayViewModelIntf vm = getViewModelInternal();
        if (vm!=null) {
            // A tap anywhere on the video view is reported as ViewItem.PLAYER.
            vm.viewItemClicked(ViewItem.PLAYER);
        }
    }

    @Override
    public void newPlayerRequested(boolean notify) {
        if (mVideoView != null) {
            // Passes the notify flag through unchanged; skipped when no view is bound.
            mVideoView.requestNewPlayer(notify);
        }
    }

    private MediaDisplayViewModelIntf getViewModelInternal() {
        // Returns null when the fragment is detached, because getActivity() is then null and the
        // instanceof test fails.
        if (getActivity() instanceof MediaDisplayActivity) {
            return ((MediaDisplayActivity) getActivity()).getViewModel();
        }
        return null;
    }
}

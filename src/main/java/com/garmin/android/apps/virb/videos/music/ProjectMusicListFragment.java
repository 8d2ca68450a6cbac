/*
 * Shows the songs of the project being edited as a list, with a header row at index 0 followed by
 * one track row per song. It reads songs from the hosting MediaDisplayActivity's view model, and
 * does nothing when the host is another activity. While resumed it observes the view model,
 * rebuilding the list when songs change, moving rows when a song is moved, and refreshing the
 * header when properties change. The native audio view is given to the view model once the adapter
 * reports it.
 */
package com.garmin.android.apps.virb.videos.music;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.databinding.FragmentProjectMusicListBinding;
import com.garmin.android.apps.virb.media.MediaDisplayActivity;
import com.garmin.android.apps.virb.medialibrary.viewmodel.EditAudioSong;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.lib.graphics.NativeView;

import java.util.ArrayList;

public class ProjectMusicListFragment extends Fragment implements EditAudioViewModelObserver.CallbackIntf {

    private static final String TAG = "ProjectMusicListFragment";

    public SongListCallbackAdapter mAdapter;
    public FragmentProjectMusicListBinding mBinding;
    /**
     * Receives view model notifications and forwards them to this fragment through `setCallback`.
     */
    private final EditAudioViewModelObserver mAudioHandler = new EditAudioViewModelObserver();
    private EditAudioVMHolder mVMHolder;

    /**
     * On down or move, stops parents such as the scrolling list from stealing the gesture, so the
     * native view gets drags. It returns false so the event still reaches the view.
     */
    private static final View.OnTouchListener mNativeViewTouchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(final View aV, final MotionEvent aMotionEvent) {
            final int action = aMotionEvent.getAction();

            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                aV.getParent().requestDisallowInterceptTouchEvent(true);
            }

            return false;
        }

    };
    private final SongListActionCallbackIntf mCallbackInt = new SongListActionCallbackIntf() {
        @Override
        public void nativeViewAvailable(NativeView aNativeView) {
            aNativeView.setOnTouchListener(mNativeViewTouchListener);

            MediaDisplayViewModelIntf vm = getViewModelInternal();

            if(vm != null) {
                vm.setAudioView(aNativeView);
            }
        }
    };

    public static ProjectMusicListFragment newInstance() {
        final ProjectMusicListFragment f = new ProjectMusicListFragment();

        return f;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The holder is made before inflation because the binding needs it; the view model may be
        // null here.
        mVMHolder = new EditAudioVMHolder(getViewModelInternal(), getContext());
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_project_music_list, container, false);
        mBinding.setVm(mVMHolder);
        final View rootView = mBinding.getRoot();

        ButterKnife.inject(this, rootView);

        createMusicList();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mAdapter != null) {
            mAdapter.onDestroyView();
        }
    }

    /**
     * The callback is set before registering, so the first notification already has a target.
     * `onPause` undoes this in reverse order.
     */
    @Override
    public void onResume() {
        mAudioHandler.setCallback(this);
        MediaDisplayViewModelIntf vm = getViewModelInternal();

        if(vm != null) {
            vm.registerEditAudioViewModelObserver(mAudioHandler);
        }

        mVMHolder.onResume();

        super.onResume();
    }

    @Override
    public void onPause() {
        // Read before unregistering so that the holder knows whether the pause is only a
        // configuration change.
        final boolean isChangingConfigurations = getActivity().isChangingConfigurations();
        MediaDisplayViewModelIntf vm = getViewModelInternal();

        if(vm != null) {
            vm.unregisterEditAudioViewModelObserver(mAudioHandler);
        }

        mAudioHandler.setCallback(null);
        mVMHolder.onPause(isChangingConfigurations);
        super.onPause();
    }

    @Override
    public void editAudioViewModelPropertiesChanged() {
        // The header, when present, is always adapter item 0.
        if (mAdapter.getItemCount() > 0) {
            final Object header = mAdapter.getItem(0);

            if (header instanceof SongListHeader) {
                ((SongListHeader)header).onEditAudioViewModelPropertiesChanged();
            }
        }
    }

    @Override
    public void editAudioViewModelSongSelectionChanged() {
    }

    @Override
    public void editAudioViewModelSongsChanged() {
        createMusicList();
    }

    @Override
    public void editAudioViewModelSongMoved(final int i, final int i1) {
        moveSongs(i, i1);
    }

    @Override
    public void editAudioViewModelAddSongClicked() {
        final FragmentActivity activity = getActivity();

        if (activity != null && activity instanceof MediaDisplayActivity) {
            ((MediaDisplayActivity) activity).showEditAudioSelectFragment();
        }
    }

    @Override
    public void editAudioViewModelMasterVolumeClicked() {
    }

    /**
     * View model indexes exclude the header. For example, moving song 0 to 2 moves adapter rows 1
     * to 3.
     */
    private void moveSongs(final int aFromPosition, final int aToPosition) {
        //We have to +1 to account for the header.
        mAdapter.moveItems(1 + aFromPosition, 1 + aToPosition);

        updateSongTrackList();
    }

    /**
     * After a move, each track row is given the song at the same index in the view model's list,
     * so rows match the view model's order. Any row that is not a SongListTrack is skipped.
     */
    private void updateSongTrackList() {
        int       position  = 0;
        final MediaDisplayViewModelIntf vm = getViewModelInternal();

        if(vm == null) {
            return;
        }

        final ArrayList<EditAudioSong> songList = vm.getEditAudioViewState().getSongs();

        while (position < songList.size()) {
            //+1 for header
            final Object model = mAdapter.getItem(position + 1);

            if (model instanceof SongListTrack) {
                final SongListTrack tr = (SongListTrack)model;
                tr.setEditAudioSong(songList.get(position));
            }

            position++;
        }
    }

    private void createMusicList() {
        final MediaDisplayViewModelIntf vm = getViewModelInternal();

        if(vm == null) {
            return;
        }

        final ArrayList<EditAudioSong> songList = vm.getEditAudioViewState().getSongs();
        final EditAudioSong[] songsArray = songList.toArray(new EditAudioSong[songList.size()]);

        // The first call creates and attaches the adapter; later calls replace its items and
        // attach it to a newly inflated list view. Without a view model no adapter is made.
        if (mAdapter == null) {
            mAdapter = SongListCallbackAdapter.newInstance(mCallbackInt, songsArray, vm);
            mBinding.projectMusicList.setAdapter(mAdapter);
        } else {
            mAdapter.replaceItems(songsArray, vm);
            if (mBinding.projectMusicList.getAdapter() != mAdapter) {
                mBinding.projectMusicList.setAdapter(mAdapter);
            }
        }
    }

    /**
     * Null when the fragment is detached or hosted by an activity other than MediaDisplayActivity.
     */
    private MediaDisplayViewModelIntf getViewModelInternal() {
        if(getActivity() instanceof MediaDisplayActivity) {
            return ((MediaDisplayActivity)getActivity()).getViewModel();
        } else {
            return null;
        }
    }
}

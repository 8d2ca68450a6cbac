package com.garmin.android.apps.virb.videos.music;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garmin.android.apps.virb.events.MusicPlaybackEvent;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.apps.virb.widget.QuickReturnListViewController;

import de.greenrobot.event.EventBus;

/**
 * Manages the UI elements in the music fragment(view is provided by caller). This includes:
 * 1) On-list selection (radio button select) of songs in list
 * 2) Registers the list with the quick return controller
 */
public class VirbMusicListController {

    private ListView mMusicList;
    private MusicPlayer mPlayerService;
    private QuickReturnListViewController mQuickReturnController;
    private VirbMusicListAdapter mMusicAdapter;

    public VirbMusicListController(ListView musicList,
                                   QuickReturnListViewController quickReturnController,
                                   MediaDisplayViewModelIntf viewModel,
                                   MusicPlayer musicPlayer) {
        mMusicList = musicList;
        mPlayerService = musicPlayer;
        mQuickReturnController = quickReturnController;
        mMusicList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // mMusicAdapter is assigned further down in this constructor. Clicks arrive only after
        // setAdapter, so the field is set by then.
        mMusicList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Any song being previewed is stopped before the selection changes.
                if (null != mPlayerService) {
                    mPlayerService.stopMusic();
                }
                mMusicList.setItemChecked(position, true);
                // The list and the adapter each keep their own checked position, so both are
                // updated. The refresh redraws the radio state.
                mMusicAdapter.setCheckedItem(position, true);
                mMusicAdapter.notifyDataSetChanged();
            }
        });

        // Configure list view UI
        mMusicAdapter = new VirbMusicListAdapter(mPlayerService, viewModel, mMusicList.getContext());
        mMusicList.setAdapter(mMusicAdapter);
        //update the adapter with the current music data
        mMusicAdapter.notifyDataSetChanged();

        // Add ListView to QuickReturnController
        if (null != mQuickReturnController) {
            mQuickReturnController.addListView(mMusicList, true);
        }
    }

    public void onDestroy() {
        if (null != mQuickReturnController) {
            mQuickReturnController.removeListView(mMusicList);
        }
    }

    public void onResume() {
        // Must stay paired with unregister in onPause. Refreshing here shows playback changes
        // missed while paused.
        EventBus.getDefault().register(this);
        mMusicAdapter.notifyDataSetChanged();
    }

    public void onPause() {
        EventBus.getDefault().unregister(this);
        // Stop the music so it doesn't continue playing in the background
        mPlayerService.stopMusic();
    }

    /**
     * The greenrobot EventBus calls methods named onEvent, so this name must stay.
     */
    public void onEvent (MusicPlaybackEvent event) {
        //when music playback state changes, update pause/play icons
        mMusicAdapter.notifyDataSetChanged();
    }
}

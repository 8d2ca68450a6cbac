/*
 * Loads device music from MediaStore into a single-choice list through a LoaderManager cursor
 * loader, optionally filtered by album or artist. setFilterArguments builds the selection and its
 * arguments, then restarts the loader, and onResume also restarts it; onCreateLoader reads those
 * fields. Finished cursors go to the MusicListAdapter. The controller is registered with EventBus
 * between onResume and onPause so playback events redraw the rows, and onDestroy removes the
 * loader and detaches the cursor.
 */
package com.garmin.android.apps.virb.videos.music;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.garmin.android.apps.virb.events.MusicPlaybackEvent;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.apps.virb.widget.QuickReturnListViewController;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;

public class MusicListController implements LoaderManager.LoaderCallbacks<Cursor> {

    public static final String ARTIST_ARG = "artist_arg";
    public static final String ALBUM_ARG = "album_arg";
    /**
     * Loader id; onCreateLoader builds a loader only for this id.
     */
    private static final int URL_LOADER = 3;
    private final ListView mMusicList;
    private MusicListAdapter mMusicCursorAdapter;
    private WeakReference<Context> mContext;
    private MusicPlayer mPlayerService;
    private QuickReturnListViewController mQuickReturnController;
    /**
     * Last bundle passed to setFilterArguments, returned unchanged by getFilterArgs.
     */
    private Bundle mCurrentFilterArgs;
    private MediaDisplayViewModelIntf mAudioEditViewModel;
    /**
     * Selection and arguments read by onCreateLoader. Both stay null until setFilterArguments
     * runs, and a null selection queries every audio row.
     */
    private String mQuery;
    private String[] mQueryArgs;

    private LoaderManager mLoaderManager;

    public MusicListController(LoaderManager loaderManager,
                               ListView musicList,
                               QuickReturnListViewController returnController,
                               MediaDisplayViewModelIntf projectEditVM,
                               MusicPlayer service) {
        mMusicList = musicList;
        mPlayerService = service;
        mContext = new WeakReference<>(musicList.getContext());
        mQuickReturnController = returnController;
        mAudioEditViewModel = projectEditVM;
        mLoaderManager = loaderManager;
        mMusicList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mMusicList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stop any playing song before changing the selection.
                if (mPlayerService != null) {
                    mPlayerService.stopMusic();
                }

                // The ListView and the adapter each keep their own checked state, so both are
                // updated. The adapter refresh then rebinds the rows to show the new check.
                mMusicList.setItemChecked(position, true);
                mMusicCursorAdapter.setCheckedItem(position, true);
                mMusicCursorAdapter.notifyDataSetChanged();
            }
        });

        mMusicCursorAdapter = new MusicListAdapter(mPlayerService, mAudioEditViewModel,
                mMusicList.getContext(), null);
        mMusicList.setAdapter(mMusicCursorAdapter);

        if (mQuickReturnController != null) {
            mQuickReturnController.addListView(mMusicList, true);
        }
    }

    public void onDestroy() {
        if (mQuickReturnController != null) {
            mQuickReturnController.removeListView(mMusicList);
        }

        // onDestroy is meant to be the last call, because it drops the loader manager that
        // onResume and setFilterArguments use.
        mLoaderManager.destroyLoader(URL_LOADER);
        mLoaderManager = null;
        mMusicCursorAdapter.swapCursor(null);
    }

    public void onResume() {
        // Registering lets onEvent(MusicPlaybackEvent) receive posts; greenrobot EventBus finds
        // that handler by its onEvent name.
        EventBus.getDefault().register(this);
        mLoaderManager.restartLoader(URL_LOADER, null, this);
    }

    public void onPause() {
        EventBus.getDefault().unregister(this);
    }

    public void setFilterArguments(Bundle bundle) {

        // The old cursor is detached at once so the list empties while the filtered query loads.
        if (null != mMusicCursorAdapter) {
            mMusicCursorAdapter.swapCursor(null);
            mMusicCursorAdapter.notifyDataSetChanged();
        }

        if (bundle != null) {

            // Album takes precedence when both keys are present. For example, {album_arg: X} gives
            // the selection ALBUM=? AND IS_MUSIC= 1 with arguments [X]. A non-null bundle with
            // neither key leaves the previous selection in place.
            if (bundle.containsKey(ALBUM_ARG)) {
                String album = bundle.getString(ALBUM_ARG);
                mQuery = MediaStore.Audio.Media.ALBUM + "=? AND " + MediaStore.Audio.Media.IS_MUSIC + "= 1";
                mQueryArgs = new String[1];
                mQueryArgs[0] = album;

            } else if (bundle.containsKey(ARTIST_ARG)) {
                String artist = bundle.getString(ARTIST_ARG);
                mQuery = MediaStore.Audio.Media.ARTIST + "=? AND " + MediaStore.Audio.Media.IS_MUSIC + "= 1";
                mQueryArgs = new String[1];
                mQueryArgs[0] = artist;
            }

        } else {
            // A null bundle means no filter: every row marked as music.
            mQuery = MediaStore.Audio.Media.IS_MUSIC + "= 1";
            mQueryArgs = null;
        }

        mCurrentFilterArgs = bundle;

        if (null != mMusicCursorAdapter) {
            // The checked position refers to rows of the old result, so it is cleared before the
            // new result loads.
            mMusicCursorAdapter.clearCheckedItem();
        }
        mLoaderManager.restartLoader(URL_LOADER, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle args) {

        final Context theContext = mContext.get();
        // Returns null when the context has been collected or the id is not URL_LOADER. Results
        // are sorted by title, ascending.
        if (theContext != null && URL_LOADER == i) {
            return new CursorLoader(theContext,
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    null,
                    mQuery,
                    mQueryArgs,
                    MediaStore.Audio.Media.TITLE + " ASC");
        }
        return null;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> cursorLoader, Cursor cursor) {
        // changeCursor closes the previous cursor, unlike the swapCursor calls elsewhere in this
        // class.
        mMusicCursorAdapter.changeCursor(cursor);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> cursorLoader) {
        // The loader is about to release its cursor, so the adapter has to stop referring to it.
        mMusicCursorAdapter.swapCursor(null);
    }

    public Bundle getFilterArgs() {
        return mCurrentFilterArgs;
    }

    public void onEvent(MusicPlaybackEvent event) {
        // Rebinding each visible row recomputes its playing flag from the player's current state.
        mMusicCursorAdapter.notifyDataSetChanged();
    }
}

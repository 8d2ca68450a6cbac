/*
 * Fills a list view with the sorted, distinct artist names found in the device's external music
 * library, and posts a page-change event when one is tapped. Its lifecycle matches the album
 * list's: onResume restarts loader 2, and onLoadFinished replaces the adapter's contents.
 * onDestroy detaches the quick-return controller, destroys the loader and nulls the loader
 * manager, so onResume must not follow it.
 */
package com.garmin.android.apps.virb.videos.music;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.events.SetCurrentMusicPageEvent;
import com.garmin.android.apps.virb.widget.QuickReturnListViewController;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public class ArtistListController implements LoaderManager.LoaderCallbacks<Cursor>, AdapterView.OnItemClickListener {

    private static final String mQuery = android.provider.MediaStore.Audio.AudioColumns.IS_MUSIC + "= 1";
    private final static String[] mQueryColumns = new String[] {
            android.provider.MediaStore.Audio.Media._ID,
            android.provider.MediaStore.Audio.Media.ARTIST
    };

    /**
     * Differs from AlbumListController's loader id 1 so that both can live in one LoaderManager.
     */
    private static final int URL_LOADER = 2;

    private LoaderManager mLoaderManager;

    private final ListView mMusicList;
    private WeakReference<Context> mContext;
    private QuickReturnListViewController mQuickReturnController;

    /**
     * Holds the artist names as plain strings; onItemClick relies on that when it casts the item.
     */
    private ArrayAdapter<Object> mAdapter;

    public ArtistListController(LoaderManager loaderManager, ListView listView,
            QuickReturnListViewController quickReturnController) {
        super();

        mQuickReturnController = quickReturnController;

        mContext = new WeakReference<Context>(listView.getContext());
        mMusicList = listView;
        mLoaderManager = loaderManager;

        mAdapter = new ArrayAdapter<Object>(listView.getContext(), R.layout.simple_music_list_item);
        mMusicList.setAdapter(mAdapter);

        mMusicList.setOnItemClickListener(this);
        if (mQuickReturnController != null) {
            mQuickReturnController.addListView(mMusicList, true);
        }
    }

    public void onDestroy() {
        if (mQuickReturnController != null) {
            mQuickReturnController.removeListView(mMusicList);
        }
        mLoaderManager.destroyLoader(URL_LOADER);
        mLoaderManager = null;
    }

    public void onResume() {
        mLoaderManager.restartLoader(URL_LOADER, null, this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String artistTitle = (String) parent.getAdapter().getItem(position);
        Bundle args = new Bundle();
        args.putString("artist_arg", artistTitle);
        // Uses the same page number 3 as the album list, told apart by the "artist_arg" key
        // carrying the artist name.
        EventBus.getDefault().post(new SetCurrentMusicPageEvent(3, args));
    }

    @Override
    public Loader<Cursor> onCreateLoader(int loaderId, Bundle args) {
        // Null when the weakly held context is gone, in which case no loader is created.
        Context c = mContext.get();

        if (c != null) {
            if (loaderId == URL_LOADER) {
                return new CursorLoader(c, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        mQueryColumns, mQuery, null, null);
            }
        }

        return null;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        if (loader.getId() == URL_LOADER) {
            // A set collapses the many tracks per artist into one entry, and tracks with a null
            // artist are dropped.
            HashSet<String> artists = new HashSet<String>();

            while (cursor.moveToNext()) {
                String artist = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST));

                if (artist != null)
                    artists.add(artist);
            }

            ArrayList<String> albumArtistsList = new ArrayList<String>();
            albumArtistsList.addAll(artists);
            // Natural String order is case-sensitive, so "Zed" comes before "abba".
            Collections.sort(albumArtistsList);

            // The old names are cleared before adding, so repeated loads on each resume don't
            // accumulate.
            mAdapter.clear();
            mAdapter.addAll(albumArtistsList);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }
}

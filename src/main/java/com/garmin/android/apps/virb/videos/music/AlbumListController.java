/*
 * Fills a list view with one row per album from the device's external music library, and posts a
 * page-change event when a row is tapped. onResume restarts the cursor loader, the loader
 * callbacks run the MediaStore query, and onLoadFinished rebuilds the album list the adapter
 * shares, then notifies it. onDestroy unregisters the list from the quick-return controller,
 * destroys the loader and nulls the loader manager, so onResume must not run after it.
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

import com.garmin.android.apps.virb.events.SetCurrentMusicPageEvent;
import com.garmin.android.apps.virb.widget.QuickReturnListViewController;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public class AlbumListController implements LoaderManager.LoaderCallbacks<Cursor>, AdapterView.OnItemClickListener {

    /**
     * Restricts the query to rows flagged as music.
     */
    private static final String mQuery = android.provider.MediaStore.Audio.AudioColumns.IS_MUSIC + "= 1";
    private final static String[] mQueryColumns = new String[] {
            android.provider.MediaStore.Audio.Media._ID,
            android.provider.MediaStore.Audio.Media.ALBUM,
            MediaStore.Audio.Media.ALBUM_ID
    };

    /**
     * Loader id; ArtistListController uses 2, so both can share one LoaderManager without
     * replacing each other's loader.
     */
    private static final int URL_LOADER = 1;
    private LoaderManager mLoaderManager;

    private final ListView mMusicList;
    private WeakReference<Context> mContext;

    private QuickReturnListViewController mQuickReturnController;
    /**
     * The same list instance is handed to the adapter, so edits here show up after
     * notifyDataSetChanged.
     */
    private final ArrayList<AlbumListItem> mAlbumList = new ArrayList<AlbumListItem>();

    private AlbumListItemAdapter mAdapter;

    public AlbumListController(LoaderManager loaderManager, ListView listView,
            QuickReturnListViewController quickReturnController) {
        super();
        this.mQuickReturnController = quickReturnController;

        // Held weakly; if the context has been collected, onCreateLoader returns null.
        mContext = new WeakReference<Context>(listView.getContext());

        mMusicList =  listView;
        mLoaderManager = loaderManager;

        mAdapter = new AlbumListItemAdapter(listView.getContext(), mAlbumList);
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
        AlbumListItem albumItem = (AlbumListItem)parent.getAdapter().getItem(position);
        Bundle args = new Bundle();
        args.putString("album_arg", albumItem.getAlbumTitle());
        // Passes the album title, not its id, under "album_arg" with page number 3.
        EventBus.getDefault().post(new SetCurrentMusicPageEvent(3, args));
    }

    @Override
    public Loader<Cursor> onCreateLoader(int loaderId, Bundle args) {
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
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if (loader.getId() == URL_LOADER) {
            Cursor cursor = data;
            // The cursor has one row per track, so album ids already seen are skipped, and the
            // first track met for an album supplies its title. For example, three tracks of album
            // 7 yield one item.
            HashSet<Long> addedIds = new HashSet<Long>();

            // Cleared before refilling so that a reload on each resume doesn't append duplicates.
            mAlbumList.clear();

            while (cursor.moveToNext()) {
                long albumID = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID));
                if (!addedIds.contains(albumID)) {
                    addedIds.add(albumID);
                    AlbumListItem albumItem = new AlbumListItem();
                    albumItem.setAlbumTitle(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM)));
                    albumItem.setAlbumID(albumID);

                    mAlbumList.add(albumItem);
                }
            }

            // Sorts by title using AlbumListItem.compareTo.
            Collections.sort(mAlbumList);

            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }
}

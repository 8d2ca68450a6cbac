/*
 * Fills a list view with four fixed top-level music categories and turns a tap on one into a
 * page-change event. The constructor attaches an adapter backed by mItems and then loads the
 * entries. The click handler posts a SetCurrentMusicPageEvent on the default EventBus, carrying a
 * page code chosen by the text of the tapped entry.
 */
package com.garmin.android.apps.virb.videos.music;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.events.SetCurrentMusicPageEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class MusicDrillDownController {

    private final ListView mListView;
    private final ArrayAdapter<String> mAdapter;
    /**
     * The same list the adapter displays, so it has to be changed in place and followed by
     * notifyDataSetChanged.
     */
    private final ArrayList<String> mItems = new ArrayList<>();

    public MusicDrillDownController(ListView listView) {
        super();

        mAdapter = new ArrayAdapter<>(listView.getContext(),
                R.layout.simple_music_list_item, mItems);
        mListView = listView;
        mListView.setAdapter(mAdapter);

        final Context aContext = listView.getContext();
        setTopLevelItems(aContext);
    }

    /**
     * Clearing first means repeated calls leave exactly four entries, in the order songs, artist,
     * album, all.
     */
    private void setTopLevelItems(final Context aContext) {
        mItems.clear();
        mItems.add(aContext.getString(R.string.virb_songs));
        mItems.add(aContext.getString(R.string.music_list_filter_artist));
        mItems.add(aContext.getString(R.string.music_list_filter_album));
        mItems.add(aContext.getString(R.string.music_list_filter_all));
        mAdapter.notifyDataSetChanged();

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Matches the displayed text against the same string resources used to fill the
                // list, checked in the order artist, album, all, songs. Text that matches none of
                // them posts nothing.
                String itemName = mAdapter.getItem(position);
                if (itemName.equals(aContext.getString(R.string.music_list_filter_artist))) {
                    EventBus.getDefault().post(new SetCurrentMusicPageEvent(2, null));
                }
                else if (itemName.equals(aContext.getString(R.string.music_list_filter_album))) {
                    EventBus.getDefault().post(new SetCurrentMusicPageEvent(1, null));
                }
                else if (itemName.equals(aContext.getString(R.string.music_list_filter_all))) {
                    EventBus.getDefault().post(new SetCurrentMusicPageEvent(3, null));
                }
                else if (itemName.equals(aContext.getString(R.string.virb_songs))) {
                    EventBus.getDefault().post(new SetCurrentMusicPageEvent(4, null));
                }
            }
        });
    }
}

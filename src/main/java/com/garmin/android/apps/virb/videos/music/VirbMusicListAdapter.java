/*
 * Feeds the music selection list with rows built once from the view model's bundled songs. Each
 * row has a play/pause button that drives the shared MusicPlayer, and an add button that adds the
 * song's audio track to the view model and posts a completion event. The single checked row is
 * kept in mCheckedPosition and set through setCheckedItem. Together with the player's current song
 * and playing state, it decides how getView binds each row.
 */
package com.garmin.android.apps.virb.videos.music;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;

import com.garmin.android.apps.virb.Song;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.apps.virb.widget.ToggleImageButton;
import com.garmin.android.lib.base.Guid;
import com.garmin.android.lib.base.system.Logger;
import com.garmin.android.lib.video.RawAudioFile;
import com.garmin.android.lib.video.events.SongSelectFragmentCompleteEvent;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;

class VirbMusicListAdapter extends ArrayAdapter<MusicListItem> {

    /**
     * Fixed at construction, so later changes to the view model's bundled songs are not seen;
     * getCount and getItem read this array rather than the ArrayAdapter's own list.
     */
    private final MusicListItem[] mSongs;
    /**
     * Null means no row is checked.
     */
    private Integer mCheckedPosition;
    private final MusicPlayer mMusicPlayerService;
    private final MediaDisplayViewModelIntf mViewModel;

    public VirbMusicListAdapter(MusicPlayer musicService, MediaDisplayViewModelIntf viewModel, Context context) {
        // Resource id 0 is passed because getView inflates its own layout and the ArrayAdapter's
        // internal list is never filled.
        super(context, 0);
        mMusicPlayerService = musicService;
        mViewModel = viewModel;
        final ArrayList<Song> songsList = mViewModel.getEditAudioViewState().getBundledSongs();
        final ArrayList<MusicListItem> items = new ArrayList<MusicListItem>();
        // Each song gets a fresh Guid. If building an entry throws, the error is logged and that
        // song is left out of the list.
        for (int i = 0; i < songsList.size(); i ++) {
            try {
                final File file = new File(songsList.get(i).getFilePath());
                items.add(new MusicListItem(new Guid().toString(), songsList.get(i).getName(), file.getAbsolutePath(), 0.0));
            } catch (Exception e) {
                Logger.e("VirbMusicListAdapter", "Couldn't create audio file for path: " + songsList.get(i).getFilePath(), e);
            }
        }
        mSongs = items.toArray(new MusicListItem[items.size()]);
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {

        View view = convertView;

        if (view == null) {
            final LayoutInflater inflater = LayoutInflater.from(getContext());
            view = inflater.inflate(MusicListItem.ViewHolder.getMusicListItemLayout(), parent, false);
        }

        // A new holder is made on every bind, also for recycled views. The click listeners below
        // replace those set for the view's previous position.
        final MusicListItem.ViewHolder holder = new MusicListItem.ViewHolder(view);
        view.setTag(holder);

        holder.mPlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Toggle the pause icon
                final ToggleImageButton b = (ToggleImageButton)v;
                b.setIsImageButtonToggled(!b.getIsImageButtonToggled());

                // Start the music at this position or pause it depending on the play/pause state of b
                if (b.getIsImageButtonToggled()) {
                    // The song to play is read from the button's tag at click time, so the button
                    // plays whatever was last bound to it.
                    final Uri uri = (Uri)b.getTag();
                    mMusicPlayerService.setSong(uri);
                    mMusicPlayerService.startPlaying();
                } else {
                    mMusicPlayerService.togglePauseMusic();
                }
            }
        });

        holder.mAddToProjectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //add song to VM
                final RawAudioFile song = (RawAudioFile)((ImageButton) v).getTag();
                // A button without a RawAudioFile tag does nothing, and no completion event is
                // posted.
                if(song != null) {
                    mViewModel.addAudioTrack(song.getName(), song.getPath());

                    // Signal that song selection is complete
                    EventBus.getDefault().post(new SongSelectFragmentCompleteEvent());
                }
            }
        });

        // A row shows as playing only when its Uri equals the player's current song Uri and the
        // player is playing, so a paused current song shows the play icon.
        final MusicListItem item = mSongs[position];
        // Bind data to our view holder
        holder.bindMusicListItem(item, mCheckedPosition != null && mCheckedPosition.intValue() == position, item.getUri().equals(this.mMusicPlayerService.getSongUri()) && this.mMusicPlayerService.isPlaying());
        return view;
    }

    @Override
    public MusicListItem getItem(int location) {
        return mSongs[location];
    }

    @Override
    public int getCount() {
        return mSongs.length;
    }

    /**
     * Passing true always makes position the checked row. Passing false clears the check only when
     * position is the checked one: with row 3 checked, setCheckedItem(5, false) keeps 3, while
     * setCheckedItem(3, false) leaves no row checked. Callers must call notifyDataSetChanged to
     * redraw.
     */
    public void setCheckedItem(int position, boolean isMusicCheckedInitialized) {

        if (!isMusicCheckedInitialized && mCheckedPosition != null && position == mCheckedPosition.intValue()) {
            mCheckedPosition = null;
        }

        if (isMusicCheckedInitialized) {
            mCheckedPosition = position;
        }
    }
}

/*
 * Renders cursor rows as music list items with play and add-to-project buttons. newView inflates a
 * row and wires both buttons once per view, and bindView turns the current cursor row into a
 * MusicListItem. It passes that item, with its checked and playing flags, to the view holder. The
 * single checked row is tracked by cursor position through setCheckedItem and clearCheckedItem,
 * and callers must refresh the adapter for a change to show.
 */
package com.garmin.android.apps.virb.videos.music;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageButton;

import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.apps.virb.widget.ToggleImageButton;
import com.garmin.android.lib.video.RawAudioFile;
import com.garmin.android.lib.video.events.SongSelectFragmentCompleteEvent;

import de.greenrobot.event.EventBus;

class MusicListAdapter extends CursorAdapter {

    private final Context mContext;
    private final MusicPlayer mMusicPlayerService;
    private final MediaDisplayViewModelIntf mViewModel;
    /**
     * Cursor position of the one checked row, or null when none is checked.
     */
    private Integer mCheckedPosition;

    public MusicListAdapter(MusicPlayer musicPlayerService, MediaDisplayViewModelIntf viewModel,
                            Context context, Cursor c) {
        super(context, c, 0);
        mContext = context;
        mMusicPlayerService = musicPlayerService;
        mViewModel = viewModel;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View view = LayoutInflater.from(context)
                .inflate(MusicListItem.ViewHolder.getMusicListItemLayout(), parent, false);
        MusicListItem.ViewHolder viewHolder = new MusicListItem.ViewHolder(view);
        view.setTag(viewHolder);

        // Listeners are attached once per inflated view, so the song they act on is read from the
        // button's tag at click time rather than captured here.
        viewHolder.mPlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToggleImageButton iIB = (ToggleImageButton) v;
                // The toggle is flipped first and its new state decides the action. Turning it on
                // loads the tagged Uri into the player and starts playback, and turning it off
                // calls togglePauseMusic.
                iIB.setIsImageButtonToggled(!iIB.getIsImageButtonToggled());

                if (iIB.getIsImageButtonToggled()) {
                    Uri audioFileUri = (Uri) iIB.getTag();
                    mMusicPlayerService.setSong(audioFileUri);
                    mMusicPlayerService.startPlaying();
                } else {
                    mMusicPlayerService.togglePauseMusic();
                }
            }
        });

        viewHolder.mAddToProjectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RawAudioFile localFile = (RawAudioFile) ((ImageButton) v).getTag();
                // A button with no RawAudioFile tag does nothing. Otherwise the track is added to
                // the view model and a completion event is posted.
                if (localFile != null) {
                    mViewModel.addAudioTrack(localFile.getName(), localFile.getPath());
                    EventBus.getDefault().post(new SongSelectFragmentCompleteEvent());
                }
            }
        });
        return view;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        MusicListItem.ViewHolder viewHolder = (MusicListItem.ViewHolder) view.getTag();

        try {
            final MusicListItem musicListItem = new MusicListItem(context, cursor);

            // The checked flag follows the row's cursor position, not its song.
            boolean isChecked = mCheckedPosition != null &&
                    mCheckedPosition == cursor.getPosition();

            // A row shows as playing only if its Uri matches the player's current song and the
            // player is playing, so a paused current song shows as not playing.
            boolean isPlaying = musicListItem.getUri().equals(mMusicPlayerService.getSongUri())
                    && mMusicPlayerService.isPlaying();

            viewHolder.bindMusicListItem(musicListItem, isChecked, isPlaying);
        } catch (IllegalArgumentException ignored) {
            // Rows that can't be read as a music item are left unbound.
        }
    }

    public void setCheckedItem(int position, boolean isChecked) {
        // Unchecking clears the stored position only when it matches. With 3 checked,
        // setCheckedItem(5, false) keeps 3 and setCheckedItem(3, false) clears it. Checking any
        // position replaces the previous one.
        if (!isChecked && mCheckedPosition != null && position == mCheckedPosition) {
            mCheckedPosition = null;
        }

        if (isChecked) {
            mCheckedPosition = position;
        }
    }

    public void clearCheckedItem() {
        mCheckedPosition = null;
    }
}

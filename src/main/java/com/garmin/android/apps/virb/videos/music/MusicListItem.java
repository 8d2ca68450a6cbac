/*
 * Models one selectable song: its title, duration, playback Uri and the RawAudioFile handed on
 * when the song is added to a project. It is built either from a file on disk or from a MediaStore
 * audio cursor row. `ViewHolder` renders an item into a table row, switching between a duration
 * label and play/add actions.
 */
package com.garmin.android.apps.virb.videos.music;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.widget.ToggleImageButton;
import com.garmin.android.lib.video.RawAudioFile;

import java.io.File;

import org.joda.time.Duration;
import org.joda.time.Period;
import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;

/**
 * An item represents one table row TextView
 */
public class MusicListItem {

    private static final String TAG = "MusicListItem";

    /**
     * Always held in milliseconds, whichever constructor filled it.
     */
    private long mDurationMilliseconds;
    private Uri mUri;
    private double mCreationDate;
    private String mName;
    private String mId;
    private String mPath;

    private RawAudioFile mRawAudioFile;

    /**
     * Builds an item from a file path; the Uri is a file Uri of that path. If an
     * IllegalArgumentException occurs, it is only logged and the fields set before it keep their
     * values. When it comes from the RawAudioFile constructor, mRawAudioFile stays null, so the
     * item reports itself as not playable.
     */
    public MusicListItem(final String aId, final String aTitle, final String aFilePath, final double aCreationDate) {
        try {
            mId = aId;
            mName = aTitle;
            mPath = aFilePath;
            mCreationDate = aCreationDate;

            mRawAudioFile = new RawAudioFile(mId, mName, mPath, mCreationDate);
            // The raw file's duration is cast to long and then scaled by 1000. For example, 185
            // becomes 185000 ms.
            mDurationMilliseconds = (long) mRawAudioFile.getDuration() * DateUtils.SECOND_IN_MILLIS;
            mUri = Uri.fromFile(new File(mPath));
        } catch (final IllegalArgumentException e) {
            Log.e(TAG, "MusicListItem: Couldn't make music list item.");
        }
    }

    /**
     * Builds an item from the cursor's current row, leaving the path empty.
     * `getColumnIndexOrThrow` throws IllegalArgumentException for a missing column, which lands in
     * the catch with mRawAudioFile still null.
     */
    public MusicListItem(final Context aContext, final Cursor aCursor) {
        try {
            mPath = "";
            mId = aCursor.getString(aCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE_KEY));
            mName = aCursor.getString(aCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE));
            // The MediaStore DURATION column is already in milliseconds, so no scaling is applied
            // here.
            mDurationMilliseconds = aCursor.getInt(aCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
            mCreationDate = aCursor.getInt(aCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_MODIFIED));

            // A content Uri made from the row's _ID, so playback goes through the media provider
            // rather than a file path.
            mUri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, aCursor.getLong(aCursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)));

            mRawAudioFile = new RawAudioFile(mId, mName, mCreationDate, mUri, aContext);
        } catch (final IllegalArgumentException e) {
            Log.e(TAG, "MusicListItem: Couldn't make item from cursor.");
        }
    }

    /**
     * Retrieve the Uri for usage with the media player.
     *
     * @return the uri for this item
     */
    public Uri getUri() {
        return mUri;
    }

    /**
     * True exactly when RawAudioFile construction succeeded in either constructor.
     */
    public boolean getIsPlayable() {
        return mRawAudioFile != null;
    }

    /**
     * This convenience class pertains to the text view data item
     */
    public static class ViewHolder {
        /**
         * These fields are filled by the injector from the row layout when the holder is created.
         */
        @InjectView(R.id.song_title)
        TextView mTitle;
        @InjectView(R.id.song_duration)
        TextView mDurationText;
        @InjectView(R.id.music_action_layout)
        LinearLayout mMusicActionLayout;
        @InjectView(R.id.top_layout)
        View mTopLayout;
        @InjectView(R.id.play_button)
        ToggleImageButton mPlayButton;
        @InjectView(R.id.addToProject_button)
        AppCompatImageButton mAddToProjectButton;

        /**
         * Prints durations compactly. For example, 125000 ms becomes the period 2 minutes 5
         * seconds and prints as "2m5s"; milliseconds are not printed.
         */
        private final PeriodFormatter mFormatter;

        public ViewHolder(final View view) {
            ButterKnife.inject(this, view);

            mFormatter  = new PeriodFormatterBuilder()
                                    .appendDays().appendSuffix("d")
                                    .appendHours().appendSuffix("h")
                                    .appendMinutes().appendSuffix("m")
                                    .appendSeconds().appendSuffix("s")
                                    .toFormatter();
        }

        public void setDurationString(final Duration duration) {
            final Period period = duration.toPeriod();
            mDurationText.setText(mFormatter.print(period));
        }

        public static int getMusicListItemLayout() {
            return R.layout.music_table_item;
        }

        /**
         * The add button's tag carries the RawAudioFile for its click handler. The play button's
         * tag carries the Uri and is set only for playable items.
         */
        public void bindMusicListItem(final MusicListItem aMusicListItem, final boolean ownerEditable, final boolean itemIsSelected) {

            mTitle.setText(aMusicListItem.mName);

            // Set the tag for the button to support the OnClick for that button.
            mAddToProjectButton.setTag(aMusicListItem.mRawAudioFile);
            final boolean audioFileValid = aMusicListItem.getIsPlayable();

            if (audioFileValid) {
                mPlayButton.setTag(aMusicListItem.mUri);
                mPlayButton.setIsImageButtonToggled(itemIsSelected);
            }

            // A read-only list, or an unplayable song, shows only the duration. Otherwise the
            // duration is hidden and the play/add action layout is shown instead.
            if (!ownerEditable || !audioFileValid) {
                mDurationText.setVisibility(View.VISIBLE);
                setDurationString(new Duration(aMusicListItem.mDurationMilliseconds));
                mMusicActionLayout.setVisibility(View.GONE);
            } else {
                mDurationText.setVisibility(View.GONE);
                mMusicActionLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}

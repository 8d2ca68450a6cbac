/*
 * Binds the six view fields of a music list row holder to the views with matching ids under the
 * given source, and clears them again. `inject` looks up each id with `findRequiredView`, which in
 * ButterKnife fails when the view is absent, and casts it to the field's declared type. `reset`
 * drops the holder's references to those views.
 */
package com.garmin.android.apps.virb.videos.music;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.ButterKnife;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.widget.ToggleImageButton;

public class MusicListItem$ViewHolder$$ViewInjector<T extends MusicListItem.ViewHolder>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // The plain `View` field needs no cast. The other five go through `castView`, which checks
        // the looked-up view against the field's narrower type.
        target.mTopLayout = finder.findRequiredView(source, R.id.top_layout, "field 'mTopLayout'");
        target.mMusicActionLayout = finder.castView(finder.findRequiredView(source, R.id.music_action_layout, "field 'mMusicActionLayout'"), R.id.music_action_layout, "field 'mMusicActionLayout'");
        target.mTitle = finder.castView(finder.findRequiredView(source, R.id.song_title, "field 'mTitle'"), R.id.song_title, "field 'mTitle'");
        target.mDurationText = finder.castView(finder.findRequiredView(source, R.id.song_duration, "field 'mDurationText'"), R.id.song_duration, "field 'mDurationText'");
        target.mPlayButton = finder.castView(finder.findRequiredView(source, R.id.play_button, "field 'mPlayButton'"), R.id.play_button, "field 'mPlayButton'");
        target.mAddToProjectButton = finder.castView(finder.findRequiredView(source, R.id.addToProject_button, "field 'mAddToProjectButton'"), R.id.addToProject_button, "field 'mAddToProjectButton'");
    }

    @Override
    public void reset(T target) {
        // Nulling every field stops the holder from keeping the row's views reachable once it is
        // reset.
        target.mTopLayout = null;
        target.mMusicActionLayout = null;
        target.mTitle = null;
        target.mDurationText = null;
        target.mPlayButton = null;
        target.mAddToProjectButton = null;
    }
}

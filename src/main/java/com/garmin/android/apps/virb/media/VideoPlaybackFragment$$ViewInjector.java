/*
 * Binds the fragment's video view field to the view with id mediaMovieView, and clears the field
 * again on reset.
 */
package com.garmin.android.apps.virb.media;

import android.view.View;

import butterknife.ButterKnife;

import com.garmin.android.apps.virb.R;
import com.garmin.android.lib.video.VideoView;

/**
 * Contains ButterKnife view injection glue generated at compile time.
 */
public class VideoPlaybackFragment$$ViewInjector<T extends com.garmin.android.apps.virb.media.VideoPlaybackFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The view is looked up first and cast second, and each failure message names the field so a
    // broken layout points straight at mVideoView.
    view = (View) finder.findRequiredView(source, R.id.mediaMovieView, "field 'mVideoView'");
    target.mVideoView = (VideoView) finder.castView(view, R.id.mediaMovieView, "field 'mVideoView'");
  }

  @Override public void reset(T target) {
    // After reset, the fragment's null checks on mVideoView skip any work that needs the view.
    target.mVideoView = null;
  }
}

/*
 * Binds the ten view fields of ProjectMusicSelectFragment to views in an inflated layout and
 * clears them again. inject looks up each view by resource id in the source through the finder,
 * and for typed fields also casts it to the field's type. reset sets every one of the same fields
 * back to null so the fragment stops referencing its views. The string passed with each lookup
 * names the field, so ButterKnife's error message for a missing view or a wrong type can point at
 * it.
 */
package com.garmin.android.apps.virb.videos.music;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.widget.StackViewAnimator;

public class ProjectMusicSelectFragment$$ViewInjector<T extends ProjectMusicSelectFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The picker container and the return bar are plain View fields, so these two lookups need no
    // castView.
    view = finder.findRequiredView(source, R.id.navigation_view, "field 'mMusicPickerView'");
    target.mMusicPickerView = view;

    view = finder.findRequiredView(source, R.id.music_pages, "field 'mMusicViewAnimator'");
    target.mMusicViewAnimator = finder.castView(view, R.id.music_pages, "field 'mMusicViewAnimator'");

    view = finder.findRequiredView(source, R.id.titleNavBar, "field 'mReturnView'");
    target.mReturnView = view;

    view = finder.findRequiredView(source, R.id.navBack, "field 'mNavBackButton'");
    target.mNavBackButton = finder.castView(view, R.id.navBack, "field 'mNavBackButton'");

    view = finder.findRequiredView(source, R.id.navCurrent, "field 'mCurrentNavText'");
    target.mCurrentNavText = finder.castView(view, R.id.navCurrent, "field 'mCurrentNavText'");

    view = finder.findRequiredView(source, R.id.musicDrillDownList, "field 'mMusicDrillDownList'");
    target.mMusicDrillDownList = finder.castView(view, R.id.musicDrillDownList, "field 'mMusicDrillDownList'");

    view = finder.findRequiredView(source, R.id.album_list, "field 'mAlbumList'");
    target.mAlbumList = finder.castView(view, R.id.album_list, "field 'mAlbumList'");

    view = finder.findRequiredView(source, R.id.artist_list, "field 'mArtistList'");
    target.mArtistList = finder.castView(view, R.id.artist_list, "field 'mArtistList'");

    view = finder.findRequiredView(source, R.id.music_list, "field 'mMusicList'");
    target.mMusicList = finder.castView(view, R.id.music_list, "field 'mMusicList'");

    view = finder.findRequiredView(source, R.id.virb_music_list, "field 'mVirbMusicList'");
    target.mVirbMusicList = finder.castView(view, R.id.virb_music_list, "field 'mVirbMusicList'");
  }

  /**
   * Reached through ButterKnife.reset in the fragment's onDestroyView; after it every view field
   * reads null until inject runs again.
   */
  @Override public void reset(T target) {
    target.mMusicPickerView = null;
    target.mMusicViewAnimator = null;
    target.mReturnView = null;
    target.mNavBackButton = null;
    target.mCurrentNavText = null;
    target.mMusicDrillDownList = null;
    target.mAlbumList = null;
    target.mArtistList = null;
    target.mMusicList = null;
    target.mVirbMusicList = null;
  }
}

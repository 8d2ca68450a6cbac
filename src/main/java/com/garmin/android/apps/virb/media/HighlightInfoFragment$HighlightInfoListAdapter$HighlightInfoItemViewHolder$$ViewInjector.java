/*
 * Binds a highlight row's image and title views into its view holder fields, failing if either id
 * is missing from the row layout. reset nulls both fields so the holder drops its view references.
 */
package com.garmin.android.apps.virb.media;

import android.view.View;

import butterknife.ButterKnife;

import com.garmin.android.apps.virb.R;

public class HighlightInfoFragment$HighlightInfoListAdapter$HighlightInfoItemViewHolder$$ViewInjector<T extends com.garmin.android.apps.virb.media.HighlightInfoFragment.HighlightInfoListAdapter.HighlightInfoItemViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The quoted description only names the field in the error raised when the view is absent.
    view = finder.findRequiredView(source, R.id.highlight_image, "field 'mHighlightImageView'");
    target.mHighlightImageView = finder.castView(view, R.id.highlight_image, "field 'mHighlightImageView'");
    view = finder.findRequiredView(source, R.id.highlight_name, "field 'mHighlightTextView'");
    target.mHighlightTextView = finder.castView(view, R.id.highlight_name, "field 'mHighlightTextView'");
  }

  @Override public void reset(T target) {
    target.mHighlightImageView = null;
    target.mHighlightTextView = null;
  }
}

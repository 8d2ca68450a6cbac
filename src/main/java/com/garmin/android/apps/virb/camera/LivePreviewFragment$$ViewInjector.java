/*
 * Copies the spinner and stream view out of an inflated layout into the fragment's fields, and
 * nulls them on reset so the fragment stops holding views.
 */
package com.garmin.android.apps.virb.camera;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.garmin.android.apps.virb.R;
import com.garmin.android.lib.video.livepreview.StreamView;

public class LivePreviewFragment$$ViewInjector<T extends LivePreviewFragment> implements ButterKnife.Injector<T> {
  /**
   * Each lookup throws if the id is absent, naming the field in its message; castView checks the
   * view's type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.spinner, "field 'mSpinner'");
    target.mSpinner = (ImageView) finder.castView(view, R.id.spinner, "field 'mSpinner'");
    view = finder.findRequiredView(source, R.id.live_preview_streamview, "field 'mStreamView'");
    target.mStreamView = (StreamView) finder.castView(view, R.id.live_preview_streamview, "field 'mStreamView'");
  }

  @Override public void reset(T target) {
    target.mSpinner = null;
    target.mStreamView = null;
  }
}

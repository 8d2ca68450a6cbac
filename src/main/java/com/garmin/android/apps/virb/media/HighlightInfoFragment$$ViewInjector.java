/*
 * Binds the highlight info fragment's views after its layout is inflated. It looks up the list
 * view by id and stores it in the target's field. It hooks two views, the button and the
 * container, to the same click handler through debouncing listeners. reset clears only the list
 * reference and leaves the listeners on the views.
 */
package com.garmin.android.apps.virb.media;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garmin.android.apps.virb.R;

public class HighlightInfoFragment$$ViewInjector<T extends com.garmin.android.apps.virb.media.HighlightInfoFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout; the description string only
    // labels the field in that error.
    view = finder.findRequiredView(source, R.id.highlight_info_listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.highlight_info_listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.highlight_info_button, "method 'onGotItButtonClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onGotItButtonClicked(p0);
        }
      });
    // The container is wired to the same handler as the button, so a tap on either one reaches
    // onGotItButtonClicked.
    view = finder.findRequiredView(source, R.id.highlight_container_view, "method 'onGotItButtonClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onGotItButtonClicked(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.mListView = null;
  }
}

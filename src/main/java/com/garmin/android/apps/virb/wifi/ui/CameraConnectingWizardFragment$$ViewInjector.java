/*
 * Binds and clears the progress text view for CameraConnectingWizardFragment through ButterKnife:
 * inject finds the required view with id progress_text_view in the source and casts it into
 * mTextView, and reset sets that field back to null.
 */
package com.garmin.android.apps.virb.wifi.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garmin.android.apps.virb.R;

public class CameraConnectingWizardFragment$$ViewInjector<T extends CameraConnectingWizardFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.progress_text_view, "field 'mTextView'");
    target.mTextView = finder.castView(view, R.id.progress_text_view, "field 'mTextView'");
  }

  @Override public void reset(T target) {
    target.mTextView = null;
  }
}

/*
 * Butter Knife view binder for WakingCameraActivity. inject looks up each required view in source
 * and stores the progress and error views and their text views in the activity's fields. It then
 * attaches click listeners that forward the dismiss and try-again buttons to the activity's
 * handlers. reset clears the stored view fields.
 */
package com.garmin.android.apps.virb.camera;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garmin.android.apps.virb.R;

public class WakingCameraActivity$$ViewInjector<T extends com.garmin.android.apps.virb.camera.WakingCameraActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source, and the quoted text names the field
    // in that error.
    view = finder.findRequiredView(source, R.id.wake_up_progress_view, "field 'mProgressView'");
    target.mProgressView = view;
    view = finder.findRequiredView(source, R.id.progress_text_view, "field 'mProgressTextView'");
    // castView converts the found view to the field's TextView type and fails with the same
    // description if it is another kind of view.
    target.mProgressTextView = finder.castView(view, R.id.progress_text_view, "field 'mProgressTextView'");
    view = finder.findRequiredView(source, R.id.wake_up_error_view, "field 'mErrorView'");
    target.mErrorView = view;
    view = finder.findRequiredView(source, R.id.wake_up_error_title, "field 'mErrorTitleTextView'");
    target.mErrorTitleTextView = finder.castView(view, R.id.wake_up_error_title, "field 'mErrorTitleTextView'");
    view = finder.findRequiredView(source, R.id.wake_up_error_description, "field 'mErrorDescriptionTextView'");
    target.mErrorDescriptionTextView = finder.castView(view, R.id.wake_up_error_description, "field 'mErrorDescriptionTextView'");
    view = finder.findRequiredView(source, R.id.wake_failed_dismiss_button, "method 'onDismissClicked'");
    // DebouncingOnClickListener ignores clicks that arrive before the reset it posts to the view
    // has run, so a quick double tap calls onDismissClicked once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onDismissClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.wake_failed_try_again_button, "method 'onTryAgainClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onTryAgainClicked(clickedView);
        }
      });
  }

  @Override public void reset(T target) {
    // Only the view fields are cleared, and the listeners set in inject stay on their buttons.
    target.mProgressView = null;
    target.mProgressTextView = null;
    target.mErrorView = null;
    target.mErrorTitleTextView = null;
    target.mErrorDescriptionTextView = null;
  }
}

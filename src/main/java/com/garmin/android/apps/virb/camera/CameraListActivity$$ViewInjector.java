/*
 * Fills and clears the toolbar views of CameraListActivity for ButterKnife: inject looks each view
 * up by id and casts it into the target's field, and reset sets both fields back to null.
 */
package com.garmin.android.apps.virb.camera;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.garmin.android.apps.virb.R;

public class CameraListActivity$$ViewInjector<T extends CameraListActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error raised when the view is missing.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.toolbar_title, "field 'mTitle'");
  }

  @Override public void reset(final T target) {
    target.mToolbar = null;
    target.mTitle = null;
  }
}

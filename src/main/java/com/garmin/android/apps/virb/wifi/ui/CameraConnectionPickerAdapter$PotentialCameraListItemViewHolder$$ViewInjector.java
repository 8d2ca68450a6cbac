/*
 * Binds and clears the camera name label for one row holder of CameraConnectionPickerAdapter
 * through ButterKnife: inject finds the required view with id camera_name in the row view and
 * casts it into mCameraName, and reset sets it back to null.
 */
package com.garmin.android.apps.virb.wifi.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garmin.android.apps.virb.R;

public class CameraConnectionPickerAdapter$PotentialCameraListItemViewHolder$$ViewInjector<T extends CameraConnectionPickerAdapter.PotentialCameraListItemViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.camera_name, "field 'mCameraName'");
    target.mCameraName = finder.castView(view, R.id.camera_name, "field 'mCameraName'");
  }

  @Override public void reset(T target) {
    target.mCameraName = null;
  }
}

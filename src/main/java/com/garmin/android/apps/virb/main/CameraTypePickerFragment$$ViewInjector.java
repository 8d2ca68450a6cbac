/*
 * Binds CameraTypePickerFragment's camera image and model name views from the given source, and
 * clears both on reset.
 */
package com.garmin.android.apps.virb.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garmin.android.apps.virb.R;

public class CameraTypePickerFragment$$ViewInjector<T extends CameraTypePickerFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both views are required; a layout missing either makes binding fail, naming the quoted field
    // in the error.
    view = finder.findRequiredView(source, R.id.camera_image_view, "field 'mCameraImage'");
    target.mCameraImage = finder.castView(view, R.id.camera_image_view, "field 'mCameraImage'");
    view = finder.findRequiredView(source, R.id.camera_model_text_view, "field 'mCameraName'");
    target.mCameraName = finder.castView(view, R.id.camera_model_text_view, "field 'mCameraName'");
  }

  /**
   * Nulling the fields releases the views once the fragment's view is destroyed.
   */
  @Override public void reset(T target) {
    target.mCameraImage = null;
    target.mCameraName = null;
  }
}

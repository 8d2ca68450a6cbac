/*
 * Binds the three view fields of a LivePreviewAnimationHelper from a layout. inject looks up each
 * id through the ButterKnife finder and casts the two record switch views to ImageView. reset
 * nulls the same fields, so the helper stops holding those views.
 */
package com.garmin.android.apps.virb.camera;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.garmin.android.apps.virb.R;

public class LivePreviewAnimationHelper$$ViewInjector<T extends LivePreviewAnimationHelper> implements ButterKnife.Injector<T> {
  /**
   * Each lookup passes the field name along with the id, so a missing required view is reported
   * against that field.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    target.mRecordSwitch =
        (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.recording_switch_inner, "field 'mRecordSwitch'"), R.id.recording_switch_inner, "field 'mRecordSwitch'");
    target.mRecordSwitchOuter =
        (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.recording_switch_outer, "field 'mRecordSwitchOuter'"), R.id.recording_switch_outer, "field 'mRecordSwitchOuter'");
    target.mHudBorder =
        (View) finder.findRequiredView(source, R.id.hud_border, "field 'mHudBorder'");
  }

  @Override public void reset(T target) {
    target.mRecordSwitch = null;
    target.mRecordSwitchOuter = null;
    target.mHudBorder = null;
  }
}

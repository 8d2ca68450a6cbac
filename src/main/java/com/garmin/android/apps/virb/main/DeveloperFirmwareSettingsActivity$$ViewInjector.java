/*
 * Binds the firmware settings screen's views to the activity's fields and sends clicks on two
 * buttons to the activity's handlers. inject looks up each view in source by id, casts it to the
 * field's type and stores it on target. For the toggle and the save button it also installs a
 * click listener. reset nulls every bound field so the activity keeps no view references after
 * teardown. inject must run after the layout is set, since every lookup is required.
 */
package com.garmin.android.apps.virb.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garmin.android.apps.virb.R;

public class DeveloperFirmwareSettingsActivity$$ViewInjector<T extends DeveloperFirmwareSettingsActivity> implements ButterKnife.Injector<T> {

  /**
   * Each findRequiredView call fails with an error that names the field or method if its id is
   * absent. A layout missing any of these six ids stops injection at that lookup.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.toolbar_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.alwaysCheckToggleButton, "field 'mAlwaysCheckToggleButton' and method 'onAlwaysCheckToggleButtonClicked'");
    target.mAlwaysCheckToggleButton = finder.castView(view, R.id.alwaysCheckToggleButton, "field 'mAlwaysCheckToggleButton'");
    // The debouncing listener drops a tap that comes in quick succession after another, so a
    // double tap calls the handler once rather than twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onAlwaysCheckToggleButtonClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.alwaysCheckExplinationTextView, "field 'mAlwaysCheckExplinationTextView'");
    target.mAlwaysCheckExplinationTextView = finder.castView(view, R.id.alwaysCheckExplinationTextView, "field 'mAlwaysCheckExplinationTextView'");
    view = finder.findRequiredView(source, R.id.firmwareUrlEditText, "field 'mFirmwareUrlEditText'");
    target.mFirmwareUrlEditText = finder.castView(view, R.id.firmwareUrlEditText, "field 'mFirmwareUrlEditText'");
    // The save button is looked up only to attach its click handler and no field holds it, so
    // reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.saveButton, "method 'onSaveClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onSaveClicked(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mTitle = null;
    target.mAlwaysCheckToggleButton = null;
    target.mAlwaysCheckExplinationTextView = null;
    target.mFirmwareUrlEditText = null;
  }
}

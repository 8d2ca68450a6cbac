/*
 * Wires the developer settings screen to its activity. It binds the toolbar and its title TextView
 * to fields and attaches click handlers to four buttons: IP address, test scene, firmware settings
 * and test crash. Every lookup is required, so a layout missing any of these six ids stops
 * injection. reset clears only the two view fields, because the buttons are not stored.
 */
package com.garmin.android.apps.virb.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garmin.android.apps.virb.R;

public class DeveloperSettingsActivity$$ViewInjector<T extends DeveloperSettingsActivity> implements ButterKnife.Injector<T> {

  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.toolbar_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.virb_ip_button, "method 'onVirbIpClicked'");
    // The debouncing listener drops a repeated tap in quick succession, so a double tap opens one
    // dialog or screen rather than two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onVirbIpClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.test_scene_button, "method 'onTestSceneClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onTestSceneClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.firmware_update_settings_button, "method 'onFirmwareClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onFirmwareClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.test_crash_button, "method 'onTestCrashClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onTestCrashClicked(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mTitle = null;
  }
}

/*
 * Binds the toolbar, title, description, action button and find-lost-camera button of the
 * not-connected screen to fields. It also routes taps on the action, find-lost-camera and help
 * buttons to the activity's handlers. Every lookup is required, so a missing id fails injection.
 * reset nulls the five fields but does not remove the click listeners.
 */
package com.garmin.android.apps.virb.wifi.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garmin.android.apps.virb.R;

public class NotConnectedActivity$$ViewInjector<T extends NotConnectedActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.toolbar_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.not_connected_details, "field 'mDescriptionText'");
    target.mDescriptionText = finder.castView(view, R.id.not_connected_details, "field 'mDescriptionText'");
    view = finder.findRequiredView(source, R.id.action_button, "field 'mActionButton' and method 'connectButtonClicked'");
    target.mActionButton = finder.castView(view, R.id.action_button, "field 'mActionButton'");
    // The debouncing listener ignores further clicks until it re-enables itself after handling
    // one, so a quick double tap does not run connectButtonClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.connectButtonClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.find_lost_camera_button, "field 'mFindLostCameraButton' and method 'findLostCameraClicked'");
    // The field is a plain View, so no cast is needed.
    target.mFindLostCameraButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.findLostCameraClicked();
      }
    });
    // The help button only gets a handler; no field holds it.
    view = finder.findRequiredView(source, R.id.help_connecting_button, "method 'helpConnectingButtonClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.helpConnectingButtonClicked();
      }
    });
  }

  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mTitle = null;
    target.mDescriptionText = null;
    target.mActionButton = null;
    target.mFindLostCameraButton = null;
  }
}

/*
 * Fills the toolbar and toolbar title fields of WifiConfigurationActivity by id, failing with the
 * field name if a view is missing or has the wrong type, and nulls both fields in reset.
 */
package com.garmin.android.apps.virb.wifi.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.garmin.android.apps.virb.R;

public class WifiConfigurationActivity$$ViewInjector<T extends WifiConfigurationActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mTitle'");
    target.mTitle = (TextView) finder.castView(view, R.id.toolbar_title, "field 'mTitle'");
  }

  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mTitle = null;
  }
}

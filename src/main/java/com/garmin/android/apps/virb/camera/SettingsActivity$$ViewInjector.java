/*
 * Looks up the toolbar and its title view by id and stores them in a SettingsActivity's fields,
 * failing if either view is absent; reset sets both fields back to null.
 */
package com.garmin.android.apps.virb.camera;

import butterknife.ButterKnife;

import com.garmin.android.apps.virb.R;

public class SettingsActivity$$ViewInjector<T extends SettingsActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mTitle = finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'mTitle'"), R.id.toolbar_title, "field 'mTitle'");
  }

  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mTitle = null;
  }
}

/*
 * Binds AgreementsFragment's logo, toolbar and title fields to views found in the given source,
 * and clears them again on reset.
 */
package com.garmin.android.apps.virb.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.garmin.android.apps.virb.R;

public class AgreementsFragment$$ViewInjector<T extends AgreementsFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The logo is looked up as optional, so a layout without it leaves mLogo null. The toolbar and
    // title lookups below are required and fail when missing, naming the quoted field in the
    // error.
    view = finder.findOptionalView(source, R.id.garmin_logo, null);
    target.mLogo = finder.castView(view, R.id.garmin_logo, "field 'mLogo'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.toolbar_title, "field 'mTitle'");
  }

  /**
   * Dropping the references lets the destroyed view hierarchy be collected.
   */
  @Override public void reset(T target) {
    target.mLogo = null;
    target.mToolbar = null;
    target.mTitle = null;
  }
}

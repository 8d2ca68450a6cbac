/*
 * Binds the six views that VirbWizardDialogActivity marks with @InjectView, and clears them again.
 * ButterKnife.inject(this) in that activity runs inject with the activity as both target and
 * source, so each id is looked up in the activity's content view. reset nulls the same six fields.
 */
package com.garmin.android.apps.virb.wifi.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextSwitcher;

import butterknife.ButterKnife;

import com.garmin.android.apps.virb.R;

public class VirbWizardDialogActivity$$ViewInjector<T extends VirbWizardDialogActivity> implements ButterKnife.Injector<T> {
  /**
   * Each view is fetched by id with findRequiredView, which fails with the quoted field name in
   * its message when the id is absent. castView then checks the type; mTitleBackgroundView needs
   * no cast because its field is a plain View.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.alertTitle, "field 'mTitleView'");
    target.mTitleView = (TextSwitcher) finder.castView(view, R.id.alertTitle, "field 'mTitleView'");
    view = finder.findRequiredView(source, R.id.title_template, "field 'mTitleBackgroundView'");
    target.mTitleBackgroundView = view;
    view = finder.findRequiredView(source, R.id.positive_btn, "field 'mPositiveBtn'");
    target.mPositiveBtn = (Button) finder.castView(view, R.id.positive_btn, "field 'mPositiveBtn'");
    view = finder.findRequiredView(source, R.id.negative_btn, "field 'mNegativeBtn'");
    target.mNegativeBtn = (Button) finder.castView(view, R.id.negative_btn, "field 'mNegativeBtn'");
    view = finder.findRequiredView(source, R.id.main_content, "field 'mMainContent'");
    target.mMainContent = (ViewGroup) finder.castView(view, R.id.main_content, "field 'mMainContent'");
    view = finder.findRequiredView(source, R.id.parentPanel, "field 'mParentPanel'");
    target.mParentPanel = (ViewGroup) finder.castView(view, R.id.parentPanel, "field 'mParentPanel'");
  }

  /**
   * Nulls exactly the fields that inject sets, so the activity keeps no references to these views
   * afterwards.
   */
  @Override public void reset(T target) {
    target.mTitleView = null;
    target.mTitleBackgroundView = null;
    target.mPositiveBtn = null;
    target.mNegativeBtn = null;
    target.mMainContent = null;
    target.mParentPanel = null;
  }
}

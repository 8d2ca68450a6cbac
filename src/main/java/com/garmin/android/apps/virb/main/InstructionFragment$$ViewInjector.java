/*
 * Binds the instruction page's text and image views to the fragment's fields and fails if either
 * id is absent. reset clears both fields so the fragment drops them once its view is gone.
 */
package com.garmin.android.apps.virb.main;

import android.view.View;

import butterknife.ButterKnife;

import com.garmin.android.apps.virb.R;

public class InstructionFragment$$ViewInjector<T extends InstructionFragment> implements ButterKnife.Injector<T> {

  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.instruction_text, "field 'mText'");
    target.mText = finder.castView(view, R.id.instruction_text, "field 'mText'");
    view = finder.findRequiredView(source, R.id.instruction_image, "field 'mImage'");
    target.mImage = finder.castView(view, R.id.instruction_image, "field 'mImage'");
  }

  @Override public void reset(T target) {
    target.mText = null;
    target.mImage = null;
  }
}

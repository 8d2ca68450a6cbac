/*
 * Binds the five views the password page uses to its fields by resource id when the view injection
 * library injects the fragment. Each lookup is required, so a missing id fails injection instead
 * of leaving a field null. reset clears the same five fields, so the fragment holds no views once
 * its view is gone.
 */
package com.garmin.android.apps.virb.wifi.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garmin.android.apps.virb.R;

public class EnterPasswordWizardFragment$$ViewInjector<T extends EnterPasswordWizardFragment> implements ButterKnife.Injector<T> {
  /**
   * Each pair finds the view and then casts it to the field's declared type; the quoted text names
   * the field in the failure message.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.enter_password_text, "field 'mInstructionsTextView'");
    target.mInstructionsTextView = finder.castView(view, R.id.enter_password_text, "field 'mInstructionsTextView'");
    view = finder.findRequiredView(source, R.id.tap_nfc_to_acquire_password, "field 'mTapNfc'");
    target.mTapNfc = finder.castView(view, R.id.tap_nfc_to_acquire_password, "field 'mTapNfc'");
    view = finder.findRequiredView(source, R.id.password, "field 'mPasswordEditText'");
    target.mPasswordEditText = finder.castView(view, R.id.password, "field 'mPasswordEditText'");
    view = finder.findRequiredView(source, R.id.showPasswordCheckBox, "field 'mShowPasswordCheckBox'");
    target.mShowPasswordCheckBox = finder.castView(view, R.id.showPasswordCheckBox, "field 'mShowPasswordCheckBox'");
    view = finder.findRequiredView(source, R.id.turn_on_nfc, "field 'mTurnOnNfc'");
    target.mTurnOnNfc = finder.castView(view, R.id.turn_on_nfc, "field 'mTurnOnNfc'");
  }

  @Override public void reset(T target) {
    target.mInstructionsTextView = null;
    target.mTapNfc = null;
    target.mPasswordEditText = null;
    target.mShowPasswordCheckBox = null;
    target.mTurnOnNfc = null;
  }
}

/*
 * Binds the text-input dialog's layout to its fragment: inject stores the name, description and
 * value views in the fragment's fields and routes the OK and Cancel buttons to the fragment's
 * handlers, while reset clears only the three view fields. Each lookup throws if its id is missing
 * or the view has the wrong type.
 */
package com.garmin.android.apps.virb.camera;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garmin.android.apps.virb.R;

public class SettingTextInputDialogFragment$$ViewInjector<T extends SettingTextInputDialogFragment> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.mSettingNameText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_input_setting_name, "field 'mSettingNameText'"), R.id.text_input_setting_name, "field 'mSettingNameText'");
    target.mSettingDescriptionText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_input_setting_description, "field 'mSettingDescriptionText'"), R.id.text_input_setting_description, "field 'mSettingDescriptionText'");
    target.mValueText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.setting_value_edit_text, "field 'mValueText'"), R.id.setting_value_edit_text, "field 'mValueText'");
    View view;
    // The buttons get click listeners but no fields, which is why reset does not touch them.
    view = (View) finder.findRequiredView(source, R.id.text_input_ok_button, "method 'onOkClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.onOkClicked(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.text_input_cancel_button, "method 'onCancelClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.onCancelClicked(clickedView);
      }
    });
  }

  /**
   * The listeners set in inject stay on the buttons and keep a reference to target after reset.
   */
  @Override
  public void reset(T target) {
    target.mSettingNameText = null;
    target.mSettingDescriptionText = null;
    target.mValueText = null;
  }
}

/*
 * Declares the binding type for the settings_text_description layout, which the settings item and
 * option list bindings include. It exposes the title TextView and holds the title and description
 * strings that the implementing class pushes into views. Static inflate and bind methods hand the
 * layout id to the framework, and the forms without a component use DataBindingUtil's default
 * component.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;

public abstract class SettingsTextDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * A null description makes the implementation hide the description view.
   */
  protected String mSettingDescription;

  protected String mSettingTitle;

  /**
   * The implementation passes 0 for _localFieldCount because it observes no objects.
   */
  protected SettingsTextDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public String getSettingDescription() {
    return mSettingDescription;
  }

  public String getSettingTitle() {
    return mSettingTitle;
  }

  public abstract void setSettingDescription(@Nullable String settingDescription);

  public abstract void setSettingTitle(@Nullable String settingTitle);

  @NonNull
  public static SettingsTextDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsTextDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to that parent.
    return ViewDataBinding.<SettingsTextDescriptionBinding>inflateInternal(inflater, R.layout.settings_text_description, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsTextDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsTextDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<SettingsTextDescriptionBinding>inflateInternal(inflater, R.layout.settings_text_description, null, false, component);
  }

  public static SettingsTextDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsTextDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from settings_text_description.
    return (SettingsTextDescriptionBinding)bind(component, view, R.layout.settings_text_description);
  }
}

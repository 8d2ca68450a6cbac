/*
 * Declares the binding type for the settings_option_list layout. It holds the SettingsOptionList
 * item and the action callback that the implementing class binds into views, and offers static
 * inflate and bind entry points. The forms without a component fall back to DataBindingUtil's
 * default component, and every form hands the settings_option_list layout id to the framework,
 * which builds the concrete binding.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.camera.settings.SettingsActionCallbackIntf;
import com.garmin.android.apps.virb.camera.settings.model.SettingsOptionList;

public abstract class SettingsOptionListBinding extends ViewDataBinding {
  /**
   * Set only through setBackingClass in the implementing class; its click handler passes this
   * value to the callback.
   */
  protected SettingsOptionList mBackingClass;

  protected SettingsActionCallbackIntf mCallback;

  /**
   * _localFieldCount is the number of observable slots the implementation registers;
   * SettingsOptionListBindingImpl passes 1.
   */
  protected SettingsOptionListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public SettingsOptionList getBackingClass() {
    return mBackingClass;
  }

  public SettingsActionCallbackIntf getCallback() {
    return mCallback;
  }

  public abstract void setBackingClass(@Nullable SettingsOptionList backingClass);

  public abstract void setCallback(@Nullable SettingsActionCallbackIntf callback);

  @NonNull
  public static SettingsOptionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsOptionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated row is added to that parent.
    return ViewDataBinding.<SettingsOptionListBinding>inflateInternal(inflater, R.layout.settings_option_list, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsOptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return ViewDataBinding.<SettingsOptionListBinding>inflateInternal(inflater, R.layout.settings_option_list, null, false, component);
  }

  public static SettingsOptionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsOptionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from settings_option_list.
    return (SettingsOptionListBinding)bind(component, view, R.layout.settings_option_list);
  }
}

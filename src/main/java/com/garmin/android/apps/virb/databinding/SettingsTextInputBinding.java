/*
 * Declares the binding type for the settings_text_input layout. It holds a SettingsTextInput item
 * and the shared action callback for an implementing class to bind into views. The static inflate
 * and bind methods pass the settings_text_input layout id to the framework, and the forms without
 * a component fall back to DataBindingUtil's default component.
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
import com.garmin.android.apps.virb.camera.settings.model.SettingsTextInput;

public abstract class SettingsTextInputBinding extends ViewDataBinding {
  /**
   * Set only through the abstract setBackingClass, so the implementing class decides how changes
   * are tracked.
   */
  protected SettingsTextInput mBackingClass;

  protected SettingsActionCallbackIntf mCallback;

  /**
   * _localFieldCount is the number of observable slots the implementing class will register.
   */
  protected SettingsTextInputBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public SettingsTextInput getBackingClass() {
    return mBackingClass;
  }

  public SettingsActionCallbackIntf getCallback() {
    return mCallback;
  }

  public abstract void setBackingClass(@Nullable SettingsTextInput backingClass);

  public abstract void setCallback(@Nullable SettingsActionCallbackIntf callback);

  @NonNull
  public static SettingsTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to that parent.
    return ViewDataBinding.<SettingsTextInputBinding>inflateInternal(inflater, R.layout.settings_text_input, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<SettingsTextInputBinding>inflateInternal(inflater, R.layout.settings_text_input, null, false, component);
  }

  public static SettingsTextInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsTextInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from settings_text_input.
    return (SettingsTextInputBinding)bind(component, view, R.layout.settings_text_input);
  }
}

/*
 * Declares the abstract binding for the units_settings_option_list layout. Bindable fields hold
 * the UnitsSettingsItem being shown and the SettingsActionCallbackIntf that handles clicks. The
 * setters are abstract and UnitsSettingsOptionListBindingImpl implements them; the getters return
 * the stored fields. The static factories inflate the layout or return the binding of an existing
 * view, using DataBindingUtil's default component when none is given.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.camera.settings.SettingsActionCallbackIntf;
import com.garmin.android.apps.virb.camera.settings.model.UnitsSettingsItem;

public abstract class UnitsSettingsOptionListBinding extends ViewDataBinding {
  /**
   * Changed only through setBackingClass, which also registers the item for change notifications.
   */
  @Bindable
  protected UnitsSettingsItem mBackingClass;

  /**
   * Not observed; it is read when a click happens.
   */
  @Bindable
  protected SettingsActionCallbackIntf mCallback;

  protected UnitsSettingsOptionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBackingClass(@Nullable UnitsSettingsItem backingClass);

  @Nullable
  public UnitsSettingsItem getBackingClass() {
    return mBackingClass;
  }

  public abstract void setCallback(@Nullable SettingsActionCallbackIntf callback);

  @Nullable
  public SettingsActionCallbackIntf getCallback() {
    return mCallback;
  }

  @NonNull
  public static UnitsSettingsOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnitsSettingsOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UnitsSettingsOptionListBinding>inflateInternal(inflater, R.layout.units_settings_option_list, root, attachToRoot, component);
  }

  @NonNull
  public static UnitsSettingsOptionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnitsSettingsOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UnitsSettingsOptionListBinding>inflateInternal(inflater, R.layout.units_settings_option_list, null, false, component);
  }

  /**
   * Returns the binding for a view inflated from units_settings_option_list, using the default
   * component.
   */
  public static UnitsSettingsOptionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnitsSettingsOptionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UnitsSettingsOptionListBinding)bind(component, view, R.layout.units_settings_option_list);
  }
}

/*
 * Exposes the settings_interval layout as a binding with two bindable variables, a
 * SettingsInterval model and a SettingsActionCallbackIntf for user actions. The inflate and bind
 * overloads hand R.layout.settings_interval to the data-binding runtime and return the concrete
 * subclass. That subclass implements the abstract setters, while the getters only return the
 * protected fields.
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
import com.garmin.android.apps.virb.camera.settings.model.SettingsInterval;

public abstract class SettingsIntervalBinding extends ViewDataBinding {
  @Bindable
  protected SettingsInterval mBackingClass;

  @Bindable
  protected SettingsActionCallbackIntf mCallback;

  /**
   * No views are exposed by this layout's binding, so only the base-class arguments are passed on.
   */
  protected SettingsIntervalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBackingClass(@Nullable SettingsInterval backingClass);

  @Nullable
  public SettingsInterval getBackingClass() {
    return mBackingClass;
  }

  public abstract void setCallback(@Nullable SettingsActionCallbackIntf callback);

  @Nullable
  public SettingsActionCallbackIntf getCallback() {
    return mCallback;
  }

  /**
   * Uses the default binding component and attaches the new tree to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static SettingsIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsIntervalBinding>inflateInternal(inflater, R.layout.settings_interval, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root unattached.
    return ViewDataBinding.<SettingsIntervalBinding>inflateInternal(inflater, R.layout.settings_interval, null, false, component);
  }

  public static SettingsIntervalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsIntervalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from settings_interval.
    return (SettingsIntervalBinding)bind(component, view, R.layout.settings_interval);
  }
}

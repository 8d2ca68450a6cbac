/*
 * Declares the binding type for the settings_time_interval layout: it holds the callback and the
 * SettingsTimeInterval model that a concrete subclass binds, and offers static inflate and bind
 * entry points. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated forms, which create the binding through ViewDataBinding.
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
import com.garmin.android.apps.virb.camera.settings.model.SettingsTimeInterval;

public abstract class SettingsTimeIntervalBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter; the getter returns whatever was last set, null included.
   */
  protected SettingsActionCallbackIntf mCallback;

  /**
   * The model the layout reads its texts from; it is assigned through setBackingClass so that the
   * subclass can also update its observer registration.
   */
  protected SettingsTimeInterval mBackingClass;

  protected SettingsTimeIntervalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCallback(@Nullable SettingsActionCallbackIntf callback);

  @Nullable
  public SettingsActionCallbackIntf getCallback() {
    return mCallback;
  }

  public abstract void setBackingClass(@Nullable SettingsTimeInterval backingClass);

  @Nullable
  public SettingsTimeInterval getBackingClass() {
    return mBackingClass;
  }

  /**
   * Inflates into root; with attachToRoot false the root only supplies layout parameters and the
   * view is not added to it.
   */
  @NonNull
  public static SettingsTimeIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsTimeIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsTimeIntervalBinding>inflateInternal(inflater, R.layout.settings_time_interval, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsTimeIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the returned root view stands alone until a caller
   * adds it.
   */
  @NonNull
  @Deprecated
  public static SettingsTimeIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsTimeIntervalBinding>inflateInternal(inflater, R.layout.settings_time_interval, null, false, component);
  }

  public static SettingsTimeIntervalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for a view already inflated from settings_time_interval; the cast assumes
   * the view came from that layout.
   */
  @Deprecated
  public static SettingsTimeIntervalBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingsTimeIntervalBinding)bind(component, view, R.layout.settings_time_interval);
  }
}

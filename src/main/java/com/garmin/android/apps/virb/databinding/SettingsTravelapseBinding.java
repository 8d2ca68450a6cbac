/*
 * Declares the abstract binding for the settings_travelapse layout. Two bindable fields hold the
 * SettingsTravelapse model being shown and the SettingsActionCallbackIntf that receives clicks.
 * The static factories either inflate that layout or look up the binding of a view that is already
 * inflated. The setters are abstract and SettingsTravelapseBindingImpl supplies them; the getters
 * only return the stored fields.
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
import com.garmin.android.apps.virb.camera.settings.model.SettingsTravelapse;

public abstract class SettingsTravelapseBinding extends ViewDataBinding {
  /**
   * Written only through setBackingClass, which also starts observing the object for property
   * changes.
   */
  @Bindable
  protected SettingsTravelapse mBackingClass;

  @Bindable
  protected SettingsActionCallbackIntf mCallback;

  protected SettingsTravelapseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBackingClass(@Nullable SettingsTravelapse backingClass);

  @Nullable
  public SettingsTravelapse getBackingClass() {
    return mBackingClass;
  }

  public abstract void setCallback(@Nullable SettingsActionCallbackIntf callback);

  @Nullable
  public SettingsActionCallbackIntf getCallback() {
    return mCallback;
  }

  /**
   * Uses the default component registered with DataBindingUtil; with attachToRoot false, the root
   * only supplies layout parameters.
   */
  @NonNull
  public static SettingsTravelapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsTravelapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsTravelapseBinding>inflateInternal(inflater, R.layout.settings_travelapse, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view comes back detached and without parent layout parameters.
   */
  @NonNull
  public static SettingsTravelapseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsTravelapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsTravelapseBinding>inflateInternal(inflater, R.layout.settings_travelapse, null, false, component);
  }

  /**
   * Returns the binding for a view inflated from settings_travelapse, using the default component.
   */
  public static SettingsTravelapseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsTravelapseBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingsTravelapseBinding)bind(component, view, R.layout.settings_travelapse);
  }
}

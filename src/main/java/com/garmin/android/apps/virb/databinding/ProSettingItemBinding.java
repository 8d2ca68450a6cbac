/*
 * Declares the binding for the pro_setting_item layout. It holds no view references of its own,
 * only two bindable variables: a ProSettingActionCallbackIntf and the ProSettingsItem being shown.
 * The static inflate and bind methods tie a binding to that fixed layout, and the setters are
 * abstract so a concrete subclass decides how a new value is applied.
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
import com.garmin.android.apps.virb.camera.settings.ProSettingActionCallbackIntf;
import com.garmin.android.apps.virb.camera.settings.model.ProSettingsItem;

public abstract class ProSettingItemBinding extends ViewDataBinding {
  /**
   * Protected so a subclass's setters can assign it; the getters return it as is, which is null
   * until set.
   */
  @Bindable
  protected ProSettingActionCallbackIntf mCallback;

  @Bindable
  protected ProSettingsItem mBackingClass;

  /**
   * _localFieldCount tells the base class how many observable objects a subclass may register.
   */
  protected ProSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCallback(@Nullable ProSettingActionCallbackIntf callback);

  @Nullable
  public ProSettingActionCallbackIntf getCallback() {
    return mCallback;
  }

  public abstract void setBackingClass(@Nullable ProSettingsItem backingClass);

  @Nullable
  public ProSettingsItem getBackingClass() {
    return mBackingClass;
  }

  /**
   * Passes the default DataBindingComponent to the deprecated overload, which does the actual
   * inflate.
   */
  @NonNull
  public static ProSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProSettingItemBinding>inflateInternal(inflater, R.layout.pro_setting_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the view gets no parent layout params.
    return ViewDataBinding.<ProSettingItemBinding>inflateInternal(inflater, R.layout.pro_setting_item, null, false, component);
  }

  public static ProSettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for an already inflated pro_setting_item view and casts it to this type.
    return (ProSettingItemBinding)bind(component, view, R.layout.pro_setting_item);
  }
}

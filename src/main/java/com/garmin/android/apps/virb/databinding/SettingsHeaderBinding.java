/*
 * Exposes the settings_header layout as a binding with two bindable variables, a SettingsHeader
 * model and a SettingsActionCallbackIntf that receives user actions. The static inflate and bind
 * methods hand R.layout.settings_header to the data-binding runtime and return the concrete
 * subclass. The setters are abstract, so that subclass decides how changes reach the views, while
 * the getters only read back the protected fields.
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
import com.garmin.android.apps.virb.camera.settings.model.SettingsHeader;

public abstract class SettingsHeaderBinding extends ViewDataBinding {
  @Bindable
  protected SettingsHeader mBackingClass;

  @Bindable
  protected SettingsActionCallbackIntf mCallback;

  /**
   * No view fields are exposed here, so only the base-class arguments are forwarded.
   */
  protected SettingsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBackingClass(@Nullable SettingsHeader backingClass);

  @Nullable
  public SettingsHeader getBackingClass() {
    return mBackingClass;
  }

  public abstract void setCallback(@Nullable SettingsActionCallbackIntf callback);

  @Nullable
  public SettingsActionCallbackIntf getCallback() {
    return mCallback;
  }

  /**
   * Uses the default binding component and attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static SettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsHeaderBinding>inflateInternal(inflater, R.layout.settings_header, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root unattached for the caller to place.
    return ViewDataBinding.<SettingsHeaderBinding>inflateInternal(inflater, R.layout.settings_header, null, false, component);
  }

  public static SettingsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from settings_header, since the result is cast to this type.
    return (SettingsHeaderBinding)bind(component, view, R.layout.settings_header);
  }
}

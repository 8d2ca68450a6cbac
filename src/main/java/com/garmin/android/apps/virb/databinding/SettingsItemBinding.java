/*
 * Gives typed access to the settings_item layout: a settingsBackButton image view plus two
 * bindable variables, a SettingsItem model and a SettingsActionCallbackIntf. The inflate and bind
 * overloads hand R.layout.settings_item to the data-binding runtime, which returns the concrete
 * subclass. That subclass implements the abstract setters, while the getters only read back the
 * protected fields.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.camera.settings.SettingsActionCallbackIntf;
import com.garmin.android.apps.virb.camera.settings.model.SettingsItem;

public abstract class SettingsItemBinding extends ViewDataBinding {
  /**
   * Final and non-null, assigned once by the constructor, so callers can use it without a null
   * check.
   */
  @NonNull
  public final ImageView settingsBackButton;

  @Bindable
  protected SettingsItem mBackingClass;

  @Bindable
  protected SettingsActionCallbackIntf mCallback;

  /**
   * Forwards the base-class arguments and stores the single exposed view.
   */
  protected SettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView settingsBackButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsBackButton = settingsBackButton;
  }

  public abstract void setBackingClass(@Nullable SettingsItem backingClass);

  @Nullable
  public SettingsItem getBackingClass() {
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
  public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsItemBinding>inflateInternal(inflater, R.layout.settings_item, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root stays unattached until the caller adds it to
    // a parent.
    return ViewDataBinding.<SettingsItemBinding>inflateInternal(inflater, R.layout.settings_item, null, false, component);
  }

  public static SettingsItemBinding bind(@NonNull View view) {
    // For a view already inflated from settings_item, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from settings_item.
    return (SettingsItemBinding)bind(component, view, R.layout.settings_item);
  }
}

/*
 * Declares the binding type for the settings_toggle layout. It keeps the callback and the
 * SettingsToggle model that a concrete subclass binds, and exposes static inflate and bind
 * helpers. The helpers without a component use DataBindingUtil's default component and delegate to
 * the deprecated overloads, which build the binding through ViewDataBinding.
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
import com.garmin.android.apps.virb.camera.settings.model.SettingsToggle;

public abstract class SettingsToggleBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setCallback; getCallback returns the last value, which may be
   * null.
   */
  protected SettingsActionCallbackIntf mCallback;

  /**
   * The model the toggle row reads its texts and enabled state from, assigned by setBackingClass
   * so the subclass can also observe it.
   */
  protected SettingsToggle mBackingClass;

  protected SettingsToggleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCallback(@Nullable SettingsActionCallbackIntf callback);

  @Nullable
  public SettingsActionCallbackIntf getCallback() {
    return mCallback;
  }

  public abstract void setBackingClass(@Nullable SettingsToggle backingClass);

  @Nullable
  public SettingsToggle getBackingClass() {
    return mBackingClass;
  }

  /**
   * With attachToRoot false, root only provides layout parameters; true adds the inflated view to
   * root.
   */
  @NonNull
  public static SettingsToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsToggleBinding>inflateInternal(inflater, R.layout.settings_toggle, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the view is returned unattached and without parent layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static SettingsToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsToggleBinding>inflateInternal(inflater, R.layout.settings_toggle, null, false, component);
  }

  public static SettingsToggleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view already inflated from settings_toggle; the cast expects that
   * layout.
   */
  @Deprecated
  public static SettingsToggleBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingsToggleBinding)bind(component, view, R.layout.settings_toggle);
  }
}

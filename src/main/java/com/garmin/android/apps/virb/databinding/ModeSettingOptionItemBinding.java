/*
 * Declares the binding for the mode_setting_option_item layout. It holds the sub-setting indicator
 * image and the toggle text view, plus two bindable variables: a ShootingModeOptionCallbackIntf
 * and the ShootingModeOptionItem being shown. The static inflate and bind methods create or attach
 * a binding for that one layout, and the setters are abstract so a concrete subclass decides how a
 * new value reaches the views.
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
import com.garmin.android.apps.virb.camera.settings.ShootingModeOptionCallbackIntf;
import com.garmin.android.apps.virb.camera.settings.ShootingModeOptionItem;
import com.garmin.android.apps.virb.widget.ToggleTextView;

public abstract class ModeSettingOptionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView subSettingIndicator;

  @NonNull
  public final ToggleTextView tTextView;

  /**
   * Protected so a subclass's setters can assign it; the getter below returns the current value,
   * which is null until set.
   */
  @Bindable
  protected ShootingModeOptionCallbackIntf mCallback;

  @Bindable
  protected ShootingModeOptionItem mBackingClass;

  /**
   * _localFieldCount is how many observable objects a subclass may register; the two views arrive
   * already found in the inflated layout.
   */
  protected ModeSettingOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView subSettingIndicator, ToggleTextView tTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subSettingIndicator = subSettingIndicator;
    this.tTextView = tTextView;
  }

  public abstract void setCallback(@Nullable ShootingModeOptionCallbackIntf callback);

  @Nullable
  public ShootingModeOptionCallbackIntf getCallback() {
    return mCallback;
  }

  public abstract void setBackingClass(@Nullable ShootingModeOptionItem backingClass);

  @Nullable
  public ShootingModeOptionItem getBackingClass() {
    return mBackingClass;
  }

  /**
   * Convenience overload that passes the default DataBindingComponent.
   */
  @NonNull
  public static ModeSettingOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends in inflateInternal with this fixed layout resource. With
   * attachToRoot false, root only supplies layout params and the view is not added to it.
   */
  @NonNull
  @Deprecated
  public static ModeSettingOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModeSettingOptionItemBinding>inflateInternal(inflater, R.layout.mode_setting_option_item, root, attachToRoot, component);
  }

  @NonNull
  public static ModeSettingOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModeSettingOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and without parent layout params.
    return ViewDataBinding.<ModeSettingOptionItemBinding>inflateInternal(inflater, R.layout.mode_setting_option_item, null, false, component);
  }

  public static ModeSettingOptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModeSettingOptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for an already inflated view of this layout and casts it to this type.
    return (ModeSettingOptionItemBinding)bind(component, view, R.layout.mode_setting_option_item);
  }
}

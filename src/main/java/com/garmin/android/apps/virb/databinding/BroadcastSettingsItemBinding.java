/*
 * Keeps one broadcast-settings row in step with a settings item and a click callback. It exposes
 * the title view and declares the two setters that a subclass must implement so that setting a
 * value refreshes the row. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.broadcast_settings_item. The overloads
 * without a component pass in DataBindingUtil's default component.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.livebroadcast.BroadcastSettingsCallbackIntf;
import com.garmin.android.apps.virb.livebroadcast.BroadcastSettingsItem;

public abstract class BroadcastSettingsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * Stays null until the subclass's setBroadcastItem assigns it, and getBroadcastItem returns it
   * unchanged.
   */
  protected BroadcastSettingsItem mBroadcastItem;

  /**
   * Assigned only through setBroadcastCallback, so it is null until a callback is set.
   */
  protected BroadcastSettingsCallbackIntf mBroadcastCallback;

  /**
   * _localFieldCount tells ViewDataBinding how many observable objects this binding can listen to.
   * The subclass passes in the title view it found in the inflated layout.
   */
  protected BroadcastSettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setBroadcastItem(@Nullable BroadcastSettingsItem broadcastItem);

  @Nullable
  public BroadcastSettingsItem getBroadcastItem() {
    return mBroadcastItem;
  }

  public abstract void setBroadcastCallback(@Nullable
      BroadcastSettingsCallbackIntf broadcastCallback);

  @Nullable
  public BroadcastSettingsCallbackIntf getBroadcastCallback() {
    return mBroadcastCallback;
  }

  @NonNull
  public static BroadcastSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BroadcastSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id is what ties the result to this binding type, and the cast narrows the generic
    // return to it.
    return (BroadcastSettingsItemBinding)ViewDataBinding.<BroadcastSettingsItemBinding>inflateInternal(inflater, R.layout.broadcast_settings_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BroadcastSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BroadcastSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a hierarchy itself.
    return (BroadcastSettingsItemBinding)ViewDataBinding.<BroadcastSettingsItemBinding>inflateInternal(inflater, R.layout.broadcast_settings_item, null, false, bindingComponent);
  }

  public static BroadcastSettingsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BroadcastSettingsItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must have been inflated from broadcast_settings_item, or the cast to this type will
    // not hold.
    return (BroadcastSettingsItemBinding)bind(bindingComponent, view, R.layout.broadcast_settings_item);
  }
}

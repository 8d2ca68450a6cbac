/*
 * Declares the abstract binding for the speed_option_list_item layout. It exposes the layout's
 * background RelativeLayout and foreground ImageView as public fields and holds the
 * SpeedOptionItem they display. The setter is abstract; SpeedOptionListItemBindingImpl supplies it
 * along with the update logic. The static factories inflate the layout or find the binding of an
 * existing view, and the forms without a component argument use DataBindingUtil's default one.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.media.SpeedOptionItem;

public abstract class SpeedOptionListItemBinding extends ViewDataBinding {
  /**
   * The background view, whose selected state and background drawable follow the item; it is
   * assigned once in the constructor.
   */
  @NonNull
  public final RelativeLayout speedOptionListItemBackground;

  /**
   * The foreground image, whose background drawable comes from the item's text drawable.
   */
  @NonNull
  public final ImageView speedOptionListItemForeground;

  /**
   * Written only by setSpeedOptionListItem, which also observes the item for changes.
   */
  @Bindable
  protected SpeedOptionItem mSpeedOptionListItem;

  protected SpeedOptionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout speedOptionListItemBackground, ImageView speedOptionListItemForeground) {
    // The subclass passes in both views from its mapped binding slots before any binding runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.speedOptionListItemBackground = speedOptionListItemBackground;
    this.speedOptionListItemForeground = speedOptionListItemForeground;
  }

  public abstract void setSpeedOptionListItem(@Nullable SpeedOptionItem speedOptionListItem);

  @Nullable
  public SpeedOptionItem getSpeedOptionListItem() {
    return mSpeedOptionListItem;
  }

  @NonNull
  public static SpeedOptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpeedOptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpeedOptionListItemBinding>inflateInternal(inflater, R.layout.speed_option_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is returned detached.
   */
  @NonNull
  public static SpeedOptionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpeedOptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpeedOptionListItemBinding>inflateInternal(inflater, R.layout.speed_option_list_item, null, false, component);
  }

  /**
   * Looks up the binding for a view inflated from speed_option_list_item, using the default
   * component.
   */
  public static SpeedOptionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpeedOptionListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SpeedOptionListItemBinding)bind(component, view, R.layout.speed_option_list_item);
  }
}

/*
 * Binds the video player options layout to a VideoPlayerOptionsVMHolder. It keeps the holder in a
 * bindable field and leaves setVm to a subclass. It exposes no view fields. Each static inflate
 * and bind overload loads or attaches fragment_video_player_options, and the overloads without a
 * component use DataBindingUtil's default component.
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
import com.garmin.android.apps.virb.media.VideoPlayerOptionsVMHolder;

public abstract class FragmentVideoPlayerOptionsBinding extends ViewDataBinding {
  /**
   * The holder used by the layout's expressions; it may be null and is returned as-is by getVm.
   */
  @Bindable
  protected VideoPlayerOptionsVMHolder mVm;

  /**
   * Takes only the component, root and observed-field count, since no views from this layout are
   * kept as fields.
   */
  protected FragmentVideoPlayerOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable VideoPlayerOptionsVMHolder vm);

  @Nullable
  public VideoPlayerOptionsVMHolder getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentVideoPlayerOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoPlayerOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root or false attachToRoot leaves the inflated views outside any parent.
    return ViewDataBinding.<FragmentVideoPlayerOptionsBinding>inflateInternal(inflater, R.layout.fragment_video_player_options, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoPlayerOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoPlayerOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<FragmentVideoPlayerOptionsBinding>inflateInternal(inflater, R.layout.fragment_video_player_options, null, false, component);
  }

  public static FragmentVideoPlayerOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoPlayerOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_video_player_options.
    return (FragmentVideoPlayerOptionsBinding)bind(component, view, R.layout.fragment_video_player_options);
  }
}

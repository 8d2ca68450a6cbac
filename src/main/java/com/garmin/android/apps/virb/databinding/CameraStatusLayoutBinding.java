/*
 * Presents the camera's status for a RemoteControlHUDVMHolder: five status images plus the elapsed
 * and remaining recording-time texts. Callers set the holder with setVm, which a subclass
 * implements so the views refresh when it changes. The static inflate and bind methods resolve
 * camera_status_layout through ViewDataBinding, and use DataBindingUtil's default component when
 * none is given.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.camera.RemoteControlHUDVMHolder;

public abstract class CameraStatusLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView antImage;

  @NonNull
  public final ImageView batteryImageView;

  @NonNull
  public final ImageView bluetoothImage;

  @NonNull
  public final ImageView gpsSensorImage;

  @NonNull
  public final ImageView lensModeImage;

  @NonNull
  public final TextView recordingElapsedTimeTextView;

  @NonNull
  public final TextView recordingTimeRemaining;

  /**
   * Null until setVm runs; getVm returns it as is.
   */
  protected RemoteControlHUDVMHolder mVm;

  /**
   * The subclass picks each view from its binding array by slot, so the argument order here must
   * match the field assignments that follow.
   */
  protected CameraStatusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView antImage, ImageView batteryImageView, ImageView bluetoothImage,
      ImageView gpsSensorImage, ImageView lensModeImage, TextView recordingElapsedTimeTextView,
      TextView recordingTimeRemaining) {
    super(_bindingComponent, _root, _localFieldCount);
    this.antImage = antImage;
    this.batteryImageView = batteryImageView;
    this.bluetoothImage = bluetoothImage;
    this.gpsSensorImage = gpsSensorImage;
    this.lensModeImage = lensModeImage;
    this.recordingElapsedTimeTextView = recordingElapsedTimeTextView;
    this.recordingTimeRemaining = recordingTimeRemaining;
  }

  public abstract void setVm(@Nullable RemoteControlHUDVMHolder vm);

  @Nullable
  public RemoteControlHUDVMHolder getVm() {
    return mVm;
  }

  @NonNull
  public static CameraStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id selects this binding type, and the cast narrows the generic result of
    // inflateInternal.
    return (CameraStatusLayoutBinding)ViewDataBinding.<CameraStatusLayoutBinding>inflateInternal(inflater, R.layout.camera_status_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CameraStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attachment, so the caller has to place the returned root view itself.
    return (CameraStatusLayoutBinding)ViewDataBinding.<CameraStatusLayoutBinding>inflateInternal(inflater, R.layout.camera_status_layout, null, false, bindingComponent);
  }

  public static CameraStatusLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraStatusLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Only a view inflated from camera_status_layout can be bound to this type.
    return (CameraStatusLayoutBinding)bind(bindingComponent, view, R.layout.camera_status_layout);
  }
}

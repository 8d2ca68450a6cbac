/*
 * Declares the typed view handle for the activity_sleeping_camera layout: a camera-name text view,
 * a multi-camera button, a toolbar, a wake text view, and two bindable variables, an activity and
 * a view-model holder. The static inflate and bind factories all pass
 * R.layout.activity_sleeping_camera to the data binding runtime. The concrete subclass supplies
 * the views and implements both setters, and the getters here return whatever was last stored.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.camera.SleepingCameraActivity;
import com.garmin.android.apps.virb.camera.SleepingCameraViewModelHolder;

public abstract class ActivitySleepingCameraBinding extends ViewDataBinding {
  @NonNull
  public final TextView cameraName;

  @NonNull
  public final ImageButton multiCamButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView wakeButton;

  /**
   * Holds the activity passed in through setModel; it is null until set.
   */
  @Bindable
  protected SleepingCameraActivity mModel;

  /**
   * Holds the view-model holder that the subclass reads when it rebinds; it is null until setVm is
   * called.
   */
  @Bindable
  protected SleepingCameraViewModelHolder mVm;

  /**
   * The subclass passes the four views positionally. cameraName and wakeButton are both TextViews,
   * so swapping them would still compile but bind the wrong view.
   */
  protected ActivitySleepingCameraBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cameraName, ImageButton multiCamButton, Toolbar toolbar,
      TextView wakeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraName = cameraName;
    this.multiCamButton = multiCamButton;
    this.toolbar = toolbar;
    this.wakeButton = wakeButton;
  }

  public abstract void setModel(@Nullable SleepingCameraActivity model);

  @Nullable
  public SleepingCameraActivity getModel() {
    return mModel;
  }

  /**
   * The subclass implements this to observe the holder and refresh the views that depend on it.
   */
  public abstract void setVm(@Nullable SleepingCameraViewModelHolder vm);

  @Nullable
  public SleepingCameraViewModelHolder getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySleepingCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySleepingCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates activity_sleeping_camera. When attachToRoot is false, root only supplies layout
    // parameters.
    return (ActivitySleepingCameraBinding)ViewDataBinding.<ActivitySleepingCameraBinding>inflateInternal(inflater, R.layout.activity_sleeping_camera, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySleepingCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySleepingCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment; the caller must add the root to a container.
    return (ActivitySleepingCameraBinding)ViewDataBinding.<ActivitySleepingCameraBinding>inflateInternal(inflater, R.layout.activity_sleeping_camera, null, false, bindingComponent);
  }

  public static ActivitySleepingCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySleepingCameraBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from activity_sleeping_camera; the layout id selects the
    // binding class.
    return (ActivitySleepingCameraBinding)bind(bindingComponent, view, R.layout.activity_sleeping_camera);
  }
}

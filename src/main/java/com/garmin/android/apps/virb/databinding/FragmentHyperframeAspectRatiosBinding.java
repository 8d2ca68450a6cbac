/*
 * Wraps the views of the hyperframe aspect-ratio layout in one object. The static inflate and bind
 * methods create or attach an instance for that one layout resource. The constructor stores the
 * four buttons, the container and the plain view in final fields, and the view-model holder is
 * kept in mVm. Setting that holder is left abstract, so the concrete subclass decides how a new
 * holder refreshes the buttons.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.media.HyperframePhotoAspectRatiosVMHolder;

public abstract class FragmentHyperframeAspectRatiosBinding extends ViewDataBinding {
  @NonNull
  public final Button aspectRatio1;

  @NonNull
  public final Button aspectRatio2;

  @NonNull
  public final Button aspectRatio3;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Button hyperframeAspectRatioOrientation;

  @NonNull
  public final View view;

  /**
   * Holder returned by getVm; it is null until setVm stores one.
   */
  @Bindable
  protected HyperframePhotoAspectRatiosVMHolder mVm;

  /**
   * Receives views already found in the inflated layout; _localFieldCount tells the base class how
   * many observable objects it tracks.
   */
  protected FragmentHyperframeAspectRatiosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button aspectRatio1, Button aspectRatio2, Button aspectRatio3,
      ConstraintLayout constraintLayout, Button hyperframeAspectRatioOrientation, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aspectRatio1 = aspectRatio1;
    this.aspectRatio2 = aspectRatio2;
    this.aspectRatio3 = aspectRatio3;
    this.constraintLayout = constraintLayout;
    this.hyperframeAspectRatioOrientation = hyperframeAspectRatioOrientation;
    this.view = view;
  }

  public abstract void setVm(HyperframePhotoAspectRatiosVMHolder vm);

  public HyperframePhotoAspectRatiosVMHolder getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; with attachToRoot false, the parent only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static FragmentHyperframeAspectRatiosBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHyperframeAspectRatiosBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the fixed aspect-ratio layout resource and returns its binding typed as this class.
    return ViewDataBinding.<FragmentHyperframeAspectRatiosBinding>inflateInternal(inflater, R.layout.fragment_hyperframe_aspect_ratios, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHyperframeAspectRatiosBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHyperframeAspectRatiosBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and attachToRoot false, so the view is built without parent layout
    // parameters and is not attached anywhere.
    return ViewDataBinding.<FragmentHyperframeAspectRatiosBinding>inflateInternal(inflater, R.layout.fragment_hyperframe_aspect_ratios, null, false, component);
  }

  public static FragmentHyperframeAspectRatiosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentHyperframeAspectRatiosBinding bind(@NonNull View view, Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from the aspect-ratio
    // layout.
    return (FragmentHyperframeAspectRatiosBinding)bind(component, view, R.layout.fragment_hyperframe_aspect_ratios);
  }
}

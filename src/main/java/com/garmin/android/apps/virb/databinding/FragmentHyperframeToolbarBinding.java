/*
 * Holds references to the views of the hyperframe toolbar layout: two guidelines, the image
 * buttons hyperframeGauges, hyperframePhotoTools, hyperframeStepLeft and hyperframeStepRight, the
 * switch hyperframeSwitch with its labels hyperframeSwitch2D and hyperframeSwitch360, and the
 * linear layouts that group them. The static inflate and bind methods create or attach an instance
 * for that one layout. The view-model holder is kept in mVm. setVm is left abstract, so a concrete
 * subclass decides how a new holder is applied to these views.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.media.HyperframePhotoToolbarVMHolder;
import com.garmin.android.lib.userinterface.widget.SilentDatabindingSwitch;

public abstract class FragmentHyperframeToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Guideline beginToolsGuideline;

  @NonNull
  public final Guideline endToolsGuideline;

  @NonNull
  public final ImageButton hyperframeGauges;

  @NonNull
  public final LinearLayout hyperframeOutputSwitch;

  @NonNull
  public final ImageButton hyperframePhotoTools;

  @NonNull
  public final ImageButton hyperframeStepLeft;

  @NonNull
  public final ImageButton hyperframeStepRight;

  @NonNull
  public final LinearLayout hyperframeSteppers;

  @NonNull
  public final SilentDatabindingSwitch hyperframeSwitch;

  @NonNull
  public final TextView hyperframeSwitch2D;

  @NonNull
  public final TextView hyperframeSwitch360;

  @NonNull
  public final LinearLayout hyperframeTools;

  /**
   * Holder returned by getVm; it is null until setVm stores one.
   */
  @Bindable
  protected HyperframePhotoToolbarVMHolder mVm;

  /**
   * Receives the twelve views already found in the inflated layout, in the order the fields are
   * declared, and stores each in its final field.
   */
  protected FragmentHyperframeToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline beginToolsGuideline, Guideline endToolsGuideline,
      ImageButton hyperframeGauges, LinearLayout hyperframeOutputSwitch,
      ImageButton hyperframePhotoTools, ImageButton hyperframeStepLeft,
      ImageButton hyperframeStepRight, LinearLayout hyperframeSteppers,
      SilentDatabindingSwitch hyperframeSwitch, TextView hyperframeSwitch2D,
      TextView hyperframeSwitch360, LinearLayout hyperframeTools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beginToolsGuideline = beginToolsGuideline;
    this.endToolsGuideline = endToolsGuideline;
    this.hyperframeGauges = hyperframeGauges;
    this.hyperframeOutputSwitch = hyperframeOutputSwitch;
    this.hyperframePhotoTools = hyperframePhotoTools;
    this.hyperframeStepLeft = hyperframeStepLeft;
    this.hyperframeStepRight = hyperframeStepRight;
    this.hyperframeSteppers = hyperframeSteppers;
    this.hyperframeSwitch = hyperframeSwitch;
    this.hyperframeSwitch2D = hyperframeSwitch2D;
    this.hyperframeSwitch360 = hyperframeSwitch360;
    this.hyperframeTools = hyperframeTools;
  }

  /**
   * Left abstract; this class itself only exposes the stored value through getVm.
   */
  public abstract void setVm(HyperframePhotoToolbarVMHolder vm);

  public HyperframePhotoToolbarVMHolder getVm() {
    return mVm;
  }

  /**
   * Default-component form; with attachToRoot false, the parent only supplies layout parameters.
   */
  @NonNull
  public static FragmentHyperframeToolbarBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHyperframeToolbarBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates the fixed toolbar layout resource and returns its binding typed as this class.
    return ViewDataBinding.<FragmentHyperframeToolbarBinding>inflateInternal(inflater, R.layout.fragment_hyperframe_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHyperframeToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHyperframeToolbarBinding inflate(LayoutInflater inflater, Object component) {
    // Null parent and attachToRoot false: the view gets no parent layout parameters and stays
    // detached.
    return ViewDataBinding.<FragmentHyperframeToolbarBinding>inflateInternal(inflater, R.layout.fragment_hyperframe_toolbar, null, false, component);
  }

  public static FragmentHyperframeToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentHyperframeToolbarBinding bind(@NonNull View view, Object component) {
    // Binds a view that is already inflated; the cast assumes it came from the toolbar layout.
    return (FragmentHyperframeToolbarBinding)bind(component, view, R.layout.fragment_hyperframe_toolbar);
  }
}

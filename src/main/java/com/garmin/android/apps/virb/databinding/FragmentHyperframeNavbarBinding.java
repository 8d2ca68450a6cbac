/*
 * Wraps the hyperframe navigation-bar layout, exposing its continue and gallery buttons as final
 * fields and keeping the view-model holder in mVm. The static inflate and bind methods create or
 * attach an instance for that one layout. setVm is left abstract, so the concrete subclass decides
 * how a new holder refreshes the buttons.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.media.HyperframePhotoNavbarVMHolder;

public abstract class FragmentHyperframeNavbarBinding extends ViewDataBinding {
  @NonNull
  public final Button hyperframeContinueButton;

  @NonNull
  public final Button hyperframeGalleryButton;

  /**
   * Holder returned by getVm; it is null until setVm stores one.
   */
  @Bindable
  protected HyperframePhotoNavbarVMHolder mVm;

  /**
   * Takes the two buttons already found in the inflated layout; the count passed on is the number
   * of observed objects.
   */
  protected FragmentHyperframeNavbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button hyperframeContinueButton, Button hyperframeGalleryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hyperframeContinueButton = hyperframeContinueButton;
    this.hyperframeGalleryButton = hyperframeGalleryButton;
  }

  public abstract void setVm(HyperframePhotoNavbarVMHolder vm);

  public HyperframePhotoNavbarVMHolder getVm() {
    return mVm;
  }

  /**
   * Default-component form; with attachToRoot false, the parent only supplies layout parameters.
   */
  @NonNull
  public static FragmentHyperframeNavbarBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHyperframeNavbarBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentHyperframeNavbarBinding>inflateInternal(inflater, R.layout.fragment_hyperframe_navbar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHyperframeNavbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHyperframeNavbarBinding inflate(LayoutInflater inflater, Object component) {
    // Null parent and attachToRoot false: the view is built without parent layout parameters and
    // is left detached.
    return ViewDataBinding.<FragmentHyperframeNavbarBinding>inflateInternal(inflater, R.layout.fragment_hyperframe_navbar, null, false, component);
  }

  public static FragmentHyperframeNavbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentHyperframeNavbarBinding bind(@NonNull View view, Object component) {
    // Binds a view that is already inflated; the cast assumes it came from the navigation-bar
    // layout.
    return (FragmentHyperframeNavbarBinding)bind(component, view, R.layout.fragment_hyperframe_navbar);
  }
}

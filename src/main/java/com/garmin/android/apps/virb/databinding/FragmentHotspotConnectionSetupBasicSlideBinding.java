/*
 * Base type for the binding of the hotspot-connection-setup basic-slide layout. It exposes the
 * layout's views as public final fields and holds the bindable HotspotConnectionSetupVMHolder.
 * Each static inflate or bind overload ends in ViewDataBinding.inflateInternal or bind, using this
 * layout's resource id. When no component is given, the default DataBindingComponent is used. The
 * object returned is a concrete subclass, which supplies setVmHolder.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.livebroadcast.HotspotConnectionSetupVMHolder;

public abstract class FragmentHotspotConnectionSetupBasicSlideBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton1;

  @NonNull
  public final Button backButton2;

  @NonNull
  public final Button continueButton1;

  @NonNull
  public final Button continueButton2;

  @NonNull
  public final TextView headerText1;

  @NonNull
  public final TextView headerText2;

  @NonNull
  public final ProgressBar loadingProgress1;

  @NonNull
  public final LinearLayout mainContent1;

  @NonNull
  public final EditText passwordForm2;

  @NonNull
  public final Button skipButton2;

  @NonNull
  public final EditText usernameForm2;

  /**
   * Read by getVmHolder. This class never assigns it, so it holds only what the implementation of
   * setVmHolder stores.
   */
  @Bindable
  protected HotspotConnectionSetupVMHolder mVmHolder;

  /**
   * Stores each view passed in. _localFieldCount is forwarded so the superclass can size its table
   * of observed objects.
   */
  protected FragmentHotspotConnectionSetupBasicSlideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backButton1, Button backButton2, Button continueButton1,
      Button continueButton2, TextView headerText1, TextView headerText2,
      ProgressBar loadingProgress1, LinearLayout mainContent1, EditText passwordForm2,
      Button skipButton2, EditText usernameForm2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton1 = backButton1;
    this.backButton2 = backButton2;
    this.continueButton1 = continueButton1;
    this.continueButton2 = continueButton2;
    this.headerText1 = headerText1;
    this.headerText2 = headerText2;
    this.loadingProgress1 = loadingProgress1;
    this.mainContent1 = mainContent1;
    this.passwordForm2 = passwordForm2;
    this.skipButton2 = skipButton2;
    this.usernameForm2 = usernameForm2;
  }

  public abstract void setVmHolder(@Nullable HotspotConnectionSetupVMHolder vmHolder);

  @Nullable
  public HotspotConnectionSetupVMHolder getVmHolder() {
    return mVmHolder;
  }

  @NonNull
  public static FragmentHotspotConnectionSetupBasicSlideBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHotspotConnectionSetupBasicSlideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflater has no parent layout to take layout
    // parameters from, so the root view is not attached anywhere.
    return ViewDataBinding.<FragmentHotspotConnectionSetupBasicSlideBinding>inflateInternal(inflater, com.garmin.android.apps.virb.R.layout.fragment_hotspot_connection_setup_basic_slide, null, false, component);
  }

  @NonNull
  public static FragmentHotspotConnectionSetupBasicSlideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHotspotConnectionSetupBasicSlideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to the given parent.
    return ViewDataBinding.<FragmentHotspotConnectionSetupBasicSlideBinding>inflateInternal(inflater, com.garmin.android.apps.virb.R.layout.fragment_hotspot_connection_setup_basic_slide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHotspotConnectionSetupBasicSlideBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHotspotConnectionSetupBasicSlideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding machinery which binding class to create for the view, and
    // the result is cast to this type.
    return (FragmentHotspotConnectionSetupBasicSlideBinding)bind(component, view, com.garmin.android.apps.virb.R.layout.fragment_hotspot_connection_setup_basic_slide);
  }
}

/*
 * Declares the binding for the fragment_edit_viewing_experience layout. It exposes five views as
 * final fields, holds a bindable EditViewingExperienceVMHolder, and offers static factories that
 * either inflate the layout or attach to a view already inflated from it. A subclass implements
 * setVm and the view updates. The factories return an instance created by the data-binding runtime
 * for this layout id.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.media.EditViewingExperienceVMHolder;

public abstract class FragmentEditViewingExperienceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout viewingExperienceButtonLayout;

  @NonNull
  public final TextView viewingExperienceDescription;

  @NonNull
  public final LinearLayout viewingExperienceHyperframeSelectionButton;

  @NonNull
  public final Button viewingExperienceStartDirectingButton;

  @NonNull
  public final LinearLayout viewingExperienceThreeSixtySelectionButton;

  @Bindable
  protected EditViewingExperienceVMHolder mVm;

  /**
   * _localFieldCount is the number of observable objects the subclass watches. The views arrive
   * already found in the inflated layout.
   */
  protected FragmentEditViewingExperienceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout viewingExperienceButtonLayout,
      TextView viewingExperienceDescription, LinearLayout viewingExperienceHyperframeSelectionButton,
      Button viewingExperienceStartDirectingButton,
      LinearLayout viewingExperienceThreeSixtySelectionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewingExperienceButtonLayout = viewingExperienceButtonLayout;
    this.viewingExperienceDescription = viewingExperienceDescription;
    this.viewingExperienceHyperframeSelectionButton = viewingExperienceHyperframeSelectionButton;
    this.viewingExperienceStartDirectingButton = viewingExperienceStartDirectingButton;
    this.viewingExperienceThreeSixtySelectionButton = viewingExperienceThreeSixtySelectionButton;
  }

  public abstract void setVm(@Nullable EditViewingExperienceVMHolder vm);

  @Nullable
  public EditViewingExperienceVMHolder getVm() {
    // Null until a holder is set, and again after setVm(null).
    return mVm;
  }

  @NonNull
  public static FragmentEditViewingExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. The default component supplies
    // the binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditViewingExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditViewingExperienceBinding>inflateInternal(inflater, R.layout.fragment_edit_viewing_experience, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditViewingExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditViewingExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view is returned detached and no parent
    // layout params are applied to it.
    return ViewDataBinding.<FragmentEditViewingExperienceBinding>inflateInternal(inflater, R.layout.fragment_edit_viewing_experience, null, false, component);
  }

  public static FragmentEditViewingExperienceBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_edit_viewing_experience; the layout id tells the
    // runtime which binding to build.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditViewingExperienceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEditViewingExperienceBinding)bind(component, view, R.layout.fragment_edit_viewing_experience);
  }
}

/*
 * Declares the binding for the overlay selection layout: the six views it exposes, the vm field a
 * concrete subclass fills through setVm, and static factories that inflate the layout or bind an
 * already inflated view. The non-deprecated forms pass the default binding component to the
 * deprecated overloads, which do the work.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.media.OverlaySelectionVMHolder;
import com.garmin.android.apps.virb.widget.ThemedPickerVertical;

/**
 * Binding for the fragment_overlay_selection layout. It holds the views that have ids or bound
 * expressions, plus the vm variable that drives them.
 */
public abstract class FragmentOverlaySelectionBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and stays for the binding's life.
   */
  @NonNull
  public final ImageView overlaySelectionCancelButton;

  @NonNull
  public final ImageView overlaySelectionConfirmButton;

  @NonNull
  public final ImageView overlaySelectionNextButton;

  @NonNull
  public final ImageView overlaySelectionPreviousButton;

  @NonNull
  public final TextView overlaySelectionTitle;

  @NonNull
  public final ThemedPickerVertical pickerVertical;

  /**
   * Set only through setVm, so that observation and rebinding follow every change.
   */
  @Bindable
  protected OverlaySelectionVMHolder mVm;

  /**
   * Called by the concrete binding with the views it found; _localFieldCount is the number of
   * observed slots handed on to ViewDataBinding.
   */
  protected FragmentOverlaySelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView overlaySelectionCancelButton,
      ImageView overlaySelectionConfirmButton, ImageView overlaySelectionNextButton,
      ImageView overlaySelectionPreviousButton, TextView overlaySelectionTitle,
      ThemedPickerVertical pickerVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlaySelectionCancelButton = overlaySelectionCancelButton;
    this.overlaySelectionConfirmButton = overlaySelectionConfirmButton;
    this.overlaySelectionNextButton = overlaySelectionNextButton;
    this.overlaySelectionPreviousButton = overlaySelectionPreviousButton;
    this.overlaySelectionTitle = overlaySelectionTitle;
    this.pickerVertical = pickerVertical;
  }

  /**
   * Abstract here, so each concrete binding decides how vm is observed and rebound; getVm only
   * returns the stored field.
   */
  public abstract void setVm(@Nullable OverlaySelectionVMHolder vm);

  @Nullable
  public OverlaySelectionVMHolder getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies the layout
   * parameters.
   */
  @NonNull
  public static FragmentOverlaySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOverlaySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_overlay_selection and builds its binding through the given component,
    // which may be null.
    return ViewDataBinding.<FragmentOverlaySelectionBinding>inflateInternal(inflater, R.layout.fragment_overlay_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOverlaySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOverlaySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back unattached and without layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentOverlaySelectionBinding>inflateInternal(inflater, R.layout.fragment_overlay_selection, null, false, component);
  }

  /**
   * Binds a view that is already inflated from fragment_overlay_selection. Expects that layout's root
   * view.
   */
  public static FragmentOverlaySelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOverlaySelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id makes the binder map the view as fragment_overlay_selection, and the
    // cast to this type rests on that.
    return (FragmentOverlaySelectionBinding)bind(component, view, R.layout.fragment_overlay_selection);
  }
}

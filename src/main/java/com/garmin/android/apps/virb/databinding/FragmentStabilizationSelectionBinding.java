/*
 * Declares the binding for the stabilization selection layout. It holds typed references to the
 * layout's checkbox, four image buttons, vertical picker and title text, plus the view-model
 * holder most recently set. Static inflate methods build an instance by inflating the layout
 * resource, and static bind methods wrap a view that is already inflated. A concrete subclass
 * supplies setVm and the logic that pushes holder values into these views.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.media.StabilizationSelectionVMHolder;
import com.garmin.android.apps.virb.widget.ThemedPickerVertical;

/**
 * Abstract, so callers depend on this type while the subclass does the view updates; instances
 * come from the static factories, since the constructor is protected.
 */
public abstract class FragmentStabilizationSelectionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView stabilizationSelectionCancelButton;

  @NonNull
  public final ImageView stabilizationSelectionConfirmButton;

  @NonNull
  public final ImageView stabilizationSelectionNextButton;

  @NonNull
  public final ThemedPickerVertical stabilizationSelectionPickerVertical;

  @NonNull
  public final ImageView stabilizationSelectionPreviousButton;

  @NonNull
  public final TextView stabilizationSelectionTitle;

  /**
   * Holds the holder last passed to setVm, and getVm returns it; it is null until a holder is set
   * or after null is passed.
   */
  protected StabilizationSelectionVMHolder mVm;

  /**
   * _localFieldCount is how many observable objects the binding may watch; the subclass passes 1,
   * for the holder alone.
   */
  protected FragmentStabilizationSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, ImageView stabilizationSelectionCancelButton,
      ImageView stabilizationSelectionConfirmButton, ImageView stabilizationSelectionNextButton,
      ThemedPickerVertical stabilizationSelectionPickerVertical,
      ImageView stabilizationSelectionPreviousButton, TextView stabilizationSelectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.stabilizationSelectionCancelButton = stabilizationSelectionCancelButton;
    this.stabilizationSelectionConfirmButton = stabilizationSelectionConfirmButton;
    this.stabilizationSelectionNextButton = stabilizationSelectionNextButton;
    this.stabilizationSelectionPickerVertical = stabilizationSelectionPickerVertical;
    this.stabilizationSelectionPreviousButton = stabilizationSelectionPreviousButton;
    this.stabilizationSelectionTitle = stabilizationSelectionTitle;
  }

  /**
   * The implementation stores the holder in mVm, registers for its property changes and schedules
   * a rebind; with null, the views fall back to default values.
   */
  public abstract void setVm(@Nullable StabilizationSelectionVMHolder vm);

  @Nullable
  public StabilizationSelectionVMHolder getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentStabilizationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. attachToRoot follows LayoutInflater rules, so
    // with a null root the returned view is not attached to anything.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStabilizationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource, and the cast assumes that layout resolves to this
    // binding type.
    return (FragmentStabilizationSelectionBinding)ViewDataBinding.<FragmentStabilizationSelectionBinding>inflateInternal(inflater, R.layout.fragment_stabilization_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStabilizationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStabilizationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no parent supplies layout parameters until the caller adds the root view
    // to a container.
    return (FragmentStabilizationSelectionBinding)ViewDataBinding.<FragmentStabilizationSelectionBinding>inflateInternal(inflater, R.layout.fragment_stabilization_selection, null, false, component);
  }

  /**
   * Wraps a view already inflated from the stabilization selection layout instead of inflating a
   * new one.
   */
  public static FragmentStabilizationSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStabilizationSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view against the fixed layout id; the cast assumes the
    // view came from that layout.
    return (FragmentStabilizationSelectionBinding)ViewDataBinding.bind(component, view, R.layout.fragment_stabilization_selection);
  }
}

/*
 * Binds the trim-editing layout to an EditTrimVMHolder and exposes four of its views as final
 * fields. The constructor receives those views from a subclass, which also implements setVm and
 * decides when the views refresh. Each static inflate and bind overload loads or attaches the
 * fragment_trim_edit layout through the data binding library. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.media.EditTrimVMHolder;
import com.garmin.android.lib.graphics.NativeView;

public abstract class FragmentTrimEditBinding extends ViewDataBinding {
  @NonNull
  public final Button durationDisplayButton;

  @NonNull
  public final ImageButton infoButton;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NativeView timeLine;

  /**
   * Holds the current view model for the layout's expressions, is read back by getVm, and may be
   * null.
   */
  @Bindable
  protected EditTrimVMHolder mVm;

  /**
   * Each view argument lands in the final field of the same name and is never reassigned
   * afterwards.
   */
  protected FragmentTrimEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button durationDisplayButton, ImageButton infoButton, LinearLayout rootView,
      NativeView timeLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.durationDisplayButton = durationDisplayButton;
    this.infoButton = infoButton;
    this.rootView = rootView;
    this.timeLine = timeLine;
  }

  /**
   * FragmentTrimEditBindingImpl implements this by storing the holder, observing it for changes
   * and asking for a rebind.
   */
  public abstract void setVm(@Nullable EditTrimVMHolder vm);

  @Nullable
  public EditTrimVMHolder getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTrimEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Two-step path: the default component is filled in here, then the four-argument overload does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrimEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot are passed straight to the inflater, so a null root leaves the new
    // views unattached.
    return ViewDataBinding.<FragmentTrimEditBinding>inflateInternal(inflater, R.layout.fragment_trim_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrimEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrimEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<FragmentTrimEditBinding>inflateInternal(inflater, R.layout.fragment_trim_edit, null, false, component);
  }

  public static FragmentTrimEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrimEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, which only works if it was built from fragment_trim_edit.
    return (FragmentTrimEditBinding)bind(component, view, R.layout.fragment_trim_edit);
  }
}

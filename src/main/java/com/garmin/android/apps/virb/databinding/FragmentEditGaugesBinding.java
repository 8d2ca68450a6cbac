/*
 * Declares the view fields and factory methods for the fragment_edit_gauges layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and the bind overloads
 * wrap a view that is already inflated. Each named view is handed to the constructor once and kept
 * in a final field, while the bound EditGaugesVMHolder lives in mVm. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one,
 * so each variant has a single shared path.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.media.EditGaugesVMHolder;

public abstract class FragmentEditGaugesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout colorLayout;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final ImageView editGaugesAccent2Color;

  @NonNull
  public final ImageView editGaugesAccent2ColorOutline;

  @NonNull
  public final ImageView editGaugesAccentColor;

  @NonNull
  public final ImageView editGaugesAccentColorOutline;

  @NonNull
  public final ImageView editGaugesBackgroundColor;

  @NonNull
  public final ImageView editGaugesBackgroundColorOutline;

  @NonNull
  public final RecyclerView editGaugesColorList;

  @NonNull
  public final LinearLayout editGaugesColorSelectionLayout;

  @NonNull
  public final TextView editGaugesColorTab;

  @NonNull
  public final TextView editGaugesEditTab;

  @NonNull
  public final LinearLayout editGaugesTabBar;

  @NonNull
  public final RecyclerView editTemplateDataList;

  @NonNull
  public final LinearLayout templateDataLayout;

  @NonNull
  public final Spinner templateDataPresetSpinner;

  @NonNull
  public final RecyclerView templateList;

  @Bindable
  protected EditGaugesVMHolder mVm;

  protected FragmentEditGaugesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout colorLayout, FrameLayout contentView, ImageView editGaugesAccent2Color,
      ImageView editGaugesAccent2ColorOutline, ImageView editGaugesAccentColor,
      ImageView editGaugesAccentColorOutline, ImageView editGaugesBackgroundColor,
      ImageView editGaugesBackgroundColorOutline, RecyclerView editGaugesColorList,
      LinearLayout editGaugesColorSelectionLayout, TextView editGaugesColorTab,
      TextView editGaugesEditTab, LinearLayout editGaugesTabBar, RecyclerView editTemplateDataList,
      LinearLayout templateDataLayout, Spinner templateDataPresetSpinner,
      RecyclerView templateList) {
    // _localFieldCount sizes the base class's table of observed objects; it comes from the
    // implementing class, not from the number of views.
    super(_bindingComponent, _root, _localFieldCount);
    this.colorLayout = colorLayout;
    this.contentView = contentView;
    this.editGaugesAccent2Color = editGaugesAccent2Color;
    this.editGaugesAccent2ColorOutline = editGaugesAccent2ColorOutline;
    this.editGaugesAccentColor = editGaugesAccentColor;
    this.editGaugesAccentColorOutline = editGaugesAccentColorOutline;
    this.editGaugesBackgroundColor = editGaugesBackgroundColor;
    this.editGaugesBackgroundColorOutline = editGaugesBackgroundColorOutline;
    this.editGaugesColorList = editGaugesColorList;
    this.editGaugesColorSelectionLayout = editGaugesColorSelectionLayout;
    this.editGaugesColorTab = editGaugesColorTab;
    this.editGaugesEditTab = editGaugesEditTab;
    this.editGaugesTabBar = editGaugesTabBar;
    this.editTemplateDataList = editTemplateDataList;
    this.templateDataLayout = templateDataLayout;
    this.templateDataPresetSpinner = templateDataPresetSpinner;
    this.templateList = templateList;
  }

  /**
   * Abstract, so getVm returns a value only after an implementation has stored one in mVm; until
   * then it returns null.
   */
  public abstract void setVm(@Nullable EditGaugesVMHolder vm);

  @Nullable
  public EditGaugesVMHolder getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentEditGaugesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditGaugesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params, and the caller must add getRoot() itself.
    return ViewDataBinding.<FragmentEditGaugesBinding>inflateInternal(inflater, R.layout.fragment_edit_gauges, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditGaugesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditGaugesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view gets no parent layout params and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentEditGaugesBinding>inflateInternal(inflater, R.layout.fragment_edit_gauges, null, false, component);
  }

  public static FragmentEditGaugesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditGaugesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_edit_gauges hierarchy; the base bind result is cast
    // to this type.
    return (FragmentEditGaugesBinding)bind(component, view, R.layout.fragment_edit_gauges);
  }
}

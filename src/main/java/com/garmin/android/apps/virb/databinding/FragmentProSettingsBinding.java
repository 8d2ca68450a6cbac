/*
 * Declares the typed references to the pro settings layout's views and a bindable
 * ProSettingsVMHolder, and leaves setProSettingsVMHolder to a subclass. The static inflate
 * overloads inflate R.layout.fragment_pro_settings through inflateInternal, while bind wraps a
 * view already inflated from that layout. The overloads that take no component use
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.camera.ProSettingsVMHolder;

public abstract class FragmentProSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final RecyclerView listOptionsControl;

  @NonNull
  public final Button minusControl;

  @NonNull
  public final Button plusControl;

  @NonNull
  public final LinearLayout plusMinusControl;

  @NonNull
  public final TextView plusMinusText;

  @NonNull
  public final RecyclerView settingButtonRecycler;

  @NonNull
  public final View settingsSeparator;

  @NonNull
  public final TextView settingsTitle;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected ProSettingsVMHolder mProSettingsVMHolder;

  protected FragmentProSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonLayout, RecyclerView listOptionsControl, Button minusControl,
      Button plusControl, LinearLayout plusMinusControl, TextView plusMinusText,
      RecyclerView settingButtonRecycler, View settingsSeparator, TextView settingsTitle,
      TextView titleText) {
    // The local field count goes to ViewDataBinding, which sizes its table of observed objects
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.listOptionsControl = listOptionsControl;
    this.minusControl = minusControl;
    this.plusControl = plusControl;
    this.plusMinusControl = plusMinusControl;
    this.plusMinusText = plusMinusText;
    this.settingButtonRecycler = settingButtonRecycler;
    this.settingsSeparator = settingsSeparator;
    this.settingsTitle = settingsTitle;
    this.titleText = titleText;
  }

  /**
   * The getter below returns mProSettingsVMHolder, so an implementation must store the value there
   * for getProSettingsVMHolder to see it.
   */
  public abstract void setProSettingsVMHolder(@Nullable ProSettingsVMHolder proSettingsVMHolder);

  @Nullable
  public ProSettingsVMHolder getProSettingsVMHolder() {
    return mProSettingsVMHolder;
  }

  @NonNull
  public static FragmentProSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProSettingsBinding>inflateInternal(inflater, R.layout.fragment_pro_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's own root layout parameters are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, which matches the single-argument overload
    // above.
    return ViewDataBinding.<FragmentProSettingsBinding>inflateInternal(inflater, R.layout.fragment_pro_settings, null, false, component);
  }

  public static FragmentProSettingsBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view against the fragment_pro_settings layout id,
    // then casts the result to this type.
    return (FragmentProSettingsBinding)bind(component, view, R.layout.fragment_pro_settings);
  }
}

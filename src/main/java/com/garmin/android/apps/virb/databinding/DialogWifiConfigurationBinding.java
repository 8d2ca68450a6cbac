/*
 * Gives typed access to the views of the Wi-Fi configuration dialog layout and to the view-model
 * holder bound to it. The fourteen view references are fixed once in the constructor. The holder
 * lives in mVm, which callers change through the abstract setVm and read back through getVm.
 * Instances come from the static inflate methods, which build the tree from
 * R.layout.dialog_wifi_configuration, or from bind, which wraps a tree already inflated from that
 * layout.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.wifi.WifiConfigurationViewModelHolder;

public abstract class DialogWifiConfigurationBinding extends ViewDataBinding {
  /**
   * Each view reference below is non-null and final, and only the constructor sets it, so it stays
   * tied to the same view for the life of the binding.
   */
  @NonNull
  public final CheckBox wifiConfigShowPasswordCheckBox;

  @NonNull
  public final TextView wifiConfigurationAlertAuxiliaryButton;

  @NonNull
  public final TextView wifiConfigurationAlertAuxiliaryText;

  @NonNull
  public final Button wifiConfigurationAlertBackButton;

  @NonNull
  public final TextView wifiConfigurationAlertBodyText;

  @NonNull
  public final EditText wifiConfigurationAlertEditText;

  @NonNull
  public final Button wifiConfigurationAlertForwardButton;

  @NonNull
  public final TextView wifiConfigurationAlertHeader;

  @NonNull
  public final TextView wifiConfigurationAlertProgressText;

  @NonNull
  public final TextView wifiConfigurationAlertSecurityHeading;

  @NonNull
  public final Spinner wifiConfigurationAlertSecuritySpinner;

  @NonNull
  public final TextView wifiConfigurationAlertSecurityWarning;

  @NonNull
  public final LinearLayout wifiConfigurationInputLayout;

  @NonNull
  public final ProgressBar wifiConfigurationProgressIndeterminateProgressBar;

  @Bindable
  protected WifiConfigurationViewModelHolder mVm;

  /**
   * Hands the component, root view and count of observed local fields to the base class, then
   * stores the views; several parameters share a type, so callers must pass them in exactly this
   * order.
   */
  protected DialogWifiConfigurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox wifiConfigShowPasswordCheckBox, TextView wifiConfigurationAlertAuxiliaryButton,
      TextView wifiConfigurationAlertAuxiliaryText, Button wifiConfigurationAlertBackButton,
      TextView wifiConfigurationAlertBodyText, EditText wifiConfigurationAlertEditText,
      Button wifiConfigurationAlertForwardButton, TextView wifiConfigurationAlertHeader,
      TextView wifiConfigurationAlertProgressText, TextView wifiConfigurationAlertSecurityHeading,
      Spinner wifiConfigurationAlertSecuritySpinner, TextView wifiConfigurationAlertSecurityWarning,
      LinearLayout wifiConfigurationInputLayout,
      ProgressBar wifiConfigurationProgressIndeterminateProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wifiConfigShowPasswordCheckBox = wifiConfigShowPasswordCheckBox;
    this.wifiConfigurationAlertAuxiliaryButton = wifiConfigurationAlertAuxiliaryButton;
    this.wifiConfigurationAlertAuxiliaryText = wifiConfigurationAlertAuxiliaryText;
    this.wifiConfigurationAlertBackButton = wifiConfigurationAlertBackButton;
    this.wifiConfigurationAlertBodyText = wifiConfigurationAlertBodyText;
    this.wifiConfigurationAlertEditText = wifiConfigurationAlertEditText;
    this.wifiConfigurationAlertForwardButton = wifiConfigurationAlertForwardButton;
    this.wifiConfigurationAlertHeader = wifiConfigurationAlertHeader;
    this.wifiConfigurationAlertProgressText = wifiConfigurationAlertProgressText;
    this.wifiConfigurationAlertSecurityHeading = wifiConfigurationAlertSecurityHeading;
    this.wifiConfigurationAlertSecuritySpinner = wifiConfigurationAlertSecuritySpinner;
    this.wifiConfigurationAlertSecurityWarning = wifiConfigurationAlertSecurityWarning;
    this.wifiConfigurationInputLayout = wifiConfigurationInputLayout;
    this.wifiConfigurationProgressIndeterminateProgressBar = wifiConfigurationProgressIndeterminateProgressBar;
  }

  /**
   * Abstract: a concrete subclass decides how the holder is stored and applied, and null is
   * accepted.
   */
  public abstract void setVm(@Nullable WifiConfigurationViewModelHolder vm);

  /**
   * Returns the field as it stands, or null when no holder has been set.
   */
  @Nullable
  public WifiConfigurationViewModelHolder getVm() {
    return mVm;
  }

  /**
   * Uses the DataBindingUtil default component, which is null unless one was registered; with
   * attachToRoot true the inflated tree is added to root.
   */
  @NonNull
  public static DialogWifiConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the dialog layout through the library, giving root to the inflater for layout
   * parameters and attaching only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static DialogWifiConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWifiConfigurationBinding>inflateInternal(inflater, R.layout.dialog_wifi_configuration, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout's root gets no layout parameters from a container and
   * the caller must add the returned root itself.
   */
  @NonNull
  public static DialogWifiConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWifiConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWifiConfigurationBinding>inflateInternal(inflater, R.layout.dialog_wifi_configuration, null, false, component);
  }

  /**
   * Wraps an existing tree and creates no views; view must be the root of a tree inflated from the
   * dialog layout.
   */
  public static DialogWifiConfigurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result for the dialog layout to this type, passing the caller's component
   * through.
   */
  @Deprecated
  public static DialogWifiConfigurationBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWifiConfigurationBinding)bind(component, view, R.layout.dialog_wifi_configuration);
  }
}

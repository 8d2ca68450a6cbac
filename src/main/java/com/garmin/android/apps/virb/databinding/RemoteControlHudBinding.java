/*
 * Gives typed access to the views of the remote_control_hud layout and holds the
 * RemoteControlHUDVMHolder view model that the layout binds to. Callers get an instance in one of
 * two ways: a static inflate method, which builds a new view tree, or bind, which wraps a tree
 * already inflated from that layout. Both paths hand R.layout.remote_control_hud to the
 * data-binding runtime and return the concrete subclass. That subclass implements setVm, while
 * getVm only reads back the protected mVm field.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.camera.RemoteControlHUDVMHolder;

public abstract class RemoteControlHudBinding extends ViewDataBinding {
  /**
   * Each view field below is final and non-null, assigned once by the constructor, so callers can
   * use these references without null checks for the life of the binding.
   */
  @NonNull
  public final View hudBackground;

  @NonNull
  public final View hudBorder;

  @NonNull
  public final ImageView livePreviewAlignment;

  @NonNull
  public final TextView livePreviewAlignmentText;

  @NonNull
  public final ImageView mostRecentMediaBtn;

  @NonNull
  public final FrameLayout mostRecentMediaFrame;

  @NonNull
  public final FrameLayout multiCamFrame;

  @NonNull
  public final ImageView previousImageOverlay;

  @NonNull
  public final FrameLayout proModeSettingsFrame;

  @NonNull
  public final ImageView recordingSwitchInner;

  @NonNull
  public final ImageView recordingSwitchOuter;

  @NonNull
  public final ImageView settingsButton;

  @NonNull
  public final FrameLayout settingsFrame;

  @NonNull
  public final LinearLayout shootingModeFrame;

  @NonNull
  public final ImageView shootingModeImage;

  @NonNull
  public final TextView shootingModeSettingText;

  @NonNull
  public final TextView shootingModeSubsettingText;

  @NonNull
  public final ImageView whiteOverlay;

  @Bindable
  protected RemoteControlHUDVMHolder mVm;

  /**
   * The binding component, root view and count of locally observed fields go to the base class,
   * then one view per field in field order; passing two views of the same type in the wrong order,
   * such as the two recording switch images, would silently swap them.
   */
  protected RemoteControlHudBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View hudBackground, View hudBorder, ImageView livePreviewAlignment,
      TextView livePreviewAlignmentText, ImageView mostRecentMediaBtn,
      FrameLayout mostRecentMediaFrame, FrameLayout multiCamFrame,
      ImageView previousImageOverlay, FrameLayout proModeSettingsFrame,
      ImageView recordingSwitchInner, ImageView recordingSwitchOuter, ImageView settingsButton,
      FrameLayout settingsFrame, LinearLayout shootingModeFrame, ImageView shootingModeImage,
      TextView shootingModeSettingText, TextView shootingModeSubsettingText,
      ImageView whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hudBackground = hudBackground;
    this.hudBorder = hudBorder;
    this.livePreviewAlignment = livePreviewAlignment;
    this.livePreviewAlignmentText = livePreviewAlignmentText;
    this.mostRecentMediaBtn = mostRecentMediaBtn;
    this.mostRecentMediaFrame = mostRecentMediaFrame;
    this.multiCamFrame = multiCamFrame;
    this.previousImageOverlay = previousImageOverlay;
    this.proModeSettingsFrame = proModeSettingsFrame;
    this.recordingSwitchInner = recordingSwitchInner;
    this.recordingSwitchOuter = recordingSwitchOuter;
    this.settingsButton = settingsButton;
    this.settingsFrame = settingsFrame;
    this.shootingModeFrame = shootingModeFrame;
    this.shootingModeImage = shootingModeImage;
    this.shootingModeSettingText = shootingModeSettingText;
    this.shootingModeSubsettingText = shootingModeSubsettingText;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * The subclass decides how a new model is stored and when views refresh; null is accepted.
   */
  public abstract void setVm(@Nullable RemoteControlHUDVMHolder vm);

  @Nullable
  public RemoteControlHUDVMHolder getVm() {
    return mVm;
  }

  /**
   * Builds a new view tree with the default binding component, attaching it to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static RemoteControlHudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteControlHudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the root-less variant below, always with
    // R.layout.remote_control_hud.
    return ViewDataBinding.<RemoteControlHudBinding>inflateInternal(inflater, R.layout.remote_control_hud, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteControlHudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteControlHudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is left unattached, so the caller must
    // add it to a parent itself.
    return ViewDataBinding.<RemoteControlHudBinding>inflateInternal(inflater, R.layout.remote_control_hud, null, false, component);
  }

  /**
   * For a view already inflated from remote_control_hud, using the default binding component.
   */
  public static RemoteControlHudBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteControlHudBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the base bind returns a binding of this type, which depends on
    // the view coming from the remote_control_hud layout.
    return (RemoteControlHudBinding)bind(component, view, R.layout.remote_control_hud);
  }
}

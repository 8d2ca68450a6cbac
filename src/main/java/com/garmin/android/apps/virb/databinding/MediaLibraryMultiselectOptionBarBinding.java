/*
 * Declares the abstract data-binding type for the multiselect option bar layout, exposing its
 * close, delete and share image views and a view model field. The static inflate and bind
 * overloads build a binding for media_library_multiselect_option_bar or attach one to it, and
 * those without a component use the default DataBindingUtil component. setVm is left to a concrete
 * subclass. getVm returns the last value stored in mVm, which may be null.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.media.MediaLibraryOptionBarVMHolder;

public abstract class MediaLibraryMultiselectOptionBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView multiselectCloseButton;

  @NonNull
  public final ImageView multiselectDeleteButton;

  @NonNull
  public final ImageView multiselectShareButton;

  /**
   * Has the same type as the media-set bar's view model field.
   */
  @Bindable
  protected MediaLibraryOptionBarVMHolder mVm;

  /**
   * The views are handed in already located by the subclass. They are final, so they stay fixed
   * for the binding's lifetime.
   */
  protected MediaLibraryMultiselectOptionBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView multiselectCloseButton, ImageView multiselectDeleteButton,
      ImageView multiselectShareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiselectCloseButton = multiselectCloseButton;
    this.multiselectDeleteButton = multiselectDeleteButton;
    this.multiselectShareButton = multiselectShareButton;
  }

  public abstract void setVm(@Nullable MediaLibraryOptionBarVMHolder Vm);

  @Nullable
  public MediaLibraryOptionBarVMHolder getVm() {
    return mVm;
  }

  @NonNull
  public static MediaLibraryMultiselectOptionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaLibraryMultiselectOptionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the multiselect layout into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<MediaLibraryMultiselectOptionBarBinding>inflateInternal(inflater, R.layout.media_library_multiselect_option_bar, root, attachToRoot, component);
  }

  @NonNull
  public static MediaLibraryMultiselectOptionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaLibraryMultiselectOptionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<MediaLibraryMultiselectOptionBarBinding>inflateInternal(inflater, R.layout.media_library_multiselect_option_bar, null, false, component);
  }

  public static MediaLibraryMultiselectOptionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediaLibraryMultiselectOptionBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view; the cast expects that view to come from the multiselect layout.
    return (MediaLibraryMultiselectOptionBarBinding)bind(component, view, R.layout.media_library_multiselect_option_bar);
  }
}

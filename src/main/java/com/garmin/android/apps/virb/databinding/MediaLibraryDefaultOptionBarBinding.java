/*
 * Declares the abstract data binding type for the media_library_default_option_bar layout. It
 * holds final references to nine views of that layout, plus the MediaLibraryOptionBarVMHolder view
 * model in mVm, which a concrete subclass sets through setVm. The static inflate and bind
 * factories all delegate to ViewDataBinding with R.layout.media_library_default_option_bar, using
 * DataBindingUtil's default component unless one is passed in, and cast the binding the runtime
 * creates to this type.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.media.MediaLibraryOptionBarVMHolder;

public abstract class MediaLibraryDefaultOptionBarBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout centerButtonLayout;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView hyperframeButton;

  @NonNull
  public final ImageView leftTabPull;

  @NonNull
  public final RelativeLayout mediaLibraryOptionBar;

  @NonNull
  public final TextView mediasetBackLabel;

  @NonNull
  public final ImageView mediasetCloseButton;

  @NonNull
  public final ImageView rightTabPull;

  @NonNull
  public final TextView viewSetButton;

  /**
   * Written by the subclass's setVm and returned by getVm. It stays null until a model is set.
   */
  protected MediaLibraryOptionBarVMHolder mVm;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observables the subclass will
   * register. The view arguments are stored as is, in parameter order.
   */
  protected MediaLibraryDefaultOptionBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout centerButtonLayout, ImageView deleteButton,
      ImageView hyperframeButton, ImageView leftTabPull, RelativeLayout mediaLibraryOptionBar,
      TextView mediasetBackLabel, ImageView mediasetCloseButton, ImageView rightTabPull,
      TextView viewSetButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerButtonLayout = centerButtonLayout;
    this.deleteButton = deleteButton;
    this.hyperframeButton = hyperframeButton;
    this.leftTabPull = leftTabPull;
    this.mediaLibraryOptionBar = mediaLibraryOptionBar;
    this.mediasetBackLabel = mediasetBackLabel;
    this.mediasetCloseButton = mediasetCloseButton;
    this.rightTabPull = rightTabPull;
    this.viewSetButton = viewSetButton;
  }

  /**
   * The implementation is expected to store the model in mVm and schedule a rebind; getVm only
   * returns what it stored.
   */
  public abstract void setVm(@Nullable MediaLibraryOptionBarVMHolder vm);

  @Nullable
  public MediaLibraryOptionBarVMHolder getVm() {
    return mVm;
  }

  @NonNull
  public static MediaLibraryDefaultOptionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated view is added to root
    // or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaLibraryDefaultOptionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MediaLibraryDefaultOptionBarBinding>inflateInternal(inflater, R.layout.media_library_default_option_bar, root, attachToRoot, component);
  }

  @NonNull
  public static MediaLibraryDefaultOptionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaLibraryDefaultOptionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<MediaLibraryDefaultOptionBarBinding>inflateInternal(inflater, R.layout.media_library_default_option_bar, null, false, component);
  }

  /**
   * For a view already inflated from this layout. It reuses the default component and returns the
   * cast binding.
   */
  public static MediaLibraryDefaultOptionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediaLibraryDefaultOptionBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from media_library_default_option_bar.
    return (MediaLibraryDefaultOptionBarBinding)bind(component, view, R.layout.media_library_default_option_bar);
  }
}

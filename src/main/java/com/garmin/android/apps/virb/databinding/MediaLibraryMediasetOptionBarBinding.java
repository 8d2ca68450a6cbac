/*
 * Declares the abstract data-binding type for the media-set option bar layout. It exposes the
 * delete, close, right-tab and share image views, and it holds the option-bar view model that a
 * concrete subclass observes. Static inflate and bind factories create an instance for
 * media_library_mediaset_option_bar or attach one to it. The overloads without a component pass
 * the default DataBindingUtil component. Callers set the view model through setVm, and getVm
 * returns whatever was last stored in mVm.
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

public abstract class MediaLibraryMediasetOptionBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView mediasetCloseButton;

  @NonNull
  public final ImageView rightTabPull;

  @NonNull
  public final ImageView shareButton;

  /**
   * The subclass's bindings and click callbacks read this view model. Null is allowed and makes
   * the bound views fall back to defaults.
   */
  @Bindable
  protected MediaLibraryOptionBarVMHolder mVm;

  /**
   * The four image views arrive already picked out of the inflated hierarchy by the subclass. The
   * local field count tells the base class how many observables it may register.
   */
  protected MediaLibraryMediasetOptionBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView deleteButton, ImageView mediasetCloseButton,
      ImageView rightTabPull, ImageView shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.mediasetCloseButton = mediasetCloseButton;
    this.rightTabPull = rightTabPull;
    this.shareButton = shareButton;
  }

  public abstract void setVm(@Nullable MediaLibraryOptionBarVMHolder Vm);

  @Nullable
  public MediaLibraryOptionBarVMHolder getVm() {
    return mVm;
  }

  @NonNull
  public static MediaLibraryMediasetOptionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same inflation, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaLibraryMediasetOptionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root and attachToRoot keep
    // their usual LayoutInflater meaning.
    return ViewDataBinding.<MediaLibraryMediasetOptionBarBinding>inflateInternal(inflater, R.layout.media_library_mediaset_option_bar, root, attachToRoot, component);
  }

  @NonNull
  public static MediaLibraryMediasetOptionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaLibraryMediasetOptionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is left unattached.
    return ViewDataBinding.<MediaLibraryMediasetOptionBarBinding>inflateInternal(inflater, R.layout.media_library_mediaset_option_bar, null, false, component);
  }

  public static MediaLibraryMediasetOptionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediaLibraryMediasetOptionBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for an already-inflated view of this layout; the cast expects the view
    // to come from this layout.
    return (MediaLibraryMediasetOptionBarBinding)bind(component, view, R.layout.media_library_mediaset_option_bar);
  }
}

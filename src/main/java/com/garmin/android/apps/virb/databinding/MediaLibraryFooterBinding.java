/*
 * Declares the binding type for the media_library_footer layout, which holds one
 * MediaLibraryFooter item. The static inflate and bind methods each resolve that layout through
 * ViewDataBinding, and the overloads without a component pass DataBindingUtil's default component.
 * A concrete subclass supplies setMediaLibraryItem, which fills the protected field that
 * getMediaLibraryItem returns.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.media.model.MediaLibraryFooter;

public abstract class MediaLibraryFooterBinding extends ViewDataBinding {
  @NonNull
  @Deprecated
  public static MediaLibraryFooterBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      Object component) {
    // inflateInternal inflates R.layout.media_library_footer into root, attaching it only if
    // attachToRoot is true, and returns the binding for that layout.
    return ViewDataBinding.<MediaLibraryFooterBinding>inflateInternal(inflater, R.layout.media_library_footer, root, attachToRoot, component);
  }

  public static MediaLibraryFooterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaLibraryFooterBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, the inflated view is left unattached.
    return ViewDataBinding.<MediaLibraryFooterBinding>inflateInternal(inflater, R.layout.media_library_footer, null, false, component);
  }

  public static MediaLibraryFooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediaLibraryFooterBinding bind(View view, Object component) {
    // The cast holds only if the view was inflated from media_library_footer.
    return (MediaLibraryFooterBinding)bind(component, view, R.layout.media_library_footer);
  }

  public static MediaLibraryFooterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implementations are expected to store the item in mMediaLibraryItem so getMediaLibraryItem
   * returns it.
   */
  public abstract void setMediaLibraryItem(MediaLibraryFooter mediaLibraryItem);

  public MediaLibraryFooter getMediaLibraryItem() {
    return mMediaLibraryItem;
  }

  protected MediaLibraryFooter mMediaLibraryItem;

  /**
   * _localFieldCount sets how many observable fields the subclass can register.
   */
  protected MediaLibraryFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}

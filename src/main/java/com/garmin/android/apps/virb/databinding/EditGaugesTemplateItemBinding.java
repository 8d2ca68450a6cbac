/*
 * Abstract binding for the edit_gauges_template_item layout. It exposes the thumbnail image, its
 * frame and the selection view, and holds the bound EditGaugesTemplateItem. Its static inflate and
 * bind factories hand off to the data binding runtime, which supplies the concrete subclass.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.media.model.EditGaugesTemplateItem;

public abstract class EditGaugesTemplateItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView templateSelection;

  @NonNull
  public final ImageView templateThumbnail;

  @NonNull
  public final RelativeLayout templateThumbnailFrame;

  /**
   * Written by the subclass's setEditGaugesTemplateItem, which also starts observing the item; the
   * getter only returns it, so it is null until set.
   */
  @Bindable
  protected EditGaugesTemplateItem mEditGaugesTemplateItem;

  /**
   * The views arrive already looked up by the concrete subclass; _localFieldCount is the number of
   * observables that subclass may register.
   */
  protected EditGaugesTemplateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView templateSelection, ImageView templateThumbnail,
      RelativeLayout templateThumbnailFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.templateSelection = templateSelection;
    this.templateThumbnail = templateThumbnail;
    this.templateThumbnailFrame = templateThumbnailFrame;
  }

  public abstract void setEditGaugesTemplateItem(@Nullable EditGaugesTemplateItem item);

  @Nullable
  public EditGaugesTemplateItem getEditGaugesTemplateItem() {
    return mEditGaugesTemplateItem;
  }

  @NonNull
  public static EditGaugesTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component, while the deprecated
    // ones accept any component object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditGaugesTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditGaugesTemplateItemBinding>inflateInternal(inflater, R.layout.edit_gauges_template_item, root, attachToRoot, component);
  }

  @NonNull
  public static EditGaugesTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditGaugesTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is not attached and no parent layout params are
    // applied.
    return ViewDataBinding.<EditGaugesTemplateItemBinding>inflateInternal(inflater, R.layout.edit_gauges_template_item, null, false, component);
  }

  @NonNull
  public static EditGaugesTemplateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditGaugesTemplateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from edit_gauges_template_item, because the runtime picks the binding
    // class by that layout id before this cast.
    return (EditGaugesTemplateItemBinding)bind(component, view, R.layout.edit_gauges_template_item);
  }
}

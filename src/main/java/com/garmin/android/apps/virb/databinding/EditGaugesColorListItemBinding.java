/*
 * Gives typed access to the two image views of one colour list item and to the EditGaugesColorItem
 * bound to it. The item sits in mEditGaugesColorItem and changes only through the abstract setter,
 * which EditGaugesColorListItemBindingImpl implements. The static methods either inflate the item
 * layout or wrap a tree already inflated from it.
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
import com.garmin.android.apps.virb.media.model.EditGaugesColorItem;

public abstract class EditGaugesColorListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView editGaugesColor;

  @NonNull
  public final ImageView editGaugesColorSelection;

  /**
   * Item currently shown; when it is null the implementation clears the colour image and the
   * selection background.
   */
  @Bindable
  protected EditGaugesColorItem mEditGaugesColorItem;

  /**
   * Stores the colour swatch view and the view whose background marks selection; the
   * implementation passes the views at positions 1 and 2 of its mapped array.
   */
  protected EditGaugesColorListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView editGaugesColor, ImageView editGaugesColorSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editGaugesColor = editGaugesColor;
    this.editGaugesColorSelection = editGaugesColorSelection;
  }

  public abstract void setEditGaugesColorItem(@Nullable EditGaugesColorItem editGaugesColorItem);

  @Nullable
  public EditGaugesColorItem getEditGaugesColorItem() {
    return mEditGaugesColorItem;
  }

  /**
   * Passes the default component, null unless one has been registered, and adds the new tree to
   * root only when attachToRoot is true.
   */
  @NonNull
  public static EditGaugesColorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditGaugesColorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditGaugesColorListItemBinding>inflateInternal(inflater, R.layout.edit_gauges_color_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to a container itself.
   */
  @NonNull
  public static EditGaugesColorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditGaugesColorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditGaugesColorListItemBinding>inflateInternal(inflater, R.layout.edit_gauges_color_list_item, null, false, component);
  }

  /**
   * Creates no views; view must be the root of a tree inflated from the colour list item layout.
   */
  public static EditGaugesColorListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditGaugesColorListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditGaugesColorListItemBinding)bind(component, view, R.layout.edit_gauges_color_list_item);
  }
}

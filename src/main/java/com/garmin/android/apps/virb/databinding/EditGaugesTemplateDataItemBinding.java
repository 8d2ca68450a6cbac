/*
 * Gives typed access to the change button and the switch of one gauge template data row, together
 * with the EditGaugesTemplateDataItem bound to it. The item is kept in mEditGaugesDataItem and
 * replaced only through the abstract setEditGaugesDataItem, which a concrete subclass implements;
 * getEditGaugesDataItem reads it back. Instances come from the static inflate methods, which
 * create the row from R.layout.edit_gauges_template_data_item, or from bind, which wraps a row
 * already inflated from that layout.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.media.model.EditGaugesTemplateDataItem;

public abstract class EditGaugesTemplateDataItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton templateDataChangeButton;

  @NonNull
  public final Switch templateDataSwitch;

  @Bindable
  protected EditGaugesTemplateDataItem mEditGaugesDataItem;

  /**
   * The button and the switch must be passed in this order; each is stored once and never
   * reassigned.
   */
  protected EditGaugesTemplateDataItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton templateDataChangeButton, Switch templateDataSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.templateDataChangeButton = templateDataChangeButton;
    this.templateDataSwitch = templateDataSwitch;
  }

  /**
   * Null is accepted and means that no item is bound.
   */
  public abstract void setEditGaugesDataItem(@Nullable EditGaugesTemplateDataItem editGaugesDataItem);

  @Nullable
  public EditGaugesTemplateDataItem getEditGaugesDataItem() {
    return mEditGaugesDataItem;
  }

  /**
   * Passes the default component, null unless one has been registered, and attaches to root only
   * when attachToRoot is true.
   */
  @NonNull
  public static EditGaugesTemplateDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditGaugesTemplateDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditGaugesTemplateDataItemBinding>inflateInternal(inflater, R.layout.edit_gauges_template_data_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to a container, and no
   * container layout parameters apply until then.
   */
  @NonNull
  public static EditGaugesTemplateDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditGaugesTemplateDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditGaugesTemplateDataItemBinding>inflateInternal(inflater, R.layout.edit_gauges_template_data_item, null, false, component);
  }

  /**
   * Creates no views; view must be the root of a row inflated from the template data item layout.
   */
  public static EditGaugesTemplateDataItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditGaugesTemplateDataItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EditGaugesTemplateDataItemBinding)bind(component, view, R.layout.edit_gauges_template_data_item);
  }
}

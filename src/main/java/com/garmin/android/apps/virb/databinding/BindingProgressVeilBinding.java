/*
 * Declares the typed handle for the binding_progress_veil layout, whose only view is the
 * RelativeLayout relay, together with one bindable int: the visibility to apply to that view. The
 * static inflate and bind factories pass R.layout.binding_progress_veil to the data binding
 * runtime. The concrete subclass implements setViewVisibility, and getViewVisibility returns the
 * last stored value.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;

public abstract class BindingProgressVeilBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relay;

  /**
   * Holds a View visibility constant. As a primitive it starts at 0, View.VISIBLE, until
   * setViewVisibility is called.
   */
  @Bindable
  protected int mViewVisibility;

  /**
   * Stores the single view passed in by the subclass.
   */
  protected BindingProgressVeilBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relay = relay;
  }

  /**
   * The subclass implements this to store the value and schedule the visibility update on relay.
   */
  public abstract void setViewVisibility(int viewVisibility);

  public int getViewVisibility() {
    return mViewVisibility;
  }

  @NonNull
  public static BindingProgressVeilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindingProgressVeilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates binding_progress_veil. When attachToRoot is false, root only supplies layout
    // parameters.
    return (BindingProgressVeilBinding)ViewDataBinding.<BindingProgressVeilBinding>inflateInternal(inflater, R.layout.binding_progress_veil, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BindingProgressVeilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindingProgressVeilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment.
    return (BindingProgressVeilBinding)ViewDataBinding.<BindingProgressVeilBinding>inflateInternal(inflater, R.layout.binding_progress_veil, null, false, bindingComponent);
  }

  public static BindingProgressVeilBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindingProgressVeilBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from binding_progress_veil; the layout id selects the binding
    // class.
    return (BindingProgressVeilBinding)bind(bindingComponent, view, R.layout.binding_progress_veil);
  }
}

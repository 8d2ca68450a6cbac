/*
 * Abstract binding for the fragment_edit layout, exposing one TextView and holding an EditVMHolder
 * as the variable vm. Its static inflate and bind factories delegate to the data binding runtime,
 * which supplies the concrete subclass.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.media.EditVMHolder;

public abstract class FragmentEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView2;

  /**
   * Set only through the abstract setVm that the concrete class implements; getVm returns the
   * field directly, so it is null until set.
   */
  @Bindable
  protected EditVMHolder mVm;

  protected FragmentEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView2) {
    // _localFieldCount tells the base class how many observables the concrete subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView2 = textView2;
  }

  public abstract void setVm(@Nullable EditVMHolder vm);

  @Nullable
  public EditVMHolder getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component, while the deprecated
    // ones accept any component object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentEditBinding>inflateInternal(inflater, R.layout.fragment_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view stays unattached and gets no parent layout params.
    return ViewDataBinding.<FragmentEditBinding>inflateInternal(inflater, R.layout.fragment_edit, null, false, component);
  }

  @NonNull
  public static FragmentEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_edit, because the runtime selects the binding class by that
    // layout id before this cast.
    return (FragmentEditBinding)bind(component, view, R.layout.fragment_edit);
  }
}

/*
 * Declares the binding type for the fragment_edit_nav layout, which holds a bindable
 * EditNavVMHolder. Its static inflate and bind methods pass the layout id to ViewDataBinding and
 * cast the result. The forms without a component argument use DataBindingUtil's default component.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;

public abstract class FragmentEditNavBinding extends ViewDataBinding {
    /**
     * Set only through setVm in the subclass, which also observes the holder. getVm just returns
     * the current holder, which may be null.
     */
    @Bindable
    protected com.garmin.android.apps.virb.media.EditNavVMHolder mVm;

    protected FragmentEditNavBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The subclass must register the holder for change events and schedule a rebind, not only
     * store it.
     */
    public abstract void setVm(@Nullable com.garmin.android.apps.virb.media.EditNavVMHolder Vm);
    @Nullable
    public com.garmin.android.apps.virb.media.EditNavVMHolder getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentEditNavBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates into root's layout parameters and attaches to root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditNavBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentEditNavBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_nav, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentEditNavBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditNavBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent the view is inflated detached, and the caller adds it to a hierarchy.
        return (FragmentEditNavBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_nav, null, false, component);
    }
    public static FragmentEditNavBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEditNavBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view that was already inflated from fragment_edit_nav, using the given
        // component.
        return (FragmentEditNavBinding)bind(component, view, R.layout.fragment_edit_nav);
    }
}

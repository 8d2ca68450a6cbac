/*
 * Base binding for the fragment_edit_camera layout. It holds an EditCameraVMHolder in the bindable
 * mVm field and leaves setVm to a subclass. Its static inflate and bind factories all route
 * through ViewDataBinding with R.layout.fragment_edit_camera. The overloads without a component
 * argument pass the default from DataBindingUtil.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.media.EditCameraVMHolder;

public abstract class FragmentEditCameraBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected EditCameraVMHolder mVm;

    /**
     * The subclass passes how many observables it tracks, and that count goes straight to
     * ViewDataBinding.
     */
    protected FragmentEditCameraBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

    public abstract void setVm(@Nullable EditCameraVMHolder Vm);

    @Nullable
    public EditCameraVMHolder getVm() {
        // Returns whatever the last setVm stored, which is null before any call.
        return mVm;
    }

    /**
     * When attachToRoot is true, the new views are added to root as well as being measured against
     * it.
     */
    @Nullable
    public static FragmentEditCameraBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentEditCameraBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentEditCameraBinding>inflateInternal(inflater, R.layout.fragment_edit_camera, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view
     * somewhere itself.
     */
    @Nullable
    public static FragmentEditCameraBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentEditCameraBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentEditCameraBinding>inflateInternal(inflater, R.layout.fragment_edit_camera, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from fragment_edit_camera instead of inflating a new
     * one.
     */
    @Nullable
    public static FragmentEditCameraBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentEditCameraBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentEditCameraBinding)bind(bindingComponent, view, R.layout.fragment_edit_camera);
    }
}

package com.garmin.android.apps.virb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;

/**
 * Base binding for R.layout.fragment_edit_initial_orientation. It holds the EditVMHolder and the
 * inflate and bind factories, and a subclass supplies setVm.
 */
public abstract class FragmentEditInitialOrientationBinding extends ViewDataBinding {

    /**
     * Null until a vm is set. getVm returns whatever is stored here.
     */
    @Nullable
    protected com.garmin.android.apps.virb.media.EditVMHolder mVm;
    /**
     * @param bindingComponent - The binding component.
     * @param root - The view this binding is associated with.
     * @param localFieldCount - Number of local databound fields.
     */
    protected FragmentEditInitialOrientationBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setVm(@Nullable com.garmin.android.apps.virb.media.EditVMHolder Vm);
    @Nullable
    public com.garmin.android.apps.virb.media.EditVMHolder getVm() {
        return mVm;
    }

    /**
     * Inflates the view hierarchy represented by this binding and adds it to the specified ViewGroup.
     *
     * @param root - The ViewGroup this binding will be added to.
     * @param attachToRoot - True if this binding should be added to the specified ViewGroup
     *
     * @return The newly inflated View bound to this value object.
     */
    @NonNull
    public static FragmentEditInitialOrientationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The deprecated overload takes a caller-supplied one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view hierarchy represented by this binding and adds it to the specified ViewGroup.
     *
     * @param root - The ViewGroup this binding will be added to.
     * @param attachToRoot - True if this binding should be added to the specified ViewGroup
     * @param bindingComponent - The binding component to be used to bind this layout.
     *
     * @return The newly inflated View bound to this value object.
     */
    @NonNull
    @Deprecated
    public static FragmentEditInitialOrientationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the binding built for this layout id is of this type.
        return (FragmentEditInitialOrientationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_initial_orientation, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the view hierarchy represented by this binding and returns it.
     *
     * @return The newly inflated View bound to this value object.
     */
    @NonNull
    public static FragmentEditInitialOrientationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view hierarchy represented by this binding and returns it.
     *
     * @param bindingComponent - The binding component to be used to bind this layout.
     *
     * @return The newly inflated View bound to this value object.
     */
    @NonNull
    @Deprecated
    public static FragmentEditInitialOrientationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a hierarchy.
        return (FragmentEditInitialOrientationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_initial_orientation, null, false, bindingComponent);
    }

    /**
     * Binds the provided view to this value object.
     *
     * This is a convenience method that simply attempts to bind using the defaultBindingComponent.
     *
     * @param view - the view to bind this object to.
     *
     * @return The newly bound FragmentEditInitialOrientationBinding
     */
    @Nullable
    public static FragmentEditInitialOrientationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the provided view to this value object.
     *
     * @param view - the view to bind this object to.
     * @param bindingComponent - The binding component to be used to bind this layout.
     *
     * @return The newly bound FragmentEditInitialOrientationBinding
     */
    @Nullable
    @Deprecated
    public static FragmentEditInitialOrientationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binding goes by the fixed layout id, so the view must be the root of this layout.
        return (FragmentEditInitialOrientationBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_edit_initial_orientation);
    }
}

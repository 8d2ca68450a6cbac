/*
 * Declares the binding type for the fragment_edit_stabilization layout. It exposes three
 * id-bearing views (a button row and next and previous image buttons) as public final fields and
 * holds a bindable EditStabilizationVMHolder. The static inflate and bind methods pass the layout
 * id to ViewDataBinding and cast the result. The forms without a component use DataBindingUtil's
 * default component. The subclass supplies the views to the constructor and implements setVm.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;

public abstract class FragmentEditStabilizationBinding extends ViewDataBinding {
    /**
     * The LinearLayout that holds the stabilization buttons. It is fixed at construction and never
     * null.
     */
    @NonNull
    public final android.widget.LinearLayout stabilizationButtonLayout;
    /**
     * The next image button, exposed so callers can reach it directly.
     */
    @NonNull
    public final android.widget.ImageView stabilizationEditNextButton;
    /**
     * The previous image button, exposed the same way.
     */
    @NonNull
    public final android.widget.ImageView stabilizationEditPreviousButton;
    /**
     * Set only through the subclass's setVm. getVm may return null before it is called.
     */
    @Bindable
    protected com.garmin.android.apps.virb.media.EditStabilizationVMHolder mVm;

    protected FragmentEditStabilizationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout stabilizationButtonLayout
        , android.widget.ImageView stabilizationEditNextButton
        , android.widget.ImageView stabilizationEditPreviousButton
        ) {
        // The views must be passed in already found in the inflated root, because the fields are
        // final and cannot be set later.
        super(_bindingComponent, _root, _localFieldCount);
        this.stabilizationButtonLayout = stabilizationButtonLayout;
        this.stabilizationEditNextButton = stabilizationEditNextButton;
        this.stabilizationEditPreviousButton = stabilizationEditPreviousButton;
    }
    /**
     * The subclass must observe the holder and schedule a rebind, not only store it.
     */
    public abstract void setVm(@Nullable com.garmin.android.apps.virb.media.EditStabilizationVMHolder Vm);
    @Nullable
    public com.garmin.android.apps.virb.media.EditStabilizationVMHolder getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentEditStabilizationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Attaches the inflated view to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditStabilizationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentEditStabilizationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_stabilization, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentEditStabilizationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditStabilizationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached until the caller adds it.
        return (FragmentEditStabilizationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_stabilization, null, false, component);
    }
    public static FragmentEditStabilizationBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEditStabilizationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_edit_stabilization using the given
        // component.
        return (FragmentEditStabilizationBinding)bind(component, view, R.layout.fragment_edit_stabilization);
    }
}

package com.garmin.android.apps.virb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.media.HyperframePhotoToolsVMHolder;

/**
 * Layout binding for fragment_hyperframe_tools. It exposes the aspect ratio button and a
 * HyperframePhotoToolsVMHolder, whose setter is left to the concrete class.
 */
public abstract class FragmentHyperframeToolsBinding extends ViewDataBinding {

    public final Button aspectRatioButton;
    @Nullable
    protected HyperframePhotoToolsVMHolder mVm;

    /**
     * _localFieldCount is the number of observable fields that the concrete class registers.
     */
    protected FragmentHyperframeToolsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button aspectRatioButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aspectRatioButton = aspectRatioButton;
    }

    /**
     * This method lets clients access the specified `HyperframePhotoToolsVMHolder`
     * variable from your layout.
     *
     * @return The {@link com.garmin.android.apps.virb.media.HyperframePhotoToolsVMHolder} variable from the layout or NULL if not specified.
     */
    @Nullable
    public HyperframePhotoToolsVMHolder getVm() {
        // Null until setVm is called with a holder.
        return mVm;
    }

    /**
     * Inflates `fragment_hyperframe_tools` and binds it with the default binding component.
     *
     * @param inflater Must not be NULL, this is used to inflate the layout.
     * @param container The parent view, can be NULL.
     * @param attachToParent Whether the inflated view is attached to container.
     * @return A viewable FragmentHyperframeToolsBinding object.
     */
    public static FragmentHyperframeToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // Delegates with the default binding component.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates `fragment_hyperframe_tools` and binds it with the given binding component.
     *
     * @param inflater Must not be NULL, this is used to inflate the layout.
     * @param container The parent view, can be NULL.
     * @param attachToParent Whether the inflated view is attached to container.
     *
     * @param component The binding component to use, may be NULL.
     * @return A viewable FragmentHyperframeToolsBinding object.
     */
    @Deprecated
    public static FragmentHyperframeToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        // With a null container, attachToParent has no effect and the view stays detached.
        return ViewDataBinding.<FragmentHyperframeToolsBinding>inflateInternal(inflater, R.layout.fragment_hyperframe_tools, container, attachToParent, component);
    }
    /**
     * Inflates `fragment_hyperframe_tools` without a parent, using the default binding component.
     *
     * @param inflater Must not be NULL, this is used to inflate the layout.
     * @return A viewable FragmentHyperframeToolsBinding obj.
     */
    public static FragmentHyperframeToolsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates `fragment_hyperframe_tools` without a parent, using the given binding component.
     *
     * @param inflater Must not be NULL, this is used to inflate the layout.
     *
     * @param component The binding component to use, may be NULL.
     * @return A viewable FragmentHyperframeToolsBinding obj.
     */
    @Deprecated
    public static FragmentHyperframeToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, layout parameters on the layout's root are not applied until the
        // caller adds the view somewhere.
        return ViewDataBinding.<FragmentHyperframeToolsBinding>inflateInternal(inflater, R.layout.fragment_hyperframe_tools, null, false, component);
    }
    /**
     * Binds an already inflated `fragment_hyperframe_tools` view using the default binding component.
     *
     * @param view Mandatory, not null, the root view of the layout.
     * @return A viewable FragmentHyperframeToolsBinding obj.
     */
    public static FragmentHyperframeToolsBinding bind(@NonNull View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated `fragment_hyperframe_tools` view using the given binding component.
     *
     * @param view Mandatory, not null, the root view of the layout.
     * @param component The binding component to use, may be NULL.
     *
     * @return A viewable FragmentHyperframeToolsBinding object.
     */
    @Deprecated
    public static FragmentHyperframeToolsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an already inflated fragment_hyperframe_tools layout,
        // because the result is cast to this type.
        return (FragmentHyperframeToolsBinding)bind(component, view, com.garmin.android.apps.virb.R.layout.fragment_hyperframe_tools);
    }
    /**
     * Sets the `HyperframePhotoToolsVMHolder` variable of the layout.
     *
     * @param vm the variable of type HyperframePhotoToolsVMHolder
     */
    public abstract void setVm(@Nullable HyperframePhotoToolsVMHolder vm);
}

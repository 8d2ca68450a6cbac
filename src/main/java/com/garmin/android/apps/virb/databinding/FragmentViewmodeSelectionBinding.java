/*
 * Base binding for the view-mode selection layout. It exposes six child views as final public
 * fields, holds the bindable vm, and offers static factories that either inflate
 * R.layout.fragment_viewmode_selection or attach to an existing view. Each factory route ends in
 * ViewDataBinding, and the two-argument overloads pass DataBindingUtil's default component. A
 * concrete subclass supplies setVm.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.media.ViewModeSelectionVMHolder;

/**
 * The view fields are assigned once by the constructor from views the subclass has already mapped,
 * so they never change for a given binding.
 */
public abstract class FragmentViewmodeSelectionBinding extends ViewDataBinding {

    @NonNull
    public final ImageView viewMode360Image;

    @NonNull
    public final LinearLayout viewMode360SelectionView;

    @NonNull
    public final TextView viewMode360Text;

    @NonNull
    public final LinearLayout viewModeCardboardSelectionView;

    @NonNull
    public final TextView viewModeSelectionText;

    @NonNull
    public final AppCompatCheckBox viewModeSmartphoneCheckbox;

    /**
     * Holds whatever holder setVm was last given. getVm returns it as is, including null before
     * any vm is set.
     */
    @Bindable
    protected ViewModeSelectionVMHolder mVm;

    /**
     * _localFieldCount tells the base class how many observable fields this binding will track.
     */
    protected FragmentViewmodeSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
         ImageView viewMode360Image, LinearLayout viewMode360SelectionView, TextView viewMode360Text,
         LinearLayout viewModeCardboardSelectionView, TextView viewModeSelectionText,
         AppCompatCheckBox viewModeSmartphoneCheckbox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewMode360Image = viewMode360Image;
        this.viewMode360SelectionView = viewMode360SelectionView;
        this.viewMode360Text = viewMode360Text;
        this.viewModeCardboardSelectionView = viewModeCardboardSelectionView;
        this.viewModeSelectionText = viewModeSelectionText;
        this.viewModeSmartphoneCheckbox = viewModeSmartphoneCheckbox;
    }

    public abstract void setVm(@Nullable ViewModeSelectionVMHolder vm);

    @Nullable
    public ViewModeSelectionVMHolder getVm() {
        return mVm;
    }

    /**
     * With attachToRoot false, the caller must add the returned root view to root itself.
     */
    @NonNull
    public static FragmentViewmodeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentViewmodeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentViewmodeSelectionBinding>inflateInternal(inflater, R.layout.fragment_viewmode_selection, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentViewmodeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentViewmodeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the layout root's layout params are not resolved against a parent,
        // and the view is left unattached.
        return ViewDataBinding.<FragmentViewmodeSelectionBinding>inflateInternal(inflater, R.layout.fragment_viewmode_selection, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static FragmentViewmodeSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentViewmodeSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentViewmodeSelectionBinding)bind(component, view, R.layout.fragment_viewmode_selection);
    }
}

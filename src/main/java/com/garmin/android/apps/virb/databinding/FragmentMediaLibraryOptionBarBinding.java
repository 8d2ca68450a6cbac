/*
 * Gives typed access to the fragment_media_library_option_bar layout and holds its
 * MediaLibraryOptionBarVMHolder. No child views are exposed as fields, so callers reach the layout
 * only through getRoot and the view model. The static inflate and bind methods build an instance
 * through ViewDataBinding, and a subclass implements setVm.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.media.MediaLibraryOptionBarVMHolder;

/**
 * Unlike the other media library binding, this one declares no public view fields.
 */
public abstract class FragmentMediaLibraryOptionBarBinding extends ViewDataBinding {
    /**
     * Returned by getVm and assigned by the subclass's setVm; null until a view model is set.
     */
    @Bindable
    protected MediaLibraryOptionBarVMHolder mVm;
    /**
     * The count of observable slots comes from the subclass, since this base class does not fix
     * which objects are observed.
     */
    protected FragmentMediaLibraryOptionBarBinding(Object _bindingComponent, View _root,
                                                   int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the view model and arrange for the layout to be refreshed from it.
     */
    public abstract void setVm(@Nullable MediaLibraryOptionBarVMHolder vm);
    @Nullable
    public MediaLibraryOptionBarVMHolder getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentMediaLibraryOptionBarBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMediaLibraryOptionBarBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the option bar is added to root or only takes its layout
        // parameters.
        return ViewDataBinding.<FragmentMediaLibraryOptionBarBinding>inflateInternal(inflater, R.layout.fragment_media_library_option_bar, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMediaLibraryOptionBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMediaLibraryOptionBarBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {
        // A null parent leaves the option bar detached, with no layout parameters from a
        // container.
        return ViewDataBinding.<FragmentMediaLibraryOptionBarBinding>inflateInternal(inflater, R.layout.fragment_media_library_option_bar, null, false, component);
    }
    @NonNull
    public static FragmentMediaLibraryOptionBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMediaLibraryOptionBarBinding bind(@NonNull View view,
                                                            @Nullable Object component) {
        // The cast holds because the layout id passed selects this binding class.
        return (FragmentMediaLibraryOptionBarBinding)bind(component, view, R.layout.fragment_media_library_option_bar);
    }
}

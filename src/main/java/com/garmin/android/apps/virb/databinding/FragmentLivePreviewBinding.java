/*
 * Gives typed access to the views of the fragment_live_preview layout and holds the
 * LivePreviewVMHolder they display. The static inflate and bind methods create an instance through
 * ViewDataBinding for that layout. A concrete subclass supplies setVm and the code that copies
 * view model values into the views.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.camera.LivePreviewVMHolder;
import com.garmin.android.lib.video.livepreview.StreamView;

/**
 * The three view fields are fixed at construction; only the view model reference changes
 * afterwards.
 */
public abstract class FragmentLivePreviewBinding extends ViewDataBinding {
    @NonNull
    public final TextView livePreviewNotAvailable;
    @NonNull
    public final StreamView livePreviewStreamview;
    @NonNull
    public final ImageView spinner;
    /**
     * Returned by getVm and assigned by the subclass's setVm; it is null until a view model is
     * set.
     */
    @Bindable
    protected LivePreviewVMHolder mVm;
    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register,
     * so it can size its listener table.
     */
    protected FragmentLivePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView livePreviewNotAvailable, StreamView livePreviewStreamview, ImageView spinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.livePreviewNotAvailable = livePreviewNotAvailable;
        this.livePreviewStreamview = livePreviewStreamview;
        this.spinner = spinner;
    }
    /**
     * Implementations store the view model and schedule a rebind so the views pick up its values.
     */
    public abstract void setVm(@Nullable LivePreviewVMHolder vm);
    @Nullable
    public LivePreviewVMHolder getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentLivePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLivePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new hierarchy is added to root; when false, root is used
        // only for layout parameters.
        return ViewDataBinding.<FragmentLivePreviewBinding>inflateInternal(inflater, R.layout.fragment_live_preview, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLivePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLivePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent, so the result is not attached and gets no layout parameters from a
        // container.
        return ViewDataBinding.<FragmentLivePreviewBinding>inflateInternal(inflater, R.layout.fragment_live_preview, null, false, component);
    }
    @NonNull
    public static FragmentLivePreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLivePreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because bind is given this layout's id and returns the binding class
        // registered for it.
        return (FragmentLivePreviewBinding)bind(component, view, R.layout.fragment_live_preview);
    }
}

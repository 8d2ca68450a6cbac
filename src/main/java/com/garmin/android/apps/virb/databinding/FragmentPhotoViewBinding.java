/*
 * Declares the binding type for the fragment_photo_view layout. It holds the layout's four views
 * and a PhotoViewVMHolder that a subclass applies through setVm. Each inflate or bind overload
 * either creates the layout or wraps an existing view tree, and all of them pass through
 * ViewDataBinding with the default component when none is given.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.media.PhotoViewVMHolder;

public abstract class FragmentPhotoViewBinding extends ViewDataBinding {

    /**
     * Views resolved by the subclass constructor and fixed for the binding's life.
     */
    @NonNull
    public final android.widget.ImageView exitCardboardButton;

    @NonNull
    public final android.widget.ImageView recenterButton;

    @NonNull
    public final com.garmin.android.lib.graphics.NativeView threeSixtyPhotoView;

    @NonNull
    public final me.relex.photodraweeview.PhotoDraweeView twoDimensionalPhotoView;

    /**
     * Set only by a subclass's setVm; getVm returns null until then.
     */
    protected PhotoViewVMHolder mVm;

    /**
     * _localFieldCount is the number of observable fields the subclass will register.
     */
    protected FragmentPhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView exitCardboardButton, android.widget.ImageView recenterButton,
        com.garmin.android.lib.graphics.NativeView threeSixtyPhotoView,
        me.relex.photodraweeview.PhotoDraweeView twoDimensionalPhotoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exitCardboardButton = exitCardboardButton;
        this.recenterButton = recenterButton;
        this.threeSixtyPhotoView = threeSixtyPhotoView;
        this.twoDimensionalPhotoView = twoDimensionalPhotoView;
    }

    /**
     * Each subclass decides how the holder is observed and pushed onto the views.
     */
    public abstract void setVm(@Nullable PhotoViewVMHolder vm);

    @Nullable
    public PhotoViewVMHolder getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the other overloads work the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns its binding, attached to root only when attachToRoot is
        // true.
        return ViewDataBinding.<FragmentPhotoViewBinding>inflateInternal(inflater, R.layout.fragment_photo_view, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and never attaches.
        return ViewDataBinding.<FragmentPhotoViewBinding>inflateInternal(inflater, R.layout.fragment_photo_view, null, false, component);
    }

    @NonNull
    public static FragmentPhotoViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPhotoViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view tree; the cast assumes the view came from
        // fragment_photo_view.
        return (FragmentPhotoViewBinding)bind(component, view, R.layout.fragment_photo_view);
    }
}

/*
 * Holds the filter, settings and close ImageViews of the media library configure option bar and a
 * bindable MediaLibraryOptionBarVMHolder. Its static inflate and bind methods produce a concrete
 * binding for R.layout.media_library_configure_option_bar, and subclasses supply setVm and the
 * view updates.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.media.MediaLibraryOptionBarVMHolder;

public abstract class MediaLibraryConfigureOptionBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView configureOptionBarFilterButton;
    @NonNull
    public final ImageView configureOptionBarSettingsButton;
    @NonNull
    public final ImageView mediasetCloseButton;
    /**
     * Read by getVm; stays null until a subclass assigns a holder.
     */
    @Bindable
    protected MediaLibraryOptionBarVMHolder mVm;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observable fields the
     * subclass will watch.
     */
    protected MediaLibraryConfigureOptionBarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView configureOptionBarFilterButton, ImageView configureOptionBarSettingsButton, ImageView mediasetCloseButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.configureOptionBarFilterButton = configureOptionBarFilterButton;
        this.configureOptionBarSettingsButton = configureOptionBarSettingsButton;
        this.mediasetCloseButton = mediasetCloseButton;
    }

    public abstract void setVm(@Nullable MediaLibraryOptionBarVMHolder vm);

    @Nullable
    public MediaLibraryOptionBarVMHolder getVm() {
        return mVm;
    }

    @NonNull
    public static MediaLibraryConfigureOptionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the new layout is added to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MediaLibraryConfigureOptionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MediaLibraryConfigureOptionBarBinding) ViewDataBinding.<MediaLibraryConfigureOptionBarBinding>inflateInternal(inflater, R.layout.media_library_configure_option_bar, root, attachToRoot, component);
    }

    @NonNull
    public static MediaLibraryConfigureOptionBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MediaLibraryConfigureOptionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MediaLibraryConfigureOptionBarBinding) ViewDataBinding.<MediaLibraryConfigureOptionBarBinding>inflateInternal(inflater, R.layout.media_library_configure_option_bar, null, false, component);
    }

    public static MediaLibraryConfigureOptionBarBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout instead of inflating a new one,
        // using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MediaLibraryConfigureOptionBarBinding bind(@NonNull View view, @Nullable Object component) {
        return (MediaLibraryConfigureOptionBarBinding) bind(component, view, R.layout.media_library_configure_option_bar);
    }
}

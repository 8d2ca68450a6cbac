/*
 * Declares the binding type for the media_control_centered_elements layout, which exposes a play
 * image and a progress spinner as public fields and holds the current VideoPlaybackVMHolder in
 * mVm. Concrete subclasses implement setVm and store the vm. The static inflate and bind helpers
 * create or attach instances for that layout. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.media.VideoPlaybackVMHolder;

public abstract class MediaControlCenteredElementsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView play;
    @NonNull
    public final android.widget.ProgressBar progressSpinner;
    protected VideoPlaybackVMHolder mVm;

    protected MediaControlCenteredElementsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView play
        , android.widget.ProgressBar progressSpinner
        ) {
        // The local field count is passed through, so the subclass decides how many observables it
        // watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.play = play;
        this.progressSpinner = progressSpinner;
    }
    public abstract void setVm(@Nullable com.garmin.android.apps.virb.media.VideoPlaybackVMHolder vm);
    @Nullable
    public com.garmin.android.apps.virb.media.VideoPlaybackVMHolder getVm() {
        // Returns whatever the subclass's setVm last stored, and null before any vm is set.
        return mVm;
    }
    @NonNull
    public static MediaControlCenteredElementsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MediaControlCenteredElementsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under the given root, and attaches the result to it only when
        // attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<MediaControlCenteredElementsBinding>inflateInternal(inflater, R.layout.media_control_centered_elements, root, attachToRoot, component);
    }
    @NonNull
    public static MediaControlCenteredElementsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MediaControlCenteredElementsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated views are not attached to any
        // parent.
        return androidx.databinding.ViewDataBinding.<MediaControlCenteredElementsBinding>inflateInternal(inflater, R.layout.media_control_centered_elements, null, false, component);
    }
    @NonNull
    public static MediaControlCenteredElementsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MediaControlCenteredElementsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view of this layout rather than inflating a new one.
        return (MediaControlCenteredElementsBinding)bind(component, view, R.layout.media_control_centered_elements);
    }
}

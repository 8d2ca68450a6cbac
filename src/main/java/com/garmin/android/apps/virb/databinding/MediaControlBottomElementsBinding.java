/*
 * Declares the bottom playback controls of media_control_bottom_elements as public fields,
 * including time labels, a seek bar, exit and recenter buttons and a loading view, together with a
 * VideoPlaybackVMHolder variable. Subclasses supply the views through the constructor and
 * implement setVm. The static inflate and bind methods create or attach a binding for that layout,
 * using the default component unless one is given.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.media.VideoPlaybackVMHolder;

public abstract class MediaControlBottomElementsBinding extends ViewDataBinding {
    @NonNull
    public final TextView currentTime;
    @NonNull
    public final TextView durationTime;
    @NonNull
    public final ImageView exitCardboardButton;
    @NonNull
    public final LinearLayout loadingGaugesView;
    @NonNull
    public final SeekBar mediaMovieSeek;
    @NonNull
    public final ImageView recenterButton;
    @NonNull
    public final RelativeLayout seekControls;
    @NonNull
    public final View seekGradient;
    /**
     * Set by the subclass's setVm; getVm returns it as is, so it is null until a holder is set.
     */
    protected VideoPlaybackVMHolder mVm;

    protected MediaControlBottomElementsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView currentTime, TextView durationTime,
            ImageView exitCardboardButton, LinearLayout loadingGaugesView, SeekBar mediaMovieSeek,
            ImageView recenterButton, RelativeLayout seekControls, View seekGradient) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentTime = currentTime;
        this.durationTime = durationTime;
        this.exitCardboardButton = exitCardboardButton;
        this.loadingGaugesView = loadingGaugesView;
        this.mediaMovieSeek = mediaMovieSeek;
        this.recenterButton = recenterButton;
        this.seekControls = seekControls;
        this.seekGradient = seekGradient;
    }

    /**
     * Each concrete subclass decides how the holder is stored and observed.
     */
    public abstract void setVm(@Nullable VideoPlaybackVMHolder Vm);

    @Nullable
    public VideoPlaybackVMHolder getVm() {
        return mVm;
    }

    @NonNull
    public static MediaControlBottomElementsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the result is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MediaControlBottomElementsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.media_control_bottom_elements into a binding of this type.
        return ViewDataBinding.<MediaControlBottomElementsBinding>inflateInternal(inflater, R.layout.media_control_bottom_elements, root, attachToRoot, component);
    }

    @NonNull
    public static MediaControlBottomElementsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MediaControlBottomElementsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attaching, layout params from a container are not applied.
        return ViewDataBinding.<MediaControlBottomElementsBinding>inflateInternal(inflater, R.layout.media_control_bottom_elements, null, false, component);
    }

    public static MediaControlBottomElementsBinding bind(@NonNull View view) {
        // Forwards to the two-argument form with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MediaControlBottomElementsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from media_control_bottom_elements.
        return (MediaControlBottomElementsBinding)bind(component, view, R.layout.media_control_bottom_elements);
    }
}

/*
 * Declares the view fields and the holder slot for a live broadcast stream HUD layout, plus static
 * factories that inflate or bind that layout. A concrete subclass fills the fields through the
 * constructor and implements setVmHolder, which stores a LiveBroadcastStreamHUDVMHolder in
 * mVmHolder. The factories without a component argument delegate to their component-taking
 * overloads using the default component, and they return the binding cast to this type.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.livebroadcast.LiveBroadcastStreamHUDVMHolder;

/**
 * Holds references to the status, timer, share, stop and instruction views, so callers can reach
 * them without looking views up by id.
 */
public abstract class FragmentLiveBroadcastStreamHudBinding extends ViewDataBinding {
    @NonNull
    public final View broadcastStatusBar;
    @NonNull
    public final TextView liveIndicator;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final TextView panelInstructionOne;
    @NonNull
    public final TextView panelInstructionTwo;
    @NonNull
    public final ImageView serviceProviderIcon;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final View statusBarBottomSpacer;
    @NonNull
    public final TextView statusLabel;
    @NonNull
    public final TextView stopBroadcastButton;
    @NonNull
    public final TextView timeDisplayLabel;
    /**
     * Set by the subclass's setVmHolder; getVmHolder returns whatever was stored last, which may
     * be null.
     */
    protected LiveBroadcastStreamHUDVMHolder mVmHolder;

    /**
     * Passes the local field count to the base class, which sizes its per-field observer tracking
     * from it. The view arguments are stored as-is.
     */
    protected FragmentLiveBroadcastStreamHudBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View broadcastStatusBar, TextView liveIndicator, ProgressBar loadingProgress, TextView panelInstructionOne
        , TextView panelInstructionTwo, ImageView serviceProviderIcon, ImageView shareButton, View statusBarBottomSpacer
        , TextView statusLabel, TextView stopBroadcastButton, TextView timeDisplayLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.broadcastStatusBar = broadcastStatusBar;
        this.liveIndicator = liveIndicator;
        this.loadingProgress = loadingProgress;
        this.panelInstructionOne = panelInstructionOne;
        this.panelInstructionTwo = panelInstructionTwo;
        this.serviceProviderIcon = serviceProviderIcon;
        this.shareButton = shareButton;
        this.statusBarBottomSpacer = statusBarBottomSpacer;
        this.statusLabel = statusLabel;
        this.stopBroadcastButton = stopBroadcastButton;
        this.timeDisplayLabel = timeDisplayLabel;
    }

    /**
     * A subclass implements this to store the holder and schedule a rebind of the views.
     */
    public abstract void setVmHolder(@Nullable LiveBroadcastStreamHUDVMHolder VmHolder);

    @Nullable
    public LiveBroadcastStreamHUDVMHolder getVmHolder() {
        return mVmHolder;
    }

    @NonNull
    public static FragmentLiveBroadcastStreamHudBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, so custom adapters installed there apply to this binding.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLiveBroadcastStreamHudBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return (FragmentLiveBroadcastStreamHudBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_broadcast_stream_hud, null, false, component);
    }

    @NonNull
    public static FragmentLiveBroadcastStreamHudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLiveBroadcastStreamHudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true, the root is added to the given parent as it is inflated.
        return (FragmentLiveBroadcastStreamHudBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_broadcast_stream_hud, root, attachToParent, component);
    }

    @NonNull
    public static FragmentLiveBroadcastStreamHudBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLiveBroadcastStreamHudBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout; the cast fails if the binding found for
        // the view is of another type.
        return (FragmentLiveBroadcastStreamHudBinding) ViewDataBinding.bind(component, view, R.layout.fragment_live_broadcast_stream_hud);
    }
}

package com.garmin.android.apps.virb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.widget.LoginButton;
import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.livebroadcast.LiveBroadcastHUDVMHolder;
import com.google.android.gms.common.SignInButton;

/**
 * Layout binding for fragment_live_broadcast_hud. The view fields are final and assigned once in
 * the constructor. The LiveBroadcastHUDVMHolder is read through getVmHolder and set by the
 * concrete class.
 */
public abstract class FragmentLiveBroadcastHudBinding extends ViewDataBinding {

    public final TextView broadcastCameraHotspotMessage;
    public final ImageView broadcastDeviceImage;
    public final View broadcastHotspotInfoPanel;
    public final TextView broadcastHotspotNamepwdMessage;
    public final TextView broadcastHotspotPhoneMessage;
    public final View broadcastInfoPanel;
    public final RecyclerView broadcastSettingsList;
    public final TextView broadcastSignInMessage;
    public final TextView broadcastStreamMessage;
    public final View buttonSpacer;
    /**
     * Together with googleSignInButton, this ties the layout to the Facebook login widget and the
     * Google Play services sign-in button. Both libraries must be present for these types to load.
     */
    public final LoginButton facebookLoginButton;
    public final FrameLayout facebookTab;
    public final SignInButton googleSignInButton;
    public final View hotspotPanelSpacer;
    public final View hotspotSpacer;
    public final View infoPanelSpacer;
    public final TextView requirementsMessage;
    public final TextView titleLabel;
    public final FrameLayout youtubeTab;
    @Nullable
    protected LiveBroadcastHUDVMHolder mVmHolder;

    /**
     * Views are passed by position, not by name. The concrete class must supply them in exactly
     * this order, and many share a type, so a swap still compiles.
     */
    protected FragmentLiveBroadcastHudBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView broadcastCameraHotspotMessage
        , ImageView broadcastDeviceImage
        , View broadcastHotspotInfoPanel
        , TextView broadcastHotspotNamepwdMessage
        , TextView broadcastHotspotPhoneMessage
        , View broadcastInfoPanel
        , RecyclerView broadcastSettingsList
        , TextView broadcastSignInMessage
        , TextView broadcastStreamMessage
        , View buttonSpacer
        , LoginButton facebookLoginButton
        , FrameLayout facebookTab
        , SignInButton googleSignInButton
        , View hotspotPanelSpacer
        , View hotspotSpacer
        , View infoPanelSpacer
        , TextView requirementsMessage
        , TextView titleLabel
        , FrameLayout youtubeTab
    ) {
        // _localFieldCount is the number of observable fields that the concrete class registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.broadcastCameraHotspotMessage = broadcastCameraHotspotMessage;
        this.broadcastDeviceImage = broadcastDeviceImage;
        this.broadcastHotspotInfoPanel = broadcastHotspotInfoPanel;
        this.broadcastHotspotNamepwdMessage = broadcastHotspotNamepwdMessage;
        this.broadcastHotspotPhoneMessage = broadcastHotspotPhoneMessage;
        this.broadcastInfoPanel = broadcastInfoPanel;
        this.broadcastSettingsList = broadcastSettingsList;
        this.broadcastSignInMessage = broadcastSignInMessage;
        this.broadcastStreamMessage = broadcastStreamMessage;
        this.buttonSpacer = buttonSpacer;
        this.facebookLoginButton = facebookLoginButton;
        this.facebookTab = facebookTab;
        this.googleSignInButton = googleSignInButton;
        this.hotspotPanelSpacer = hotspotPanelSpacer;
        this.hotspotSpacer = hotspotSpacer;
        this.infoPanelSpacer = infoPanelSpacer;
        this.requirementsMessage = requirementsMessage;
        this.titleLabel = titleLabel;
        this.youtubeTab = youtubeTab;
    }

    /**
     * This method lets clients access the specified `LiveBroadcastHUDVMHolder`
     * variable from your layout.
     *
     * @return The {@link com.garmin.android.apps.virb.livebroadcast.LiveBroadcastHUDVMHolder} variable from the layout or NULL if not specified.
     */
    @Nullable
    public LiveBroadcastHUDVMHolder getVmHolder() {
        // Null until setVmHolder is called with a holder.
        return mVmHolder;
    }

    /**
     * Inflates `fragment_live_broadcast_hud` and binds it with the default binding component.
     *
     * @param inflater Must not be NULL, this is used to inflate the layout.
     * @param container The parent view, can be NULL.
     * @param attachToParent Whether the inflated view is attached to container.
     * @return A viewable FragmentLiveBroadcastHudBinding object.
     */
    public static FragmentLiveBroadcastHudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // Delegates with the default binding component.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates `fragment_live_broadcast_hud` and binds it with the given binding component.
     *
     * @param inflater Must not be NULL, this is used to inflate the layout.
     * @param container The parent view, can be NULL.
     * @param attachToParent Whether the inflated view is attached to container.
     *
     * @param component The binding component to use, may be NULL.
     * @return A viewable FragmentLiveBroadcastHudBinding object.
     */
    @Deprecated
    public static FragmentLiveBroadcastHudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        // With a null container, attachToParent has no effect and the view stays detached.
        return ViewDataBinding.<FragmentLiveBroadcastHudBinding>inflateInternal(inflater, R.layout.fragment_live_broadcast_hud, container, attachToParent, component);
    }
    /**
     * Inflates `fragment_live_broadcast_hud` without a parent, using the default binding component.
     *
     * @param inflater Must not be NULL, this is used to inflate the layout.
     * @return A viewable FragmentLiveBroadcastHudBinding obj.
     */
    public static FragmentLiveBroadcastHudBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates `fragment_live_broadcast_hud` without a parent, using the given binding component.
     *
     * @param inflater Must not be NULL, this is used to inflate the layout.
     *
     * @param component The binding component to use, may be NULL.
     * @return A viewable FragmentLiveBroadcastHudBinding obj.
     */
    @Deprecated
    public static FragmentLiveBroadcastHudBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, layout parameters on the layout's root are not applied until the
        // caller adds the view somewhere.
        return ViewDataBinding.<FragmentLiveBroadcastHudBinding>inflateInternal(inflater, R.layout.fragment_live_broadcast_hud, null, false, component);
    }
    /**
     * Binds an already inflated `fragment_live_broadcast_hud` view using the default binding component.
     *
     * @param view Mandatory, not null, the root view of the layout.
     * @return A viewable FragmentLiveBroadcastHudBinding obj.
     */
    public static FragmentLiveBroadcastHudBinding bind(@NonNull View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated `fragment_live_broadcast_hud` view using the given binding component.
     *
     * @param view Mandatory, not null, the root view of the layout.
     * @param component The binding component to use, may be NULL.
     *
     * @return A viewable FragmentLiveBroadcastHudBinding object.
     */
    @Deprecated
    public static FragmentLiveBroadcastHudBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an already inflated fragment_live_broadcast_hud layout,
        // because the result is cast to this type.
        return (FragmentLiveBroadcastHudBinding)bind(component, view, com.garmin.android.apps.virb.R.layout.fragment_live_broadcast_hud);
    }
    /**
     * Sets the `LiveBroadcastHUDVMHolder` variable of the layout.
     *
     * @param vmHolder the variable of type LiveBroadcastHUDVMHolder
     */
    public abstract void setVmHolder(@Nullable LiveBroadcastHUDVMHolder vmHolder);
}

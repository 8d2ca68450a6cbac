/*
 * Declares the typed binding for the wifi_configuration_configured layout. It holds a
 * WifiConfigurationConfiguredItem and a WifiConfigurationCallbackIntf, and a subclass must supply
 * the setters for both. Its static inflate and bind entry points all reach ViewDataBinding with
 * that one layout id. Callers inflate or bind first, then set the item and callback; the getters
 * return whatever was last stored.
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
import com.garmin.android.apps.virb.wifi.WifiConfigurationCallbackIntf;
import com.garmin.android.apps.virb.wifi.model.WifiConfigurationConfiguredItem;

public abstract class WifiConfigurationConfiguredBinding extends ViewDataBinding {

    /**
     * Item whose data the row shows; it stays null until a subclass setter stores one.
     */
    protected WifiConfigurationConfiguredItem mWifiConfigBackingClass;

    /**
     * Receiver for row clicks; while it is null, clicks go nowhere.
     */
    protected WifiConfigurationCallbackIntf mCallback;

    /**
     * _localFieldCount is how many observable slots the base class tracks for this binding.
     */
    protected WifiConfigurationConfiguredBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setWifiConfigBackingClass(@Nullable WifiConfigurationConfiguredItem wifiConfigBackingClass);

    @Nullable
    public WifiConfigurationConfiguredItem getWifiConfigBackingClass() {
        return mWifiConfigBackingClass;
    }

    public abstract void setCallback(@Nullable WifiConfigurationCallbackIntf callback);

    @Nullable
    public WifiConfigurationCallbackIntf getCallback() {
        return mCallback;
    }

    @NonNull
    public static WifiConfigurationConfiguredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component so that the four-argument overload does the
        // actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WifiConfigurationConfiguredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (WifiConfigurationConfiguredBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wifi_configuration_configured, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WifiConfigurationConfiguredBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WifiConfigurationConfiguredBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false builds the view detached, so it gets no layout
        // params from a parent.
        return (WifiConfigurationConfiguredBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wifi_configuration_configured, null, false, bindingComponent);
    }
    public static WifiConfigurationConfiguredBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from wifi_configuration_configured,
        // using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WifiConfigurationConfiguredBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (WifiConfigurationConfiguredBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.wifi_configuration_configured);
    }
}

/*
 * Declares the typed binding for the wifi_configuration_scanned layout, keeping a
 * WifiConfigurationScannedItem and a WifiConfigurationCallbackIntf whose setters a subclass must
 * implement. The static inflate and bind overloads all end in ViewDataBinding with this layout id.
 * A caller gets the binding from one of them, then sets the item and callback, which the getters
 * return as last stored.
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
import com.garmin.android.apps.virb.wifi.model.WifiConfigurationScannedItem;

public abstract class WifiConfigurationScannedBinding extends ViewDataBinding {

    /**
     * Scanned item the view presents; null until a subclass setter assigns one.
     */
    protected WifiConfigurationScannedItem mWifiConfigBackingClass;

    /**
     * Receiver for clicks on the scanned row; while it is null, clicks are not delivered.
     */
    protected WifiConfigurationCallbackIntf mCallback;

    /**
     * _localFieldCount gives the base class the number of observable slots to track.
     */
    protected WifiConfigurationScannedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setWifiConfigBackingClass(@Nullable WifiConfigurationScannedItem wifiConfigBackingClass);

    @Nullable
    public WifiConfigurationScannedItem getWifiConfigBackingClass() {
        return mWifiConfigBackingClass;
    }

    public abstract void setCallback(@Nullable WifiConfigurationCallbackIntf callback);

    @Nullable
    public WifiConfigurationCallbackIntf getCallback() {
        return mCallback;
    }

    @NonNull
    public static WifiConfigurationScannedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and hands off to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WifiConfigurationScannedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (WifiConfigurationScannedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wifi_configuration_scanned, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WifiConfigurationScannedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WifiConfigurationScannedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attach, the inflated view stands alone and has no parent layout
        // params applied.
        return (WifiConfigurationScannedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wifi_configuration_scanned, null, false, bindingComponent);
    }
    public static WifiConfigurationScannedBinding bind(@NonNull View view) {
        // Yields the binding for a view already inflated from wifi_configuration_scanned, using
        // the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WifiConfigurationScannedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (WifiConfigurationScannedBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.wifi_configuration_scanned);
    }
}

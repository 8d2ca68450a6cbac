/*
 * Declares the typed binding for the wifi_configuration_item layout, carrying a
 * WifiConfigurationItem and a WifiConfigurationCallbackIntf whose setters a subclass provides. All
 * static inflate and bind overloads reach ViewDataBinding with this layout id. The binding is
 * obtained first, then the item and callback are set, and the getters hand back the stored values.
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
import com.garmin.android.apps.virb.wifi.model.WifiConfigurationItem;

public abstract class WifiConfigurationItemBinding extends ViewDataBinding {

    /**
     * Item the row displays; null until a subclass setter stores one.
     */
    protected WifiConfigurationItem mWifiConfigBackingClass;

    /**
     * Receiver for row clicks; while it is null, clicks are dropped.
     */
    protected WifiConfigurationCallbackIntf mCallback;

    /**
     * _localFieldCount is the number of observable slots the base class keeps.
     */
    protected WifiConfigurationItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setWifiConfigBackingClass(@Nullable WifiConfigurationItem wifiConfigBackingClass);

    @Nullable
    public WifiConfigurationItem getWifiConfigBackingClass() {
        return mWifiConfigBackingClass;
    }

    public abstract void setCallback(@Nullable WifiConfigurationCallbackIntf callback);

    @Nullable
    public WifiConfigurationCallbackIntf getCallback() {
        return mCallback;
    }

    @NonNull
    public static WifiConfigurationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WifiConfigurationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (WifiConfigurationItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wifi_configuration_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WifiConfigurationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WifiConfigurationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach: the view is built detached and receives no parent layout
        // params.
        return (WifiConfigurationItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wifi_configuration_item, null, false, bindingComponent);
    }
    public static WifiConfigurationItemBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from wifi_configuration_item, with the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WifiConfigurationItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (WifiConfigurationItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.wifi_configuration_item);
    }
}

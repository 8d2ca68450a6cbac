/*
 * Declares the typed binding for the wifi_configuration_header layout, holding a
 * WifiConfigurationHeaderItem and a WifiConfigurationCallbackIntf whose setters a subclass
 * implements. Every static inflate and bind overload ends in ViewDataBinding with this layout id.
 * Code first obtains the binding through one of them and then sets the item and callback, which
 * the getters return unchanged.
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
import com.garmin.android.apps.virb.wifi.model.WifiConfigurationHeaderItem;

public abstract class WifiConfigurationHeaderBinding extends ViewDataBinding {

    /**
     * Header item shown by the view; null until a subclass setter stores one.
     */
    protected WifiConfigurationHeaderItem mWifiConfigBackingClass;

    /**
     * Receiver for header clicks; while it is null, clicks are not passed on.
     */
    protected WifiConfigurationCallbackIntf mCallback;

    /**
     * _localFieldCount tells the base class how many observable slots to track.
     */
    protected WifiConfigurationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setWifiConfigBackingClass(@Nullable WifiConfigurationHeaderItem wifiConfigBackingClass);

    @Nullable
    public WifiConfigurationHeaderItem getWifiConfigBackingClass() {
        return mWifiConfigBackingClass;
    }

    public abstract void setCallback(@Nullable WifiConfigurationCallbackIntf callback);

    @Nullable
    public WifiConfigurationCallbackIntf getCallback() {
        return mCallback;
    }

    @NonNull
    public static WifiConfigurationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component, so the four-argument overload performs the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WifiConfigurationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (WifiConfigurationHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wifi_configuration_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WifiConfigurationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WifiConfigurationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the new view is detached and gets no parent
        // layout params.
        return (WifiConfigurationHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wifi_configuration_header, null, false, bindingComponent);
    }
    public static WifiConfigurationHeaderBinding bind(@NonNull View view) {
        // Gives the binding for a view already inflated from wifi_configuration_header, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WifiConfigurationHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (WifiConfigurationHeaderBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.wifi_configuration_header);
    }
}

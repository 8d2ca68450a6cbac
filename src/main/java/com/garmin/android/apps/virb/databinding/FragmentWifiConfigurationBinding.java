/*
 * Exposes the two views of the fragment_wifi_configuration layout, a RecyclerView list and an add
 * button, and offers static factories that inflate that layout or bind an existing view to it.
 * Each factory without a component argument forwards to its sibling with
 * DataBindingUtil.getDefaultComponent(), and the component variants pass the layout id to
 * ViewDataBinding.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.virb.R;

/**
 * Holds no variables, so the base class's observed-field machinery has nothing to track.
 */
public abstract class FragmentWifiConfigurationBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView settingsList;
    @NonNull
    public final Button wifiConfigurationAddNewButton;

    /**
     * The caller supplies views it has already located; they are stored as given.
     */
    protected FragmentWifiConfigurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView settingsList, Button wifiConfigurationAddNewButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingsList = settingsList;
        this.wifiConfigurationAddNewButton = wifiConfigurationAddNewButton;
    }

    /**
     * Forwards to the four-argument form with the default component; attachToRoot decides whether
     * the inflated view is added to root.
     */
    @NonNull
    public static FragmentWifiConfigurationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWifiConfigurationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_wifi_configuration and returns the binding created for it.
        return ViewDataBinding.<FragmentWifiConfigurationBinding>inflateInternal(inflater, R.layout.fragment_wifi_configuration, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWifiConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWifiConfigurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so layout params from a parent are not
        // applied.
        return ViewDataBinding.<FragmentWifiConfigurationBinding>inflateInternal(inflater, R.layout.fragment_wifi_configuration, null, false, component);
    }

    public static FragmentWifiConfigurationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWifiConfigurationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds an already inflated view and casts the result; the view must come from
        // fragment_wifi_configuration for the cast to hold.
        return (FragmentWifiConfigurationBinding)bind(component, view, R.layout.fragment_wifi_configuration);
    }
}

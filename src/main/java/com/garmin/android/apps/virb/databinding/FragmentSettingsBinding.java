/*
 * Gives typed access to the views of the settings fragment layout through the Android data binding
 * library, exposing its one RecyclerView as a public field. The static factories either inflate
 * that layout or bind to a view that is already inflated. Each short overload passes the default
 * binding component to a deprecated overload that takes one explicitly, and only those overloads
 * name the layout resource. The concrete subclass supplies the view lookup and the rebind logic.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.virb.R;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView settingsList;

    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView settingsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingsList = settingsList;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, so the layout id and the inflation call live in one
        // place.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // This form has no parent, so the layout is inflated detached and the caller must attach
        // the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the root's XML layout params are not
        // resolved against a parent.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
    }

    public static FragmentSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout; the cast is needed
        // because the base method returns a plain ViewDataBinding.
        return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
    }
}

/*
 * Gives typed access to the shooting mode fragment layout: two RecyclerViews, a table container,
 * the title text and an underline view, together with the bindable ShootingModeVMHolder that
 * drives them. The setter is abstract, and the concrete subclass stores the holder, observes it
 * and schedules a rebind. getVmHolder only returns the last holder stored. The inflate and bind
 * factories follow the same pattern as the settings binding: short overloads route through
 * deprecated ones that name the layout resource and take an explicit binding component.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.camera.ShootingModeVMHolder;

public abstract class FragmentShootingModeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView modeList;
    @NonNull
    public final RecyclerView modeSettingList;
    @NonNull
    public final LinearLayout shootingModeTable;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View underline;

    @Bindable
    protected ShootingModeVMHolder mVmHolder;

    protected FragmentShootingModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView modeList, RecyclerView modeSettingList, LinearLayout shootingModeTable,
            TextView titleText, View underline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.modeList = modeList;
        this.modeSettingList = modeSettingList;
        this.shootingModeTable = shootingModeTable;
        this.titleText = titleText;
        this.underline = underline;
    }

    /**
     * The subclass's setVmHolder also registers for the holder's property changes and requests a
     * rebind, so the views follow the holder and not just the stored field.
     */
    public abstract void setVmHolder(@Nullable ShootingModeVMHolder vmHolder);

    @Nullable
    public ShootingModeVMHolder getVmHolder() {
        // Returns whatever was last passed to setVmHolder, which may be null before the first
        // call.
        return mVmHolder;
    }

    @NonNull
    public static FragmentShootingModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and defers to the overload that names
        // R.layout.fragment_shooting_mode.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShootingModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentShootingModeBinding>inflateInternal(inflater,
                R.layout.fragment_shooting_mode, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentShootingModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShootingModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // There is no parent here, so the returned root view is detached and must be added by the
        // caller.
        return ViewDataBinding.<FragmentShootingModeBinding>inflateInternal(inflater,
                R.layout.fragment_shooting_mode, null, false, component);
    }

    public static FragmentShootingModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShootingModeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from the shooting mode layout; the cast narrows the
        // base ViewDataBinding result.
        return (FragmentShootingModeBinding)bind(component, view, R.layout.fragment_shooting_mode);
    }
}

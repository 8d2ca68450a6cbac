/*
 * Declares the binding for the pro_setting_option_item layout. It holds the option item and
 * callback variables and the toggle text view. Its static inflate and bind factories produce an
 * instance for that layout through the data binding library. The setters are abstract, so the
 * concrete subclass decides how a new value marks views for a rebind, while the getters just
 * return the stored fields.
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
import com.garmin.android.apps.virb.camera.settings.ProSettingOptionCallbackIntf;
import com.garmin.android.apps.virb.camera.settings.model.ProSettingsOptionItem;
import com.garmin.android.apps.virb.widget.ToggleTextView;

/**
 * Subclasses must implement both setters; callers reach the view through the public field.
 */
public abstract class ProSettingOptionItemBinding extends ViewDataBinding {

    // variables
    @Nullable
    protected ProSettingsOptionItem mBackingClass;
    @Nullable
    protected ProSettingOptionCallbackIntf mCallback;
    // views
    @NonNull
    public final ToggleTextView tTextView;

    /**
     * localFieldCount is forwarded to ViewDataBinding and sets how many observable slots the
     * subclass can register.
     */
    protected ProSettingOptionItemBinding(Object bindingComponent, View root, int localFieldCount
        , ToggleTextView tTextView) {
        super(bindingComponent, root, localFieldCount);
        this.tTextView = tTextView;
    }
    /**
     * getBackingClass returns only what the implementation stored in mBackingClass.
     */
    public abstract void setBackingClass(@Nullable ProSettingsOptionItem BackingClass);
    @Nullable
    public ProSettingsOptionItem getBackingClass() {
        return mBackingClass;
    }
    public abstract void setCallback(@Nullable ProSettingOptionCallbackIntf Callback);
    @Nullable
    public ProSettingOptionCallbackIntf getCallback() {
        return mCallback;
    }
    @NonNull
    public static ProSettingOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProSettingOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // parent and attachToRoot behave as in LayoutInflater.inflate; the result is cast to this
        // type.
        return (ProSettingOptionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pro_setting_option_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProSettingOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProSettingOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // itself.
        return (ProSettingOptionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pro_setting_option_item, null, false, bindingComponent);
    }
    @NonNull
    public static ProSettingOptionItemBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProSettingOptionItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ProSettingOptionItemBinding)bind(bindingComponent, view, R.layout.pro_setting_option_item);
    }
}

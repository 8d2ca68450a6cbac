/*
 * Binds a toggle settings row to a SettingsToggle model and an action callback. The row is a root
 * LinearLayout, a FrameLayout with the settings_text_description include, and a CheckBox. Setters
 * and model property events set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings reads only the getters covered by the taken bits. It sets the title and
 * description on the child binding, and sets the CheckBox's checked state and button tint from
 * settingIsEnabled. A click on the root layout hands the current model to the callback, if
 * present.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.apps.virb.R;

public class SettingsToggleBindingImpl extends SettingsToggleBinding implements com.garmin.android.apps.virb.generated.callback.OnClickListener.Listener {

    /**
     * The include under slot 1 is settings_text_description, and its binding occupies slot 3 of
     * the four slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"settings_text_description"},
            new int[] {3},
            new int[] {com.garmin.android.apps.virb.R.layout.settings_text_description});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final com.garmin.android.apps.virb.databinding.SettingsTextDescriptionBinding mboundView11;
    /**
     * Shows settingIsEnabled as its checked state and takes an accent or gray button tint to
     * match.
     */
    @NonNull
    private final android.widget.CheckBox mboundView2;
    /**
     * Created once and set on the root view only during the initial binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;

    public SettingsToggleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots are positional: 0 the LinearLayout, 1 the FrameLayout, 2 the CheckBox, 3 the
        // include's binding. The private constructor casts in this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingsToggleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, for the model registered by setBackingClass.
        super(bindingComponent, root, 1
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.garmin.android.apps.virb.databinding.SettingsTextDescriptionBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 1);
        // Comes after all fields are set, since it reaches into mboundView11 and queues a pass
        // over every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 alone, which lies inside every executeBindings mask, so the next
                // pass re-reads all getters, recomputes the tint and reattaches the listener.
                mDirtyFlags = 0x20L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding has dirty bits or the include still has unapplied
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 251 goes to setCallback and 372 to setBackingClass. Other ids return false. A
        // wrong-typed value for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (251 == variableId) {
            setCallback((com.garmin.android.apps.virb.camera.settings.SettingsActionCallbackIntf) variable);
        }
        else if (372 == variableId) {
            setBackingClass((com.garmin.android.apps.virb.camera.settings.model.SettingsToggle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.garmin.android.apps.virb.camera.settings.SettingsActionCallbackIntf Callback) {
        // Bit 0x2 is outside every data mask, so a new callback causes no re-reads; the click path
        // reads mCallback when the click happens.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    @Override
    public void setBackingClass(@Nullable com.garmin.android.apps.virb.camera.settings.model.SettingsToggle BackingClass) {
        // Re-points the slot 0 observer at the new model, or clears it for null, so the model's
        // property events come back through onFieldChange.
        updateRegistration(0, BackingClass);
        this.mBackingClass = BackingClass;
        synchronized(this) {
            // 0x1 is in all three masks, so a new model refreshes the title, description, checked
            // state and tint.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(372);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include follows the same lifecycle owner as this binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the model, is observed; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBackingClass((com.garmin.android.apps.virb.camera.settings.model.SettingsToggle) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackingClass(com.garmin.android.apps.virb.camera.settings.model.SettingsToggle BackingClass, int fieldId) {
        // Id 0 (whole object) sets 0x1; 455 sets 0x4 (title, mask 0x25); 130 sets 0x8
        // (description, mask 0x29); 349 sets 0x10, which drives the checked state and tint (mask
        // 0x31). Unlisted ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 455) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 349) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags atomically, so a property event during the pass gets its
            // own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garmin.android.apps.virb.camera.settings.SettingsActionCallbackIntf callback = mCallback;
        com.garmin.android.apps.virb.camera.settings.model.SettingsToggle backingClass = mBackingClass;
        boolean settingIsEnabled = false;
        java.lang.String settingDescription = null;
        int buttonTintColor = 0;
        java.lang.String settingTitle = null;

        if ((dirtyFlags & 0x3dL) != 0) {

            // The enabled state and tint are computed only under 0x31, the same mask that applies
            // them below. When this mask is clear, the zero tint default is never used.
            if((dirtyFlags & 0x31L) != 0) {
                // read backingClass.settingIsEnabled
                if (backingClass != null) {
                    settingIsEnabled = backingClass.getSettingIsEnabled();
                }
                // Example: settingIsEnabled true gives the med_accent color. False, or a null
                // model that leaves the default false, gives gray_4 and an unchecked box.
                if(settingIsEnabled) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // accent tint when enabled, gray otherwise
                buttonTintColor = (settingIsEnabled) ? (getColorFromResource(mboundView2, R.color.med_accent)) : (getColorFromResource(mboundView2, R.color.gray_4));
            }

                // read backingClass.settingDescription
                settingDescription = ((dirtyFlags & 0x29L) != 0) && (backingClass != null) ? backingClass.getSettingDescription() : null;
                // read backingClass.settingTitle
                settingTitle = ((dirtyFlags & 0x25L) != 0) && (backingClass != null) ? backingClass.getSettingTitle() : null;
        }
        // Runs only on the initial binding; the listener object is fixed for the life of this
        // binding.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView11.setSettingTitle(settingTitle);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView11.setSettingDescription(settingDescription);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, settingIsEnabled);
            // CompoundButton.setButtonTintList exists from API 21, so on older platforms only the
            // checked state is applied and the tint is skipped.
            if(getBuildSdkInt() >= 21) {
                this.mboundView2.setButtonTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(buttonTintColor));
            }
        }
        // Applies the include's pending title and description within this same pass.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.garmin.android.apps.virb.camera.settings.SettingsActionCallbackIntf callback = mCallback;
        // backingClass
        com.garmin.android.apps.virb.camera.settings.model.SettingsToggle backingClass = mBackingClass;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            // The model goes to the callback even if null; without a callback the click does
            // nothing.
            callback.onClick(backingClass);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: backingClass
        0x2L: callback
        0x4L: backingClass.settingTitle
        0x8L: backingClass.settingDescription
        0x10L: backingClass.settingIsEnabled
        0x20L: initial binding
        0x40L: backingClass.settingIsEnabled ? @color/med_accent : @color/gray_4 (false branch)
        0x80L: backingClass.settingIsEnabled ? @color/med_accent : @color/gray_4 (true branch)
    flag mapping end*/
}

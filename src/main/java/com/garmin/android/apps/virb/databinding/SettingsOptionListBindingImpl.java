/*
 * Binds a settings row that shows a SettingsOptionList's title, description and current option
 * value, and reports row clicks to a callback. Setters and the item's property notifications mark
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits and reads
 * only the item properties those bits cover. It writes the title and description into the included
 * SettingsTextDescriptionBinding and the option value into a TextView. A single click listener on
 * the root routes to _internalCallbackOnClick, which passes the current item to the current
 * callback.
 */
package com.garmin.android.apps.virb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class SettingsOptionListBindingImpl extends SettingsOptionListBinding implements com.garmin.android.apps.virb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots are declared: the FrameLayout at slot 1 hosts the settings_text_description
        // include, bound at slot 3, and slot 2 is the value TextView.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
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
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public SettingsOptionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four entries match the slots declared in the static block; mapBindings fills them by
        // walking the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingsOptionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, taken by the backing item in setBackingClass.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.garmin.android.apps.virb.databinding.SettingsTextDescriptionBinding) bindings[3];
        // Makes the include part of this binding so it follows this binding's rebinds.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every mask executeBindings tests, so this forces a full
                // reread and a listener attach on the next pass.
                mDirtyFlags = 0x20L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, since executeBindings drives it.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 251 and 372 are the ids these setters announce through notifyPropertyChanged; any other
        // id returns false.
        if (251 == variableId) {
            setCallback((com.garmin.android.apps.virb.camera.settings.SettingsActionCallbackIntf) variable);
        }
        else if (372 == variableId) {
            setBackingClass((com.garmin.android.apps.virb.camera.settings.model.SettingsOptionList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.garmin.android.apps.virb.camera.settings.SettingsActionCallbackIntf Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // 0x2 is in no mask of executeBindings, so swapping the callback repaints nothing;
            // clicks pick up the new value when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    public void setBackingClass(@Nullable com.garmin.android.apps.virb.camera.settings.model.SettingsOptionList BackingClass) {
        // Registers the item in observable slot 0 so its notifications reach onFieldChange.
        updateRegistration(0, BackingClass);
        this.mBackingClass = BackingClass;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(372);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackingClass((com.garmin.android.apps.virb.camera.settings.model.SettingsOptionList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackingClass(com.garmin.android.apps.virb.camera.settings.model.SettingsOptionList BackingClass, int fieldId) {
        // The item's notifications map to bits: 0 (whole object) to 0x1, which rereads every
        // property; 455 to title (0x4); 130 to description (0x8); and 475 to option value (0x10).
        // For instance, a 475 notification sets 0x10, which passes only the 0x31 mask, so only the
        // value TextView is updated.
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
        else if (fieldId == 475) {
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
            // Swapping the flags out under the lock means bits set while the pass runs wait for
            // the next pass rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String settingTitleBackingClassSettingTitle = null;
        java.lang.String settingDescriptionBackingClassSettingDescription = null;
        java.lang.String backingClassOptionValue = null;
        com.garmin.android.apps.virb.camera.settings.model.SettingsOptionList backingClass = mBackingClass;
        com.garmin.android.apps.virb.camera.settings.SettingsActionCallbackIntf callback = mCallback;

        // 0x3d gathers every bit that needs a property read; a callback-only change (0x2) skips
        // them all.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // A null item leaves all three strings null, so the views receive null text.
                    if (backingClass != null) {
                        // read backingClass.optionValue
                        backingClassOptionValue = backingClass.getOptionValue();
                    }
            }


            if ((dirtyFlags & 0x25L) != 0) {

                    if (backingClass != null) {
                        // read backingClass.settingTitle
                        settingTitleBackingClassSettingTitle = backingClass.getSettingTitle();
                    }
            }


            if ((dirtyFlags & 0x29L) != 0) {

                    if (backingClass != null) {
                        // read backingClass.settingDescription
                        settingDescriptionBackingClassSettingDescription = backingClass.getSettingDescription();
                    }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full invalidation, since the listener object never changes.
            this.mboundView0.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView11.setSettingTitle(settingTitleBackingClassSettingTitle);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView11.setSettingDescription(settingDescriptionBackingClassSettingDescription);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The adapter skips the write when the TextView already shows the same text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, backingClassOptionValue);
        }
        // Flushes the include's bindings in the same pass so the title and description appear
        // together with the value.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback
        com.garmin.android.apps.virb.camera.settings.SettingsActionCallbackIntf callback = mCallback;
        // backingClass
        com.garmin.android.apps.virb.camera.settings.model.SettingsOptionList backingClass = mBackingClass;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // With no callback the click is dropped; a null item is still passed when a callback
        // exists.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            callback.onClick(backingClass);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backingClass
        flag 1 (0x2L): callback
        flag 2 (0x4L): backingClass.settingTitle
        flag 3 (0x8L): backingClass.settingDescription
        flag 4 (0x10L): backingClass.optionValue
        flag 5 (0x20L): null
    flag mapping end*/
}

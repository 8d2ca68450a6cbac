/*
 * Binds a settings row to a SettingsTimeInterval model and an action callback. The row holds a
 * root LinearLayout, a FrameLayout containing the settings_text_description include, and a
 * TextView for the value. Setters and model property events only OR bits into mDirtyFlags under
 * the object's lock and ask for a rebind. executeBindings takes and clears the bits, reads only
 * the getters the bits cover and pushes the title and description into the child binding and the
 * value into the TextView. A click on the root layout passes the current model to the callback
 * when one is set.
 */
package com.garmin.android.apps.virb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.camera.settings.SettingsActionCallbackIntf;
import com.garmin.android.apps.virb.camera.settings.model.SettingsTimeInterval;

public class SettingsTimeIntervalBindingImpl extends SettingsTimeIntervalBinding implements com.garmin.android.apps.virb.generated.callback.OnClickListener.Listener {

    /**
     * One include sits under slot 1, the FrameLayout: the settings_text_description layout, with
     * its binding stored in slot 3 of a four-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"settings_text_description"},
            new int[] {3},
            new int[] {R.layout.settings_text_description});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Child binding for the include; it gets the title and description and is rebound at the end
     * of each pass.
     */
    @NonNull
    private final com.garmin.android.apps.virb.databinding.SettingsTextDescriptionBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Built once in the constructor and set on the root view only during the initial binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;

    public SettingsTimeIntervalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array's positions are fixed: 0 the LinearLayout, 1 the FrameLayout, 2 the TextView,
        // 3 the include's binding. The casts in the private constructor depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingsTimeIntervalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: slot 0, the model that setBackingClass registers.
        super(bindingComponent, root, 1
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.garmin.android.apps.virb.databinding.SettingsTextDescriptionBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 1);
        // Called last because it touches mboundView11 and queues a pass over all the views, which
        // must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, leaving only 0x20. That bit is inside every
                // executeBindings mask, so the next pass reads every getter and sets the click
                // listener again.
                mDirtyFlags = 0x20L;
        }
        // The include tracks its own dirty bits and so is invalidated on its own.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding has any dirty bit, or while the include still has bindings
            // pending.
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
        // Id 251 reaches setCallback and 372 reaches setBackingClass. Other ids give false so the
        // caller can try elsewhere. A value of the wrong type for a known id fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (251 == variableId) {
            setCallback((SettingsActionCallbackIntf) variable);
        }
        else if (372 == variableId) {
            setBackingClass((SettingsTimeInterval) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable SettingsActionCallbackIntf Callback) {
        // Sets bit 0x2, which no data mask covers, so a new callback triggers no re-reads; the
        // click path reads mCallback when the click occurs.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    @Override
    public void setBackingClass(@Nullable SettingsTimeInterval BackingClass) {
        // Moves the property observer in slot 0 from the old model to this one, or removes it for
        // null, so the model's property events reach onFieldChange.
        updateRegistration(0, BackingClass);
        this.mBackingClass = BackingClass;
        synchronized(this) {
            // Every data mask contains 0x1, so a new model brings a full re-read of title,
            // description and value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(372);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as this binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBackingClass((SettingsTimeInterval) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackingClass(SettingsTimeInterval BackingClass, int fieldId) {
        // Property id 0, the whole object, sets 0x1; 455 sets 0x4 for the title (mask 0x25); 130
        // sets 0x8 for the description (mask 0x29); 403 sets 0x10 for the value (mask 0x31). Any
        // other id returns false with the flags unchanged.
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
        else if (fieldId == 403) {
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
            // Snapshot and reset in one locked step; a change arriving mid-pass sets new bits and
            // schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsActionCallbackIntf callback = mCallback;
        SettingsTimeInterval backingClass = mBackingClass;
        String settingValue = null;
        String settingDescription = null;
        String settingTitle = null;

        // 0x3d joins the three text masks. Example: an event for property 130 alone gives flags
        // 0x8, so only 0x29 matches and only the description is read and set. With a null model,
        // every matching text becomes null.
        if ((dirtyFlags & 0x3dL) != 0) {



                // read backingClass.settingValue
                settingValue = ((dirtyFlags & 0x31L) != 0) && (backingClass != null) ? backingClass.getSettingValue() : null;
                // read backingClass.settingDescription
                settingDescription = ((dirtyFlags & 0x29L) != 0) && (backingClass != null) ? backingClass.getSettingDescription() : null;
                // read backingClass.settingTitle
                settingTitle = ((dirtyFlags & 0x25L) != 0) && (backingClass != null) ? backingClass.getSettingTitle() : null;
        }
        // Only the initial binding attaches the listener; the listener object never changes
        // afterward.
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

            TextViewBindingAdapter.setText(this.mboundView2, settingValue);
        }
        // Flushes the include's pending work inside this pass, so its title and description appear
        // together with the value.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        SettingsActionCallbackIntf callback = mCallback;
        // backingClass
        SettingsTimeInterval backingClass = mBackingClass;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            // Passes the model even if it is null; with no callback, the click is ignored.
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
        0x10L: backingClass.settingValue
        0x20L: initial binding
    flag mapping end*/
}

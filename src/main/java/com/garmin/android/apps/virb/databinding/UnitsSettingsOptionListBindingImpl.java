/*
 * Shows a units setting row. It puts the item's title into an included settings_text_description
 * binding and its current value into a TextView, and sends clicks on the root layout to the
 * callback with the item. The setters and the item's notifications record changes as bits in
 * mDirtyFlags and request a rebind; executeBindings consumes the bits and re-reads only what their
 * masks select. Bit 0x1 means a new or wholly changed item, 0x2 the callback, 0x4 and 0x8 single
 * item fields, and 0x10 a full invalidation.
 */
package com.garmin.android.apps.virb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.BR;
import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.generated.callback.OnClickListener;

public class UnitsSettingsOptionListBindingImpl extends UnitsSettingsOptionListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots; the include sits inside the view in slot 1, and its binding is
        // stored in slot 3.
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
    @Nullable
    private final com.garmin.android.apps.virb.databinding.SettingsTextDescriptionBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UnitsSettingsOptionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the four slots that the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UnitsSettingsOptionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observed slot is reserved for the item set by setBackingClass.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.garmin.android.apps.virb.databinding.SettingsTextDescriptionBinding) bindings[3];
        // Registers the included binding as a child so its updates run through this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root so that bind() on this view returns this binding.
        setRootTag(root);
        // listeners
        mCallback22 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x10, which every mask includes, so the first pass attaches the
        // listener and fills all texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Invalidates the included binding as well, since it tracks its own flags.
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
        // Pending if either this binding or the included one still has unapplied changes.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a wrongly typed value throws ClassCastException at the cast.
        if (251 == variableId) {
            setCallback((com.garmin.android.apps.virb.camera.settings.SettingsActionCallbackIntf) variable);
        }
        else if (372 == variableId) {
            setBackingClass((com.garmin.android.apps.virb.camera.settings.model.UnitsSettingsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.garmin.android.apps.virb.camera.settings.SettingsActionCallbackIntf Callback) {
        // Bit 0x2 is in none of the masks in executeBindings, since the click handler reads
        // mCallback when it fires.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    public void setBackingClass(@Nullable com.garmin.android.apps.virb.camera.settings.model.UnitsSettingsItem BackingClass) {
        // Switches observation in slot 0 to the new item; null just drops the old one.
        updateRegistration(0, BackingClass);
        this.mBackingClass = BackingClass;
        synchronized(this) {
            // Bit 0x1 is in both getter masks, so the title and the current value are re-read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(372);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; other ids return false and do not rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBackingClass((com.garmin.android.apps.virb.camera.settings.model.UnitsSettingsItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackingClass(com.garmin.android.apps.virb.camera.settings.model.UnitsSettingsItem BackingClass, int fieldId) {
        // Returning true requests a rebind. A change to all properties sets 0x1; id 455 sets 0x4,
        // read by the title mask 0x15; id 60 sets 0x8, read by the current value mask 0x19. Any
        // other id is ignored.
        if (fieldId == BR._all) {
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
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps changes made during binding for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String backingClassCurrentValue = null;
        java.lang.String settingTitleBackingClassGetSettingTitle = null;
        com.garmin.android.apps.virb.camera.settings.SettingsActionCallbackIntf callback = mCallback;
        com.garmin.android.apps.virb.camera.settings.model.UnitsSettingsItem backingClass = mBackingClass;
        java.lang.String settingDescriptionCurrentValue = null;

        // 0x1d is the union of 0x15 and 0x19; for example, a notification for id 60 gives 0x8, so
        // only getCurrentValue runs and only the TextView changes.
        if ((dirtyFlags & 0x1dL) != 0) {



            if (((dirtyFlags & 0x15L) != 0)) {

                    // A null item leaves the strings null, which clears the texts.
                    if (backingClass != null) {
                        // read backingClass.settingTitle
                        settingTitleBackingClassGetSettingTitle = backingClass.getSettingTitle();
                    }
            }
            if (((dirtyFlags & 0x19L) != 0)) {

                    if (backingClass != null) {
                        // read backingClass.currentValue
                        backingClassCurrentValue = backingClass.getCurrentValue();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on full invalidation; the listener reads the callback at click time,
            // so it never needs replacing.
            this.mboundView0.setOnClickListener(mCallback22);
                // The description is set only on full invalidation, using a local that nothing in
                // this method assigns, so it is always null here.
                this.mboundView11.setSettingDescription(settingDescriptionCurrentValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView11.setSettingTitle(settingTitleBackingClassGetSettingTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The current value shown in the TextView comes from the same field-60 bit group.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, backingClassCurrentValue);
        }
        // Makes the included binding apply the title set above during this same pass.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Listener - ...OptionListBinding (callback)
        com.garmin.android.apps.virb.camera.settings.SettingsActionCallbackIntf callback = mCallback;
        // Read at click time, so the latest callback and item are used; sourceId and the clicked
        // view are ignored.
        com.garmin.android.apps.virb.camera.settings.model.UnitsSettingsItem backingClass = mBackingClass;
        boolean callbackNotNull = false;



        callbackNotNull = callback != null;
        // With no callback set the click does nothing; a null item is passed through as is.
        if (callbackNotNull) {



            callback.onClick(backingClass);
        }
    }
}

/*
 * Binds a two-button layout to an EditCameraVMHolder: each button's text and text color come from
 * the view model, and each click is passed to vm.viewItemClick with its own ViewItem. Changes
 * arrive through setVm or through property notifications on the registered vm, and each one sets
 * bits in mDirtyFlags. requestRebind then leads to executeBindings, which snapshots and clears
 * those bits and refreshes only the views whose bits were set. Bit 0x20 stands for a full refresh
 * and is the only bit that attaches the click listeners, so invalidateAll in the constructor is
 * what makes the buttons respond.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEditCameraBindingImpl extends FragmentEditCameraBinding implements com.garmin.android.apps.virb.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so there are no included layouts or id-only views, and mapBindings
     * gathers only the three entries this class reads.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;

    public FragmentEditCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots match bindings[0] to bindings[2], which the private constructor casts to the
        // root LinearLayout and the two Buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentEditCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-object slot, slot 0, which setVm fills through
        // updateRegistration(0, Vm) and onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 1);
        mCallback55 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial mask with 0x20 alone; every mask in executeBindings
        // includes 0x20, so the first pass reads all vm values and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 already selects every update and other
                // pending bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; with no included layouts there is
            // nothing else to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 332 is the binding id of the vm variable
        if (332 == variableId) {
            setVm((com.garmin.android.apps.virb.media.EditCameraVMHolder) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id, and the
            // value is dropped.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garmin.android.apps.virb.media.EditCameraVMHolder Vm) {
        // Moves the observer in slot 0 to the new vm before storing it, so later property changes
        // on that vm reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0 is part of all four read masks, so a new vm, or null, refreshes both texts
            // and both colors.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(332);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other slot returns false and so requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.garmin.android.apps.virb.media.EditCameraVMHolder) object, fieldId);
        }
        return false;
    }
    // field ids are the binding ids of the vm properties listed in the flag mapping
    private boolean onChangeVm(com.garmin.android.apps.virb.media.EditCameraVMHolder Vm, int fieldId) {
        // Field id 0 means the whole vm changed, so it sets flag 0 and all four values are
        // re-read. Each other id sets one flag from the mapping below. For example, 380 sets 0x2,
        // and only the 0x23 mask, which covers the first button's text, matches it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 380) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 419) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 161) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unknown property ids return false, so they cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means changes that arrive during this pass
        // set fresh bits and lead to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmEditViewingExperienceText = null;
        java.lang.String vmEditStabilizationText = null;
        int vmEditViewingExperienceTextColor = 0;
        // mVm is read once, so all four values come from the same vm even if setVm runs meanwhile.
        // When it is null, the texts stay null and the colors stay 0, which clears the text and
        // makes it fully transparent.
        com.garmin.android.apps.virb.media.EditCameraVMHolder vm = mVm;
        int vmEditStabilizationTextColor = 0;

        // 0x3f is all six flags. Each inner mask is flag 0 plus flag 5 plus one property flag, for
        // example 0x25 = 0x1 | 0x4 | 0x20 for the viewing-experience color.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {
                    // read vm.editViewingExperienceTextColor
                    vmEditViewingExperienceTextColor = ((vm != null) ? vm.getEditViewingExperienceTextColor() : 0);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    // read vm.editStabilizationTextColor
                    vmEditStabilizationTextColor = ((vm != null) ? vm.getEditStabilizationTextColor() : 0);
            }
            if ((dirtyFlags & 0x23L) != 0) {
                    // read vm.editViewingExperienceText
                    vmEditViewingExperienceText = ((vm != null) ? vm.getEditViewingExperienceText() : null);
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    // read vm.editStabilizationText
                    vmEditStabilizationText = ((vm != null) ? vm.getEditStabilizationText() : null);
            }
        }
        // The callbacks are final fields, so they are attached once on a full refresh and never
        // need replacing.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback54);
            this.mboundView2.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmEditViewingExperienceText);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView1.setTextColor(vmEditViewingExperienceTextColor);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmEditStabilizationText);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView2.setTextColor(vmEditStabilizationTextColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.garmin.android.apps.virb.media.EditCameraVMHolder vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                // A click while no vm is bound does nothing.
                if (vmJavaLangObjectNull) {



                    vm.viewItemClick(com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.EDITVIEWINGEXPERIENCE);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.garmin.android.apps.virb.media.EditCameraVMHolder vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.viewItemClick(com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.EDITSTABILIZATION);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.editViewingExperienceText
        flag 2 (0x4L): vm.editViewingExperienceTextColor
        flag 3 (0x8L): vm.editStabilizationText
        flag 4 (0x10L): vm.editStabilizationTextColor
        flag 5 (0x20L): null
    flag mapping end*/
}

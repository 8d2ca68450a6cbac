/*
 * Binds a RelativeLayout holding two buttons to an EditVMHolder. The first button shows the
 * holder's cancel text and visibility, and the second shows its done text and visibility. Clicks
 * on either button go back to the holder as a ViewItem. setVm observes the holder in slot 0, so
 * its property changes reach onChangeVm, which sets bits in mDirtyFlags. A rebind then runs
 * executeBindings, which takes and clears those bits and refreshes only the views whose bits are
 * set. Every change to the bits happens under this object's lock.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;

public class FragmentEditInitialOrientationBindingImpl extends FragmentEditInitialOrientationBinding implements com.garmin.android.apps.virb.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null: the layout has no included layouts and no views looked up by id, so
     * mapBindings collects only the bound views counted in the constructor.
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
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Cancel button: it gets its visibility, text and the click listener with source id 1.
     */
    @NonNull
    private final android.widget.Button mboundView1;
    /**
     * Done button: it gets its visibility, text and the click listener with source id 2.
     */
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * mCallback2 carries source id 1 (cancel) and mCallback3 carries id 2 (done). Both end in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings fills a 3-slot array from the root: index 0 is the RelativeLayout and indexes 1
     * and 2 are the buttons.
     */
    public FragmentEditInitialOrientationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentEditInitialOrientationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the holder uses it, in slot 0.
        super(bindingComponent, root, 1
            );
        // Every bit is set until invalidateAll below replaces the value with 0x20, so
        // hasPendingBindings is already true during construction.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, the only pass that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and is part of every mask in executeBindings, so
                // each view is rewritten. Assigning instead of OR-ing replaces any narrower bits.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 332 is the only variable id accepted. Any other id returns false and changes nothing.
        if (332 == variableId) {
            setVm((com.garmin.android.apps.virb.media.EditVMHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.garmin.android.apps.virb.media.EditVMHolder Vm) {
        // Moves the slot-0 observer to the new holder, so the old holder's changes stop reaching
        // onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every read mask, so a new holder, or null, causes all four properties
            // to be reread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(332);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field. Any other slot returns false and causes no
                // rebind.
                return onChangeVm((com.garmin.android.apps.virb.media.EditVMHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.garmin.android.apps.virb.media.EditVMHolder Vm, int fieldId) {
        // fieldId 0 is treated like a new holder (bit 0x1). Each other id sets one property bit:
        // 237 sets cancel visibility 0x2, 254 cancel text 0x4, 313 done visibility 0x8, and 258
        // done text 0x10. An unknown id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 237) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 254) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 313) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 258) {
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCancelButtonString = null;
        boolean vmIsDoneButtonVisible = false;
        int vmIsCancelButtonVisiblemViewGONEViewVISIBLE = 0;
        boolean vmIsCancelButtonVisible = false;
        java.lang.String vmDoneButtonString = null;
        int vmIsDoneButtonVisiblemViewGONEViewVISIBLE = 0;
        // With a null holder the defaults above stay in place: both buttons become GONE and get
        // null text.
        com.garmin.android.apps.virb.media.EditVMHolder vm = mVm;

        // 0x29 = 0x20 full refresh | 0x8 done visibility | 0x1 new holder. Example: a change to
        // field 313 sets only 0x8, so only this read and the done button's setVisibility run.
        if ((dirtyFlags & 0x29L) != 0) {

                if (vm != null) {
                    // read vm.isDoneButtonVisible
                    vmIsDoneButtonVisible = vm.getIsDoneButtonVisible();
                }
            if((dirtyFlags & 0x29L) != 0) {
                if(vmIsDoneButtonVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read vm.isDoneButtonVisible ? View.VISIBLE : View.GONE
                vmIsDoneButtonVisiblemViewGONEViewVISIBLE = ((vmIsDoneButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x25 = 0x20 | 0x4 cancel text | 0x1.
        if ((dirtyFlags & 0x25L) != 0) {

                if (vm != null) {
                    // read vm.cancelButtonString
                    vmCancelButtonString = vm.getCancelButtonString();
                }
        }
        // 0x23 = 0x20 | 0x2 cancel visibility | 0x1. GONE takes the button out of the layout
        // instead of leaving an empty space.
        if ((dirtyFlags & 0x23L) != 0) {

                if (vm != null) {
                    // read vm.isCancelButtonVisible
                    vmIsCancelButtonVisible = vm.getIsCancelButtonVisible();
                }
            if((dirtyFlags & 0x23L) != 0) {
                if(vmIsCancelButtonVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read vm.isCancelButtonVisible ? View.VISIBLE : View.GONE
                vmIsCancelButtonVisiblemViewGONEViewVISIBLE = ((vmIsCancelButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x31 = 0x20 | 0x10 done text | 0x1.
        if ((dirtyFlags & 0x31L) != 0) {

                if (vm != null) {
                    // read vm.doneButtonString
                    vmDoneButtonString = vm.getDoneButtonString();
                }
        }

        // Each write uses the same mask as its read above, so a view is touched only when its
        // value was just read.
        if ((dirtyFlags & 0x23L) != 0) {

            this.mboundView1.setVisibility(vmIsCancelButtonVisiblemViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmCancelButtonString);
        }
        // Listeners are set only on a full refresh. They read mVm at click time, so a later setVm
        // needs no reattach.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView2.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView2.setVisibility(vmIsDoneButtonVisiblemViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmDoneButtonString);
        }
    }
    /**
     * Reads mVm once into a local, so the null check and the call see the same holder even if
     * setVm runs at the same time.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.garmin.android.apps.virb.media.EditVMHolder vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Id 1 sends the cancel ViewItem and id 2 sends the OK ViewItem. A null holder or an
        // unknown id drops the click.
        switch(sourceId) {
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.viewItemClick(ViewItem.EDITSTABILIZATIONSETINITIALORIENTATIONCANCEL)
                    vm.viewItemClick(ViewItem.EDITSTABILIZATIONSETINITIALORIENTATIONCANCEL);
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.viewItemClick(ViewItem.EDITSTABILIZATIONSETINITIALORIENTATIONOK)
                    vm.viewItemClick(ViewItem.EDITSTABILIZATIONSETINITIALORIENTATIONOK);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags;
}

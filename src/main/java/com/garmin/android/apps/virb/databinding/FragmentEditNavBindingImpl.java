/*
 * Binds a RelativeLayout top bar with two buttons to an EditNavVMHolder. The root's visibility
 * follows the top-bar flag. The first button shows the cancel text and visibility. The second
 * button shows the next text, visibility and enabled state. Clicks go back to the holder as
 * EDITCANCEL or EDITNEXT. setVm observes the holder in slot 0, and onChangeVm turns each property
 * change into a bit in mDirtyFlags. executeBindings takes and clears those bits under the lock and
 * refreshes only the affected views.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;

public class FragmentEditNavBindingImpl extends FragmentEditNavBinding implements com.garmin.android.apps.virb.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null: no included layouts and no views looked up by id, so only the bound views
     * counted in the constructor are collected.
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
     * Next button: it gets its visibility, enabled state, text and the click listener with source
     * id 2.
     */
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback138;
    /**
     * mCallback137 carries id 1 (cancel) and mCallback138 carries id 2 (next). Both are handled in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback137;

    public FragmentEditNavBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 views: index 0 is the root RelativeLayout, 1 the cancel button and
        // 2 the next button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentEditNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, used only by the holder in slot 0.
        super(bindingComponent, root, 1
            );
        // All bits are set until invalidateAll replaces the value with 0x80.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback138 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 2);
        mCallback137 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit and is part of every mask in executeBindings, so
                // all views and both listeners are rewritten.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 332 is the only accepted variable id. Others return false.
        if (332 == variableId) {
            setVm((com.garmin.android.apps.virb.media.EditNavVMHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.garmin.android.apps.virb.media.EditNavVMHolder Vm) {
        // Moves the slot-0 observer from the old holder to the new one.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every read mask, so a new holder rereads all six properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(332);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.garmin.android.apps.virb.media.EditNavVMHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.garmin.android.apps.virb.media.EditNavVMHolder Vm, int fieldId) {
        // fieldId 0 counts as a new holder. Each other id sets one property bit: 478 sets top bar
        // 0x2, 237 cancel visibility 0x4, 279 cancel text 0x8, 114 next visibility 0x10, 468 next
        // enabled 0x20, and 112 next text 0x40. Unknown ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 478) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 237) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 279) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 468) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes made during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmNextButtonText = null;
        java.lang.String vmCancelText = null;
        boolean vmIsNextButtonEnabled = false;
        int vmIsTopBarVisiblemViewGONEViewVISIBLE = 0;
        boolean vmIsTopBarVisible = false;
        int vmIsCancelButtonVisiblemViewINVISIBLEViewVISIBLE = 0;
        boolean vmIsCancelButtonVisible = false;
        boolean vmIsNextButtonVisible = false;
        int vmIsNextButtonVisiblemViewINVISIBLEViewVISIBLE = 0;
        // With a null holder the defaults stand: the top bar is GONE, both buttons are INVISIBLE,
        // next is disabled, and both texts are null.
        com.garmin.android.apps.virb.media.EditNavVMHolder vm = mVm;

        // 0x83 = 0x80 | 0x2 top bar | 0x1. Example: a change to field 478 sets only 0x2, so only
        // the root's visibility is rewritten.
        if ((dirtyFlags & 0x83L) != 0) {

                if (vm != null) {
                    // read vm.isTopBarVisible
                    vmIsTopBarVisible = vm.getIsTopBarVisible();
                }
            if((dirtyFlags & 0x83L) != 0) {
                if(vmIsTopBarVisible) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read vm.isTopBarVisible ? View.VISIBLE : View.GONE
                vmIsTopBarVisiblemViewGONEViewVISIBLE = ((vmIsTopBarVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xa1 = 0x80 | 0x20 next enabled | 0x1.
        if ((dirtyFlags & 0xa1L) != 0) {

                if (vm != null) {
                    // read vm.isNextButtonEnabled
                    vmIsNextButtonEnabled = vm.getIsNextButtonEnabled();
                }
        }
        // 0xc1 = 0x80 | 0x40 next text | 0x1.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (vm != null) {
                    // read vm.nextButtonText
                    vmNextButtonText = vm.getNextButtonText();
                }
        }
        // 0x85 = 0x80 | 0x4 | 0x1. The hidden state is INVISIBLE, not GONE, so a hidden button
        // keeps its space in the top bar.
        if ((dirtyFlags & 0x85L) != 0) {

                if (vm != null) {
                    // read vm.isCancelButtonVisible
                    vmIsCancelButtonVisible = vm.getIsCancelButtonVisible();
                }
            if((dirtyFlags & 0x85L) != 0) {
                if(vmIsCancelButtonVisible) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read vm.isCancelButtonVisible ? View.VISIBLE : View.INVISIBLE
                vmIsCancelButtonVisiblemViewINVISIBLEViewVISIBLE = ((vmIsCancelButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0x89 = 0x80 | 0x8 cancel text | 0x1.
        if ((dirtyFlags & 0x89L) != 0) {

                if (vm != null) {
                    // read vm.cancelText
                    vmCancelText = vm.getCancelText();
                }
        }
        // 0x91 = 0x80 | 0x10 | 0x1. The next button also uses INVISIBLE, so the layout does not
        // shift when it hides.
        if ((dirtyFlags & 0x91L) != 0) {

                if (vm != null) {
                    // read vm.isNextButtonVisible
                    vmIsNextButtonVisible = vm.getIsNextButtonVisible();
                }
            if((dirtyFlags & 0x91L) != 0) {
                if(vmIsNextButtonVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read vm.isNextButtonVisible ? View.VISIBLE : View.INVISIBLE
                vmIsNextButtonVisiblemViewINVISIBLEViewVISIBLE = ((vmIsNextButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        if ((dirtyFlags & 0x83L) != 0) {

            // Hiding the root with GONE removes the whole top bar from its parent's layout.
            this.mboundView0.setVisibility(vmIsTopBarVisiblemViewGONEViewVISIBLE);
        }
        // Each write reuses its read's mask, so a view changes only when its value was just read.
        if ((dirtyFlags & 0x85L) != 0) {

            this.mboundView1.setVisibility(vmIsCancelButtonVisiblemViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmCancelText);
        }
        // Listeners are set only on a full refresh. They read mVm at click time, so replacing the
        // holder needs no reattach.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView1.setOnClickListener(mCallback137);
            this.mboundView2.setOnClickListener(mCallback138);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.mboundView2.setVisibility(vmIsNextButtonVisiblemViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.mboundView2.setEnabled(vmIsNextButtonEnabled);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmNextButtonText);
        }
    }
    /**
     * Reads mVm once into a local, so the null check and the call use the same holder.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.garmin.android.apps.virb.media.EditNavVMHolder vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Id 1 sends EDITCANCEL and id 2 sends EDITNEXT. A null holder or an unknown id drops the
        // click.
        switch(sourceId) {
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.viewItemClick(ViewItem.EDITCANCEL)
                    vm.viewItemClick(ViewItem.EDITCANCEL);
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.viewItemClick(ViewItem.EDITNEXT)
                    vm.viewItemClick(ViewItem.EDITNEXT);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags;
}

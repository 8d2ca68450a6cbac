/*
 * Binds a media-library multiselect option bar to a MediaLibraryOptionBarVMHolder. Each bar
 * element's visibility, enabled state, text or image is copied from the view model, and taps on
 * the four controls become viewItemClick calls. setVm and onChangeVm only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock,
 * re-reads only the getters whose bit is set and pushes those values to the views. Bit 0x10000
 * means rebind everything and is part of every mask, so invalidateAll (called by the constructor)
 * refreshes every view and installs the click listeners.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.apps.virb.generated.callback.OnClickListener;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;

/**
 * The class is also the target of its own click listeners: each listener field carries a source
 * id, and _internalCallbackOnClick maps that id back to the ViewItem to send.
 */
public class MediaLibraryMultiselectOptionBarBindingImpl extends MediaLibraryMultiselectOptionBarBinding implements com.garmin.android.apps.virb.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: this layout has no included layouts and no extra views looked up by id, so
     * every bound view is placed by mapBindings through its layout tag.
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
     * Shows the selected-item count text; its visibility follows the holder's
     * isNumberItemsSelectedVisible.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Acts as the select-all control: its text, enabled state, visibility and the SELECTALL click
     * (source id 2) are all bound here.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * The listeners are final and built once in the constructor. Their numeric suffixes do not
     * match their source ids: 143 is id 1 (cancel), 144 is id 2 (select all), 145 is id 3 (share),
     * 146 is id 4 (delete).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    @Nullable
    private final android.view.View.OnClickListener mCallback145;
    @Nullable
    private final android.view.View.OnClickListener mCallback143;

    public MediaLibraryMultiselectOptionBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills six slots, one per tagged view. Slot 0 is
        // the root RelativeLayout, 2 and 3 are the text views, and 1, 4 and 5 are the three image
        // buttons handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MediaLibraryMultiselectOptionBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects; its only slot, 0, is used for the view model in
        // setVm.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        // The layout tags only served to place each view in its bindings slot, so each tag is
        // cleared once the view is held in a field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.multiselectCloseButton.setTag(null);
        this.multiselectDeleteButton.setTag(null);
        this.multiselectShareButton.setTag(null);
        // Stores this binding on the root view so a later bind lookup on the same root can return
        // it.
        setRootTag(root);
        // listeners
        mCallback146 = new OnClickListener(this, 4);
        mCallback144 = new OnClickListener(this, 2);
        mCallback145 = new OnClickListener(this, 3);
        mCallback143 = new OnClickListener(this, 1);
        // Sets the full-rebind bit so the first pass reads every getter and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x10000 alone already matches every mask in
                // executeBindings, so any narrower pending bits add nothing.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setVm call or a property change has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 332 is the only variable id this layout accepts; any other id returns false and
            // changes nothing. With 332, passing an object that is not a holder fails the cast
            // with ClassCastException.
            if (332 == variableId) {
                setVm((com.garmin.android.apps.virb.media.MediaLibraryOptionBarVMHolder) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garmin.android.apps.virb.media.MediaLibraryOptionBarVMHolder Vm) {
        // Order matters here. updateRegistration first swaps the object observed in slot 0, so
        // change reports from the old holder stop reaching onChangeVm and those from the new one
        // start. Then bit 0x1, which is in every mask, makes the next pass re-read the whole bar
        // from the new holder. A null holder leaves every read at its default, which hides all
        // controls.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 332 changed, the same id setVariable
        // accepts.
        notifyPropertyChanged(332);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and only slot 0 exists. A true
        // return tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.garmin.android.apps.virb.media.MediaLibraryOptionBarVMHolder) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id reported by the holder into one dirty bit; the bit list at the end of
     * the class shows which getter each bit refreshes. For example, id 359 sets 0x2, which
     * executeBindings reads back as the whole bar's visibility. fieldId 0 sets 0x1, the same bit a
     * new vm sets, so everything is re-read.
     */
    private boolean onChangeVm(com.garmin.android.apps.virb.media.MediaLibraryOptionBarVMHolder Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 359) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 316) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 315) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 237) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 449) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 283) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 168) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 360) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 155) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 257) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 230) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 346) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // Property ids not listed above have no effect on this layout, so no rebind is requested.
        return false;
    }

    /**
     * Each getter is read only when the vm bit (0x1), the full-rebind bit (0x10000) or that
     * getter's own bit is set. The value is then applied under the same mask, so one property
     * change touches only its own view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A change that arrives while the views
        // are being updated therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works with the same holder.
        com.garmin.android.apps.virb.media.MediaLibraryOptionBarVMHolder vm = mVm;
        // These defaults apply when vm is null: false booleans become View.GONE and disabled
        // controls, and null text or drawables clear the views.
        boolean vmIsSelectAllButtonEnabled = false;
        java.lang.String vmNumberItemsSelectedText = null;
        android.graphics.drawable.Drawable vmShareButtonDrawable = null;
        boolean vmIsSelectAllButtonVisible = false;
        boolean vmIsShareButtonEnabled = false;
        boolean vmIsCancelButtonEnabled = false;
        java.lang.String vmSelectAllButtonText = null;
        boolean vmIsNumberItemsSelectedVisible = false;
        boolean vmIsShareButtonVisible = false;
        boolean vmIsDeleteButtonVisible = false;
        android.graphics.drawable.Drawable vmDeleteButtonDrawable = null;
        boolean vmIsCancelButtonVisible = false;
        android.graphics.drawable.Drawable vmCancelButtonDrawable = null;
        boolean vmIsMultiselectOptionBarVisible = false;
        int vmIsShareButtonVisibleViewGONEViewVISIBLE = 0;
        int vmIsNumberItemsSelectedVisibleViewGONEViewVISIBLE = 0;
        int vmIsSelectAllButtonVisibleViewGONEViewVISIBLE = 0;
        int vmIsDeleteButtonVisibleViewGONEViewVISIBLE = 0;
        int vmIsCancelButtonVisibleViewGONEViewVISIBLE = 0;
        boolean vmIsDeleteButtonEnabled = false;
        int vmIsMultiselectOptionBarVisibleViewGONEViewVISIBLE = 0;

        // 0x1ffff covers bits 0 to 16; with none of them set, nothing is read or written.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Worked mask: 0x11001 = 0x10000 (full rebind) | 0x1000 (isShareButtonVisible) | 0x1
            // (vm). A change with id 257 sets only 0x1000, so only this read and the share
            // button's visibility run.
            if ((dirtyFlags & 0x11001L) != 0) {
                    if (vm != null) {
                        // read vm.getIsShareButtonVisible()
                        vmIsShareButtonVisible = vm.getIsShareButtonVisible();
                    }
                if((dirtyFlags & 0x11001L) != 0) {
                    if(vmIsShareButtonVisible) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read vm.getIsShareButtonVisible() ? View.VISIBLE : View.GONE
                    vmIsShareButtonVisibleViewGONEViewVISIBLE = ((vmIsShareButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x10801L) != 0) {

                    if (vm != null) {
                        // read vm.getShareButtonDrawable()
                        vmShareButtonDrawable = vm.getShareButtonDrawable();
                    }
            }
            if ((dirtyFlags & 0x14001L) != 0) {

                    if (vm != null) {
                        // read vm.getDeleteButtonDrawable()
                        vmDeleteButtonDrawable = vm.getDeleteButtonDrawable();
                    }
            }
            if ((dirtyFlags & 0x10201L) != 0) {
                    if (vm != null) {
                        // read vm.getIsSelectAllButtonVisible()
                        vmIsSelectAllButtonVisible = vm.getIsSelectAllButtonVisible();
                    }
                if((dirtyFlags & 0x10201L) != 0) {
                    if(vmIsSelectAllButtonVisible) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read vm.getIsSelectAllButtonVisible() ? View.VISIBLE : View.GONE
                    vmIsSelectAllButtonVisibleViewGONEViewVISIBLE = ((vmIsSelectAllButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x10011L) != 0) {
                    if (vm != null) {
                        // read vm.getIsCancelButtonVisible()
                        vmIsCancelButtonVisible = vm.getIsCancelButtonVisible();
                    }
                if((dirtyFlags & 0x10011L) != 0) {
                    if(vmIsCancelButtonVisible) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    // read vm.getIsCancelButtonVisible() ? View.VISIBLE : View.GONE
                    vmIsCancelButtonVisibleViewGONEViewVISIBLE = ((vmIsCancelButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x10003 adds bit 0x2 from property id 359; when the getter returns false, the
            // root layout and with it the whole bar becomes GONE.
            if ((dirtyFlags & 0x10003L) != 0) {
                    if (vm != null) {
                        // read vm.getIsMultiselectOptionBarVisible()
                        vmIsMultiselectOptionBarVisible = vm.getIsMultiselectOptionBarVisible();
                    }
                if((dirtyFlags & 0x10003L) != 0) {
                    if(vmIsMultiselectOptionBarVisible) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read vm.getIsMultiselectOptionBarVisible() ? View.VISIBLE : View.GONE
                    vmIsMultiselectOptionBarVisibleViewGONEViewVISIBLE = ((vmIsMultiselectOptionBarVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x12001L) != 0) {

                    if (vm != null) {
                        // read vm.getIsDeleteButtonEnabled()
                        vmIsDeleteButtonEnabled = vm.getIsDeleteButtonEnabled();
                    }
            }
            if ((dirtyFlags & 0x10101L) != 0) {

                    if (vm != null) {
                        // read vm.getSelectAllButtonText()
                        vmSelectAllButtonText = vm.getSelectAllButtonText();
                    }
            }
            if ((dirtyFlags & 0x10081L) != 0) {

                    if (vm != null) {
                        // read vm.getIsSelectAllButtonEnabled()
                        vmIsSelectAllButtonEnabled = vm.getIsSelectAllButtonEnabled();
                    }
            }
            if ((dirtyFlags & 0x10041L) != 0) {
                    if (vm != null) {
                        // read vm.getIsNumberItemsSelectedVisible()
                        vmIsNumberItemsSelectedVisible = vm.getIsNumberItemsSelectedVisible();
                    }
                if((dirtyFlags & 0x10041L) != 0) {
                    if(vmIsNumberItemsSelectedVisible) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    // read vm.getIsNumberItemsSelectedVisible() ? View.VISIBLE : View.GONE
                    vmIsNumberItemsSelectedVisibleViewGONEViewVISIBLE = ((vmIsNumberItemsSelectedVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x10401L) != 0) {

                    if (vm != null) {
                        // read vm.getIsShareButtonEnabled()
                        vmIsShareButtonEnabled = vm.getIsShareButtonEnabled();
                    }
            }
            if ((dirtyFlags & 0x10005L) != 0) {

                    if (vm != null) {
                        // read vm.getIsCancelButtonEnabled()
                        vmIsCancelButtonEnabled = vm.getIsCancelButtonEnabled();
                    }
            }
            if ((dirtyFlags & 0x10021L) != 0) {

                    if (vm != null) {
                        // read vm.getNumberItemsSelectedText()
                        vmNumberItemsSelectedText = vm.getNumberItemsSelectedText();
                    }
            }
            if ((dirtyFlags & 0x10009L) != 0) {

                    if (vm != null) {
                        // read vm.getCancelButtonDrawable()
                        vmCancelButtonDrawable = vm.getCancelButtonDrawable();
                    }
            }
            // Mask 0x18001 adds bit 0x8000 from property id 118, the last of the per-property
            // bits.
            if ((dirtyFlags & 0x18001L) != 0) {
                    if (vm != null) {
                        // read vm.getIsDeleteButtonVisible()
                        vmIsDeleteButtonVisible = vm.getIsDeleteButtonVisible();
                    }
                if((dirtyFlags & 0x18001L) != 0) {
                    if(vmIsDeleteButtonVisible) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read vm.getIsDeleteButtonVisible() ? View.VISIBLE : View.GONE
                    vmIsDeleteButtonVisibleViewGONEViewVISIBLE = ((vmIsDeleteButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view update repeats the mask of its read. A value is therefore pushed only in a
        // pass where it was just read; otherwise the default from above would overwrite the view.
        if ((dirtyFlags & 0x10003L) != 0) {

            this.mboundView0.setVisibility(vmIsMultiselectOptionBarVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x10021L) != 0) {

            // A null text, as when vm is null, leaves the count view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmNumberItemsSelectedText);
        }
        if ((dirtyFlags & 0x10041L) != 0) {

            this.mboundView2.setVisibility(vmIsNumberItemsSelectedVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x10081L) != 0) {

            this.mboundView3.setEnabled(vmIsSelectAllButtonEnabled);
        }
        // The listeners never change, so they are attached only on a full rebind (bit 0x10000),
        // which the constructor triggers. Source id 2 goes on the select-all text, 1 on close, 4
        // on delete and 3 on share.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.mboundView3.setOnClickListener(mCallback144);
            this.multiselectCloseButton.setOnClickListener(mCallback143);
            this.multiselectDeleteButton.setOnClickListener(mCallback146);
            this.multiselectShareButton.setOnClickListener(mCallback145);
        }
        if ((dirtyFlags & 0x10101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmSelectAllButtonText);
        }
        if ((dirtyFlags & 0x10201L) != 0) {

            this.mboundView3.setVisibility(vmIsSelectAllButtonVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x10005L) != 0) {

            this.multiselectCloseButton.setEnabled(vmIsCancelButtonEnabled);
        }
        if ((dirtyFlags & 0x10009L) != 0) {

            // A null drawable, as when vm is null, clears the close button's image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.multiselectCloseButton, vmCancelButtonDrawable);
        }
        if ((dirtyFlags & 0x10011L) != 0) {

            this.multiselectCloseButton.setVisibility(vmIsCancelButtonVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x12001L) != 0) {

            this.multiselectDeleteButton.setEnabled(vmIsDeleteButtonEnabled);
        }
        if ((dirtyFlags & 0x14001L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.multiselectDeleteButton, vmDeleteButtonDrawable);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            this.multiselectDeleteButton.setVisibility(vmIsDeleteButtonVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x10401L) != 0) {

            this.multiselectShareButton.setEnabled(vmIsShareButtonEnabled);
        }
        if ((dirtyFlags & 0x10801L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.multiselectShareButton, vmShareButtonDrawable);
        }
        if ((dirtyFlags & 0x11001L) != 0) {

            this.multiselectShareButton.setVisibility(vmIsShareButtonVisibleViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId identifies the listener that fired. mVm is read at tap time, so a tap goes to
        // the current holder and is dropped while there is none.
        switch(sourceId) {
            case 1: {
                // vm
                com.garmin.android.apps.virb.media.MediaLibraryOptionBarVMHolder vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // The close button sends CANCEL.
                    vm.viewItemClick(ViewItem.CANCEL);
                }
                break;
            }
            case 2: {
                // vm
                com.garmin.android.apps.virb.media.MediaLibraryOptionBarVMHolder vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // The select-all text view sends SELECTALL.
                    vm.viewItemClick(ViewItem.SELECTALL);
                }
                break;
            }
            case 3: {
                // vm
                com.garmin.android.apps.virb.media.MediaLibraryOptionBarVMHolder vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // The share button sends SHARE.
                    vm.viewItemClick(ViewItem.SHARE);
                }
                break;
            }
            case 4: {
                // vm
                com.garmin.android.apps.virb.media.MediaLibraryOptionBarVMHolder vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // The delete button sends DELETE.
                    vm.viewItemClick(ViewItem.DELETE);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.isMultiselectOptionBarVisible
        flag 2 (0x4L): vm.isCancelButtonEnabled
        flag 3 (0x8L): vm.cancelButtonDrawable
        flag 4 (0x10L): vm.isCancelButtonVisible
        flag 5 (0x20L): vm.numberItemsSelectedText
        flag 6 (0x40L): vm.isNumberItemsSelectedVisible
        flag 7 (0x80L): vm.isSelectAllButtonEnabled
        flag 8 (0x100L): vm.selectAllButtonText
        flag 9 (0x200L): vm.isSelectAllButtonVisible
        flag 10 (0x400L): vm.isShareButtonEnabled
        flag 11 (0x800L): vm.shareButtonDrawable
        flag 12 (0x1000L): vm.isShareButtonVisible
        flag 13 (0x2000L): vm.isDeleteButtonEnabled
        flag 14 (0x4000L): vm.deleteButtonDrawable
        flag 15 (0x8000L): vm.isDeleteButtonVisible
        flag 16 (0x10000L): null
    flag mapping end*/
}

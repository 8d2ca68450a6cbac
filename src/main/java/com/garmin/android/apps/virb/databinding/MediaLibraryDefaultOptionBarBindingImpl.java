/*
 * Binds an option bar layout to a MediaLibraryOptionBarVMHolder. It shows or hides the bar, two
 * grabbers, a back label, a close button and the favorite, share, view-set, snapshot and delete
 * buttons, and sets their enabled state, drawables and text from the holder's getters. Change
 * notices from the holder set bits in mDirtyFlags through onChangeVm, while setVm and
 * invalidateAll set wider bits. executeBindings later takes and clears those bits and updates only
 * the views whose mask matches. Clicks on seven views come back as numbered callbacks to
 * _internalCallbackOnClick, which passes a ViewItem to the holder's viewItemClick.
 */
package com.garmin.android.apps.virb.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.media.MediaLibraryOptionBarVMHolder;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;

/**
 * Implements the callback Listener so each numbered OnClickListener made in the constructor
 * reports its click here, tagged with its source id.
 */
public class MediaLibraryDefaultOptionBarBindingImpl extends MediaLibraryDefaultOptionBarBinding implements com.garmin.android.apps.virb.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // center_button_layout has an id but no bound expression. It is mapped to slot 10 of the
        // bindings array, which the constructor passes as the first RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 10 is the last of the 11 slots requested in the public constructor, so indices run
        // 0 to 10.
        sViewsWithIds.put(R.id.center_button_layout, 10);
    }
    /**
     * Favorite button, taken from slot 4. It is kept here because the base binding exposes no
     * field for it, and it is bound to the favorite getters and callback 3.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Share button, taken from slot 5, bound to the share getters and callback 4.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * The number in each callback's name is not its source id: for example mCallback86 carries id
     * 1 and mCallback92 carries id 7. The switch in _internalCallbackOnClick keys on the id.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback87;
    @NonNull
    private final android.view.View.OnClickListener mCallback86;
    @NonNull
    private final android.view.View.OnClickListener mCallback90;
    @NonNull
    private final android.view.View.OnClickListener mCallback88;
    @NonNull
    private final android.view.View.OnClickListener mCallback91;
    @NonNull
    private final android.view.View.OnClickListener mCallback89;
    @NonNull
    private final android.view.View.OnClickListener mCallback92;

    public MediaLibraryDefaultOptionBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 11-slot array with the views found by their
        // binding tags and by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MediaLibraryDefaultOptionBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the holder, at local index 0, is
        // observed. The casts must follow the base constructor's parameter order, and slot 0 is
        // the root RelativeLayout used as mediaLibraryOptionBar.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[10]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[9]
            , (TextView) bindings[6]
            );
        // The tags were only needed to locate the views during mapping, so they are cleared here.
        this.deleteButton.setTag(null);
        this.hyperframeButton.setTag(null);
        this.leftTabPull.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mediaLibraryOptionBar.setTag(null);
        this.mediasetBackLabel.setTag(null);
        this.mediasetCloseButton.setTag(null);
        this.rightTabPull.setTag(null);
        this.viewSetButton.setTag(null);
        // Links this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback87 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 2);
        // Each listener keeps its source id. Ids 1 to 7 are matched to views in executeBindings
        // and to ViewItem values in _internalCallbackOnClick.
        mCallback86 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 1);
        mCallback90 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 5);
        mCallback88 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 3);
        mCallback91 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 6);
        mCallback89 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 4);
        mCallback92 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 7);
        // Called last so the first binding pass finds every view and listener already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the -1 field initializer and any earlier
                // bits. 0x200000 is bit 21, which every update mask in executeBindings contains,
                // so the next pass rebinds every view and attaches the click listeners.
                mDirtyFlags = 0x200000L;
        }
        // The rebind is scheduled rather than run here, and executeBindings does the work later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the extra bits executeBindings adds while it runs, counts as
            // pending. Zero means every view matches the last bound values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 332 is the only variable id this binding accepts, and it routes to setVm. Any other id
        // returns false, so the caller can tell the variable was not applied.
        if (332 == variableId) {
            setVm((MediaLibraryOptionBarVMHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MediaLibraryOptionBarVMHolder Vm) {
        // Moves change observation in local slot 0 from the old holder to the new one. That slot
        // is the one onFieldChange checks for case 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every update mask, so a new holder, or null, makes the next pass
            // re-read every getter. A null holder yields false or null for each, which hides every
            // bound view.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that variable 332 changed. This is separate
        // from the holder's own change notices.
        notifyPropertyChanged(332);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the holder registered in setVm, is observed. Any other slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((MediaLibraryOptionBarVMHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(MediaLibraryOptionBarVMHolder Vm, int fieldId) {
        // Field id 0 sets the same bit as replacing the holder, so every view is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 352) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 371) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 456) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 172) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 155) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 257) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 150) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 395) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 230) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 346) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 356) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        // An unknown field id sets no bit and returns false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A notice that arrives while this pass
        // runs sets fresh bits and causes another pass, rather than being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsMediaSetTitleVisible = false;
        int vmIsMediaSetTitleVisibleViewGONEViewVISIBLE = 0;
        boolean vmIsShareButtonVisible = false;
        int vmIsShareButtonVisibleVmIsShareButtonVisibleViewGONEViewVISIBLE = 0;
        Drawable vmDeleteButtonDrawable = null;
        boolean vmIsViewMediaSetButtonEnabled = false;
        java.lang.String vmViewMediaSetButtonText = null;
        boolean vmIsRightGrabberVisible = false;
        int vmIsRightGrabberVisibleViewGONEViewVISIBLE = 0;
        boolean vmIsShareButtonEnabled = false;
        boolean vmIsFavoriteButtonEnabled = false;
        boolean vmIsDeleteButtonVisible = false;
        int vmIsDeleteButtonVisibleVmIsDeleteButtonVisibleViewGONEViewVISIBLE = 0;
        boolean vmIsMediaSetBackButtonVisible = false;
        int vmIsMediaSetBackButtonVisibleViewGONEViewVISIBLE = 0;
        Drawable vmSnapshotButtonDrawable = null;
        Drawable vmShareButtonDrawable = null;
        boolean vmIsFavoriteButtonVisible = false;
        int vmIsFavoriteButtonVisibleVmIsFavoriteButtonVisibleViewGONEViewVISIBLE = 0;
        boolean vmIsDefaultOptionBarVisible = false;
        int vmIsDefaultOptionBarVisibleViewGONEViewVISIBLE = 0;
        Drawable vmFavoriteButtonDrawable = null;
        boolean vmIsLeftGrabberVisible = false;
        int vmIsLeftGrabberVisibleViewGONEViewVISIBLE = 0;
        boolean vmIsDeleteButtonEnabled = false;
        java.lang.String vmMediaSetTitle = null;
        boolean vmIsViewMediaSetButtonImageVisible = false;
        int vmIsViewMediaSetButtonImageVisibleViewGONEViewVISIBLE = 0;
        boolean vmIsSnapshotButtonVisible = false;
        int vmIsSnapshotButtonVisibleVmIsSnapshotButtonVisibleViewGONEViewVISIBLE = 0;
        // The holder is read once, so one pass sees one holder even if setVm runs at the same
        // time. Each getter falls back to false or null when it is null.
        com.garmin.android.apps.virb.media.MediaLibraryOptionBarVMHolder vm = mVm;

        // 0x3fffff covers bits 0 to 21, that is, the holder, its 20 properties and the full-rebind
        // bit. With none of them set, no getter is called.
        if ((dirtyFlags & 0x3fffffL) != 0) {


            // Each mask joins the full-rebind bit 0x200000, the holder bit 0x1 and one property
            // bit, here 0x20. For example, a notice that sets only 0x2 misses this mask, so
            // getIsMediaSetTitleVisible is not called.
            if ((dirtyFlags & 0x200021L) != 0) {

                    // read vm.isMediaSetTitleVisible
                    vmIsMediaSetTitleVisible = vm != null ? vm.getIsMediaSetTitleVisible() : false;
                if((dirtyFlags & 0x200021L) != 0) {
                    if(vmIsMediaSetTitleVisible) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                    // read vm.isMediaSetTitleVisible? visible:gone
                    vmIsMediaSetTitleVisibleViewGONEViewVISIBLE = vmIsMediaSetTitleVisible ? 0 : 8;
            }
            if ((dirtyFlags & 0x200801L) != 0) {

                    // read vm.isShareButtonVisible
                    vmIsShareButtonVisible = vm != null ? vm.getIsShareButtonVisible() : false;
                if((dirtyFlags & 0x200801L) != 0) {
                    if(vmIsShareButtonVisible) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                    // read vm.isShareButtonVisible? visible:gone
                    vmIsShareButtonVisibleVmIsShareButtonVisibleViewGONEViewVISIBLE = vmIsShareButtonVisible ? 0 : 8;
            }
            // Bit 0x40000 covers only the delete drawable. The delete button's enablement
            // (0x20000) and visibility (0x80000) use their own bits, so one can change without
            // re-reading the others.
            if ((dirtyFlags & 0x240001L) != 0) {

                    // read vm.deleteButtonDrawable
                    vmDeleteButtonDrawable = vm != null ? vm.getDeleteButtonDrawable() : null;
            }
            if ((dirtyFlags & 0x201001L) != 0) {

                    // read vm.isViewMediaSetButtonEnabled
                    vmIsViewMediaSetButtonEnabled = vm != null ? vm.getIsViewMediaSetButtonEnabled() : false;
            }
            if ((dirtyFlags & 0x202001L) != 0) {

                    // read vm.viewMediaSetButtonText
                    vmViewMediaSetButtonText = vm != null ? vm.getViewMediaSetButtonText() : null;
            }
            // Bit 0x100000 makes the mask 0x300001, which the rightTabPull update below also uses.
            if ((dirtyFlags & 0x300001L) != 0) {

                    // read vm.isRightGrabberVisible
                    vmIsRightGrabberVisible = vm != null ? vm.getIsRightGrabberVisible() : false;
                if((dirtyFlags & 0x300001L) != 0) {
                    if(vmIsRightGrabberVisible) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                    // read vm.isRightGrabberVisible? visible:gone
                    vmIsRightGrabberVisibleViewGONEViewVISIBLE = vmIsRightGrabberVisible ? 0 : 8;
            }
            if ((dirtyFlags & 0x200201L) != 0) {

                    // read vm.isShareButtonEnabled
                    vmIsShareButtonEnabled = vm != null ? vm.getIsShareButtonEnabled() : false;
            }
            if ((dirtyFlags & 0x200041L) != 0) {

                    // read vm.isFavoriteButtonEnabled
                    vmIsFavoriteButtonEnabled = vm != null ? vm.getIsFavoriteButtonEnabled() : false;
            }
            if ((dirtyFlags & 0x280001L) != 0) {

                    // read vm.isDeleteButtonVisible
                    vmIsDeleteButtonVisible = vm != null ? vm.getIsDeleteButtonVisible() : false;
                if((dirtyFlags & 0x280001L) != 0) {
                    if(vmIsDeleteButtonVisible) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                    // read vm.isDeleteButtonVisible? visible:gone
                    vmIsDeleteButtonVisibleVmIsDeleteButtonVisibleViewGONEViewVISIBLE = vmIsDeleteButtonVisible ? 0 : 8;
            }
            if ((dirtyFlags & 0x200009L) != 0) {

                    // read vm.isMediaSetBackButtonVisible
                    vmIsMediaSetBackButtonVisible = vm != null ? vm.getIsMediaSetBackButtonVisible() : false;
                if((dirtyFlags & 0x200009L) != 0) {
                    if(vmIsMediaSetBackButtonVisible) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read vm.isMediaSetBackButtonVisible? visible:gone
                    vmIsMediaSetBackButtonVisibleViewGONEViewVISIBLE = vmIsMediaSetBackButtonVisible ? 0 : 8;
            }
            if ((dirtyFlags & 0x210001L) != 0) {

                    // read vm.snapshotButtonDrawable
                    vmSnapshotButtonDrawable = vm != null ? vm.getSnapshotButtonDrawable() : null;
            }
            if ((dirtyFlags & 0x200401L) != 0) {

                    // read vm.shareButtonDrawable
                    vmShareButtonDrawable = vm != null ? vm.getShareButtonDrawable() : null;
            }
            if ((dirtyFlags & 0x200101L) != 0) {

                    // read vm.isFavoriteButtonVisible
                    vmIsFavoriteButtonVisible = vm != null ? vm.getIsFavoriteButtonVisible() : false;
                if((dirtyFlags & 0x200101L) != 0) {
                    if(vmIsFavoriteButtonVisible) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                    // read vm.isFavoriteButtonVisible? visible:gone
                    vmIsFavoriteButtonVisibleVmIsFavoriteButtonVisibleViewGONEViewVISIBLE = vmIsFavoriteButtonVisible ? 0 : 8;
            }
            // The mask 0x200003 holds bit 0x2, the bit that field id 352 sets.
            if ((dirtyFlags & 0x200003L) != 0) {

                    // read vm.isDefaultOptionBarVisible
                    vmIsDefaultOptionBarVisible = vm != null ? vm.getIsDefaultOptionBarVisible() : false;
                if((dirtyFlags & 0x200003L) != 0) {
                    if(vmIsDefaultOptionBarVisible) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                    // read vm.isDefaultOptionBarVisible? visible:gone
                    vmIsDefaultOptionBarVisibleViewGONEViewVISIBLE = vmIsDefaultOptionBarVisible ? 0 : 8;
            }
            if ((dirtyFlags & 0x200081L) != 0) {

                    // read vm.favoriteButtonDrawable
                    vmFavoriteButtonDrawable = vm != null ? vm.getFavoriteButtonDrawable() : null;
            }
            // Worked case: a notice with field id 152 sets 0x4, this mask matches, and a false
            // getter gives 8. leftTabPull is then set to GONE.
            if ((dirtyFlags & 0x200005L) != 0) {

                    // read vm.isLeftGrabberVisible
                    vmIsLeftGrabberVisible = vm != null ? vm.getIsLeftGrabberVisible() : false;
                if((dirtyFlags & 0x200005L) != 0) {
                    if(vmIsLeftGrabberVisible) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read vm.isLeftGrabberVisible? visible:gone
                    vmIsLeftGrabberVisibleViewGONEViewVISIBLE = vmIsLeftGrabberVisible ? 0 : 8;
            }
            if ((dirtyFlags & 0x220001L) != 0) {

                    // read vm.isDeleteButtonEnabled
                    vmIsDeleteButtonEnabled = vm != null ? vm.getIsDeleteButtonEnabled() : false;
            }
            if ((dirtyFlags & 0x200011L) != 0) {

                    // read vm.mediaSetTitle
                    vmMediaSetTitle = vm != null ? vm.getMediaSetTitle() : null;
            }
            // This getter controls the whole viewSetButton's visibility below, while its text and
            // enablement come from bits 0x2000 and 0x1000.
            if ((dirtyFlags & 0x204001L) != 0) {

                    // read vm.isViewMediaSetButtonImageVisible
                    vmIsViewMediaSetButtonImageVisible = vm != null ? vm.getIsViewMediaSetButtonImageVisible() : false;
                if((dirtyFlags & 0x204001L) != 0) {
                    if(vmIsViewMediaSetButtonImageVisible) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                    // read vm.isViewMediaSetButtonImageVisible? visible:gone
                    vmIsViewMediaSetButtonImageVisibleViewGONEViewVISIBLE = vmIsViewMediaSetButtonImageVisible ? 0 : 8;
            }
            if ((dirtyFlags & 0x208001L) != 0) {

                    // read vm.isSnapshotButtonVisible
                    vmIsSnapshotButtonVisible = vm != null ? vm.getIsSnapshotButtonVisible() : false;
                if((dirtyFlags & 0x208001L) != 0) {
                    if(vmIsSnapshotButtonVisible) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                    // read vm.isSnapshotButtonVisible? visible:gone
                    vmIsSnapshotButtonVisibleVmIsSnapshotButtonVisibleViewGONEViewVISIBLE = vmIsSnapshotButtonVisible ? 0 : 8;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x220001L) != 0) {

                // Each view update below repeats the mask used to read its value. A local left at
                // its default is therefore never written to a view.
                this.deleteButton.setEnabled(vmIsDeleteButtonEnabled);
        }
        // Listeners are attached only on a full rebind, not on property changes. They read mVm
        // when clicked, so they need no rebinding when the holder changes.
        if ((dirtyFlags & 0x200000L) != 0) {

                this.deleteButton.setOnClickListener(mCallback92);
                this.hyperframeButton.setOnClickListener(mCallback91);
                this.mboundView4.setOnClickListener(mCallback88);
                this.mboundView5.setOnClickListener(mCallback89);
                this.mediasetBackLabel.setOnClickListener(mCallback87);
                // The close button and the back label both get callbacks, ids 1 and 2, that report
                // MEDIASETBACK.
                this.mediasetCloseButton.setOnClickListener(mCallback86);
                this.viewSetButton.setOnClickListener(mCallback90);
        }
        if ((dirtyFlags & 0x240001L) != 0) {

                // A null drawable, from a null holder or getter, is passed to the adapter as is.
                ImageViewBindingAdapter.setImageDrawable(this.deleteButton, vmDeleteButtonDrawable);
        }
        if ((dirtyFlags & 0x280001L) != 0) {

                this.deleteButton.setVisibility(vmIsDeleteButtonVisibleVmIsDeleteButtonVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x208001L) != 0) {

                // hyperframeButton's visibility follows getIsSnapshotButtonVisible, and its image
                // follows getSnapshotButtonDrawable.
                this.hyperframeButton.setVisibility(vmIsSnapshotButtonVisibleVmIsSnapshotButtonVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x210001L) != 0) {

                ImageViewBindingAdapter.setImageDrawable(this.hyperframeButton, vmSnapshotButtonDrawable);
        }
        if ((dirtyFlags & 0x200005L) != 0) {

                this.leftTabPull.setVisibility(vmIsLeftGrabberVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x200041L) != 0) {

                // mboundView4 is the favorite button. It takes its enablement, drawable and
                // visibility from three separate bits: 0x40, 0x80 and 0x100.
                this.mboundView4.setEnabled(vmIsFavoriteButtonEnabled);
        }
        if ((dirtyFlags & 0x200081L) != 0) {

                ImageViewBindingAdapter.setImageDrawable(this.mboundView4, vmFavoriteButtonDrawable);
        }
        if ((dirtyFlags & 0x200101L) != 0) {

                this.mboundView4.setVisibility(vmIsFavoriteButtonVisibleVmIsFavoriteButtonVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x200201L) != 0) {

                // mboundView5 is the share button, updated by bits 0x200, 0x400 and 0x800.
                this.mboundView5.setEnabled(vmIsShareButtonEnabled);
        }
        if ((dirtyFlags & 0x200401L) != 0) {

                ImageViewBindingAdapter.setImageDrawable(this.mboundView5, vmShareButtonDrawable);
        }
        if ((dirtyFlags & 0x200801L) != 0) {

                this.mboundView5.setVisibility(vmIsShareButtonVisibleVmIsShareButtonVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x200003L) != 0) {

                // The root bar's own visibility follows getIsDefaultOptionBarVisible, so a false
                // value hides every child view regardless of its own flags.
                this.mediaLibraryOptionBar.setVisibility(vmIsDefaultOptionBarVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x200011L) != 0) {

                // The back label shows getMediaSetTitle, and its visibility comes from a separate
                // getter bound just below.
                TextViewBindingAdapter.setText(this.mediasetBackLabel, vmMediaSetTitle);
        }
        if ((dirtyFlags & 0x200021L) != 0) {

                this.mediasetBackLabel.setVisibility(vmIsMediaSetTitleVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x200009L) != 0) {

                // The close button's visibility follows getIsMediaSetBackButtonVisible, not a
                // close-specific getter.
                this.mediasetCloseButton.setVisibility(vmIsMediaSetBackButtonVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x300001L) != 0) {

                this.rightTabPull.setVisibility(vmIsRightGrabberVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x201001L) != 0) {

                this.viewSetButton.setEnabled(vmIsViewMediaSetButtonEnabled);
        }
        if ((dirtyFlags & 0x202001L) != 0) {

                // A null text, from a null holder, is passed to the adapter as is.
                TextViewBindingAdapter.setText(this.viewSetButton, vmViewMediaSetButtonText);
        }
        if ((dirtyFlags & 0x204001L) != 0) {

                // The whole viewSetButton is shown or hidden by
                // getIsViewMediaSetButtonImageVisible.
                this.viewSetButton.setVisibility(vmIsViewMediaSetButtonImageVisibleViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Holds the null check on the holder read at click time. A click while no holder is set
        // does nothing.
        boolean viewItemClick = false;
        switch(sourceId) {
            // Id 2 is the back label's callback. Like id 1 below, it reports MEDIASETBACK, so both
            // views act the same.
            case 2: {
                // localize variables for thread safety
                // vm
                com.garmin.android.apps.virb.media.MediaLibraryOptionBarVMHolder vm = mVm;
                // vm != null
                viewItemClick = (vm) != (null);
                // vm != null
                if (viewItemClick) {



                    vm.viewItemClick(ViewItem.MEDIASETBACK);
                }
                break;
            }
            // Id 1 is the close button's callback.
            case 1: {
                // localize variables for thread safety
                // vm
                com.garmin.android.apps.virb.media.MediaLibraryOptionBarVMHolder vm = mVm;
                // vm != null
                viewItemClick = (vm) != (null);
                // vm != null
                if (viewItemClick) {



                    vm.viewItemClick(ViewItem.MEDIASETBACK);
                }
                break;
            }
            // Id 5 is viewSetButton's callback.
            case 5: {
                // localize variables for thread safety
                // vm
                com.garmin.android.apps.virb.media.MediaLibraryOptionBarVMHolder vm = mVm;
                // vm != null
                viewItemClick = (vm) != (null);
                // vm != null
                if (viewItemClick) {



                    vm.viewItemClick(ViewItem.VIEWSET);
                }
                break;
            }
            // Id 3 belongs to mboundView4, the favorite button.
            case 3: {
                // localize variables for thread safety
                // vm
                com.garmin.android.apps.virb.media.MediaLibraryOptionBarVMHolder vm = mVm;
                // vm != null
                viewItemClick = (vm) != (null);
                // vm != null
                if (viewItemClick) {



                    vm.viewItemClick(ViewItem.FAVORITE);
                }
                break;
            }
            // Id 6 belongs to hyperframeButton, which reports HYPERFRAME even though its
            // visibility and image come from the snapshot getters.
            case 6: {
                // localize variables for thread safety
                // vm
                com.garmin.android.apps.virb.media.MediaLibraryOptionBarVMHolder vm = mVm;
                // vm != null
                viewItemClick = (vm) != (null);
                // vm != null
                if (viewItemClick) {



                    vm.viewItemClick(ViewItem.HYPERFRAME);
                }
                break;
            }
            // Id 4 belongs to mboundView5, the share button.
            case 4: {
                // localize variables for thread safety
                // vm
                com.garmin.android.apps.virb.media.MediaLibraryOptionBarVMHolder vm = mVm;
                // vm != null
                viewItemClick = (vm) != (null);
                // vm != null
                if (viewItemClick) {



                    vm.viewItemClick(ViewItem.SHARE);
                }
                break;
            }
            // Id 7 belongs to deleteButton. An id outside 1 to 7 matches no case and is ignored.
            case 7: {
                // localize variables for thread safety
                // vm
                com.garmin.android.apps.virb.media.MediaLibraryOptionBarVMHolder vm = mVm;
                // vm != null
                viewItemClick = (vm) != (null);
                // vm != null
                if (viewItemClick) {



                    vm.viewItemClick(ViewItem.DELETE);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.isDefaultOptionBarVisible
        flag 2 (0x4L): vm.isLeftGrabberVisible
        flag 3 (0x8L): vm.isMediaSetBackButtonVisible
        flag 4 (0x10L): vm.mediaSetTitle
        flag 5 (0x20L): vm.isMediaSetTitleVisible
        flag 6 (0x40L): vm.isFavoriteButtonEnabled
        flag 7 (0x80L): vm.favoriteButtonDrawable
        flag 8 (0x100L): vm.isFavoriteButtonVisible
        flag 9 (0x200L): vm.isShareButtonEnabled
        flag 10 (0x400L): vm.shareButtonDrawable
        flag 11 (0x800L): vm.isShareButtonVisible
        flag 12 (0x1000L): vm.isViewMediaSetButtonEnabled
        flag 13 (0x2000L): vm.viewMediaSetButtonText
        flag 14 (0x4000L): vm.isViewMediaSetButtonImageVisible
        flag 15 (0x8000L): vm.isSnapshotButtonVisible
        flag 16 (0x10000L): vm.snapshotButtonDrawable
        flag 17 (0x20000L): vm.isDeleteButtonEnabled
        flag 18 (0x40000L): vm.deleteButtonDrawable
        flag 19 (0x80000L): vm.isDeleteButtonVisible
        flag 20 (0x100000L): vm.isRightGrabberVisible
        flag 21 (0x200000L): null
        flag 22 (0x400000L): vm.isLeftGrabberVisible? visible:gone
        flag 23 (0x800000L): vm.isLeftGrabberVisible? visible:gone
        flag 24 (0x1000000L): vm.isMediaSetBackButtonVisible? visible:gone
        flag 25 (0x2000000L): vm.isMediaSetBackButtonVisible? visible:gone
        flag 26 (0x4000000L): vm.isDefaultOptionBarVisible? visible:gone
        flag 27 (0x8000000L): vm.isDefaultOptionBarVisible? visible:gone
        flag 28 (0x10000000L): vm.isDeleteButtonVisible? visible:gone
        flag 29 (0x20000000L): vm.isDeleteButtonVisible? visible:gone
        flag 30 (0x40000000L): vm.isRightGrabberVisible? visible:gone
        flag 31 (0x80000000L): vm.isRightGrabberVisible? visible:gone
        flag 32 (0x100000000L): vm.isSnapshotButtonVisible? visible:gone
        flag 33 (0x200000000L): vm.isSnapshotButtonVisible? visible:gone
        flag 34 (0x400000000L): vm.isShareButtonVisible? visible:gone
        flag 35 (0x800000000L): vm.isShareButtonVisible? visible:gone
        flag 36 (0x1000000000L): vm.isViewMediaSetButtonImageVisible? visible:gone
        flag 37 (0x2000000000L): vm.isViewMediaSetButtonImageVisible? visible:gone
        flag 38 (0x4000000000L): vm.isFavoriteButtonVisible? visible:gone
        flag 39 (0x8000000000L): vm.isFavoriteButtonVisible? visible:gone
        flag 40 (0x10000000000L): vm.isMediaSetTitleVisible? visible:gone
        flag 41 (0x20000000000L): vm.isMediaSetTitleVisible? visible:gone
    flag mapping end*/
}

/*
 * Concrete binding for the media-set option bar: it maps the eight views of the inflated layout,
 * watches the option-bar view model for property changes, and pushes visibility, enabled state,
 * text and drawables into those views. Changes are recorded as bits in mDirtyFlags by setVm, by
 * property notifications routed through onFieldChange to onChangeVm, or by invalidateAll.
 * requestRebind then leads the base class to call executeBindings, which takes and clears the bits
 * under a lock and refreshes only the views whose masks they hit. Six click listeners share
 * _internalCallbackOnClick, which turns a source id into a viewItemClick call on the current view
 * model.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

public class MediaLibraryMediasetOptionBarBindingImpl extends MediaLibraryMediasetOptionBarBinding implements com.garmin.android.apps.virb.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts and no extra views looked up only by id; mapBindings works from
     * these two nulls.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit layout: 0x1 is the view model itself, 0x2 through 0x20000 are its individual properties,
     * and 0x40000 means refresh everything. The constructor's invalidateAll replaces this all-ones
     * start value with 0x40000.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Media-set title text; it is also clickable and sends the same back action as the close
     * button.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Select text control, whose text, enabled state and visibility come from the view model.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Settings image, whose drawable, enabled state and visibility come from the view model.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * There is one listener per clickable view, and each carries the source id that
     * _internalCallbackOnClick switches on; for example, mCallback69 has id 4 and sits on the
     * delete button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    /**
     * Resolves the layout's eight views into an array indexed as the private constructor expects,
     * then delegates.
     */
    public MediaLibraryMediasetOptionBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MediaLibraryMediasetOptionBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 means only the view model is observed. Array slots are 4 delete, 1
        // close, 7 right tab and 3 share, plus 0 root, 2 title, 5 select and 6 settings, which are
        // kept privately.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            );
        // The views have been located, so their binding tags are cleared.
        this.deleteButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mediasetCloseButton.setTag(null);
        this.rightTabPull.setTag(null);
        this.shareButton.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback69 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 4);
        // Each listener only forwards its fixed id back to this binding.
        mCallback67 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 2);
        mCallback70 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 5);
        mCallback68 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 3);
        mCallback66 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 1);
        mCallback71 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 6);
        // Schedules the first pass so the views reflect the view model, or its defaults if none is
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x40000 lies inside every mask in
                // executeBindings, so no other bit is needed for a full refresh.
                mDirtyFlags = 0x40000L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means at least one view is out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model variable, id 332, is accepted. Any other id returns false, telling
        // the caller the variable is not part of this layout.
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
        // Moves the observation from the old view model to the new one as local field 0, which
        // routes its change events to onFieldChange. With null there is nothing to observe.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 belongs to every mask, so a new view model causes every property to be
            // re-read.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that id 332, the view model, changed.
        notifyPropertyChanged(332);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registration and is made in setVm; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.garmin.android.apps.virb.media.MediaLibraryOptionBarVMHolder) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a view model property id to its own dirty bit and returns true so the base class
     * schedules a rebind; unknown ids return false and cause no work. For example, fieldId 126
     * sets 0x2, which executeBindings tests with mask 0x40003 to refresh only the root bar's
     * visibility.
     */
    private boolean onChangeVm(com.garmin.android.apps.virb.media.MediaLibraryOptionBarVMHolder Vm, int fieldId) {
        // Id 0 sets the same bit as setVm, so every property is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 126) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 371) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 456) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 155) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 257) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 230) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 346) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 476) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 176) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 311) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 274) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 366) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 356) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        // Property ids not listed above affect no view in this layout.
        return false;
    }

    /**
     * Reads each view-model property only when its own bit, 0x1 or 0x40000 is set, turns
     * visibility flags into VISIBLE or GONE, then writes the views under the same masks. As a
     * result, one property change touches only its own setter. A null view model yields false,
     * null text and null drawables, so every visibility-bound view becomes GONE and every
     * enabled-bound view disabled.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock. A change arriving while views are being
        // written sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmIsSettingsButtonVisibleViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable vmDeleteButtonDrawable = null;
        android.graphics.drawable.Drawable vmShareButtonDrawable = null;
        java.lang.String vmMediaSetTitle = null;
        boolean vmIsSettingsButtonEnabled = false;
        int vmIsRightGrabberVisibleViewVISIBLEViewGONE = 0;
        int vmIsDeleteButtonVisibleViewVISIBLEViewGONE = 0;
        boolean vmIsMediaSetBackButtonVisible = false;
        boolean vmIsShareButtonEnabled = false;
        int vmIsShareButtonVisibleViewVISIBLEViewGONE = 0;
        int vmIsMediaSetTitleVisibleViewVISIBLEViewGONE = 0;
        boolean vmIsMediaSetOptionBarVisible = false;
        java.lang.String vmSelectButtonText = null;
        int vmIsMediaSetBackButtonVisibleViewVISIBLEViewGONE = 0;
        // Read once into a local so every property in this pass comes from the same view model,
        // even if setVm runs meanwhile.
        com.garmin.android.apps.virb.media.MediaLibraryOptionBarVMHolder vm = mVm;
        boolean vmIsSelectButtonEnabled = false;
        int vmIsMediaSetOptionBarVisibleViewVISIBLEViewGONE = 0;
        boolean vmIsSettingsButtonVisible = false;
        int vmIsSelectButtonVisibleViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable vmSettingsButtonDrawable = null;
        boolean vmIsDeleteButtonEnabled = false;
        boolean vmIsRightGrabberVisible = false;
        boolean vmIsDeleteButtonVisible = false;
        boolean vmIsMediaSetTitleVisible = false;
        boolean vmIsShareButtonVisible = false;
        boolean vmIsSelectButtonVisible = false;

        // 0x7ffff covers bits 0x1 through 0x40000, that is the view model, every property and the
        // full refresh. With none of them set, nothing is read.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Each mask is the property bit plus 0x1 and 0x40000. Here 0x4, set for fieldId 371,
            // gives 0x40005.
            if ((dirtyFlags & 0x40005L) != 0) {
                    // read vm.isMediaSetBackButtonVisible
                    vmIsMediaSetBackButtonVisible = (vm != null) ? vm.getIsMediaSetBackButtonVisible() : false;
                // The higher bits set here mark only which side of the visibility choice was
                // taken, and they go into the local copy.
                if((dirtyFlags & 0x40005L) != 0) {
                    if(vmIsMediaSetBackButtonVisible) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read vm.isMediaSetBackButtonVisible ? View.VISIBLE : View.GONE
                    vmIsMediaSetBackButtonVisibleViewVISIBLEViewGONE = ((vmIsMediaSetBackButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x40003L) != 0) {
                    // read vm.isMediaSetOptionBarVisible
                    vmIsMediaSetOptionBarVisible = (vm != null) ? vm.getIsMediaSetOptionBarVisible() : false;
                if((dirtyFlags & 0x40003L) != 0) {
                    if(vmIsMediaSetOptionBarVisible) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read vm.isMediaSetOptionBarVisible ? View.VISIBLE : View.GONE
                    vmIsMediaSetOptionBarVisibleViewVISIBLEViewGONE = ((vmIsMediaSetOptionBarVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x40011L) != 0) {
                    // read vm.isMediaSetTitleVisible
                    vmIsMediaSetTitleVisible = (vm != null) ? vm.getIsMediaSetTitleVisible() : false;
                if((dirtyFlags & 0x40011L) != 0) {
                    if(vmIsMediaSetTitleVisible) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                    // read vm.isMediaSetTitleVisible ? View.VISIBLE : View.GONE
                    vmIsMediaSetTitleVisibleViewVISIBLEViewGONE = ((vmIsMediaSetTitleVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x40081L) != 0) {
                    // read vm.isShareButtonVisible
                    vmIsShareButtonVisible = (vm != null) ? vm.getIsShareButtonVisible() : false;
                if((dirtyFlags & 0x40081L) != 0) {
                    if(vmIsShareButtonVisible) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read vm.isShareButtonVisible ? View.VISIBLE : View.GONE
                    vmIsShareButtonVisibleViewVISIBLEViewGONE = ((vmIsShareButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Drawable, text and enabled reads have no VISIBLE/GONE step. A missing view model
            // gives null here, which clears the image.
            if ((dirtyFlags & 0x40041L) != 0) {

                    // read vm.shareButtonDrawable
                    vmShareButtonDrawable = (vm != null) ? vm.getShareButtonDrawable() : null;
            }
            if ((dirtyFlags & 0x40201L) != 0) {

                    // read vm.deleteButtonDrawable
                    vmDeleteButtonDrawable = (vm != null) ? vm.getDeleteButtonDrawable() : null;
            }
            if ((dirtyFlags & 0x40801L) != 0) {

                    // read vm.isSelectButtonEnabled
                    vmIsSelectButtonEnabled = (vm != null) ? vm.getIsSelectButtonEnabled() : false;
            }
            if ((dirtyFlags & 0x44001L) != 0) {

                    // read vm.isSettingsButtonEnabled
                    vmIsSettingsButtonEnabled = (vm != null) ? vm.getIsSettingsButtonEnabled() : false;
            }
            if ((dirtyFlags & 0x50001L) != 0) {
                    // read vm.isSettingsButtonVisible
                    vmIsSettingsButtonVisible = (vm != null) ? vm.getIsSettingsButtonVisible() : false;
                if((dirtyFlags & 0x50001L) != 0) {
                    if(vmIsSettingsButtonVisible) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                    // read vm.isSettingsButtonVisible ? View.VISIBLE : View.GONE
                    vmIsSettingsButtonVisibleViewVISIBLEViewGONE = ((vmIsSettingsButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x40101L) != 0) {

                    // read vm.isDeleteButtonEnabled
                    vmIsDeleteButtonEnabled = (vm != null) ? vm.getIsDeleteButtonEnabled() : false;
            }
            if ((dirtyFlags & 0x40009L) != 0) {

                    // read vm.mediaSetTitle
                    vmMediaSetTitle = (vm != null) ? vm.getMediaSetTitle() : null;
            }
            if ((dirtyFlags & 0x48001L) != 0) {

                    // read vm.settingsButtonDrawable
                    vmSettingsButtonDrawable = (vm != null) ? vm.getSettingsButtonDrawable() : null;
            }
            if ((dirtyFlags & 0x42001L) != 0) {
                    // read vm.isSelectButtonVisible
                    vmIsSelectButtonVisible = (vm != null) ? vm.getIsSelectButtonVisible() : false;
                if((dirtyFlags & 0x42001L) != 0) {
                    if(vmIsSelectButtonVisible) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    // read vm.isSelectButtonVisible ? View.VISIBLE : View.GONE
                    vmIsSelectButtonVisibleViewVISIBLEViewGONE = ((vmIsSelectButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x60001L) != 0) {
                    // read vm.isRightGrabberVisible
                    vmIsRightGrabberVisible = (vm != null) ? vm.getIsRightGrabberVisible() : false;
                if((dirtyFlags & 0x60001L) != 0) {
                    if(vmIsRightGrabberVisible) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                    // read vm.isRightGrabberVisible ? View.VISIBLE : View.GONE
                    vmIsRightGrabberVisibleViewVISIBLEViewGONE = ((vmIsRightGrabberVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x41001L) != 0) {

                    // read vm.selectButtonText
                    vmSelectButtonText = (vm != null) ? vm.getSelectButtonText() : null;
            }
            if ((dirtyFlags & 0x40021L) != 0) {

                    // read vm.isShareButtonEnabled
                    vmIsShareButtonEnabled = (vm != null) ? vm.getIsShareButtonEnabled() : false;
            }
            if ((dirtyFlags & 0x40401L) != 0) {
                    // read vm.isDeleteButtonVisible
                    vmIsDeleteButtonVisible = (vm != null) ? vm.getIsDeleteButtonVisible() : false;
                if((dirtyFlags & 0x40401L) != 0) {
                    if(vmIsDeleteButtonVisible) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    // read vm.isDeleteButtonVisible ? View.VISIBLE : View.GONE
                    vmIsDeleteButtonVisibleViewVISIBLEViewGONE = ((vmIsDeleteButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each setter below uses the same mask as the read that produced its value, so a value is
        // written only in a pass that also read it.
        if ((dirtyFlags & 0x40401L) != 0) {

            this.deleteButton.setVisibility(vmIsDeleteButtonVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40101L) != 0) {

            this.deleteButton.setEnabled(vmIsDeleteButtonEnabled);
        }
        if ((dirtyFlags & 0x40201L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.deleteButton, vmDeleteButtonDrawable);
        }
        // Listeners are attached only on a full refresh. They read mVm at click time, so swapping
        // the view model needs no re-attach.
        if ((dirtyFlags & 0x40000L) != 0) {

            this.deleteButton.setOnClickListener(mCallback69);
            // Tapping the title sends the same action as the close button.
            this.mboundView2.setOnClickListener(mCallback67);
            this.mboundView5.setOnClickListener(mCallback70);
            this.mboundView6.setOnClickListener(mCallback71);
            this.mediasetCloseButton.setOnClickListener(mCallback66);
            this.shareButton.setOnClickListener(mCallback68);
        }
        if ((dirtyFlags & 0x40003L) != 0) {

            // Setting the root to GONE hides the whole bar, whatever visibility its children have.
            this.mboundView0.setVisibility(vmIsMediaSetOptionBarVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40009L) != 0) {

            // A null title from a missing view model clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmMediaSetTitle);
        }
        if ((dirtyFlags & 0x40011L) != 0) {

            this.mboundView2.setVisibility(vmIsMediaSetTitleVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40801L) != 0) {

            this.mboundView5.setEnabled(vmIsSelectButtonEnabled);
        }
        if ((dirtyFlags & 0x41001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmSelectButtonText);
        }
        if ((dirtyFlags & 0x42001L) != 0) {

            this.mboundView5.setVisibility(vmIsSelectButtonVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x44001L) != 0) {

            this.mboundView6.setEnabled(vmIsSettingsButtonEnabled);
        }
        if ((dirtyFlags & 0x48001L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView6, vmSettingsButtonDrawable);
        }
        if ((dirtyFlags & 0x50001L) != 0) {

            this.mboundView6.setVisibility(vmIsSettingsButtonVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40005L) != 0) {

            this.mediasetCloseButton.setVisibility(vmIsMediaSetBackButtonVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60001L) != 0) {

            // Only the right tab's visibility is bound; it gets no click listener here.
            this.rightTabPull.setVisibility(vmIsRightGrabberVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40021L) != 0) {

            this.shareButton.setEnabled(vmIsShareButtonEnabled);
        }
        if ((dirtyFlags & 0x40041L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.shareButton, vmShareButtonDrawable);
        }
        if ((dirtyFlags & 0x40081L) != 0) {

            this.shareButton.setVisibility(vmIsShareButtonVisibleViewVISIBLEViewGONE);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the listeners built in the constructor: 1 close, 2 title, 3 share, 4
        // delete, 5 select, 6 settings.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.garmin.android.apps.virb.media.MediaLibraryOptionBarVMHolder vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // A click with no view model set does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.viewItemClick(com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.MEDIASETBACK);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.garmin.android.apps.virb.media.MediaLibraryOptionBarVMHolder vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // The title click reuses MEDIASETBACK, as in case 1.
                    vm.viewItemClick(com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.MEDIASETBACK);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                com.garmin.android.apps.virb.media.MediaLibraryOptionBarVMHolder vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.viewItemClick(com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.SHARE);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                com.garmin.android.apps.virb.media.MediaLibraryOptionBarVMHolder vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.viewItemClick(com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.DELETE);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm
                com.garmin.android.apps.virb.media.MediaLibraryOptionBarVMHolder vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.viewItemClick(com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.SELECT);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vm
                com.garmin.android.apps.virb.media.MediaLibraryOptionBarVMHolder vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.viewItemClick(com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.SETTINGS);
                }
                break;
            }
        }
    }
}

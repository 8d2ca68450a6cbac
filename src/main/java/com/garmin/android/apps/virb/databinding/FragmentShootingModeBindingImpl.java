/*
 * Pushes the state of a ShootingModeVMHolder into the shooting mode layout and sends clicks back
 * to it. Setting the holder, or a property change on it or on the first two entries of its
 * shootingModeCategories array, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then snapshots and clears those bits, reads only the properties whose bits are set, and updates
 * only the views they affect. Both toggle buttons share one click path through
 * _internalCallbackOnClick, while the root view's back click goes through a reused
 * OnClickListenerImpl pointed at the current holder. Every read and write of mDirtyFlags happens
 * inside synchronized(this).
 */
package com.garmin.android.apps.virb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;

/**
 * Implementing Listener lets both toggle buttons' click listeners call back into
 * _internalCallbackOnClick with their source id.
 */
public class FragmentShootingModeBindingImpl extends FragmentShootingModeBinding implements com.garmin.android.apps.virb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are found by id rather than by binding tag; the numbers are their slots in
        // the bindings array, and the constructor reads slots 0 to 8 for the other views.
        sViewsWithIds.put(R.id.underline, 9);
        sViewsWithIds.put(R.id.mode_list, 10);
        sViewsWithIds.put(R.id.mode_setting_list, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.garmin.android.apps.virb.widget.ToggleImageButton mboundView4;
    /**
     * mboundView4 shows category item 0 and mboundView5 shows item 1; both are toggle image
     * buttons whose image and selected state come from those items.
     */
    @NonNull
    private final com.garmin.android.apps.virb.widget.ToggleImageButton mboundView5;
    /**
     * mboundView6 follows modeSettingsVisible, mboundView8 follows progressVisible and mboundView7
     * repeats the title.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    /**
     * These listeners never change after construction; source ids 1 and 2 tell the two buttons
     * apart in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    /**
     * Created lazily the first time a holder is bound, then reused and pointed at each new holder
     * through setValue.
     */
    private OnClickListenerImpl mVmHolderOnBackClickAndroidViewViewOnClickListener;

    public FragmentShootingModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover every index the private constructor reads, 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentShootingModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observed fields: slot 0 is category item 0, slot 1 is the holder and
        // slot 2 is category item 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , null
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.garmin.android.apps.virb.widget.ToggleImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.garmin.android.apps.virb.widget.ToggleImageButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 1);
        mCallback95 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 2);
        // Sets the full-refresh bit, so the first executeBindings runs every branch, including
        // attaching the toggle listeners, which happens only under 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit, and each property mask tested in executeBindings
                // (0x102, 0x10a, 0x112, 0x123, 0x126, 0x142, 0x182) contains it, so every view is
                // recomputed.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is due, including the all-ones value held before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vmHolder
        if (452 == variableId) {
            setVmHolder((com.garmin.android.apps.virb.camera.ShootingModeVMHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmHolder(@Nullable com.garmin.android.apps.virb.camera.ShootingModeVMHolder VmHolder) {
        // Points observation slot 1 at the new holder, so its property changes arrive through
        // onChangeVmHolder.
        updateRegistration(1, VmHolder);
        this.mVmHolder = VmHolder;
        synchronized(this) {
            // Bit 0x2 appears in every holder-dependent mask, so swapping the holder refreshes all
            // views that read from it.
            mDirtyFlags |= 0x2L;
        }
        // Announces the change under the same id 452 that setVariable accepts, so anything
        // observing this binding also updates.
        notifyPropertyChanged(452);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observation slot that reported the change, and fieldId names the
        // changed property; anything not matched returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHolderShootingModeCategories0((com.garmin.android.apps.virb.camera.settings.ShootingModeItem) object, fieldId);
            case 1 :
                return onChangeVmHolder((com.garmin.android.apps.virb.camera.ShootingModeVMHolder) object, fieldId);
            case 2 :
                return onChangeVmHolderShootingModeCategories1((com.garmin.android.apps.virb.camera.settings.ShootingModeItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHolderShootingModeCategories0(com.garmin.android.apps.virb.camera.settings.ShootingModeItem VmHolderShootingModeCategories0, int fieldId) {
        // For item 0 only fieldId 0 is handled; it sets 0x1, which lies only in masks 0x123 and
        // 0x127, so only the first toggle button and the array read are redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHolder(com.garmin.android.apps.virb.camera.ShootingModeVMHolder VmHolder, int fieldId) {
        // fieldId 0 is treated as a change to the whole holder and sets 0x2, the same bit
        // setVmHolder uses.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // modeOptionListVisible
        else if (fieldId == 241) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // title
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // shootingModeCategories
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // modeSettingsVisible
        else if (fieldId == 129) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // progressVisible
        else if (fieldId == 404) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Other holder properties do not affect this layout and are reported as unhandled.
        return false;
    }
    private boolean onChangeVmHolderShootingModeCategories1(com.garmin.android.apps.virb.camera.settings.ShootingModeItem VmHolderShootingModeCategories1, int fieldId) {
        // 0x4 lies in 0x126 and 0x127 but not 0x123, so only the second toggle button is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during the rebind sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmHolderIsSelected1 = false;
        java.lang.String vmHolderImage = null;
        com.garmin.android.apps.virb.camera.settings.ShootingModeItem vmHolderShootingModeCategories1 = null;
        com.garmin.android.apps.virb.camera.settings.ShootingModeItem vmHolderShootingModeCategories0 = null;
        java.lang.String vmHolderShootingModeCategories0Image = null;
        boolean vmHolderShootingModeCategories0IsSelected = false;
        java.lang.String vmHolderShootingModeCategories1Image = null;
        boolean vmHolderShootingModeCategories1IsSelected = false;
        com.garmin.android.apps.virb.camera.ShootingModeVMHolder vmHolder = mVmHolder;
        com.garmin.android.apps.virb.camera.settings.ShootingModeItem[] vmHolderShootingModeCategories = null;
        boolean vmHolderShootingModeCategoriesJavaLangObjectNull = false;
        java.lang.String vmHolderImage1 = null;
        int vmHolderModeSettingsVisibleViewVISIBLEViewGONE = 0;
        boolean vmHolderModeSettingsVisible = false;
        int vmHolderProgressVisibleViewVISIBLEViewGONE = 0;
        boolean vmHolderProgressVisible = false;
        boolean vmHolderIsSelected = false;
        int vmHolderModeOptionListVisibleViewVISIBLEViewGONE = 0;
        java.lang.String vmHolderTitle = null;
        boolean vmHolderModeOptionListVisible = false;
        OnClickListenerImpl vmHolderOnBackClickAndroidViewViewOnClickListener = null;

        // 0x1ff covers bits 0x1 through 0x100, the only bits callers set; the higher bits are
        // added below to record which side of each null or boolean test was taken.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Any of 0x1, 0x2, 0x4, 0x20 or 0x100 forces a re-read of the array; a null holder
            // leaves it null.
            if ((dirtyFlags & 0x127L) != 0) {
                    if (vmHolder != null) {
                        // read vmHolder.shootingModeCategories
                        vmHolderShootingModeCategories = vmHolder.getShootingModeCategories();
                    }


                    // read vmHolder.shootingModeCategories != null
                    vmHolderShootingModeCategoriesJavaLangObjectNull = (vmHolderShootingModeCategories) != (null);
                    // For the second button (mask 0x126), bits 0x4000 and 0x100000 request item
                    // 1's image and isSelected when the array exists, while 0x2000 and 0x80000
                    // mark the null case, in which neither is read.
                    if((dirtyFlags & 0x126L) != 0) {
                        if(vmHolderShootingModeCategoriesJavaLangObjectNull) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    // For the first button (mask 0x123), the same choice is made for item 0:
                    // 0x10000 and 0x400000 when the array exists, 0x8000 and 0x200000 when it is
                    // null.
                    if((dirtyFlags & 0x123L) != 0) {
                        if(vmHolderShootingModeCategoriesJavaLangObjectNull) {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x200000L;
                        }
                    }
            }
            // This runs when modeOptionListVisible changed (0x8), the holder was swapped (0x2) or
            // a full refresh was requested; a null holder counts as not visible.
            if ((dirtyFlags & 0x10aL) != 0) {


                    if (vmHolder != null) {
                        // read vmHolder.modeOptionListVisible
                        vmHolderModeOptionListVisible = vmHolder.getModeOptionListVisible();
                    }


                    if((dirtyFlags & 0x10aL) != 0) {
                        if(vmHolderModeOptionListVisible) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }

                        // read vmHolder.modeOptionListVisible ? View.VISIBLE : View.GONE
                        vmHolderModeOptionListVisibleViewVISIBLEViewGONE = ((vmHolderModeOptionListVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mode settings visibility is driven by 0x40 or a holder swap; a null holder yields
            // View.GONE.
            if ((dirtyFlags & 0x142L) != 0) {


                    if (vmHolder != null) {
                        // read vmHolder.modeSettingsVisible
                        vmHolderModeSettingsVisible = vmHolder.getModeSettingsVisible();
                    }


                    if((dirtyFlags & 0x142L) != 0) {
                        if(vmHolderModeSettingsVisible) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                        // read vmHolder.modeSettingsVisible ? View.VISIBLE : View.GONE
                        vmHolderModeSettingsVisibleViewVISIBLEViewGONE = ((vmHolderModeSettingsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // With a null holder the title stays null, and both title views are cleared.
            if ((dirtyFlags & 0x112L) != 0) {


                    if (vmHolder != null) {
                        // read vmHolder.title
                        vmHolderTitle = vmHolder.getTitle();
                    }
            }
            // Progress visibility is driven by 0x80 or a holder swap; a null holder hides the
            // progress container.
            if ((dirtyFlags & 0x182L) != 0) {


                    if (vmHolder != null) {
                        // read vmHolder.progressVisible
                        vmHolderProgressVisible = vmHolder.getProgressVisible();
                    }


                    if((dirtyFlags & 0x182L) != 0) {
                        if(vmHolderProgressVisible) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }

                        // read vmHolder.progressVisible ? View.VISIBLE : View.GONE
                        vmHolderProgressVisibleViewVISIBLEViewGONE = ((vmHolderProgressVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // When the holder is null the listener variable stays null, so the root's click
            // listener is removed; otherwise the cached OnClickListenerImpl is pointed at the
            // current holder.
            if ((dirtyFlags & 0x102L) != 0) {


                    if (vmHolder != null) {
                        // read vmHolder::onBackClick
                        vmHolderOnBackClickAndroidViewViewOnClickListener = (((mVmHolderOnBackClickAndroidViewViewOnClickListener == null) ? (mVmHolderOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mVmHolderOnBackClickAndroidViewViewOnClickListener)).setValue(vmHolder));
                    }
            }
        }

        // This is entered only when the array is non-null and item 0's image or selection is
        // wanted (0x10000 or 0x400000).
        if ((dirtyFlags & 0x410000L) != 0) {

                // getFromArray returns null for an index past the end, so an empty array leaves
                // item 0 null and the button gets no image and an unselected state.
                if (vmHolderShootingModeCategories != null) {
                    // read vmHolder.shootingModeCategories[0]
                    vmHolderShootingModeCategories0 = ViewDataBinding.getFromArray(vmHolderShootingModeCategories, 0);
                }
                // Re-points observation slot 0 at whatever object is now at index 0, so changes to
                // that item come back through onChangeVmHolderShootingModeCategories0.
                updateRegistration(0, vmHolderShootingModeCategories0);


                // Each property is read only if its branch bit was set above and the item exists;
                // otherwise the defaults, null and false, remain.
                if (((dirtyFlags & 0x10000L) != 0) && (vmHolderShootingModeCategories0 != null)) {
                    // read vmHolder.shootingModeCategories[0].image
                    vmHolderShootingModeCategories0Image = vmHolderShootingModeCategories0.getImage();
                }
                if (((dirtyFlags & 0x400000L) != 0) && (vmHolderShootingModeCategories0 != null)) {
                    // read vmHolder.shootingModeCategories[0].isSelected
                    vmHolderShootingModeCategories0IsSelected = vmHolderShootingModeCategories0.getIsSelected();
                }
        }
        if ((dirtyFlags & 0x104000L) != 0) {

                // Example: a one-element array gives null for index 1 here, so the second button
                // shows no image and is not toggled.
                if (vmHolderShootingModeCategories != null) {
                    // read vmHolder.shootingModeCategories[1]
                    vmHolderShootingModeCategories1 = ViewDataBinding.getFromArray(vmHolderShootingModeCategories, 1);
                }
                // Re-points observation slot 2 at the current item 1, so its changes reach
                // onChangeVmHolderShootingModeCategories1.
                updateRegistration(2, vmHolderShootingModeCategories1);


                if (((dirtyFlags & 0x100000L) != 0) && (vmHolderShootingModeCategories1 != null)) {
                    // read vmHolder.shootingModeCategories[1].isSelected
                    vmHolderShootingModeCategories1IsSelected = vmHolderShootingModeCategories1.getIsSelected();
                }
                if (((dirtyFlags & 0x4000L) != 0) && (vmHolderShootingModeCategories1 != null)) {
                    // read vmHolder.shootingModeCategories[1].image
                    vmHolderShootingModeCategories1Image = vmHolderShootingModeCategories1.getImage();
                }
        }

        // Example: when only 0x4 is set and the array exists, item 1's image and isSelected pass
        // through unchanged; with a null array the results are null and false without touching
        // item 1.
        if ((dirtyFlags & 0x126L) != 0) {

                // read vmHolder.shootingModeCategories != null ? vmHolder.shootingModeCategories[1].image : null
                vmHolderImage1 = ((vmHolderShootingModeCategoriesJavaLangObjectNull) ? (vmHolderShootingModeCategories1Image) : (null));
                // read vmHolder.shootingModeCategories != null ? vmHolder.shootingModeCategories[1].isSelected : false
                vmHolderIsSelected1 = ((vmHolderShootingModeCategoriesJavaLangObjectNull) ? (vmHolderShootingModeCategories1IsSelected) : (false));
        }
        // This applies the same null fallback to item 0 for the first button.
        if ((dirtyFlags & 0x123L) != 0) {

                // read vmHolder.shootingModeCategories != null ? vmHolder.shootingModeCategories[0].image : null
                vmHolderImage = ((vmHolderShootingModeCategoriesJavaLangObjectNull) ? (vmHolderShootingModeCategories0Image) : (null));
                // read vmHolder.shootingModeCategories != null ? vmHolder.shootingModeCategories[0].isSelected : false
                vmHolderIsSelected = ((vmHolderShootingModeCategoriesJavaLangObjectNull) ? (vmHolderShootingModeCategories0IsSelected) : (false));
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // Setting null here detaches the back click when there is no holder.
            this.mboundView0.setOnClickListener((android.view.View.OnClickListener)vmHolderOnBackClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            // Both option containers share one visibility value, and View.GONE also removes them
            // from layout.
            this.mboundView1.setVisibility(vmHolderModeOptionListVisibleViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(vmHolderModeOptionListVisibleViewVISIBLEViewGONE);
        }
        // The toggle listeners are fixed, so they are attached only on a full refresh, which the
        // constructor triggers.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView4.setOnClickListener(mCallback94);
            this.mboundView5.setOnClickListener(mCallback95);
        }
        if ((dirtyFlags & 0x123L) != 0) {

            // The static loadImage helper on the holder class receives the button and image string
            // even when the image is null.
            com.garmin.android.apps.virb.camera.ShootingModeVMHolder.loadImage(this.mboundView4, vmHolderImage);
            this.mboundView4.setIsImageButtonToggled(vmHolderIsSelected);
        }
        if ((dirtyFlags & 0x126L) != 0) {

            com.garmin.android.apps.virb.camera.ShootingModeVMHolder.loadImage(this.mboundView5, vmHolderImage1);
            this.mboundView5.setIsImageButtonToggled(vmHolderIsSelected1);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            this.mboundView6.setVisibility(vmHolderModeSettingsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            // The same title string goes to both mboundView7 and titleText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmHolderTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, vmHolderTitle);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // This shows or hides mboundView8 according to the holder's progressVisible value.
            this.mboundView8.setVisibility(vmHolderProgressVisibleViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set through setValue; executeBindings attaches this listener only after giving it a
         * non-null holder.
         */
        private com.garmin.android.apps.virb.camera.ShootingModeVMHolder value;
        public OnClickListenerImpl setValue(com.garmin.android.apps.virb.camera.ShootingModeVMHolder value) {
            this.value = value;
            // Returning null for a null holder lets the caller install no listener at all instead
            // of one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onBackClick(view); 
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The holder is read at click time, so a click after a swap goes to the current holder,
        // and with no holder the click is ignored.
        com.garmin.android.apps.virb.camera.ShootingModeVMHolder vmHolder = mVmHolder;
        // vmHolder != null
        boolean vmHolderJavaLangObjectNull = false;



        switch(sourceId) {
            // Source id 2 is mCallback95 on mboundView5, the second toggle, which reports category
            // index 1.
            case 2: {
                vmHolderJavaLangObjectNull = (vmHolder) != (null);
                if (vmHolderJavaLangObjectNull) {
                    vmHolder.onToggleClick(1);
                }
                break;
            }
            // Source id 1 is mCallback94 on mboundView4, the first toggle, which reports category
            // index 0.
            case 1: {
                vmHolderJavaLangObjectNull = (vmHolder) != (null);
                if (vmHolderJavaLangObjectNull) {
                    vmHolder.onToggleClick(0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

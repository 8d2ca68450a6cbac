/*
 * Binds the landscape shooting-mode screen to a ShootingModeVMHolder. It shows the holder's title
 * in two text views, shows or hides the mode list and the settings panel, and drives two toggle
 * buttons from the first two entries of the holder's shooting-mode category array. Changes
 * reported by the holder or by either of those two items set bits in mDirtyFlags. executeBindings
 * takes and clears those bits under the lock, re-reads just what the bits call for and pushes it
 * onto the views. Toggle clicks come back through _internalCallbackOnClick as source ids 1 and 2,
 * and a click on the root view goes to the holder's onBackClick.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.View;

import com.garmin.android.apps.virb.R;

/**
 * Implements the callback Listener so the two shared click listeners built in the constructor
 * report back here, each with its own source id.
 */
public class FragmentShootingModeBindingLandImpl extends FragmentShootingModeBinding implements com.garmin.android.apps.virb.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no bound expression get binding slots 8, 9 and 10. The
     * constructor passes those slots to the superclass next to slots 4 and 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.underline, 8);
        sViewsWithIds.put(R.id.mode_list, 9);
        sViewsWithIds.put(R.id.mode_setting_list, 10);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shown or hidden together with shootingModeTable, following modeOptionListVisible.
     */
    private final android.widget.LinearLayout mboundView1;
    /**
     * Toggle for category item 0; its clicks arrive through mCallback5.
     */
    private final com.garmin.android.apps.virb.widget.ToggleImageButton mboundView2;
    /**
     * Toggle for category item 1; its clicks arrive through mCallback6.
     */
    private final com.garmin.android.apps.virb.widget.ToggleImageButton mboundView3;
    /**
     * Visible only while the holder reports modeSettingsVisible as true.
     */
    private final android.widget.RelativeLayout mboundView6;
    /**
     * Shows the same title that is written to titleText.
     */
    private final android.widget.TextView mboundView7;
    // listeners
    private OnClickListenerImpl mVmHolderOnBackClickAndroidViewViewOnClickListener;
    /**
     * Source id 2 makes _internalCallbackOnClick call onToggleClick(1).
     */
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Source id 1 makes _internalCallbackOnClick call onToggleClick(0).
     */
    private final android.view.View.OnClickListener mCallback5;

    /**
     * Bits: 0x1 category item 0, 0x2 the holder, 0x4 category item 1, 0x8 modeOptionListVisible,
     * 0x10 shootingModeCategories, 0x20 title, 0x40 modeSettingsVisible, 0x80 full rebind.
     * Starting with every bit set keeps hasPendingBindings true until invalidateAll replaces the
     * value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentShootingModeBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills an 11-slot array: tagged views 0 to 7,
        // plus the three id views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentShootingModeBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed objects: category item 0, the holder and category item
        // 1. These match the local field ids that onFieldChange handles.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.garmin.android.apps.virb.widget.ToggleImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.garmin.android.apps.virb.widget.ToggleImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.shootingModeTable.setTag(null);
        this.titleText.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // listeners
        mCallback6 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 1);
        // Schedules a first full bind, so every view gets a value even before any holder is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any earlier bits. 0x80 alone passes every mask tested in
                // executeBindings, so everything is re-read. It is also the only bit that attaches
                // the toggle click listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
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

    public void setVmHolder(com.garmin.android.apps.virb.camera.ShootingModeVMHolder VmHolder) {
        // Makes local field 1 observe the new holder so its property changes reach
        // onChangeVmHolder; the previous holder is no longer watched under that slot.
        updateRegistration(1, VmHolder);
        this.mVmHolder = VmHolder;
        synchronized(this) {
            // Bit 0x2 takes part in every holder-derived mask, so all title, visibility, category
            // and back-listener values are re-read.
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding itself see the vmHolder change.
        notifyPropertyChanged(452);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the slot the object was registered in. A true result makes the base
        // class request a rebind, and unknown slots are ignored.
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
        switch (fieldId) {
            // Only field id 0 is handled here; it sets 0x1, which reloads the first toggle's image
            // and selection. Any other field id returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmHolder(com.garmin.android.apps.virb.camera.ShootingModeVMHolder VmHolder, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the whole holder, and with it every value derived from it. The
            // named ids below each mark just their own value.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // modeOptionListVisible
            case 241: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // shootingModeCategories
            case 47: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // title
            case 4: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // modeSettingsVisible
            case 129: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmHolderShootingModeCategories1(com.garmin.android.apps.virb.camera.settings.ShootingModeItem VmHolderShootingModeCategories1, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Bit 0x4 reloads the second toggle's image and selection.
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are snapshot and cleared under the lock. Changes that arrive while binding set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String VmHolderTitle = null;
        int VmHolderModeSettingsVisibleViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener VmHolderOnBackClickAndroidViewViewOnClickListener = null;
        com.garmin.android.apps.virb.camera.settings.ShootingModeItem VmHolderShootingModeCategories0 = null;
        int VmHolderModeOptionListVisibleViewVISIBLEViewGONE = 0;
        boolean VmHolderShootingModeCategories1Selected = false;
        com.garmin.android.apps.virb.camera.settings.ShootingModeItem VmHolderShootingModeCategories1 = null;
        com.garmin.android.apps.virb.camera.settings.ShootingModeItem[] VmHolderShootingModeCategories = null;
        boolean VmHolderModeSettingsVisible = false;
        java.lang.String VmHolderShootingModeCategories1Image = null;
        boolean VmHolderModeOptionListVisible = false;
        boolean VmHolderShootingModeCategoriesJavaLangObjectNull = false;
        java.lang.String VmHolderShootingModeCategories0Image = null;
        boolean VmHolderShootingModeCategories0Selected = false;
        // The holder is read once, so every value in this pass comes from the same instance even
        // if setVmHolder runs meanwhile.
        com.garmin.android.apps.virb.camera.ShootingModeVMHolder vmHolder = mVmHolder;

        // 0xff covers all eight input bits. Each later mask combines 0x80 and 0x2 with the bit of
        // its own value.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x97 is a full rebind, a new array, a new holder or a change to either item. In each
            // of these cases at least one toggle needs the array.
            if ((dirtyFlags & 0x97L) != 0) {

                if (vmHolder != null) {
                    // read vm.shootingModeCategories
                    VmHolderShootingModeCategories = vmHolder.getShootingModeCategories();
                }
                // read vm.shootingModeCategories != null
                VmHolderShootingModeCategoriesJavaLangObjectNull = VmHolderShootingModeCategories != null;
                // 0x96 is the second toggle's mask. A non-null array sets 0x2000 and 0x20000 so
                // item 1's image and selection are read below. With a null array they stay clear,
                // and that toggle gets a null image and an unselected state.
                if((dirtyFlags & 0x96L) != 0) {
                    if(VmHolderShootingModeCategoriesJavaLangObjectNull) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                // Same as above for the first toggle, whose mask is 0x93, using 0x8000 and 0x80000
                // to request item 0's reads.
                if((dirtyFlags & 0x93L) != 0) {
                    if(VmHolderShootingModeCategoriesJavaLangObjectNull) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // Example: right after invalidateAll, dirtyFlags is 0x80, and 0x80 & 0x8a is nonzero,
            // so the visibility is read. A title-only change (0x20) skips this block.
            if ((dirtyFlags & 0x8aL) != 0) {

                if (vmHolder != null) {
                    // read vm.modeOptionListVisible
                    VmHolderModeOptionListVisible = vmHolder.getModeOptionListVisible();
                }
                if((dirtyFlags & 0x8aL) != 0) {
                    if(VmHolderModeOptionListVisible) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read vm.modeOptionListVisible ? View.VISIBLE : View.GONE
                    VmHolderModeOptionListVisibleViewVISIBLEViewGONE = (VmHolderModeOptionListVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (vmHolder != null) {
                    // read vm.modeSettingsVisible
                    VmHolderModeSettingsVisible = vmHolder.getModeSettingsVisible();
                }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(VmHolderModeSettingsVisible) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read vm.modeSettingsVisible ? View.VISIBLE : View.GONE
                    VmHolderModeSettingsVisibleViewVISIBLEViewGONE = (VmHolderModeSettingsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // 0xa2 is a full rebind, a new holder or a title change; a null holder leaves the
            // title null.
            if ((dirtyFlags & 0xa2L) != 0) {

                if (vmHolder != null) {
                    // read vm.title
                    VmHolderTitle = vmHolder.getTitle();
                }
            }
            if((dirtyFlags & 0x82L) != 0) {

                if (vmHolder != null) {
                    // read vm::onBackClick
                    if (mVmHolderOnBackClickAndroidViewViewOnClickListener == null) {
                        mVmHolderOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns null for a null holder; otherwise it returns the reused
                    // listener, now aimed at vmHolder.
                    VmHolderOnBackClickAndroidViewViewOnClickListener = mVmHolderOnBackClickAndroidViewViewOnClickListener.setValue(vmHolder);
                }
            }
        }
        // Entered only when the array was non-null and item 0's image or selection was requested.
        if ((dirtyFlags & 0x88000L) != 0) {


                if (VmHolderShootingModeCategories != null) {
                    // read vm.shootingModeCategories[0]
                    VmHolderShootingModeCategories0 = getFromArray(VmHolderShootingModeCategories, 0);
                }
            // Re-points local field 0 at the current item 0, so that item's later changes set bit
            // 0x1.
            updateRegistration(0, VmHolderShootingModeCategories0);


            if ((dirtyFlags & 0x8000L) != 0) {


                if (VmHolderShootingModeCategories0 != null) {
                    // read vm.shootingModeCategories[0].image
                    VmHolderShootingModeCategories0Image = VmHolderShootingModeCategories0.getImage();
                }
            }
            if ((dirtyFlags & 0x80000L) != 0) {


                if (VmHolderShootingModeCategories0 != null) {
                    // read vm.shootingModeCategories[0].isSelected
                    VmHolderShootingModeCategories0Selected = VmHolderShootingModeCategories0.getIsSelected();
                }
            }
        }
        if ((dirtyFlags & 0x22000L) != 0) {


                if (VmHolderShootingModeCategories != null) {
                    // read vm.shootingModeCategories[1]
                    VmHolderShootingModeCategories1 = getFromArray(VmHolderShootingModeCategories, 1);
                }
            // Re-points local field 2 at the current item 1, so its changes set bit 0x4.
            updateRegistration(2, VmHolderShootingModeCategories1);


            if ((dirtyFlags & 0x20000L) != 0) {


                if (VmHolderShootingModeCategories1 != null) {
                    // read vm.shootingModeCategories[1].isSelected
                    VmHolderShootingModeCategories1Selected = VmHolderShootingModeCategories1.getIsSelected();
                }
            }
            if ((dirtyFlags & 0x2000L) != 0) {


                if (VmHolderShootingModeCategories1 != null) {
                    // read vm.shootingModeCategories[1].image
                    VmHolderShootingModeCategories1Image = VmHolderShootingModeCategories1.getImage();
                }
            }
        }


        if ((dirtyFlags & 0x82L) != 0) {

            // A click anywhere on the root view triggers the holder's onBackClick.
            this.mboundView0.setOnClickListener(VmHolderOnBackClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            this.mboundView1.setVisibility(VmHolderModeOptionListVisibleViewVISIBLEViewGONE);
            // The list container and shootingModeTable always share one visibility value.
            this.shootingModeTable.setVisibility(VmHolderModeOptionListVisibleViewVISIBLEViewGONE);
        }
        // These listeners never change after construction, so they are attached on a full rebind
        // alone.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView2.setOnClickListener(mCallback5);
            this.mboundView3.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x93L) != 0) {

            // The holder class's static loadImage puts the image on the toggle; it receives null
            // when the array or item 0 is missing.
            com.garmin.android.apps.virb.camera.ShootingModeVMHolder.loadImage(this.mboundView2, VmHolderShootingModeCategories0Image);
            this.mboundView2.setIsImageButtonToggled(VmHolderShootingModeCategories0Selected);
        }
        if ((dirtyFlags & 0x96L) != 0) {

            com.garmin.android.apps.virb.camera.ShootingModeVMHolder.loadImage(this.mboundView3, VmHolderShootingModeCategories1Image);
            this.mboundView3.setIsImageButtonToggled(VmHolderShootingModeCategories1Selected);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView6.setVisibility(VmHolderModeSettingsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // The same title goes to both text views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, VmHolderTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, VmHolderTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.garmin.android.apps.virb.camera.ShootingModeVMHolder vmHolder = mVmHolder;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Source ids come from the constructor: 1 for the first toggle and 2 for the second. A
        // null holder turns the click into a no-op.
        switch(sourceId) {
            case 1: {
                // vm.onToggleClick(0)
                vmJavaLangObjectNull = (vmHolder) != (null);
                if (vmJavaLangObjectNull) {
                    vmHolder.onToggleClick(0);
                }
                break;
            }
            case 2: {
                // vm.onToggleClick(1)
                vmJavaLangObjectNull = (vmHolder) != (null);
                if (vmJavaLangObjectNull) {
                    vmHolder.onToggleClick(1);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.garmin.android.apps.virb.camera.ShootingModeVMHolder value;
        public OnClickListenerImpl setValue(com.garmin.android.apps.virb.camera.ShootingModeVMHolder value) {
            this.value = value;
            // Returning null for a null holder lets executeBindings remove the root listener
            // rather than install one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only through an instance that setValue returned, which happens only for a
            // non-null holder.
            this.value.onBackClick(arg0); 
        }
    }
}

/*
 * Binds an OverlaySelectionVMHolder to the overlay selection layout: a title, a vertical picker
 * and four image buttons (cancel, confirm, next, previous). Setting the holder, or a change to any
 * of its observed properties, ORs a bit into mDirtyFlags under the binding's lock and asks for a
 * rebind. executeBindings later snapshots and clears those bits, calls only the holder getters
 * whose bits are set, and pushes the results onto the views. Four reusable click-listener classes
 * forward taps to whichever holder was bound last. Every view update also tests bit 0x2000, which
 * invalidateAll sets, so the first pass after construction writes every view.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;

public class FragmentOverlaySelectionBindingImpl extends FragmentOverlaySelectionBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Left null, so no extra id-to-index table is passed to mapBindings; views are found only
        // through the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    // listeners
    @Nullable
    private com.garmin.android.apps.virb.databinding.FragmentOverlaySelectionBindingImpl.OnClickListenerImpl closeListener;
    /**
     * Each listener field is created the first time a non-null holder is bound and is reused after
     * that, only re-pointed at the current holder on later passes.
     */
    @Nullable
    private com.garmin.android.apps.virb.databinding.FragmentOverlaySelectionBindingImpl.OnClickListenerImpl1 prevListener;
    @Nullable
    private com.garmin.android.apps.virb.databinding.FragmentOverlaySelectionBindingImpl.OnClickListenerImpl2 nextListener;
    @Nullable
    private com.garmin.android.apps.virb.databinding.FragmentOverlaySelectionBindingImpl.OnClickListenerImpl3 acceptListener;

    public FragmentOverlaySelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 7-slot array; the private constructor reads every index from 0 to
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOverlaySelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: only the holder, registered under local
        // id 0 in setVm. Array slots 1 to 6 become the superclass's view fields, in the order its
        // constructor declares them.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.garmin.android.apps.virb.widget.ThemedPickerVertical) bindings[2]
            );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags the layout put on these views, so a later bind on the same tree
        // does not find them again.
        this.constraintLayout.setTag(null);
        this.overlaySelectionCancelButton.setTag(null);
        this.overlaySelectionConfirmButton.setTag(null);
        this.overlaySelectionNextButton.setTag(null);
        this.overlaySelectionPreviousButton.setTag(null);
        this.overlaySelectionTitle.setTag(null);
        this.pickerVertical.setTag(null);
        // Links the root view to this binding so that a bind on that root can find it.
        setRootTag(root);
        // Schedules the first full pass; a holder set before that pass runs is read in the same
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags instead of OR-ing into them; bit 0x2000 alone is enough because every
        // update test in executeBindings includes it.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, whether it came from setVm, a property change or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted; any other id returns false and leaves the binding unchanged,
        // and a variable of another type fails the cast.
        if (332 == variableId) {
            setVm((com.garmin.android.apps.virb.media.OverlaySelectionVMHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.garmin.android.apps.virb.media.OverlaySelectionVMHolder Vm) {
        // Starts observing the new holder under local id 0, which is why onFieldChange sends local
        // id 0 to onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every update test in executeBindings, so a new holder, or null,
            // refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id that setVariable accepts.
        notifyPropertyChanged(332);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the holder) is observed; any other id returns false, so no rebind is
        // asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.garmin.android.apps.virb.media.OverlaySelectionVMHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.garmin.android.apps.virb.media.OverlaySelectionVMHolder Vm, int fieldId) {
        // Field id 0 marks the whole holder as changed and sets bit 0x1, so it has the same effect
        // as calling setVm again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 173) {
            synchronized(this) {
                    // Each recognized field id ORs in one distinct bit from 0x2 up to 0x1000,
                    // thirteen ids in all counting 0, so a single property change updates only the
                    // views whose tests include that bit.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 390) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 438) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 429) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 427) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 158) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 430) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 401) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 219) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 246) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // Unrecognized field ids return false, so that change does not mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean vmIsAcceptButtonVisible = false;
        int vmIsOverlayTemplateListVisibleViewGONEViewVISIBLE = 0;
        String vmOverlaySelectionTitle = null;
        int vmOverlayTemplateSelectionIndex = 0;
        android.graphics.drawable.Drawable vmCycleNextButtonDrawable = null;
        com.garmin.android.apps.virb.media.OverlaySelectionVMHolder vm = mVm;
        boolean vmIsOverlayTemplateListVisible = false;
        boolean vmIsCloseButtonVisible = false;
        android.graphics.drawable.Drawable vmCloseButtonDrawable = null;
        int vmIsCloseButtonVisibleViewGONEViewVISIBLE = 0;
        int vmIsCycleNextButtonVisibleViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable vmCyclePrevButtonDrawable = null;
        android.graphics.drawable.Drawable vmAcceptButtonDrawable = null;
        com.garmin.android.apps.virb.databinding.FragmentOverlaySelectionBindingImpl.OnClickListenerImpl vmOnCloseClickedAndroidViewViewOnClickListener = null;
        com.garmin.android.apps.virb.databinding.FragmentOverlaySelectionBindingImpl.OnClickListenerImpl1 vmOnPrevClickedAndroidViewViewOnClickListener = null;
        int vmIsCyclePrevButtonVisibleViewGONEViewVISIBLE = 0;
        com.garmin.android.apps.virb.databinding.FragmentOverlaySelectionBindingImpl.OnClickListenerImpl2 vmOnNextClickedAndroidViewViewOnClickListener = null;
        boolean vmIsCycleNextButtonVisible = false;
        int vmIsAcceptButtonVisibleViewGONEViewVISIBLE = 0;
        com.garmin.android.apps.virb.databinding.FragmentOverlaySelectionBindingImpl.OnClickListenerImpl3 vmOnAcceptClickedAndroidViewViewOnClickListener = null;
        boolean vmIsCyclePrevButtonVisible = false;
        java.lang.String[] vmOverlayTemplateList = null;

        // Copies and clears the flags in one locked step; a change that arrives while the views
        // are being updated sets new bits and is picked up by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3fff covers bits 0 to 13, which are the only bits set outside this method; if none is
        // set, every value keeps its default.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Example: 0x2201 is bit 0 (holder replaced), bit 9 (set by field id 430) or bit 13
            // (invalidateAll). Any one of them causes the close button's visibility to be read
            // again.
            if ((dirtyFlags & 0x2201L) != 0) {
                    // With no holder the flag stays false, so the button ends up GONE.
                    if (vm != null) {
                        // read vm.closeButtonVisible
                        vmIsCloseButtonVisible = vm.isCloseButtonVisible();
                    }
                if((dirtyFlags & 0x2201L) != 0) {
                    if(vmIsCloseButtonVisible) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read vm.closeButtonVisible ? View.VISIBLE : View.GONE
                    vmIsCloseButtonVisibleViewGONEViewVISIBLE = ((vmIsCloseButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x2401L) != 0) {

                    if (vm != null) {
                        // read vm.closeButtonDrawable
                        vmCloseButtonDrawable = vm.getCloseButtonDrawable();
                    }
            }
            if ((dirtyFlags & 0x2041L) != 0) {

                    if (vm != null) {
                        // read vm.cyclePrevButtonDrawable
                        vmCyclePrevButtonDrawable = vm.getCyclePrevButtonDrawable();
                    }
            }
            if ((dirtyFlags & 0x2001L) != 0) {

                    // All four listeners are re-pointed only when the holder changes or everything
                    // is invalidated; a property change never touches them.
                    if (vm != null) {
                        // read vm.onCloseClicked(view)
                        vmOnCloseClickedAndroidViewViewOnClickListener = (((closeListener == null) ? (closeListener = new OnClickListenerImpl()) : closeListener).setValue(vm));
                        // read vm.onPrevClicked(view)
                        vmOnPrevClickedAndroidViewViewOnClickListener = (((prevListener == null) ? (prevListener = new OnClickListenerImpl1()) : prevListener).setValue(vm));
                        // read vm.onNextClicked(view)
                        vmOnNextClickedAndroidViewViewOnClickListener = (((nextListener == null) ? (nextListener = new OnClickListenerImpl2()) : nextListener).setValue(vm));
                        // read vm.onAcceptClicked(view)
                        vmOnAcceptClickedAndroidViewViewOnClickListener = (((acceptListener == null) ? (acceptListener = new OnClickListenerImpl3()) : acceptListener).setValue(vm));
                    }
            }
            if ((dirtyFlags & 0x2101L) != 0) {

                    if (vm != null) {
                        // read vm.cycleNextButtonDrawable
                        vmCycleNextButtonDrawable = vm.getCycleNextButtonDrawable();
                    }
            }
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (vm != null) {
                        // read vm.acceptButtonDrawable
                        vmAcceptButtonDrawable = vm.getAcceptButtonDrawable();
                    }
            }
            // 0x2005 adds bit 2 (field id 390) to the holder and invalidate bits; the picker is
            // shown only when the holder reports the list visible, and is GONE otherwise.
            if ((dirtyFlags & 0x2005L) != 0) {
                    if (vm != null) {
                        // read vm.overlayTemplateListVisible
                        vmIsOverlayTemplateListVisible = vm.isOverlayTemplateListVisible();
                    }
                if((dirtyFlags & 0x2005L) != 0) {
                    if(vmIsOverlayTemplateListVisible) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read vm.overlayTemplateListVisible ? View.VISIBLE : View.GONE
                    vmIsOverlayTemplateListVisibleViewGONEViewVISIBLE = ((vmIsOverlayTemplateListVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x2021L) != 0) {
                    if (vm != null) {
                        // read vm.cyclePrevButtonVisible
                        vmIsCyclePrevButtonVisible = vm.isCyclePrevButtonVisible();
                    }
                if((dirtyFlags & 0x2021L) != 0) {
                    if(vmIsCyclePrevButtonVisible) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read vm.cyclePrevButtonVisible ? View.VISIBLE : View.GONE
                    vmIsCyclePrevButtonVisibleViewGONEViewVISIBLE = ((vmIsCyclePrevButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x2801L) != 0) {
                    if (vm != null) {
                        // read vm.acceptButtonVisible
                        vmIsAcceptButtonVisible = vm.isAcceptButtonVisible();
                    }
                if((dirtyFlags & 0x2801L) != 0) {
                    if(vmIsAcceptButtonVisible) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read vm.acceptButtonVisible ? View.VISIBLE : View.GONE
                    vmIsAcceptButtonVisibleViewGONEViewVISIBLE = ((vmIsAcceptButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // With no holder the title stays null.
            if ((dirtyFlags & 0x2003L) != 0) {

                    if (vm != null) {
                        // read vm.overlaySelectionTitle
                        vmOverlaySelectionTitle = vm.getOverlaySelectionTitle();
                    }
            }
            if ((dirtyFlags & 0x2081L) != 0) {
                    if (vm != null) {
                        // read vm.cycleNextButtonVisible
                        vmIsCycleNextButtonVisible = vm.isCycleNextButtonVisible();
                    }
                if((dirtyFlags & 0x2081L) != 0) {
                    if(vmIsCycleNextButtonVisible) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read vm.cycleNextButtonVisible ? View.VISIBLE : View.GONE
                    vmIsCycleNextButtonVisibleViewGONEViewVISIBLE = ((vmIsCycleNextButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // With no holder the list stays null and the index stays 0, and both are still passed
            // to the picker.
            if ((dirtyFlags & 0x2009L) != 0) {

                    if (vm != null) {
                        // read vm.overlayTemplateList
                        vmOverlayTemplateList = vm.getOverlayTemplateList();
                    }
            }
            if ((dirtyFlags & 0x2011L) != 0) {

                    if (vm != null) {
                        // read vm.overlayTemplateSelectionIndex
                        vmOverlayTemplateSelectionIndex = vm.getOverlayTemplateSelectionIndex();
                    }
            }
        }
        // The views are updated outside the lock, and each one only if its own mask matched, using
        // the values computed above.
        if ((dirtyFlags & 0x2201L) != 0) {

            this.overlaySelectionCancelButton.setVisibility(vmIsCloseButtonVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.overlaySelectionCancelButton, vmCloseButtonDrawable);
        }
        // When the holder is null, all four locals are still null here, so each button's click
        // listener is cleared.
        if ((dirtyFlags & 0x2001L) != 0) {

            this.overlaySelectionCancelButton.setOnClickListener(vmOnCloseClickedAndroidViewViewOnClickListener);
            this.overlaySelectionConfirmButton.setOnClickListener(vmOnAcceptClickedAndroidViewViewOnClickListener);
            this.overlaySelectionNextButton.setOnClickListener(vmOnNextClickedAndroidViewViewOnClickListener);
            this.overlaySelectionPreviousButton.setOnClickListener(vmOnPrevClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            this.overlaySelectionConfirmButton.setVisibility(vmIsAcceptButtonVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.overlaySelectionConfirmButton, vmAcceptButtonDrawable);
        }
        if ((dirtyFlags & 0x2081L) != 0) {

            this.overlaySelectionNextButton.setVisibility(vmIsCycleNextButtonVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.overlaySelectionNextButton, vmCycleNextButtonDrawable);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            this.overlaySelectionPreviousButton.setVisibility(vmIsCyclePrevButtonVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2041L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.overlaySelectionPreviousButton, vmCyclePrevButtonDrawable);
        }
        if ((dirtyFlags & 0x2003L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.overlaySelectionTitle, vmOverlaySelectionTitle);
        }
        if ((dirtyFlags & 0x2005L) != 0) {

            this.pickerVertical.setVisibility(vmIsOverlayTemplateListVisibleViewGONEViewVISIBLE);
        }
        // When both bits are dirty, the picker gets its values before its selected index.
        if ((dirtyFlags & 0x2009L) != 0) {

            this.pickerVertical.setPickerValues(vmOverlayTemplateList);
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            this.pickerVertical.setSelectedIndex(vmOverlayTemplateSelectionIndex);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The holder this listener forwards to; setValue replaces it each time the binding is
         * refreshed.
         */
        private com.garmin.android.apps.virb.media.OverlaySelectionVMHolder value;
        public OnClickListenerImpl setValue(com.garmin.android.apps.virb.media.OverlaySelectionVMHolder value) {
            this.value = value;
            // Returns null for a null holder, so the caller clears the view's listener rather than
            // installing one whose value is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the holder's close handler.
            this.value.onCloseClicked(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.garmin.android.apps.virb.media.OverlaySelectionVMHolder value;
        public OnClickListenerImpl1 setValue(com.garmin.android.apps.virb.media.OverlaySelectionVMHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the holder's previous handler.
            this.value.onPrevClicked(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.garmin.android.apps.virb.media.OverlaySelectionVMHolder value;
        public OnClickListenerImpl2 setValue(com.garmin.android.apps.virb.media.OverlaySelectionVMHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the holder's next handler.
            this.value.onNextClicked(view); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.garmin.android.apps.virb.media.OverlaySelectionVMHolder value;
        public OnClickListenerImpl3 setValue(com.garmin.android.apps.virb.media.OverlaySelectionVMHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the holder's accept handler.
            this.value.onAcceptClicked(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.overlaySelectionTitle
        flag 2 (0x4L): vm.overlayTemplateListVisible
        flag 3 (0x8L): vm.overlayTemplateList
        flag 4 (0x10L): vm.overlayTemplateSelectionIndex
        flag 5 (0x20L): vm.cyclePrevButtonVisible
        flag 6 (0x40L): vm.cyclePrevButtonDrawable
        flag 7 (0x80L): vm.cycleNextButtonVisible
        flag 8 (0x100L): vm.cycleNextButtonDrawable
        flag 9 (0x200L): vm.closeButtonVisible
        flag 10 (0x400L): vm.closeButtonDrawable
        flag 11 (0x800L): vm.acceptButtonVisible
        flag 12 (0x1000L): vm.acceptButtonDrawable
        flag 13 (0x2000L): null
        flag 14 (0x4000L): vm.cyclePrevButtonVisible ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): vm.cyclePrevButtonVisible ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): vm.acceptButtonVisible ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): vm.acceptButtonVisible ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): vm.closeButtonVisible ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): vm.closeButtonVisible ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): vm.overlayTemplateListVisible ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): vm.overlayTemplateListVisible ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): vm.cycleNextButtonVisible ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): vm.cycleNextButtonVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}

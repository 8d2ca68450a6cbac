/*
 * Binds an edit-stabilization screen layout to an EditStabilizationVMHolder. It finds the views
 * once, watches the holder for property changes, and pushes text, drawables, visibility and click
 * handlers into the views. Setting the holder or a property change sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes a snapshot of those bits and updates only the
 * views whose bits are set. An included progress-veil binding is carried along: it gets the same
 * invalidation and lifecycle owner plus a visibility value, and its own bindings run at the end of
 * each pass. Each update of mDirtyFlags in these methods happens inside synchronized(this).
 */
package com.garmin.android.apps.virb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEditStabilizationBindingImpl extends FragmentEditStabilizationBinding {

    /**
     * There are nine binding slots in total. Slot 0, the root, includes the binding_progress_veil
     * layout, whose binding lands in slot 7 of the array that mapBindings returns.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"binding_progress_veil"},
            new int[] {7},
            new int[] {com.garmin.android.apps.virb.R.layout.binding_progress_veil});
        // stabilization_button_layout has an id but no binding expression, so it is mapped to slot
        // 8 only so the base class can receive the view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garmin.android.apps.virb.R.id.stabilization_button_layout, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView stabilizationModeDescriptionView;
    @NonNull
    private final android.widget.TextView stabilizationModeTitle;
    @Nullable
    private final com.garmin.android.apps.virb.databinding.BindingProgressVeilBinding progressVeil;
    /**
     * Button at slot 5, driven by the vehicle-mode properties and onVehicleModeCheckClicked. The
     * button at slot 6 is driven by the initial-orientation properties and
     * onInitialOrientationClicked.
     */
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    // listeners
    @Nullable
    private OnClickListenerImpl3 mVmOnInitialOrientationClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mVmOnNextClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl mVmOnPrevClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mVmOnVehicleModeCheckClickedAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree and fills a 9-element array by slot, which the private
     * constructor unpacks.
     */
    public FragmentEditStabilizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEditStabilizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the vm, local field 0, is observed. Slot 8 is
        // the button row, slot 4 the next button and slot 1 the previous button.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The tags served only to locate bound views during mapBindings, so each one is cleared
        // once its view is captured.
        this.rootLayout.setTag(null);
        this.progressVeil = (com.garmin.android.apps.virb.databinding.BindingProgressVeilBinding) bindings[7];
        setContainedBinding(this.progressVeil);
        this.stabilizationModeDescriptionView = (android.widget.TextView) bindings[3];
        this.stabilizationModeDescriptionView.setTag(null);
        this.stabilizationModeTitle = (android.widget.TextView) bindings[2];
        this.stabilizationModeTitle.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.stabilizationEditNextButton.setTag(null);
        this.stabilizationEditPreviousButton.setTag(null);
        // Ties the root view to this binding so a later lookup or bind on the same view finds this
        // instance.
        setRootTag(root);
        // Forces a full first pass; this replaces the all-ones starting value of mDirtyFlags with
        // the single 0x4000 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is the catch-all bit: every mask tested in executeBindings includes it,
                // so all views refresh. The value is assigned rather than ORed because individual
                // bits add nothing once this bit is set.
                mDirtyFlags = 0x4000L;
        }
        // The included veil is invalidated too, because its bindings run inside this binding's
        // pass.
        progressVeil.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included veil counts as pending work for this binding.
        if (progressVeil.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 332: vm
        if (332 == variableId) {
            setVm((com.garmin.android.apps.virb.media.EditStabilizationVMHolder) variable);
        }
        else {
            // Any other id is not a variable of this layout, and returning false tells the caller
            // the value was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garmin.android.apps.virb.media.EditStabilizationVMHolder Vm) {
        // Moves the property-change observer to the new holder at local field 0 and drops the one
        // on the previous holder, so later changes arrive through onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new holder, or null,
            // refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(332);
        // Schedules a pass instead of binding right away, so several changes made before the pass
        // are merged in mDirtyFlags.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included veil binding uses the same lifecycle owner as this one.
        this.progressVeil.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the vm, is the only observed object. Any other id returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.garmin.android.apps.virb.media.EditStabilizationVMHolder) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id from the holder into one dirty bit: 0x1 whole vm, 0x2 prev visible, 0x4
     * prev drawable, 0x8 mode list visible, 0x10 mode, 0x20 description, 0x40 next visible, 0x80
     * next drawable, 0x100 vehicle visible, 0x200 vehicle text, 0x400 vehicle background, 0x800
     * orientation visible, 0x1000 orientation text, 0x2000 show progress. Returning true asks for
     * a rebind.
     */
    private boolean onChangeVm(com.garmin.android.apps.virb.media.EditStabilizationVMHolder Vm, int fieldId) {
        // whole vm changed
        if (fieldId == 0) {
            // Field id 0 means every property of the holder changed, so it sets the same bit as a
            // new holder and refreshes every view.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // cyclePrevButtonVisible
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // cyclePrevButtonDrawable
        else if (fieldId == 429) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // stabilizationModeListVisible
        else if (fieldId == 458) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // stabilizationMode
        else if (fieldId == 347) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // stabilizationModeDescription
        else if (fieldId == 143) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // cycleNextButtonVisible
        else if (fieldId == 427) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // cycleNextButtonDrawable
        else if (fieldId == 158) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // vehicleModeVisible
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // vehicleModeText
        else if (fieldId == 320) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // vehicleModeButtonBackground
        else if (fieldId == 284) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // initialOrientationVisible
        else if (fieldId == 199) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // initialOrientationText
        else if (fieldId == 487) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // showProgress
        else if (fieldId == 234) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // Properties this layout does not bind end up here and cause no rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under the lock means a change flagged after this
        // point sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so every getter in this pass is called on the same holder.
        com.garmin.android.apps.virb.media.EditStabilizationVMHolder vm = mVm;
        java.lang.String vmVehicleModeText = null;
        java.lang.String vmStabilizationMode = null;
        java.lang.String vmStabilizationModeDescription = null;
        java.lang.String vmInitialOrientationText = null;
        android.graphics.drawable.Drawable vmVehicleModeButtonBackground = null;
        android.graphics.drawable.Drawable vmCyclePrevButtonDrawable = null;
        android.graphics.drawable.Drawable vmCycleNextButtonDrawable = null;
        OnClickListenerImpl vmOnPrevClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmOnVehicleModeCheckClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 vmOnNextClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 vmOnInitialOrientationClickedAndroidViewViewOnClickListener = null;
        // The 0 and false defaults stand only for views whose mask is not set, and those views are
        // not touched in the apply phase. With a null vm the booleans stay false, so each toggled
        // view becomes GONE, and texts and drawables are set to null.
        int vmStabilizationModeListVisibleViewVISIBLEViewGONE = 0;
        int vmCyclePrevButtonVisibleViewVISIBLEViewGONE = 0;
        int vmCycleNextButtonVisibleViewVISIBLEViewGONE = 0;
        int vmShowProgressViewVISIBLEViewGONE = 0;
        int vmVehicleModeVisibleViewVISIBLEViewGONE = 0;
        int vmInitialOrientationVisibleViewVISIBLEViewGONE = 0;
        boolean vmStabilizationModeListVisible = false;
        boolean vmCyclePrevButtonVisible = false;
        boolean vmCycleNextButtonVisible = false;
        boolean vmShowProgress = false;
        boolean vmVehicleModeVisible = false;
        boolean vmInitialOrientationVisible = false;

        // 0x7fff covers all fifteen dirty bits. Each test below is the property's own bit ORed
        // with 0x1 (new vm) and 0x4000 (invalidate all). For example, a showProgress change leaves
        // 0x2000: 0x2000 & 0x6001 is nonzero, so getShowProgress is read, while 0x2000 & 0x4011 is
        // 0, so the mode text is skipped.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Orientation button visibility: true gives VISIBLE, while false or a missing holder
            // gives GONE, which also removes the button's space from the layout.
            if ((dirtyFlags & 0x4801L) != 0) {
                    if (vm != null) {
                        // read vm.initialOrientationVisible
                        vmInitialOrientationVisible = vm.getInitialOrientationVisible();
                    }
                if((dirtyFlags & 0x4801L) != 0) {
                    if(vmInitialOrientationVisible) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read vm.initialOrientationVisible ? View.VISIBLE : View.GONE
                    vmInitialOrientationVisibleViewVISIBLEViewGONE = ((vmInitialOrientationVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x4401L) != 0) {
                    if (vm != null) {
                        // read vm.vehicleModeButtonBackground
                        vmVehicleModeButtonBackground = vm.getVehicleModeButtonBackground();
                    }
            }
            if ((dirtyFlags & 0x4009L) != 0) {
                    if (vm != null) {
                        // read vm.stabilizationModeListVisible
                        vmStabilizationModeListVisible = vm.getStabilizationModeListVisible();
                    }
                if((dirtyFlags & 0x4009L) != 0) {
                    if(vmStabilizationModeListVisible) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read vm.stabilizationModeListVisible ? View.VISIBLE : View.GONE
                    vmStabilizationModeListVisibleViewVISIBLEViewGONE = ((vmStabilizationModeListVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x4005L) != 0) {
                    if (vm != null) {
                        // read vm.cyclePrevButtonDrawable
                        vmCyclePrevButtonDrawable = vm.getCyclePrevButtonDrawable();
                    }
            }
            if ((dirtyFlags & 0x4081L) != 0) {
                    if (vm != null) {
                        // read vm.cycleNextButtonDrawable
                        vmCycleNextButtonDrawable = vm.getCycleNextButtonDrawable();
                    }
            }
            if ((dirtyFlags & 0x4011L) != 0) {
                    if (vm != null) {
                        // read vm.stabilizationMode
                        vmStabilizationMode = vm.getStabilizationMode();
                    }
            }
            // The listeners depend on the holder itself and not on any property, so they are
            // rebuilt only for a new vm or a full invalidation. With a null vm the locals stay
            // null and the four buttons lose their click handlers.
            if ((dirtyFlags & 0x4001L) != 0 && vm != null) {
                // click listeners are cached and rebound to the current vm
                if (mVmOnPrevClickedAndroidViewViewOnClickListener == null) {
                    mVmOnPrevClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                vmOnPrevClickedAndroidViewViewOnClickListener = mVmOnPrevClickedAndroidViewViewOnClickListener.setValue(vm);
                if (mVmOnVehicleModeCheckClickedAndroidViewViewOnClickListener == null) {
                    mVmOnVehicleModeCheckClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                vmOnVehicleModeCheckClickedAndroidViewViewOnClickListener = mVmOnVehicleModeCheckClickedAndroidViewViewOnClickListener.setValue(vm);
                if (mVmOnNextClickedAndroidViewViewOnClickListener == null) {
                    mVmOnNextClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                vmOnNextClickedAndroidViewViewOnClickListener = mVmOnNextClickedAndroidViewViewOnClickListener.setValue(vm);
                if (mVmOnInitialOrientationClickedAndroidViewViewOnClickListener == null) {
                    mVmOnInitialOrientationClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                vmOnInitialOrientationClickedAndroidViewViewOnClickListener = mVmOnInitialOrientationClickedAndroidViewViewOnClickListener.setValue(vm);
            }
            if ((dirtyFlags & 0x4003L) != 0) {
                    if (vm != null) {
                        // read vm.cyclePrevButtonVisible
                        vmCyclePrevButtonVisible = vm.getCyclePrevButtonVisible();
                    }
                if((dirtyFlags & 0x4003L) != 0) {
                    if(vmCyclePrevButtonVisible) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read vm.cyclePrevButtonVisible ? View.VISIBLE : View.GONE
                    vmCyclePrevButtonVisibleViewVISIBLEViewGONE = ((vmCyclePrevButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6001L) != 0) {
                    if (vm != null) {
                        // read vm.showProgress
                        vmShowProgress = vm.getShowProgress();
                    }
                if((dirtyFlags & 0x6001L) != 0) {
                    if(vmShowProgress) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read vm.showProgress ? View.VISIBLE : View.GONE
                    vmShowProgressViewVISIBLEViewGONE = ((vmShowProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x5001L) != 0) {
                    if (vm != null) {
                        // read vm.initialOrientationText
                        vmInitialOrientationText = vm.getInitialOrientationText();
                    }
            }
            if ((dirtyFlags & 0x4041L) != 0) {
                    if (vm != null) {
                        // read vm.cycleNextButtonVisible
                        vmCycleNextButtonVisible = vm.getCycleNextButtonVisible();
                    }
                if((dirtyFlags & 0x4041L) != 0) {
                    if(vmCycleNextButtonVisible) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read vm.cycleNextButtonVisible ? View.VISIBLE : View.GONE
                    vmCycleNextButtonVisibleViewVISIBLEViewGONE = ((vmCycleNextButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x4101L) != 0) {
                    if (vm != null) {
                        // read vm.vehicleModeVisible
                        vmVehicleModeVisible = vm.getVehicleModeVisible();
                    }
                if((dirtyFlags & 0x4101L) != 0) {
                    if(vmVehicleModeVisible) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read vm.vehicleModeVisible ? View.VISIBLE : View.GONE
                    vmVehicleModeVisibleViewVISIBLEViewGONE = ((vmVehicleModeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x4201L) != 0) {
                    if (vm != null) {
                        // read vm.vehicleModeText
                        vmVehicleModeText = vm.getVehicleModeText();
                    }
            }
            if ((dirtyFlags & 0x4021L) != 0) {
                    if (vm != null) {
                        // read vm.stabilizationModeDescription
                        vmStabilizationModeDescription = vm.getStabilizationModeDescription();
                    }
            }
        }

        // Apply phase: each view is written only under the same mask that computed its value, so a
        // value is never written unless it was computed in this pass.
        if ((dirtyFlags & 0x6001L) != 0) {
            // The veil's visibility is handed to the included binding rather than set on a view
            // here.
            this.progressVeil.setViewVisibility(vmShowProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4009L) != 0) {
            // The title and description share one flag, so both show or hide together with the
            // mode list.
            this.stabilizationModeTitle.setVisibility(vmStabilizationModeListVisibleViewVISIBLEViewGONE);
            this.stabilizationModeDescriptionView.setVisibility(vmStabilizationModeListVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4011L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stabilizationModeTitle, vmStabilizationMode);
        }
        if ((dirtyFlags & 0x4021L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stabilizationModeDescriptionView, vmStabilizationModeDescription);
        }
        if ((dirtyFlags & 0x4101L) != 0) {
            this.mboundView5.setVisibility(vmVehicleModeVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmVehicleModeText);
        }
        if ((dirtyFlags & 0x4401L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, vmVehicleModeButtonBackground);
        }
        // The same 0x4001 mask that built the listeners applies them, so a null vm installs null
        // listeners on all four buttons.
        if ((dirtyFlags & 0x4001L) != 0) {
            this.mboundView5.setOnClickListener(vmOnVehicleModeCheckClickedAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(vmOnInitialOrientationClickedAndroidViewViewOnClickListener);
            this.stabilizationEditNextButton.setOnClickListener(vmOnNextClickedAndroidViewViewOnClickListener);
            this.stabilizationEditPreviousButton.setOnClickListener(vmOnPrevClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x4801L) != 0) {
            this.mboundView6.setVisibility(vmInitialOrientationVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmInitialOrientationText);
        }
        if ((dirtyFlags & 0x4041L) != 0) {
            this.stabilizationEditNextButton.setVisibility(vmCycleNextButtonVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4081L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.stabilizationEditNextButton, vmCycleNextButtonDrawable);
        }
        if ((dirtyFlags & 0x4003L) != 0) {
            this.stabilizationEditPreviousButton.setVisibility(vmCyclePrevButtonVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4005L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.stabilizationEditPreviousButton, vmCyclePrevButtonDrawable);
        }
        // The included veil's pending bindings run last, after its visibility was handed over
        // above.
        executeBindingsOn(progressVeil);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.garmin.android.apps.virb.media.EditStabilizationVMHolder value;
        /**
         * Returns null for a null holder so the caller installs no listener; otherwise it returns
         * this, letting one instance be reused across holders.
         */
        public OnClickListenerImpl3 setValue(com.garmin.android.apps.virb.media.EditStabilizationVMHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this instance is attached, because executeBindings calls
            // setValue only with a non-null vm.
            this.value.onInitialOrientationClicked(arg0);
        }
    }
    /**
     * Same reuse and null contract as OnClickListenerImpl3, attached to the next button at slot 4.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.garmin.android.apps.virb.media.EditStabilizationVMHolder value;
        public OnClickListenerImpl2 setValue(com.garmin.android.apps.virb.media.EditStabilizationVMHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextClicked(arg0);
        }
    }
    /**
     * Same reuse and null contract as OnClickListenerImpl3, attached to the vehicle-mode button
     * mboundView5.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.garmin.android.apps.virb.media.EditStabilizationVMHolder value;
        public OnClickListenerImpl1 setValue(com.garmin.android.apps.virb.media.EditStabilizationVMHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onVehicleModeCheckClicked(arg0);
        }
    }
    /**
     * Same reuse and null contract as OnClickListenerImpl3, attached to the previous button at
     * slot 1.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.garmin.android.apps.virb.media.EditStabilizationVMHolder value;
        public OnClickListenerImpl setValue(com.garmin.android.apps.virb.media.EditStabilizationVMHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPrevClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

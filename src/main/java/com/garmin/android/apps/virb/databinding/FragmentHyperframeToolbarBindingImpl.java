/*
 * Binds the hyperframe toolbar layout to a HyperframePhotoToolbarVMHolder. setVm and the VM's
 * property-change notifications set bits in mDirtyFlags, requestRebind schedules executeBindings,
 * and executeBindings reads only the VM getters whose bits are set. It pushes those values into
 * the buttons, switch and labels through UiElementDataBindingAdapters. Bit 0x100, set only by
 * invalidateAll, also attaches four click listeners and the switch's checked listener. Each
 * listener carries a numeric id and calls back into _internalCallbackOnClick or
 * _internalCallbackOnCheckedChanged, which read mVm when the event fires and pass a ViewItem to
 * viewItemClick. Every method that touches mDirtyFlags does so under the binding's own lock.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.generated.callback.OnCheckedChangeListener;
import com.garmin.android.apps.virb.generated.callback.OnClickListener;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;

public class FragmentHyperframeToolbarBindingImpl extends FragmentHyperframeToolbarBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have an id but no binding expression. Their numbers are slots in the
        // bindings array after the root (0) and the seven bound views (1 to 7), which is why
        // mapBindings is asked for 13 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hyperframe_output_switch, 8);
        sViewsWithIds.put(R.id.begin_tools_guideline, 9);
        sViewsWithIds.put(R.id.hyperframe_tools, 10);
        sViewsWithIds.put(R.id.end_tools_guideline, 11);
        sViewsWithIds.put(R.id.hyperframe_steppers, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Each listener is created once in the constructor and never replaced. The number in a name is
     * not its source id: mCallback15 carries 1, mCallback16 carries 2, mCallback17 carries 3,
     * mCallback18 carries 4 and mCallback19 carries 5.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback15;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback18;

    public FragmentHyperframeToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the 13-slot array from the layout's tags
        // and sViewsWithIds; no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHyperframeToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Slot 0 is the VM, which setVm registers.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (com.garmin.android.lib.userinterface.widget.SilentDatabindingSwitch) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Clears the binding tags that mapBindings read to locate each bound view.
        this.hyperframeGauges.setTag(null);
        this.hyperframePhotoTools.setTag(null);
        this.hyperframeStepLeft.setTag(null);
        this.hyperframeStepRight.setTag(null);
        this.hyperframeSwitch.setTag(null);
        this.hyperframeSwitch2D.setTag(null);
        this.hyperframeSwitch360.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 3);
        // Each wrapper keeps this binding and a source id. When its view fires, the wrapper calls
        // the matching _internalCallback method with that id, and the id selects the ViewItem.
        mCallback15 = new OnCheckedChangeListener(this, 1);
        mCallback19 = new OnClickListener(this, 5);
        mCallback16 = new OnClickListener(this, 2);
        mCallback18 = new OnClickListener(this, 4);
        // This has to run after the listeners are created, because the first executeBindings pass
        // (bit 0x100) attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which also replaces the all-ones initial value. 0x100 alone
            // satisfies every mask in executeBindings, because each mask includes it, so this one
            // bit forces a full rebind plus the listener attachment.
            mDirtyFlags = 0x100L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than 332, so callers can tell the layout has no
        // such variable. An object of the wrong type for id 332 fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 332 is the id of the vm variable
        if (332 == variableId) {
            setVm((com.garmin.android.apps.virb.media.HyperframePhotoToolbarVMHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.garmin.android.apps.virb.media.HyperframePhotoToolbarVMHolder Vm) {
        // Moves the change registration in slot 0 to the new VM. Notifications from the new VM
        // then reach onFieldChange, and those from the previous VM stop.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every getter mask, so the next pass rereads all seven VM properties.
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own observers that its vm variable changed, then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(332);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the VM, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.garmin.android.apps.virb.media.HyperframePhotoToolbarVMHolder) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a VM property id into one dirty bit and returns true so the base class schedules a
     * rebind. fieldId 0 is a whole-object change: it sets the VM bit, so every property is reread.
     * An unknown id returns false and triggers nothing.
     */
    private boolean onChangeVm(com.garmin.android.apps.virb.media.HyperframePhotoToolbarVMHolder Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 135) {
            // For example, fieldId 135 sets 0x2. Only mask 0x103 contains that bit, so the next
            // pass rereads and rebinds just the 360 label.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 262) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 272) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 185) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 437) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives during binding then sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garmin.android.lib.userinterface.Label hyperframe2DLabelVm = null;
        com.garmin.android.lib.userinterface.IconButton toolsButtonVm = null;
        com.garmin.android.lib.userinterface.IconButton rightStepperButtonVm = null;
        com.garmin.android.lib.userinterface.IconButton leftStepperButtonVm = null;
        com.garmin.android.lib.userinterface.Label hyperframe360LabelVm = null;
        com.garmin.android.lib.userinterface.IconButton gaugeButtonVm = null;
        // Local copy, so a concurrent setVm cannot swap the VM partway through this pass.
        com.garmin.android.apps.virb.media.HyperframePhotoToolbarVMHolder vm = mVm;
        com.garmin.android.lib.userinterface.ToggleButton viewTypeSwitchVm = null;

        // 0x1ff covers bits 0 to 8. Each inner mask is the VM bit 0x1, plus the full-invalidation
        // bit 0x100, plus one property bit.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x111L) != 0) {
                    // With a null VM the getters are skipped, so the adapters below receive null.
                    if (vm != null) {
                        // read vm.toolsButton
                        toolsButtonVm = vm.getToolsButton();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                    if (vm != null) {
                        // read vm.hyperframe2DLabel
                        hyperframe2DLabelVm = vm.getHyperframe2DLabel();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                    if (vm != null) {
                        // read vm.leftStepperButton
                        leftStepperButtonVm = vm.getLeftStepperButton();
                    }
            }
            if ((dirtyFlags & 0x103L) != 0) {
                    if (vm != null) {
                        // read vm.hyperframe360Label
                        hyperframe360LabelVm = vm.getHyperframe360Label();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                    if (vm != null) {
                        // read vm.rightStepperButton
                        rightStepperButtonVm = vm.getRightStepperButton();
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {
                    if (vm != null) {
                        // read vm.viewTypeSwitch
                        viewTypeSwitchVm = vm.getViewTypeSwitch();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                    if (vm != null) {
                        // read vm.gaugeButton
                        gaugeButtonVm = vm.getGaugeButton();
                    }
            }
        }
        // Listeners are attached only on a full invalidation. They read mVm when fired, so a new
        // VM needs no reattachment.
        if ((dirtyFlags & 0x100L) != 0) {

            this.hyperframeGauges.setOnClickListener(mCallback17);
            this.hyperframePhotoTools.setOnClickListener(mCallback16);
            this.hyperframeStepLeft.setOnClickListener(mCallback18);
            this.hyperframeStepRight.setOnClickListener(mCallback19);
            // null is passed as the attribute-change listener, so only mCallback15 is installed on
            // the switch.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.hyperframeSwitch, mCallback15, null);
        }
        // Each setter runs under the same mask as its getter. For example, if only bit 0x20 (gauge
        // button) is set, just this block matches, so one property change updates one view.
        if ((dirtyFlags & 0x121L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconButton(this.hyperframeGauges, gaugeButtonVm);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconButton(this.hyperframePhotoTools, toolsButtonVm);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconButton(this.hyperframeStepLeft, leftStepperButtonVm);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconButton(this.hyperframeStepRight, rightStepperButtonVm);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setToggleButton(this.hyperframeSwitch, viewTypeSwitchVm);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.hyperframeSwitch2D, hyperframe2DLabelVm);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.hyperframeSwitch360, hyperframe360LabelVm);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the constructor: 3 gauges, 2 photo tools, 5 right stepper, 4 left
        // stepper. An id with no case is ignored.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.garmin.android.apps.virb.media.HyperframePhotoToolbarVMHolder vm = mVm;



                // The VM is read at click time, so a click before setVm, or after setting null,
                // does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.viewItemClick(ViewItem.GMETRIXTOOLS);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.garmin.android.apps.virb.media.HyperframePhotoToolbarVMHolder vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.viewItemClick(ViewItem.HYPERFRAMEPHOTOTOOLS);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.garmin.android.apps.virb.media.HyperframePhotoToolbarVMHolder vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.viewItemClick(ViewItem.STEPRIGHT);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.garmin.android.apps.virb.media.HyperframePhotoToolbarVMHolder vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.viewItemClick(ViewItem.STEPLEFT);
                }
                break;
            }
        }
    }
    /**
     * mCallback15 (id 1) is the only checked-change listener, so sourceId is not examined. The new
     * checked state is not forwarded; the VM is only told that TOGGLE360 happened.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.garmin.android.apps.virb.media.HyperframePhotoToolbarVMHolder vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.viewItemClick(ViewItem.TOGGLE360);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.hyperframe360Label
        flag 2 (0x4L): vm.viewTypeSwitch
        flag 3 (0x8L): vm.hyperframe2DLabel
        flag 4 (0x10L): vm.toolsButton
        flag 5 (0x20L): vm.gaugeButton
        flag 6 (0x40L): vm.leftStepperButton
        flag 7 (0x80L): vm.rightStepperButton
        flag 8 (0x100L): null
    flag mapping end*/
}

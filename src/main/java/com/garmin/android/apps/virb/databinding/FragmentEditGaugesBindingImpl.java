/*
 * Binds a gauge-editing screen's views to an EditGaugesVMHolder view model held in mVm, and routes
 * clicks and spinner selections back to it. Calling setVm, or a property-change notice from the
 * view model, sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits under the object lock and calls only the view-model getters whose bits are
 * set. It pushes the results into the views: visibility flags become VISIBLE or GONE, and
 * selection flags become an accent or black outline tint. The included progress veil binding is
 * invalidated, rebound and given the lifecycle owner together with this binding.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.apps.virb.R;

/**
 * The 19-slot array from mapBindings fixes each view's index. Slot 0 is the root RelativeLayout,
 * slot 16 is the included veil, and slots 17 and 18 are views with ids that no expression in
 * executeBindings ever touches.
 */
public class FragmentEditGaugesBindingImpl extends FragmentEditGaugesBinding  {

    /**
     * Declares one include under the root (slot 0): the binding_progress_veil layout, whose
     * binding is placed at slot 16 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps content_view to slot 17 and edit_template_data_list to slot 18, so mapBindings can hand
     * these views to the superclass constructor even though they carry no bound expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"binding_progress_veil"},
            new int[] {16},
            new int[] {com.garmin.android.apps.virb.R.layout.binding_progress_veil});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garmin.android.apps.virb.R.id.content_view, 17);
        sViewsWithIds.put(com.garmin.android.apps.virb.R.id.edit_template_data_list, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Binding of the included progress veil. Its visibility follows vm.showProgress, and it is
     * invalidated, given the lifecycle owner and executed together with this binding.
     */
    @NonNull
    private final com.garmin.android.apps.virb.databinding.BindingProgressVeilBinding mboundView01;
    // listeners
    private OnClickListenerImpl mVmOnBackgroundColorClickedAndroidViewViewOnClickListener;
    /**
     * These five cached click listeners, together with the one declared above, are each created on
     * the first bind with a non-null vm. After that they are reused, and only their target view
     * model is swapped through setValue.
     */
    private OnClickListenerImpl1 mVmOnAccentColorClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmOnEditTabClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmOnColorTabClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mVmOnAccent2ColorClickedAndroidViewViewOnClickListener;
    /**
     * Two-way link for the spinner's selected position. When the user picks an item, the new
     * position is written to vm through setTemplatePresetIndex, and it is dropped if no vm is
     * bound. It is attached to the spinner only during a full bind (bit 0x100000).
     */
    private androidx.databinding.InverseBindingListener templateDataPresetSpinnerandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.templatePresetIndex
            //         is vm.setTemplatePresetIndex((int) callbackArg_0)
            int callbackArg_0 = templateDataPresetSpinner.getSelectedItemPosition();
            // localize variables for thread safety
            com.garmin.android.apps.virb.media.EditGaugesVMHolder vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.setTemplatePresetIndex(callbackArg_0);
            }
        }
    };
    // State
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and fills a 19-element array, using sIncludes for the
     * veil and sViewsWithIds for the two id-only views. The private constructor then casts each
     * slot to its view type.
     */
    public FragmentEditGaugesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to the superclass is the number of observed objects. It matches the single
     * local field id 0 that setVm registers vm under.
     */
    private FragmentEditGaugesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Spinner) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clearing the tags that mapBindings used to locate each bound view leaves the views' tag
        // slots free once the mapping is done.
        this.colorLayout.setTag(null);
        this.editGaugesAccent2Color.setTag(null);
        this.editGaugesAccent2ColorOutline.setTag(null);
        this.editGaugesAccentColor.setTag(null);
        this.editGaugesAccentColorOutline.setTag(null);
        this.editGaugesBackgroundColor.setTag(null);
        this.editGaugesBackgroundColorOutline.setTag(null);
        this.editGaugesColorList.setTag(null);
        this.editGaugesColorSelectionLayout.setTag(null);
        this.editGaugesColorTab.setTag(null);
        this.editGaugesEditTab.setTag(null);
        this.editGaugesTabBar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.garmin.android.apps.virb.databinding.BindingProgressVeilBinding) bindings[16];
        // Registers the veil's binding as contained in this one, so it is treated as a child of
        // this binding.
        setContainedBinding(this.mboundView01);
        this.templateDataLayout.setTag(null);
        this.templateDataPresetSpinner.setTag(null);
        this.templateList.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // The first executeBindings therefore sees only the full-bind bit. That bit reads every
        // getter and also installs the spinner's two-way listener, which nothing else installs.
        invalidateAll();
    }

    /**
     * Assigns the flags rather than OR-ing them: 0x100000 is part of every mask tested in
     * executeBindings, so any bits set before are covered anyway. The veil is invalidated as well,
     * and then a single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any dirty bit is set here or if the included veil still has its
        // own bindings waiting.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 332 is accepted, the same id setVm announces through notifyPropertyChanged.
     * Any other id returns false and changes nothing, and a 332 value that is not an
     * EditGaugesVMHolder fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (332 == variableId) {
            setVm((com.garmin.android.apps.virb.media.EditGaugesVMHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garmin.android.apps.virb.media.EditGaugesVMHolder Vm) {
        // Moves the property-change observer at local slot 0 from the old view model to the new
        // one, and a null Vm just unregisters. Without this, onChangeVm would never hear from the
        // new vm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every read mask, so the next bind calls every getter of the new
            // vm and refreshes all five click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(332);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The veil binding gets the same lifecycle owner, so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observed object (vm). Any other slot reports no change and
        // schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.garmin.android.apps.virb.media.EditGaugesVMHolder) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each view-model property id to one dirty bit. Returning true tells the base class a
     * rebind is needed, while unknown ids return false and schedule nothing. Example: id 463 sets
     * 0x2, and among the blocks only mask 0x100003 contains 0x2, so only templateList's visibility
     * is re-read and reapplied.
     */
    private boolean onChangeVm(com.garmin.android.apps.virb.media.EditGaugesVMHolder Vm, int fieldId) {
        if (fieldId == 0) {
            // Field id 0 stands for a change to the whole object, so it sets 0x1, which every read
            // mask includes, and every getter is re-read.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 463) {
            // Id 463 sets 0x2, tested by the templateListVisible block (mask 0x100003).
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 381) {
            // Id 381 sets 0x4, tested by the colorViewVisible block (mask 0x100005) that shows or
            // hides colorLayout.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 216) {
            // Id 216 sets 0x8, tested by the colorSwatchListVisible block (mask 0x100009).
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 278) {
            // Id 278 sets 0x10, tested by the colorSelectionBarVisible block (mask 0x100011).
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 339) {
            // Id 339 sets 0x20, which re-reads and reapplies the accent color drawable (mask
            // 0x100021).
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 67) {
            // Id 67 sets 0x40, which recomputes the accent outline tint (mask 0x100041).
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 77) {
            // Id 77 sets 0x80, which re-reads and reapplies the second accent drawable (mask
            // 0x100081).
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 182) {
            // Id 182 sets 0x100, which recomputes the second accent outline tint (mask 0x100101).
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 196) {
            // Id 196 sets 0x200, which re-reads and reapplies the background color drawable (mask
            // 0x100201).
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 82) {
            // Id 82 sets 0x400, which recomputes the background outline tint (mask 0x100401).
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 417) {
            // Id 417 sets 0x800, tested by the templateDataVisible block (mask 0x100801).
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 323) {
            // Id 323 sets 0x1000, which reloads the spinner's entries from templateDataPresetNames
            // (mask 0x101001).
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 376) {
            // Id 376 sets 0x2000, which re-reads templatePresetIndex and moves the spinner
            // selection (mask 0x102001).
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 64) {
            // Id 64 sets 0x4000, tested by the editGaugesTabBarVisible block (mask 0x104001).
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 357) {
            // Id 357 sets 0x8000, which shows or hides the color tab (mask 0x108001).
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 154) {
            // Id 154 sets 0x10000, which re-reads the color tab's text (mask 0x110001).
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 388) {
            // Id 388 sets 0x20000, which shows or hides the edit tab (mask 0x120001).
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 297) {
            // Id 297 sets 0x40000, which re-reads the edit tab's text (mask 0x140001).
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 234) {
            // Id 234 sets 0x80000, which shows or hides the progress veil (mask 0x180001).
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Every mask below combines 0x100000 (full bind), 0x1 (vm replaced or whole object
        // changed) and that value's own property bit, so a value is re-read only when one of those
        // three bits is set.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the flags and zeroing them under the lock means a change that arrives while
            // views are being updated sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String vmGetEditButtonText = null;
        // vm is read once. The defaults below then decide the null-vm result: every visibility
        // GONE, black outlines, null drawables and texts, an empty spinner list, position 0 and no
        // click listeners.
        com.garmin.android.apps.virb.media.EditGaugesVMHolder vm = mVm;
        int vmColorViewVisibleViewVISIBLEViewGONE = 0;
        boolean vmIsAccent2ColorSelected = false;
        boolean vmIsColorSelectionBarVisible = false;
        int vmIsBackgroundColorSelectedColorGaugesEditorOutline = 0;
        java.lang.String vmGetColorButtonText = null;
        android.graphics.drawable.Drawable vmGetAccentColorDrawable = null;
        boolean vmIsBackgroundColorSelected = false;
        int vmIsAccent2ColorSelectedColorGaugesEditorOutline = 0;
        boolean vmIsColorButtonVisible = false;
        boolean vmIsEditGaugesTabBarVisible = false;
        int vmIsEditGaugesTabBarVisibleViewVISIBLEViewGONE = 0;
        int vmColorSelectionBarVisibleViewVISIBLEViewGONE = 0;
        boolean vmGetShowProgress = false;
        boolean vmIsTemplateDataVisible = false;
        android.graphics.drawable.Drawable vmGetAccent2ColorDrawable = null;
        java.util.List<java.lang.String> vmGetTemplateDataPresetNames = null;
        android.graphics.drawable.Drawable vmGetBackgroundColorDrawable = null;
        int vmIsTemplateListVisibleViewVISIBLEViewGONE = 0;
        OnClickListenerImpl vmOnBackgroundColorClicked = null;
        int vmColorSwatchListVisibleViewVISIBLEViewGONE = 0;
        OnClickListenerImpl2 vmOnEditTabClicked = null;
        int vmIsColorButtonVisibleViewVISIBLEViewGONE = 0;
        int vmIsAccentColorSelectedColorGaugesEditorOutline = 0;
        boolean vmIsAccentColorSelected = false;
        boolean vmIsColorSwatchListVisible = false;
        boolean vmIsColorViewVisible = false;
        OnClickListenerImpl3 vmOnColorTabClicked = null;
        boolean vmIsTemplateListVisible = false;
        OnClickListenerImpl1 vmOnAccentColorClicked = null;
        int vmTemplatePresetIndex = 0;
        boolean vmIsEditButtonVisible = false;
        int vmIsEditButtonVisibleViewVISIBLEViewGONE = 0;
        int vmIsTemplateDataVisibleViewVISIBLEViewGONE = 0;
        OnClickListenerImpl4 vmOnAccent2ColorClicked = null;
        int showProgressViewVISIBLEViewGONE = 0;

        // 0x1fffff covers every bit from 0x1 to 0x100000, so the whole read phase is skipped when
        // nothing is dirty.
        if ((dirtyFlags & 0x1fffffL) != 0) {


        // Listeners change only when vm is replaced or on a full bind. Inside the null guard
        // setValue always receives the vm and returns the cached listener. When vm is null the
        // locals stay null, and the views' click listeners are cleared in the apply phase.
        if ((dirtyFlags & 0x100001L) != 0) {

                if (vm != null) {
                    // read vm::onBackgroundColorClicked
                    vmOnBackgroundColorClicked = (((mVmOnBackgroundColorClickedAndroidViewViewOnClickListener == null) ? (mVmOnBackgroundColorClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnBackgroundColorClickedAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onAccentColorClicked
                    vmOnAccentColorClicked = (((mVmOnAccentColorClickedAndroidViewViewOnClickListener == null) ? (mVmOnAccentColorClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnAccentColorClickedAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onEditTabClicked
                    vmOnEditTabClicked = (((mVmOnEditTabClickedAndroidViewViewOnClickListener == null) ? (mVmOnEditTabClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOnEditTabClickedAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onColorTabClicked
                    vmOnColorTabClicked = (((mVmOnColorTabClickedAndroidViewViewOnClickListener == null) ? (mVmOnColorTabClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmOnColorTabClickedAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onAccent2ColorClicked
                    vmOnAccent2ColorClicked = (((mVmOnAccent2ColorClickedAndroidViewViewOnClickListener == null) ? (mVmOnAccent2ColorClickedAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mVmOnAccent2ColorClickedAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        // The colorSelectionBarVisible result is turned into VISIBLE or GONE for
        // editGaugesColorSelectionLayout.
        if (((dirtyFlags & 0x100011L) != 0)) {
                if (vm != null) {
                    // read vm.colorSelectionBarVisible
                    vmIsColorSelectionBarVisible = vm.isColorSelectionBarVisible();
                }
            if((dirtyFlags & 0x100011L) != 0) {
                if(vmIsColorSelectionBarVisible) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
                // read vm.colorSelectionBarVisible? View.VISIBLE : View.GONE
                vmColorSelectionBarVisibleViewVISIBLEViewGONE = ((vmIsColorSelectionBarVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The tab bar's visibility follows editGaugesTabBarVisible, re-read on bit 0x4000.
        if (((dirtyFlags & 0x104001L) != 0)) {
                if (vm != null) {
                    // read vm.editGaugesTabBarVisible
                    vmIsEditGaugesTabBarVisible = vm.isEditGaugesTabBarVisible();
                }
            if((dirtyFlags & 0x104001L) != 0) {
                if(vmIsEditGaugesTabBarVisible) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
                // read vm.editGaugesTabBarVisible? View.VISIBLE : View.GONE
                vmIsEditGaugesTabBarVisibleViewVISIBLEViewGONE = ((vmIsEditGaugesTabBarVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The color tab's visibility follows colorButtonVisible. Its text is a separate value
        // driven by bit 0x10000.
        if (((dirtyFlags & 0x108001L) != 0)) {
                if (vm != null) {
                    // read vm.colorButtonVisible
                    vmIsColorButtonVisible = vm.isColorButtonVisible();
                }
            if((dirtyFlags & 0x108001L) != 0) {
                if(vmIsColorButtonVisible) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
                // read vm.colorButtonVisible? View.VISIBLE : View.GONE
                vmIsColorButtonVisibleViewVISIBLEViewGONE = ((vmIsColorButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // templateDataLayout is shown or hidden from templateDataVisible.
        if (((dirtyFlags & 0x100801L) != 0)) {
                if (vm != null) {
                    // read vm.templateDataVisible
                    vmIsTemplateDataVisible = vm.isTemplateDataVisible();
                }
            if((dirtyFlags & 0x100801L) != 0) {
                if(vmIsTemplateDataVisible) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
                // read vm.templateDataVisible? View.VISIBLE : View.GONE
                vmIsTemplateDataVisibleViewVISIBLEViewGONE = ((vmIsTemplateDataVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The swatch RecyclerView editGaugesColorList is shown or hidden from
        // colorSwatchListVisible.
        if (((dirtyFlags & 0x100009L) != 0)) {
                if (vm != null) {
                    // read vm.colorSwatchListVisible
                    vmIsColorSwatchListVisible = vm.isColorSwatchListVisible();
                }
            if((dirtyFlags & 0x100009L) != 0) {
                if(vmIsColorSwatchListVisible) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
                // read vm.colorSwatchListVisible? View.VISIBLE : View.GONE
                vmColorSwatchListVisibleViewVISIBLEViewGONE = ((vmIsColorSwatchListVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The edit tab's label is fetched here and set on editGaugesEditTab in the apply phase.
        if (((dirtyFlags & 0x140001L) != 0)) {
                if (vm != null) {
                    // read vm.editButtonText
                    vmGetEditButtonText = vm.getEditButtonText();
                }
        }
        // colorLayout's visibility follows colorViewVisible.
        if (((dirtyFlags & 0x100005L) != 0)) {
                if (vm != null) {
                    // read vm.colorViewVisible
                    vmIsColorViewVisible = vm.isColorViewVisible();
                }
            if((dirtyFlags & 0x100005L) != 0) {
                if(vmIsColorViewVisible) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
                // read vm.colorViewVisible? View.VISIBLE : View.GONE
                vmColorViewVisibleViewVISIBLEViewGONE = ((vmIsColorViewVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The drawable shown in the background swatch, applied to editGaugesBackgroundColor.
        if (((dirtyFlags & 0x100201L) != 0)) {
                if (vm != null) {
                    // read vm.backgroundColorDrawable
                    vmGetBackgroundColorDrawable = vm.getBackgroundColorDrawable();
                }
        }
        // The templateList RecyclerView is shown or hidden from templateListVisible.
        if (((dirtyFlags & 0x100003L) != 0)) {
                if (vm != null) {
                    // read vm.templateListVisible
                    vmIsTemplateListVisible = vm.isTemplateListVisible();
                }
            if((dirtyFlags & 0x100003L) != 0) {
                if(vmIsTemplateListVisible) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
                // read vm.templateListVisible? View.VISIBLE : View.GONE
                vmIsTemplateListVisibleViewVISIBLEViewGONE = ((vmIsTemplateListVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The edit tab is shown or hidden from editButtonVisible.
        if (((dirtyFlags & 0x120001L) != 0)) {
                if (vm != null) {
                    // read vm.editButtonVisible
                    vmIsEditButtonVisible = vm.isEditButtonVisible();
                }
            if((dirtyFlags & 0x120001L) != 0) {
                if(vmIsEditButtonVisible) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
                // read vm.editButtonVisible? VISIBLE : GONE
                vmIsEditButtonVisibleViewVISIBLEViewGONE = ((vmIsEditButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: the vm reports accent2ColorSelected true under id 182, which sets bit 0x100.
        // This block then resolves the lt_accent color from resources, and the apply step tints
        // editGaugesAccent2ColorOutline with it. When the flag is false, black is used instead.
        if (((dirtyFlags & 0x100101L) != 0)) {
                if (vm != null) {
                    // read vm.accent2ColorSelected
                    vmIsAccent2ColorSelected = vm.isAccent2ColorSelected();
                }
            if((dirtyFlags & 0x100101L) != 0) {
                if(vmIsAccent2ColorSelected) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
                // read vm.accent2ColorSelected? @color/lt_accent : @color/black
                vmIsAccent2ColorSelectedColorGaugesEditorOutline = ((vmIsAccent2ColorSelected) ? (getColorFromResource(editGaugesAccent2ColorOutline, R.color.lt_accent)) : (getColorFromResource(editGaugesAccent2ColorOutline, R.color.black)));
        }
        // Same selected-outline rule as above for the background swatch: lt_accent when selected,
        // otherwise black.
        if (((dirtyFlags & 0x100401L) != 0)) {
                if (vm != null) {
                    // read vm.backgroundColorSelected
                    vmIsBackgroundColorSelected = vm.isBackgroundColorSelected();
                }
            if((dirtyFlags & 0x100401L) != 0) {
                if(vmIsBackgroundColorSelected) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
                // read vm.backgroundColorSelected? @color/lt_accent : @color/black
                vmIsBackgroundColorSelectedColorGaugesEditorOutline = ((vmIsBackgroundColorSelected) ? (getColorFromResource(editGaugesBackgroundColorOutline, R.color.lt_accent)) : (getColorFromResource(editGaugesBackgroundColorOutline, R.color.black)));
        }
        // The list of preset names that becomes the spinner's entries.
        if (((dirtyFlags & 0x101001L) != 0)) {
                if (vm != null) {
                    // read vm.templateDataPresetNames
                    vmGetTemplateDataPresetNames = vm.getTemplateDataPresetNames();
                }
        }
        if (((dirtyFlags & 0x110001L) != 0)) {
                if (vm != null) {
                    // read vm.colorButtonText
                    vmGetColorButtonText = vm.getColorButtonText();
                }
        }
        // The drawable shown in the accent swatch.
        if (((dirtyFlags & 0x100021L) != 0)) {
                if (vm != null) {
                    // read vm.accentColorDrawable
                    vmGetAccentColorDrawable = vm.getAccentColorDrawable();
                }
        }
        // showProgress decides whether the included veil is VISIBLE or GONE.
        if (((dirtyFlags & 0x180001L) != 0)) {
                if (vm != null) {
                    // read vm.showProgress
                    vmGetShowProgress = vm.getShowProgress();
                }
            if((dirtyFlags & 0x180001L) != 0) {
                if(vmGetShowProgress) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
                // read vm.showProgress? View.VISIBLE : View.GONE
                showProgressViewVISIBLEViewGONE = ((vmGetShowProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same selected-outline rule as above for the accent swatch.
        if (((dirtyFlags & 0x100041L) != 0)) {
                if (vm != null) {
                    // read vm.accentColorSelected
                    vmIsAccentColorSelected = vm.isAccentColorSelected();
                }
            if((dirtyFlags & 0x100041L) != 0) {
                if(vmIsAccentColorSelected) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
                // read vm.accentColorSelected? @color/lt_accent : @color/black
                vmIsAccentColorSelectedColorGaugesEditorOutline = ((vmIsAccentColorSelected) ? (getColorFromResource(editGaugesAccentColorOutline, R.color.lt_accent)) : (getColorFromResource(editGaugesAccentColorOutline, R.color.black)));
        }
        if (((dirtyFlags & 0x100081L) != 0)) {
                if (vm != null) {
                    // read vm.accent2ColorDrawable
                    vmGetAccent2ColorDrawable = vm.getAccent2ColorDrawable();
                }
        }
        // The preset index that picks which spinner entry is selected.
        if (((dirtyFlags & 0x102001L) != 0)) {
                if (vm != null) {
                    // read vm.templatePresetIndex
                    vmTemplatePresetIndex = vm.getTemplatePresetIndex();
                }
        }
        }
        // Apply phase: each view setter runs only when its own mask matches, so views whose values
        // did not change are left untouched.
        if ((dirtyFlags & 0x100005L) != 0) {

            this.colorLayout.setVisibility(vmColorViewVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x100081L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.editGaugesAccent2Color, vmGetAccent2ColorDrawable);
        }
        // With a null vm these locals are null, so all five views lose their click listeners.
        if ((dirtyFlags & 0x100001L) != 0) {

            this.editGaugesAccent2Color.setOnClickListener(vmOnAccent2ColorClicked);
            this.editGaugesAccentColor.setOnClickListener(vmOnAccentColorClicked);
            this.editGaugesBackgroundColor.setOnClickListener(vmOnBackgroundColorClicked);
            this.editGaugesColorTab.setOnClickListener(vmOnColorTabClicked);
            this.editGaugesEditTab.setOnClickListener(vmOnEditTabClicked);
        }
        if ((dirtyFlags & 0x100101L) != 0) {

            // setImageTintList exists only from API 21, so on older releases the outline keeps
            // whatever tint it already had.
            if(getBuildSdkInt() >= 21) { editGaugesAccent2ColorOutline.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmIsAccent2ColorSelectedColorGaugesEditorOutline)); }
        }
        if ((dirtyFlags & 0x100021L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.editGaugesAccentColor, vmGetAccentColorDrawable);
        }
        if ((dirtyFlags & 0x100041L) != 0) {

            // The accent outline is tinted only on API 21 and later.
            if(getBuildSdkInt() >= 21) { editGaugesAccentColorOutline.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmIsAccentColorSelectedColorGaugesEditorOutline)); }
        }
        if ((dirtyFlags & 0x100201L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.editGaugesBackgroundColor, vmGetBackgroundColorDrawable);
        }
        if ((dirtyFlags & 0x100401L) != 0) {

            // The background outline is tinted only on API 21 and later.
            if(getBuildSdkInt() >= 21) { editGaugesBackgroundColorOutline.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmIsBackgroundColorSelectedColorGaugesEditorOutline)); }
        }
        if ((dirtyFlags & 0x100009L) != 0) {

            this.editGaugesColorList.setVisibility(vmColorSwatchListVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x100011L) != 0) {

            this.editGaugesColorSelectionLayout.setVisibility(vmColorSelectionBarVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x108001L) != 0) {

            this.editGaugesColorTab.setVisibility(vmIsColorButtonVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x110001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editGaugesColorTab, vmGetColorButtonText);
        }
        if ((dirtyFlags & 0x120001L) != 0) {

            this.editGaugesEditTab.setVisibility(vmIsEditButtonVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x140001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editGaugesEditTab, vmGetEditButtonText);
        }
        if ((dirtyFlags & 0x104001L) != 0) {

            this.editGaugesTabBar.setVisibility(vmIsEditGaugesTabBarVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180001L) != 0) {

            // The veil's visibility is set through its own binding, not on a view field of this
            // class.
            this.mboundView01.setViewVisibility(showProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x100801L) != 0) {

            this.templateDataLayout.setVisibility(vmIsTemplateDataVisibleViewVISIBLEViewGONE);
        }
        // Entries are set before the selected position below, so the index is applied against the
        // current names list.
        if ((dirtyFlags & 0x101001L) != 0) {

            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.templateDataPresetSpinner, vmGetTemplateDataPresetNames);
        }
        if ((dirtyFlags & 0x102001L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.templateDataPresetSpinner, vmTemplatePresetIndex);
        }
        // The two-way listener object never changes, so it is attached only on a full bind. The
        // item-selected and nothing-selected callbacks are passed as null, leaving only the
        // position write-back.
        if ((dirtyFlags & 0x100000L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.templateDataPresetSpinner, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, templateDataPresetSpinnerandroidSelectedItemPositionAttrChanged);
        }
        if ((dirtyFlags & 0x100003L) != 0) {

            this.templateList.setVisibility(vmIsTemplateListVisibleViewVISIBLEViewGONE);
        }
        // Runs the veil binding's pending work after its visibility has been set above.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model the clicks are forwarded to; it is replaced on each rebind with a new vm.
         */
        private com.garmin.android.apps.virb.media.EditGaugesVMHolder value;
        /**
         * Returns null for a null view model, so the result can be passed straight to
         * setOnClickListener to clear the listener.
         */
        public OnClickListenerImpl setValue(com.garmin.android.apps.virb.media.EditGaugesVMHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's background-color handler.
            this.value.onBackgroundColorClicked(arg0); 
        }
    }
    /**
     * Same pattern as above, forwarding clicks on the accent swatch to onAccentColorClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.garmin.android.apps.virb.media.EditGaugesVMHolder value;
        public OnClickListenerImpl1 setValue(com.garmin.android.apps.virb.media.EditGaugesVMHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAccentColorClicked(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on the edit tab to onEditTabClicked.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.garmin.android.apps.virb.media.EditGaugesVMHolder value;
        public OnClickListenerImpl2 setValue(com.garmin.android.apps.virb.media.EditGaugesVMHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEditTabClicked(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on the color tab to onColorTabClicked.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.garmin.android.apps.virb.media.EditGaugesVMHolder value;
        public OnClickListenerImpl3 setValue(com.garmin.android.apps.virb.media.EditGaugesVMHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onColorTabClicked(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on the second accent swatch to onAccent2ColorClicked.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.garmin.android.apps.virb.media.EditGaugesVMHolder value;
        public OnClickListenerImpl4 setValue(com.garmin.android.apps.virb.media.EditGaugesVMHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAccent2ColorClicked(arg0); 
        }
    }
}

/*
 * Fills in the trim-editing binding: it maps the inflated views into six slots, watches the
 * EditTrimVMHolder for changes and writes its values into the views. A change sets bits in
 * mDirtyFlags under a lock and requests a rebind; executeBindings then takes and clears those
 * bits, reads only the vm properties they name and updates only the matching views. An included
 * progress veil binding is invalidated, checked for pending work, given the lifecycle owner and
 * executed alongside this one. Clicks on the two buttons come back through
 * _internalCallbackOnClick and are forwarded to the current vm if one is set.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.media.EditTrimVMHolder;

/**
 * The Listener interface lets the two click listeners built in the constructor call back into this
 * object, passing their source id.
 */
public class FragmentTrimEditBindingImpl extends FragmentTrimEditBinding implements com.garmin.android.apps.virb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in all; the binding_progress_veil include takes slot 3 and sits inside
        // the view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"binding_progress_veil"},
            new int[] {3},
            new int[] {R.layout.binding_progress_veil});
        // These two views have ids but no bound expressions, so they are only looked up and
        // stored, in slots 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 4);
        sViewsWithIds.put(R.id.time_line, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.garmin.android.apps.virb.databinding.BindingProgressVeilBinding mboundView01;
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;

    public FragmentTrimEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of six views or bindings,
        // indexed by the slots set up above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTrimEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed object, the vm, registered in slot
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.garmin.android.lib.graphics.NativeView) bindings[5]
            );
        // Clears the tags used to find these views during mapping.
        this.durationDisplayButton.setTag(null);
        this.infoButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.garmin.android.apps.virb.databinding.BindingProgressVeilBinding) bindings[3];
        // Registers the included veil binding as a child of this one.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // listeners
        mCallback108 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 1);
        mCallback109 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind so listeners and initial values are set once the views
        // exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x20, the full-refresh flag that every view update in
                // executeBindings tests, replacing the all-ones starting value.
                mDirtyFlags = 0x20L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work can come from this binding's own flags or from the included veil, so
            // both are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 332 is the same id setVm passes to notifyPropertyChanged, so it is the id that routes to
        // the vm; any other id is reported as unhandled.
        if (332 == variableId) {
            setVm((EditTrimVMHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable EditTrimVMHolder Vm) {
        // Moves observation slot 0 to the new holder, so later changes on the old holder no longer
        // reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x1 is part of every property mask in executeBindings, so a new vm refreshes
            // text, icon and both visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(332);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included veil binding runs under the same lifecycle as this
        // one.
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((EditTrimVMHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(EditTrimVMHolder Vm, int fieldId) {
        // Field id 0 is treated as a whole-object change and marks the vm flag; each other listed
        // id sets one bit, matching the flag mapping below, and unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 392) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 459) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 234) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change that arrives during this pass
            // sets fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxVmIsHighlightButtonVisibleViewVISIBLEViewGONE = 0;
        int showProgressViewVISIBLEViewGONE = 0;
        com.garmin.android.apps.virb.media.EditTrimVMHolder vm = mVm;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmSelectedDurationText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsHighlightButtonVisible = false;
        boolean vmShowProgress = false;
        android.graphics.drawable.Drawable vmHighlightButtonDrawable = null;

        // 0x3f covers the six change flags 0x1 to 0x20; if none is set, nothing is read from the
        // vm.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is vm (0x1), showProgress (0x10) and full refresh (0x20). With a null vm,
            // showProgress stays false and the veil is hidden.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.showProgress
                        vmShowProgress = vm.getShowProgress();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(vmShowProgress) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read vm.showProgress ? View.VISIBLE : View.GONE
                    showProgressViewVISIBLEViewGONE = ((vmShowProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x23 adds selectedDurationText (0x2) to the vm and full-refresh bits; with a null vm
            // the text stays null.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (vm != null) {
                        // read vm.selectedDurationText
                        androidxDatabindingViewDataBindingSafeUnboxVmSelectedDurationText = vm.getSelectedDurationText();
                    }
            }
            // 0x29 adds highlightButtonDrawable (0x8); with a null vm the drawable stays null.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read vm.highlightButtonDrawable
                        vmHighlightButtonDrawable = vm.getHighlightButtonDrawable();
                    }
            }
            // 0x25 adds isHighlightButtonVisible (0x4); a null vm leaves it false, so the info
            // button becomes GONE.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (vm != null) {
                        // read vm.isHighlightButtonVisible
                        androidxDatabindingViewDataBindingSafeUnboxVmIsHighlightButtonVisible = vm.getIsHighlightButtonVisible();
                    }
                if((dirtyFlags & 0x25L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsHighlightButtonVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read vm.isHighlightButtonVisible ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxVmIsHighlightButtonVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmIsHighlightButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Only a full refresh attaches the click listeners; these listeners look up the vm at
        // click time, so a new vm needs no rewiring.
        if ((dirtyFlags & 0x20L) != 0) {

            this.durationDisplayButton.setOnClickListener(mCallback108);
            this.infoButton.setOnClickListener(mCallback109);
        }
        // For example, a change on field 57 sets only 0x2, so of the view updates only this text
        // update runs and the info button and veil are left alone.
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationDisplayButton, androidxDatabindingViewDataBindingSafeUnboxVmSelectedDurationText);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.infoButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmIsHighlightButtonVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.infoButton, vmHighlightButtonDrawable);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Shows or hides the included veil according to vm.showProgress.
            this.mboundView01.setViewVisibility(showProgressViewVISIBLEViewGONE);
        }
        // Runs the included veil's pending bindings in the same pass.
        executeBindingsOn(mboundView01);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.garmin.android.apps.virb.media.EditTrimVMHolder vm = mVm;



        // A sourceId other than 1 or 2 matches no case and is ignored.
        switch(sourceId) {
            // The button itself is passed to the vm.
            case 1: {
                // vm.durationButtonClick(durationDisplayButton)
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.durationButtonClick(durationDisplayButton);
                }
                break;
            }
            // The info button ignores the clicked view and sends the fixed ViewItem.EDITTRIMINFO
            // value instead.
            case 2: {
                // vm.viewItemClick(ViewItem.EDITTRIMINFO)
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.viewItemClick(com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.EDITTRIMINFO);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.selectedDurationText
        flag 2 (0x4L): vm.isHighlightButtonVisible
        flag 3 (0x8L): vm.highlightButtonDrawable
        flag 4 (0x10L): vm.showProgress
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.isHighlightButtonVisible ? View.VISIBLE : View.GONE (false)
        flag 7 (0x80L): vm.isHighlightButtonVisible ? View.VISIBLE : View.GONE (true)
        flag 8 (0x100L): vm.showProgress ? View.VISIBLE : View.GONE (false)
        flag 9 (0x200L): vm.showProgress ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}

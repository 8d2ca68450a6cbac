/*
 * Binds the speed-edit screen to an EditSpeedVMHolder. The holder's warning text and its
 * visibility go to speedWarning, and its progress flag shows or hides an included progress veil.
 * Holder property changes set bits in mDirtyFlags; executeBindings snapshots and clears them,
 * re-reads just the needed values and applies them. The included veil binding is invalidated,
 * given the lifecycle owner, checked for pending work and executed together with this one. On a
 * full rebind the timeline's start and end margins are also set from two dimension resources.
 */
package com.garmin.android.apps.virb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.media.EditSpeedVMHolder;
import com.garmin.android.lib.graphics.NativeView;
import com.garmin.android.lib.userinterface.binding.DataBindingAdapters;

public class FragmentSpeedEditBindingImpl extends FragmentSpeedEditBinding {

    /**
     * Six binding slots. The root (slot 0) includes binding_progress_veil, whose binding is placed
     * in slot 3.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"binding_progress_veil"}, new int[]{3}, new int[]{R.layout.binding_progress_veil});
        sViewsWithIds = new SparseIntArray();
        // root_view and speed_option_list carry ids but no bound expressions, and land in slots 4
        // and 5.
        sViewsWithIds.put(R.id.root_view, 4);
        sViewsWithIds.put(R.id.speed_option_list, 5);
    }
    /**
     * Bits: 1 the holder, 2 warning text (field 226), 4 warning visibility (field 35), 8
     * show-progress (field 234), 16 full rebind. Starting at -1 keeps hasPendingBindings true
     * until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;
    private final BindingProgressVeilBinding mboundView01;

    public FragmentSpeedEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentSpeedEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object, the holder. Slots 2 and 1 hold the warning text and the timeline,
        // both of which carry bound expressions.
        super(bindingComponent, root, 1, (LinearLayout) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[2], (NativeView) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (BindingProgressVeilBinding) bindings[3];
        // Marks the veil binding as contained by this binding.
        setContainedBinding(this.mboundView01);
        this.speedWarning.setTag(null);
        this.timeLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops other bits. 16 alone passes masks 25, 19 and 21, so every
            // value is re-read, and it is the only bit that sets the timeline margins.
            this.mDirtyFlags = 16L;
        }
        // The veil is invalidated as well, since it keeps its own dirty state.
        this.mboundView01.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included veil also counts as pending here.
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // vm
        if (332 == variableId) {
            setVm((EditSpeedVMHolder) variable);
        } else {
            // Unrecognized variable ids leave the binding unchanged and return false.
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(EditSpeedVMHolder Vm) {
        // Observes the new holder as local field 0 so its changes reach onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(332);
        super.requestRebind();
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included veil observes with the same lifecycle.
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the holder, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeVm((EditSpeedVMHolder) object, fieldId);
    }

    private boolean onChangeVm(EditSpeedVMHolder Vm, int fieldId) {
        // Field 0 means all properties changed and sets bit 1. The ids 226, 35 and 234 each mark
        // one value, and any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 226) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 35) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId != 234) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        int vmWarningTextVisibilityGone;
        String vmWarningText;
        int vmShowProgressViewVISIBLEViewGONE;
        // Flags are snapshot and cleared under the lock, so changes that arrive while binding set
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EditSpeedVMHolder vm = this.mVm;
        vmShowProgressViewVISIBLEViewGONE = 0;
        vmWarningTextVisibilityGone = 0;
        vmWarningText = null;
        // 31 covers all five input bits.
        if (!((31 & dirtyFlags) == 0)) {
            // 25 = 16|8|1: a full rebind, a show-progress change or a new holder. Example:
            // showProgress true gives 0 (View.VISIBLE) and false gives 8 (View.GONE); a null
            // holder counts as false.
            if (!((25 & dirtyFlags) == 0)) {
                boolean vmShowProgress = false;
                if (vm != null) {
                    vmShowProgress = vm.getShowProgress();
                }
                if (!((25 & dirtyFlags) == 0)) {
                    if (vmShowProgress) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
                if (vmShowProgress) {
                    vmShowProgressViewVISIBLEViewGONE = 0;
                } else {
                    vmShowProgressViewVISIBLEViewGONE = 8;
                }
            }
            // 19 = 16|2|1; a null holder gives null text.
            if (!((19 & dirtyFlags) == 0)) {
                if (vm != null) {
                    vmWarningText = vm.getWarningText();
                }
            }
            // 21 = 16|4|1; a null holder counts as not visible.
            if (!((21 & dirtyFlags) == 0)) {
                boolean vmWarningTextVisibility = false;
                if (vm != null) {
                    vmWarningTextVisibility = vm.getWarningTextVisible();
                }
                if (!((21 & dirtyFlags) == 0)) {
                    if (vmWarningTextVisibility) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                // A hidden warning uses 4 (View.INVISIBLE), so the text view keeps its space in
                // the layout instead of collapsing.
                vmWarningTextVisibilityGone = vmWarningTextVisibility ? 0 : 4;
            }
        }
        if (!((25 & dirtyFlags) == 0)) {
            // The veil applies this through its own setViewVisibility.
            this.mboundView01.setViewVisibility(vmShowProgressViewVISIBLEViewGONE);
        }
        if (!((19 & dirtyFlags) == 0)) {
            TextViewBindingAdapter.setText(this.speedWarning, vmWarningText);
        }
        if (!((dirtyFlags & 21) == 0)) {
            this.speedWarning.setVisibility(vmWarningTextVisibilityGone);
        }
        // Gated on bit 16 alone, since the margins depend on resources rather than on the holder.
        if (!((dirtyFlags & 16) == 0)) {
            NativeView nativeView = this.timeLine;
            // Margin equals screen_edge_spacing minus native_timelines_negative_offset, both in
            // pixels from getDimension. For example, 48 px and 12 px give 36 px, and the same
            // value is used for the end margin below.
            DataBindingAdapters.setLayoutMarginStart(nativeView, nativeView.getResources().getDimension(R.dimen.screen_edge_spacing) - this.timeLine.getResources().getDimension(R.dimen.native_timelines_negative_offset));
            NativeView nativeView2 = this.timeLine;
            DataBindingAdapters.setLayoutMarginEnd(nativeView2, nativeView2.getResources().getDimension(R.dimen.screen_edge_spacing) - this.timeLine.getResources().getDimension(R.dimen.native_timelines_negative_offset));
        }
        // Runs the veil's pending bindings after the values above, including the visibility just
        // set.
        executeBindingsOn(this.mboundView01);
    }
}

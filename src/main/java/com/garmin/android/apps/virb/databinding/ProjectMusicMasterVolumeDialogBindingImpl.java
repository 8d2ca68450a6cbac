/*
 * Keeps the master volume dialog's slider, labels and warning text in step with an
 * EditAudioVMHolder. setVm and the holder's property notifications OR bits into mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the object lock, calls only
 * the getters whose bits are set and writes the values into the views. Bit 0x200 is part of every
 * mask, so invalidateAll refreshes everything. The holder's float volumes are scaled by 100 to
 * give the slider's integer range and position.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.videos.music.EditAudioVMHolder;

public class ProjectMusicMasterVolumeDialogBindingImpl extends ProjectMusicMasterVolumeDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have no binding expression, so they are found by id and placed in
        // slots 7, 8 and 9 of the bindings array.
        sViewsWithIds.put(R.id.master_volume_controls_top_wrapper, 7);
        sViewsWithIds.put(R.id.cancel_button, 8);
        sViewsWithIds.put(R.id.ok_button, 9);
    }
    // Dirty flag value
    private long mDirtyFlags = -1L;
    
    public ProjectMusicMasterVolumeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ProjectMusicMasterVolumeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, slot 0, which holds the view model. The cancel and
        // OK frames in slots 8 and 9 get no listeners or values from this class.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.masterVolumeControls.setTag(null);
        this.masterVolumeSlider.setTag(null);
        this.maxVolume.setTag(null);
        this.middleVolume.setTag(null);
        this.minVolume.setTag(null);
        this.title.setTag(null);
        this.warning.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the full rebind,
                // which covers them all.
                mDirtyFlags = 0x200L;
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
        boolean variableSet = true;
        // Only the view model's id is accepted; any other id returns false.
        if (332 == variableId) {
            setVm((EditAudioVMHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable EditAudioVMHolder Vm) {
        // Observes the new holder in slot 0, so its notifications reach onFieldChange. Bit 0x1
        // then makes every value be read again from the new holder.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(332);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((EditAudioVMHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(EditAudioVMHolder Vm, int fieldId) {
        // Field id 0 means the whole holder changed and sets 0x1. Each other id sets a single bit.
        // For example, masterVolume sets 0x20, which only mask 0x221 tests, so only the slider's
        // position is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 440) {
            // masterVolumeLabel
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 208) {
            // volumeWarningLabel
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 426) {
            // isWarningLabelVisible
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 424) {
            // maxVolumeValue
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 83) {
            // masterVolume
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 253) {
            // minVolumeLabel
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 277) {
            // midVolumeLabel
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 433) {
            // maxVolumeLabel
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Unknown ids return false and leave the flags unchanged.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a notification that arrives during
        // the update starts a new pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmVolumeWarningLabel = null;
        boolean vmIsWarningLabelVisible = false;
        int vmIsWarningLabelVisibleViewVISIBLEViewINVISIBLE = 0;
        java.lang.String vmMidVolumeLabel = null;
        java.lang.String vmMinVolumeLabel = null;
        com.garmin.android.apps.virb.videos.music.EditAudioVMHolder vm = mVm;
        java.lang.String vmMasterVolumeLabel = null;
        int vmMasterVolume100 = 0;
        int vmMaxVolumeValue100 = 0;
        float vmMasterVolume = 0f;
        float vmMaxVolumeValue = 0f;
        java.lang.String vmMaxVolumeLabel = null;

        // 0x3ff covers every bit from 0x1 to 0x200. With a null holder the texts stay null, the
        // warning is hidden and both slider values are 0.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // The warning uses INVISIBLE rather than GONE, so it keeps its space and the
                // layout does not shift when it appears.
                if ((dirtyFlags & 0x209L) != 0) {
                    if (vm != null) {
                        // read vm.isWarningLabelVisible
                        vmIsWarningLabelVisible = vm.getIsWarningLabelVisible();
                    }
                    if((dirtyFlags & 0x209L) != 0) {
                        if(vmIsWarningLabelVisible) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read vm.isWarningLabelVisible ? View.VISIBLE : View.INVISIBLE
                        vmIsWarningLabelVisibleViewVISIBLEViewINVISIBLE = ((vmIsWarningLabelVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                if ((dirtyFlags & 0x203L) != 0) {
                    if (vm != null) {
                        // read vm.masterVolumeLabel
                        vmMasterVolumeLabel = vm.getMasterVolumeLabel();
                    }
                }
                if ((dirtyFlags & 0x205L) != 0) {
                    if (vm != null) {
                        // read vm.volumeWarningLabel
                        vmVolumeWarningLabel = vm.getVolumeWarningLabel();
                    }
                }
                if ((dirtyFlags & 0x241L) != 0) {
                    if (vm != null) {
                        // read vm.minVolumeLabel
                        vmMinVolumeLabel = vm.getMinVolumeLabel();
                    }
                }
                if ((dirtyFlags & 0x281L) != 0) {
                    if (vm != null) {
                        // read vm.midVolumeLabel
                        vmMidVolumeLabel = vm.getMidVolumeLabel();
                    }
                }
                // The float is scaled by 100 and truncated to an int. For example, a masterVolume
                // of 1.5 gives a progress of 150.
                if ((dirtyFlags & 0x221L) != 0) {
                    if (vm != null) {
                        // read vm.masterVolume
                        vmMasterVolume = vm.getMasterVolume();
                    }


                    // read vm.masterVolume * 100
                    vmMasterVolume100 = (int) (vmMasterVolume * 100);
                }
                if ((dirtyFlags & 0x301L) != 0) {
                    if (vm != null) {
                        // read vm.maxVolumeLabel
                        vmMaxVolumeLabel = vm.getMaxVolumeLabel();
                    }
                }
                // The maximum uses the same scale, so a maxVolumeValue of 2.0 lets the slider run
                // from 0 to 200.
                if ((dirtyFlags & 0x211L) != 0) {
                    if (vm != null) {
                        // read vm.maxVolumeValue
                        vmMaxVolumeValue = vm.getMaxVolumeValue();
                    }


                    // read vm.maxVolumeValue * 100
                    vmMaxVolumeValue100 = (int) (vmMaxVolumeValue * 100);
                }
        }
        // The maximum is set before the progress, because the SeekBar clamps progress to its
        // current maximum. In a pass where both change, a new position above the old maximum is
        // therefore kept.
        if ((dirtyFlags & 0x211L) != 0) {

            this.masterVolumeSlider.setMax(vmMaxVolumeValue100);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.masterVolumeSlider, vmMasterVolume100);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxVolume, vmMaxVolumeLabel);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.middleVolume, vmMidVolumeLabel);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minVolume, vmMinVolumeLabel);
        }
        // The dialog title shows the master volume label. Mask 0x203 ties it to bit 0x2, which
        // that field's notification sets.
        if ((dirtyFlags & 0x203L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmMasterVolumeLabel);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warning, vmVolumeWarningLabel);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            this.warning.setVisibility(vmIsWarningLabelVisibleViewVISIBLEViewINVISIBLE);
        }
    }
}

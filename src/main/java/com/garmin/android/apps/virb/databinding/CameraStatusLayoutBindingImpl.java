/*
 * Pushes a RemoteControlHUDVMHolder's state into the camera status views. setVm, and change
 * notifications from the observed holder, set bits in mDirtyFlags. executeBindings copies and
 * clears those bits, then reads only the holder properties whose own bit, the whole-holder bit or
 * the full-refresh bit is set. Image properties are strings that
 * Resources.getSafeImageResourceFromId turns into drawables using the root view's context. The two
 * texts are set directly, and recordLapseTimeVisible chooses VISIBLE or GONE for the elapsed-time
 * view. Each property has its own bit, so changing one property rewrites one attribute of one
 * view.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.apps.virb.camera.RemoteControlHUDVMHolder;

public class CameraStatusLayoutBindingImpl extends CameraStatusLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CameraStatusLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots: 0 root LinearLayout, 1 ant, 2 gps, 3 bluetooth, 4 lens, 5
        // time remaining, 6 battery, 7 elapsed time. A layout change must keep these slots in line
        // with the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CameraStatusLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one object is observed: the holder, which setVm registers at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.antImage.setTag(null);
        this.batteryImageView.setTag(null);
        this.bluetoothImage.setTag(null);
        this.gpsSensorImage.setTag(null);
        this.lensModeImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recordingElapsedTimeTextView.setTag(null);
        this.recordingTimeRemaining.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so every view is filled from the current holder.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit. Every mask in executeBindings includes it, so all
                // properties are read again.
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
        // 332 is the only variable id accepted; any other id returns false.
        if (332 == variableId) {
            setVm((RemoteControlHUDVMHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable RemoteControlHUDVMHolder Vm) {
        // Registers the new holder at slot 0, replacing the old one, so only the current holder's
        // changes reach onFieldChange.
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
                return onChangeVm((RemoteControlHUDVMHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(RemoteControlHUDVMHolder Vm, int fieldId) {
        // Field id 0 (the whole holder) sets 0x1, which every mask includes. The others map as:
        // ant 0x2, gps 0x4, bluetooth 0x8, lens 0x10, remaining text 0x20, battery 0x40, elapsed
        // text 0x80, elapsed visibility 0x100. For example, a gpsStatusImage change (261) sets
        // 0x4; only the 0x205 blocks match, so only gpsSensorImage is reloaded.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 341) {
            // antStatusImage
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 261) {
            // gpsStatusImage
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 281) {
            // blueToothStatusImage
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 407) {
            // lensModeImage
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 330) {
            // recordTimeRemainingText
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 85) {
            // batteryLevelIndicatorImage
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 477) {
            // recordLapseTimeText
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 89) {
            // recordLapseTimeVisible
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Unrecognised field ids return false and schedule no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during the view writes pending
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable vmBlueToothStatusImageDrawable = null;
        android.graphics.drawable.Drawable vmBatteryLevelIndicatorImageDrawable = null;
        java.lang.String vmBlueToothStatusImage = null;
        com.garmin.android.apps.virb.camera.RemoteControlHUDVMHolder vm = mVm;
        int vmRecordLapseTimeVisibleViewVISIBLEViewGONE = 0;
        boolean vmRecordLapseTimeVisible = false;
        java.lang.String vmLensModeImage = null;
        java.lang.String vmGpsStatusImage = null;
        java.lang.String vmAntStatusImage = null;
        android.graphics.drawable.Drawable vmLensModeImageDrawable = null;
        android.graphics.drawable.Drawable vmGpsStatusImageDrawable = null;
        java.lang.String vmBatteryLevelIndicatorImage = null;
        java.lang.String vmRecordTimeRemainingText = null;
        java.lang.String vmRecordLapseTimeText = null;
        android.graphics.drawable.Drawable vmAntStatusImageDrawable = null;

        // 0x241 combines full refresh, battery and holder. With no holder, the image string stays
        // null, is still passed to getSafeImageResourceFromId, and whatever that returns becomes
        // the drawable.
        if ((dirtyFlags & 0x241L) != 0) {

                if (vm != null) {
                    // read vm.batteryLevelIndicatorImage
                    vmBatteryLevelIndicatorImage = vm.getBatteryLevelIndicatorImage();
                }
                vmBatteryLevelIndicatorImageDrawable = com.garmin.android.lib.base.Resources.getSafeImageResourceFromId(getRoot().getContext(), vmBatteryLevelIndicatorImage);
        }
        // 0x209 gates the bluetooth image the same way.
        if ((dirtyFlags & 0x209L) != 0) {

                if (vm != null) {
                    // read vm.blueToothStatusImage
                    vmBlueToothStatusImage = vm.getBlueToothStatusImage();
                }
                vmBlueToothStatusImageDrawable = com.garmin.android.lib.base.Resources.getSafeImageResourceFromId(getRoot().getContext(), vmBlueToothStatusImage);
        }
        // 0x301 combines full refresh, elapsed visibility and holder. With no holder, the flag
        // stays false, so the elapsed-time view becomes GONE.
        if ((dirtyFlags & 0x301L) != 0) {

                if (vm != null) {
                    // read vm.recordLapseTimeVisible
                    vmRecordLapseTimeVisible = vm.getRecordLapseTimeVisible();
                }
            if((dirtyFlags & 0x301L) != 0) {
                if(vmRecordLapseTimeVisible) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read vm.recordLapseTimeVisible ? View.VISIBLE : View.GONE
                vmRecordLapseTimeVisibleViewVISIBLEViewGONE = ((vmRecordLapseTimeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x205 gates the gps image.
        if ((dirtyFlags & 0x205L) != 0) {

                if (vm != null) {
                    // read vm.gpsStatusImage
                    vmGpsStatusImage = vm.getGpsStatusImage();
                }
                vmGpsStatusImageDrawable = com.garmin.android.lib.base.Resources.getSafeImageResourceFromId(getRoot().getContext(), vmGpsStatusImage);
        }
        // 0x211 gates the lens-mode image.
        if ((dirtyFlags & 0x211L) != 0) {

                if (vm != null) {
                    // read vm.lensModeImage
                    vmLensModeImage = vm.getLensModeImage();
                }
                vmLensModeImageDrawable = com.garmin.android.lib.base.Resources.getSafeImageResourceFromId(getRoot().getContext(), vmLensModeImage);
        }
        // 0x203 gates the ant image.
        if ((dirtyFlags & 0x203L) != 0) {

                if (vm != null) {
                    // read vm.antStatusImage
                    vmAntStatusImage = vm.getAntStatusImage();
                }
                vmAntStatusImageDrawable = com.garmin.android.lib.base.Resources.getSafeImageResourceFromId(getRoot().getContext(), vmAntStatusImage);
        }
        // 0x281 gates the elapsed-time text. With no holder, the text is set from null.
        if ((dirtyFlags & 0x281L) != 0) {

                if (vm != null) {
                    // read vm.recordLapseTimeText
                    vmRecordLapseTimeText = vm.getRecordLapseTimeText();
                }
        }
        // 0x221 gates the remaining-time text.
        if ((dirtyFlags & 0x221L) != 0) {

                if (vm != null) {
                    // read vm.recordTimeRemainingText
                    vmRecordTimeRemainingText = vm.getRecordTimeRemainingText();
                }
        }
        // Views are written only after every value is read, each under the same mask as its read,
        // so a view is touched only when its value was computed in this pass.
        if ((dirtyFlags & 0x203L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.antImage, vmAntStatusImageDrawable);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.batteryImageView, vmBatteryLevelIndicatorImageDrawable);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.bluetoothImage, vmBlueToothStatusImageDrawable);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.gpsSensorImage, vmGpsStatusImageDrawable);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.lensModeImage, vmLensModeImageDrawable);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordingElapsedTimeTextView, vmRecordLapseTimeText);
        }
        // Visibility has its own mask, separate from the text, so a text-only change leaves the
        // view's visibility alone.
        if ((dirtyFlags & 0x301L) != 0) {

            this.recordingElapsedTimeTextView.setVisibility(vmRecordLapseTimeVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordingTimeRemaining, vmRecordTimeRemainingText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the sleeping camera screen: it resolves five views, watches the view-model
 * holder, and copies the holder's camera name into the text view and its multi-camera visibility
 * onto the button. State flows through mDirtyFlags. setVm, property callbacks from the holder and
 * invalidateAll each set bits under a lock and request a rebind. executeBindings later reads and
 * clears those bits and refreshes only the views whose bits are set. Bit 0x1 means a new or wholly
 * changed holder, 0x4 and 0x8 mean the two watched properties changed, and 0x10 means a full
 * invalidation.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.BR;
import com.garmin.android.apps.virb.R;

public class ActivitySleepingCameraBindingImpl extends ActivitySleepingCameraBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only toolbar and wake_button are found by id, at slots 3 and 4. cameraName and
        // multiCamButton take slots 1 and 2 from their binding tags, because those views carry
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.wake_button, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySleepingCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a five-slot array: the root goes in slot 0, the two expression views in slots 1
        // and 2, and the id-only views in slots 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySleepingCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, local field 0, which setVm uses for the holder.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings read from the expression views and the root.
        // setRootTag then records this binding on the root.
        this.cameraName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.multiCamButton.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the text and visibility reflect the holder, or the defaults
        // while the holder is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of both masks in executeBindings, so a full invalidation
                // refreshes both the name and the visibility.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 160 routes to setModel and id 332 routes to setVm. Any other id returns false and the
        // value is dropped.
        if (160 == variableId) {
            setModel((com.garmin.android.apps.virb.camera.SleepingCameraActivity) variable);
        }
        else if (332 == variableId) {
            setVm((com.garmin.android.apps.virb.camera.SleepingCameraViewModelHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.garmin.android.apps.virb.camera.SleepingCameraActivity Model) {
        this.mModel = Model;
    }

    public void setVm(@Nullable com.garmin.android.apps.virb.camera.SleepingCameraViewModelHolder Vm) {
        // Moves observable slot 0 to the new holder and detaches the listener from any previous
        // one, so later property changes arrive in onFieldChange. Passing null only detaches.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in both refresh masks, so replacing the holder updates both views.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that the vm property changed, using the same id 332
        // that setVariable accepts.
        notifyPropertyChanged(332);
        // Schedules executeBindings rather than running it now, so several setter calls made
        // before the next frame share a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the holder registered by setVm; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.garmin.android.apps.virb.camera.SleepingCameraViewModelHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.garmin.android.apps.virb.camera.SleepingCameraViewModelHolder Vm, int fieldId) {
        // Each recognised change sets one bit and returns true, which schedules a rebind. A
        // whole-object change sets 0x1, field 413 sets 0x4 and field 86 sets 0x8. Any other field
        // returns false and causes no work.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 413) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the setters' lock, so a change arriving during
            // this pass sets bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCameraName = null;
        com.garmin.android.apps.virb.camera.SleepingCameraViewModelHolder vm = mVm;
        // These defaults apply when vm is null: the name stays null and the visibility stays 0,
        // which is View.VISIBLE.
        int vmMultiCamVisibility = 0;

        // 0x1d is the union of the two masks below (0x19 | 0x15), so the holder is read only when
        // at least one view needs an update. For example, a change to field 86 leaves 0x8. Since
        // 0x8 & 0x19 is 0x8, the visibility is read and applied, and since 0x8 & 0x15 is 0, the
        // text view is left alone.
        if ((dirtyFlags & 0x1dL) != 0) {



                if ((dirtyFlags & 0x19L) != 0) {

                        if (vm != null) {
                            // read vm.multiCamVisibility
                            vmMultiCamVisibility = vm.getMultiCamVisibility();
                        }
                }
                if ((dirtyFlags & 0x15L) != 0) {

                        if (vm != null) {
                            // read vm.cameraName
                            vmCameraName = vm.getCameraName();
                        }
                }
        }
        // Repeats the 0x15 test outside the null check, so a null holder still writes its null
        // name to the view.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cameraName, vmCameraName);
        }
        // In the same way, a null holder sets the button to visibility 0.
        if ((dirtyFlags & 0x19L) != 0) {

            this.multiCamButton.setVisibility(vmMultiCamVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

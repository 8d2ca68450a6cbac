/*
 * Binds the hyperframe tools layout, which has one bound button, to a
 * HyperframePhotoToolsVMHolder. executeBindings reads nothing from the VM; it only attaches the
 * click listener, on the pass started by invalidateAll's bit 0x2. A click goes through the
 * generated OnClickListener back into _internalCallbackOnClick, which reads mVm at that moment and
 * passes ASPECTRATIOTOOLS to viewItemClick. setVm swaps the VM, registers it for change
 * notifications and requests a rebind.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.generated.callback.OnClickListener;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;

public class FragmentHyperframeToolsBindingImpl extends FragmentHyperframeToolsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no id-only views, so mapBindings needs just two slots: the root at 0 and the
        // button at 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback60;

    public FragmentHyperframeToolsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentHyperframeToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the VM, observed through slot 0 in setVm.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            );
        this.aspectRatioButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback60 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 alone makes executeBindings attach the listener. It also overwrites the
            // all-ones initial value.
            mDirtyFlags = 0x2L;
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
        // 332 is the id of the vm variable
        if (332 == variableId) {
            setVm((com.garmin.android.apps.virb.media.HyperframePhotoToolsVMHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.garmin.android.apps.virb.media.HyperframePhotoToolsVMHolder Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 marks the VM as changed, but executeBindings binds nothing from the VM, so
            // the pass it triggers updates no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(332);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.garmin.android.apps.virb.media.HyperframePhotoToolsVMHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.garmin.android.apps.virb.media.HyperframePhotoToolsVMHolder Vm, int fieldId) {
        // Only a whole-object notification (fieldId 0) marks the binding dirty. Any other property
        // id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change made during the pass sets fresh bits for
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garmin.android.apps.virb.media.HyperframePhotoToolsVMHolder vm = mVm;
        if ((dirtyFlags & 0x2L) != 0) {

            this.aspectRatioButton.setOnClickListener(mCallback60);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.garmin.android.apps.virb.media.HyperframePhotoToolsVMHolder vm = mVm;



        // The VM is read at click time, so a click with no VM set is ignored, and a later setVm
        // needs no new listener.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.viewItemClick(ViewItem.ASPECTRATIOTOOLS);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Connects a HyperframePhotoNavbarVMHolder to the navigation bar. Holder changes set bits in
 * mDirtyFlags, and executeBindings later reads the gallery and continue button models and applies
 * them to the two buttons. setVm, invalidateAll and onChangeVm only set bits and request a rebind,
 * while executeBindings takes and clears the bits under the same lock. Two click listeners, with
 * ids 1 and 2, route through _internalCallbackOnClick to the holder's viewItemClick.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentHyperframeNavbarBindingImpl extends FragmentHyperframeNavbarBinding implements com.garmin.android.apps.virb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is used, so none of the three mapped views is looked up by id.
        sViewsWithIds = null;
    }
    /**
     * Pending-change bits: 0x1 for the holder, 0x2 for field 142, 0x4 for field 448 and 0x8 for a
     * full rebind. The value starts at -1 until invalidateAll in the constructor sets it to 0x8.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root container at slot 0 is kept here, since the base class exposes only the two
     * buttons.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback78;
    @NonNull
    private final android.view.View.OnClickListener mCallback77;

    public FragmentHyperframeNavbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root container, 1 the gallery button and 2 the continue button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHyperframeNavbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        this.hyperframeContinueButton.setTag(null);
        this.hyperframeGalleryButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // executeBindings attaches id 2 to the continue button and id 1 to the gallery button,
        // matching the cases in _internalCallbackOnClick.
        mCallback78 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 2);
        mCallback77 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask executeBindings checks, so this one bit forces the
                // listener setup and both button updates.
                mDirtyFlags = 0x8L;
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
        // Only variable id 332 is accepted; any other id returns false, so the caller knows this
        // layout lacks it.
        if (332 == variableId) {
            setVm((com.garmin.android.apps.virb.media.HyperframePhotoNavbarVMHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.garmin.android.apps.virb.media.HyperframePhotoNavbarVMHolder Vm) {
        // Moves observation slot 0 to the new holder, so only its field changes reach
        // onFieldChange.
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
                return onChangeVm((com.garmin.android.apps.virb.media.HyperframePhotoNavbarVMHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.garmin.android.apps.virb.media.HyperframePhotoNavbarVMHolder Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 448) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so changes during this pass set bits for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garmin.android.apps.virb.media.HyperframePhotoNavbarVMHolder vm = mVm;
        com.garmin.android.lib.userinterface.IconTextButton galleryButtonVm = null;
        com.garmin.android.lib.userinterface.TextButton continueButtonVm = null;

        // For example, after setVm the flags are 0x1: both 0xb and 0xd match, so both getters run,
        // and the listener block is skipped because 0x8 is clear.
        if ((dirtyFlags & 0xfL) != 0) {



            if (((dirtyFlags & 0xbL) != 0)) {
                    if (vm != null) {
                        // read vm.galleryButton
                        galleryButtonVm = vm.getGalleryButton();
                    }
            }
            if (((dirtyFlags & 0xdL) != 0)) {
                    if (vm != null) {
                        // read vm.continueButton
                        continueButtonVm = vm.getContinueButton();
                    }
            }
        }
        // Listeners are attached only on a full rebind; they read mVm when clicked, so replacing
        // the holder needs no new listeners.
        if ((dirtyFlags & 0x8L) != 0) {

            this.hyperframeContinueButton.setOnClickListener(mCallback78);
            this.hyperframeGalleryButton.setOnClickListener(mCallback77);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The continue button uses the text-button adapter and the gallery button the
            // icon-text one, matching the model types read above. A null model is passed when no
            // holder is set.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.hyperframeContinueButton, continueButtonVm);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconTextButton(this.hyperframeGalleryButton, galleryButtonVm);
        }
    }
    /**
     * Reads mVm when the click happens; with no holder, the click is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        com.garmin.android.apps.virb.media.HyperframePhotoNavbarVMHolder vm = mVm;



        switch(sourceId) {
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.viewItemClick(com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.CONTINUE);
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.viewItemClick(com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.GALLERY);
                }
                break;
            }
        }
    }
}

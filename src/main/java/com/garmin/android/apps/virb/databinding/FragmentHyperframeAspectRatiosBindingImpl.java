/*
 * Connects a HyperframePhotoAspectRatiosVMHolder to the aspect-ratio layout. Each change is
 * recorded as a bit in mDirtyFlags, and executeBindings later reads the holder's button models and
 * pushes them into the four buttons. setVm, invalidateAll and onChangeVm only set bits and request
 * a rebind. executeBindings takes and clears those bits under the same lock before it touches
 * views. Clicks go through four listeners carrying ids 1 to 4, and _internalCallbackOnClick turns
 * each id into a ViewItem passed to the holder's viewItemClick.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;

public class FragmentHyperframeAspectRatiosBindingImpl extends FragmentHyperframeAspectRatiosBinding implements com.garmin.android.apps.virb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the plain view's id to slot 5 of the bindings array; it is the one mapped view that
        // gets no tag reset in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 5);
    }
    /**
     * Pending-change bits: 0x1 for the holder, 0x2, 0x4, 0x8 and 0x10 for holder fields 78, 393,
     * 138 and 310, and 0x20 for a full rebind. The value starts at -1 and is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.view.View.OnClickListener mCallback98;
    @NonNull
    private final android.view.View.OnClickListener mCallback99;
    @NonNull
    private final android.view.View.OnClickListener mCallback96;
    @NonNull
    private final android.view.View.OnClickListener mCallback97;

    public FragmentHyperframeAspectRatiosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array with the layout's views, and the private constructor
        // unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHyperframeAspectRatiosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed object, the holder in slot 0. Array slots 2 to 4 are the
        // three ratio buttons, 0 is the container, 1 is the orientation button and 5 is the plain
        // view.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[1]
            , (android.view.View) bindings[5]
            );
        // Resets the tags of the views that were mapped without an id; the plain view, mapped by
        // id, is left untouched.
        this.aspectRatio1.setTag(null);
        this.aspectRatio2.setTag(null);
        this.aspectRatio3.setTag(null);
        this.constraintLayout.setTag(null);
        this.hyperframeAspectRatioOrientation.setTag(null);
        setRootTag(root);
        // Listener ids are 1 for orientation, 2 for ratio 1, 3 for ratio 2 and 4 for ratio 3,
        // matching the buttons they are attached to in executeBindings and the cases in
        // _internalCallbackOnClick.
        mCallback98 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 3);
        mCallback99 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 4);
        mCallback96 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 1);
        mCallback97 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit so the first executeBindings attaches the listeners and fills
        // every button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is part of every mask executeBindings checks, so
                // this bit alone triggers all the work, including the listener setup.
                mDirtyFlags = 0x20L;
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

    /**
     * Accepts only variable id 332 and returns false for any other id, so callers can tell whether
     * this layout has that variable. A value of the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (332 == variableId) {
            setVm((com.garmin.android.apps.virb.media.HyperframePhotoAspectRatiosVMHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.garmin.android.apps.virb.media.HyperframePhotoAspectRatiosVMHolder Vm) {
        // Moves observation slot 0 to the new holder, so field changes of the old holder stop
        // reaching onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then schedules executeBindings, which reads the new
        // holder.
        notifyPropertyChanged(332);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed object, so changes reported for any other slot are
                // ignored.
                return onChangeVm((com.garmin.android.apps.virb.media.HyperframePhotoAspectRatiosVMHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.garmin.android.apps.virb.media.HyperframePhotoAspectRatiosVMHolder Vm, int fieldId) {
        // Field id 0 sets the same bit as replacing the holder, and every button mask includes
        // that bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 393) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 138) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 310) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unknown fields return false, which tells the caller that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so changes that arrive while views are
        // updated set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garmin.android.lib.userinterface.IconTextButton aspectRatio3ButtonVm = null;
        // Reads mVm once, so every getter in this pass uses the same holder.
        com.garmin.android.apps.virb.media.HyperframePhotoAspectRatiosVMHolder vm = mVm;
        com.garmin.android.lib.userinterface.IconTextButton orientationButtonVm = null;
        com.garmin.android.lib.userinterface.IconTextButton aspectRatio1ButtonVm = null;
        com.garmin.android.lib.userinterface.IconTextButton aspectRatio2ButtonVm = null;

        // 0x3f covers all six bits. Each getter below runs only when its button's own bit, the
        // holder bit 0x1 or the full bit 0x20 is set. For example, a change of field 393 leaves
        // 0x4, so only mask 0x25 matches and only getAspectRatio1Button is called.
        if ((dirtyFlags & 0x3fL) != 0) {



            if (((dirtyFlags & 0x23L) != 0)) {
                    // With no holder, the model stays null, and that null is still passed to the
                    // adapter below.
                    if (vm != null) {
                        // read vm.orientationButton
                        orientationButtonVm = vm.getOrientationButton();
                    }
            }
            if (((dirtyFlags & 0x31L) != 0)) {
                    if (vm != null) {
                        // read vm.aspectRatio3Button
                        aspectRatio3ButtonVm = vm.getAspectRatio3Button();
                    }
            }
            if (((dirtyFlags & 0x29L) != 0)) {
                    if (vm != null) {
                        // read vm.aspectRatio2Button
                        aspectRatio2ButtonVm = vm.getAspectRatio2Button();
                    }
            }
            if (((dirtyFlags & 0x25L) != 0)) {
                    if (vm != null) {
                        // read vm.aspectRatio1Button
                        aspectRatio1ButtonVm = vm.getAspectRatio1Button();
                    }
            }
        }
        // setVm does not set 0x20, so replacing the holder keeps the existing listeners; they read
        // mVm at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.aspectRatio1.setOnClickListener(mCallback97);
            this.aspectRatio2.setOnClickListener(mCallback98);
            this.aspectRatio3.setOnClickListener(mCallback99);
            this.hyperframeAspectRatioOrientation.setOnClickListener(mCallback96);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Uses the same mask as the getter, so the adapter gets either the freshly read model
            // or null when there is no holder.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconTextButton(this.aspectRatio1, aspectRatio1ButtonVm);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconTextButton(this.aspectRatio2, aspectRatio2ButtonVm);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconTextButton(this.aspectRatio3, aspectRatio3ButtonVm);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconTextButton(this.hyperframeAspectRatioOrientation, orientationButtonVm);
        }
    }
    /**
     * Called with the id of the listener that fired. It reads mVm at click time, so a click while
     * no holder is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.garmin.android.apps.virb.media.HyperframePhotoAspectRatiosVMHolder vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        switch(sourceId) {
            // Id 4 is the listener attached to the third ratio button.
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.viewItemClick(com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.HYPERFRAMEPHOTOASPECTRATIO3);
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.viewItemClick(com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.HYPERFRAMEPHOTOASPECTRATIO2);
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.viewItemClick(com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.HYPERFRAMEPHOTOASPECTRATIO1);
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.viewItemClick(com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.HYPERFRAMEPHOTOASPECTRATIOORIENTATION);
                }
                break;
            }
        }
    }
}

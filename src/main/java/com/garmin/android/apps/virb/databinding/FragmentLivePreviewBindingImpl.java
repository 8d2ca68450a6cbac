/*
 * Keeps the live preview screen's error text, progress overlay and tap handling in step with a
 * LivePreviewVMHolder. setVm and property-change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and pushes only
 * the affected values into the views. Taps on the stream view go through mCallback76 to
 * _internalCallbackOnClick, which forwards them to the view model.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.apps.virb.R;

public class FragmentLivePreviewBindingImpl extends FragmentLivePreviewBinding implements com.garmin.android.apps.virb.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The spinner has an id but no bound expression; mapping it to slot 4 lets mapBindings
        // place it in bindings[4] for the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spinner, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.view.View.OnClickListener mCallback76;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLivePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLivePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, the view model that updateRegistration observes.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.garmin.android.lib.video.livepreview.StreamView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.livePreviewNotAvailable.setTag(null);
        this.livePreviewStreamview.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, which every mask in executeBindings includes (0xf, 0xb, 0xd,
                // 0x8), so the next pass rewrites all views and reattaches the click listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (332 == variableId) {
            setVm((com.garmin.android.apps.virb.camera.LivePreviewVMHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garmin.android.apps.virb.camera.LivePreviewVMHolder Vm) {
        // Moves observation of local field 0 to the new object, so change events from a replaced
        // view model no longer reach onFieldChange.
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
                // Slot 0 is the only registered local field; change events from any other slot are
                // ignored.
                return onChangeVm((com.garmin.android.apps.virb.camera.LivePreviewVMHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.garmin.android.apps.virb.camera.LivePreviewVMHolder Vm, int fieldId) {
        // fieldId 0 is the data binding id for a change to all properties, so it sets the same bit
        // as setVm and every vm-dependent value is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 422) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 420) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Returning false reports the event as unhandled and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a change that arrives during
            // this pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmErrorMessage = null;
        boolean vmIsProgressVisible = false;
        int vmIsProgressVisibleInt0Int4 = 0;
        com.garmin.android.apps.virb.camera.LivePreviewVMHolder vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is vm (0x1), progress (0x2) and full invalidation (0x8).
            if ((dirtyFlags & 0xbL) != 0) {
                    // With a null vm the flag stays false, so the overlay is set to 4 (INVISIBLE).
                    if (vm != null) {
                        // read vm.isProgressVisible
                        vmIsProgressVisible = vm.getIsProgressVisible();
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    if(vmIsProgressVisible) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read vm.isProgressVisible ? 0 : 4
                    vmIsProgressVisibleInt0Int4 = ((vmIsProgressVisible) ? (0) : (4));
            }
            // 0xd is vm (0x1), error message (0x4) and full invalidation (0x8); with a null vm the
            // text is set to null.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (vm != null) {
                        // read vm.errorMessage
                        vmErrorMessage = vm.getErrorMessage();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.livePreviewNotAvailable, vmErrorMessage);
        }
        // The listener does not depend on the view model, so it is attached only on full
        // invalidation; the callback reads mVm at click time instead.
        if ((dirtyFlags & 0x8L) != 0) {

            this.livePreviewStreamview.setOnClickListener(mCallback76);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // 0 is View.VISIBLE and 4 is View.INVISIBLE; the value goes to the FrameLayout in slot
            // 2, not to the spinner field.
            this.mboundView2.setVisibility(vmIsProgressVisibleInt0Int4);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.garmin.android.apps.virb.camera.LivePreviewVMHolder vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        // A tap that arrives while no view model is set is dropped.
        if (vmJavaLangObjectNull) {




            vm.viewItemClick(com.garmin.android.apps.virb.ViewItem.LIVEPREVIEWPLAYER);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.isProgressVisible
        flag 2 (0x4L): vm.errorMessage
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.isProgressVisible ? 0 : 4
        flag 5 (0x20L): vm.isProgressVisible ? 0 : 4
    flag mapping end*/
}

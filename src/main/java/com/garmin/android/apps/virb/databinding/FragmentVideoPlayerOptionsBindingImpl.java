/*
 * Binds a player options panel to a VideoPlayerOptionsVMHolder: five image buttons inside a
 * RelativeLayout take their drawable, visibility and enabled state from the vm's getters. Clicks
 * go through numbered OnClickListener callbacks back into _internalCallbackOnClick, which hands a
 * ViewItem to vm.viewItemClick. setVm and vm property changes (via onFieldChange and onChangeVm)
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes those bits, reads
 * only the getters whose bits are set, and pushes the values to the views. mDirtyFlags is shared
 * between these paths and is always read or written while holding the lock on this.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Also implements the callback Listener, so each generated OnClickListener built with this and a
 * source id ends up in _internalCallbackOnClick with that id.
 */
public class FragmentVideoPlayerOptionsBindingImpl extends FragmentVideoPlayerOptionsBinding implements com.garmin.android.apps.virb.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no views looked up by
     * id, so mapBindings fills the array only from tagged views.
     */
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
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 to mboundView5 are, in order, the close, overlay, view-mode, stabilization and
     * settings buttons, as executeBindings feeds each one from the matching group of vm getters.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    /**
     * Each callback carries a source id: 102 is 1 (close), 103 is 2 (overlay, sending
     * PLAYERGAUGES), 104 is 3 (view mode), 105 is 4 (stabilization) and 106 is 5 (settings); the
     * field names do not follow the id order.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;

    /**
     * mapBindings walks the inflated tree and returns a 6-slot array: the root at index 0 and the
     * five buttons at the indexes their layout tags name, which the private constructor casts by
     * position.
     */
    public FragmentVideoPlayerOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentVideoPlayerOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the vm, tracked as local field 0 by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each view's layout tag is cleared once mapped, since it only served mapBindings to
        // locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view, which is how a later lookup from the root view
        // finds it again.
        setRootTag(root);
        // listeners
        mCallback106 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 5);
        mCallback104 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 3);
        mCallback102 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 1);
        mCallback105 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 4);
        mCallback103 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 2);
        // Forces the first executeBindings to write every view even before any vm is set, leaving
        // the defaults of a null vm on screen.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10000 is flag 16, and every mask tested in executeBindings contains it (for
                // example 0x10003 & 0x10000 is nonzero), so this single bit makes every getter
                // read and every view write run. Assigning rather than OR-ing drops all narrower
                // pending bits, which this one covers.
                mDirtyFlags = 0x10000L;
        }
        // Only schedules the work; the views change when executeBindings later runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending work. There are no child bindings, so the flags are the
            // only thing to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 332: vm
        if (332 == variableId) {
            setVm((com.garmin.android.apps.virb.media.VideoPlayerOptionsVMHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garmin.android.apps.virb.media.VideoPlayerOptionsVMHolder Vm) {
        // Moves the property listener from the old vm to the new one under local id 0, so the new
        // vm's change events reach onFieldChange. A null vm simply leaves nothing registered.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0 is part of every executeBindings mask, so replacing the vm re-reads all
            // fifteen getters and rewrites all five buttons.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that its vm property changed. The rebind request
        // that follows is separate.
        notifyPropertyChanged(332);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the vm) is registered, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.garmin.android.apps.virb.media.VideoPlayerOptionsVMHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.garmin.android.apps.virb.media.VideoPlayerOptionsVMHolder Vm, int fieldId) {
        // BR._all means every vm property may have changed, so it sets flag 0, the same bit a new
        // vm sets. Each later branch maps one property id to one bit. For example 401 sets 0x2,
        // which only the 0x10003 mask includes, so only the close button's drawable is refreshed.
        // Returning true tells the base class to schedule a rebind.
        if (fieldId == com.garmin.android.apps.virb.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 401) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 430) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 293) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 174) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 203) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 423) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 229) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 306) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 243) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 325) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 127) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 460) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 366) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 252) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // A property id this layout does not use returns false and schedules no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives while the
        // views are being written sets fresh bits and brings another pass instead of being wiped
        // out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garmin.android.apps.virb.media.VideoPlayerOptionsVMHolder vm = mVm;
        // When vm is null, every getter is skipped and these defaults are used. Each button then
        // gets a null drawable and is disabled and not clickable. The visible booleans stay false,
        // so the close button becomes INVISIBLE and the other four become GONE.
        boolean vmStablizationSelectionButtonVisible = false;
        int vmStablizationSelectionButtonVisibleVISIBLEGONE = 0;
        boolean vmOverlaySelectionButtonEnabled = false;
        android.graphics.drawable.Drawable vmCloseButtonDrawable = null;
        boolean vmCloseButtonVisible = false;
        int vmCloseButtonVisibleVISIBLEINVISIBLE = 0;
        boolean vmOverlaySelectionButtonVisible = false;
        int vmOverlaySelectionButtonVisibleVISIBLEGONE = 0;
        boolean vmSettingsButtonEnabled = false;
        boolean vmStablizationSelectionButtonEnabled = false;
        android.graphics.drawable.Drawable vmStablizationSelectionButtonDrawable = null;
        android.graphics.drawable.Drawable vmViewModeSelectionButtonDrawable = null;
        boolean vmSettingsButtonVisible = false;
        int vmSettingsButtonVisibleVISIBLEGONE = 0;
        android.graphics.drawable.Drawable vmOverlaySelectionButtonDrawable = null;
        boolean vmViewModeSelectionButtonVisible = false;
        int vmViewModeSelectionButtonVisibleVISIBLEGONE = 0;
        android.graphics.drawable.Drawable vmSettingsButtonDrawable = null;
        boolean vmViewModeSelectionButtonEnabled = false;
        boolean vmCloseButtonEnabled = false;

        // 0x1ffff covers flags 0 to 16, so the whole read phase is skipped when only higher bits
        // are set.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Every mask is built as 0x10000 | 0x1 | one property bit. Here 0x10801 adds 0x800 for
            // the stabilization button's visibility, so the getter runs on a full invalidation, on
            // a new vm, or on that one property's change.
            if ((dirtyFlags & 0x10801L) != 0) {

                    if (vm != null) {
                        // read vm.stablizationSelectionButtonVisible
                        vmStablizationSelectionButtonVisible = vm.getStablizationSelectionButtonVisible();
                    }
                if((dirtyFlags & 0x10801L) != 0) {
                    if(vmStablizationSelectionButtonVisible) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read vm.stablizationSelectionButtonVisible ? VISIBLE : GONE
                    vmStablizationSelectionButtonVisibleVISIBLEGONE = ((vmStablizationSelectionButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x10041L) != 0) {

                    if (vm != null) {
                        // read vm.overlaySelectionButtonEnabled
                        vmOverlaySelectionButtonEnabled = vm.getOverlaySelectionButtonEnabled();
                    }
            }
            // 0x10003 matches flag 1, set by property id 401, so the close drawable is read only
            // for that id, a new vm or a full invalidation.
            if ((dirtyFlags & 0x10003L) != 0) {

                    if (vm != null) {
                        // read vm.closeButtonDrawable
                        vmCloseButtonDrawable = vm.getCloseButtonDrawable();
                    }
            }
            // Close visibility is flag 2 (property id 430), combined into 0x10005.
            if ((dirtyFlags & 0x10005L) != 0) {

                    if (vm != null) {
                        // read vm.closeButtonVisible
                        vmCloseButtonVisible = vm.getCloseButtonVisible();
                    }
                if((dirtyFlags & 0x10005L) != 0) {
                    if(vmCloseButtonVisible) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read vm.closeButtonVisible ? VISIBLE : INVISIBLE
                    vmCloseButtonVisibleVISIBLEINVISIBLE = ((vmCloseButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // The overlay button's visibility (flag 5, property id 203) is mapped to VISIBLE or
            // GONE below.
            if ((dirtyFlags & 0x10021L) != 0) {

                    if (vm != null) {
                        // read vm.overlaySelectionButtonVisible
                        vmOverlaySelectionButtonVisible = vm.getOverlaySelectionButtonVisible();
                    }
                if((dirtyFlags & 0x10021L) != 0) {
                    if(vmOverlaySelectionButtonVisible) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    // read vm.overlaySelectionButtonVisible ? VISIBLE : GONE
                    vmOverlaySelectionButtonVisibleVISIBLEGONE = ((vmOverlaySelectionButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x18001 pairs flag 15 (property id 252) with the vm and full-invalidation bits for
            // the settings button's enabled state.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (vm != null) {
                        // read vm.settingsButtonEnabled
                        vmSettingsButtonEnabled = vm.getSettingsButtonEnabled();
                    }
            }
            if ((dirtyFlags & 0x11001L) != 0) {

                    if (vm != null) {
                        // read vm.stablizationSelectionButtonEnabled
                        vmStablizationSelectionButtonEnabled = vm.getStablizationSelectionButtonEnabled();
                    }
            }
            if ((dirtyFlags & 0x10401L) != 0) {

                    if (vm != null) {
                        // read vm.stablizationSelectionButtonDrawable
                        vmStablizationSelectionButtonDrawable = vm.getStablizationSelectionButtonDrawable();
                    }
            }
            if ((dirtyFlags & 0x10081L) != 0) {

                    if (vm != null) {
                        // read vm.viewModeSelectionButtonDrawable
                        vmViewModeSelectionButtonDrawable = vm.getViewModeSelectionButtonDrawable();
                    }
            }
            // Settings visibility is flag 14 (property id 29); false collapses the button with
            // GONE.
            if ((dirtyFlags & 0x14001L) != 0) {

                    if (vm != null) {
                        // read vm.settingsButtonVisible
                        vmSettingsButtonVisible = vm.getSettingsButtonVisible();
                    }
                if((dirtyFlags & 0x14001L) != 0) {
                    if(vmSettingsButtonVisible) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read vm.settingsButtonVisible ? VISIBLE : GONE
                    vmSettingsButtonVisibleVISIBLEGONE = ((vmSettingsButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x10011L) != 0) {

                    if (vm != null) {
                        // read vm.overlaySelectionButtonDrawable
                        vmOverlaySelectionButtonDrawable = vm.getOverlaySelectionButtonDrawable();
                    }
            }
            // View-mode visibility is flag 8 (property id 306), also mapped to VISIBLE or GONE.
            if ((dirtyFlags & 0x10101L) != 0) {

                    if (vm != null) {
                        // read vm.viewModeSelectionButtonVisible
                        vmViewModeSelectionButtonVisible = vm.getViewModeSelectionButtonVisible();
                    }
                if((dirtyFlags & 0x10101L) != 0) {
                    if(vmViewModeSelectionButtonVisible) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read vm.viewModeSelectionButtonVisible ? VISIBLE : GONE
                    vmViewModeSelectionButtonVisibleVISIBLEGONE = ((vmViewModeSelectionButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x12001L) != 0) {

                    if (vm != null) {
                        // read vm.settingsButtonDrawable
                        vmSettingsButtonDrawable = vm.getSettingsButtonDrawable();
                    }
            }
            if ((dirtyFlags & 0x10201L) != 0) {

                    if (vm != null) {
                        // read vm.viewModeSelectionButtonEnabled
                        vmViewModeSelectionButtonEnabled = vm.getViewModeSelectionButtonEnabled();
                    }
            }
            // Close enabled is flag 3 (property id 293); the same value drives both setEnabled and
            // clickability below.
            if ((dirtyFlags & 0x10009L) != 0) {

                    if (vm != null) {
                        // read vm.closeButtonEnabled
                        vmCloseButtonEnabled = vm.getCloseButtonEnabled();
                    }
            }
        }
        // The write phase tests the same masks as the read phase, so a view property is touched
        // only when its value was just computed. Each setter therefore receives either a fresh
        // getter result or the null-vm default.
        if ((dirtyFlags & 0x10003L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, vmCloseButtonDrawable);
        }
        if ((dirtyFlags & 0x10005L) != 0) {

            this.mboundView1.setVisibility(vmCloseButtonVisibleVISIBLEINVISIBLE);
        }
        if ((dirtyFlags & 0x10009L) != 0) {

            this.mboundView1.setEnabled(vmCloseButtonEnabled);
            // The adapter sets the shared callback on the button and makes it clickable only when
            // the vm says the button is enabled. A disabled button therefore ignores taps as well
            // as looking disabled.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView1, mCallback102, vmCloseButtonEnabled);
        }
        if ((dirtyFlags & 0x10011L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, vmOverlaySelectionButtonDrawable);
        }
        if ((dirtyFlags & 0x10021L) != 0) {

            this.mboundView2.setVisibility(vmOverlaySelectionButtonVisibleVISIBLEGONE);
        }
        if ((dirtyFlags & 0x10041L) != 0) {

            this.mboundView2.setEnabled(vmOverlaySelectionButtonEnabled);
            // The overlay button's enabled flag also decides whether mCallback103 (source id 2,
            // PLAYERGAUGES) can fire.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView2, mCallback103, vmOverlaySelectionButtonEnabled);
        }
        if ((dirtyFlags & 0x10081L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, vmViewModeSelectionButtonDrawable);
        }
        if ((dirtyFlags & 0x10101L) != 0) {

            this.mboundView3.setVisibility(vmViewModeSelectionButtonVisibleVISIBLEGONE);
        }
        if ((dirtyFlags & 0x10201L) != 0) {

            this.mboundView3.setEnabled(vmViewModeSelectionButtonEnabled);
            // The view-mode button follows the same rule with mCallback104 (source id 3).
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView3, mCallback104, vmViewModeSelectionButtonEnabled);
        }
        if ((dirtyFlags & 0x10401L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, vmStablizationSelectionButtonDrawable);
        }
        if ((dirtyFlags & 0x10801L) != 0) {

            this.mboundView4.setVisibility(vmStablizationSelectionButtonVisibleVISIBLEGONE);
        }
        if ((dirtyFlags & 0x11001L) != 0) {

            this.mboundView4.setEnabled(vmStablizationSelectionButtonEnabled);
            // The stabilization button follows the same rule with mCallback105 (source id 4).
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView4, mCallback105, vmStablizationSelectionButtonEnabled);
        }
        if ((dirtyFlags & 0x12001L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, vmSettingsButtonDrawable);
        }
        if ((dirtyFlags & 0x14001L) != 0) {

            this.mboundView5.setVisibility(vmSettingsButtonVisibleVISIBLEGONE);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            this.mboundView5.setEnabled(vmSettingsButtonEnabled);
            // The settings button follows the same rule with mCallback106 (source id 5).
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView5, mCallback106, vmSettingsButtonEnabled);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.garmin.android.apps.virb.media.VideoPlayerOptionsVMHolder vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is the number a callback was built with, so 1 to 5 pick close, gauges, view
        // mode, stabilization and settings. The vm is read once up front, and a null vm turns the
        // click into a no-op instead of a crash.
        switch(sourceId) {
            case 1: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.viewItemClick(com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.PLAYERCLOSE);
                }
                break;
            }
            // Id 2 comes from the overlay button (mboundView2) but reports PLAYERGAUGES to the vm.
            case 2: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.viewItemClick(com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.PLAYERGAUGES);
                }
                break;
            }
            case 3: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.viewItemClick(com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.PLAYERVIEWMODE);
                }
                break;
            }
            case 4: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.viewItemClick(com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.PLAYERSTABILIZATION);
                }
                break;
            }
            // Id 5 is the settings button, the last one bound in executeBindings.
            case 5: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.viewItemClick(com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.PLAYERSETTINGS);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.closeButtonDrawable
        flag 2 (0x4L): vm.closeButtonVisible
        flag 3 (0x8L): vm.closeButtonEnabled
        flag 4 (0x10L): vm.overlaySelectionButtonDrawable
        flag 5 (0x20L): vm.overlaySelectionButtonVisible
        flag 6 (0x40L): vm.overlaySelectionButtonEnabled
        flag 7 (0x80L): vm.viewModeSelectionButtonDrawable
        flag 8 (0x100L): vm.viewModeSelectionButtonVisible
        flag 9 (0x200L): vm.viewModeSelectionButtonEnabled
        flag 10 (0x400L): vm.stablizationSelectionButtonDrawable
        flag 11 (0x800L): vm.stablizationSelectionButtonVisible
        flag 12 (0x1000L): vm.stablizationSelectionButtonEnabled
        flag 13 (0x2000L): vm.settingsButtonDrawable
        flag 14 (0x4000L): vm.settingsButtonVisible
        flag 15 (0x8000L): vm.settingsButtonEnabled
        flag 16 (0x10000L): null
        flag 17 (0x20000L): vm.closeButtonVisible ? View.VISIBLE : View.INVISIBLE
        flag 18 (0x40000L): vm.closeButtonVisible ? View.VISIBLE : View.INVISIBLE
        flag 19 (0x80000L): vm.settingsButtonVisible ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): vm.settingsButtonVisible ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): vm.stablizationSelectionButtonVisible ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): vm.stablizationSelectionButtonVisible ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): vm.viewModeSelectionButtonVisible ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): vm.viewModeSelectionButtonVisible ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): vm.overlaySelectionButtonVisible ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): vm.overlaySelectionButtonVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}

/*
 * Binds a ViewModeSelectionVMHolder to a view-mode selection screen. It pushes the holder's title,
 * texts, drawables, checked state, visibility and enabled state into a title, a 360 panel, a
 * cardboard panel and a smartphone VR checkbox, and it turns taps on those views into
 * viewItemClick calls. Property-change notices reach onFieldChange, which sets one bit per
 * property in a shared dirty mask, while setVm and invalidateAll set broader bits. executeBindings
 * later takes and clears that mask under the object's lock and updates only the views whose mask
 * test matches. Each click listener passes a numeric id to _internalCallbackOnClick, which picks
 * the ViewItem to report.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.apps.virb.R;

public class FragmentViewmodeSelectionBindingImpl extends FragmentViewmodeSelectionBinding implements com.garmin.android.apps.virb.generated.callback.OnClickListener.Listener {

    /**
     * A null value means the layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to a slot in the bindings array, for a view that has an id but no binding
     * expression of its own.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Places the 360 selection view at slot 9, which is the LinearLayout handed to the
        // superclass as its second view.
        sViewsWithIds.put(R.id.view_mode_360_selection_view, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views at slots 2, 7 and 8 have no public field in the superclass, so they are kept here for
     * executeBindings and the click wiring.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback126;
    /**
     * Each listener forwards its click to _internalCallbackOnClick with a fixed source id, 1
     * through 4. That id alone decides which ViewItem is reported.
     */
    private final android.view.View.OnClickListener mCallback124;
    private final android.view.View.OnClickListener mCallback125;
    private final android.view.View.OnClickListener mCallback123;

    /**
     * Slots 0 through 9 give the array size of 10, and sViewsWithIds decides what lands in slot 9.
     */
    public FragmentViewmodeSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentViewmodeSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the view model is observed, as local
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been taken from the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.viewMode360Image.setTag(null);
        this.viewMode360Text.setTag(null);
        this.viewModeCardboardSelectionView.setTag(null);
        this.viewModeSelectionText.setTag(null);
        this.viewModeSmartphoneCheckbox.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback126 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 4);
        mCallback124 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 2);
        mCallback125 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 3);
        mCallback123 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty before the first pass, so the first executeBindings also attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending property bits. That loses
                // nothing, because every update block's mask includes 0x4000, so each view is
                // refreshed anyway.
                mDirtyFlags = 0x4000L;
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
        // Returns false for any id other than the view model's, so a caller setting an unknown
        // variable can tell this layout does not use it.
        boolean variableSet = true;
        // vm
        if (332 == variableId) {
            setVm((com.garmin.android.apps.virb.media.ViewModeSelectionVMHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garmin.android.apps.virb.media.ViewModeSelectionVMHolder Vm) {
        // Registers for property changes on the new holder as local field 0 and drops the old
        // registration. Later notices then reach onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every update mask in executeBindings, so replacing the holder,
            // even with null, refreshes every view that depends on it.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that its vm variable changed. requestRebind then
        // schedules executeBindings rather than running it at once.
        notifyPropertyChanged(332);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result marks the change as relevant, so the binding requests a rebind. Any other
        // local field id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.garmin.android.apps.virb.media.ViewModeSelectionVMHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.garmin.android.apps.virb.media.ViewModeSelectionVMHolder Vm, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // vm.titleText
        else if (fieldId == 379) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // vm.threeSixtyButtonVisible
        else if (fieldId == 439) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // vm.threeSixtyButtonEnabled
        else if (fieldId == 425) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // vm.threeSixtyButtonDrawable
        else if (fieldId == 383) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // vm.threeSixtyButtonText
        else if (fieldId == 166) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // vm.smartPhoneVRCheckBoxEnabled
        else if (fieldId == 271) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // vm.smartPhoneVRCheckBoxChecked
        else if (fieldId == 309) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // vm.smartPhoneVRDisplayText
        else if (fieldId == 169) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // vm.smartPhoneVRCheckBoxVisible
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // vm.cardboardButtonEnabled
        else if (fieldId == 435) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // vm.cardboardButtonVisible
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // vm.cardboardButtonDrawable
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // vm.cardboardButtonText
        else if (fieldId == 236) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // An unknown property id changes no bits and returns false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A notice that arrives during the pass then
        // sets fresh bits and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVm once, so the whole pass uses one holder even if setVm runs meanwhile.
        com.garmin.android.apps.virb.media.ViewModeSelectionVMHolder vm = mVm;
        // These defaults are what the views receive when vm is null: null texts and drawables, an
        // unchecked box, GONE visibility and 0.5 alpha, since every boolean stays false.
        java.lang.String vmThreeSixtyButtonText = null;
        android.graphics.drawable.Drawable vmCardboardButtonDrawable = null;
        boolean vmThreeSixtyButtonEnabled = false;
        java.lang.String vmCardboardButtonText = null;
        boolean vmThreeSixtyButtonVisible = false;
        int viewModeCardboardSelectionViewAndroidVisibleViewGONEViewVISIBLE = 0;
        java.lang.String vmSmartPhoneVRDisplayText = null;
        boolean vmCardboardButtonEnabled = false;
        float viewModeCardboardSelectionViewSelectedViewComPnandroidButtonEnabledViewComPnandroidButtonDisabledAndroidAlphaViewModeCardboardSelectionViewAndroidAlphaA = 0;
        float viewMode360ImageSelectedViewComPnandroidButtonEnabledViewComPnandroidButtonDisabledAndroidAlphaViewMode360ImageAndroidAlphaViewMode360ImageAndroidAlphaA = 0;
        int viewMode360SelectionViewAndroidVisibleViewGONE = 0;
        boolean vmCardboardButtonVisible = false;
        java.lang.String vmTitleText = null;
        android.graphics.drawable.Drawable vmThreeSixtyButtonDrawable = null;
        boolean vmSmartPhoneVRCheckBoxChecked = false;
        float viewModeSmartphoneCheckboxEnabledViewComPnandroidButtonEnabledViewComPnandroidButtonDisabledAndroidAlphaViewModeSmartphoneCheckboxAndroidAlphaViewMode = 0;
        boolean vmSmartPhoneVRCheckBoxVisible = false;
        int viewModeSelectionDismissTileAndroidVisibleViewGONEViewVISIBLE = 0;
        boolean vmSmartPhoneVRCheckBoxEnabled = false;

        // Bits 0x1 to 0x4000 cover everything setVm, onFieldChange and invalidateAll can set. If
        // none is set, nothing is read from vm.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each mask is 0x4000, plus 0x1, plus one property bit. For example, a change in
            // threeSixtyButtonText sets 0x20, and 0x20 & 0x4021 is nonzero, so only this read and
            // the viewMode360Text update run.
            if ((dirtyFlags & 0x4021L) != 0) {
                    if (vm != null) {
                        // read vm.threeSixtyButtonText
                        vmThreeSixtyButtonText = vm.getThreeSixtyButtonText();
                    }
            }
            if ((dirtyFlags & 0x4011L) != 0) {
                    if (vm != null) {
                        // read vm.threeSixtyButtonDrawable
                        vmThreeSixtyButtonDrawable = vm.getThreeSixtyButtonDrawable();
                    }
            }
            // One flag drives two outputs: the panel's alpha here, and the image's selected state
            // below. An enabled true gives alpha 1.0f, and false gives 0.5f.
            if ((dirtyFlags & 0x4009L) != 0) {
                    if (vm != null) {
                        // read vm.threeSixtyButtonEnabled
                        vmThreeSixtyButtonEnabled = vm.getThreeSixtyButtonEnabled();
                    }
                if((dirtyFlags & 0x4009L) != 0) {
                    if(vmThreeSixtyButtonEnabled) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read vm.threeSixtyButtonEnabled ? 1.0f : 0.5f
                    viewMode360ImageSelectedViewComPnandroidButtonEnabledViewComPnandroidButtonDisabledAndroidAlphaViewMode360ImageAndroidAlphaViewMode360ImageAndroidAlphaA = ((vmThreeSixtyButtonEnabled) ? (1.0f) : (0.5f));
            }
            if ((dirtyFlags & 0x4101L) != 0) {
                    if (vm != null) {
                        // read vm.smartPhoneVRDisplayText
                        vmSmartPhoneVRDisplayText = vm.getSmartPhoneVRDisplayText();
                    }
            }
            // A true value maps to View.VISIBLE and false to View.GONE. GONE also frees the
            // cardboard panel's layout space.
            if ((dirtyFlags & 0x4801L) != 0) {
                    if (vm != null) {
                        // read vm.cardboardButtonVisible
                        vmCardboardButtonVisible = vm.getCardboardButtonVisible();
                    }
                if((dirtyFlags & 0x4801L) != 0) {
                    if(vmCardboardButtonVisible) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read vm.cardboardButtonVisible ? View.VISIBLE : View.GONE
                    viewModeCardboardSelectionViewAndroidVisibleViewGONEViewVISIBLE = ((vmCardboardButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6001L) != 0) {
                    if (vm != null) {
                        // read vm.cardboardButtonText
                        vmCardboardButtonText = vm.getCardboardButtonText();
                    }
            }
            if ((dirtyFlags & 0x4041L) != 0) {
                    if (vm != null) {
                        // read vm.smartPhoneVRCheckBoxEnabled
                        vmSmartPhoneVRCheckBoxEnabled = vm.getSmartPhoneVRCheckBoxEnabled();
                    }
                if((dirtyFlags & 0x4041L) != 0) {
                    if(vmSmartPhoneVRCheckBoxEnabled) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read vm.smartPhoneVRCheckBoxEnabled ? 1.0f : 0.5f
                    viewModeSmartphoneCheckboxEnabledViewComPnandroidButtonEnabledViewComPnandroidButtonDisabledAndroidAlphaViewModeSmartphoneCheckboxAndroidAlphaViewMode = ((vmSmartPhoneVRCheckBoxEnabled) ? (1.0f) : (0.5f));
            }
            if ((dirtyFlags & 0x4081L) != 0) {
                    if (vm != null) {
                        // read vm.smartPhoneVRCheckBoxChecked
                        vmSmartPhoneVRCheckBoxChecked = vm.getSmartPhoneVRCheckBoxChecked();
                    }
            }
            // Mask 0x4003 combines the titleText bit 0x2 with bit 0x1 and 0x4000, so the title is
            // refreshed on its own change, on a new holder or on full invalidation.
            if ((dirtyFlags & 0x4003L) != 0) {
                    if (vm != null) {
                        // read vm.titleText
                        vmTitleText = vm.getTitleText();
                    }
            }
            if ((dirtyFlags & 0x5001L) != 0) {
                    if (vm != null) {
                        // read vm.cardboardButtonDrawable
                        vmCardboardButtonDrawable = vm.getCardboardButtonDrawable();
                    }
            }
            if ((dirtyFlags & 0x4201L) != 0) {
                    if (vm != null) {
                        // read vm.smartPhoneVRCheckBoxVisible
                        vmSmartPhoneVRCheckBoxVisible = vm.getSmartPhoneVRCheckBoxVisible();
                    }
                if((dirtyFlags & 0x4201L) != 0) {
                    if(vmSmartPhoneVRCheckBoxVisible) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read vm.smartPhoneVRCheckBoxVisible ? View.VISIBLE : View.GONE
                    viewModeSelectionDismissTileAndroidVisibleViewGONEViewVISIBLE = ((vmSmartPhoneVRCheckBoxVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The cardboard enabled flag controls both the panel's alpha and the selected state of
            // the image at slot 7.
            if ((dirtyFlags & 0x4401L) != 0) {
                    if (vm != null) {
                        // read vm.cardboardButtonEnabled
                        vmCardboardButtonEnabled = vm.getCardboardButtonEnabled();
                    }
                if((dirtyFlags & 0x4401L) != 0) {
                    if(vmCardboardButtonEnabled) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read vm.cardboardButtonEnabled ? 1.0f : 0.5f
                    viewModeCardboardSelectionViewSelectedViewComPnandroidButtonEnabledViewComPnandroidButtonDisabledAndroidAlphaViewModeCardboardSelectionViewAndroidAlphaA = ((vmCardboardButtonEnabled) ? (1.0f) : (0.5f));
            }
            if ((dirtyFlags & 0x4005L) != 0) {
                    if (vm != null) {
                        // read vm.threeSixtyButtonVisible
                        vmThreeSixtyButtonVisible = vm.getThreeSixtyButtonVisible();
                    }
                if((dirtyFlags & 0x4005L) != 0) {
                    if(vmThreeSixtyButtonVisible) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read vm.threeSixtyButtonVisible ? View.VISIBLE : View.GONE
                    viewMode360SelectionViewAndroidVisibleViewGONE = ((vmThreeSixtyButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners are attached only on a full invalidation, which the constructor forces.
        // Property changes never rebind them.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.mboundView0.setOnClickListener(mCallback123);
            this.mboundView2.setOnClickListener(mCallback124);
            this.viewModeCardboardSelectionView.setOnClickListener(mCallback126);
            this.viewModeSmartphoneCheckbox.setOnClickListener(mCallback125);
        }
        if ((dirtyFlags & 0x4005L) != 0) {
            this.mboundView2.setVisibility(viewMode360SelectionViewAndroidVisibleViewGONE);
        }
        // The same enabled flag dims the 360 panel and marks its image as selected. The alpha call
        // runs only on SDK level 11 or higher.
        if ((dirtyFlags & 0x4009L) != 0) {
            if (getBuildSdkInt() >= 11) {
                this.mboundView2.setAlpha(viewMode360ImageSelectedViewComPnandroidButtonEnabledViewComPnandroidButtonDisabledAndroidAlphaViewMode360ImageAndroidAlphaViewMode360ImageAndroidAlphaA);
            }
            this.viewMode360Image.setSelected(vmThreeSixtyButtonEnabled);
        }
        // Slot 7 shows the cardboard drawable as its background, and slot 8 shows the cardboard
        // text.
        if ((dirtyFlags & 0x5001L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, vmCardboardButtonDrawable);
        }
        if ((dirtyFlags & 0x4401L) != 0) {
            this.mboundView7.setSelected(vmCardboardButtonEnabled);
            if (getBuildSdkInt() >= 11) {
                this.viewModeCardboardSelectionView.setAlpha(viewModeCardboardSelectionViewSelectedViewComPnandroidButtonEnabledViewComPnandroidButtonDisabledAndroidAlphaViewModeCardboardSelectionViewAndroidAlphaA);
            }
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmCardboardButtonText);
        }
        if ((dirtyFlags & 0x4011L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewMode360Image, vmThreeSixtyButtonDrawable);
        }
        if ((dirtyFlags & 0x4021L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewMode360Text, vmThreeSixtyButtonText);
        }
        if ((dirtyFlags & 0x4801L) != 0) {
            this.viewModeCardboardSelectionView.setVisibility(viewModeCardboardSelectionViewAndroidVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4003L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewModeSelectionText, vmTitleText);
        }
        if ((dirtyFlags & 0x4041L) != 0) {
            if (getBuildSdkInt() >= 11) {
                this.viewModeSmartphoneCheckbox.setAlpha(viewModeSmartphoneCheckboxEnabledViewComPnandroidButtonEnabledViewComPnandroidButtonDisabledAndroidAlphaViewModeSmartphoneCheckboxAndroidAlphaViewMode);
            }
        }
        // The checkbox takes its checked state, label and visibility from three separate
        // properties, so each is refreshed only when its own bit, 0x1 or 0x4000 is set.
        if ((dirtyFlags & 0x4081L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.viewModeSmartphoneCheckbox, vmSmartPhoneVRCheckBoxChecked);
        }
        if ((dirtyFlags & 0x4101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewModeSmartphoneCheckbox, vmSmartPhoneVRDisplayText);
        }
        if ((dirtyFlags & 0x4201L) != 0) {
            this.viewModeSmartphoneCheckbox.setVisibility(viewModeSelectionDismissTileAndroidVisibleViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.garmin.android.apps.virb.media.ViewModeSelectionVMHolder vm = mVm;
        // vm.viewItemClick(viewItem)
        boolean vmJavaLangObjectNull = false;



        // When vm is null, every case does nothing, so a tap before a holder is set is dropped
        // without error. For example, a tap on the root with a holder set reports VIEWMODEDISMISS.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.viewItemClick(com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.VIEWMODEDISMISS);
                }
                break;
            }
            // Source id 4 comes from the listener on the cardboard selection view.
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.viewItemClick(com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.VIEWMODECARDBOARDVR);
                }
                break;
            }
            // Source id 2 comes from the listener on the 360 panel at slot 2.
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.viewItemClick(com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.VIEWMODE360);
                }
                break;
            }
            // Source id 3 comes from the listener on the smartphone checkbox.
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.viewItemClick(com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.VIEWMODESMARTPHONEVR);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.titleText
        flag 2 (0x4L): vm.threeSixtyButtonVisible
        flag 3 (0x8L): vm.threeSixtyButtonEnabled
        flag 4 (0x10L): vm.threeSixtyButtonDrawable
        flag 5 (0x20L): vm.threeSixtyButtonText
        flag 6 (0x40L): vm.smartPhoneVRCheckBoxEnabled
        flag 7 (0x80L): vm.smartPhoneVRCheckBoxChecked
        flag 8 (0x100L): vm.smartPhoneVRDisplayText
        flag 9 (0x200L): vm.smartPhoneVRCheckBoxVisible
        flag 10 (0x400L): vm.cardboardButtonEnabled
        flag 11 (0x800L): vm.cardboardButtonVisible
        flag 12 (0x1000L): vm.cardboardButtonDrawable
        flag 13 (0x2000L): vm.cardboardButtonText
        flag 14 (0x4000L): null
        flag 15 (0x8000L): vm.cardboardButtonEnabled ? 1.0f : 0.5f
        flag 16 (0x10000L): vm.cardboardButtonEnabled ? 1.0f : 0.5f
        flag 17 (0x20000L): vm.cardboardButtonVisible ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): vm.cardboardButtonVisible ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): vm.smartPhoneVRCheckBoxEnabled ? 1.0f : 0.5f
        flag 20 (0x100000L): vm.smartPhoneVRCheckBoxEnabled ? 1.0f : 0.5f
        flag 21 (0x200000L): vm.smartPhoneVRCheckBoxVisible ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): vm.smartPhoneVRCheckBoxVisible ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): vm.threeSixtyButtonVisible ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): vm.threeSixtyButtonVisible ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): vm.threeSixtyButtonEnabled ? 1.0f : 0.5f
        flag 26 (0x4000000L): vm.threeSixtyButtonEnabled ? 1.0f : 0.5f
    flag mapping end*/
}

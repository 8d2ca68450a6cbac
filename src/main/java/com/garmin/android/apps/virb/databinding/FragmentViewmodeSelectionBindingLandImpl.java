/*
 * Binds the view-mode selection screen to a ViewModeSelectionVMHolder. Each observable property of
 * the holder has its own bit in mDirtyFlags, and executeBindings reads only the properties whose
 * bits are set and pushes them into the views: texts, backgrounds, alpha, selected and checked
 * state, and visibility. Two more bits force a wider pass: 0x1 (the whole holder changed) and
 * 0x4000 (full refresh). setVm and onChangeVm only set bits and ask for a rebind, so all view
 * writes happen later in executeBindings. Four click listeners, attached only on a full refresh,
 * send taps through _internalCallbackOnClick to vm.viewItemClick with a ViewItem.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets the four listener objects built in the constructor
 * call back into this binding with their source id.
 */
public class FragmentViewmodeSelectionBindingLandImpl extends FragmentViewmodeSelectionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only view_mode_360_selection_view is found by id, into slot 9 of the binding array; the
        // other slots from 0 to 8 are filled by mapBindings from the layout, which is why the
        // array size at the constructor is 10.
        sViewsWithIds.put(R.id.view_mode_360_selection_view, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container for the 360 option: it gets the dismiss-free 360 click, plus alpha and visibility
     * from the threeSixtyButton properties.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Cardboard option image: its background comes from cardboardButtonDrawable and its selected
     * state from cardboardButtonEnabled.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Cardboard option label, set from cardboardButtonText.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final View.OnClickListener mCallback59;
    /**
     * The number in each callback name is unrelated to its source id; the ids that matter are the
     * ones passed to OnClickListener in the constructor.
     */
    private final View.OnClickListener mCallback57;
    private final View.OnClickListener mCallback58;
    private final View.OnClickListener mCallback56;

    public FragmentViewmodeSelectionBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates with the 10-slot array that mapBindings fills from the root view, so the
        // private constructor can read views by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentViewmodeSelectionBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for exactly one observed object, the vm registered
        // at slot 0 in setVm; slots 0, 2, 7 and 8 stay in this class as unnamed views.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to locate each view during mapping, so the views carry no
        // binding markers afterwards.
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
        // Tags the root with this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback59 = new OnClickListener(this, 4);
        mCallback57 = new OnClickListener(this, 2);
        mCallback58 = new OnClickListener(this, 3);
        // Source ids 1 to 4 here are the case labels in _internalCallbackOnClick: 1 dismiss, 2
        // 360, 3 smartphone VR, 4 cardboard VR.
        mCallback56 = new OnClickListener(this, 1);
        // Runs last, after every view field is set; it replaces the all-ones initial value of
        // mDirtyFlags with 0x4000, so the first pass is a full refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4000 alone is enough because every mask in
                // executeBindings includes it, so all views refresh and the click listeners get
                // attached.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left from setVm, onChangeVm or invalidateAll means executeBindings has not
            // yet consumed it.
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
            setVm((com.garmin.android.apps.virb.media.ViewModeSelectionVMHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garmin.android.apps.virb.media.ViewModeSelectionVMHolder Vm) {
        // Moves observation from the previous holder to this one at local field 0, so its property
        // changes arrive in onFieldChange with localFieldId 0; a null holder simply stops
        // observation.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every property mask, so a new holder, or null, makes every
            // property be read again on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that its vm variable changed.
        notifyPropertyChanged(332);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the vm, is ever registered, so every other id falls through to
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.garmin.android.apps.virb.media.ViewModeSelectionVMHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.garmin.android.apps.virb.media.ViewModeSelectionVMHolder Vm, int fieldId) {
        // fieldId 0 means every property changed and sets the same 0x1 bit as setVm; the named
        // properties below each get one bit from 0x2 to 0x2000, in the order of the comments.
        // Returning true marks the change as relevant.
        if (fieldId == 0) { // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 379) { // vm.titleText
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 425) { // vm.threeSixtyButtonEnabled
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 439) { // vm.threeSixtyButtonVisible
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 383) { // vm.threeSixtyButtonDrawable
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 166) { // vm.threeSixtyButtonText
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 271) { // vm.smartPhoneVRCheckBoxEnabled
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 309) { // vm.smartPhoneVRCheckBoxChecked
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 169) { // vm.smartPhoneVRDisplayText
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 87) { // vm.smartPhoneVRCheckBoxVisible
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 435) { // vm.cardboardButtonEnabled
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 53) { // vm.cardboardButtonVisible
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 121) { // vm.cardboardButtonDrawable
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 236) { // vm.cardboardButtonText
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // Property ids not listed leave the flags untouched and report no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock used by the setters means a change that arrives
        // during this pass sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once so every value in this pass comes from the same holder; if it is null,
        // each local keeps its default: null text and drawables, false booleans.
        com.garmin.android.apps.virb.media.ViewModeSelectionVMHolder vm = mVm;
        java.lang.String vmThreeSixtyButtonText = null;
        boolean vmThreeSixtyButtonVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCardboardButtonVisible = false;
        java.lang.String vmSmartPhoneVRDisplayText = null;
        boolean vmThreeSixtyButtonEnabled = false;
        boolean vmCardboardButtonEnabled = false;
        android.graphics.drawable.Drawable vmThreeSixtyButtonDrawable = null;
        java.lang.String vmCardboardButtonText = null;
        android.graphics.drawable.Drawable vmCardboardButtonDrawable = null;
        float androidxDatabindingViewDataBindingSafeUnboxVmThreeSixtyButtonEnabledViewmodeSelectionThreeSixtyImageViewViewAlpha2viewModeSelectionThreeSixtyImageViewViewAlpha1viewModeSelectionThreeSixtyImageViewViewAlpha0 = 0;
        java.lang.String vmTitleText = null;
        boolean vmSmartPhoneVRCheckBoxVisible = false;
        boolean vmSmartPhoneVRCheckBoxEnabled = false;
        float androidxDatabindingViewDataBindingSafeUnboxVmSmartPhoneVRCheckBoxEnabledViewmodeSelectionSmartphoneCheckboxViewAlpha1viewModeSelectionSmartphoneCheckboxViewAlpha0 = 0;
        boolean vmSmartPhoneVRCheckBoxChecked = false;
        int vmSmartPhoneVRCheckBoxVisibleViewVISIBLEViewGONE = 0;
        int vmCardboardButtonVisibleViewVISIBLEViewGONE = 0;
        int vmThreeSixtyButtonVisibleViewVISIBLEViewGONE = 0;
        float androidxDatabindingViewDataBindingSafeUnboxVmCardboardButtonEnabledViewModeCardboardSelectionViewAlpha1viewModeCardboardSelectionViewAlpha0 = 0;

        // 0x7fff covers bits 0x1 through 0x4000, so a pass with none of them set reads nothing
        // from the holder.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // 0x5001 is 0x4000 (full refresh), 0x1000 (cardboardButtonDrawable) and 0x1 (whole
            // holder); each mask below follows the same pattern with its own property bit.
            if (((dirtyFlags & 0x5001L) != 0)) {

                    if (vm != null) {
                        // read vm.cardboardButtonDrawable
                        vmCardboardButtonDrawable = vm.getCardboardButtonDrawable();
                    }
            }
            if (((dirtyFlags & 0x4021L) != 0)) {

                    if (vm != null) {
                        // read vm.threeSixtyButtonText
                        vmThreeSixtyButtonText = vm.getThreeSixtyButtonText();
                    }
            }
            if (((dirtyFlags & 0x4011L) != 0)) {

                    if (vm != null) {
                        // read vm.threeSixtyButtonDrawable
                        vmThreeSixtyButtonDrawable = vm.getThreeSixtyButtonDrawable();
                    }
            }
            if (((dirtyFlags & 0x4081L) != 0)) {

                    if (vm != null) {
                        // read vm.smartPhoneVRCheckBoxChecked
                        vmSmartPhoneVRCheckBoxChecked = vm.getSmartPhoneVRCheckBoxChecked();
                    }
            }
            if (((dirtyFlags & 0x4101L) != 0)) {

                    if (vm != null) {
                        // read vm.smartPhoneVRDisplayText
                        vmSmartPhoneVRDisplayText = vm.getSmartPhoneVRDisplayText();
                    }
            }
            // Example: threeSixtyButtonEnabled changes, onChangeVm sets 0x4, 0x4005 matches, and
            // the value is read; true gives alpha 1.0f, false gives 0.5f. The alpha is computed
            // outside the null check, so a null vm yields 0.5f.
            if (((dirtyFlags & 0x4005L) != 0)) {

                    if (vm != null) {
                        // read vm.threeSixtyButtonEnabled
                        vmThreeSixtyButtonEnabled = vm.getThreeSixtyButtonEnabled();
                    }
                if((dirtyFlags & 0x4005L) != 0) {
                    if(vmThreeSixtyButtonEnabled) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read vm.threeSixtyButtonEnabled ? 1.0f : 0.5f
                    androidxDatabindingViewDataBindingSafeUnboxVmThreeSixtyButtonEnabledViewmodeSelectionThreeSixtyImageViewViewAlpha2viewModeSelectionThreeSixtyImageViewViewAlpha1viewModeSelectionThreeSixtyImageViewViewAlpha0 = ((vmThreeSixtyButtonEnabled) ? (1.0f) : (0.5f));
            }
            if (((dirtyFlags & 0x6001L) != 0)) {

                    if (vm != null) {
                        // read vm.cardboardButtonText
                        vmCardboardButtonText = vm.getCardboardButtonText();
                    }
            }
            // Same pattern for smartPhoneVRCheckBoxEnabled, bit 0x40: 1.0f when enabled, 0.5f
            // otherwise or when vm is null.
            if (((dirtyFlags & 0x4041L) != 0)) {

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
                    androidxDatabindingViewDataBindingSafeUnboxVmSmartPhoneVRCheckBoxEnabledViewmodeSelectionSmartphoneCheckboxViewAlpha1viewModeSelectionSmartphoneCheckboxViewAlpha0 = ((vmSmartPhoneVRCheckBoxEnabled) ? (1.0f) : (0.5f));
            }
            // Visibility is VISIBLE only when the holder says true; a null vm leaves the boolean
            // false and the checkbox GONE.
            if (((dirtyFlags & 0x4201L) != 0)) {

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
                    vmSmartPhoneVRCheckBoxVisibleViewVISIBLEViewGONE = ((vmSmartPhoneVRCheckBoxVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x4003 includes 0x2, the titleText bit.
            if (((dirtyFlags & 0x4003L) != 0)) {

                    if (vm != null) {
                        // read vm.titleText
                        vmTitleText = vm.getTitleText();
                    }
            }
            // Bit 0x400; the same enabled value feeds both the image's selected state and the
            // whole option's alpha further down.
            if (((dirtyFlags & 0x4401L) != 0)) {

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


                    // read vm.cardboardButtonEnabled?1f:0.5f
                    androidxDatabindingViewDataBindingSafeUnboxVmCardboardButtonEnabledViewModeCardboardSelectionViewAlpha1viewModeCardboardSelectionViewAlpha0 = ((vmCardboardButtonEnabled)?(1f):(0.5f));
            }
            // Bit 0x8; false or a null vm gives GONE for the 360 container.
            if (((dirtyFlags & 0x4009L) != 0)) {

                    if (vm != null) {
                        // read vm.threeSixtyButtonVisible
                        vmThreeSixtyButtonVisible = vm.getThreeSixtyButtonVisible();
                    }
                if((dirtyFlags & 0x4009L) != 0) {
                    if(vmThreeSixtyButtonVisible) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read vm.threeSixtyButtonVisible ? View.VISIBLE : View.GONE
                    vmThreeSixtyButtonVisibleViewVISIBLEViewGONE = ((vmThreeSixtyButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Bit 0x800; the cardboard option is GONE unless the holder reports it visible.
            if (((dirtyFlags & 0x4801L) != 0)) {

                    if (vm != null) {
                        // read vm.cardboardButtonVisible
                        androidxDatabindingViewDataBindingSafeUnboxVmCardboardButtonVisible = vm.getCardboardButtonVisible();
                    }
                if((dirtyFlags & 0x4801L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmCardboardButtonVisible) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read vm.cardboardButtonVisible ? View.VISIBLE : View.GONE
                    vmCardboardButtonVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmCardboardButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
    }



        // Listeners are attached only on a full refresh; they need no re-attaching later because
        // the click handler reads mVm at click time.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.mboundView0.setOnClickListener(mCallback56);
            this.mboundView2.setOnClickListener(mCallback57);
            this.viewModeCardboardSelectionView.setOnClickListener(mCallback59);
            this.viewModeSmartphoneCheckbox.setOnClickListener(mCallback58);
        }
        // threeSixtyButtonEnabled drives two views: the alpha of the 360 container and the
        // selected state of viewMode360Image.
        if ((dirtyFlags & 0x4005L) != 0) {

            // View.setAlpha exists only from API 11, so older platforms skip the dimming.
            if (getBuildSdkInt() >= 11) {
                this.mboundView2.setAlpha(androidxDatabindingViewDataBindingSafeUnboxVmThreeSixtyButtonEnabledViewmodeSelectionThreeSixtyImageViewViewAlpha2viewModeSelectionThreeSixtyImageViewViewAlpha1viewModeSelectionThreeSixtyImageViewViewAlpha0);
            }
            this.viewMode360Image.setSelected(vmThreeSixtyButtonEnabled);
        }
        if ((dirtyFlags & 0x4009L) != 0) {

            this.mboundView2.setVisibility(vmThreeSixtyButtonVisibleViewVISIBLEViewGONE);
        }
        // A null vm gives a null drawable here, which clears the cardboard image background.
        if ((dirtyFlags & 0x5001L) != 0) {

            android.graphics.drawable.Drawable mboundView7DraweeVmCardboardButtonDrawable = null;
            mboundView7DraweeVmCardboardButtonDrawable = vmCardboardButtonDrawable;

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, mboundView7DraweeVmCardboardButtonDrawable);
        }
        // With vm null the image is deselected and the option is dimmed to 0.5.
        if ((dirtyFlags & 0x4401L) != 0) {

            this.mboundView7.setSelected(vmCardboardButtonEnabled);
            if (getBuildSdkInt() >= 11) {
                this.viewModeCardboardSelectionView.setAlpha(androidxDatabindingViewDataBindingSafeUnboxVmCardboardButtonEnabledViewModeCardboardSelectionViewAlpha1viewModeCardboardSelectionViewAlpha0);
            }
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // With vm null the text is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmCardboardButtonText);
        }
        // Bit 0x10, threeSixtyButtonDrawable, sets the 360 image background; a null vm clears it.
        if ((dirtyFlags & 0x4011L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewMode360Image, vmThreeSixtyButtonDrawable);
        }
        if ((dirtyFlags & 0x4021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewMode360Text, vmThreeSixtyButtonText);
        }
        if ((dirtyFlags & 0x4801L) != 0) {

            this.viewModeCardboardSelectionView.setVisibility(vmCardboardButtonVisibleViewVISIBLEViewGONE);
        }
        // Bit 0x2, titleText, goes to the screen title.
        if ((dirtyFlags & 0x4003L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewModeSelectionText, vmTitleText);
        }
        // The enabled property only changes the checkbox's alpha here, between 1.0 and 0.5.
        if ((dirtyFlags & 0x4041L) != 0) {

            if (getBuildSdkInt() >= 11) {
                this.viewModeSmartphoneCheckbox.setAlpha(androidxDatabindingViewDataBindingSafeUnboxVmSmartPhoneVRCheckBoxEnabledViewmodeSelectionSmartphoneCheckboxViewAlpha1viewModeSelectionSmartphoneCheckboxViewAlpha0);
            }
        }
        if ((dirtyFlags & 0x4081L) != 0) {

            // The checked state comes from the holder on each pass where bit 0x80 or 0x1 is set,
            // so the holder's value wins over a tap the user made in between.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.viewModeSmartphoneCheckbox, vmSmartPhoneVRCheckBoxChecked);
        }
        if ((dirtyFlags & 0x4101L) != 0) {

            // The checkbox's own label is the smartPhoneVRDisplayText property.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewModeSmartphoneCheckbox, vmSmartPhoneVRDisplayText);
        }
        if ((dirtyFlags & 0x4201L) != 0) {

            this.viewModeSmartphoneCheckbox.setVisibility(vmSmartPhoneVRCheckBoxVisibleViewVISIBLEViewGONE);
        }
    }

    /**
     * Clicks read the current mVm, so they always reach the holder set most recently; with no
     * holder the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.garmin.android.apps.virb.media.ViewModeSelectionVMHolder vm = mVm;



        // Each case maps one source id from the constructor to one ViewItem; an unknown id does
        // nothing.
        switch(sourceId) {
            case 2: {
                // vm.viewItemClick(com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.VIEWMODE360)

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.viewItemClick(com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.VIEWMODE360);
                }
                break;
            }
            case 3: {
                // vm.viewItemClick(com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.VIEWMODESMARTPHONEVR)

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.viewItemClick(com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.VIEWMODESMARTPHONEVR);
                }
                break;
            }
            case 1: {
                // vm.viewItemClick(com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.VIEWMODEDISMISS)

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.viewItemClick(com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.VIEWMODEDISMISS);
                }
                break;
            }
            case 4: {
                // vm.viewItemClick(com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.VIEWMODECARDBOARDVR)

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.viewItemClick(com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.VIEWMODECARDBOARDVR);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}

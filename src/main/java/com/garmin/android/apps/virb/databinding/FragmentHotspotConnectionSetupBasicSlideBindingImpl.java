/*
 * Binds one HotspotConnectionSetupVMHolder to a layout with two alternative panels, a basic slide
 * and an authorization form, and shows the one that matches the holder's current layout type. When
 * the holder reports a property change, onFieldChange sets that property's bit in mDirtyFlags and
 * returns true, and the data binding base class then schedules executeBindings. executeBindings
 * takes and clears the flags, calls only the getters whose bits are set, and writes those values
 * into the views. Text typed in the SSID and password fields goes back to the holder through two
 * InverseBindingListener instances. Clicks on eight buttons reach the holder through
 * _internalCallbackOnClick, keyed by a numeric source id, and mDirtyFlags is read and written
 * under a lock on this object after construction.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garmin.android.apps.virb.HotspotConnectionSetupLayoutTypes;
import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.ViewItem;
import com.garmin.android.apps.virb.livebroadcast.HotspotConnectionSetupVMHolder;

/**
 * Implements the click Listener interface so that each OnClickListener wrapper created in the
 * constructor can call back into _internalCallbackOnClick with its own source id.
 */
public class FragmentHotspotConnectionSetupBasicSlideBindingImpl extends FragmentHotspotConnectionSetupBasicSlideBinding implements com.garmin.android.apps.virb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the main_content1 view in slot 23 of the bindings array so it can be handed to the
        // base class although no expression binds to it.
        sViewsWithIds.put(R.id.main_content1, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Basic-slide panel; its visibility is VISIBLE only while the holder's current layout is
     * BASICSLIDE, otherwise GONE.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Authorization-form panel; its visibility is VISIBLE only while the current layout is
     * HOTSPOTAUTHORIZATIONFORM, otherwise GONE.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Form button whose text is formHotspotSettingsText and whose click (source id 7) calls
     * openHotspotSettings.
     */
    @NonNull
    private final android.widget.Button mboundView20;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Slide button with text basicHotspotSettingsText and visibility basicHotspotSettingsVisible;
     * its click (source id 2) also calls openHotspotSettings.
     */
    @NonNull
    private final android.widget.Button mboundView7;
    /**
     * Slide button with text buttonTopText and visibility buttonTopVisible; its click (source id
     * 3) sends HOTSPOTCONNECTIONSETUPYES.
     */
    @NonNull
    private final android.widget.Button mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * The suffix of each mCallback field is 23 more than its source id, so mCallback30 carries id
     * 7 and mCallback24 carries id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    // Inverse Binding Event Handlers

    @NonNull
    private InverseBindingListener passwordForm2androidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever the password field's text changes, because executeBindings registers this
        // listener as the field's text watcher on the initial pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordText
            //         is viewModel.setPasswordText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordForm2);
            // localize variables for thread safety
            // viewModel
            HotspotConnectionSetupVMHolder viewModel = mVmHolder;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Reads mVmHolder into a local once, so a holder swapped in by setVmHolder cannot
            // become null between the check and the call. Text typed while no holder is bound is
            // not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPasswordText(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the password listener, but the SSID field is named usernameForm2, and its
     * text goes to setSSIDText.
     */
    private InverseBindingListener usernameForm2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.SSIDText
            //         is viewModel.setSSIDText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(usernameForm2);
            // localize variables for thread safety
            // viewModel
            HotspotConnectionSetupVMHolder viewModel = mVmHolder;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // With a null holder, the edit is dropped. The field keeps the typed text until the
            // next binding pass overwrites it.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setSSIDText(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // Structure of Data Binds
    // 0x00000001 viewmodel
    // 0x00000002 viewmodel.topLeftButtonText
    // 0x00000004 viewmodel.headerText
    // 0x00000008 viewmodel.descriptionText
    // 0x00000010 viewmodel.subDescriptionText
    // 0x00000020 viewmodel.isLoadingBarVisible
    // 0x00000040 viewmodel.basicHotspotSettingsVisible
    // 0x00000080 viewmodel.basicHotspotSettingsText
    // 0x00000100 viewmodel.buttonTopVisible
    // 0x00000200 viewmodel.buttonTopText
    // 0x00000400 viewmodel.buttonBottomVisible
    // 0x00000800 viewmodel.buttonBottomText
    // 0x00001000 viewmodel.footerText
    // 0x00002000 viewmodel.topRightButtonText
    // 0x00004000 viewmodel.formTopText
    // 0x00008000 viewmodel.SSIDText
    // 0x00010000 viewmodel.formBottomText
    // 0x00020000 viewmodel.passwordText
    // 0x00040000 viewmodel.errorText
    // 0x00080000 viewmodel.formHotspotSettingsText
    // 0x00100000 initial binding
    // flag mapping end
    private long mDirtyFlags = 0xffffffffffffffffL;


    /**
     * mapBindings walks the inflated tree and fills a 24-slot array, indexes 0 to 23, with the
     * views matched by their layout index. Slot 23 is the one sViewsWithIds maps.
     */
    public FragmentHotspotConnectionSetupBasicSlideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentHotspotConnectionSetupBasicSlideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, here only the holder, which uses local
        // field id 0 in updateRegistration and onFieldChange. The named views follow in the order
        // the base class constructor expects.
        super(bindingComponent, root, 1
            , (Button) bindings[2]
            , (Button) bindings[12]
            , (Button) bindings[9]
            , (Button) bindings[21]
            , (TextView) bindings[3]
            , (TextView) bindings[14]
            , (ProgressBar) bindings[6]
            , (LinearLayout) bindings[23]
            , (EditText) bindings[18]
            , (Button) bindings[13]
            , (EditText) bindings[16]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, leaving the tag
        // free for other use.
        this.backButton1.setTag(null);
        this.backButton2.setTag(null);
        this.continueButton1.setTag(null);
        this.continueButton2.setTag(null);
        this.headerText1.setTag(null);
        this.headerText2.setTag(null);
        this.loadingProgress1.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.Button) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.passwordForm2.setTag(null);
        this.skipButton2.setTag(null);
        this.usernameForm2.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback27 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 4);
        // Each wrapper forwards a click to _internalCallbackOnClick with the id given here. The
        // ids run 1 to 8, and each view gets one wrapper on the initial binding pass.
        mCallback30 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 7);
        mCallback28 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 5);
        mCallback24 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 8);
        mCallback25 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 2);
        mCallback29 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 6);
        mCallback26 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones initial value of mDirtyFlags with just the initial-binding bit
        // 0x100000. Every mask tested in executeBindings includes that bit, so the first pass
        // reads every getter, writes every view, and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dropping any pending property bits loses nothing, since each view's condition
                // also matches 0x100000, and this is the only place that bit is set.
                mDirtyFlags = 0x100000L;
        }
        // Asks the base class to schedule executeBindings rather than running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the initial-binding bit. The flag stays nonzero from
            // invalidateAll until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The result tells the caller whether this layout declares the variable. Any id other than
        // 452 is ignored and returns false.
        boolean variableSet = true;
        // 452 is the binding id of vmHolder
        if (452 == variableId) {
            // A value that is not a HotspotConnectionSetupVMHolder fails here with a
            // ClassCastException before any state changes.
            setVmHolder((com.garmin.android.apps.virb.livebroadcast.HotspotConnectionSetupVMHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmHolder(@Nullable com.garmin.android.apps.virb.livebroadcast.HotspotConnectionSetupVMHolder vmHolder) {
        // Moves the property-change registration for local field 0 from the old holder to the new
        // one, or drops it when vmHolder is null. After that, only the current holder's
        // notifications reach onFieldChange.
        updateRegistration(0, vmHolder);
        this.mVmHolder = vmHolder;
        synchronized(this) {
            // Bit 0x1 is in every view mask of executeBindings but not in the listener-only mask
            // 0x100000. A new holder therefore re-reads every value and leaves the listeners
            // alone, and they read mVmHolder at event time.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding object that its vmHolder variable changed.
        notifyPropertyChanged(452);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the holder registered in setVmHolder. Any other id returns false, which
        // schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHolder((com.garmin.android.apps.virb.livebroadcast.HotspotConnectionSetupVMHolder) object, fieldId);
        }
        return false;
    }
    // fieldId values are binding property ids; 0 means every property changed
    private boolean onChangeVmHolder(com.garmin.android.apps.virb.livebroadcast.HotspotConnectionSetupVMHolder VmHolder, int fieldId) {
        // Only bit 0x1 is needed here, because it matches every view mask. Example: 0x1 & 0x100401
        // is nonzero, so continueButton1's visibility is refreshed along with everything else.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 207) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 377) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 153) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 481) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 288) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 144) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 382) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 233) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 263) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 163) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 291) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            // This bit, 0x8000, is the only one that re-reads getSSIDText, so a notification for
            // this id is what lets holder-side changes to the SSID reach the edit field.
            return true;
        }
        else if (fieldId == 480) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 445) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 137) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        // Ids with no branch, including any id for currentLayout, change no flag and return false.
        // The panel switch is refreshed only by bit 0x1 or the initial pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. Changes that arrive while this pass runs then
        // set new bits and trigger another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelSubDescriptionText = null;
        java.lang.String viewmodelFooterText = null;
        java.lang.String viewmodelFormHotspotSettingsText = null;
        java.lang.String viewmodelTopRightButtonText = null;
        java.lang.String viewmodelFormTopText = null;
        // Visibility ints start at 0, which equals View.VISIBLE. With no holder bound, the views
        // bound to these ints are shown, while their text goes to null.
        int viewmodelButtonTopVisible = 0;
        java.lang.String viewmodelErrorText = null;
        java.lang.String viewmodelDescriptionText = null;
        java.lang.String viewmodelButtonTopText = null;
        int viewmodelBasicHotspotSettingsVisible = 0;
        int viewmodelFormVisibility = 0;
        java.lang.String viewmodelFormBottomText = null;
        java.lang.String viewmodelPasswordText = null;
        int viewmodelBasicSlideVisibility = 0;
        java.lang.String viewmodelBasicHotspotSettingsText = null;
        HotspotConnectionSetupLayoutTypes viewmodelCurrentLayout = null;
        boolean viewmodelCurrentLayoutBASICSLIDEViewmodelCurrentLayoutEqualsHotspotConnectionSetupLayoutTypesBASICSLIDE = false;
        java.lang.String viewmodelHeaderText = null;
        boolean viewmodelCurrentLayoutHOTSPOTAUTHORIZATIONFORMViewmodelCurrentLayoutEqualsHotspotConnectionSetupLayoutTypesHOTSPOTAUTHORIZATIONFORM = false;
        int viewmodelButtonBottomVisible = 0;
        // The holder is read once, so every getter in this pass calls the same object even if
        // setVmHolder runs at the same time.
        com.garmin.android.apps.virb.livebroadcast.HotspotConnectionSetupVMHolder viewmodel = mVmHolder;
        java.lang.String viewmodelSSIDText = null;
        int viewmodelIsLoadingBarVisible = 0;
        java.lang.String viewmodelTopLeftButtonText = null;
        java.lang.String viewmodelButtonBottomText = null;

        // 0x1fffff covers all 21 bits in the flag table, 0x1 through 0x100000. The read phase runs
        // whenever any tracked change or the initial pass is pending.
        if ((dirtyFlags & 0x1fffffL) != 0) {


            // Each read is guarded by its view mask: bit 0x10, the holder bit 0x1, or the initial
            // bit. If only subDescriptionText changed (0x10), this getter runs and the others are
            // skipped.
            if (((dirtyFlags & 0x100011L) != 0)) {

                    // A null holder leaves the local at its default, and the matching view is then
                    // cleared rather than left with stale text.
                    if (viewmodel != null) {
                        // read viewmodel.subDescriptionText
                        viewmodelSubDescriptionText = viewmodel.getSubDescriptionText();
                    }
            }
            if (((dirtyFlags & 0x101001L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.footerText
                        viewmodelFooterText = viewmodel.getFooterText();
                    }
            }
            if (((dirtyFlags & 0x180001L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.formHotspotSettingsText
                        viewmodelFormHotspotSettingsText = viewmodel.getFormHotspotSettingsText();
                    }
            }
            if (((dirtyFlags & 0x102001L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.topRightButtonText
                        viewmodelTopRightButtonText = viewmodel.getTopRightButtonText();
                    }
            }
            if (((dirtyFlags & 0x104001L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.formTopText
                        viewmodelFormTopText = viewmodel.getFormTopText();
                    }
            }
            if (((dirtyFlags & 0x100101L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.buttonTopVisible
                        viewmodelButtonTopVisible = viewmodel.getButtonTopVisible();
                    }
            }
            if (((dirtyFlags & 0x140001L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.errorText
                        viewmodelErrorText = viewmodel.getErrorText();
                    }
            }
            if (((dirtyFlags & 0x100009L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.descriptionText
                        viewmodelDescriptionText = viewmodel.getDescriptionText();
                    }
            }
            if (((dirtyFlags & 0x100201L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.buttonTopText
                        viewmodelButtonTopText = viewmodel.getButtonTopText();
                    }
            }
            if (((dirtyFlags & 0x100041L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.basicHotspotSettingsVisible
                        viewmodelBasicHotspotSettingsVisible = viewmodel.getBasicHotspotSettingsVisible();
                    }
            }
            if (((dirtyFlags & 0x110001L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.formBottomText
                        viewmodelFormBottomText = viewmodel.getFormBottomText();
                    }
            }
            if (((dirtyFlags & 0x120001L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.passwordText
                        viewmodelPasswordText = viewmodel.getPasswordText();
                    }
            }
            // currentLayout has no property bit of its own, so it is re-read only on the initial
            // pass or when bit 0x1 is set by a new holder or a fieldId of 0.
            if (((dirtyFlags & 0x100001L) != 0)) {

                    // With a null holder, currentLayout stays null and both equality tests below
                    // are false, so both panels end up GONE.
                    if (viewmodel != null) {
                        // read viewmodel.currentLayout
                        viewmodelCurrentLayout = viewmodel.getCurrentLayout();
                    }


                    // read viewmodel.currentLayout == HotspotConnectionSetupLayoutTypes.BASICSLIDE
                    viewmodelCurrentLayoutBASICSLIDEViewmodelCurrentLayoutEqualsHotspotConnectionSetupLayoutTypesBASICSLIDE = (viewmodelCurrentLayout) == (HotspotConnectionSetupLayoutTypes.BASICSLIDE);
                    // read viewmodel.currentLayout == HotspotConnectionSetupLayoutTypes.HOTSPOTAUTHORIZATIONFORM
                    viewmodelCurrentLayoutHOTSPOTAUTHORIZATIONFORMViewmodelCurrentLayoutEqualsHotspotConnectionSetupLayoutTypesHOTSPOTAUTHORIZATIONFORM = (viewmodelCurrentLayout) == (HotspotConnectionSetupLayoutTypes.HOTSPOTAUTHORIZATIONFORM);
                if((dirtyFlags & 0x100001L) != 0) {
                    if(viewmodelCurrentLayoutBASICSLIDEViewmodelCurrentLayoutEqualsHotspotConnectionSetupLayoutTypesBASICSLIDE) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x100001L) != 0) {
                    if(viewmodelCurrentLayoutHOTSPOTAUTHORIZATIONFORMViewmodelCurrentLayoutEqualsHotspotConnectionSetupLayoutTypesHOTSPOTAUTHORIZATIONFORM) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewmodel.currentLayout == HotspotConnectionSetupLayoutTypes.BASICSLIDE ? View.VISIBLE : View.GONE
                    viewmodelBasicSlideVisibility = ((viewmodelCurrentLayoutBASICSLIDEViewmodelCurrentLayoutEqualsHotspotConnectionSetupLayoutTypesBASICSLIDE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewmodel.currentLayout == HotspotConnectionSetupLayoutTypes.HOTSPOTAUTHORIZATIONFORM ? View.VISIBLE : View.GONE
                    viewmodelFormVisibility = ((viewmodelCurrentLayoutHOTSPOTAUTHORIZATIONFORMViewmodelCurrentLayoutEqualsHotspotConnectionSetupLayoutTypesHOTSPOTAUTHORIZATIONFORM) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x100081L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.basicHotspotSettingsText
                        viewmodelBasicHotspotSettingsText = viewmodel.getBasicHotspotSettingsText();
                    }
            }
            if (((dirtyFlags & 0x100005L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.headerText
                        viewmodelHeaderText = viewmodel.getHeaderText();
                    }
            }
            if (((dirtyFlags & 0x100401L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.buttonBottomVisible
                        viewmodelButtonBottomVisible = viewmodel.getButtonBottomVisible();
                    }
            }
            if (((dirtyFlags & 0x108001L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.SSIDText
                        viewmodelSSIDText = viewmodel.getSSIDText();
                    }
            }
            if (((dirtyFlags & 0x100021L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.isLoadingBarVisible
                        viewmodelIsLoadingBarVisible = viewmodel.getIsLoadingBarVisible();
                    }
            }
            if (((dirtyFlags & 0x100003L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.topLeftButtonText
                        viewmodelTopLeftButtonText = viewmodel.getTopLeftButtonText();
                    }
            }
            if (((dirtyFlags & 0x100801L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.buttonBottomText
                        viewmodelButtonBottomText = viewmodel.getButtonBottomText();
                    }
            }
        }
        // The apply phase tests the same masks as the read phase, so a view is written only when
        // its value was read in this pass. Both back buttons share topLeftButtonText.
        if ((dirtyFlags & 0x100003L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backButton1, viewmodelTopLeftButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backButton2, viewmodelTopLeftButtonText);
        }
        // Only the initial pass matches this mask, so click wrappers and text watchers are
        // attached once per invalidateAll, not on each holder change.
        if ((dirtyFlags & 0x100000L) != 0) {

            this.backButton1.setOnClickListener(mCallback24);
            this.backButton2.setOnClickListener(mCallback28);
            this.continueButton1.setOnClickListener(mCallback27);
            this.continueButton2.setOnClickListener(mCallback31);
            this.mboundView20.setOnClickListener(mCallback30);
            this.mboundView7.setOnClickListener(mCallback25);
            this.mboundView8.setOnClickListener(mCallback26);
            // Only the after-change inverse listener is passed. Each edit of the password field
            // therefore calls passwordForm2androidTextAttrChanged, which pushes the text into the
            // holder.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordForm2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordForm2androidTextAttrChanged);
            this.skipButton2.setOnClickListener(mCallback29);
            // The SSID field is wired the same way, so typed text reaches setSSIDText without any
            // extra call from the fragment.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameForm2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameForm2androidTextAttrChanged);
        }
        // buttonBottomVisible sets the visibility of continueButton1 here.
        if ((dirtyFlags & 0x100401L) != 0) {

            this.continueButton1.setVisibility(viewmodelButtonBottomVisible);
        }
        // buttonBottomText sets the label of both continue buttons, the slide's and the form's.
        if ((dirtyFlags & 0x100801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.continueButton1, viewmodelButtonBottomText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.continueButton2, viewmodelButtonBottomText);
        }
        if ((dirtyFlags & 0x100005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText1, viewmodelHeaderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText2, viewmodelHeaderText);
        }
        if ((dirtyFlags & 0x100021L) != 0) {

            this.loadingProgress1.setVisibility(viewmodelIsLoadingBarVisible);
        }
        // Both panel visibilities come from the one currentLayout read, so they change together.
        // With a layout that is neither BASICSLIDE nor HOTSPOTAUTHORIZATIONFORM, both are GONE.
        if ((dirtyFlags & 0x100001L) != 0) {

            this.mboundView1.setVisibility(viewmodelBasicSlideVisibility);
            this.mboundView11.setVisibility(viewmodelFormVisibility);
        }
        // The footer text is written to one view on each panel, so both panels show the same
        // footer.
        if ((dirtyFlags & 0x101001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewmodelFooterText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewmodelFooterText);
        }
        if ((dirtyFlags & 0x104001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewmodelFormTopText);
        }
        if ((dirtyFlags & 0x110001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewmodelFormBottomText);
        }
        // The error text view is written whenever bit 0x40000 is set. When the holder returns
        // null, the view is set to null text.
        if ((dirtyFlags & 0x140001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewmodelErrorText);
        }
        if ((dirtyFlags & 0x180001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewmodelFormHotspotSettingsText);
        }
        if ((dirtyFlags & 0x100009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelDescriptionText);
        }
        if ((dirtyFlags & 0x100011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelSubDescriptionText);
        }
        // Visibility and text of this button use separate bits, 0x40 and 0x80, so one can change
        // without rewriting the other.
        if ((dirtyFlags & 0x100041L) != 0) {

            this.mboundView7.setVisibility(viewmodelBasicHotspotSettingsVisible);
        }
        if ((dirtyFlags & 0x100081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodelBasicHotspotSettingsText);
        }
        if ((dirtyFlags & 0x100101L) != 0) {

            this.mboundView8.setVisibility(viewmodelButtonTopVisible);
        }
        if ((dirtyFlags & 0x100201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewmodelButtonTopText);
        }
        // Writing the password back into the field also fires its text watcher. The inverse
        // listener then passes the same text to setPasswordText.
        if ((dirtyFlags & 0x120001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordForm2, viewmodelPasswordText);
        }
        // skipButton2 takes topRightButtonText as its label, and its click (source id 6) sends
        // HOTSPOTCONNECTIONSETUPYES.
        if ((dirtyFlags & 0x102001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skipButton2, viewmodelTopRightButtonText);
        }
        if ((dirtyFlags & 0x108001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameForm2, viewmodelSSIDText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to views as set in executeBindings: 1 and 5 are the back buttons, 2 and 7
        // the hotspot-settings buttons, 3 and 6 send YES, 4 is the slide continue and 8 the form
        // continue.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // viewModel
                HotspotConnectionSetupVMHolder viewModel = mVmHolder;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Reads mVmHolder at click time, so clicks act on whichever holder is bound now,
                // and a click with no holder bound does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // continueButton1 on the basic slide sends HOTSPOTCONNECTIONSETUPCONTINUE.
                    viewModel.viewItemClick(ViewItem.HOTSPOTCONNECTIONSETUPCONTINUE);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                HotspotConnectionSetupVMHolder viewModel = mVmHolder;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The form's hotspot-settings button, mboundView20, opens the settings, as the
                    // slide's button does in case 2.
                    viewModel.openHotspotSettings();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                HotspotConnectionSetupVMHolder viewModel = mVmHolder;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // backButton2 on the form sends the same BACK item as backButton1 in case 1.
                    viewModel.viewItemClick(ViewItem.HOTSPOTCONNECTIONSETUPBACK);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                HotspotConnectionSetupVMHolder viewModel = mVmHolder;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.viewItemClick(ViewItem.HOTSPOTCONNECTIONSETUPBACK);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                HotspotConnectionSetupVMHolder viewModel = mVmHolder;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // continueButton2 on the form submits it. SSID and password are already in the
                    // holder, because the inverse listeners pushed them as the user typed.
                    viewModel.onHotspotConnectionSetupNetworkAuthFormSubmitted();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                HotspotConnectionSetupVMHolder viewModel = mVmHolder;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // mboundView7, the slide's hotspot-settings button, calls the same method as
                    // case 7.
                    viewModel.openHotspotSettings();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                HotspotConnectionSetupVMHolder viewModel = mVmHolder;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // skipButton2 sends the same YES item as mboundView8 in case 3.
                    viewModel.viewItemClick(ViewItem.HOTSPOTCONNECTIONSETUPYES);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                HotspotConnectionSetupVMHolder viewModel = mVmHolder;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.viewItemClick(ViewItem.HOTSPOTCONNECTIONSETUPYES);
                }
                break;
            }
        }
    }
}

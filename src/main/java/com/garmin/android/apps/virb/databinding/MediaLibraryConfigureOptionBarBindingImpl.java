/*
 * Binds the media library configure option bar layout to a MediaLibraryOptionBarVMHolder. The
 * constructor maps the seven inflated views, creates six click callbacks and invalidates
 * everything. setVm and observed property changes on the view model OR bits into mDirtyFlags and
 * request a rebind. executeBindings then snapshots and clears those bits, calls only the getters
 * whose bits are set, and pushes visibility, enabled state, drawables, text and text colour into
 * the views. Clicks come back through _internalCallbackOnClick, which turns the callback id into a
 * view model call; mDirtyFlags is shared by all these paths and is only touched inside
 * synchronized(this).
 */
package com.garmin.android.apps.virb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.apps.virb.R;

/**
 * Implements the generated OnClickListener.Listener so each callback object built in the
 * constructor can route its click, tagged with its own id, back into _internalCallbackOnClick.
 */
public class MediaLibraryConfigureOptionBarBindingImpl extends MediaLibraryConfigureOptionBarBinding implements com.garmin.android.apps.virb.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null and are passed as is to mapBindings, so it gets no included-layout
     * data and no id-only view table for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit layout: 0x1 is a new or wholly changed view model, 0x2 through 0x10000 are one bit per
     * observed property (as assigned in onChangeVm), and 0x20000 is a full invalidation. The -1
     * start value is replaced by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Callback ids: 1 is the close button, 2 the title text, 3 the cancel image, 4 the select
     * text, 5 the filter button and 6 the settings button. They are attached only during a full
     * rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    /**
     * The 7 is the size of the bindings array mapBindings fills; the private constructor reads
     * slots 0 to 6.
     */
    public MediaLibraryConfigureOptionBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MediaLibraryConfigureOptionBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the view model, registered as field 0,
        // is tracked.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the layout tags that mapBindings used to find each view, for the views kept in
        // superclass fields and in the mboundView fields below.
        this.configureOptionBarFilterButton.setTag(null);
        this.configureOptionBarSettingsButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mediasetCloseButton.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback84 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 5);
        mCallback82 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 3);
        mCallback80 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 1);
        mCallback85 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 6);
        mCallback83 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 4);
        mCallback81 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings sets every view property and
        // attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20000 is part of every mask in executeBindings, so
                // this one bit already forces every getter read and every view update.
                mDirtyFlags = 0x20000L;
        }
        // Schedules executeBindings; the views do not change until that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-invalidation bit, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 332 is handled. It is routed through setVm with a cast. Any other id returns
        // false and changes nothing.
        boolean variableSet = true;
        // 332: vm
        if (332 == variableId) {
            setVm((com.garmin.android.apps.virb.media.MediaLibraryOptionBarVMHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garmin.android.apps.virb.media.MediaLibraryOptionBarVMHolder Vm) {
        // Registers the new view model as observed local field 0, so its property-change events
        // arrive at onFieldChange with localFieldId 0. A null argument leaves nothing observed.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every read mask, so the next pass re-reads every getter from the new
            // model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(332);
        // Requests the pass directly, so a setVm call is enough to refresh the views.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registration, so every other id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.garmin.android.apps.virb.media.MediaLibraryOptionBarVMHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.garmin.android.apps.virb.media.MediaLibraryOptionBarVMHolder Vm, int fieldId) {
        // Returning true tells the framework to request a rebind. An unknown field id returns
        // false and leaves the flags untouched. Example: a change to isCancelButtonEnabled (316)
        // sets 0x20, which matches only mask 0x20021, so only the cancel image's enabled state is
        // refreshed.
        switch (fieldId) {
            case 0: {
                // whole view model changed
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 146: {
                // isConfigureOptionBarVisible
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 371: {
                // isMediaSetBackButtonVisible
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 111: {
                // mediaSetTitle
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 456: {
                // isMediaSetTitleVisible
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 316: {
                // isCancelButtonEnabled
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 315: {
                // cancelButtonDrawable
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 237: {
                // isCancelButtonVisible
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 476: {
                // isSelectButtonEnabled
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 176: {
                // selectButtonText
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 311: {
                // isSelectButtonVisible
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 28: {
                // isFilterButtonEnabled
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 80: {
                // filterButtonDrawable
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 485: {
                // isFilterButtonVisible
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case 274: {
                // isSettingsButtonEnabled
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            case 366: {
                // settingsButtonDrawable
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            case 97: {
                // isSettingsButtonVisible
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock: a change that arrives while this pass runs sets fresh
        // bits in mDirtyFlags and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply whenever vm is null. Every flag reads false, so views become GONE
        // or disabled, and texts and drawables are null.
        int vmIsMediaSetBackButtonVisibleViewVISIBLEViewGONE = 0;
        java.lang.String vmSelectButtonText = null;
        android.graphics.drawable.Drawable vmFilterButtonDrawable = null;
        boolean vmIsCancelButtonEnabled = false;
        android.graphics.drawable.Drawable vmCancelButtonDrawable = null;
        int mboundView4AndroidColorDisabled_grayMboundView4AndroidColorLt_gray = 0;
        boolean vmIsSelectButtonEnabled = false;
        int vmIsMediaSetTitleVisibleViewVISIBLEViewGONE = 0;
        int vmIsCancelButtonVisibleViewVISIBLEViewGONE = 0;
        java.lang.String vmMediaSetTitle = null;
        android.graphics.drawable.Drawable vmSettingsButtonDrawable = null;
        int vmIsFilterButtonVisibleViewVISIBLEViewGONE = 0;
        boolean vmIsSettingsButtonEnabled = false;
        int vmIsConfigureOptionBarVisibleViewVISIBLEViewGONE = 0;
        int vmIsSettingsButtonVisibleViewVISIBLEViewGONE = 0;
        int vmIsSelectButtonVisibleViewVISIBLEViewGONE = 0;
        boolean vmIsFilterButtonEnabled = false;

        com.garmin.android.apps.virb.media.MediaLibraryOptionBarVMHolder vm = mVm;
        boolean vmIsMediaSetBackButtonVisible = false;
        boolean vmIsMediaSetTitleVisible = false;
        boolean vmIsCancelButtonVisible = false;
        boolean vmIsConfigureOptionBarVisible = false;
        boolean vmIsSettingsButtonVisible = false;
        boolean vmIsFilterButtonVisible = false;
        boolean vmIsSelectButtonVisible = false;

        // Mask 0x20005 = full invalidation 0x20000 | new model 0x1 | back button visibility 0x4.
        // For example, a change event carrying only 0x4 runs this block and the matching update of
        // mediasetCloseButton, and nothing else.
        if ((dirtyFlags & 0x20005L) != 0) {

            if (vm != null) {
                // read vm.isMediaSetBackButtonVisible
                vmIsMediaSetBackButtonVisible = vm.getIsMediaSetBackButtonVisible();
            }
            if((dirtyFlags & 0x20005L) != 0) {
                if(vmIsMediaSetBackButtonVisible) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read vm.isMediaSetBackButtonVisible ? View.VISIBLE : View.GONE
                vmIsMediaSetBackButtonVisibleViewVISIBLEViewGONE = ((vmIsMediaSetBackButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x10 is title visibility; with 0x20001 it gives mask 0x20011, shared with the title
        // visibility update below.
        if ((dirtyFlags & 0x20011L) != 0) {

            if (vm != null) {
                // read vm.isMediaSetTitleVisible
                vmIsMediaSetTitleVisible = vm.getIsMediaSetTitleVisible();
            }
            if((dirtyFlags & 0x20011L) != 0) {
                if(vmIsMediaSetTitleVisible) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }


                // read vm.isMediaSetTitleVisible ? View.VISIBLE : View.GONE
                vmIsMediaSetTitleVisibleViewVISIBLEViewGONE = ((vmIsMediaSetTitleVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x80 is cancel visibility. Visibility flags map true to VISIBLE and false to GONE, so a
        // hidden view takes no layout space.
        if ((dirtyFlags & 0x20081L) != 0) {

            if (vm != null) {
                // read vm.isCancelButtonVisible
                vmIsCancelButtonVisible = vm.getIsCancelButtonVisible();
            }
            if((dirtyFlags & 0x20081L) != 0) {
                if(vmIsCancelButtonVisible) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }


                // read vm.isCancelButtonVisible ? View.VISIBLE : View.GONE
                vmIsCancelButtonVisibleViewVISIBLEViewGONE = ((vmIsCancelButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The colour is resolved here from resources, lt_gray when select is enabled and
        // disabled_gray otherwise. With a null vm the flag stays false, giving disabled_gray.
        if ((dirtyFlags & 0x20101L) != 0) {

            if (vm != null) {
                // read vm.isSelectButtonEnabled
                vmIsSelectButtonEnabled = vm.getIsSelectButtonEnabled();
            }
            if((dirtyFlags & 0x20101L) != 0) {
                if(vmIsSelectButtonEnabled) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


                // read vm.isSelectButtonEnabled ? @color/lt_gray : @color/disabled_gray
                mboundView4AndroidColorDisabled_grayMboundView4AndroidColorLt_gray = ((vmIsSelectButtonEnabled) ? (getColorFromResource(mboundView4, R.color.lt_gray)) : (getColorFromResource(mboundView4, R.color.disabled_gray)));
        }
        // Enabled flags are passed through unchanged, so no VISIBLE/GONE value is derived for
        // them.
        if ((dirtyFlags & 0x20801L) != 0) {



            if (vm != null) {
                // read vm.isFilterButtonEnabled
                vmIsFilterButtonEnabled = vm.getIsFilterButtonEnabled();
            }
        }
        if ((dirtyFlags & 0x21001L) != 0) {



            if (vm != null) {
                // read vm.filterButtonDrawable
                vmFilterButtonDrawable = vm.getFilterButtonDrawable();
            }
        }
        if ((dirtyFlags & 0x24001L) != 0) {



            if (vm != null) {
                // read vm.isSettingsButtonEnabled
                vmIsSettingsButtonEnabled = vm.getIsSettingsButtonEnabled();
            }
        }
        // 0x2 drives visibility of the root RelativeLayout, which hides or shows the whole bar.
        if ((dirtyFlags & 0x20003L) != 0) {

            if (vm != null) {
                // read vm.isConfigureOptionBarVisible
                vmIsConfigureOptionBarVisible = vm.getIsConfigureOptionBarVisible();
            }
            if((dirtyFlags & 0x20003L) != 0) {
                if(vmIsConfigureOptionBarVisible) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read vm.isConfigureOptionBarVisible ? View.VISIBLE : View.GONE
                vmIsConfigureOptionBarVisibleViewVISIBLEViewGONE = ((vmIsConfigureOptionBarVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x10000 is settings visibility, so the mask is 0x30001 rather than following the 0x200xx
        // pattern of the lower bits.
        if ((dirtyFlags & 0x30001L) != 0) {

            if (vm != null) {
                // read vm.isSettingsButtonVisible
                vmIsSettingsButtonVisible = vm.getIsSettingsButtonVisible();
            }
            if((dirtyFlags & 0x30001L) != 0) {
                if(vmIsSettingsButtonVisible) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }


                // read vm.isSettingsButtonVisible ? View.VISIBLE : View.GONE
                vmIsSettingsButtonVisibleViewVISIBLEViewGONE = ((vmIsSettingsButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x8 is the title text, shown in mboundView2.
        if ((dirtyFlags & 0x20009L) != 0) {



            if (vm != null) {
                // read vm.mediaSetTitle
                vmMediaSetTitle = vm.getMediaSetTitle();
            }
        }
        if ((dirtyFlags & 0x22001L) != 0) {

            if (vm != null) {
                // read vm.isFilterButtonVisible
                vmIsFilterButtonVisible = vm.getIsFilterButtonVisible();
            }
            if((dirtyFlags & 0x22001L) != 0) {
                if(vmIsFilterButtonVisible) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }


                // read vm.isFilterButtonVisible ? View.VISIBLE : View.GONE
                vmIsFilterButtonVisibleViewVISIBLEViewGONE = ((vmIsFilterButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x8000 is the settings drawable.
        if ((dirtyFlags & 0x28001L) != 0) {



            if (vm != null) {
                // read vm.settingsButtonDrawable
                vmSettingsButtonDrawable = vm.getSettingsButtonDrawable();
            }
        }
        if ((dirtyFlags & 0x20401L) != 0) {

            if (vm != null) {
                // read vm.isSelectButtonVisible
                vmIsSelectButtonVisible = vm.getIsSelectButtonVisible();
            }
            if((dirtyFlags & 0x20401L) != 0) {
                if(vmIsSelectButtonVisible) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


                // read vm.isSelectButtonVisible ? View.VISIBLE : View.GONE
                vmIsSelectButtonVisibleViewVISIBLEViewGONE = ((vmIsSelectButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x200 is the select text, shown in mboundView4.
        if ((dirtyFlags & 0x20201L) != 0) {



            if (vm != null) {
                // read vm.selectButtonText
                vmSelectButtonText = vm.getSelectButtonText();
            }
        }
        if ((dirtyFlags & 0x20021L) != 0) {



            if (vm != null) {
                // read vm.isCancelButtonEnabled
                vmIsCancelButtonEnabled = vm.getIsCancelButtonEnabled();
            }
        }
        // 0x40 is the cancel drawable, shown in mboundView3.
        if ((dirtyFlags & 0x20041L) != 0) {



            if (vm != null) {
                // read vm.cancelButtonDrawable
                vmCancelButtonDrawable = vm.getCancelButtonDrawable();
            }
        }
        // Apply phase: each view update is guarded by the same mask as the read that produced its
        // value, so a view is only touched when one of its inputs could have changed.
        if ((dirtyFlags & 0x20801L) != 0) {

            this.configureOptionBarFilterButton.setEnabled(vmIsFilterButtonEnabled);
        }
        // Listeners are set only on a full invalidation. The callbacks read mVm at click time, so
        // swapping the view model needs no re-attach.
        if ((dirtyFlags & 0x20000L) != 0) {

            this.configureOptionBarFilterButton.setOnClickListener(mCallback84);
            this.configureOptionBarSettingsButton.setOnClickListener(mCallback85);
            this.mboundView2.setOnClickListener(mCallback81);
            this.mboundView3.setOnClickListener(mCallback82);
            this.mboundView4.setOnClickListener(mCallback83);
            this.mediasetCloseButton.setOnClickListener(mCallback80);
        }
        if ((dirtyFlags & 0x21001L) != 0) {

            // A null vm or a null drawable from the model is passed straight to the adapter.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.configureOptionBarFilterButton, vmFilterButtonDrawable);
        }
        if ((dirtyFlags & 0x22001L) != 0) {

            this.configureOptionBarFilterButton.setVisibility(vmIsFilterButtonVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24001L) != 0) {

            this.configureOptionBarSettingsButton.setEnabled(vmIsSettingsButtonEnabled);
        }
        if ((dirtyFlags & 0x28001L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.configureOptionBarSettingsButton, vmSettingsButtonDrawable);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            this.configureOptionBarSettingsButton.setVisibility(vmIsSettingsButtonVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20003L) != 0) {

            // mboundView0 is the root layout, so this hides the entire bar, including the buttons
            // configured after it.
            this.mboundView0.setVisibility(vmIsConfigureOptionBarVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmMediaSetTitle);
        }
        if ((dirtyFlags & 0x20011L) != 0) {

            this.mboundView2.setVisibility(vmIsMediaSetTitleVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20021L) != 0) {

            this.mboundView3.setEnabled(vmIsCancelButtonEnabled);
        }
        if ((dirtyFlags & 0x20041L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, vmCancelButtonDrawable);
        }
        if ((dirtyFlags & 0x20081L) != 0) {

            this.mboundView3.setVisibility(vmIsCancelButtonVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20101L) != 0) {

            // Text colour and enabled state come from the same flag and the same 0x100 bit, so
            // they always change together.
            this.mboundView4.setTextColor(mboundView4AndroidColorDisabled_grayMboundView4AndroidColorLt_gray);
            this.mboundView4.setEnabled(vmIsSelectButtonEnabled);
        }
        if ((dirtyFlags & 0x20201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmSelectButtonText);
        }
        if ((dirtyFlags & 0x20401L) != 0) {

            this.mboundView4.setVisibility(vmIsSelectButtonVisibleViewVISIBLEViewGONE);
        }
        // The close button's visibility follows the back-button flag (0x4).
        if ((dirtyFlags & 0x20005L) != 0) {

            this.mediasetCloseButton.setVisibility(vmIsMediaSetBackButtonVisibleViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to the OnClickListener in the constructor, so this switch
        // matches the callback mapping listed on the fields.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // vm.showFilterMenu(configureOptionBarFilterButton)
                // vm
                com.garmin.android.apps.virb.media.MediaLibraryOptionBarVMHolder vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull1 = false;



                // The click reads mVm into a local once and then null-checks it. A setVm(null)
                // racing with the click cannot clear it between the check and the call, and a
                // click with no model does nothing.
                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {


                    // The filter button view itself is passed to the model along with the request.
                    vm.showFilterMenu(this.configureOptionBarFilterButton);
                }
                break;
            }
            // Id 3 is the cancel image (mboundView3).
            case 3: {
                // localize variables for thread safety
                // vm.viewItemClick(ViewItem.CANCEL)
                // vm
                com.garmin.android.apps.virb.media.MediaLibraryOptionBarVMHolder vm = mVm;
                // ViewItem.CANCEL
                com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem vmViewItemCANCELLED = com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.CANCEL;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.viewItemClick(vmViewItemCANCELLED);
                }
                break;
            }
            // Id 1 is mediasetCloseButton; it reports MEDIASETBACK.
            case 1: {
                // localize variables for thread safety
                // vm.viewItemClick(ViewItem.MEDIASETBACK)
                // vm
                com.garmin.android.apps.virb.media.MediaLibraryOptionBarVMHolder vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // ViewItem.MEDIASETBACK
                com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem vmViewItemMEDIASETBACK = com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.MEDIASETBACK;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.viewItemClick(vmViewItemMEDIASETBACK);
                }
                break;
            }
            // Id 6 is the settings button.
            case 6: {
                // localize variables for thread safety
                // vm.viewItemClick(ViewItem.SETTINGS)
                // vm
                com.garmin.android.apps.virb.media.MediaLibraryOptionBarVMHolder vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // ViewItem.SETTINGS
                com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem vmViewItemSETTINGS = com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.SETTINGS;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.viewItemClick(vmViewItemSETTINGS);
                }
                break;
            }
            // Id 4 is the select text (mboundView4).
            case 4: {
                // localize variables for thread safety
                // vm.viewItemClick(ViewItem.SELECT)
                // ViewItem.SELECT
                com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem vmViewItemSELECT = com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.SELECT;
                // vm
                com.garmin.android.apps.virb.media.MediaLibraryOptionBarVMHolder vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.viewItemClick(vmViewItemSELECT);
                }
                break;
            }
            // Id 2 is the title text (mboundView2). It reports the same MEDIASETBACK item as the
            // close button, so tapping the title and tapping the close button reach the model the
            // same way.
            case 2: {
                // localize variables for thread safety
                // vm.viewItemClick(ViewItem.MEDIASETBACK)
                // vm
                com.garmin.android.apps.virb.media.MediaLibraryOptionBarVMHolder vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // ViewItem.MEDIASETBACK
                com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem vmViewItemMEDIASETBACK = com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.MEDIASETBACK;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.viewItemClick(vmViewItemMEDIASETBACK);
                }
                break;
            }
        }
    }
}

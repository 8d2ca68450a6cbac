/*
 * Keeps a fragment's tab-bar buttons and done label in sync with an EditVMHolder view model, and
 * sends clicks on them back to it. Property changes from the view model set bits in mDirtyFlags
 * through onFieldChange and onChangeVm, and each change schedules a rebind. executeBindings then
 * takes and clears those bits, calls only the getters whose bits are set, and pushes visibility,
 * drawable, selected state, weight sum and text onto the views. Clicks arrive in
 * _internalCallbackOnClick with a source id and become a ViewItem passed to the current view
 * model. All reads and writes of mDirtyFlags shown happen under synchronized(this).
 */
package com.garmin.android.apps.virb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the generated Listener so that the six OnClickListener objects built in the
 * constructor can call _internalCallbackOnClick with their source id.
 */
public class FragmentEditBindingImpl extends FragmentEditBinding implements com.garmin.android.apps.virb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both lookup tables are null, so mapBindings gets no included layouts and no extra
        // id-only views; every view comes from the 13 bound slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The number in each mboundView name is its slot in the bindings array. Each button ImageView
     * has a Space just before it (3/4, 5/6, 7/8, 9/10, 11/12), and executeBindings gives the pair
     * one visibility value.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.Space mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.Space mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.Space mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.Space mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.Space mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    /**
     * Each callback field is built in the constructor with a source id equal to its number minus
     * 128. For example, mCallback132 gets id 4, which _internalCallbackOnClick turns into
     * EDITSPEED.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;

    /**
     * Asks mapBindings for 13 slots, indices 0 to 12, which matches the highest field index,
     * mboundView12. The resulting array goes to the private constructor.
     */
    public FragmentEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 1 means only one observable is tracked: the view model, registered
     * as local field 0 in setVm. Slot 1 is not kept here; it goes to the base class as textView2.
     */
    private FragmentEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Space) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Space) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Space) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Space) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Space) bindings[9];
        this.mboundView9.setTag(null);
        this.textView2.setTag(null);
        // Tags the root view with this binding so the binding can be found again from the root
        // view later.
        setRootTag(root);
        // listeners
        mCallback134 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 6);
        mCallback132 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 4);
        mCallback130 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 2);
        mCallback129 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 1);
        mCallback133 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 5);
        mCallback131 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 3);
        // Sets bit 20 and schedules a rebind, so the first pass reads every property and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending bits instead of adding to them. Nothing is
                // lost, because 0x100000 is part of every mask tested in executeBindings, so bit
                // 20 alone makes every read and every view update run.
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including a lone bit 20 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 332 is the variable id for vm; setVm passes the same id to notifyPropertyChanged. Any
        // other id leaves the binding untouched and returns false.
        if (332 == variableId) {
            setVm((com.garmin.android.apps.virb.media.EditVMHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garmin.android.apps.virb.media.EditVMHolder Vm) {
        // Registers the new view model as local field 0, so its change notices reach onFieldChange
        // with localFieldId 0. Setting bit 0 then makes the next pass re-read every property from
        // the new object, or fall back to defaults if it is null.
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
        // Only local field 0, the view model, is ever registered, so every other id returns false
        // and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.garmin.android.apps.virb.media.EditVMHolder) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a view model property id into one dirty bit, following the flag mapping table at the
     * end of the class. For example, fieldId 313 sets 0x2 (isDoneButtonVisible) and fieldId 211
     * sets 0x80000 (isGaugeButtonSelected). fieldId 0 sets bit 0, which every read mask includes,
     * so all properties are re-read. An unlisted id returns false and marks nothing.
     */
    private boolean onChangeVm(com.garmin.android.apps.virb.media.EditVMHolder Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 313) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 258) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 194) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 260) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 337) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 434) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 369) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 227) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 213) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 289) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 248) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 240) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 211) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A change that arrives while the
        // views are being updated sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsDoneButtonVisible = false;
        boolean vmIsAudioButtonVisible = false;
        boolean vmIsGaugeButtonVisible = false;
        boolean vmIsTabBarVisible = false;
        boolean vmIsCameraButtonVisible = false;
        int vmVisibleTabCount = 0;
        boolean vmIsTrimButtonVisible = false;
        boolean vmIsSpeedButtonVisible = false;
        java.lang.String vmDoneButtonString = null;
        boolean vmIsAudioButtonSelected = false;
        boolean vmIsGaugeButtonSelected = false;
        boolean vmIsTrimButtonSelected = false;
        boolean vmIsCameraButtonSelected = false;
        boolean vmIsSpeedButtonSelected = false;
        int vmIsAudioButtonVisibleInt0 = 0;
        int vmIsGaugeButtonVisibleInt0 = 0;
        int vmIsCameraButtonVisibleInt0 = 0;
        int vmIsSpeedButtonVisibleInt0 = 0;
        android.graphics.drawable.Drawable vmAudioButtonDrawable = null;
        android.graphics.drawable.Drawable vmTrimButtonDrawable = null;
        int vmIsTabBarVisibleInt0 = 0;
        int vmIsTrimButtonVisibleInt0 = 0;
        android.graphics.drawable.Drawable vmGaugeButtonDrawable = null;
        android.graphics.drawable.Drawable vmCameraButtonDrawable = null;
        android.graphics.drawable.Drawable vmSpeedButtonDrawable = null;
        // The view model is read once into a local, so all reads in this pass come from the same
        // object even if setVm runs meanwhile.
        com.garmin.android.apps.virb.media.EditVMHolder vm = mVm;
        int vmIsDoneButtonVisibleBooleanTrueViewVISIBLEViewGONE = 0;

        // 0x1fffff covers bits 0 to 20. Inside, each getter runs only if its own bit, bit 0 or bit
        // 20 is set. For example, doneButtonString uses mask 0x100005, which is bits 0, 2 and 20.
        // A null view model gives false, null or 0, so every button visibility becomes 8 (GONE).
        if ((dirtyFlags & 0x1fffffL) != 0) {


            // read vm.isDoneButtonVisible
            vmIsDoneButtonVisible = ((dirtyFlags & 0x100003L) != 0) ? ((vm != null) ? vm.getIsDoneButtonVisible() : false) : false;
            // read vm.doneButtonString
            vmDoneButtonString = ((dirtyFlags & 0x100005L) != 0) ? ((vm != null) ? vm.getDoneButtonString() : null) : null;
            // read vm.isAudioButtonVisible
            vmIsAudioButtonVisible = ((dirtyFlags & 0x104001L) != 0) ? ((vm != null) ? vm.getIsAudioButtonVisible() : false) : false;
            // read vm.audioButtonDrawable
            vmAudioButtonDrawable = ((dirtyFlags & 0x108001L) != 0) ? ((vm != null) ? vm.getAudioButtonDrawable() : null) : null;
            // read vm.isGaugeButtonSelected
            vmIsGaugeButtonSelected = ((dirtyFlags & 0x180001L) != 0) ? ((vm != null) ? vm.getIsGaugeButtonSelected() : false) : false;
            // read vm.isGaugeButtonVisible
            vmIsGaugeButtonVisible = ((dirtyFlags & 0x120001L) != 0) ? ((vm != null) ? vm.getIsGaugeButtonVisible() : false) : false;
            // read vm.gaugeButtonDrawable
            vmGaugeButtonDrawable = ((dirtyFlags & 0x140001L) != 0) ? ((vm != null) ? vm.getGaugeButtonDrawable() : null) : null;
            // read vm.isTabBarVisible
            vmIsTabBarVisible = ((dirtyFlags & 0x100011L) != 0) ? ((vm != null) ? vm.getIsTabBarVisible() : false) : false;
            // read vm.visibleTabCount
            vmVisibleTabCount = ((dirtyFlags & 0x100009L) != 0) ? ((vm != null) ? vm.getVisibleTabCount() : 0) : 0;
            // read vm.isCameraButtonVisible
            vmIsCameraButtonVisible = ((dirtyFlags & 0x100021L) != 0) ? ((vm != null) ? vm.getIsCameraButtonVisible() : false) : false;
            // read vm.cameraButtonDrawable
            vmCameraButtonDrawable = ((dirtyFlags & 0x100041L) != 0) ? ((vm != null) ? vm.getCameraButtonDrawable() : null) : null;
            // read vm.isTrimButtonVisible
            vmIsTrimButtonVisible = ((dirtyFlags & 0x100101L) != 0) ? ((vm != null) ? vm.getIsTrimButtonVisible() : false) : false;
            // read vm.trimButtonDrawable
            vmTrimButtonDrawable = ((dirtyFlags & 0x100201L) != 0) ? ((vm != null) ? vm.getTrimButtonDrawable() : null) : null;
            // read vm.isSpeedButtonVisible
            vmIsSpeedButtonVisible = ((dirtyFlags & 0x100801L) != 0) ? ((vm != null) ? vm.getIsSpeedButtonVisible() : false) : false;
            // read vm.speedButtonDrawable
            vmSpeedButtonDrawable = ((dirtyFlags & 0x101001L) != 0) ? ((vm != null) ? vm.getSpeedButtonDrawable() : null) : null;
            // read vm.isAudioButtonSelected
            vmIsAudioButtonSelected = ((dirtyFlags & 0x110001L) != 0) ? ((vm != null) ? vm.getIsAudioButtonSelected() : false) : false;
            // read vm.isCameraButtonSelected
            vmIsCameraButtonSelected = ((dirtyFlags & 0x100081L) != 0) ? ((vm != null) ? vm.getIsCameraButtonSelected() : false) : false;
            // read vm.isSpeedButtonSelected
            vmIsSpeedButtonSelected = ((dirtyFlags & 0x102001L) != 0) ? ((vm != null) ? vm.getIsSpeedButtonSelected() : false) : false;
            // read vm.isTrimButtonSelected
            vmIsTrimButtonSelected = ((dirtyFlags & 0x100401L) != 0) ? ((vm != null) ? vm.getIsTrimButtonSelected() : false) : false;
            // read (vm.isAudioButtonVisible) ? (0) : (8)
            vmIsAudioButtonVisibleInt0 = ((vmIsAudioButtonVisible) ? (0) : (8));
            // read (vm.isGaugeButtonVisible) ? (0) : (8)
            vmIsGaugeButtonVisibleInt0 = ((vmIsGaugeButtonVisible) ? (0) : (8));
            // read (vm.isTabBarVisible) ? (0) : (8)
            vmIsTabBarVisibleInt0 = ((vmIsTabBarVisible) ? (0) : (8));
            // read (vm.isCameraButtonVisible) ? (0) : (8)
            vmIsCameraButtonVisibleInt0 = ((vmIsCameraButtonVisible) ? (0) : (8));
            // read (vm.isTrimButtonVisible) ? (0) : (8)
            vmIsTrimButtonVisibleInt0 = ((vmIsTrimButtonVisible) ? (0) : (8));
            // read (vm.isSpeedButtonVisible) ? (0) : (8)
            vmIsSpeedButtonVisibleInt0 = ((vmIsSpeedButtonVisible) ? (0) : (8));
            // read (vm.isDoneButtonVisible) ? (View.VISIBLE) : (View.GONE)
            vmIsDoneButtonVisibleBooleanTrueViewVISIBLEViewGONE = ((vmIsDoneButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Each update block uses the same mask as the read it depends on, so a view is only
        // touched when its value was just read. For example, fieldId 250 sets 0x40000, and then
        // only the 0x140001 block runs, changing just mboundView12's drawable.
        if ((dirtyFlags & 0x108001L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView10, vmAudioButtonDrawable);
            }
        if ((dirtyFlags & 0x110001L) != 0) {

            this.mboundView10.setSelected(vmIsAudioButtonSelected);
        }
        // Only bit 20 attaches the listeners. They are fixed objects, so they are set on an
        // invalidateAll pass and not on ordinary property changes.
        if ((dirtyFlags & 0x100000L) != 0) {

            this.mboundView10.setOnClickListener(mCallback133);
            this.mboundView12.setOnClickListener(mCallback134);
            this.mboundView4.setOnClickListener(mCallback130);
            this.mboundView6.setOnClickListener(mCallback131);
            this.mboundView8.setOnClickListener(mCallback132);
            this.textView2.setOnClickListener(mCallback129);
        }
        // The audio button and the Space before it get the same value, so the gap collapses
        // together with the button.
        if ((dirtyFlags & 0x104001L) != 0) {

            this.mboundView10.setVisibility(vmIsAudioButtonVisibleInt0);
            this.mboundView9.setVisibility(vmIsAudioButtonVisibleInt0);
        }
        if ((dirtyFlags & 0x120001L) != 0) {

            this.mboundView11.setVisibility(vmIsGaugeButtonVisibleInt0);
            this.mboundView12.setVisibility(vmIsGaugeButtonVisibleInt0);
        }
        if ((dirtyFlags & 0x140001L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView12, vmGaugeButtonDrawable);
        }
        if ((dirtyFlags & 0x180001L) != 0) {

            this.mboundView12.setSelected(vmIsGaugeButtonSelected);
        }
        // Uses visibleTabCount as the tab bar's total weight, presumably one unit per visible
        // button. A null view model gives 0, which LinearLayout treats as "add up the children's
        // weights".
        if ((dirtyFlags & 0x100009L) != 0) {

            // An int is widened to float here, so a count of 4 becomes a weight sum of 4.0.
            this.mboundView2.setWeightSum(vmVisibleTabCount);
        }
        if ((dirtyFlags & 0x100011L) != 0) {

            this.mboundView2.setVisibility(vmIsTabBarVisibleInt0);
        }
        if ((dirtyFlags & 0x100021L) != 0) {

            this.mboundView3.setVisibility(vmIsCameraButtonVisibleInt0);
            this.mboundView4.setVisibility(vmIsCameraButtonVisibleInt0);
        }
        if ((dirtyFlags & 0x100041L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, vmCameraButtonDrawable);
        }
        if ((dirtyFlags & 0x100081L) != 0) {

            this.mboundView4.setSelected(vmIsCameraButtonSelected);
        }
        if ((dirtyFlags & 0x100101L) != 0) {

            this.mboundView5.setVisibility(vmIsTrimButtonVisibleInt0);
            this.mboundView6.setVisibility(vmIsTrimButtonVisibleInt0);
        }
        if ((dirtyFlags & 0x100201L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, vmTrimButtonDrawable);
        }
        if ((dirtyFlags & 0x100401L) != 0) {

            this.mboundView6.setSelected(vmIsTrimButtonSelected);
        }
        if ((dirtyFlags & 0x100801L) != 0) {

            this.mboundView7.setVisibility(vmIsSpeedButtonVisibleInt0);
            this.mboundView8.setVisibility(vmIsSpeedButtonVisibleInt0);
        }
        if ((dirtyFlags & 0x101001L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, vmSpeedButtonDrawable);
        }
        if ((dirtyFlags & 0x102001L) != 0) {

            this.mboundView8.setSelected(vmIsSpeedButtonSelected);
        }
        // View.VISIBLE and View.GONE are 0 and 8, the same numbers the button visibility
        // expressions use directly.
        if ((dirtyFlags & 0x100003L) != 0) {

            // textView2 is the bindings[1] view passed to the base class, so the inherited field
            // is bound to the view taken from slot 1.
            this.textView2.setVisibility(vmIsDoneButtonVisibleBooleanTrueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x100005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, vmDoneButtonString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.garmin.android.apps.virb.media.EditVMHolder vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Source ids map to buttons as follows: 1 is textView2, 2 is mboundView4, 3 is
        // mboundView6, 4 is mboundView8, 5 is mboundView10 and 6 is mboundView12. A click is
        // dropped if there is no view model, and an unknown id does nothing.
        switch(sourceId) {
            // Gauge button, mboundView12.
            case 6: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.viewItemClick(com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.EDITGAUGES);
                }
                break;
            }
            // Speed button, mboundView8.
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.viewItemClick(com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.EDITSPEED);
                }
                break;
            }
            // Camera button, mboundView4.
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.viewItemClick(com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.EDITCAMERA);
                }
                break;
            }
            // The done label, textView2, reports EDITGAUGESDONE and not a tab of its own.
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.viewItemClick(com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.EDITGAUGESDONE);
                }
                break;
            }
            // Audio button, mboundView10.
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.viewItemClick(com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.EDITAUDIO);
                }
                break;
            }
            // Trim button, mboundView6.
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.viewItemClick(com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.EDITTRIM);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.isDoneButtonVisible
        flag 2 (0x4L): vm.doneButtonString
        flag 3 (0x8L): vm.visibleTabCount
        flag 4 (0x10L): vm.isTabBarVisible
        flag 5 (0x20L): vm.isCameraButtonVisible
        flag 6 (0x40L): vm.cameraButtonDrawable
        flag 7 (0x80L): vm.isCameraButtonSelected
        flag 8 (0x100L): vm.isTrimButtonVisible
        flag 9 (0x200L): vm.trimButtonDrawable
        flag 10 (0x400L): vm.isTrimButtonSelected
        flag 11 (0x800L): vm.isSpeedButtonVisible
        flag 12 (0x1000L): vm.speedButtonDrawable
        flag 13 (0x2000L): vm.isSpeedButtonSelected
        flag 14 (0x4000L): vm.isAudioButtonVisible
        flag 15 (0x8000L): vm.audioButtonDrawable
        flag 16 (0x10000L): vm.isAudioButtonSelected
        flag 17 (0x20000L): vm.isGaugeButtonVisible
        flag 18 (0x40000L): vm.gaugeButtonDrawable
        flag 19 (0x80000L): vm.isGaugeButtonSelected
        flag 20 (0x100000L): null
    flag mapping end*/
}

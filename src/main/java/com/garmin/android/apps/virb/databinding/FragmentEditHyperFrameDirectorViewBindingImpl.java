/*
 * Keeps the views of this edit layout in step with an observable view-model holder and passes
 * their clicks back to it. setVm observes the holder as local field 0, and each property change it
 * reports comes into onFieldChange, which sets one bit of mDirtyFlags and leads to a rebind.
 * executeBindings then takes and clears those bits under the lock. It reads only the holder
 * properties whose bits are set and writes text, drawables, rotation and VISIBLE/GONE states into
 * the matching views. Seven click listeners, built with ids 1 to 7, all lead into
 * _internalCallbackOnClick, which turns the id into a ViewItem and hands it to the holder's
 * viewItemClick when a holder is set.
 */
package com.garmin.android.apps.virb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;

/**
 * Implements the click callback interface so that one method, _internalCallbackOnClick, serves
 * every listener this binding creates; the named view fields such as play, timeLine and helpText
 * come from the superclass constructor call below.
 */
public class FragmentEditHyperFrameDirectorViewBindingImpl extends FragmentEditHyperFrameDirectorViewBinding implements com.garmin.android.apps.virb.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no bound expression, with their slot in the bindings array;
     * only linearLayout is listed, at slot 12, the last of the 13 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Root-level view that has no id, kept by slot index 7; executeBindings sets the save-angle
     * image as its background.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Slot 8 view that shows vm.saveAngleButtonText.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback47;
    /**
     * The id given to each listener in the constructor, not the number in its field name, decides
     * what a click sends: 44 has id 1, 45 id 2, 46 id 3, 47 id 4, 48 id 5, 49 id 6 and 50 id 7.
     */
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback46;

    /**
     * Used when a view is inflated or bound. mapBindings walks the root's hierarchy and fills a
     * 13-slot array, indices 0 to 12, from the views' tags plus the sViewsWithIds table.
     */
    public FragmentEditHyperFrameDirectorViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array. Each cast below fixes which slot must hold which view type,
     * so moving a view to another slot in the layout fails here with a ClassCastException.
     */
    private FragmentEditHyperFrameDirectorViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the vm holder, which setVm registers
        // at index 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.garmin.android.lib.graphics.NativeView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clears the slot tag that mapBindings used to find each bound view, once that view has
        // been mapped.
        this.helpText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.play.setTag(null);
        this.recenterButton.setTag(null);
        this.timeLine.setTag(null);
        this.viewExperienceControlsLeftButton.setTag(null);
        this.viewExperienceControlsRestoreButton.setTag(null);
        this.viewExperienceControlsRightButton.setTag(null);
        this.viewExperienceControlsRightButton2.setTag(null);
        this.viewExperienceControlsSaveAngleButton.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding for that root
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback47 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 4);
        // The listeners exist before invalidateAll, so the first executeBindings can attach them
        // under the invalidateAll bit.
        mCallback50 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 7);
        mCallback48 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 5);
        mCallback44 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 1);
        mCallback49 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 6);
        mCallback45 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones starting value of mDirtyFlags with the single invalidateAll bit
        // and asks for the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending property bits are dropped. Bit 19 (0x80000)
                // is part of every read mask in executeBindings, so it alone re-reads every
                // property and also re-attaches the listeners and timeline margins that depend on
                // that bit only.
                mDirtyFlags = 0x80000L;
        }
        // Asks for executeBindings to run; the views change then, not within this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits raised by property changes that have not
            // yet been written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 332 is accepted and sent to setVm. Any other id returns false, so the
        // caller learns this layout has no such variable. A value of the wrong type fails in the
        // cast with a ClassCastException.
        if (332 == variableId) {
            setVm((com.garmin.android.apps.virb.media.EditHyperFrameDirectorViewVMHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garmin.android.apps.virb.media.EditHyperFrameDirectorViewVMHolder Vm) {
        // Stops observing any earlier holder and observes the new one as local field 0, so its
        // property changes reach onFieldChange; passing null ends the observation.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0 is part of every read mask, so a new holder refreshes all holder-driven views
            // on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that variable 332 changed, before the rebind is
        // requested.
        notifyPropertyChanged(332);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the vm holder, is the only observed field; returning true means a rebind
        // is needed, and any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.garmin.android.apps.virb.media.EditHyperFrameDirectorViewVMHolder) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id reported by the holder into one dirty bit, following the flag mapping at
     * the end of the class. For example, id 239 sets 0x2 (timelineVisible), which only the
     * timeline mask tests. Id 0 sets 0x1, which every read mask contains, so it refreshes all
     * holder-driven views.
     */
    private boolean onChangeVm(com.garmin.android.apps.virb.media.EditHyperFrameDirectorViewVMHolder Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 239) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 170) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 287) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 400) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 300) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 269) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 192) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 466) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 416) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 268) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 334) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 365) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 350) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        // An id not listed above sets no bit and returns false, so that change causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them inside the lock, so a change reported while
        // the views are being written sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults that apply when vm is null: null text and drawables, false flags that become
        // GONE, and rotation 0.
        android.graphics.drawable.Drawable vmPlayPauseButtonDrawable = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmRestoreButtonVisibleViewVISIBLEViewGONE = 0;
        java.lang.String vmRestoreButtonText = null;
        boolean vmRecenterVisible = false;
        android.graphics.drawable.Drawable vmSaveAngleButtonImage = null;
        java.lang.String vmLeftButtonText = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmSaveAngleButtonVisibleViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable vmRecenterButtonDrawable = null;
        boolean vmPlayPauseButtonVisible = false;
        java.lang.String vmSaveAngleButtonText = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmRightButtonVisibleViewVISIBLEViewGONE = 0;
        java.lang.String vmRightButtonText = null;
        float vmRecenterButtonRotation = 0.0f;
        java.lang.String vmRightButton2Text = null;
        java.lang.String vmHelpText = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmRightButton2VisibleViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVmTimelineVisibleViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVmLeftButtonVisibleViewVISIBLEViewGONE = 0;
        // Read once into a local so that every null check and getter in this pass uses the same
        // holder.
        com.garmin.android.apps.virb.media.EditHyperFrameDirectorViewVMHolder vm = mVm;

        // 0xfffff covers bits 0 to 19, the property bits plus the invalidateAll bit; when none is
        // set, no getter is called.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // Each mask is bit 19 plus bit 0 plus the property's own bit, so a property is re-read
            // on a full invalidate, a new holder, or its own change. For example, after only id
            // 120 fires, dirtyFlags is 0x400; 0x400 & 0x80401 is non-zero, so only
            // saveAngleButtonVisible is read.
            if ((dirtyFlags & 0x80401L) != 0) {

                    // The holder's boolean becomes VISIBLE when true and GONE when false. The
                    // false default used for a null holder therefore hides the button, so it takes
                    // no layout space.
                    boolean vmSaveAngleButtonVisible = false;
                if (vm != null) {
                    // read vm.saveAngleButtonVisible
                    vmSaveAngleButtonVisible = vm.getSaveAngleButtonVisible();
                }
                if ((dirtyFlags & 0x80401L) != 0) {
                    // Records the chosen branch in bit 25 for true or bit 24 for false, as named
                    // in the flag mapping.
                    if(vmSaveAngleButtonVisible) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.saveAngleButtonVisible)
                androidxDatabindingViewDataBindingSafeUnboxVmSaveAngleButtonVisibleViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(vmSaveAngleButtonVisible)? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x80101L) != 0) {


                if (vm != null) {
                    // read vm.restoreButtonText
                    vmRestoreButtonText = vm.getRestoreButtonText();
                }
            }
            // Same pattern for the second right button, using bit 7 (0x80), which property id 300
            // sets.
            if ((dirtyFlags & 0x80081L) != 0) {

                    boolean vmRightButton2Visible = false;
                if (vm != null) {
                    // read vm.rightButton2Visible
                    vmRightButton2Visible = vm.getRightButton2Visible();
                }
                if ((dirtyFlags & 0x80081L) != 0) {
                    if(vmRightButton2Visible) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.rightButton2Visible)
                androidxDatabindingViewDataBindingSafeUnboxVmRightButton2VisibleViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(vmRightButton2Visible)? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Bit 18 (0x40000) tracks recenterVisible. That value stays a boolean for the
            // animation binding instead of becoming a visibility constant.
            if ((dirtyFlags & 0xc0001L) != 0) {


                if (vm != null) {
                    // read vm.recenterVisible
                    vmRecenterVisible = vm.isRecenterVisible();
                }
            }
            // Bit 16 (0x10000) tracks the recenter rotation; with no holder the rotation stays
            // 0.0f.
            if ((dirtyFlags & 0x90001L) != 0) {


                if (vm != null) {
                    // read vm.recenterButtonRotation
                    vmRecenterButtonRotation = vm.getRecenterButtonRotation();
                }
            }
            // Left button visibility uses bit 3 (0x8), which property id 287 sets; its text uses
            // bit 2 under mask 0x80005.
            if ((dirtyFlags & 0x80009L) != 0) {

                    boolean vmLeftButtonVisible = false;
                if (vm != null) {
                    // read vm.leftButtonVisible
                    vmLeftButtonVisible = vm.getLeftButtonVisible();
                }
                if ((dirtyFlags & 0x80009L) != 0) {
                    if(vmLeftButtonVisible) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.leftButtonVisible)
                androidxDatabindingViewDataBindingSafeUnboxVmLeftButtonVisibleViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(vmLeftButtonVisible)? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x80011L) != 0) {


                if (vm != null) {
                    // read vm.rightButtonText
                    vmRightButtonText = vm.getRightButtonText();
                }
            }
            if ((dirtyFlags & 0x80021L) != 0) {

                    boolean vmRightButtonVisible = false;
                if (vm != null) {
                    // read vm.rightButtonVisible
                    vmRightButtonVisible = vm.getRightButtonVisible();
                }
                if ((dirtyFlags & 0x80021L) != 0) {
                    if(vmRightButtonVisible) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.rightButtonVisible)
                androidxDatabindingViewDataBindingSafeUnboxVmRightButtonVisibleViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(vmRightButtonVisible)? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x80041L) != 0) {


                if (vm != null) {
                    // read vm.rightButton2Text
                    vmRightButton2Text = vm.getRightButton2Text();
                }
            }
            // Help text uses bit 13 (0x2000), which property id 131 sets.
            if ((dirtyFlags & 0x82001L) != 0) {


                if (vm != null) {
                    // read vm.helpText
                    vmHelpText = vm.getHelpText();
                }
            }
            // Bit 1 (0x2) tracks timelineVisible, and the timeline gets the same VISIBLE/GONE
            // choice as the buttons.
            if ((dirtyFlags & 0x80003L) != 0) {

                    boolean vmTimelineVisible = false;
                if (vm != null) {
                    // read vm.timelineVisible
                    vmTimelineVisible = vm.getTimelineVisible();
                }
                if ((dirtyFlags & 0x80003L) != 0) {
                    if(vmTimelineVisible) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.timelineVisible)
                androidxDatabindingViewDataBindingSafeUnboxVmTimelineVisibleViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(vmTimelineVisible)? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x80801L) != 0) {


                if (vm != null) {
                    // read vm.saveAngleButtonImage
                    vmSaveAngleButtonImage = vm.getSaveAngleButtonImage();
                }
            }
            // Play-button visibility stays a boolean, like recenterVisible, because it goes to the
            // animation binding.
            if ((dirtyFlags & 0x88001L) != 0) {


                if (vm != null) {
                    // read vm.playPauseButtonVisible
                    vmPlayPauseButtonVisible = vm.getPlayPauseButtonVisible();
                }
            }
            // The restore button uses bit 9 (0x200) for visibility and bit 8 (0x100) for its text,
            // set by property ids 192 and 269.
            if ((dirtyFlags & 0x80201L) != 0) {

                    boolean vmRestoreButtonVisible = false;
                if (vm != null) {
                    // read vm.restoreButtonVisible
                    vmRestoreButtonVisible = vm.getRestoreButtonVisible();
                }
                if ((dirtyFlags & 0x80201L) != 0) {
                    if(vmRestoreButtonVisible) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.restoreButtonVisible)
                androidxDatabindingViewDataBindingSafeUnboxVmRestoreButtonVisibleViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(vmRestoreButtonVisible)? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x81001L) != 0) {


                if (vm != null) {
                    // read vm.saveAngleButtonText
                    vmSaveAngleButtonText = vm.getSaveAngleButtonText();
                }
            }
            if ((dirtyFlags & 0xa0001L) != 0) {


                if (vm != null) {
                    // read vm.recenterButtonDrawable
                    vmRecenterButtonDrawable = vm.getRecenterButtonDrawable();
                }
            }
            if ((dirtyFlags & 0x84001L) != 0) {


                if (vm != null) {
                    // read vm.playPauseButtonDrawable
                    vmPlayPauseButtonDrawable = vm.getPlayPauseButtonDrawable();
                }
            }
            if ((dirtyFlags & 0x80005L) != 0) {


                if (vm != null) {
                    // read vm.leftButtonText
                    vmLeftButtonText = vm.getLeftButtonText();
                }
            }
        }
        // Each write reuses the mask of its read, so a view is touched only when the value it
        // shows was read in this pass.
        if ((dirtyFlags & 0x82001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helpText, vmHelpText);
        }
        if ((dirtyFlags & 0x80801L) != 0) {

            // The save-angle image goes in as the background of mboundView7, not as an image
            // drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, vmSaveAngleButtonImage);
        }
        if ((dirtyFlags & 0x81001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmSaveAngleButtonText);
        }
        // Runs only on a full invalidate, because listeners and timeline margins depend on this
        // object and on resources, not on holder properties.
        if ((dirtyFlags & 0x80000L) != 0) {

            this.play.setOnClickListener(mCallback49);
            this.recenterButton.setOnClickListener(mCallback50);
            this.viewExperienceControlsLeftButton.setOnClickListener(mCallback44);
            this.viewExperienceControlsRestoreButton.setOnClickListener(mCallback47);
            this.viewExperienceControlsRightButton.setOnClickListener(mCallback45);
            this.viewExperienceControlsRightButton2.setOnClickListener(mCallback46);
            this.viewExperienceControlsSaveAngleButton.setOnClickListener(mCallback48);
            // The start margin is screen_edge_spacing minus native_timelines_negative_offset, both
            // in pixels from getDimension. For example, 48 px minus 12 px gives 36 px; an offset
            // larger than the spacing gives a negative margin.
            com.garmin.android.lib.userinterface.binding.DataBindingAdapters.setLayoutMarginStart(this.timeLine, (float)this.timeLine.getResources().getDimension(R.dimen.screen_edge_spacing) - (float)this.timeLine.getResources().getDimension(R.dimen.native_timelines_negative_offset));
            // The end margin uses the same difference, so the timeline is inset equally on both
            // sides.
            com.garmin.android.lib.userinterface.binding.DataBindingAdapters.setLayoutMarginEnd(this.timeLine, (float)this.timeLine.getResources().getDimension(R.dimen.screen_edge_spacing) - (float)this.timeLine.getResources().getDimension(R.dimen.native_timelines_negative_offset));
        }
        if ((dirtyFlags & 0x84001L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.play, vmPlayPauseButtonDrawable);
        }
        if ((dirtyFlags & 0x88001L) != 0) {

            // Play-button visibility goes to PlayerControlAnimationBindings.setIsControlVisible as
            // a boolean rather than through setVisibility.
            com.garmin.android.apps.virb.videos.PlayerControlAnimationBindings.setIsControlVisible(this.play, vmPlayPauseButtonVisible);
        }
        if ((dirtyFlags & 0x90001L) != 0) {

            // View.setRotation exists only from API level 11, so the call is guarded by the build
            // SDK level.
            if(getBuildSdkInt() >= 11) {
                this.recenterButton.setRotation(vmRecenterButtonRotation);
            }
        }
        if ((dirtyFlags & 0xa0001L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.recenterButton, vmRecenterButtonDrawable);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            com.garmin.android.apps.virb.videos.PlayerControlAnimationBindings.setIsControlVisible(this.recenterButton, vmRecenterVisible);
        }
        if ((dirtyFlags & 0x80003L) != 0) {

            this.timeLine.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmTimelineVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80005L) != 0) {

            // Text and visibility have separate bits, so a button's label can change while it
            // stays hidden, and the other way round.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewExperienceControlsLeftButton, vmLeftButtonText);
        }
        if ((dirtyFlags & 0x80009L) != 0) {

            this.viewExperienceControlsLeftButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmLeftButtonVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewExperienceControlsRestoreButton, vmRestoreButtonText);
        }
        if ((dirtyFlags & 0x80201L) != 0) {

            this.viewExperienceControlsRestoreButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmRestoreButtonVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewExperienceControlsRightButton, vmRightButtonText);
        }
        if ((dirtyFlags & 0x80021L) != 0) {

            this.viewExperienceControlsRightButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmRightButtonVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewExperienceControlsRightButton2, vmRightButton2Text);
        }
        if ((dirtyFlags & 0x80081L) != 0) {

            this.viewExperienceControlsRightButton2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmRightButton2VisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80401L) != 0) {

            this.viewExperienceControlsSaveAngleButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmSaveAngleButtonVisibleViewVISIBLEViewGONE);
        }
    }

    /**
     * Handles clicks for all seven listeners; sourceId is the id each listener was built with. mVm
     * is read at click time, so a click with no holder set does nothing. A holder set later gets
     * clicks without the listeners being rebuilt.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 4 is mCallback47, attached to the restore button.
            case 4: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.garmin.android.apps.virb.media.EditHyperFrameDirectorViewVMHolder vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.viewItemClick(ViewItem.EDITHYPERFRAMEDIRECTORRESTOREVIEW);
                }
                break;
            }
            // Id 7 is mCallback50, attached to the recenter button.
            case 7: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.garmin.android.apps.virb.media.EditHyperFrameDirectorViewVMHolder vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.viewItemClick(ViewItem.EDITHYPERFRAMEDIRECTORRECENTERCAMERA);
                }
                break;
            }
            // Id 5 is mCallback48, attached to the save-angle button, which sends the
            // add-camera-angle item.
            case 5: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.garmin.android.apps.virb.media.EditHyperFrameDirectorViewVMHolder vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.viewItemClick(ViewItem.EDITHYPERFRAMEDIRECTORADDCAMERAANGLE);
                }
                break;
            }
            // Id 1 is mCallback44, attached to the left button.
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.garmin.android.apps.virb.media.EditHyperFrameDirectorViewVMHolder vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.viewItemClick(ViewItem.EDITHYPERFRAMEDIRECTORLEFTACTION);
                }
                break;
            }
            // Id 6 is mCallback49, attached to the play button, which sends a single play/pause
            // item for both states.
            case 6: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.garmin.android.apps.virb.media.EditHyperFrameDirectorViewVMHolder vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.viewItemClick(ViewItem.EDITHYPERFRAMEDIRECTORPLAYPAUSE);
                }
                break;
            }
            // Id 2 is mCallback45, attached to the first right button.
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.garmin.android.apps.virb.media.EditHyperFrameDirectorViewVMHolder vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.viewItemClick(ViewItem.EDITHYPERFRAMEDIRECTORRIGHTACTION);
                }
                break;
            }
            // Id 3 is mCallback46, attached to the second right button.
            case 3: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.garmin.android.apps.virb.media.EditHyperFrameDirectorViewVMHolder vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.viewItemClick(ViewItem.EDITHYPERFRAMEDIRECTORRIGHTACTION2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.timelineVisible
        flag 2 (0x4L): vm.leftButtonText
        flag 3 (0x8L): vm.leftButtonVisible
        flag 4 (0x10L): vm.rightButtonText
        flag 5 (0x20L): vm.rightButtonVisible
        flag 6 (0x40L): vm.rightButton2Text
        flag 7 (0x80L): vm.rightButton2Visible
        flag 8 (0x100L): vm.restoreButtonText
        flag 9 (0x200L): vm.restoreButtonVisible
        flag 10 (0x400L): vm.saveAngleButtonVisible
        flag 11 (0x800L): vm.saveAngleButtonImage
        flag 12 (0x1000L): vm.saveAngleButtonText
        flag 13 (0x2000L): vm.helpText
        flag 14 (0x4000L): vm.playPauseButtonDrawable
        flag 15 (0x8000L): vm.playPauseButtonVisible
        flag 16 (0x10000L): vm.recenterButtonRotation
        flag 17 (0x20000L): vm.recenterButtonDrawable
        flag 18 (0x40000L): vm.recenterVisible
        flag 19 (0x80000L): invalidateAll
        flag 20 (0x100000L): vm.leftButtonVisible false
        flag 21 (0x200000L): vm.leftButtonVisible true
        flag 22 (0x400000L): vm.restoreButtonVisible false
        flag 23 (0x800000L): vm.restoreButtonVisible true
        flag 24 (0x1000000L): vm.saveAngleButtonVisible false
        flag 25 (0x2000000L): vm.saveAngleButtonVisible true
        flag 26 (0x4000000L): vm.timelineVisible false
        flag 27 (0x8000000L): vm.timelineVisible true
        flag 28 (0x10000000L): vm.rightButton2Visible false
        flag 29 (0x20000000L): vm.rightButton2Visible true
        flag 30 (0x40000000L): vm.rightButtonVisible false
        flag 31 (0x80000000L): vm.rightButtonVisible true
    flag mapping end*/
}

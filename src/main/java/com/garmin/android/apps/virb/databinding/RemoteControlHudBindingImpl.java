/*
 * Keeps the views of a remote-control HUD layout in step with a RemoteControlHUDVMHolder, and
 * sends clicks on six of those views back to it as ViewItem values. A new holder arrives through
 * setVm or setVariable, which starts observing it and marks bit 0 dirty. Later property
 * notifications pass through onFieldChange and onChangeVm, which each set one dirty bit. When the
 * rebind runs, executeBindings takes and clears the bits under the object lock, reads only the
 * getters whose bits are set, and applies the results to the views. An included camera-status
 * binding gets the same holder, lifecycle owner, invalidation and rebind pass.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.apps.virb.R;

/**
 * Bound views come from the base class fields and from the mboundView fields below. The class is
 * also the Listener that receives every click forwarded by its six OnClickListener objects, told
 * apart by the source id each one was built with.
 */
public class RemoteControlHudBindingImpl extends RemoteControlHudBinding implements com.garmin.android.apps.virb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 30 is the size of the bindings array that mapBindings fills. It must match the 30 passed
        // in the public constructor, since the private constructor reads slots up to 29.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // Slot 4, the FrameLayout kept in mboundView4, hosts the camera_status_layout include.
        // That layout's binding lands in slot 27 and becomes mboundView41.
        sIncludes.setIncludes(4, 
            new String[] {"camera_status_layout"},
            new int[] {27},
            new int[] {R.layout.camera_status_layout});
        // Maps the two views that carry an id but no bound expression to slots 28 and 29, which
        // the private constructor hands to the base class as image views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.white_overlay, 28);
        sViewsWithIds.put(R.id.previous_image_overlay, 29);
    }
    // views
    @Nullable
    private final android.widget.ImageView mboundView10;
    /**
     * Like the other mboundView fields, this holds the view from the slot its number names, here
     * slot 11. All of them are assigned once in the private constructor and never replaced.
     */
    @Nullable
    private final android.widget.TextView mboundView11;
    @Nullable
    private final android.widget.TextView mboundView12;
    @Nullable
    private final android.widget.FrameLayout mboundView13;
    @Nullable
    private final android.widget.TextView mboundView16;
    @Nullable
    private final android.widget.LinearLayout mboundView17;
    @Nullable
    private final android.widget.ImageView mboundView18;
    @Nullable
    private final android.widget.LinearLayout mboundView19;
    @Nullable
    private final android.widget.ImageView mboundView20;
    @Nullable
    private final android.widget.TextView mboundView21;
    @Nullable
    private final android.widget.ImageView mboundView23;
    @Nullable
    private final android.view.View mboundView25;
    @Nullable
    private final android.widget.ImageView mboundView26;
    @Nullable
    private final android.widget.FrameLayout mboundView4;
    /**
     * Despite its number, this field holds the included camera-status binding taken from slot 27,
     * not a view from slot 41. It is the one child binding that setVm, invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings forward to.
     */
    @Nullable
    private final com.garmin.android.apps.virb.databinding.CameraStatusLayoutBinding mboundView41;
    @Nullable
    private final android.widget.ImageView mboundView6;
    @Nullable
    private final android.widget.ImageView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * The number in each callback name does not match its source id: mCallback35 through
     * mCallback40 are built with ids 1 through 6, and _internalCallbackOnClick switches on those
     * ids.
     */
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;

    /**
     * mapBindings walks the inflated hierarchy once and returns a 30-element array indexed by
     * binding slot, using sIncludes and sViewsWithIds for the include and id-only slots. The
     * private constructor then casts each slot to its view type.
     */
    public RemoteControlHudBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private RemoteControlHudBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to the base class is the number of observable local fields, matching the
        // single registration index 0 used by setVm and onFieldChange. A slot holding a view of
        // another type would make its cast throw ClassCastException here.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[0]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , null
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , null
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , null
            , null
            , null
            , (android.widget.ImageView) bindings[28]
            );
        // Clears the binding tag the layout placed on each view so mapBindings could find it.
        // Afterwards a tag lookup on these views sees null, and the same step repeats for every
        // bound view below.
        this.hudBackground.setTag(null);
        this.hudBorder.setTag(null);
        this.livePreviewAlignment.setTag(null);
        this.livePreviewAlignmentText.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.view.View) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Slot 27 holds a binding object, not a view, so it gets no setTag call.
        // setContainedBinding attaches it as a child of this binding instead.
        this.mboundView41 = (com.garmin.android.apps.virb.databinding.CameraStatusLayoutBinding) bindings[27];
        setContainedBinding(this.mboundView41);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mostRecentMediaFrame.setTag(null);
        this.multiCamFrame.setTag(null);
        this.proModeSettingsFrame.setTag(null);
        this.recordingSwitchInner.setTag(null);
        this.recordingSwitchOuter.setTag(null);
        this.settingsFrame.setTag(null);
        this.shootingModeFrame.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the root.
        setRootTag(root);
        // listeners
        mCallback39 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 5);
        // Each listener carries the source id reported to _internalCallbackOnClick. Ids 1 and 2 go
        // to the pro-mode and shooting-mode frames, 3 to mboundView13, 4 to mboundView16, 5 to
        // mboundView17 and 6 to mboundView21, as wired in the full-rebind block of
        // executeBindings.
        mCallback35 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 1);
        mCallback36 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 2);
        mCallback37 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 3);
        mCallback40 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 6);
        mCallback38 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 4);
        // Must come after the listeners exist. It schedules the first executeBindings pass with
        // bit 32 set, and the listener block runs only when that bit is set.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with bit 32 alone. Every mask tested in executeBindings includes
     * bit 32, so the next pass recomputes every value and reattaches the click listeners. The
     * included binding is invalidated too, so it refreshes in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000000L;
        }
        mboundView41.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if any dirty bit is still set here or if the included binding has pending work
     * of its own. The lock covers only the read of this object's flags, not the child query.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 332 is accepted, and it routes to setVm; the cast throws ClassCastException
     * if the object is not a RemoteControlHUDVMHolder. Any other id leaves state untouched and
     * returns false, so the caller learns the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (332 == variableId) {
            setVm((com.garmin.android.apps.virb.camera.RemoteControlHUDVMHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garmin.android.apps.virb.camera.RemoteControlHUDVMHolder Vm) {
        // Moves the observation at local index 0 from the old holder to the new one before mVm
        // changes, so property changes on the replaced holder stop reaching onChangeVm. A null
        // holder just removes the observation.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0 is in every mask in executeBindings except the listener block, so a new or
            // null holder makes the next pass reread each getter. With null, every value falls
            // back to its default.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the holder changed. requestRebind then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(332);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding receives the same owner, so both react to the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.garmin.android.apps.virb.camera.RemoteControlHUDVMHolder) object, fieldId);
        }
        return false;
    }
    /**
     * Turns one property-change id into one dirty bit, so the next pass touches only the views
     * that depend on it. Field id 0 sets bit 0, which reruns almost every block, and each of the
     * other 31 ids sets one bit from 1 to 31. For example, id 442 sets 0x2; the only mask
     * containing 0x2 is 0x100000003, so only the alignment view's visibility is recomputed and
     * reapplied.
     */
    private boolean onChangeVm(com.garmin.android.apps.virb.camera.RemoteControlHUDVMHolder Vm, int fieldId) {
        switch (fieldId) {
            // Id 0 is treated as a change to the whole holder and sets the same bit that setVm
            // sets.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 442: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Ids 134 and 72 set bits 2 and 3, which both sit in mask 0x10000000d. Either one
            // therefore reloads the alignment image together with its is-resource flag.
            case 134: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 72: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 367: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 179: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // Id 344 sets bit 6, which is read only by the isRecording block that picks the border
            // alpha.
            case 344: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 145: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 140: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 29: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 366: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 308: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 338: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 255: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case 183: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            case 362: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            case 221: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            case 304: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            }
            case 224: {
                synchronized(this) {
                        mDirtyFlags |= 0x40000L;
                }
                return true;
            }
            case 188: {
                synchronized(this) {
                        mDirtyFlags |= 0x80000L;
                }
                return true;
            }
            case 479: {
                synchronized(this) {
                        mDirtyFlags |= 0x100000L;
                }
                return true;
            }
            case 397: {
                synchronized(this) {
                        mDirtyFlags |= 0x200000L;
                }
                return true;
            }
            case 222: {
                synchronized(this) {
                        mDirtyFlags |= 0x400000L;
                }
                return true;
            }
            case 280: {
                synchronized(this) {
                        mDirtyFlags |= 0x800000L;
                }
                return true;
            }
            case 201: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000000L;
                }
                return true;
            }
            case 119: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000000L;
                }
                return true;
            }
            case 212: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000000L;
                }
                return true;
            }
            case 30: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000000L;
                }
                return true;
            }
            case 324: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000000L;
                }
                return true;
            }
            // Bit 29 drives two views at once, because the placeholder and the media image take
            // their visibility from one getter.
            case 345: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000000L;
                }
                return true;
            }
            // Ids 162 and 235 set bits 30 and 31, which share mask 0x1c0000001. Either one reloads
            // the media image path and its is-resource flag together.
            case 162: {
                synchronized(this) {
                        mDirtyFlags |= 0x40000000L;
                }
                return true;
            }
            case 235: {
                synchronized(this) {
                        mDirtyFlags |= 0x80000000L;
                }
                return true;
            }
        }
        // Returning false for an unlisted id means the change is ignored and no rebind is
        // requested.
        return false;
    }

    /**
     * Runs on the pass scheduled by requestRebind. It first gathers every value whose dirty bit is
     * set, reading each from the holder, then applies those values to views, and finally lets the
     * included binding run its own pass. Each block tests a mask made of its own property bit, bit
     * 0 and bit 32. So a single property change reaches only its views, while a new holder or
     * invalidateAll reaches all of them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a property change that lands during
        // this pass sets fresh bits and triggers another pass, instead of being lost when this
        // pass ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The holder is read once into a local, so both phases use the same object even if setVm
        // replaces mVm in the meantime.
        com.garmin.android.apps.virb.camera.RemoteControlHUDVMHolder Vm = mVm;
        // These defaults are what the views get when the holder is null. Most visibilities become
        // GONE, the media image becomes INVISIBLE and its placeholder VISIBLE. Drawables and text
        // become null, the border alpha becomes 0, and the capture-button scale becomes 0, which
        // shrinks the inner switch to nothing.
        float hudBorderAlpha = 0f;
        int broadcastSettingsButtonVisibility = 0;
        int captureButtonColorRes = 0;
        int recordButtonVisibility = 0;
        java.lang.String alignmentText = null;
        android.graphics.drawable.Drawable cameraSelectorButtonDrawable = null;
        android.graphics.drawable.Drawable youTubeButtonDrawable = null;
        android.graphics.drawable.Drawable captureOuterDrawable = null;
        boolean shootingModeButtonVisible = false;
        boolean alignmentIsResource = false;
        java.lang.String alignmentImage = null;
        int alignmentTextVisibility = 0;
        int shootingModeSubSettingTextVisibility = 0;
        boolean mostRecentlyRecordedMediaButtonVisible = false;
        android.graphics.drawable.Drawable facebookButtonDrawable = null;
        int facebookGoLiveButtonVisibility = 0;
        android.graphics.drawable.Drawable settingsButtonDrawable = null;
        java.lang.String shootingModeText = null;
        boolean mediaButtonImagePathIsResource = false;
        java.lang.String mediaButtonImagePath = null;
        android.graphics.drawable.Drawable proModeButtonDrawable = null;
        android.graphics.drawable.Drawable shootingModeButtonDrawable = null;
        java.lang.String shootingModeSubSettingText = null;
        int youTubeGoLiveButtonVisibility = 0;
        boolean cameraSelectorButtonVisible = false;
        boolean settingsButtonVisible = false;
        int alignmentVisibility = 0;
        boolean proModeButtonVisible = false;
        int mediaButtonImageVisibility = 0;
        int mediaButtonPlaceholderVisibility = 0;
        boolean liveBroadcastButtonEnabled = false;
        float captureButtonScale = 0f;

        // 0x1ffffffff covers bits 0 to 32. When none of them is set, no getter is called, and
        // every apply block below also finds its mask empty.
        if ((dirtyFlags & 0x1ffffffffL) != 0) {


            if ((dirtyFlags & 0x100010001L) != 0) {
                boolean isRecordButtonVisible = false;
                if (Vm != null) {
                    // read vm.getIsRecordButtonVisible()
                    isRecordButtonVisible = Vm.getIsRecordButtonVisible();
                }
                if((dirtyFlags & 0x100010001L) != 0) {
                    if(isRecordButtonVisible) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }

                // True maps to VISIBLE and false to GONE, so a hidden record frame takes no layout
                // space.
                recordButtonVisibility = isRecordButtonVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x108000001L) != 0) {
                if (Vm != null) {
                    // read vm.getCameraSelectorButtonDrawable()
                    cameraSelectorButtonDrawable = Vm.getCameraSelectorButtonDrawable();
                }
            }
            if ((dirtyFlags & 0x100800001L) != 0) {
                if (Vm != null) {
                    // read vm.getYouTubeButtonDrawable()
                    youTubeButtonDrawable = Vm.getYouTubeButtonDrawable();
                }
            }
            if ((dirtyFlags & 0x100020001L) != 0) {
                if (Vm != null) {
                    // read vm.getCaptureOuterDrawable()
                    captureOuterDrawable = Vm.getCaptureOuterDrawable();
                }
            }
            if ((dirtyFlags & 0x100000801L) != 0) {
                if (Vm != null) {
                    // read vm.getShootingModeButtonVisible()
                    shootingModeButtonVisible = Vm.getShootingModeButtonVisible();
                }
            }
            // Both reads share one mask because loadImageFromStorage needs the path and the
            // is-resource flag together. A change to either bit 2 or bit 3 refetches both.
            if ((dirtyFlags & 0x10000000dL) != 0) {
                if (Vm != null) {
                    // read vm.getAlignmentIsResource()
                    alignmentIsResource = Vm.getAlignmentIsResource();
                    // read vm.getAlignmentImage()
                    alignmentImage = Vm.getAlignmentImage();
                }
            }
            if ((dirtyFlags & 0x100080001L) != 0) {

                if (Vm != null) {
                    // read vm.getCaptureButtonColorRes()
                    captureButtonColorRes = Vm.getCaptureButtonColorRes();
                }
            }
            if ((dirtyFlags & 0x100000021L) != 0) {
                boolean alignmentTextVisible = false;
                if (Vm != null) {
                    // read vm.getAlignmentTextVisible()
                    alignmentTextVisible = Vm.getAlignmentTextVisible();
                }
                if((dirtyFlags & 0x100000021L) != 0) {
                    if(alignmentTextVisible) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }

                alignmentTextVisibility = alignmentTextVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The scale read here is later applied to both axes of the inner recording switch.
            if ((dirtyFlags & 0x100040001L) != 0) {

                if (Vm != null) {
                    // read vm.getCaptureButtonScale()
                    captureButtonScale = Vm.getCaptureButtonScale();
                }
            }
            if ((dirtyFlags & 0x100008001L) != 0) {
                boolean isShootingModeSubSettingTextVisible = false;
                if (Vm != null) {
                    // read vm.getIsShootingModeSubSettingTextVisible()
                    isShootingModeSubSettingTextVisible = Vm.getIsShootingModeSubSettingTextVisible();
                }
                if((dirtyFlags & 0x100008001L) != 0) {
                    if(isShootingModeSubSettingTextVisible) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }

                shootingModeSubSettingTextVisibility = isShootingModeSubSettingTextVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x110000001L) != 0) {
                if (Vm != null) {
                    // read vm.getMostRecentlyRecordedMediaButtonVisible()
                    mostRecentlyRecordedMediaButtonVisible = Vm.getMostRecentlyRecordedMediaButtonVisible();
                }
            }
            if ((dirtyFlags & 0x102000001L) != 0) {
                if (Vm != null) {
                    // read vm.getFacebookButtonDrawable()
                    facebookButtonDrawable = Vm.getFacebookButtonDrawable();
                }
            }
            // Bit 24 controls the visibility of mboundView19, while its image mboundView20 follows
            // bit 25, so visibility and image update independently.
            if ((dirtyFlags & 0x101000001L) != 0) {
                boolean isFacebookBroadcastGoLiveButtonVisible = false;
                if (Vm != null) {
                    // read vm.getIsFacebookBroadcastGoLiveButtonVisible()
                    isFacebookBroadcastGoLiveButtonVisible = Vm.getIsFacebookBroadcastGoLiveButtonVisible();
                }
                if((dirtyFlags & 0x101000001L) != 0) {
                    if(isFacebookBroadcastGoLiveButtonVisible) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }

                facebookGoLiveButtonVisibility = isFacebookBroadcastGoLiveButtonVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x100000401L) != 0) {
                if (Vm != null) {
                    // read vm.getSettingsButtonDrawable()
                    settingsButtonDrawable = Vm.getSettingsButtonDrawable();
                }
            }
            if ((dirtyFlags & 0x100002001L) != 0) {
                if (Vm != null) {
                    // read vm.getShootingModeText()
                    shootingModeText = Vm.getShootingModeText();
                }
            }
            // Like the alignment image, the media image path and its is-resource flag are always
            // fetched as a pair, whether bit 30, bit 31 or bit 0 triggered the block.
            if ((dirtyFlags & 0x1c0000001L) != 0) {
                if (Vm != null) {
                    // read vm.getMediaButtonImagePathIsResource()
                    mediaButtonImagePathIsResource = Vm.getMediaButtonImagePathIsResource();
                    // read vm.getMediaButtonImagePath()
                    mediaButtonImagePath = Vm.getMediaButtonImagePath();
                }
            }
            if ((dirtyFlags & 0x100000101L) != 0) {
                if (Vm != null) {
                    // read vm.getProModeButtonDrawable()
                    proModeButtonDrawable = Vm.getProModeButtonDrawable();
                }
            }
            if ((dirtyFlags & 0x100001001L) != 0) {
                if (Vm != null) {
                    // read vm.getShootingModeButtonDrawable()
                    shootingModeButtonDrawable = Vm.getShootingModeButtonDrawable();
                }
            }
            // hudBorderAlpha is 0.7 while recording and 0 otherwise, so the border shows, partly
            // transparent, only during a recording. With a null holder, isRecording stays false
            // and the border is hidden.
            if ((dirtyFlags & 0x100000041L) != 0) {
                boolean isRecording = false;
                if (Vm != null) {
                    // read vm.isRecording()
                    isRecording = Vm.isRecording();
                }
                if((dirtyFlags & 0x100000041L) != 0) {
                    if(isRecording) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }

                // read isRecording ? 0.7f : 0.0f
                if(isRecording) {
                    hudBorderAlpha = 0.7f;
                } else {
                    hudBorderAlpha = 0.0f;
                }
            }
            if ((dirtyFlags & 0x100004001L) != 0) {
                if (Vm != null) {
                    // read vm.getShootingModeSubSettingText()
                    shootingModeSubSettingText = Vm.getShootingModeSubSettingText();
                }
            }
            // Bit 22 shows mboundView17 with VISIBLE or removes it with GONE. Its image,
            // mboundView18, follows bit 23.
            if ((dirtyFlags & 0x100400001L) != 0) {
                boolean isYouTubeBroadcastGoLiveButtonVisible = false;
                if (Vm != null) {
                    // read vm.getIsYouTubeBroadcastGoLiveButtonVisible()
                    isYouTubeBroadcastGoLiveButtonVisible = Vm.getIsYouTubeBroadcastGoLiveButtonVisible();
                }
                if((dirtyFlags & 0x100400001L) != 0) {
                    if(isYouTubeBroadcastGoLiveButtonVisible) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }

                youTubeGoLiveButtonVisibility = isYouTubeBroadcastGoLiveButtonVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x104000001L) != 0) {
                if (Vm != null) {
                    // read vm.getCameraSelectorButtonVisible()
                    cameraSelectorButtonVisible = Vm.getCameraSelectorButtonVisible();
                }
            }
            if ((dirtyFlags & 0x100000201L) != 0) {
                if (Vm != null) {
                    // read vm.getSettingsButtonVisible()
                    settingsButtonVisible = Vm.getSettingsButtonVisible();
                }
            }
            // One enabled flag is fetched here and later applied to three broadcast views.
            if ((dirtyFlags & 0x100100001L) != 0) {
                if (Vm != null) {
                    // read vm.getIsLiveBroadcastButtonEnabled()
                    liveBroadcastButtonEnabled = Vm.getIsLiveBroadcastButtonEnabled();
                }
            }
            if ((dirtyFlags & 0x100000003L) != 0) {
                boolean alignmentVisible = false;
                if (Vm != null) {
                    // read vm.getAlignmentVisible()
                    alignmentVisible = Vm.getAlignmentVisible();
                }
                if((dirtyFlags & 0x100000003L) != 0) {
                    if(alignmentVisible) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }

                alignmentVisibility = alignmentVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x100000081L) != 0) {
                if (Vm != null) {
                    // read vm.getProModeButtonVisible()
                    proModeButtonVisible = Vm.getProModeButtonVisible();
                }
            }
            // One getter drives two complementary views. True gives the image VISIBLE and the
            // placeholder GONE. False gives the placeholder VISIBLE and the image INVISIBLE, which
            // keeps the image's layout space instead of collapsing it.
            if ((dirtyFlags & 0x120000001L) != 0) {
                boolean mostRecentlyRecordedMediaButtonImageVisible = false;
                if (Vm != null) {
                    // read vm.getMostRecentlyRecordedMediaButtonImageVisible()
                    mostRecentlyRecordedMediaButtonImageVisible = Vm.getMostRecentlyRecordedMediaButtonImageVisible();
                }
                if((dirtyFlags & 0x120000001L) != 0) {
                    if(mostRecentlyRecordedMediaButtonImageVisible) {
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x800000000000L;
                    }
                }


                // read mostRecentlyRecordedMediaButtonImageVisible ? View.VISIBLE : View.INVISIBLE
                mediaButtonImageVisibility = mostRecentlyRecordedMediaButtonImageVisible ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                // read mostRecentlyRecordedMediaButtonImageVisible ? View.GONE : View.VISIBLE
                mediaButtonPlaceholderVisibility = mostRecentlyRecordedMediaButtonImageVisible ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x100200001L) != 0) {
                boolean isBroadcastSettingsButtonVisible = false;
                if (Vm != null) {
                    // read vm.getIsBroadcastSettingsButtonVisible()
                    isBroadcastSettingsButtonVisible = Vm.getIsBroadcastSettingsButtonVisible();
                }
                if((dirtyFlags & 0x100200001L) != 0) {
                    if(isBroadcastSettingsButtonVisible) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }


                // read isBroadcastSettingsButtonVisible ? View.VISIBLE : View.GONE
                broadcastSettingsButtonVisibility = isBroadcastSettingsButtonVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x100000011L) != 0) {
                if (Vm != null) {
                    // read vm.getAlignmentText()
                    alignmentText = Vm.getAlignmentText();
                }
            }
        }
        // setAlpha exists only from API level 11, so older builds skip the border alpha. The same
        // guard protects setScaleX and setScaleY below.
        if ((dirtyFlags & 0x100000041L) != 0) {
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {

                this.hudBorder.setAlpha(hudBorderAlpha);
            }
        }
        if ((dirtyFlags & 0x100000003L) != 0) {

            this.livePreviewAlignment.setVisibility(alignmentVisibility);
        }
        if ((dirtyFlags & 0x10000000dL) != 0) {

            // Reapplied when the holder, bit 2 or bit 3 changes. It passes the path, and whether
            // it names a resource, to the app's image-loading adapter.
            com.garmin.android.apps.virb.util.adapters.DataBindingAdapters.loadImageFromStorage(this.livePreviewAlignment, alignmentImage, alignmentIsResource);
        }
        if ((dirtyFlags & 0x100000011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.livePreviewAlignmentText, alignmentText);
        }
        if ((dirtyFlags & 0x100000021L) != 0) {

            this.livePreviewAlignmentText.setVisibility(alignmentTextVisibility);
        }
        if ((dirtyFlags & 0x100001001L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView10, shootingModeButtonDrawable);
        }
        if ((dirtyFlags & 0x100002001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, shootingModeText);
        }
        if ((dirtyFlags & 0x100004001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, shootingModeSubSettingText);
        }
        if ((dirtyFlags & 0x100008001L) != 0) {

            // mboundView12 takes its text from bit 14 and its visibility from bit 15, so each can
            // change without touching the other.
            this.mboundView12.setVisibility(shootingModeSubSettingTextVisibility);
        }
        if ((dirtyFlags & 0x100010001L) != 0) {

            this.mboundView13.setVisibility(recordButtonVisibility);
        }
        // Listeners are attached only when bit 32 is set, which happens after construction or
        // invalidateAll. They need no reattaching on setVm, because each click reads mVm at the
        // moment it fires.
        if ((dirtyFlags & 0x100000000L) != 0) {

            this.mboundView13.setOnClickListener(mCallback37);
            this.mboundView16.setOnClickListener(mCallback38);
            this.mboundView17.setOnClickListener(mCallback39);
            this.mboundView21.setOnClickListener(mCallback40);
            this.proModeSettingsFrame.setOnClickListener(mCallback35);
            this.shootingModeFrame.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x100100001L) != 0) {

            // The same flag enables the broadcast-settings view and both go-live views, so their
            // enabled states can never differ.
            this.mboundView16.setEnabled(liveBroadcastButtonEnabled);
            this.mboundView17.setEnabled(liveBroadcastButtonEnabled);
            this.mboundView21.setEnabled(liveBroadcastButtonEnabled);
        }
        if ((dirtyFlags & 0x100200001L) != 0) {

            this.mboundView16.setVisibility(broadcastSettingsButtonVisibility);
        }
        if ((dirtyFlags & 0x100400001L) != 0) {

            this.mboundView17.setVisibility(youTubeGoLiveButtonVisibility);
        }
        if ((dirtyFlags & 0x100800001L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView18, youTubeButtonDrawable);
        }
        if ((dirtyFlags & 0x101000001L) != 0) {

            this.mboundView19.setVisibility(facebookGoLiveButtonVisibility);
        }
        if ((dirtyFlags & 0x102000001L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView20, facebookButtonDrawable);
        }
        if ((dirtyFlags & 0x108000001L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView23, cameraSelectorButtonDrawable);
        }
        if ((dirtyFlags & 0x120000001L) != 0) {

            // Placeholder and image are always updated together under mask 0x120000001, so they
            // stay complementary.
            this.mboundView25.setVisibility(mediaButtonPlaceholderVisibility);
            this.mboundView26.setVisibility(mediaButtonImageVisibility);
        }
        if ((dirtyFlags & 0x1c0000001L) != 0) {

            // Runs on its own mask, separate from the visibility update above, so a new path
            // reloads the image even when its visibility did not change.
            com.garmin.android.apps.virb.util.adapters.DataBindingAdapters.loadImageFromStorage(this.mboundView26, mediaButtonImagePath, mediaButtonImagePathIsResource);
        }
        if ((dirtyFlags & 0x100000001L) != 0) {

            // Bit 0 alone decides when the included binding gets the holder: a new holder or id 0
            // passes it on, while a single property bit does not.
            this.mboundView41.setVm(Vm);
        }
        if ((dirtyFlags & 0x100000101L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, proModeButtonDrawable);
        }
        if ((dirtyFlags & 0x100000401L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, settingsButtonDrawable);
        }
        if ((dirtyFlags & 0x110000001L) != 0) {

            // These frames are shown or hidden through
            // PlayerControlAnimationBindings.setIsControlVisible with a boolean, not through
            // setVisibility.
            com.garmin.android.apps.virb.videos.PlayerControlAnimationBindings.setIsControlVisible(this.mostRecentMediaFrame, mostRecentlyRecordedMediaButtonVisible);
        }
        if ((dirtyFlags & 0x104000001L) != 0) {

            com.garmin.android.apps.virb.videos.PlayerControlAnimationBindings.setIsControlVisible(this.multiCamFrame, cameraSelectorButtonVisible);
        }
        if ((dirtyFlags & 0x100000081L) != 0) {

            com.garmin.android.apps.virb.videos.PlayerControlAnimationBindings.setIsControlVisible(this.proModeSettingsFrame, proModeButtonVisible);
        }
        if ((dirtyFlags & 0x100040001L) != 0) {
            // The same value on both axes keeps the inner switch's proportions. With a null holder
            // the value is 0.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {

                this.recordingSwitchInner.setScaleX(captureButtonScale);
                this.recordingSwitchInner.setScaleY(captureButtonScale);
            }
        }
        if ((dirtyFlags & 0x100080001L) != 0) {
            // setBackgroundTintList needs API level 21, so older builds keep the switch's own
            // tint. The int from the holder is wrapped in a ColorStateList by the binding
            // Converters.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {

                this.recordingSwitchInner.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(captureButtonColorRes));
            }
        }
        if ((dirtyFlags & 0x100020001L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.recordingSwitchOuter, captureOuterDrawable);
        }
        if ((dirtyFlags & 0x100000201L) != 0) {

            com.garmin.android.apps.virb.videos.PlayerControlAnimationBindings.setIsControlVisible(this.settingsFrame, settingsButtonVisible);
        }
        if ((dirtyFlags & 0x100000801L) != 0) {

            com.garmin.android.apps.virb.videos.PlayerControlAnimationBindings.setIsControlVisible(this.shootingModeFrame, shootingModeButtonVisible);
        }
        // Runs the included binding's pending work at the end of this pass, after its setVm call
        // above, so both layouts show the same holder state.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView41);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 is the listener on proModeSettingsFrame.
            case 1: {
                // localize variables for thread safety
                // vm
                com.garmin.android.apps.virb.camera.RemoteControlHUDVMHolder vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.viewItemClick(com.garmin.android.apps.virb.ViewItem.PROSETTINGSLAUNCH);
                }
                break;
            }
            // Id 2 belongs to shootingModeFrame.
            case 2: {
                // localize variables for thread safety
                // vm
                com.garmin.android.apps.virb.camera.RemoteControlHUDVMHolder vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.viewItemClick(com.garmin.android.apps.virb.ViewItem.SHOOTINGMODESELECTIONLAUNCH);
                }
                break;
            }
            // Id 3 belongs to mboundView13, the frame whose visibility follows bit 16.
            case 3: {
                // localize variables for thread safety
                // vm
                com.garmin.android.apps.virb.camera.RemoteControlHUDVMHolder vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.viewItemClick(com.garmin.android.apps.virb.ViewItem.RECORDTOGGLE);
                }
                break;
            }
            // Id 4 belongs to mboundView16, which bit 21 shows and bit 20 enables.
            case 4: {
                // localize variables for thread safety
                // vm
                com.garmin.android.apps.virb.camera.RemoteControlHUDVMHolder vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.viewItemClick(com.garmin.android.apps.virb.ViewItem.LIVEBROADCASTLAUNCH);
                }
                break;
            }
            // Id 5 belongs to mboundView17, which bit 22 shows and bit 20 enables.
            case 5: {
                // localize variables for thread safety
                // vm
                com.garmin.android.apps.virb.camera.RemoteControlHUDVMHolder vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.viewItemClick(com.garmin.android.apps.virb.ViewItem.LIVEBROADCASTSTARTYOUTUBE);
                }
                break;
            }
            // Id 6 belongs to mboundView21, enabled by bit 20 like the other broadcast views.
            case 6: {
                // localize variables for thread safety
                // vm
                com.garmin.android.apps.virb.camera.RemoteControlHUDVMHolder vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.viewItemClick(com.garmin.android.apps.virb.ViewItem.LIVEBROADCASTSTARTFACEBOOK);
                }
                break;
            }
        }
    }
    // dirty flag: bit 0 is the vm itself, bits 1-31 its properties, bit 32 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

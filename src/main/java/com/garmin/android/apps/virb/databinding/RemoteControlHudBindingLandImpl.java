/*
 * Keeps a tree of camera control views in step with one RemoteControlHUDVMHolder. The constructor
 * locates the views and an included status layout, and setVm registers the holder as observable
 * slot 0. onChangeVm turns each property change into one bit of mDirtyFlags. executeBindings then
 * takes and clears those bits under the lock, calls only the getters whose bit, bit 0 (new holder)
 * or bit 31 (full refresh) is set, and writes the results into visibility, images, text,
 * alignment, scale and tint. Clicks on six views return through _internalCallbackOnClick, which
 * passes a ViewItem to the holder's viewItemClick.
 */
package com.garmin.android.apps.virb.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.ViewItem;
import com.garmin.android.apps.virb.camera.RemoteControlHUDVMHolder;
import com.garmin.android.apps.virb.util.adapters.DataBindingAdapters;
import com.garmin.android.apps.virb.videos.PlayerControlAnimationBindings;

/**
 * Implements the Listener interface so each of the six click listeners built in the constructor
 * can call back into _internalCallbackOnClick with its own source id.
 */
public class RemoteControlHudBindingLandImpl extends RemoteControlHudBinding implements com.garmin.android.apps.virb.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings to split the layout into 30 binding slots, numbered 0 to 29; slot 3 is the
     * only one that hosts an included layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(30);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The FrameLayout in slot 3 holds camera_status_layout; mapBindings stores that include's
        // binding in slot 27, which the constructor casts to CameraStatusLayoutBinding.
        sIncludes.setIncludes(3, 
            new String[] {"camera_status_layout"},
            new int[] {27},
            new int[] {R.layout.camera_status_layout});
        // These two views have ids but no binding expression; registering them places them in
        // slots 28 and 29 so the constructor can pass them to the base class.
        sViewsWithIds.put(R.id.white_overlay, 28);
        sViewsWithIds.put(R.id.previous_image_overlay, 29);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mFrame12;
    @NonNull
    private final android.widget.TextView mText15;
    @NonNull
    private final android.widget.LinearLayout mLinear16;
    @NonNull
    private final android.widget.ImageView mImage17;
    @NonNull
    private final android.widget.LinearLayout mLinear18;
    @NonNull
    private final android.widget.ImageView mImage19;
    @NonNull
    private final android.widget.TextView mText20;
    @NonNull
    private final android.widget.LinearLayout mLinear21;
    @NonNull
    private final android.widget.ImageView mImage23;
    @NonNull
    private final android.view.View mView25;
    @NonNull
    private final android.widget.FrameLayout mFrame3;
    /**
     * Binding of the included status layout. invalidateAll, hasPendingBindings, setLifecycleOwner
     * and executeBindings keep it in step with this binding.
     */
    @NonNull
    private final com.garmin.android.apps.virb.databinding.CameraStatusLayoutBinding mCameraStatus31;
    @NonNull
    private final android.widget.ImageView mImage5;
    
    /**
     * Bits 0 to 30 mark holder properties and bit 31 marks a full refresh. The starting value of
     * -1 does not last, because the constructor ends with invalidateAll, which overwrites it with
     * 0x80000000.
     */
    private long mDirtyFlags = -1;
    // listeners
    private final android.view.View.OnClickListener mClickListener4;
    /**
     * Each listener carries a source id from 1 to 6, which _internalCallbackOnClick maps to a
     * ViewItem. The listeners are attached to views only in a pass where bit 31 is set.
     */
    private final android.view.View.OnClickListener mClickListener5;
    private final android.view.View.OnClickListener mClickListener1;
    private final android.view.View.OnClickListener mClickListener6;
    private final android.view.View.OnClickListener mClickListener2;
    private final android.view.View.OnClickListener mClickListener3;

    /**
     * mapBindings walks root and fills a 30-element array indexed by the slots declared in
     * sIncludes and sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public RemoteControlHudBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private RemoteControlHudBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the holder registered in setVm. The
        // argument order must match the base class constructor, and the fourth view is passed as
        // null, so that base field stays null for this binding.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , null
            , (android.widget.ImageView) bindings[26]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[28]
            );
        // Resets each bound view's tag to null once mapBindings has used the tag to locate that
        // view.
        this.hudBackground.setTag(null);
        this.hudBorder.setTag(null);
        this.livePreviewAlignment.setTag(null);
        // Views with no base-class field are kept in private fields so executeBindings can update
        // them directly.
        this.mFrame12 = (android.widget.FrameLayout) bindings[12];
        this.mFrame12.setTag(null);
        this.mText15 = (android.widget.TextView) bindings[15];
        this.mText15.setTag(null);
        this.mLinear16 = (android.widget.LinearLayout) bindings[16];
        this.mLinear16.setTag(null);
        this.mImage17 = (android.widget.ImageView) bindings[17];
        this.mImage17.setTag(null);
        this.mLinear18 = (android.widget.LinearLayout) bindings[18];
        this.mLinear18.setTag(null);
        this.mImage19 = (android.widget.ImageView) bindings[19];
        this.mImage19.setTag(null);
        this.mText20 = (android.widget.TextView) bindings[20];
        this.mText20.setTag(null);
        this.mLinear21 = (android.widget.LinearLayout) bindings[21];
        this.mLinear21.setTag(null);
        this.mImage23 = (android.widget.ImageView) bindings[23];
        this.mImage23.setTag(null);
        this.mView25 = (android.view.View) bindings[25];
        this.mView25.setTag(null);
        this.mFrame3 = (android.widget.FrameLayout) bindings[3];
        this.mFrame3.setTag(null);
        // Slot 27 holds the binding object of the include, not a view, so it gets no tag reset.
        this.mCameraStatus31 = (com.garmin.android.apps.virb.databinding.CameraStatusLayoutBinding) bindings[27];
        // Registers this binding as the container of the included binding.
        setContainedBinding(this.mCameraStatus31);
        this.mImage5 = (android.widget.ImageView) bindings[5];
        this.mImage5.setTag(null);
        this.mostRecentMediaBtn.setTag(null);
        this.mostRecentMediaFrame.setTag(null);
        this.multiCamFrame.setTag(null);
        this.proModeSettingsFrame.setTag(null);
        this.recordingSwitchInner.setTag(null);
        this.recordingSwitchOuter.setTag(null);
        this.settingsButton.setTag(null);
        this.settingsFrame.setTag(null);
        this.shootingModeFrame.setTag(null);
        this.shootingModeImage.setTag(null);
        this.shootingModeSettingText.setTag(null);
        this.shootingModeSubsettingText.setTag(null);
        // Stores this binding as a tag on the root view, so the binding can be looked up from the
        // view later.
        setRootTag(root);
        // listeners
        mClickListener4 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 4);
        mClickListener5 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 5);
        mClickListener1 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 1);
        mClickListener6 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 6);
        mClickListener2 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 2);
        mClickListener3 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 3);
        // Forces the first full pass: it sets bit 31 and schedules a rebind, which is also the
        // pass that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned rather than ORed, so any pending bits collapse into bit 31 alone;
        // every mask in executeBindings includes bit 31, so nothing is skipped.
        synchronized(this) {
                mDirtyFlags = 0x80000000l;
        }
        // Invalidates the include as well, so it also refreshes every value on its next execution.
        mCameraStatus31.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations can be
        // merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while this binding has unapplied bits, or while the included binding has
        // pending work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mCameraStatus31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (332 == variableId) {
            setVm((RemoteControlHUDVMHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable RemoteControlHUDVMHolder vm) {
        // Moves the observer from the previous holder to vm in slot 0, or unregisters it when vm
        // is null, so later property changes arrive at onFieldChange.
        updateRegistration(0, vm);
        this.mVm = vm;
        synchronized(this) {
            // Bit 0 is part of every mask, so a new holder refreshes every view and the included
            // binding.
            mDirtyFlags |= 0x1l;
        }
        // Notifies observers of this binding that its own variable 332 changed.
        notifyPropertyChanged(332);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included binding follows the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mCameraStatus31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the holder, is observed; a change reported for any other slot returns false
        // and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((RemoteControlHUDVMHolder) object, fieldId);
        }
        return false;
    }
    // maps each observed view model property id to its own dirty bit
    private boolean onChangeVm(RemoteControlHUDVMHolder vm, int fieldId) {
        // Property id 0 means that all properties changed at once, so it sets bit 0, which every
        // mask in executeBindings includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        else if (fieldId == 442) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        else if (fieldId == 72) {
            // Ids 134 and 72 (bits 0x4 and 0x8) both lead to one step that reloads the alignment
            // image from its path and resource flag together.
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        else if (fieldId == 344) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        else if (fieldId == 140) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        else if (fieldId == 366) {
            synchronized(this) {
                    mDirtyFlags |= 0x200l;
            }
            return true;
        }
        else if (fieldId == 308) {
            synchronized(this) {
                    mDirtyFlags |= 0x400l;
            }
            return true;
        }
        else if (fieldId == 338) {
            synchronized(this) {
                    mDirtyFlags |= 0x800l;
            }
            return true;
        }
        else if (fieldId == 255) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000l;
            }
            return true;
        }
        else if (fieldId == 183) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000l;
            }
            return true;
        }
        else if (fieldId == 362) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000l;
            }
            return true;
        }
        else if (fieldId == 221) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000l;
            }
            return true;
        }
        else if (fieldId == 304) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000l;
            }
            return true;
        }
        else if (fieldId == 224) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000l;
            }
            return true;
        }
        else if (fieldId == 188) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000l;
            }
            return true;
        }
        else if (fieldId == 479) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000l;
            }
            return true;
        }
        else if (fieldId == 397) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000l;
            }
            return true;
        }
        else if (fieldId == 222) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000l;
            }
            return true;
        }
        else if (fieldId == 280) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000l;
            }
            return true;
        }
        else if (fieldId == 201) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000l;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000l;
            }
            return true;
        }
        else if (fieldId == 212) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000l;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000l;
            }
            return true;
        }
        else if (fieldId == 324) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000l;
            }
            return true;
        }
        else if (fieldId == 345) {
            // Id 345 sets 0x10000000, which drives two views at once: mostRecentMediaBtn and
            // mView25.
            synchronized(this) {
                    mDirtyFlags |= 0x10000000l;
            }
            return true;
        }
        else if (fieldId == 162) {
            // Ids 162 and 235 (bits 0x20000000 and 0x40000000) share mask 0xe0000001, so a change
            // to either reloads the media button image.
            synchronized(this) {
                    mDirtyFlags |= 0x20000000l;
            }
            return true;
        }
        else if (fieldId == 235) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000l;
            }
            return true;
        }
        // An unknown property id returns false, so the change causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock. A change that arrives while the views
        // are being updated therefore sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so the whole pass works with a single holder even if setVm runs at the
        // same time.
        RemoteControlHUDVMHolder vm = this.mVm;
        float hudBorderAlpha = 0f;
        String shootingModeSubSettingText = null;
        int broadcastSettingsVisibility = 0;
        int captureButtonColorRes;
        int recordButtonVisibility;
        Drawable cameraSelectorButtonDrawable;
        Drawable youTubeButtonDrawable;
        Drawable captureOuterDrawable;
        boolean shootingModeButtonVisible;
        boolean alignmentIsResource;
        String alignmentImage;
        int subSettingTextVisibility;
        boolean mostRecentMediaButtonVisible;
        Drawable facebookButtonDrawable;
        int facebookGoLiveVisibility;
        Drawable settingsButtonDrawable;
        String shootingModeText;
        boolean mediaButtonImagePathIsResource;
        String mediaButtonImagePath;
        Drawable proModeButtonDrawable;
        Drawable shootingModeButtonDrawable;
        boolean rightHandLandscape;
        int youTubeGoLiveVisibility;
        int layoutDirection;
        boolean leftHandLandscape;
        boolean cameraSelectorButtonVisible;
        boolean settingsButtonVisible;
        int alignmentVisibility;
        boolean proModeButtonVisible;
        int mostRecentMediaBtnVisibility;
        int view25Visibility;
        boolean liveBroadcastButtonEnabled;
        float captureButtonScale;

        // Any bit in the low 32 means at least one value must be recomputed. Each block below
        // tests its own mask, and every mask includes bit 0 and bit 31.
        if ((dirtyFlags & 0xffffffffl) != 0) {
            long recordButtonFlags = dirtyFlags & 0x80008001l;
            if (recordButtonFlags != 0) {
                boolean recordButtonVisible;
                // With a null vm, the value falls back to false, so mFrame12 becomes GONE (8)
                // rather than VISIBLE. For example, setVm(null) sets bit 0, recordButtonVisible is
                // false, and the record frame is hidden.
                if (vm != null) {
                    recordButtonVisible = vm.getIsRecordButtonVisible();
                } else {
                    recordButtonVisible = false;
                }
                if (recordButtonFlags != 0) {
                    dirtyFlags |= recordButtonVisible ? 0x80000000000l : 0x40000000000l;
                }
                // read vm.isRecordButtonVisible ? View.VISIBLE : View.GONE
                recordButtonVisibility = recordButtonVisible ? 0 : 8;
            } else {
                recordButtonVisibility = 0;
            }
            // Single-getter values all follow one pattern: the getter is called only if its mask
            // matches and vm is non-null, otherwise the value is null, false or 0. Here mask
            // 0x84000001 is bit 26 (id 30) plus bits 0 and 31.
            cameraSelectorButtonDrawable = (dirtyFlags & 0x84000001l) != 0 && vm != null ? vm.getCameraSelectorButtonDrawable() : null;
            youTubeButtonDrawable = (dirtyFlags & 0x80400001l) != 0 && vm != null ? vm.getYouTubeButtonDrawable() : null;
            captureOuterDrawable = (dirtyFlags & 0x80010001l) != 0 && vm != null ? vm.getCaptureOuterDrawable() : null;
            shootingModeButtonVisible = (dirtyFlags & 0x80000401l) != 0 && vm != null ? vm.getShootingModeButtonVisible() : false;
            // Mask 0x8000000d is bits 0, 2, 3 and 31. The image path and its resource flag are
            // read as a pair because loadImageFromStorage needs both.
            if ((dirtyFlags & 0x8000000dl) != 0 && vm != null) {
                alignmentIsResource = vm.getAlignmentIsResource();
                alignmentImage = vm.getAlignmentImage();
            } else {
                alignmentImage = null;
                alignmentIsResource = false;
            }
            captureButtonColorRes = (dirtyFlags & 0x80040001l) != 0 && vm != null ? vm.getCaptureButtonColorRes() : 0;
            captureButtonScale = (dirtyFlags & 0x80020001l) != 0 && vm != null ? vm.getCaptureButtonScale() : 0f;
            long subSettingTextFlags = dirtyFlags & 0x80004001l;
            if (subSettingTextFlags != 0) {
                boolean subSettingTextVisible;
                if (vm != null) {
                    subSettingTextVisible = vm.getIsShootingModeSubSettingTextVisible();
                } else {
                    subSettingTextVisible = false;
                }
                if (subSettingTextFlags != 0) {
                    dirtyFlags |= subSettingTextVisible ? 0x8000000000l : 0x4000000000l;
                }
                // read vm.isShootingModeSubSettingTextVisible ? View.VISIBLE : View.GONE
                subSettingTextVisibility = subSettingTextVisible ? 0 : 8;
            } else {
                subSettingTextVisibility = 0;
            }
            mostRecentMediaButtonVisible = (dirtyFlags & 0x88000001l) != 0 && vm != null ? vm.getMostRecentlyRecordedMediaButtonVisible() : false;
            facebookButtonDrawable = (dirtyFlags & 0x81000001l) != 0 && vm != null ? vm.getFacebookButtonDrawable() : null;
            long facebookGoLiveFlags = dirtyFlags & 0x80800001l;
            if (facebookGoLiveFlags != 0) {
                boolean facebookGoLiveVisible;
                if (vm != null) {
                    facebookGoLiveVisible = vm.getIsFacebookBroadcastGoLiveButtonVisible();
                } else {
                    facebookGoLiveVisible = false;
                }
                if (facebookGoLiveFlags != 0) {
                    dirtyFlags |= facebookGoLiveVisible ? 0x20000000000l : 0x10000000000l;
                }
                // read vm.getIsFacebookBroadcastGoLiveButtonVisible() ? View.VISIBLE : View.GONE
                facebookGoLiveVisibility = facebookGoLiveVisible ? 0 : 8;
            } else {
                facebookGoLiveVisibility = 0;
            }
            settingsButtonDrawable = (dirtyFlags & 0x80000201l) != 0 && vm != null ? vm.getSettingsButtonDrawable() : null;
            shootingModeText = (dirtyFlags & 0x80001001l) != 0 && vm != null ? vm.getShootingModeText() : null;
            // Either media property re-reads both the path and its resource flag, so the image is
            // always loaded with a matching pair.
            if ((dirtyFlags & 0xe0000001l) != 0 && vm != null) {
                mediaButtonImagePathIsResource = vm.getMediaButtonImagePathIsResource();
                mediaButtonImagePath = vm.getMediaButtonImagePath();
            } else {
                mediaButtonImagePath = null;
                mediaButtonImagePathIsResource = false;
            }
            proModeButtonDrawable = (dirtyFlags & 0x80000081l) != 0 && vm != null ? vm.getProModeButtonDrawable() : null;
            shootingModeButtonDrawable = (dirtyFlags & 0x80000801l) != 0 && vm != null ? vm.getShootingModeButtonDrawable() : null;
            long landscapeFlags = dirtyFlags & 0x80000021l;
            // With a null vm, leftHandLandscape is false and rightHandLandscape becomes true, so a
            // cleared holder lays out the controls right-handed.
            if (landscapeFlags != 0) {
                if (vm != null) {
                    leftHandLandscape = vm.isLeftHandLandscape();
                } else {
                    leftHandLandscape = false;
                }
                if (landscapeFlags != 0) {
                    if (leftHandLandscape) {
                        dirtyFlags |= 0x2000000000000l | 0x8000000000000l | 0x80000000000000l;
                    } else {
                        dirtyFlags |= 0x1000000000000l | 0x4000000000000l | 0x40000000000000l;
                    }
                }
                // read vm.isLeftHandLandscape() ? LAYOUT_DIRECTION_RTL : LAYOUT_DIRECTION_LTR
                layoutDirection = leftHandLandscape ? 1 : 0;
                // Inside this branch the right-hand value is always the opposite of the left-hand
                // one, so each view gets exactly one side of every start/end and top/bottom pair.
                rightHandLandscape = !leftHandLandscape;
            } else {
                rightHandLandscape = false;
                layoutDirection = 0;
                leftHandLandscape = false;
            }
            long recordingFlags = dirtyFlags & 0x80000011l;
            // hudBorderAlpha keeps its declared 0f unless recording is true. For example,
            // isRecording true gives 0.7f, while false or a null vm leaves the border fully
            // transparent.
            if (recordingFlags != 0) {
                boolean recording;
                if (vm != null) {
                    recording = vm.isRecording();
                } else {
                    recording = false;
                }
                if (recordingFlags != 0) {
                    dirtyFlags |= recording ? 0x20000000000000l : 0x10000000000000l;
                }
                // read vm.isRecording ? 0.7f : 0f
                if (recording) {
                    hudBorderAlpha = 0.7f;
                }
            }
            if ((dirtyFlags & 0x80002001l) != 0 && vm != null) {
                shootingModeSubSettingText = vm.getShootingModeSubSettingText();
            }
            long youTubeGoLiveFlags = dirtyFlags & 0x80200001l;
            if (youTubeGoLiveFlags != 0) {
                boolean youTubeGoLiveVisible;
                if (vm != null) {
                    youTubeGoLiveVisible = vm.getIsYouTubeBroadcastGoLiveButtonVisible();
                } else {
                    youTubeGoLiveVisible = false;
                }
                if (youTubeGoLiveFlags != 0) {
                    dirtyFlags |= youTubeGoLiveVisible ? 0x2000000000l : 0x1000000000l;
                }
                // read vm.is_youtube_broadcast_go_live_button_visible ? View.VISIBLE : View.GONE
                youTubeGoLiveVisibility = youTubeGoLiveVisible ? 0 : 8;
            } else {
                youTubeGoLiveVisibility = 0;
            }
            cameraSelectorButtonVisible = (dirtyFlags & 0x82000001l) != 0 && vm != null ? vm.getCameraSelectorButtonVisible() : false;
            settingsButtonVisible = (dirtyFlags & 0x80000101l) != 0 && vm != null ? vm.getSettingsButtonVisible() : false;
            // A null vm yields false here, which disables all three broadcast controls together.
            liveBroadcastButtonEnabled = (dirtyFlags & 0x80080001l) != 0 && vm != null ? vm.getIsLiveBroadcastButtonEnabled() : false;
            long alignmentVisibleFlags = dirtyFlags & 0x80000003l;
            if (alignmentVisibleFlags != 0) {
                boolean alignmentVisible;
                if (vm != null) {
                    alignmentVisible = vm.getAlignmentVisible();
                } else {
                    alignmentVisible = false;
                }
                if (alignmentVisibleFlags != 0) {
                    dirtyFlags |= alignmentVisible ? 0x800000000l : 0x400000000l;
                }
                // read vm.alignmentVisible ? View.VISIBLE : View.GONE
                alignmentVisibility = alignmentVisible ? 0 : 8;
            } else {
                alignmentVisibility = 0;
            }
            proModeButtonVisible = (dirtyFlags & 0x80000041l) != 0 && vm != null ? vm.getProModeButtonVisible() : false;
            long mediaImageFlags = dirtyFlags & 0x90000001l;
            // One getter drives two views in opposite ways: true gives mostRecentMediaBtn VISIBLE
            // and mView25 GONE, while false, including a null vm, gives the reverse.
            if (mediaImageFlags != 0) {
                boolean mediaButtonImageVisible;
                if (vm != null) {
                    mediaButtonImageVisible = vm.getMostRecentlyRecordedMediaButtonImageVisible();
                } else {
                    mediaButtonImageVisible = false;
                }
                if (mediaImageFlags != 0) {
                    if (mediaButtonImageVisible) {
                        dirtyFlags |= 0x200000000000l | 0x800000000000l;
                    } else {
                        dirtyFlags |= 0x100000000000l | 0x400000000000l;
                    }
                }
                // read vm.mostRecentlyRecordedMediaButtonImageVisible ? View.VISIBLE : View.GONE
                mostRecentMediaBtnVisibility = mediaButtonImageVisible ? 0 : 8;
                // read vm.mostRecentlyRecordedMediaButtonImageVisible ? View.GONE : View.VISIBLE
                view25Visibility = mediaButtonImageVisible ? 8 : 0;
            } else {
                mostRecentMediaBtnVisibility = 0;
                view25Visibility = 0;
            }
            long broadcastSettingsFlags = dirtyFlags & 0x80100001l;
            // broadcastSettingsVisibility starts at its declared 0 (VISIBLE) and becomes 8 only
            // when the getter returns false, which includes the case of a null vm.
            if (broadcastSettingsFlags != 0) {
                boolean broadcastSettingsVisible;
                if (vm != null) {
                    broadcastSettingsVisible = vm.getIsBroadcastSettingsButtonVisible();
                } else {
                    broadcastSettingsVisible = false;
                }
                if (broadcastSettingsFlags != 0) {
                    dirtyFlags |= broadcastSettingsVisible ? 0x200000000l : 0x100000000l;
                }
                // read vm.isBroadcastSettingsButtonVisible ? View.VISIBLE : View.GONE
                if (!broadcastSettingsVisible) {
                    broadcastSettingsVisibility = 8;
                }
            }
        } else {
            // Nothing in the low 32 bits is dirty, so none of the apply steps below runs, since
            // every one tests a mask within those bits. These assignments only satisfy Java's
            // definite-assignment rule.
            hudBorderAlpha = 0f;
            captureButtonScale = 0f;
            alignmentImage = null;
            youTubeButtonDrawable = null;
            facebookButtonDrawable = null;
            cameraSelectorButtonDrawable = null;
            proModeButtonDrawable = null;
            mediaButtonImagePath = null;
            captureOuterDrawable = null;
            settingsButtonDrawable = null;
            shootingModeButtonDrawable = null;
            shootingModeText = null;
            shootingModeSubSettingText = null;
            alignmentVisibility = 0;
            leftHandLandscape = false;
            rightHandLandscape = false;
            alignmentIsResource = false;
            captureButtonColorRes = 0;
            layoutDirection = 0;
            recordButtonVisibility = 0;
            liveBroadcastButtonEnabled = false;
            broadcastSettingsVisibility = 0;
            youTubeGoLiveVisibility = 0;
            facebookGoLiveVisibility = 0;
            view25Visibility = 0;
            mostRecentMediaBtnVisibility = 0;
            mediaButtonImagePathIsResource = false;
            mostRecentMediaButtonVisible = false;
            cameraSelectorButtonVisible = false;
            proModeButtonVisible = false;
            settingsButtonVisible = false;
            shootingModeButtonVisible = false;
            subSettingTextVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x80000011l) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            // api target 11

            this.hudBorder.setAlpha(hudBorderAlpha);
        }
        // Visibility and image of livePreviewAlignment use separate masks, so a change to bit 1
        // alone toggles visibility without reloading the image.
        if ((dirtyFlags & 0x80000003l) != 0) {
            // api target 1

            this.livePreviewAlignment.setVisibility(alignmentVisibility);
        }
        if ((dirtyFlags & 0x8000000dl) != 0) {
            // api target 1

            DataBindingAdapters.loadImageFromStorage(this.livePreviewAlignment, alignmentImage, alignmentIsResource);
        }
        // With leftHandLandscape true, mFrame12, mText15, mLinear16 and mLinear18 align to parent
        // start, mLinear21 to top and start, proModeSettingsFrame to top and end, settingsFrame to
        // bottom and end, and shootingModeFrame to bottom and start. Right-hand mode flips every
        // pair.
        if ((dirtyFlags & 0x80000021l) != 0) {
            // api target 1

            com.garmin.android.lib.userinterface.binding.DataBindingAdapters.setAlignParentStart(this.mFrame12, leftHandLandscape);
            com.garmin.android.lib.userinterface.binding.DataBindingAdapters.setAlignParentEnd(this.mFrame12, rightHandLandscape);
            com.garmin.android.lib.userinterface.binding.DataBindingAdapters.setAlignParentStart(this.mText15, leftHandLandscape);
            com.garmin.android.lib.userinterface.binding.DataBindingAdapters.setAlignParentEnd(this.mText15, rightHandLandscape);
            com.garmin.android.lib.userinterface.binding.DataBindingAdapters.setAlignParentStart(this.mLinear16, leftHandLandscape);
            com.garmin.android.lib.userinterface.binding.DataBindingAdapters.setAlignParentEnd(this.mLinear16, rightHandLandscape);
            com.garmin.android.lib.userinterface.binding.DataBindingAdapters.setAlignParentStart(this.mLinear18, leftHandLandscape);
            com.garmin.android.lib.userinterface.binding.DataBindingAdapters.setAlignParentEnd(this.mLinear18, rightHandLandscape);
            com.garmin.android.lib.userinterface.binding.DataBindingAdapters.setAlignParentTop(this.mLinear21, leftHandLandscape);
            com.garmin.android.lib.userinterface.binding.DataBindingAdapters.setAlignParentBottom(this.mLinear21, rightHandLandscape);
            com.garmin.android.lib.userinterface.binding.DataBindingAdapters.setAlignParentStart(this.mLinear21, leftHandLandscape);
            com.garmin.android.lib.userinterface.binding.DataBindingAdapters.setAlignParentEnd(this.mLinear21, rightHandLandscape);
            com.garmin.android.lib.userinterface.binding.DataBindingAdapters.setAlignParentTop(this.proModeSettingsFrame, leftHandLandscape);
            com.garmin.android.lib.userinterface.binding.DataBindingAdapters.setAlignParentBottom(this.proModeSettingsFrame, rightHandLandscape);
            com.garmin.android.lib.userinterface.binding.DataBindingAdapters.setAlignParentStart(this.proModeSettingsFrame, rightHandLandscape);
            com.garmin.android.lib.userinterface.binding.DataBindingAdapters.setAlignParentEnd(this.proModeSettingsFrame, leftHandLandscape);
            com.garmin.android.lib.userinterface.binding.DataBindingAdapters.setAlignParentTop(this.settingsFrame, rightHandLandscape);
            com.garmin.android.lib.userinterface.binding.DataBindingAdapters.setAlignParentBottom(this.settingsFrame, leftHandLandscape);
            com.garmin.android.lib.userinterface.binding.DataBindingAdapters.setAlignParentStart(this.settingsFrame, rightHandLandscape);
            com.garmin.android.lib.userinterface.binding.DataBindingAdapters.setAlignParentEnd(this.settingsFrame, leftHandLandscape);
            com.garmin.android.lib.userinterface.binding.DataBindingAdapters.setAlignParentTop(this.shootingModeFrame, rightHandLandscape);
            com.garmin.android.lib.userinterface.binding.DataBindingAdapters.setAlignParentBottom(this.shootingModeFrame, leftHandLandscape);
            com.garmin.android.lib.userinterface.binding.DataBindingAdapters.setAlignParentStart(this.shootingModeFrame, leftHandLandscape);
            com.garmin.android.lib.userinterface.binding.DataBindingAdapters.setAlignParentEnd(this.shootingModeFrame, rightHandLandscape);
            // setLayoutDirection exists only from API 17, so older platforms skip it.
            // layoutDirection is 1 in left-hand mode and 0 otherwise.
            if(ViewDataBinding.getBuildSdkInt() >= 17) {
                this.mLinear21.setLayoutDirection(layoutDirection);
            }
        }
        if ((dirtyFlags & 0x80008001l) != 0) {
            // api target 1

            this.mFrame12.setVisibility(recordButtonVisibility);
        }
        // Listeners are attached only on a full refresh (bit 31), which the constructor's
        // invalidateAll guarantees for the first pass. setVm does not reattach them; the callbacks
        // read mVm at click time instead.
        if ((dirtyFlags & 0x80000000l) != 0) {
            // api target 1

            this.mFrame12.setOnClickListener(mClickListener3);
            this.mText15.setOnClickListener(mClickListener4);
            this.mLinear16.setOnClickListener(mClickListener5);
            this.mText20.setOnClickListener(mClickListener6);
            this.proModeSettingsFrame.setOnClickListener(mClickListener1);
            this.shootingModeFrame.setOnClickListener(mClickListener2);
        }
        // One holder flag enables or disables all three broadcast controls at once.
        if ((dirtyFlags & 0x80080001l) != 0) {
            // api target 1

            this.mText15.setEnabled(liveBroadcastButtonEnabled);
            this.mLinear16.setEnabled(liveBroadcastButtonEnabled);
            this.mText20.setEnabled(liveBroadcastButtonEnabled);
        }
        if ((dirtyFlags & 0x80100001l) != 0) {
            // api target 1

            this.mText15.setVisibility(broadcastSettingsVisibility);
        }
        if ((dirtyFlags & 0x80200001l) != 0) {
            // api target 1

            this.mLinear16.setVisibility(youTubeGoLiveVisibility);
        }
        // When vm is null the drawable is null, which clears mImage17's image; the other image
        // views below behave the same way.
        if ((dirtyFlags & 0x80400001l) != 0) {
            // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.mImage17, youTubeButtonDrawable);
        }
        if ((dirtyFlags & 0x80800001l) != 0) {
            // api target 1

            this.mLinear18.setVisibility(facebookGoLiveVisibility);
        }
        if ((dirtyFlags & 0x81000001l) != 0) {
            // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.mImage19, facebookButtonDrawable);
        }
        if ((dirtyFlags & 0x84000001l) != 0) {
            // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.mImage23, cameraSelectorButtonDrawable);
        }
        // Both views share one mask because both are derived from
        // getMostRecentlyRecordedMediaButtonImageVisible.
        if ((dirtyFlags & 0x90000001l) != 0) {
            // api target 1

            this.mView25.setVisibility(view25Visibility);
            this.mostRecentMediaBtn.setVisibility(mostRecentMediaBtnVisibility);
        }
        // The included binding receives the same holder whenever the holder is replaced or all
        // properties change.
        if ((dirtyFlags & 0x80000001l) != 0) {
            // api target 1

            this.mCameraStatus31.setVm(vm);
        }
        if ((dirtyFlags & 0x80000081l) != 0) {
            // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.mImage5, proModeButtonDrawable);
        }
        if ((dirtyFlags & 0xe0000001l) != 0) {
            // api target 1

            DataBindingAdapters.loadImageFromStorage(this.mostRecentMediaBtn, mediaButtonImagePath, mediaButtonImagePathIsResource);
        }
        // The media, camera selector, pro mode, settings and shooting mode frames all go through
        // setIsControlVisible with their boolean, so these five frames are shown and hidden in the
        // same way.
        if ((dirtyFlags & 0x88000001l) != 0) {
            // api target 1

            PlayerControlAnimationBindings.setIsControlVisible(this.mostRecentMediaFrame, mostRecentMediaButtonVisible);
        }
        if ((dirtyFlags & 0x82000001l) != 0) {
            // api target 1

            PlayerControlAnimationBindings.setIsControlVisible(this.multiCamFrame, cameraSelectorButtonVisible);
        }
        if ((dirtyFlags & 0x80000041l) != 0) {
            // api target 1

            PlayerControlAnimationBindings.setIsControlVisible(this.proModeSettingsFrame, proModeButtonVisible);
        }
        // Scale needs API 11 and background tint needs API 21; below those levels, the capture
        // button keeps its current scale and tint.
        if ((dirtyFlags & 0x80020001l) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            // api target 11

            this.recordingSwitchInner.setScaleX(captureButtonScale);
            this.recordingSwitchInner.setScaleY(captureButtonScale);
        }
        // convertColorToColorStateList wraps the int into a ColorStateList with that single color,
        // which becomes the inner button's background tint.
        if ((dirtyFlags & 0x80040001l) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            // api target 21

            this.recordingSwitchInner.setBackgroundTintList(Converters.convertColorToColorStateList(captureButtonColorRes));
        }
        if ((dirtyFlags & 0x80010001l) != 0) {
            // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.recordingSwitchOuter, captureOuterDrawable);
        }
        if ((dirtyFlags & 0x80000201l) != 0) {
            // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.settingsButton, settingsButtonDrawable);
        }
        if ((dirtyFlags & 0x80000101l) != 0) {
            // api target 1

            PlayerControlAnimationBindings.setIsControlVisible(this.settingsFrame, settingsButtonVisible);
        }
        if ((dirtyFlags & 0x80000401l) != 0) {
            // api target 1

            PlayerControlAnimationBindings.setIsControlVisible(this.shootingModeFrame, shootingModeButtonVisible);
        }
        if ((dirtyFlags & 0x80000801l) != 0) {
            // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.shootingModeImage, shootingModeButtonDrawable);
        }
        if ((dirtyFlags & 0x80001001l) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.shootingModeSettingText, shootingModeText);
        }
        if ((dirtyFlags & 0x80002001l) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.shootingModeSubsettingText, shootingModeSubSettingText);
        }
        // The sub-setting text and its visibility depend on separate bits (0x2000 and 0x4000), so
        // either can change without the other.
        if ((dirtyFlags & 0x80004001l) != 0) {
            // api target 1

            this.shootingModeSubsettingText.setVisibility(subSettingTextVisibility);
        }
        // Runs the included binding's pending updates after this pass has handed it the holder, so
        // both bindings refresh in the same pass.
        ViewDataBinding.executeBindingsOn(mCameraStatus31);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 is the listener on proModeSettingsFrame.
            case 1: {
                RemoteControlHUDVMHolder vm = mVm;
                // vm != null
                if (vm != null) {
                    vm.viewItemClick(ViewItem.PROSETTINGSLAUNCH);
                }
                break;
            }
            // Source id 2 is the listener on shootingModeFrame.
            case 2: {
                RemoteControlHUDVMHolder vm = mVm;
                // vm != null
                if (vm != null) {
                    vm.viewItemClick(ViewItem.SHOOTINGMODESELECTIONLAUNCH);
                }
                break;
            }
            // Source id 3 is the listener on mFrame12, whose visibility follows the record button
            // flag.
            case 3: {
                RemoteControlHUDVMHolder vm = mVm;
                // vm != null
                if (vm != null) {
                    vm.viewItemClick(ViewItem.RECORDTOGGLE);
                }
                break;
            }
            // Source id 4 is the listener on mText15, which is enabled only while the live
            // broadcast flag is true.
            case 4: {
                RemoteControlHUDVMHolder vm = mVm;
                // vm != null
                if (vm != null) {
                    vm.viewItemClick(ViewItem.LIVEBROADCASTLAUNCH);
                }
                break;
            }
            // Source id 5 is the listener on mLinear16, whose visibility follows the YouTube
            // go-live flag.
            case 5: {
                RemoteControlHUDVMHolder vm = mVm;
                // vm != null
                if (vm != null) {
                    vm.viewItemClick(ViewItem.LIVEBROADCASTSTARTYOUTUBE);
                }
                break;
            }
            // Source id 6 is the listener on mText20, which shares the live broadcast enabled flag
            // with the other two broadcast controls.
            case 6: {
                RemoteControlHUDVMHolder vm = mVm;
                // vm != null
                if (vm != null) {
                    vm.viewItemClick(ViewItem.LIVEBROADCASTSTARTFACEBOOK);
                }
                break;
            }
        }
    }
}

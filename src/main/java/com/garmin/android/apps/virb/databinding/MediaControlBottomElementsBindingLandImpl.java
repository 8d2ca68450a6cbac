/*
 * Connects a VideoPlaybackVMHolder view model to a set of playback control views: two time labels,
 * a seek bar with its controls and gradient, a recenter button, an exit cardboard button and a
 * loading gauge with its text. setVm and onChangeVm do not touch views. They only set bits in
 * mDirtyFlags, under a lock on this, and request a rebind. executeBindings then takes and clears
 * those bits, re-reads only the vm getters whose mask matches, and pushes the values into the
 * views. Button clicks come back through _internalCallbackOnClick by numeric source id, and seek
 * bar events go through three small adapter classes that forward to the vm.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the generated click Listener lets both button callbacks share
 * _internalCallbackOnClick, which tells them apart by the source id given at construction.
 */
public class MediaControlBottomElementsBindingLandImpl extends MediaControlBottomElementsBinding implements com.garmin.android.apps.virb.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings is given no included layouts and no id-only views for
     * this layout.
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
     * Root layout and telemetry loading label are kept privately here because the base class has
     * no public fields for them.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private OnStartTrackingTouchImpl mVmOnStartTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch;
    /**
     * These three seek bar adapters are created on the first bind with a non-null vm and reused
     * afterwards; each rebind only repoints them with setValue.
     */
    @Nullable
    private OnProgressChangedImpl mVmOnSeekBarValueChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged;
    @Nullable
    private OnStopTrackingTouchImpl mVmOnStopTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch;

    public MediaControlBottomElementsBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 10 views into an array indexed 0 to 9, which the private
        // constructor unpacks by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MediaControlBottomElementsBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 means only one observable, the vm in slot 0, is watched; the
        // eight named views come from binding indices 5, 7, 3, 8, 6, 2, 4 and 1, with 0 and 9 kept
        // locally.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Clearing each view's tag removes the tags mapBindings used to locate the views.
        this.currentTime.setTag(null);
        this.durationTime.setTag(null);
        this.exitCardboardButton.setTag(null);
        this.loadingGaugesView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mediaMovieSeek.setTag(null);
        this.recenterButton.setTag(null);
        this.seekControls.setTag(null);
        this.seekGradient.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 2);
        mCallback127 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets bit 0x8000, which every mask in executeBindings includes, so the
        // first pass reads every vm value and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any earlier bits, including the all-ones start value, are
                // replaced by the single full-refresh bit.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a new vm, a property change or a full invalidate, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 332 is the binding id of the vm variable
        if (332 == variableId) {
            setVm((com.garmin.android.apps.virb.media.VideoPlaybackVMHolder) variable);
        }
        else {
            // Any other variable id leaves the binding untouched and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garmin.android.apps.virb.media.VideoPlaybackVMHolder Vm) {
        // Slot 0 now observes the new vm, so its later property changes reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every property mask except the click-listener one, so a new vm, even
            // null, re-reads and reapplies all vm values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(332);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other local field id is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.garmin.android.apps.virb.media.VideoPlaybackVMHolder) object, fieldId);
        }
        return false;
    }
    // marks the dirty flag of the view model property that changed, see the flag mapping below
    private boolean onChangeVm(com.garmin.android.apps.virb.media.VideoPlaybackVMHolder Vm, int fieldId) {
        // Field id 0 sets the same 0x1 bit as a new vm, so every vm-derived value is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 285) {
            // Example: a change to field 285 sets 0x2; in executeBindings 0x2 matches only mask
            // 0x8003, so seekBarVisible alone is re-read and applied to the seek bar, seek
            // controls and gradient.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 365) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 334) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 350) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 469) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 432) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 473) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 193) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 202) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 386) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // An unlisted field id sets no bit and returns false, so nothing is rebound for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the same lock the setters use, so a change
            // arriving mid-bind sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of null, 0 and false are what the views receive when vm is null, because
        // every getter below is skipped then.
        java.lang.String vmDurationTimeText = null;
        int vmDurationValue = 0;
        java.lang.String vmTelemetryLoadingText = null;
        android.graphics.drawable.Drawable vmRecenterButtonDrawable = null;
        boolean vmSeekTimeVisible = false;
        com.garmin.android.apps.virb.media.VideoPlaybackVMHolder vm = mVm;
        java.lang.String vmSeekTimeText = null;
        float vmRecenterButtonRotation = 0;
        boolean vmRecenterVisible = false;
        OnStopTrackingTouchImpl vmOnStopTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch = null;
        android.graphics.drawable.Drawable vmExitCardboardButtonDrawable = null;
        boolean vmExitCardboardButtonVisible = false;
        boolean vmTelemetryLoadingVisible = false;
        boolean vmSeekBarVisible = false;
        OnProgressChangedImpl vmOnSeekBarValueChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = null;
        int vmSeekBarPosition = 0;
        boolean vmDurationTimeVisible = false;
        OnStartTrackingTouchImpl vmOnStartTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch = null;

        // 0xffff covers all 16 flag bits, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0xffffL) != 0) {



                // read vm
                vm = mVm;
            // The seek bar adapters depend on the vm object itself, not on a property, so only a
            // new vm or a full refresh (0x8001) repoints them.
            if ((dirtyFlags & 0x8001L) != 0) {

                    if (vm != null) {
                        // read vm::onSeekBarValueChanged
                        vmOnSeekBarValueChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = (((mVmOnSeekBarValueChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged == null) ? (mVmOnSeekBarValueChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = new OnProgressChangedImpl()) : mVmOnSeekBarValueChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged).setValue(vm));
                        // read vm::onStopTrackingTouch
                        vmOnStopTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch = (((mVmOnStopTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch == null) ? (mVmOnStopTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch = new OnStopTrackingTouchImpl()) : mVmOnStopTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch).setValue(vm));
                        // read vm::onStartTrackingTouch
                        vmOnStartTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch = (((mVmOnStartTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch == null) ? (mVmOnStartTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch = new OnStartTrackingTouchImpl()) : mVmOnStartTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch).setValue(vm));
                    }
            }
            if ((dirtyFlags & 0x8081L) != 0) {

                    if (vm != null) {
                        // read vm.seekTimeText
                        vmSeekTimeText = vm.getSeekTimeText();
                    }
            }
            if ((dirtyFlags & 0x8041L) != 0) {

                    if (vm != null) {
                        // read vm.exitCardboardButtonVisible
                        vmExitCardboardButtonVisible = vm.getExitCardboardButtonVisible();
                    }
            }
            if ((dirtyFlags & 0x8011L) != 0) {

                    if (vm != null) {
                        // read vm.recenterVisible
                        vmRecenterVisible = vm.isRecenterVisible();
                    }
            }
            if ((dirtyFlags & 0x8005L) != 0) {

                    if (vm != null) {
                        // read vm.recenterButtonDrawable
                        vmRecenterButtonDrawable = vm.getRecenterButtonDrawable();
                    }
            }
            // Example: field 193 sets 0x800; 0x800 & 0x8801 is non-zero, so durationTimeText is
            // re-read, while every other mask fails and its value stays at the default without
            // being applied.
            if ((dirtyFlags & 0x8801L) != 0) {

                    if (vm != null) {
                        // read vm.durationTimeText
                        vmDurationTimeText = vm.getDurationTimeText();
                    }
            }
            if ((dirtyFlags & 0x8021L) != 0) {

                    if (vm != null) {
                        // read vm.exitCardboardButtonDrawable
                        vmExitCardboardButtonDrawable = vm.getExitCardboardButtonDrawable();
                    }
            }
            if ((dirtyFlags & 0x8009L) != 0) {

                    if (vm != null) {
                        // read vm.recenterButtonRotation
                        vmRecenterButtonRotation = vm.getRecenterButtonRotation();
                    }
            }
            if ((dirtyFlags & 0x8101L) != 0) {

                    if (vm != null) {
                        // read vm.seekTimeVisible
                        vmSeekTimeVisible = vm.getSeekTimeVisible();
                    }
            }
            if ((dirtyFlags & 0x8201L) != 0) {

                    if (vm != null) {
                        // read vm.durationValue
                        vmDurationValue = vm.getDurationValue();
                    }
            }
            if ((dirtyFlags & 0x9001L) != 0) {

                    if (vm != null) {
                        // read vm.durationTimeVisible
                        vmDurationTimeVisible = vm.getDurationTimeVisible();
                    }
            }
            if ((dirtyFlags & 0x8003L) != 0) {

                    if (vm != null) {
                        // read vm.seekBarVisible
                        vmSeekBarVisible = vm.getSeekBarVisible();
                    }
            }
            if ((dirtyFlags & 0xa001L) != 0) {

                    if (vm != null) {
                        // read vm.telemetryLoadingVisible
                        vmTelemetryLoadingVisible = vm.getTelemetryLoadingVisible();
                    }
            }
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (vm != null) {
                        // read vm.telemetryLoadingText
                        vmTelemetryLoadingText = vm.getTelemetryLoadingText();
                    }
            }
            if ((dirtyFlags & 0x8401L) != 0) {

                    if (vm != null) {
                        // read vm.seekBarPosition
                        vmSeekBarPosition = vm.getSeekBarPosition();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8081L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentTime, vmSeekTimeText);
        }
        if ((dirtyFlags & 0x8101L) != 0) {
            // api target 1

            com.garmin.android.apps.virb.videos.PlayerControlAnimationBindings.setIsControlVisible(this.currentTime, vmSeekTimeVisible);
        }
        if ((dirtyFlags & 0x8801L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationTime, vmDurationTimeText);
        }
        if ((dirtyFlags & 0x9001L) != 0) {
            // api target 1

            com.garmin.android.apps.virb.videos.PlayerControlAnimationBindings.setIsControlVisible(this.durationTime, vmDurationTimeVisible);
        }
        if ((dirtyFlags & 0x8021L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.exitCardboardButton, vmExitCardboardButtonDrawable);
        }
        if ((dirtyFlags & 0x8041L) != 0) {
            // api target 1

            com.garmin.android.apps.virb.videos.PlayerControlAnimationBindings.setIsControlVisible(this.exitCardboardButton, vmExitCardboardButtonVisible);
        }
        // The click listeners are fixed at construction and do not depend on the vm, so they are
        // attached only on a full refresh.
        if ((dirtyFlags & 0x8000L) != 0) {
            // api target 1

            this.exitCardboardButton.setOnClickListener(mCallback128);
            this.recenterButton.setOnClickListener(mCallback127);
        }
        if ((dirtyFlags & 0xa001L) != 0) {
            // api target 1

            com.garmin.android.apps.virb.videos.PlayerControlAnimationBindings.setIsControlVisible(this.loadingGaugesView, vmTelemetryLoadingVisible);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmTelemetryLoadingText);
        }
        // A single seekBarVisible value drives the seek bar, its controls and its gradient
        // together.
        if ((dirtyFlags & 0x8003L) != 0) {
            // api target 1

            com.garmin.android.apps.virb.videos.PlayerControlAnimationBindings.setIsControlVisible(this.mediaMovieSeek, vmSeekBarVisible);
            com.garmin.android.apps.virb.videos.PlayerControlAnimationBindings.setIsControlVisible(this.seekControls, vmSeekBarVisible);
            com.garmin.android.apps.virb.videos.PlayerControlAnimationBindings.setIsControlVisible(this.seekGradient, vmSeekBarVisible);
        }
        // setMax runs before setProgress, so when both are dirty the new position is applied
        // against the new maximum.
        if ((dirtyFlags & 0x8201L) != 0) {
            // api target 1

            this.mediaMovieSeek.setMax(vmDurationValue);
        }
        if ((dirtyFlags & 0x8401L) != 0) {
            // api target 1

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.mediaMovieSeek, vmSeekBarPosition);
        }
        // The three adapters are null when vm is null; the final null argument gives no inverse
        // listener for two-way progress binding.
        if ((dirtyFlags & 0x8001L) != 0) {
            // api target 1

            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.mediaMovieSeek, vmOnStartTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch, vmOnStopTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch, vmOnSeekBarValueChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged, null);
        }
        if ((dirtyFlags & 0x8005L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.recenterButton, vmRecenterButtonDrawable);
        }
        // setRotation exists on View only from API 11, so on older builds the rotation value is
        // read but not applied.
        if ((dirtyFlags & 0x8009L) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) { this.recenterButton.setRotation(vmRecenterButtonRotation); }
        }
        if ((dirtyFlags & 0x8011L) != 0) {
            // api target 1

            com.garmin.android.apps.virb.videos.PlayerControlAnimationBindings.setIsControlVisible(this.recenterButton, vmRecenterVisible);
        }
    }
    // Listener Stub Implementations
    public static class OnStartTrackingTouchImpl implements androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch {
        private com.garmin.android.apps.virb.media.VideoPlaybackVMHolder value;
        /**
         * Returns null for a null vm so the caller stores no listener; executeBindings calls this
         * only with a non-null vm, so there it always returns this.
         */
        public OnStartTrackingTouchImpl setValue(com.garmin.android.apps.virb.media.VideoPlaybackVMHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onStartTrackingTouch(android.widget.SeekBar slider) { 
            // Forwards to the vm set by the last setValue, without a null check.
            this.value.onStartTrackingTouch(slider);
        }
    }
    public static class OnProgressChangedImpl implements androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged {
        private com.garmin.android.apps.virb.media.VideoPlaybackVMHolder value;
        public OnProgressChangedImpl setValue(com.garmin.android.apps.virb.media.VideoPlaybackVMHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onProgressChanged(android.widget.SeekBar slider, int progress, boolean fromUser) { 
            // Passes progress and the fromUser flag through unchanged to the vm's
            // onSeekBarValueChanged.
            this.value.onSeekBarValueChanged(slider, progress, fromUser);
        }
    }
    public static class OnStopTrackingTouchImpl implements androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch {
        private com.garmin.android.apps.virb.media.VideoPlaybackVMHolder value;
        public OnStopTrackingTouchImpl setValue(com.garmin.android.apps.virb.media.VideoPlaybackVMHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onStopTrackingTouch(android.widget.SeekBar slider) { 
            this.value.onStopTrackingTouch(slider);
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback128;
    private final android.view.View.OnClickListener mCallback127;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.garmin.android.apps.virb.media.VideoPlaybackVMHolder vm = mVm;
        boolean vmJavaLangObjectNull = false;



        // Id 2 sends PLAYERCARDBOARDEXIT and id 1 sends PLAYERRECENTER to the vm; a click with no
        // vm set, or with any other id, does nothing.
        switch(sourceId) {
            case 2: {
                // vm
                vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.viewItemClick(com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.PLAYERCARDBOARDEXIT);
                }
                break;
            }
            case 1: {
                // vm
                vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.viewItemClick(com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.PLAYERRECENTER);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.seekBarVisible
        flag 2 (0x4L): vm.recenterButtonDrawable
        flag 3 (0x8L): vm.recenterButtonRotation
        flag 4 (0x10L): vm.recenterVisible
        flag 5 (0x20L): vm.exitCardboardButtonDrawable
        flag 6 (0x40L): vm.exitCardboardButtonVisible
        flag 7 (0x80L): vm.seekTimeText
        flag 8 (0x100L): vm.seekTimeVisible
        flag 9 (0x200L): vm.durationValue
        flag 10 (0x400L): vm.seekBarPosition
        flag 11 (0x800L): vm.durationTimeText
        flag 12 (0x1000L): vm.durationTimeVisible
        flag 13 (0x2000L): vm.telemetryLoadingVisible
        flag 14 (0x4000L): vm.telemetryLoadingText
        flag 15 (0x8000L): null
    flag mapping end*/
}

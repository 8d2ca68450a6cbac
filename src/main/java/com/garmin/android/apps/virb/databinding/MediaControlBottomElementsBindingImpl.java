/*
 * Keeps the bottom media-control views of a player screen in step with a VideoPlaybackVMHolder.
 * Text, visibility, drawables, rotation and seek-bar range and position are read from the holder,
 * and seek-bar and click events are sent back to it. setVm registers the holder, and onChangeVm
 * turns each property notification into one bit of mDirtyFlags. executeBindings later reads those
 * bits, calls only the matching getters and pushes the values into the views. The constructor
 * creates both click callbacks before calling invalidateAll, because the full-rebind bit 0x8000 is
 * what attaches them, and every change to the flags happens under the instance lock.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.apps.virb.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets the two OnClickListener instances send clicks back to
 * _internalCallbackOnClick, each carrying its own source id.
 */
public class MediaControlBottomElementsBindingImpl extends MediaControlBottomElementsBinding implements com.garmin.android.apps.virb.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id-only views, and
     * every view comes from the bindings array at indices 0 to 9.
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
     * Index 9 of the bindings array; executeBindings writes the telemetry loading text into it,
     * and the base class keeps no field for it.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private OnStopTrackingTouchImpl mVmOnStopTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch;
    @Nullable
    private OnProgressChangedImpl mVmOnSeekBarValueChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged;
    @Nullable
    private OnStartTrackingTouchImpl mVmOnStartTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    /**
     * mCallback52 carries source id 2 (exit cardboard) and this field carries id 1 (recenter).
     * Both are fixed for the life of the binding and read mVm only when a click happens.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    /**
     * mapBindings searches the root for 10 tagged views and returns them as an array indexed 0 to
     * 9, which the private constructor then distributes.
     */
    public MediaControlBottomElementsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MediaControlBottomElementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which setVm uses as slot 0. Indices 5, 7, 3, 8,
        // 6, 2, 4 and 1 become the base-class view fields, in that argument order.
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
        // Each view's tag is cleared once the view has been found, so the tags used for lookup
        // don't stay on the views.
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
        // Tags the root so this binding object can be found from the root view later.
        setRootTag(root);
        // listeners
        mCallback52 = new OnClickListener(this, 2);
        mCallback51 = new OnClickListener(this, 1);
        // Must follow the callback creation: the first executeBindings sees bit 0x8000 and
        // attaches mCallback52 and mCallback51, and null fields would leave the buttons without
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced by 0x8000 alone. Nothing
                // is lost by this, because every mask in executeBindings contains 0x8000, so the
                // whole view is updated anyway.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set, that is, between a change and the executeBindings
            // pass that clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 332 is the only one accepted. Any other id returns false, telling the caller
        // this layout has no such variable.
        if (332 == variableId) {
            setVm((com.garmin.android.apps.virb.media.VideoPlaybackVMHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garmin.android.apps.virb.media.VideoPlaybackVMHolder Vm) {
        // Puts the holder in observer slot 0, so its property changes come back through
        // onFieldChange with localFieldId 0; a holder that was there before is replaced.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every vm mask of executeBindings, so a new holder makes every property
            // be read again. Click listeners are not re-attached, since 0x8000 stays unset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(332);
        // Schedules executeBindings instead of running it now, so several setters in a row share
        // one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, so any other localFieldId falls through and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.garmin.android.apps.virb.media.VideoPlaybackVMHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.garmin.android.apps.virb.media.VideoPlaybackVMHolder Vm, int fieldId) {
        // BR._all means every property may have changed, so this sets the same bit 0x1 as
        // replacing the holder and refreshes everything.
        if (fieldId == com.garmin.android.apps.virb.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 285) {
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
        // An unknown property id sets no bit and returns false, so no rebind follows from it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while the views
        // are being written sets fresh bits and causes another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when vm is null: null text and drawables,
        // false visibility, 0 for max, progress and rotation.
        java.lang.String vmGetSeekTimeText = null;
        com.garmin.android.apps.virb.media.VideoPlaybackVMHolder vm = mVm;
        boolean vmGetExitCardboardButtonVisible = false;
        OnStopTrackingTouchImpl vmOnStopTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch = null;
        OnProgressChangedImpl vmOnSeekBarValueChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = null;
        OnStartTrackingTouchImpl vmOnStartTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch = null;
        boolean vmIsRecenterVisible = false;
        android.graphics.drawable.Drawable vmGetRecenterButtonDrawable = null;
        android.graphics.drawable.Drawable vmGetExitCardboardButtonDrawable = null;
        float vmGetRecenterButtonRotation = 0.0f;
        java.lang.String vmGetDurationTimeText = null;
        boolean vmGetSeekTimeVisible = false;
        int vmGetDurationValue = 0;
        int vmGetSeekBarPosition = 0;
        boolean vmGetDurationTimeVisible = false;
        boolean vmGetSeekBarVisible = false;
        boolean vmGetTelemetryLoadingVisible = false;
        java.lang.String vmGetTelemetryLoadingText = null;

        // Each mask is 0x8000 plus 0x1 plus at most one property bit. This block has no property
        // bit, so the seek-bar listeners are rebuilt only on a full invalidation or a new holder.
        if ((dirtyFlags & 0x8001L) != 0) {

                if (vm != null) {
                    // Created lazily and kept, so later binds with a holder reuse the object.
                    if (mVmOnStopTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch == null) {
                        mVmOnStopTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch = new OnStopTrackingTouchImpl();
                    }
                    // read vm::onStopTrackingTouch(android.widget.SeekBar)
                    vmOnStopTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch = mVmOnStopTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch.setValue(vm);
                    if (mVmOnSeekBarValueChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged == null) {
                        mVmOnSeekBarValueChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = new OnProgressChangedImpl();
                    }
                    // read vm::onSeekBarValueChanged(android.widget.SeekBar, int, boolean)
                    vmOnSeekBarValueChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = mVmOnSeekBarValueChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged.setValue(vm);
                    if (mVmOnStartTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch == null) {
                        mVmOnStartTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch = new OnStartTrackingTouchImpl();
                    }
                    // read vm::onStartTrackingTouch(android.widget.SeekBar)
                    vmOnStartTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch = mVmOnStartTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch.setValue(vm);
                }
        }
        // Example: dirtyFlags 0x80 (fieldId 76) gives 0x80 & 0x8081 = 0x80, so seekTimeText is
        // read. The same value gives 0x80 & 0x8041 = 0, so the exit-button visibility getter is
        // skipped.
        if ((dirtyFlags & 0x8081L) != 0) {

                if (vm != null) {
                    // read vm.seekTimeText
                    vmGetSeekTimeText = vm.getSeekTimeText();
                }
        }
        if ((dirtyFlags & 0x8041L) != 0) {

                if (vm != null) {
                    // read vm.exitCardboardButtonVisible
                    vmGetExitCardboardButtonVisible = vm.getExitCardboardButtonVisible();
                }
        }
        if ((dirtyFlags & 0x8011L) != 0) {

                if (vm != null) {
                    // read vm.isRecenterVisible
                    vmIsRecenterVisible = vm.isRecenterVisible();
                }
        }
        if ((dirtyFlags & 0x8005L) != 0) {

                if (vm != null) {
                    // read vm.recenterButtonDrawable
                    vmGetRecenterButtonDrawable = vm.getRecenterButtonDrawable();
                }
        }
        if ((dirtyFlags & 0x8021L) != 0) {

                if (vm != null) {
                    // read vm.exitCardboardButtonDrawable
                    vmGetExitCardboardButtonDrawable = vm.getExitCardboardButtonDrawable();
                }
        }
        if ((dirtyFlags & 0x8009L) != 0) {

                if (vm != null) {
                    // read vm.recenterButtonRotation
                    vmGetRecenterButtonRotation = vm.getRecenterButtonRotation();
                }
        }
        // Bit 0x800, set by fieldId 193, selects the duration text.
        if ((dirtyFlags & 0x8801L) != 0) {

                if (vm != null) {
                    // read vm.durationTimeText
                    vmGetDurationTimeText = vm.getDurationTimeText();
                }
        }
        if ((dirtyFlags & 0x8101L) != 0) {

                if (vm != null) {
                    // read vm.seekTimeVisible
                    vmGetSeekTimeVisible = vm.getSeekTimeVisible();
                }
        }
        if ((dirtyFlags & 0x8201L) != 0) {

                if (vm != null) {
                    // read vm.durationValue
                    vmGetDurationValue = vm.getDurationValue();
                }
        }
        if ((dirtyFlags & 0x8401L) != 0) {

                if (vm != null) {
                    // read vm.seekBarPosition
                    vmGetSeekBarPosition = vm.getSeekBarPosition();
                }
        }
        // 0x9001 is 0x8000 | 0x1000 | 0x1; bit 0x1000 comes from fieldId 51.
        if ((dirtyFlags & 0x9001L) != 0) {

                if (vm != null) {
                    // read vm.durationTimeVisible
                    vmGetDurationTimeVisible = vm.getDurationTimeVisible();
                }
        }
        if ((dirtyFlags & 0x8003L) != 0) {

                if (vm != null) {
                    // read vm.seekBarVisible
                    vmGetSeekBarVisible = vm.getSeekBarVisible();
                }
        }
        // 0xa001 is 0x8000 | 0x2000 | 0x1; bit 0x2000 comes from fieldId 202.
        if ((dirtyFlags & 0xa001L) != 0) {

                if (vm != null) {
                    // read vm.telemetryLoadingVisible
                    vmGetTelemetryLoadingVisible = vm.getTelemetryLoadingVisible();
                }
        }
        // 0xc001 is 0x8000 | 0x4000 | 0x1; bit 0x4000 comes from fieldId 386.
        if ((dirtyFlags & 0xc001L) != 0) {

                if (vm != null) {
                    // read vm.telemetryLoadingText
                    vmGetTelemetryLoadingText = vm.getTelemetryLoadingText();
                }
        }
        // The write phase repeats the read-phase masks, so a view is only written in a pass that
        // has just read its value.
        if ((dirtyFlags & 0x8081L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentTime, vmGetSeekTimeText);
        }
        if ((dirtyFlags & 0x8101L) != 0) {
            // Visibility goes through PlayerControlAnimationBindings.setIsControlVisible, not a
            // direct setVisibility call.
            com.garmin.android.apps.virb.videos.PlayerControlAnimationBindings.setIsControlVisible(this.currentTime, vmGetSeekTimeVisible);
        }
        if ((dirtyFlags & 0x8801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationTime, vmGetDurationTimeText);
        }
        if ((dirtyFlags & 0x9001L) != 0) {
            com.garmin.android.apps.virb.videos.PlayerControlAnimationBindings.setIsControlVisible(this.durationTime, vmGetDurationTimeVisible);
        }
        if ((dirtyFlags & 0x8021L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.exitCardboardButton, vmGetExitCardboardButtonDrawable);
        }
        if ((dirtyFlags & 0x8041L) != 0) {
            com.garmin.android.apps.virb.videos.PlayerControlAnimationBindings.setIsControlVisible(this.exitCardboardButton, vmGetExitCardboardButtonVisible);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // Attached only on a full invalidation. The listeners need no vm now, since
            // _internalCallbackOnClick reads mVm at click time.
            this.exitCardboardButton.setOnClickListener(mCallback52);
            this.recenterButton.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0xa001L) != 0) {
            com.garmin.android.apps.virb.videos.PlayerControlAnimationBindings.setIsControlVisible(this.loadingGaugesView, vmGetTelemetryLoadingVisible);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmGetTelemetryLoadingText);
        }
        if ((dirtyFlags & 0x8003L) != 0) {
            // A single property, seekBarVisible, drives the visibility of three views.
            com.garmin.android.apps.virb.videos.PlayerControlAnimationBindings.setIsControlVisible(this.mediaMovieSeek, vmGetSeekBarVisible);
            com.garmin.android.apps.virb.videos.PlayerControlAnimationBindings.setIsControlVisible(this.seekControls, vmGetSeekBarVisible);
            com.garmin.android.apps.virb.videos.PlayerControlAnimationBindings.setIsControlVisible(this.seekGradient, vmGetSeekBarVisible);
        }
        if ((dirtyFlags & 0x8201L) != 0) {
            // Max is written before progress in the same pass. SeekBar clamps progress to the
            // current max, so a new position beyond the old duration is not cut short.
            this.mediaMovieSeek.setMax(vmGetDurationValue);
        }
        if ((dirtyFlags & 0x8401L) != 0) {
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.mediaMovieSeek, vmGetSeekBarPosition);
        }
        if ((dirtyFlags & 0x8001L) != 0) {
            // All three listeners are set together, and they are null when vm is null. The null
            // last argument means changes in progress are not written back through two-way
            // binding.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.mediaMovieSeek, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)(vmOnStartTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch), (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)(vmOnStopTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch), (androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged)(vmOnSeekBarValueChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged), null);
        }
        if ((dirtyFlags & 0x8005L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.recenterButton, vmGetRecenterButtonDrawable);
        }
        if ((dirtyFlags & 0x8009L) != 0) {
            // View.setRotation exists only from API level 11, so on older builds the rotation is
            // skipped.
            if (getBuildSdkInt() >= 11) {
                this.recenterButton.setRotation(vmGetRecenterButtonRotation);
            }
        }
        if ((dirtyFlags & 0x8011L) != 0) {
            com.garmin.android.apps.virb.videos.PlayerControlAnimationBindings.setIsControlVisible(this.recenterButton, vmIsRecenterVisible);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.garmin.android.apps.virb.media.VideoPlaybackVMHolder vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // A null mVm at click time makes the click do nothing in either branch. Source ids other
        // than 1 and 2 match no case and are ignored.
        switch(sourceId) {
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.viewItemClick(com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.PLAYERCARDBOARDEXIT);
                }
                break;
            }
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.viewItemClick(com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.PLAYERRECENTER);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnStopTrackingTouchImpl implements androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch{
        private com.garmin.android.apps.virb.media.VideoPlaybackVMHolder value;
        /**
         * Returns null for a null holder so no listener is passed on for it. Callers here only
         * pass a non-null vm, so they get this object back.
         */
        public OnStopTrackingTouchImpl setValue(com.garmin.android.apps.virb.media.VideoPlaybackVMHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onStopTrackingTouch(android.widget.SeekBar arg0) { 
            // Forwards to the holder last given to setValue, which is non-null whenever this
            // adapter was passed to the seek bar.
            this.value.onStopTrackingTouch(arg0); 
        }
    }
    public static class OnProgressChangedImpl implements androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged{
        private com.garmin.android.apps.virb.media.VideoPlaybackVMHolder value;
        public OnProgressChangedImpl setValue(com.garmin.android.apps.virb.media.VideoPlaybackVMHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onProgressChanged(android.widget.SeekBar arg0, int arg1, boolean arg2) { 
            // Passes the progress value and the SeekBar's fromUser flag on to the holder's
            // onSeekBarValueChanged.
            this.value.onSeekBarValueChanged(arg0, arg1, arg2); 
        }
    }
    /**
     * Same pattern as the other two adapters, forwarding the start of a seek-bar drag to the
     * holder.
     */
    public static class OnStartTrackingTouchImpl implements androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch{
        private com.garmin.android.apps.virb.media.VideoPlaybackVMHolder value;
        public OnStartTrackingTouchImpl setValue(com.garmin.android.apps.virb.media.VideoPlaybackVMHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onStartTrackingTouch(android.widget.SeekBar arg0) { 
            this.value.onStartTrackingTouch(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.seekBarVisible
        flag 2 (0x4L): vm.recenterButtonDrawable
        flag 3 (0x8L): vm.recenterButtonRotation
        flag 4 (0x10L): vm.isRecenterVisible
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

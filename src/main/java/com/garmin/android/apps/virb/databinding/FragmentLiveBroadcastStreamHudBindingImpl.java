/*
 * Keeps the views of a live-broadcast HUD in step with a LiveBroadcastStreamHUDVMHolder: it finds
 * the views, watches the holder for property changes and copies the holder's values onto them.
 * Each change reaches mDirtyFlags as one bit, set either by setVmHolder or by onChangeVmHolder.
 * Later, executeBindings takes and clears those bits and touches only the views whose masks match.
 * Bit 0x800 marks a full refresh and bit 0x1 a replaced holder, so either of them rewrites every
 * holder-derived view. Clicks on the stop and share buttons pass through two callback listeners
 * into _internalCallbackOnClick, which forwards them to the current holder.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.apps.virb.R;

public class FragmentLiveBroadcastStreamHudBindingImpl extends FragmentLiveBroadcastStreamHudBinding implements com.garmin.android.apps.virb.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings is given no included layouts to resolve for this hierarchy.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids fill slots 8 to 11 of the bindings array. They are handed to the
        // base class but are never tagged off or updated in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.broadcast_status_bar, 8);
        sViewsWithIds.put(R.id.panel_instruction_one, 9);
        sViewsWithIds.put(R.id.panel_instruction_two, 10);
        sViewsWithIds.put(R.id.status_bar_bottom_spacer, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 carries source id 1 and goes on the stop button; mCallback2 carries id 2 and goes
     * on the share button. Both lead back into _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks root and fills a 12-slot array, whose slot 0 is the ConstraintLayout kept
     * as mboundView0, and the private constructor then unpacks that array.
     */
    public FragmentLiveBroadcastStreamHudBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentLiveBroadcastStreamHudBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed-object slots, and setVmHolder uses slot 0. The casts
        // hand each array slot to the base class in its parameter order, so the slot numbers here
        // must agree with sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag on each view that executeBindings writes to, once mapBindings has located
        // it; setRootTag then ties this binding to root.
        this.liveIndicator.setTag(null);
        this.loadingProgress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.serviceProviderIcon.setTag(null);
        this.shareButton.setTag(null);
        this.statusLabel.setTag(null);
        this.stopBroadcastButton.setTag(null);
        this.timeDisplayLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 2);
        // Sets the full-refresh bit so that the first executeBindings attaches the click listeners
        // and fills every view, even before any holder is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every update mask in executeBindings includes
                // 0x800, so any other pending bits would add nothing.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is owed; no child bindings exist here, so the flags
            // alone decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 452 is accepted. Any other id returns false so the caller learns that the
        // variable is not part of this layout, and the value is dropped.
        boolean variableSet = true;
        // 452: vmHolder
        if (452 == variableId) {
            setVmHolder((com.garmin.android.apps.virb.livebroadcast.LiveBroadcastStreamHUDVMHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmHolder(@Nullable com.garmin.android.apps.virb.livebroadcast.LiveBroadcastStreamHUDVMHolder VmHolder) {
        // Moves observation from the previous holder to this one, or to none on null, so that the
        // holder's later property changes reach onFieldChange as local id 0.
        updateRegistration(0, VmHolder);
        this.mVmHolder = VmHolder;
        synchronized(this) {
            // Bit 0x1 sits in all ten holder-derived masks, so a new holder re-reads every value.
            // The listener branch tests 0x800 alone and is not re-run.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the vmHolder variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(452);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the holder, is ever registered. Returning true asks the base class to
        // rebind, while false means no view depends on the change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHolder((com.garmin.android.apps.virb.livebroadcast.LiveBroadcastStreamHUDVMHolder) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a holder property id into one dirty bit, following the flag mapping at the end;
     * unknown ids return false and schedule nothing. Example: fieldId 389 sets 0x200, and in
     * executeBindings only mask 0xa01 contains it, so only timeDisplayLabel's text is re-read and
     * re-set.
     */
    private boolean onChangeVmHolder(com.garmin.android.apps.virb.livebroadcast.LiveBroadcastStreamHUDVMHolder VmHolder, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // vmHolder.serviceIcon
        else if (fieldId == 232) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // vmHolder.isStreamBoarderVisible
        else if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // vmHolder.isProgressVisible
        else if (fieldId == 422) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // vmHolder.isStopButtonEnabled
        else if (fieldId == 209) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // vmHolder.isStopButtonVisible
        else if (fieldId == 136) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // vmHolder.shareButtonDrawable
        else if (fieldId == 155) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // vmHolder.isShareButtonVisible
        else if (fieldId == 257) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // vmHolder.statusText
        else if (fieldId == 363) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // vmHolder.timeCounterText
        else if (fieldId == 389) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // vmHolder.isTimeCounterVisible
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the pending bits under the lock in one step. A change that lands while
        // the views are being written then sets a fresh bit and gets its own later pass instead of
        // being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the holder is null, because the reads
        // below are skipped: visibility 0 (View.VISIBLE), null text and drawables, and a disabled
        // stop button.
        int shareButtonVmHolderIsShareButtonVisibleViewVISIBLEViewGONE = 0;
        java.lang.String timeDisplayLabelAndroidStringTimeCounterTextVmHolderTimeCounterText = null;
        boolean shareButtonVmHolderIsStopButtonEnabled = false;
        int stopBroadcastButtonVmHolderIsStopButtonVisibleViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable shareButtonVmHolderShareButtonDrawable = null;
        int loadingProgressVmHolderIsProgressVisibleViewVISIBLEViewGONE = 0;
        int timeDisplayLabelVmHolderIsTimeCounterVisibleViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable serviceProviderIconVmHolderServiceIcon = null;
        // Reads the field once so that every value in this pass comes from the same holder, even
        // if setVmHolder runs meanwhile.
        com.garmin.android.apps.virb.livebroadcast.LiveBroadcastStreamHUDVMHolder vmHolder = mVmHolder;
        java.lang.String statusLabelVmHolderStatusText = null;
        int liveIndicatorVmHolderIsStreamBoarderVisibleViewVISIBLEViewGONE = 0;

        // 0xfff spans all twelve flag bits; with none set there is nothing to read.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each read runs when its own bit, the holder bit 0x1 or the refresh bit 0x800 is set,
            // and only if the holder is non-null. Example: 0x841 = 0x800 | 0x40 | 0x1, so a
            // shareButtonDrawable change (0x40) triggers this read but a statusText change (0x100)
            // does not.
            if (((dirtyFlags & 0x841L) != 0) && vmHolder != null) {
                // read vmHolder.shareButtonDrawable
                shareButtonVmHolderShareButtonDrawable = vmHolder.getShareButtonDrawable();
            }
            // Boolean flags map to VISIBLE or GONE, so a hidden view also gives up its layout
            // space.
            if (((dirtyFlags & 0x805L) != 0) && vmHolder != null) {
                // read vmHolder.isStreamBoarderVisible ? View.VISIBLE : View.GONE
                liveIndicatorVmHolderIsStreamBoarderVisibleViewVISIBLEViewGONE = ((vmHolder.getIsStreamBoarderVisible()) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x809L) != 0) && vmHolder != null) {
                // read vmHolder.isProgressVisible ? View.VISIBLE : View.GONE
                loadingProgressVmHolderIsProgressVisibleViewVISIBLEViewGONE = ((vmHolder.getIsProgressVisible()) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x881L) != 0) && vmHolder != null) {
                // read vmHolder.isShareButtonVisible ? View.VISIBLE : View.GONE
                shareButtonVmHolderIsShareButtonVisibleViewVISIBLEViewGONE = ((vmHolder.getIsShareButtonVisible()) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0xa01L) != 0) && vmHolder != null) {
                // read vmHolder.timeCounterText
                timeDisplayLabelAndroidStringTimeCounterTextVmHolderTimeCounterText = vmHolder.getTimeCounterText();
            }
            if (((dirtyFlags & 0x901L) != 0) && vmHolder != null) {
                // read vmHolder.statusText
                statusLabelVmHolderStatusText = vmHolder.getStatusText();
            }
            if (((dirtyFlags & 0x811L) != 0) && vmHolder != null) {
                // read vmHolder.isStopButtonEnabled
                shareButtonVmHolderIsStopButtonEnabled = vmHolder.getIsStopButtonEnabled();
            }
            if (((dirtyFlags & 0x821L) != 0) && vmHolder != null) {
                // read vmHolder.isStopButtonVisible ? View.VISIBLE : View.GONE
                stopBroadcastButtonVmHolderIsStopButtonVisibleViewVISIBLEViewGONE = ((vmHolder.getIsStopButtonVisible()) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x803L) != 0) && vmHolder != null) {
                // read vmHolder.serviceIcon
                serviceProviderIconVmHolderServiceIcon = vmHolder.getServiceIcon();
            }
            if (((dirtyFlags & 0xc01L) != 0) && vmHolder != null) {
                // read vmHolder.isTimeCounterVisible ? View.VISIBLE : View.GONE
                timeDisplayLabelVmHolderIsTimeCounterVisibleViewVISIBLEViewGONE = ((vmHolder.getIsTimeCounterVisible()) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x805L) != 0) {

            // Each write uses the same mask as its read above, so a view is only touched in a pass
            // that just computed its value.
            this.liveIndicator.setVisibility(liveIndicatorVmHolderIsStreamBoarderVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            this.loadingProgress.setVisibility(loadingProgressVmHolderIsProgressVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x803L) != 0) {

            // With a null holder the drawable stays null, so the icon is left empty.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.serviceProviderIcon, serviceProviderIconVmHolderServiceIcon);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // The listener objects never change, so they are attached only on a full-refresh pass
            // (after construction or invalidateAll) and not on ordinary holder changes.
            this.shareButton.setOnClickListener(mCallback2);
            this.stopBroadcastButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.shareButton, shareButtonVmHolderShareButtonDrawable);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            this.shareButton.setVisibility(shareButtonVmHolderIsShareButtonVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusLabel, statusLabelVmHolderStatusText);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            // The stop button's enabled state (bit 0x10) and its visibility (bit 0x20) have
            // separate bits, so changing one leaves the other as it was.
            this.stopBroadcastButton.setEnabled(shareButtonVmHolderIsStopButtonEnabled);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            this.stopBroadcastButton.setVisibility(stopBroadcastButtonVmHolderIsStopButtonVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeDisplayLabel, timeDisplayLabelAndroidStringTimeCounterTextVmHolderTimeCounterText);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.timeDisplayLabel.setVisibility(timeDisplayLabelVmHolderIsTimeCounterVisibleViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the stop button's listener and 2 the share button's; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.garmin.android.apps.virb.livebroadcast.LiveBroadcastStreamHUDVMHolder vmHolder = mVmHolder;
                boolean vmHolderNull = false;


                // The null check is done on the local copy, so the holder cannot vanish between
                // the check and the call; when no holder is set, the click is dropped.
                vmHolderNull = (vmHolder) != (null);
                if (vmHolderNull) {




                    vmHolder.onStopClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.garmin.android.apps.virb.livebroadcast.LiveBroadcastStreamHUDVMHolder vmHolder = mVmHolder;
                boolean vmHolderNull = false;


                vmHolderNull = (vmHolder) != (null);
                if (vmHolderNull) {




                    // Share clicks reach onShareClicked in the same way, through the same
                    // local-copy null check.
                    vmHolder.onShareClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmHolder
    flag 1 (0x2L): vmHolder.serviceIcon
    flag 2 (0x4L): vmHolder.isStreamBoarderVisible
    flag 3 (0x8L): vmHolder.isProgressVisible
    flag 4 (0x10L): vmHolder.isStopButtonEnabled
    flag 5 (0x20L): vmHolder.isStopButtonVisible
    flag 6 (0x40L): vmHolder.shareButtonDrawable
    flag 7 (0x80L): vmHolder.isShareButtonVisible
    flag 8 (0x100L): vmHolder.statusText
    flag 9 (0x200L): vmHolder.timeCounterText
    flag 10 (0x400L): vmHolder.isTimeCounterVisible
    flag 11 (0x800L): null
    flag mapping end*/
}

/*
 * Binds a live-broadcast HUD view tree to a LiveBroadcastStreamHUDVMHolder. It locates the views
 * once, observes the holder, and pushes the holder's icons, texts, visibilities and the stop
 * button's enabled state onto them. Holder events and holder swaps are recorded as bits in
 * mDirtyFlags through onChangeVmHolder and setVmHolder. executeBindings then drains those bits and
 * refreshes only the matching views. The full-refresh bit 0x800 and the holder bit 0x1 appear in
 * every holder mask, so either one redraws everything. Two callback listeners route stop and share
 * clicks through _internalCallbackOnClick to whichever holder is current.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.apps.virb.R;

public class FragmentLiveBroadcastStreamHudBindingLandImpl extends FragmentLiveBroadcastStreamHudBinding implements com.garmin.android.apps.virb.generated.callback.OnClickListener.Listener {

    /**
     * mapBindings receives no included layouts for this hierarchy, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four ids claim slots 8 to 11 of the bindings array. Those views reach the base
        // class but are never cleared of tags or written by executeBindings.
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
     * Source id 1 (mCallback1) is attached to the stop button and source id 2 (mCallback2) to the
     * share button, and both land in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings scans root into twelve slots, with slot 0 holding the ConstraintLayout stored as
     * mboundView0, and the private constructor distributes them.
     */
    public FragmentLiveBroadcastStreamHudBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentLiveBroadcastStreamHudBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that one object is observed, in slot 0, which setVmHolder
        // registers. The slot indices cast below must follow the base constructor's order and
        // match sViewsWithIds.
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
        // Drops the tag from each view that executeBindings updates, once mapBindings has used it
        // to find the view; setRootTag links root back to this binding.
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
        mCallback2 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 2);
        // Each listener stores this binding and its source id; creation order does not matter
        // because the two are independent.
        mCallback1 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 1);
        // Marks a full refresh so that the first pass wires the listeners and sets every view,
        // even with no holder yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because 0x800 alone already satisfies every update
                // mask in executeBindings.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is simply any nonzero flag; there are no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 452 is the only variable this layout takes. Other ids leave the binding unchanged and
        // report false, so the caller can tell the variable was not used.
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
        // Re-targets the slot-0 observer from the old holder to the new one, or to none on null,
        // so that its future property events reach onFieldChange.
        updateRegistration(0, VmHolder);
        this.mVmHolder = VmHolder;
        synchronized(this) {
            // Since 0x1 is part of all ten holder-derived masks, swapping the holder re-reads
            // every value. The listener branch checks 0x800 only and is left alone.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the vmHolder variable changed, then schedules a
        // binding pass.
        notifyPropertyChanged(452);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registration, the holder. True means a rebind is wanted; false
        // means the event is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHolder((com.garmin.android.apps.virb.livebroadcast.LiveBroadcastStreamHUDVMHolder) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a holder property id to its single dirty bit, per the flag mapping at the end;
     * unmatched ids return false. Example: fieldId 109 sets 0x400, which only mask 0xc01 contains,
     * so the next pass changes just timeDisplayLabel's visibility.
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
        // Grabs and resets the bits atomically under the lock. Any change made during the view
        // writes below then raises a new bit and is handled in a later pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If the holder is null, the reads below are skipped and these defaults are applied:
        // visibility 0 (View.VISIBLE), null texts and drawables, and the stop button disabled.
        int shareButtonVmHolderIsShareButtonVisibleViewVISIBLEViewGONE = 0;
        java.lang.String timeDisplayLabelAndroidStringTimeCounterTextVmHolderTimeCounterText = null;
        boolean shareButtonVmHolderIsStopButtonEnabled = false;
        int stopBroadcastButtonVmHolderIsStopButtonVisibleViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable shareButtonVmHolderShareButtonDrawable = null;
        int loadingProgressVmHolderIsProgressVisibleViewVISIBLEViewGONE = 0;
        int timeDisplayLabelVmHolderIsTimeCounterVisibleViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable serviceProviderIconVmHolderServiceIcon = null;
        // A single read of the field keeps all values in this pass tied to one holder, even if
        // setVmHolder runs concurrently.
        com.garmin.android.apps.virb.livebroadcast.LiveBroadcastStreamHUDVMHolder vmHolder = mVmHolder;
        java.lang.String statusLabelVmHolderStatusText = null;
        int liveIndicatorVmHolderIsStreamBoarderVisibleViewVISIBLEViewGONE = 0;

        // 0xfff covers all twelve bits, so this skips every read when nothing is pending.
        if ((dirtyFlags & 0xfffL) != 0) {


            // A read fires when its own bit, 0x1 or 0x800 is set, and the holder is non-null.
            // Example: 0x803 = 0x800 | 0x2 | 0x1, so a serviceIcon change (0x2) reads the icon,
            // while an isProgressVisible change (0x8) leaves it unread.
            if (((dirtyFlags & 0x841L) != 0) && vmHolder != null) {
                // read vmHolder.shareButtonDrawable
                shareButtonVmHolderShareButtonDrawable = vmHolder.getShareButtonDrawable();
            }
            // True becomes VISIBLE and false becomes GONE, so hidden views also release their
            // layout space.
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

            // Writes are guarded by the same masks as the reads, so only views whose values were
            // just computed are changed.
            this.liveIndicator.setVisibility(liveIndicatorVmHolderIsStreamBoarderVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            this.loadingProgress.setVisibility(loadingProgressVmHolderIsProgressVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x803L) != 0) {

            // A null drawable, as when no holder is set, leaves this icon empty.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.serviceProviderIcon, serviceProviderIconVmHolderServiceIcon);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // Runs only on a full-refresh pass, after construction or invalidateAll. The listener
            // objects are fixed, so holder changes never re-attach them.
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

            // Enabled state (bit 0x10) and visibility (bit 0x20) of the stop button are tracked
            // separately, so updating one does not reapply the other.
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
        // Id 1 comes from the stop button and id 2 from the share button; unknown ids fall through
        // without effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.garmin.android.apps.virb.livebroadcast.LiveBroadcastStreamHUDVMHolder vmHolder = mVmHolder;
                boolean vmHolderNull = false;


                // The check is made on a local copy of mVmHolder, so the holder used for the call
                // is the one that was tested; with no holder the click does nothing.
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




                    // The share button's click is forwarded to onShareClicked under the same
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

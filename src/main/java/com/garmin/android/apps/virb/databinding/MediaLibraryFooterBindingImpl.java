/*
 * Keeps a footer's single button in step with a MediaLibraryFooter model and sends the button's
 * clicks back to that model. setMediaLibraryItem and the model's property callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * instance lock and updates only the button properties whose bits are set. Visibility follows
 * isFooterButtonVisible, text follows footerButtonTitle, and the click listener is attached on the
 * pass after invalidateAll.
 */
package com.garmin.android.apps.virb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Acts as the Listener for the OnClickListener wrapper built in the constructor, so button clicks
 * arrive at _internalCallbackOnClick.
 */
public class MediaLibraryFooterBindingImpl extends MediaLibraryFooterBinding implements com.garmin.android.apps.virb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public MediaLibraryFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 2 bound views of the root into an array: index 0 is the root
        // RelativeLayout and index 1 the Button, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MediaLibraryFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 is the item registered in
        // setMediaLibraryItem.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The tag only served to locate this view while mapping, so it is cleared afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback33 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind, which is also the only pass that attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value; 0x8 alone is enough
                // because every mask in executeBindings (0xb, 0xd, 0x8) contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the one left by invalidateAll, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 275 is handled, by routing it to setMediaLibraryItem; any other id
        // changes nothing and returns false.
        if (275 == variableId) {
            setMediaLibraryItem((com.garmin.android.apps.virb.media.model.MediaLibraryFooter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMediaLibraryItem(@Nullable com.garmin.android.apps.virb.media.model.MediaLibraryFooter MediaLibraryItem) {
        // Moves the observer in slot 0 onto the new item, so that item's property changes reach
        // onFieldChange.
        updateRegistration(0, MediaLibraryItem);
        this.mMediaLibraryItem = MediaLibraryItem;
        synchronized(this) {
            // Bit 0x1 is in both value masks (0xb and 0xd), so a new item refreshes visibility and
            // title but does not reattach the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(275);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMediaLibraryItem((com.garmin.android.apps.virb.media.model.MediaLibraryFooter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMediaLibraryItem(com.garmin.android.apps.virb.media.model.MediaLibraryFooter MediaLibraryItem, int fieldId) {
        // fieldId 0 sets the same 0x1 bit as replacing the item, so both visibility and title are
        // recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 461) {
            // Only the visibility mask 0xb contains 0x2, so this change redoes setVisibility
            // alone.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 132) {
            // 0x4 appears only in the title mask 0xd, so only the button text is reset.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other properties of the item have no effect on this layout, so they return false and
        // cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change arriving while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null item yields: no title and a button hidden with View.GONE.
        java.lang.String mediaLibraryItemFooterButtonTitle = null;
        int mediaLibraryItemIsFooterButtonVisibleViewVISIBLEViewGONE = 0;
        boolean mediaLibraryItemIsFooterButtonVisible = false;
        // Read once so every value in this pass comes from the same item even if
        // setMediaLibraryItem runs meanwhile.
        com.garmin.android.apps.virb.media.model.MediaLibraryFooter mediaLibraryItem = mMediaLibraryItem;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x8 | 0x2 | 0x1. Example: after only fieldId 461 the flags are 0x2; 0x2 & 0xb
            // = 0x2, so visibility is recomputed, while 0x2 & 0xd = 0 skips the title.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (mediaLibraryItem != null) {
                        // read mediaLibraryItem.isFooterButtonVisible
                        mediaLibraryItemIsFooterButtonVisible = mediaLibraryItem.getIsFooterButtonVisible();
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    if(mediaLibraryItemIsFooterButtonVisible) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read mediaLibraryItem.isFooterButtonVisible ? View.VISIBLE : View.GONE
                    mediaLibraryItemIsFooterButtonVisibleViewVISIBLEViewGONE = ((mediaLibraryItemIsFooterButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd is 0x8 | 0x4 | 0x1, so the title is read on invalidateAll, on a
            // footerButtonTitle change or for a new item.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (mediaLibraryItem != null) {
                        // read mediaLibraryItem.footerButtonTitle
                        mediaLibraryItemFooterButtonTitle = mediaLibraryItem.getFooterButtonTitle();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView1.setVisibility(mediaLibraryItemIsFooterButtonVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mediaLibraryItemFooterButtonTitle);
        }
        // Runs only on passes carrying 0x8, i.e. after invalidateAll, so the listener is not
        // reattached on each item change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback33);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mediaLibraryItem
        com.garmin.android.apps.virb.media.model.MediaLibraryFooter mediaLibraryItem = mMediaLibraryItem;
        // mediaLibraryItem != null
        boolean mediaLibraryItemJavaLangObjectNull = false;



        // sourceId is not checked because the one wrapper created uses id 1; with no item bound
        // the click does nothing.
        mediaLibraryItemJavaLangObjectNull = (mediaLibraryItem) != (null);
        if (mediaLibraryItemJavaLangObjectNull) {


            mediaLibraryItem.viewItemClick(com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.SHOWALLMEDIA);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mediaLibraryItem
        flag 1 (0x2L): mediaLibraryItem.isFooterButtonVisible
        flag 2 (0x4L): mediaLibraryItem.footerButtonTitle
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}

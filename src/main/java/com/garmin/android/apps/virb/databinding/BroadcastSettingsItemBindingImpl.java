/*
 * Mirrors a settings item into a clickable row. The setters, and change notifications from the
 * observed item, set bits in mDirtyFlags and request a rebind. executeBindings later copies and
 * clears those bits, then rewrites only the views whose inputs changed. The title and description
 * come from the item, and a null description hides the second text view. A click on the row's root
 * view goes through mCallback136 to _internalCallbackOnClick, which reads the callback and item
 * current at click time. After construction, every access to mDirtyFlags is made under the
 * object's lock, so bits set on one thread are not lost while another thread binds.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.apps.virb.generated.callback.OnClickListener;
import com.garmin.android.apps.virb.livebroadcast.BroadcastSettingsCallbackIntf;
import com.garmin.android.apps.virb.livebroadcast.BroadcastSettingsItem;

public class BroadcastSettingsItemBindingImpl extends BroadcastSettingsItemBinding implements com.garmin.android.apps.virb.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback136;

    public BroadcastSettingsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: 0 is the root LinearLayout, 1 the title and 2 the description
        // text, which is how the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BroadcastSettingsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only one object is observed: the item, which
        // setBroadcastItem registers at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback136 = new OnClickListener(this, 1);
        // Schedules the first full bind, which is also the only pass that attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It is in both view masks (0x19 and 0x15) and is
                // the only bit that attaches the listener. It replaces the all-ones value the
                // field starts with.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 81 and 470 are accepted. Any other id returns false so the caller knows the
        // variable is not for this layout, and a value of the wrong type fails the cast.
        if (81 == variableId) {
            setBroadcastCallback((BroadcastSettingsCallbackIntf) variable);
        }
        else if (470 == variableId) {
            setBroadcastItem((BroadcastSettingsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBroadcastCallback(@Nullable BroadcastSettingsCallbackIntf BroadcastCallback) {
        // No mask in executeBindings tests 0x2. The click handler reads mBroadcastCallback when a
        // click happens, so swapping the callback needs no view update.
        this.mBroadcastCallback = BroadcastCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setBroadcastItem(@Nullable BroadcastSettingsItem BroadcastItem) {
        // Moves the change listener from the previous item to this one, so onFieldChange reports
        // only the current item.
        updateRegistration(0, BroadcastItem);
        this.mBroadcastItem = BroadcastItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(470);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBroadcastItem((BroadcastSettingsItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBroadcastItem(BroadcastSettingsItem BroadcastItem, int fieldId) {
        // Field id 0 means the whole item changed, so 0x1 refreshes both texts, while title (4)
        // and description (343) set only their own bits. For example, a description change sets
        // 0x8: 0x8 & 0x19 is nonzero but 0x8 & 0x15 is zero, so only the description view is
        // rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            // title
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 343) {
            // description
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unknown field ids return false and schedule nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means bits set while the views are being
            // written stay pending for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String broadcastItemDescription = null;
        com.garmin.android.apps.virb.livebroadcast.BroadcastSettingsCallbackIntf broadcastCallback = mBroadcastCallback;
        int broadcastItemDescriptionNullViewGONEViewVISIBLE = 0;
        com.garmin.android.apps.virb.livebroadcast.BroadcastSettingsItem broadcastItem = mBroadcastItem;
        java.lang.String broadcastItemTitle = null;
        boolean broadcastItemDescriptionNull = false;

        // 0x19 combines item (0x1), description (0x8) and full refresh (0x10).
        if ((dirtyFlags & 0x19L) != 0) {

                if (broadcastItem != null) {
                    // read broadcastItem.description
                    broadcastItemDescription = broadcastItem.getDescription();
                }


                // read broadcastItem.description == null
                broadcastItemDescriptionNull = broadcastItemDescription == null;
            if((dirtyFlags & 0x19L) != 0) {
                if(broadcastItemDescriptionNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read broadcastItem.description == null ? View.GONE : View.VISIBLE
                broadcastItemDescriptionNullViewGONEViewVISIBLE = ((broadcastItemDescriptionNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x15 combines item, title (0x4) and full refresh. With no item, the title stays null and
        // the view text is set from null.
        if ((dirtyFlags & 0x15L) != 0) {

                if (broadcastItem != null) {
                    // read broadcastItem.title
                    broadcastItemTitle = broadcastItem.getTitle();
                }
        }
        // The listener is attached only on a full refresh; it never needs re-attaching because it
        // reads current state on every click.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback136);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null description, which includes the no-item case, makes the view GONE; any
            // non-null text makes it VISIBLE.
            this.mboundView2.setVisibility(broadcastItemDescriptionNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, broadcastItemDescription);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, broadcastItemTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.garmin.android.apps.virb.livebroadcast.BroadcastSettingsCallbackIntf broadcastCallback = mBroadcastCallback;
        com.garmin.android.apps.virb.livebroadcast.BroadcastSettingsItem broadcastItem = mBroadcastItem;
        boolean broadcastCallbackNotNull = false;
        // broadcastCallback != null
        broadcastCallbackNotNull = (broadcastCallback) != (null);
        // With no callback set, a click does nothing; the item handed to onClick may be null.
        if (broadcastCallbackNotNull) {

            broadcastCallback.onClick(broadcastItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

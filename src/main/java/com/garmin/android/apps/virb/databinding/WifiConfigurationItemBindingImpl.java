/*
 * Connects a WifiConfigurationItem and a WifiConfigurationCallbackIntf to a LinearLayout row: the
 * row's TextView shows the item's title, and a tap on the row gives the item to the callback.
 * Setters and change notices from the observed item OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings reads and clears those bits and updates just the affected views. Because the
 * click handler reads the fields at tap time, a new callback takes effect without touching any
 * view.
 */
package com.garmin.android.apps.virb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garmin.android.apps.virb.generated.callback.OnClickListener;
import com.garmin.android.apps.virb.wifi.WifiConfigurationCallbackIntf;
import com.garmin.android.apps.virb.wifi.model.WifiConfigurationItem;

public class WifiConfigurationItemBindingImpl extends WifiConfigurationItemBinding implements OnClickListener.Listener {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback139;

    // The mDirtyFlags are used to track which data entries are dirty. These are
    // used to minimize rebinding.
    // A set flag means that the data entry is dirty and needs to be rebound.
    // For each data entry / pair of entries, there is a long number with one bit
    // for each variable that will affect the binding of that data entry.
    // When a variable changes value, the entries for that variable are ORed into
    // the dirty flags so that the affected bindings can be rebound.
    private long mDirtyFlags = -1L;

    public WifiConfigurationItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 2 views here: bindings[0] the LinearLayout root, bindings[1] the
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WifiConfigurationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, which holds the item's registration.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the tag used by mapBindings to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Saves this binding on the root so bind() on the view returns the same instance.
        setRootTag(root);
        // listeners
        mCallback139 = new OnClickListener(this, 1);
        // The first pass attaches the click listener and writes the title, which is null until an
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment discards earlier bits; 0x8 still triggers the title because
                // mask 0xd contains it.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false so callers learn this layout lacks the variable; a value of the
        // wrong class fails the cast.
        if (149 == variableId) {
            setWifiConfigBackingClass((WifiConfigurationItem) variable);
        }
        else if (251 == variableId) {
            setCallback((WifiConfigurationCallbackIntf) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWifiConfigBackingClass(@Nullable WifiConfigurationItem WifiConfigBackingClass) {
        // Re-registers slot 0 on the new item so its property changes call onFieldChange.
        updateRegistration(0, WifiConfigBackingClass);
        this.mWifiConfigBackingClass = WifiConfigBackingClass;
        synchronized(this) {
            // 0x1 lies inside mask 0xd, so the title is refreshed on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    public void setCallback(@Nullable WifiConfigurationCallbackIntf Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Since 0x2 & 0xd = 0, a new callback triggers no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only one observed; a true result makes the base class request a
                // rebind.
                return onChangeWifiConfigBackingClass((WifiConfigurationItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWifiConfigBackingClass(WifiConfigurationItem WifiConfigBackingClass, int fieldId) {
        switch (fieldId) {
            // Field ids 0 and 4 map to bits 0x1 and 0x4, both in the title mask; any other id
            // returns false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 4: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock means changes arriving mid-update leave
            // new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WifiConfigurationItem WifiConfigBackingClass = mWifiConfigBackingClass;
        WifiConfigurationCallbackIntf Callback = mCallback;
        String wifiConfigBackingClassTitle = null;

        // Example: both 0x1 and 0x4 set gives 0x5 & 0xd = 0x5, so the title is read once and set
        // once. A null item leaves it null and the TextView is cleared.
        if ((dirtyFlags & 0xdL) != 0) {
                if (WifiConfigBackingClass != null) {
                    // read wifiConfigBackingClass.title
                    wifiConfigBackingClassTitle = WifiConfigBackingClass.getTitle();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only invalidateAll raises 0x8, so the listener is attached at the first bind and
            // after full invalidations.
            this.mboundView0.setOnClickListener(mCallback139);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, wifiConfigBackingClassTitle);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        WifiConfigurationItem WifiConfigBackingClass = mWifiConfigBackingClass;
        WifiConfigurationCallbackIntf Callback = mCallback;
        // localize variables for thread safety
            // Callback != null
            boolean CallbackJavaLangObjectNull = false;
            // Callback
            WifiConfigurationCallbackIntf Callback1 = mCallback;

            // sourceId is unused since 1 is the only listener id. Without a callback the tap is
            // ignored; with one, the current item, possibly null, is passed.
            CallbackJavaLangObjectNull = (Callback1) != (null);
            if (CallbackJavaLangObjectNull) {
                Callback.onClick(WifiConfigBackingClass);
            }
    }
}

/*
 * Binds a WifiConfigurationHeaderItem and a WifiConfigurationCallbackIntf to a RelativeLayout
 * holding one TextView: the TextView shows the item's title, and clicking the layout passes the
 * item to the callback. Each setter, and each change notice from the observed item, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then consumes the bits and updates only the
 * views they select. Clicks read the current fields when they happen, so the listener never needs
 * rebinding for a new callback.
 */
package com.garmin.android.apps.virb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garmin.android.apps.virb.generated.callback.OnClickListener;
import com.garmin.android.apps.virb.wifi.WifiConfigurationCallbackIntf;
import com.garmin.android.apps.virb.wifi.model.WifiConfigurationHeaderItem;

public class WifiConfigurationHeaderBindingImpl extends WifiConfigurationHeaderBinding implements OnClickListener.Listener {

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
    private final TextView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback135;

    // The mDirtyFlags are used to track which data entries are dirty. These are
    // used to minimize rebinding.
    // A set flag means that the data entry is dirty and needs to be rebound.
    // For each data entry / pair of entries, there is a long number with one bit
    // for each variable that will affect the binding of that data entry.
    // When a variable changes value, the entries for that variable are ORed into
    // the dirty flags so that the affected bindings can be rebound.
    private long mDirtyFlags = -1L;

    public WifiConfigurationHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 2 views: bindings[0] is the RelativeLayout root and bindings[1] is
        // the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WifiConfigurationHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, 0, reserved for the header item.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the tag mapBindings relied on to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root so that bind() on the same view finds it again.
        setRootTag(root);
        // listeners
        mCallback135 = new OnClickListener(this, 1);
        // Gives the first pass its work: attach the click listener and set the title, null while
        // no item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing them; 0x8 alone is enough, since the title
                // mask 0xd contains it and the listener check tests it.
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
        // Ids other than 149 and 251 return false so the caller can tell the variable is foreign
        // to this layout; a mistyped value fails the cast.
        if (149 == variableId) {
            setWifiConfigBackingClass((WifiConfigurationHeaderItem) variable);
        }
        else if (251 == variableId) {
            setCallback((WifiConfigurationCallbackIntf) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWifiConfigBackingClass(@Nullable WifiConfigurationHeaderItem WifiConfigBackingClass) {
        // Shifts the property listener from the old item to the new one in slot 0 so later item
        // changes arrive in onFieldChange.
        updateRegistration(0, WifiConfigBackingClass);
        this.mWifiConfigBackingClass = WifiConfigBackingClass;
        synchronized(this) {
            // 0x1 & 0xd is nonzero, so the next pass reads the new item's title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    public void setCallback(@Nullable WifiConfigurationCallbackIntf Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // 0x2 & 0xd = 0, so storing a callback alters no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is observed; true from the handler makes the base class schedule a
                // rebind.
                return onChangeWifiConfigBackingClass((WifiConfigurationHeaderItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWifiConfigBackingClass(WifiConfigurationHeaderItem WifiConfigBackingClass, int fieldId) {
        switch (fieldId) {
            // Field ids 0 and 4 set bit 0x1 or 0x4, both inside the title mask; other ids return
            // false and cause no rebind.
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
            // Copying and zeroing under the lock lets changes that land during the update set new
            // bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WifiConfigurationHeaderItem WifiConfigBackingClass = mWifiConfigBackingClass;
        WifiConfigurationCallbackIntf Callback = mCallback;
        String wifiConfigBackingClassTitle = null;

        // Example: a field id 0 notice leaves flags 0x1, and 0x1 & 0xd = 0x1, so getTitle runs
        // again. A null item leaves the title null, which clears the TextView.
        if ((dirtyFlags & 0xdL) != 0) {
                if (WifiConfigBackingClass != null) {
                    // read wifiConfigBackingClass.title
                    wifiConfigBackingClassTitle = WifiConfigBackingClass.getTitle();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // 0x8 comes only from invalidateAll, so the listener is set on the first bind and
            // after full invalidations only.
            this.mboundView0.setOnClickListener(mCallback135);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, wifiConfigBackingClassTitle);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        WifiConfigurationHeaderItem WifiConfigBackingClass = mWifiConfigBackingClass;
        WifiConfigurationCallbackIntf Callback = mCallback;
        // localize variables for thread safety
            // Callback != null
            boolean CallbackJavaLangObjectNull = false;
            // Callback
            WifiConfigurationCallbackIntf Callback1 = mCallback;

            // The single listener uses id 1, so sourceId is ignored. A null callback drops the
            // click; otherwise the callback receives the current item, possibly null.
            CallbackJavaLangObjectNull = (Callback1) != (null);
            if (CallbackJavaLangObjectNull) {
                Callback.onClick(WifiConfigBackingClass);
            }
    }
}

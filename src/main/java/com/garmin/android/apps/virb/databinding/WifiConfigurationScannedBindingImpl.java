/*
 * Binds a scanned item to a two-view layout: a LinearLayout whose click is forwarded to a
 * callback, and a TextView that shows the item's title. Each setter records what changed as a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock, and updates only the views whose inputs changed. The item is observed in registration slot
 * 0, so its own property changes also mark the title dirty. Clicks go through a listener with
 * source id 1 into _internalCallbackOnClick, which hands the current item to the callback when one
 * is set.
 */
package com.garmin.android.apps.virb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class WifiConfigurationScannedBindingImpl extends WifiConfigurationScannedBinding implements com.garmin.android.apps.virb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    private final android.view.View.OnClickListener mCallback110;

    public WifiConfigurationScannedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 matches the two bound views read below as bindings[0] and bindings[1]; there
        // are no included layouts or id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WifiConfigurationScannedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used as localFieldId 0 for the backing item in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback110 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 1);
        // This sets the invalidate-all bit, so the first executeBindings both installs the click
        // listener and writes the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough here because 0x8 alone passes both the 0x8 test and the 0xd
                // mask in executeBindings, so every view is refreshed.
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
        // The ids match those passed to notifyPropertyChanged in the setters; any other id returns
        // false and leaves this binding unchanged.
        if (149 == variableId) {
            setWifiConfigBackingClass((com.garmin.android.apps.virb.wifi.model.WifiConfigurationScannedItem) variable);
        }
        else if (251 == variableId) {
            setCallback((com.garmin.android.apps.virb.wifi.WifiConfigurationCallbackIntf) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWifiConfigBackingClass(@Nullable com.garmin.android.apps.virb.wifi.model.WifiConfigurationScannedItem WifiConfigBackingClass) {
        // Re-registering slot 0 stops observing the previous item and starts observing the new
        // one, whose changes arrive through onFieldChange.
        updateRegistration(0, WifiConfigBackingClass);
        this.mWifiConfigBackingClass = WifiConfigBackingClass;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.garmin.android.apps.virb.wifi.WifiConfigurationCallbackIntf Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 lies outside the 0xd mask, so a new callback rewrites no view; the click
            // handler reads mCallback at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWifiConfigBackingClass((com.garmin.android.apps.virb.wifi.model.WifiConfigurationScannedItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWifiConfigBackingClass(com.garmin.android.apps.virb.wifi.model.WifiConfigurationScannedItem WifiConfigBackingClass, int fieldId) {
        // fieldId 0 means the whole item changed and fieldId 4 means one of its properties
        // changed; any other id returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a change made during binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidxDatabindingViewDataBindingSafeUnboxWifiConfigBackingClassTitle = null;
        com.garmin.android.apps.virb.wifi.model.WifiConfigurationScannedItem wifiConfigBackingClass = mWifiConfigBackingClass;
        com.garmin.android.apps.virb.wifi.WifiConfigurationCallbackIntf callback = mCallback;

        // 0xd is 0x1 | 0x4 | 0x8. For example, setting only the callback leaves flags at 0x2, and
        // 0x2 & 0xd is 0, so the title is not read.
        if ((dirtyFlags & 0xdL) != 0) {



                // When the item is null, the title stays null and the TextView is given null text.
                if (wifiConfigBackingClass != null) {
                    // read wifiConfigBackingClass.title
                    androidxDatabindingViewDataBindingSafeUnboxWifiConfigBackingClassTitle = wifiConfigBackingClass.getTitle();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object never changes, so it is attached only on a full invalidation.
            this.mboundView0.setOnClickListener(mCallback110);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxWifiConfigBackingClassTitle);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // wifiConfigBackingClass
        com.garmin.android.apps.virb.wifi.model.WifiConfigurationScannedItem wifiConfigBackingClass = mWifiConfigBackingClass;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.garmin.android.apps.virb.wifi.WifiConfigurationCallbackIntf callback = mCallback;



        // With no callback the click is ignored; a null item is still passed through to a set
        // callback.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            callback.onClick(wifiConfigBackingClass);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wifiConfigBackingClass
        flag 1 (0x2L): callback
        flag 2 (0x4L): wifiConfigBackingClass property 4
        flag 3 (0x8L): null (invalidate all)
    flag mapping end*/
}

/*
 * Ties a WifiConfigurationConfiguredItem and a WifiConfigurationCallbackIntf to a two-view row:
 * the item's title goes into the TextView, and a click on the root layout hands the item to the
 * callback. Setters and item change notices OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits and touches only the views they cover. The
 * click path reads the fields at click time, so replacing the callback needs no view update.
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
import com.garmin.android.apps.virb.wifi.model.WifiConfigurationConfiguredItem;

public class WifiConfigurationConfiguredBindingImpl extends WifiConfigurationConfiguredBinding implements OnClickListener.Listener {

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
    private final View.OnClickListener mCallback111;

    // The mDirtyFlags are used to track which data entries are dirty. These are
    // used to minimize rebinding.
    // A set flag means that the data entry is dirty and needs to be rebound.
    // For each data entry / pair of entries, there is a long number with one bit
    // for each variable that will affect the binding of that data entry.
    // When a variable changes value, the entries for that variable are ORed into
    // the dirty flags so that the affected bindings can be rebound.
    private long mDirtyFlags = -1L;

    public WifiConfigurationConfiguredBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is how many views mapBindings collects: index 0 is the root layout and index 1 is
        // the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WifiConfigurationConfiguredBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Exactly one observable slot, slot 0, which updateRegistration uses for the backing item.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so that a later bind() on that view returns it.
        setRootTag(root);
        // listeners
        mCallback111 = new OnClickListener(this, 1);
        // The first pass, before any variable is set, attaches the click listener and writes a
        // null title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped; 0x8 alone still refreshes
                // the title because the title mask 0xd includes it.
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
        // Any id other than 149 or 251 returns false, telling the caller this layout has no such
        // variable; a value of the wrong type fails the cast.
        if (149 == variableId) {
            setWifiConfigBackingClass((WifiConfigurationConfiguredItem) variable);
        }
        else if (251 == variableId) {
            setCallback((WifiConfigurationCallbackIntf) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWifiConfigBackingClass(@Nullable WifiConfigurationConfiguredItem WifiConfigBackingClass) {
        // Moves the change listener from the previous item to this one in slot 0, so that later
        // property changes reach onFieldChange.
        updateRegistration(0, WifiConfigBackingClass);
        this.mWifiConfigBackingClass = WifiConfigBackingClass;
        synchronized(this) {
            // Bit 0x1 lies in mask 0xd, so a new item makes the next pass reread the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    public void setCallback(@Nullable WifiConfigurationCallbackIntf Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 is outside mask 0xd (0x2 & 0xd = 0), so a new callback changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWifiConfigBackingClass((WifiConfigurationConfiguredItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWifiConfigBackingClass(WifiConfigurationConfiguredItem WifiConfigBackingClass, int fieldId) {
        switch (fieldId) {
            // Field id 0 and field id 4 mark the title dirty through 0x1 or 0x4, and returning
            // true makes the base class rebind; any other field id returns false and nothing is
            // redrawn.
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
            // Taking and clearing the flags under the lock means a change that arrives while views
            // update sets fresh bits and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WifiConfigurationConfiguredItem WifiConfigBackingClass = mWifiConfigBackingClass;
        WifiConfigurationCallbackIntf Callback = mCallback;
        String wifiConfigBackingClassTitle = null;

        // Example: a change with field id 4 leaves flags 0x4, and 0x4 & 0xd = 0x4, so the title is
        // read again. With a null item the title stays null and the TextView is cleared.
        if ((dirtyFlags & 0xdL) != 0) {
                if (WifiConfigBackingClass != null) {
                    // read wifiConfigBackingClass.title
                    wifiConfigBackingClassTitle = WifiConfigBackingClass.getTitle();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only invalidateAll sets 0x8, so the listener is attached on the first bind and again
            // only after a full invalidation.
            this.mboundView0.setOnClickListener(mCallback111);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, wifiConfigBackingClassTitle);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        WifiConfigurationConfiguredItem WifiConfigBackingClass = mWifiConfigBackingClass;
        WifiConfigurationCallbackIntf Callback = mCallback;
        // localize variables for thread safety
            // Callback != null
            boolean CallbackJavaLangObjectNull = false;
            // Callback
            WifiConfigurationCallbackIntf Callback1 = mCallback;

            // sourceId goes unchecked because 1 is the only id this binding creates. With no
            // callback the click is dropped; otherwise the callback gets the current item, which
            // may be null.
            CallbackJavaLangObjectNull = (Callback1) != (null);
            if (CallbackJavaLangObjectNull) {
                Callback.onClick(WifiConfigBackingClass);
            }
    }
}

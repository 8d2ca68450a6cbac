/*
 * Binds an option item to a row whose root layout is clickable and whose toggle text view shows
 * the item's title and selected state; a click hands the item to the callback. Setters and
 * property notifications from the observed item set bits in a dirty mask under the object lock.
 * executeBindings takes and clears the mask and then updates only the affected view properties.
 * The click listener is installed only on a full refresh, which the constructor triggers.
 */
package com.garmin.android.apps.virb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garmin.android.apps.virb.camera.settings.ProSettingOptionCallbackIntf;
import com.garmin.android.apps.virb.camera.settings.model.ProSettingsOptionItem;
import com.garmin.android.apps.virb.generated.callback.OnClickListener;
import com.garmin.android.apps.virb.widget.ToggleTextView;

/**
 * Dirty bits: 0x1 item replaced, 0x2 callback replaced, 0x4 selection changed, 0x8 title changed,
 * 0x10 full refresh.
 */
public class ProSettingOptionItemBindingImpl extends ProSettingOptionItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootView;
    // listeners
    private final View.OnClickListener mCallback9;

    public ProSettingOptionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are collected: bindings[0] is the root row layout and bindings[1] the toggle
        // text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProSettingOptionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used to observe the item.
        super(bindingComponent, root, 1
            , (ToggleTextView) bindings[1]
            );
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.tTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        // Schedules the first full pass; without it the row would have no click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x10 is part of every mask executeBindings
                // tests.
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
        // 251 identifies the callback and 372 the item, matching the ids passed to
        // notifyPropertyChanged.
        if (251 == variableId) {
            setCallback((ProSettingOptionCallbackIntf) variable);
        }
        else if (372 == variableId) {
            setBackingClass((ProSettingsOptionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable ProSettingOptionCallbackIntf Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No view reads the callback, so this bit triggers an empty pass; the click handler
            // looks up mCallback itself.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    public void setBackingClass(@Nullable ProSettingsOptionItem BackingClass) {
        // Registers the new item in slot 0 before assigning it, so its property changes are routed
        // to onFieldChange.
        updateRegistration(0, BackingClass);
        this.mBackingClass = BackingClass;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(372);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackingClass((ProSettingsOptionItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackingClass(ProSettingsOptionItem BackingClass, int fieldId) {
        // A whole-object change sets the item bit, forcing both title and selection to be reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // isSelected
        else if (fieldId == 282) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // title
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any property id other than 0, 282 and 4 returns false and marks nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so changes made during the pass schedule a later
            // pass rather than being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String backingClassGetTitle = null;
        ProSettingOptionCallbackIntf Callback = mCallback;
        boolean backingClassGetIsSelected = false;
        ProSettingsOptionItem BackingClass = mBackingClass;

        // 0x19 covers full refresh, new item and title change. Example: a title-only notification
        // sets 0x8, and 0x8 & 0x19 = 0x8, so the text is reapplied.
        if ((dirtyFlags & 0x19L) != 0) {

                // If no item is set, the title stays null and the text view is cleared.
                if (BackingClass != null) {
                    // read backingClass.title
                    backingClassGetTitle = BackingClass.getTitle();
                }
        }
        // 0x15 covers full refresh, new item and selection change; a title change (0x8) leaves
        // selection untouched.
        if ((dirtyFlags & 0x15L) != 0) {

                if (BackingClass != null) {
                    // read backingClass.isSelected
                    backingClassGetIsSelected = BackingClass.getIsSelected();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener sits on the whole row rather than just the text view.
            this.rootView.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Without an item this writes false, showing the row unchecked.
            tTextView.setIsChecked(backingClassGetIsSelected);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.tTextView, backingClassGetTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        ProSettingOptionCallbackIntf Callback = mCallback;
        // backingClass
        ProSettingsOptionItem BackingClass = mBackingClass;
        // callback != null
        boolean callbackJavaLangObjectNull = false;

        callbackJavaLangObjectNull = (Callback) != (null);
        if (callbackJavaLangObjectNull) {

            // The callback receives the item object itself rather than an index; only the callback
            // is checked for null before the call.
            Callback.onOptionClick(BackingClass);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Keeps a settings-header row in step with its SettingsHeader model. The model's title is shown in
 * a text view, and a click anywhere on the row is passed to the callback together with the model.
 * Setters and model change notifications only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the object's lock and updates only the
 * views whose inputs changed. The click path reads the current fields at click time, so a callback
 * swapped in later takes effect without any view update.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SettingsHeaderBindingImpl extends SettingsHeaderBinding implements com.garmin.android.apps.virb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no extra id-mapped views, mapBindings returns only the
        // views this layout binds directly.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback43;

    public SettingsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 sizes the bindings array: index 0 is the root RelativeLayout and index 1 is the
        // title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SettingsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One locally observed field, slot 0, into which setBackingClass registers the model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 1);
        // Sets the starting dirty state, so the first executeBindings attaches the click listener
        // and reads the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than OR-ing into them, and 0x8 alone suffices
                // because every check in executeBindings includes it: 0x8 & 0xd is non-zero, so
                // both the listener and the title are refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a value by binding id: 251 is the id setCallback announces and 372 the one
        // setBackingClass announces. Any other id returns false, telling the caller this layout
        // does not declare that variable.
        if (251 == variableId) {
            setCallback((com.garmin.android.apps.virb.camera.settings.SettingsActionCallbackIntf) variable);
        }
        else if (372 == variableId) {
            setBackingClass((com.garmin.android.apps.virb.camera.settings.model.SettingsHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.garmin.android.apps.virb.camera.settings.SettingsActionCallbackIntf Callback) {
        // Bit 0x2 is in no mask that executeBindings tests, so a new callback causes a pass that
        // changes no view; clicks read mCallback directly.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    public void setBackingClass(@Nullable com.garmin.android.apps.virb.camera.settings.model.SettingsHeader BackingClass) {
        // Moves the change listener from the old model to the new one in slot 0, so later property
        // changes arrive through onFieldChange.
        updateRegistration(0, BackingClass);
        this.mBackingClass = BackingClass;
        synchronized(this) {
            // 0x1 is inside mask 0xd, so the next pass re-reads the title from the new model, or
            // passes null if the model is null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(372);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; returning false for any other slot means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBackingClass((com.garmin.android.apps.virb.camera.settings.model.SettingsHeader) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackingClass(com.garmin.android.apps.virb.camera.settings.model.SettingsHeader BackingClass, int fieldId) {
        // A change to all properties marks the model bit 0x1, and property id 455 marks 0x4; both
        // lie in mask 0xd, so either re-reads the title. Any other id returns false and is
        // ignored.
        if (fieldId == com.garmin.android.apps.virb.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 455) {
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
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garmin.android.apps.virb.camera.settings.SettingsActionCallbackIntf callback = mCallback;
        com.garmin.android.apps.virb.camera.settings.model.SettingsHeader backingClass = mBackingClass;
        java.lang.String backingClassSettingTitle = null;

        // 0xd is 0x1 | 0x4 | 0x8, that is, a new model, a changed title property, or a full
        // invalidation.
        if ((dirtyFlags & 0xdL) != 0) {



                // With a null model the title stays null for the setText call below.
                if (backingClass != null) {
                    // read backingClass.settingTitle
                    backingClassSettingTitle = backingClass.getSettingTitle();
                }
        }
        // The listener never changes, so it is attached only on the invalidate-all bit.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, backingClassSettingTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.garmin.android.apps.virb.camera.settings.SettingsActionCallbackIntf callback = mCallback;
        // A click with no callback set does nothing; a set callback receives the model even when
        // that model is null.
        com.garmin.android.apps.virb.camera.settings.model.SettingsHeader backingClass = mBackingClass;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback != null
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            callback.onClick(backingClass);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backingClass
        flag 1 (0x2L): callback
        flag 2 (0x4L): settingTitle
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds a settings row to a SettingsTextInput model and a SettingsActionCallbackIntf. The row is a
 * root LinearLayout, a FrameLayout holding the included settings_text_description layout, and a
 * TextView for the setting value. Setters and model property changes only set bits in mDirtyFlags
 * under the object's lock and request a rebind. executeBindings later takes those bits and reads
 * only the getters they cover. It then pushes the title and description into the child binding and
 * the value into the TextView. A click on the root layout hands the current model to the callback,
 * if one is set.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SettingsTextInputBindingImpl extends SettingsTextInputBinding implements com.garmin.android.apps.virb.generated.callback.OnClickListener.Listener {

    /**
     * Describes one include inside slot 1, the FrameLayout: the settings_text_description layout,
     * whose binding lands in slot 3 of the four-slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"settings_text_description"},
            new int[] {3},
            new int[] {com.garmin.android.apps.virb.R.layout.settings_text_description});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Child binding for the included description layout; it receives the title and description and
     * is rebound at the end of every executeBindings pass.
     */
    @NonNull
    private final com.garmin.android.apps.virb.databinding.SettingsTextDescriptionBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Created once in the constructor and attached to the root view only on the initial binding,
     * so it never needs to be rebuilt.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;

    public SettingsTextInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 the root LinearLayout, 1 the FrameLayout, 2 the
        // TextView, 3 the included description binding. The private constructor casts by these
        // positions, so the layout's slot order and count must match them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingsTextInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 holds the backing model
        // registered in setBackingClass.
        super(bindingComponent, root, 1
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.garmin.android.apps.virb.databinding.SettingsTextDescriptionBinding) bindings[3];
        // Makes the include a child of this binding, so it is tied to this binding rather than
        // standing alone.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 1);
        // Must run after every field is assigned, because invalidateAll calls into mboundView11
        // and schedules a pass that touches all the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it drops any partial bits and keeps only 0x20, which
                // is part of every mask in executeBindings, so the next pass re-reads every getter
                // and reattaches the click listener.
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit, or else if the included binding still has
            // work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes generic variable ids: 251 goes to setCallback and 372 to setBackingClass. Any
        // other id returns false so the caller knows the variable was not taken. A value of the
        // wrong type for a known id throws ClassCastException from the cast.
        boolean variableSet = true;
        if (251 == variableId) {
            setCallback((com.garmin.android.apps.virb.camera.settings.SettingsActionCallbackIntf) variable);
        }
        else if (372 == variableId) {
            setBackingClass((com.garmin.android.apps.virb.camera.settings.model.SettingsTextInput) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.garmin.android.apps.virb.camera.settings.SettingsActionCallbackIntf Callback) {
        // Only bit 0x2 is set, and no mask in executeBindings includes it, so changing the
        // callback re-reads nothing. The click handler reads mCallback at click time instead.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    @Override
    public void setBackingClass(@Nullable com.garmin.android.apps.virb.camera.settings.model.SettingsTextInput BackingClass) {
        // Moves the observer in local slot 0 to the new model, or drops it for null, so later
        // property changes on the model arrive through onFieldChange.
        updateRegistration(0, BackingClass);
        this.mBackingClass = BackingClass;
        synchronized(this) {
            // Bit 0x1 is in all three data masks, so a new model causes the title, description and
            // value all to be read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(372);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the backing model, is observed; a change from any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBackingClass((com.garmin.android.apps.virb.camera.settings.model.SettingsTextInput) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackingClass(com.garmin.android.apps.virb.camera.settings.model.SettingsTextInput BackingClass, int fieldId) {
        // Maps a changed property id to one dirty bit. Id 0, the whole object, sets 0x1; 455 sets
        // 0x4 (title mask 0x25); 130 sets 0x8 (description mask 0x29); 403 sets 0x10 (value mask
        // 0x31). Unknown ids return false and leave the flags untouched.
        if (fieldId == 0) {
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
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 403) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change that lands during this
            // pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garmin.android.apps.virb.camera.settings.SettingsActionCallbackIntf callback = mCallback;
        com.garmin.android.apps.virb.camera.settings.model.SettingsTextInput backingClass = mBackingClass;
        java.lang.String settingValue = null;
        java.lang.String settingDescription = null;
        java.lang.String settingTitle = null;

        // 0x3d is the union of the three text masks. Each getter runs only under its own mask, and
        // a null model gives null text. Example: a change to property 455 alone leaves flags 0x4,
        // so only 0x25 matches, only the title is read and pushed, and the value and description
        // views keep what they show.
        if ((dirtyFlags & 0x3dL) != 0) {



                // read backingClass.settingValue
                settingValue = ((dirtyFlags & 0x31L) != 0) && (backingClass != null) ? backingClass.getSettingValue() : null;
                // read backingClass.settingDescription
                settingDescription = ((dirtyFlags & 0x29L) != 0) && (backingClass != null) ? backingClass.getSettingDescription() : null;
                // read backingClass.settingTitle
                settingTitle = ((dirtyFlags & 0x25L) != 0) && (backingClass != null) ? backingClass.getSettingTitle() : null;
        }
        // Runs only on the initial binding, since the same listener object serves for the life of
        // this binding.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView11.setSettingTitle(settingTitle);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView11.setSettingDescription(settingDescription);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The value goes straight to this row's own TextView, while the title and description
            // travel through the include.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, settingValue);
        }
        // Runs the include's pending bindings now, so the title and description it was just given
        // appear in the same pass.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.garmin.android.apps.virb.camera.settings.SettingsActionCallbackIntf callback = mCallback;
        // backingClass
        com.garmin.android.apps.virb.camera.settings.model.SettingsTextInput backingClass = mBackingClass;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            // The model is passed as it stands, even when null; with no callback set, a click does
            // nothing.
            callback.onClick(backingClass);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: backingClass
        0x2L: callback
        0x4L: backingClass.settingTitle
        0x8L: backingClass.settingDescription
        0x10L: backingClass.settingValue
        0x20L: initial binding
    flag mapping end*/
}

/*
 * Binds a settings-interval row. The SettingsInterval model's title and description go to an
 * included settings_text_description binding, its value is shown in a separate text view, and a
 * click on the row goes to the callback with the model. Each model property has its own dirty bit,
 * so a change to one property updates only the view that shows it. This binding owns the included
 * one and passes invalidation, pending checks, the lifecycle owner and execution down to it, so
 * the two stay in step.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.apps.virb.R;

public class SettingsIntervalBindingImpl extends SettingsIntervalBinding implements com.garmin.android.apps.virb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 4 matches the bindings array. The include sits inside the view at index 1, and
        // its binding is stored at index 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"settings_text_description"},
            new int[] {3},
            new int[] {R.layout.settings_text_description});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final com.garmin.android.apps.virb.databinding.SettingsTextDescriptionBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback4;

    public SettingsIntervalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Bindings array: 0 is the root LinearLayout, 1 the FrameLayout holding the include, 2 the
        // value TextView, and 3 the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingsIntervalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.garmin.android.apps.virb.databinding.SettingsTextDescriptionBinding) bindings[3];
        // Marks the included binding as owned by this one, which then drives its updates through
        // executeBindingsOn.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 1);
        // Starts with only 0x20 set, so the first pass attaches the listener and pushes all three
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is inside every view mask that executeBindings tests (0x25, 0x29, 0x31), so
                // this bit alone refreshes every view. The child is invalidated as well because it
                // keeps its own flags.
                mDirtyFlags = 0x20L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings here is what
        // runs it.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 251 is the id setCallback announces and 372 the one setBackingClass announces; any other
        // id returns false.
        if (251 == variableId) {
            setCallback((com.garmin.android.apps.virb.camera.settings.SettingsActionCallbackIntf) variable);
        }
        else if (372 == variableId) {
            setBackingClass((com.garmin.android.apps.virb.camera.settings.model.SettingsInterval) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.garmin.android.apps.virb.camera.settings.SettingsActionCallbackIntf Callback) {
        // Bit 0x2 lies outside mask 0x3d, so a new callback alters no view; clicks read mCallback
        // directly.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    public void setBackingClass(@Nullable com.garmin.android.apps.virb.camera.settings.model.SettingsInterval BackingClass) {
        // Moves observation to the new model in slot 0. Bit 0x1 then appears in all three field
        // masks, so every text is re-read from the new model.
        updateRegistration(0, BackingClass);
        this.mBackingClass = BackingClass;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(372);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding is given the same owner for any lifecycle-aware values it observes.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackingClass((com.garmin.android.apps.virb.camera.settings.model.SettingsInterval) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackingClass(com.garmin.android.apps.virb.camera.settings.model.SettingsInterval BackingClass, int fieldId) {
        // Each known property id sets one bit: all properties 0x1, 455 0x4, 130 0x8 and 403 0x10.
        // For example, id 130 sets 0x8, which only mask 0x29 contains, so only the description is
        // re-read and pushed. Unknown ids return false and cause no rebind.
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
            dirtyFlags = mDirtyFlags;
            // Copied and cleared under the lock, so changes made during the pass set fresh bits
            // for a later pass.
            mDirtyFlags = 0;
        }
        com.garmin.android.apps.virb.camera.settings.SettingsActionCallbackIntf callback = mCallback;
        java.lang.String backingClassSettingValue = null;
        java.lang.String backingClassSettingTitle = null;
        com.garmin.android.apps.virb.camera.settings.model.SettingsInterval backingClass = mBackingClass;
        java.lang.String backingClassSettingDescription = null;

        // 0x3d holds every bit except the callback bit 0x2, so model reads are skipped when only
        // the callback changed.
        if ((dirtyFlags & 0x3dL) != 0) {


            // Title mask 0x25 is 0x20 | 0x4 | 0x1: full invalidation, property 455, or a new
            // model.
            if ((dirtyFlags & 0x25L) != 0) {

                if (backingClass != null) {
                    // read backingClass.settingTitle
                    backingClassSettingTitle = backingClass.getSettingTitle();
                }
            }
            // Value mask 0x31 is 0x20 | 0x10 | 0x1 and is tied to property 403.
            if ((dirtyFlags & 0x31L) != 0) {

                if (backingClass != null) {
                    // read backingClass.settingValue
                    backingClassSettingValue = backingClass.getSettingValue();
                }
            }
            // Description mask 0x29 is 0x20 | 0x8 | 0x1 and is tied to property 130.
            if ((dirtyFlags & 0x29L) != 0) {

                if (backingClass != null) {
                    // read backingClass.settingDescription
                    backingClassSettingDescription = backingClass.getSettingDescription();
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Sets a variable on the child binding rather than a view; a null model passes null.
            this.mboundView11.setSettingTitle(backingClassSettingTitle);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView11.setSettingDescription(backingClassSettingDescription);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, backingClassSettingValue);
        }
        // Runs the child's pending bindings after its variables were set, so its views show the
        // new title and description in this same pass.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.garmin.android.apps.virb.camera.settings.SettingsActionCallbackIntf callback = mCallback;
        // A click with no callback is ignored; otherwise the callback receives the model, even a
        // null one.
        com.garmin.android.apps.virb.camera.settings.model.SettingsInterval backingClass = mBackingClass;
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
        flag 3 (0x8L): settingDescription
        flag 4 (0x10L): settingValue
        flag 5 (0x20L): null
    flag mapping end*/
}

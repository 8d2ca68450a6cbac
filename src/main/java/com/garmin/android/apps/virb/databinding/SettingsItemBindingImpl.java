/*
 * Binds a settings row layout to a SettingsItem and a click callback. Setters and property
 * notifications from the item set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and reads only the item properties the bits cover. It then pushes
 * the title and description into the included SettingsTextDescriptionBinding and sets the back
 * button to visible or gone. Clicks on the root row go through one listener to
 * _internalCallbackOnClick, which hands the current item to the current callback, while the
 * included binding is invalidated, given the lifecycle owner and run together with this one.
 */
package com.garmin.android.apps.virb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class SettingsItemBindingImpl extends SettingsItemBinding implements com.garmin.android.apps.virb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots are declared: the FrameLayout at slot 1 hosts the
        // settings_text_description include, whose binding lands at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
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
    @NonNull
    private final com.garmin.android.apps.virb.databinding.SettingsTextDescriptionBinding mboundView11;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    public SettingsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a four-entry array indexed like the
        // slots in the static block; the private constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setBackingClass uses for the item; the
        // ImageView at slot 2 becomes settingsBackButton in the superclass.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.garmin.android.apps.virb.databinding.SettingsTextDescriptionBinding) bindings[3];
        // Registering the include as a contained binding ties it to this binding's rebind cycle.
        setContainedBinding(this.mboundView11);
        this.settingsBackButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0x3d, 0x31, 0x25, 0x29, 0x20) contains
                // 0x20, so this one bit forces the next pass to reread every property and reattach
                // the click listener.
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
        // The include counts too, since executeBindings runs its pass.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves variableSet false so the caller can tell the variable was not
        // taken.
        if (251 == variableId) {
            setCallback((com.garmin.android.apps.virb.camera.settings.SettingsActionCallbackIntf) variable);
        }
        else if (372 == variableId) {
            setBackingClass((com.garmin.android.apps.virb.camera.settings.model.SettingsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.garmin.android.apps.virb.camera.settings.SettingsActionCallbackIntf Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 is in none of the masks in executeBindings, so a new callback repaints
            // nothing; the click handler reads mCallback at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    public void setBackingClass(@Nullable com.garmin.android.apps.virb.camera.settings.model.SettingsItem BackingClass) {
        // Registers the item in observable slot 0 so its property notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, BackingClass);
        this.mBackingClass = BackingClass;
        synchronized(this) {
            // 0x1 is in every property mask, so replacing the item rereads title, description and
            // arrow visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(372);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBackingClass((com.garmin.android.apps.virb.camera.settings.model.SettingsItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackingClass(com.garmin.android.apps.virb.camera.settings.model.SettingsItem BackingClass, int fieldId) {
        // fieldId 0 marks a change to the whole item and maps to 0x1, which rereads everything;
        // 455, 130 and 238 each map to one property bit so only that view is refreshed. For
        // example, a 455 notification sets 0x4, which passes only the 0x25 title mask. Any other
        // fieldId returns false.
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
        else if (fieldId == 238) {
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
            // Copying and clearing under the lock means bits set by setters during this pass stay
            // for the next pass rather than being wiped unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String settingTitleBackingClassSettingTitle = null;
        java.lang.String settingDescriptionBackingClassSettingDescription = null;
        com.garmin.android.apps.virb.camera.settings.model.SettingsItem backingClass = mBackingClass;
        int settingsBackButtonVisibility = 0;
        com.garmin.android.apps.virb.camera.settings.SettingsActionCallbackIntf callback = mCallback;
        boolean isLaunchArrowVisible = false;

        // 0x3d gathers every bit that needs a property read; a callback-only change (0x2) skips
        // all reads.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // With a null item every value keeps its default: null title and description,
                    // and a false arrow flag that makes the back button GONE.
                    if (backingClass != null) {
                        // read backingClass.isLaunchArrowVisible
                        isLaunchArrowVisible = backingClass.getIsLaunchArrowVisible();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(isLaunchArrowVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read backingClass.isLaunchArrowVisible ? View.VISIBLE : View.GONE
                    settingsBackButtonVisibility = ((isLaunchArrowVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            if ((dirtyFlags & 0x25L) != 0) {

                    if (backingClass != null) {
                        // read backingClass.settingTitle
                        settingTitleBackingClassSettingTitle = backingClass.getSettingTitle();
                    }
            }


            if ((dirtyFlags & 0x29L) != 0) {

                    if (backingClass != null) {
                        // read backingClass.settingDescription
                        settingDescriptionBackingClassSettingDescription = backingClass.getSettingDescription();
                    }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener never changes, so it is attached only on a full invalidation.
            this.mboundView0.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The include's own pass turns the title and description into text and visibility when
            // executeBindingsOn runs it below.
            this.mboundView11.setSettingTitle(settingTitleBackingClassSettingTitle);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView11.setSettingDescription(settingDescriptionBackingClassSettingDescription);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.settingsBackButton.setVisibility(settingsBackButtonVisibility);
        }
        // Runs the include's pending bindings now so the row and its text update in the same pass.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback
        com.garmin.android.apps.virb.camera.settings.SettingsActionCallbackIntf callback = mCallback;
        // backingClass
        com.garmin.android.apps.virb.camera.settings.model.SettingsItem backingClass = mBackingClass;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // A click with no callback set does nothing; when a callback exists the item is passed as
        // is, even if null.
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
        flag 2 (0x4L): backingClass.settingTitle
        flag 3 (0x8L): backingClass.settingDescription
        flag 4 (0x10L): backingClass.isLaunchArrowVisible
        flag 5 (0x20L): null
        flag 6 (0x40L): backingClass.isLaunchArrowVisible ? View.VISIBLE : View.GONE
        flag 7 (0x80L): backingClass.isLaunchArrowVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}

/*
 * Writes a title and an optional description into the settings_text_description views. Each setter
 * records a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits
 * and sets the title text when the title bit is set. When the description bit is set, it sets the
 * description text and its visibility, hiding the view for a null string. The outer settings
 * bindings call both setters and then run this binding's pass inside their own.
 */
package com.garmin.android.apps.virb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class SettingsTextDescriptionBindingImpl extends SettingsTextDescriptionBinding  {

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
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public SettingsTextDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the title at 1 and the description at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SettingsTextDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: the two values are plain strings with no change notifications.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks (0x5 and 0x6), so the next pass writes both views.
                mDirtyFlags = 0x4L;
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
        // 130 and 455 are the same ids the two setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (130 == variableId) {
            setSettingDescription((java.lang.String) variable);
        }
        else if (455 == variableId) {
            setSettingTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingDescription(@Nullable java.lang.String SettingDescription) {
        this.mSettingDescription = SettingDescription;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    public void setSettingTitle(@Nullable java.lang.String SettingTitle) {
        this.mSettingTitle = SettingTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(455);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps setter calls made during the pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int settingDescriptionViewGONEViewVISIBLE = 0;
        java.lang.String settingDescription = mSettingDescription;
        boolean settingDescriptionJavaLangObjectNull = false;
        java.lang.String settingTitle = mSettingTitle;

        // A null description gives GONE and a non-null one gives VISIBLE; a title-only change
        // (0x2) fails this mask and leaves the description view untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            // read settingDescription == null
            settingDescriptionJavaLangObjectNull = (settingDescription) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(settingDescriptionJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read settingDescription == null ? View.GONE : View.VISIBLE
            settingDescriptionViewGONEViewVISIBLE = ((settingDescriptionJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setVisibility(settingDescriptionViewGONEViewVISIBLE);
            // Text is set even when null, which clears any old description while the view is
            // hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, settingDescription);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, settingTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so there is never a field change to handle.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingDescription
        flag 1 (0x2L): settingTitle
        flag 2 (0x4L): null
        flag 3 (0x8L): settingDescription == null ? View.GONE : View.VISIBLE
        flag 4 (0x10L): settingDescription == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}

/*
 * Binds a pro settings item to one checkable icon view. The item's icon drawable and selected
 * state are copied into the view, and a click passes the item's index to the callback. Setters and
 * observed property changes only set bits in a dirty mask under the object lock and then request a
 * rebind. executeBindings later takes and clears the mask and updates just the view properties
 * whose bits are set. The item is observed through local field slot 0, which is how its property
 * notifications reach onFieldChange.
 */
package com.garmin.android.apps.virb.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.garmin.android.apps.virb.camera.settings.ProSettingActionCallbackIntf;
import com.garmin.android.apps.virb.camera.settings.model.ProSettingsItem;
import com.garmin.android.apps.virb.generated.callback.OnClickListener;

import org.arasthel.googlenavdrawermenu.views.CheckableImageView;

/**
 * Dirty bits used throughout: 0x1 item replaced, 0x2 callback replaced, 0x4 icon changed, 0x8
 * selection changed, 0x10 full refresh.
 */
public class ProSettingItemBindingImpl extends ProSettingItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final CheckableImageView iconView;
    // listeners
    private final View.OnClickListener mCallback7;

    public ProSettingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view from the layout, so bindings[0] holds the icon view used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ProSettingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, for observing the item.
        super(bindingComponent, root, 1
        );
        this.iconView = (CheckableImageView) bindings[0];
        this.iconView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        // Starts the first full binding pass, which is the only pass that attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by 0x10. Both
                // read masks in executeBindings include 0x10, so nothing is skipped.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A callback bit alone (0x2) still counts as pending even though no view depends on
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 251 and 372 are the same ids this class reports through notifyPropertyChanged for
        // the callback and the item.
        if (251 == variableId) {
            setCallback((ProSettingActionCallbackIntf) variable);
        }
        else if (372 == variableId) {
            setBackingClass((ProSettingsItem) variable);
        }
        else {
            // An unknown id is not applied and is reported as false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable ProSettingActionCallbackIntf Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 is in neither mask in executeBindings, so a new callback changes no view.
            // Clicks read mCallback at the moment they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    public void setBackingClass(@Nullable ProSettingsItem BackingClass) {
        // Moves the observer in slot 0 from the previous item to this one before storing it, so
        // later property changes on the new item mark bits here.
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
        // Slot 0 is the only observed slot; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeBackingClass((ProSettingsItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackingClass(ProSettingsItem BackingClass, int fieldId) {
        // Field id 0 signals that every property may have changed. It sets the same bit as
        // replacing the item, so both icon and selection are reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // iconResource
        else if (fieldId == 327) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // isSelected
        else if (fieldId == 282) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other property changes return false and mark nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets a fresh
            // bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable backingClassReadIconResource = null;
        ProSettingActionCallbackIntf Callback = mCallback;
        boolean backingClassGetIsSelected = false;
        ProSettingsItem BackingClass = mBackingClass;

        // 0x15 is 0x10 | 0x4 | 0x1. Example: a selection-only change gives 0x8 & 0x15 = 0, so the
        // icon is neither reread nor reset.
        if ((dirtyFlags & 0x15L) != 0) {

                // With no item the drawable stays null and the image is cleared.
                if (BackingClass != null) {
                    // read backingClass.iconResource
                    backingClassReadIconResource = BackingClass.getIconResource();
                }
        }
        // 0x19 is 0x10 | 0x8 | 0x1, so the selected state is reread on a full refresh, a new item
        // or a selection change. Without an item it resets to unchecked.
        if ((dirtyFlags & 0x19L) != 0) {

                if (BackingClass != null) {
                    // read backingClass.isSelected
                    backingClassGetIsSelected = BackingClass.getIsSelected();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, backingClassReadIconResource);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.iconView.setChecked(backingClassGetIsSelected);
        }
        // Only the full-refresh bit attaches the listener; the single listener instance serves for
        // the object's lifetime.
        if ((dirtyFlags & 0x10L) != 0) {
            this.iconView.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        ProSettingActionCallbackIntf Callback = mCallback;
        // backingClass
        ProSettingsItem BackingClass = mBackingClass;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // backingClass != null
        boolean backingClassJavaLangObjectNull = false;

        callbackJavaLangObjectNull = (Callback) != (null);
        backingClassJavaLangObjectNull = (BackingClass) != (null);
        // Both callback and item must be set; otherwise the click is dropped.
        if (callbackJavaLangObjectNull && backingClassJavaLangObjectNull) {

            Callback.onClick(BackingClass.getIndex());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

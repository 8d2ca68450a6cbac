/*
 * Pushes a SpeedOptionItem onto a list row. The item's selected flag and drawable go to the
 * background layout, and its text drawable becomes the foreground image's background. The setter
 * and the item's change notifications set bits in mDirtyFlags and request a rebind.
 * executeBindings then consumes those bits and updates only the views whose masks they hit. Bit
 * 0x1 marks a new or wholly changed item, 0x2, 0x4 and 0x8 single item properties, and 0x10 a full
 * invalidation.
 */
package com.garmin.android.apps.virb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.BR;

public class SpeedOptionListItemBindingImpl extends SpeedOptionListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id lookups; both views come from the two binding slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SpeedOptionListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SpeedOptionListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot is used for the item; binding slots 0 and 1 are the background and
        // foreground handed to the base class.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.speedOptionListItemBackground.setTag(null);
        this.speedOptionListItemForeground.setTag(null);
        setRootTag(root);
        // Swaps the all-ones starting value for 0x10, which every mask contains, so the first pass
        // applies all three properties.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x10 alone selects every update.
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
        // Any other id returns false; a value that is not a SpeedOptionItem throws
        // ClassCastException.
        if (353 == variableId) {
            setSpeedOptionListItem((com.garmin.android.apps.virb.media.SpeedOptionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSpeedOptionListItem(@Nullable com.garmin.android.apps.virb.media.SpeedOptionItem SpeedOptionListItem) {
        // Observes the new item in slot 0 and stops observing the old one; with null, nothing is
        // observed.
        updateRegistration(0, SpeedOptionListItem);
        this.mSpeedOptionListItem = SpeedOptionListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(353);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSpeedOptionListItem((com.garmin.android.apps.virb.media.SpeedOptionItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpeedOptionListItem(com.garmin.android.apps.virb.media.SpeedOptionItem SpeedOptionListItem, int fieldId) {
        // Returning true requests a rebind. Id 307 sets 0x2, read only by the drawable mask 0x13;
        // 123 sets 0x4 for the selected mask 0x15; 88 sets 0x8 for the text drawable mask 0x19.
        // Any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 307) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so notifications that arrive during
            // binding queue another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean speedOptionListItemOptionSelected = false;
        android.graphics.drawable.Drawable speedOptionListItemOptionDrawable = null;
        com.garmin.android.apps.virb.media.SpeedOptionItem speedOptionListItem = mSpeedOptionListItem;
        android.graphics.drawable.Drawable speedOptionListItemOptionTextDrawable = null;

        // For example, after setSpeedOptionListItem the flags are 0x1, which hits 0x15, 0x13 and
        // 0x19, so all three getters run.
        if ((dirtyFlags & 0x1fL) != 0) {


            if (((dirtyFlags & 0x15L) != 0)) {

                    // A null item leaves selected false and both drawables null, which clears both
                    // backgrounds.
                    if (speedOptionListItem != null) {
                        // read speedOptionListItem.optionSelected
                        speedOptionListItemOptionSelected = speedOptionListItem.getOptionSelected();
                    }
            }
            if (((dirtyFlags & 0x13L) != 0)) {

                    if (speedOptionListItem != null) {
                        // read speedOptionListItem.optionDrawable
                        speedOptionListItemOptionDrawable = speedOptionListItem.getOptionDrawable();
                    }
            }
            if (((dirtyFlags & 0x19L) != 0)) {

                    if (speedOptionListItem != null) {
                        // read speedOptionListItem.optionTextDrawable
                        speedOptionListItemOptionTextDrawable = speedOptionListItem.getOptionTextDrawable();
                    }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The background view receives both its selected state and a background drawable, each
            // governed by a separate flag group.
            this.speedOptionListItemBackground.setSelected(speedOptionListItemOptionSelected);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.speedOptionListItemBackground, speedOptionListItemOptionDrawable);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.speedOptionListItemForeground, speedOptionListItemOptionTextDrawable);
        }
    }
}

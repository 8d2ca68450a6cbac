/*
 * Keeps one colour list item's two image views in step with an observable EditGaugesColorItem by
 * way of a bitmask of dirty flags. The setter and property-change callbacks that arrive through
 * onFieldChange only set bits and request a rebind. executeBindings later snapshots the bits,
 * clears them and updates only the views whose inputs changed. Bit 0x1 is the item itself, 0x2 its
 * colour drawable, 0x4 its selected state and 0x8 a full refresh, so the image updates under mask
 * 0xb and the selection background under mask 0xd.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.apps.virb.R;

public class EditGaugesColorListItemBindingImpl extends EditGaugesColorListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public EditGaugesColorListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the tree into an array of three: index 0 is the root FrameLayout, and indexes 1 and
        // 2 are the colour and selection views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EditGaugesColorListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observer slot, slot 0, which the bound item uses.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags that were used to locate each view during mapping.
        this.editGaugesColor.setTag(null);
        this.editGaugesColorSelection.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the first pass binds both views even before any item
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 rather than OR-ing it is enough, because 0x8 is in both view masks
                // and so every view is redrawn.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a property change that has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 447 is the variable id of editGaugesColorItem; any other id leaves the binding unchanged
        // and returns false.
        if (447 == variableId) {
            setEditGaugesColorItem((com.garmin.android.apps.virb.media.model.EditGaugesColorItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditGaugesColorItem(@Nullable com.garmin.android.apps.virb.media.model.EditGaugesColorItem EditGaugesColorItem) {
        // Moves observer slot 0 to the new item so that its property changes reach onFieldChange;
        // a null item simply drops the old observation.
        updateRegistration(0, EditGaugesColorItem);
        this.mEditGaugesColorItem = EditGaugesColorItem;
        synchronized(this) {
            // Bit 0x1 is in both masks, so replacing the item rebinds both the image and the
            // selection background.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the item variable changed, then schedules the
        // rebind.
        notifyPropertyChanged(447);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; a change on any other slot is ignored by returning
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeEditGaugesColorItem((com.garmin.android.apps.virb.media.model.EditGaugesColorItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditGaugesColorItem(com.garmin.android.apps.virb.media.model.EditGaugesColorItem EditGaugesColorItem, int fieldId) {
        // Field id 0 means that every property of the item changed, so it marks the whole item
        // dirty, just as a new item would.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        else if (fieldId == 167) {
            // Id 167 is the colour drawable property; its bit is only in mask 0xb, so only the
            // image view rebinds.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        else if (fieldId == 214) {
            // Id 214 is the selected property. A selection change sets 0x4, and 0x4 & 0xb is 0, so
            // the colour drawable is not read again and only the background is redone.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        // An unknown property id requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a change that arrives during this pass
        // sets fresh bits and brings another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so that both views use the same item during this pass.
        com.garmin.android.apps.virb.media.model.EditGaugesColorItem editGaugesColorItem = mEditGaugesColorItem;
        android.graphics.drawable.Drawable editGaugesColorItemColorDrawable = null;
        android.graphics.drawable.Drawable colorDrawableSelectionEditRecyclerViewSelectionOutlineEditGaugesColorItemColorDrawable = null;
        boolean selected = false;

        // 0xf covers every input bit; when none is set, no property of the item is read.
        if ((dirtyFlags & 0xfL) != 0) {


            if (((dirtyFlags & 0xbL) != 0)) {
                    // With a null item the drawable stays null, which clears the image.
                    if (editGaugesColorItem != null) {
                        // read editGaugesColorItem.colorDrawable
                        editGaugesColorItemColorDrawable = editGaugesColorItem.getColorDrawable();
                    }
            }
            // read editGaugesColorItem.selected
            selected = ((dirtyFlags & 0xdL) != 0) && editGaugesColorItem != null ? editGaugesColorItem.isSelected() : false;
            if ((dirtyFlags & 0xdL) != 0) {
                if(selected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read selected ? @drawable/edit_recycler_view_selection_outline : null
                colorDrawableSelectionEditRecyclerViewSelectionOutlineEditGaugesColorItemColorDrawable = ((dirtyFlags & 0xdL) != 0) ? (selected) ? getDrawableFromResource(editGaugesColorSelection, R.drawable.edit_recycler_view_selection_outline) : null : null;
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null drawable here clears the image when there is no item or no colour.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.editGaugesColor, editGaugesColorItemColorDrawable);
        }
        // The selection view gets the outline drawable as its background only while the item is
        // selected; otherwise, and when the item is null, its background is set to null.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.editGaugesColorSelection, colorDrawableSelectionEditRecyclerViewSelectionOutlineEditGaugesColorItemColorDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editGaugesColorItem
        flag 1 (0x2L): editGaugesColorItem.colorDrawable
        flag 2 (0x4L): editGaugesColorItem.selected
        flag 3 (0x8L): null
        flag 4 (0x10L): selected ? @drawable/edit_recycler_view_selection_outline : null (false)
        flag 5 (0x20L): selected ? @drawable/edit_recycler_view_selection_outline : null (true)
    flag mapping end*/
}

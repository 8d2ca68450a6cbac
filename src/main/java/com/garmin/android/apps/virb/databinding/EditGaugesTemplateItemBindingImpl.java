/*
 * Binds a template thumbnail row to an observable EditGaugesTemplateItem. The item's name fills a
 * text view, its thumbnail fills an image view, and its selected state shows or clears an outline
 * background on the selection view. Setting the item, or a property notification from it, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the bits
 * and updates only the views whose mask matches. No listeners are attached and nothing is written
 * back to the item.
 */
package com.garmin.android.apps.virb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;

public class EditGaugesTemplateItemBindingImpl extends EditGaugesTemplateItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    /**
     * Bits: 0x1 item replaced or all properties changed, 0x2 thumbnail, 0x4 selected, 0x8 name,
     * 0x10 full rebind; every write happens under synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // The thumbnail frame has no binding expression, so it is registered by id at slot 4 so
        // that it still gets a field; mapBindings therefore fills five slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.template_thumbnail_frame, 4);
    }

    public EditGaugesTemplateItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EditGaugesTemplateItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slots map as 0 root, 1 thumbnail, 2 selection, 3 name text, 4 frame; the 1 passed to
        // super reserves one observed local field, the item.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[4]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.templateSelection.setTag(null);
        // The frame is found by id rather than by binding tag, so its tag is left as is.
        this.templateThumbnail.setTag(null);
        setRootTag(root);
        // 0x10 is part of every mask in executeBindings, so the first pass fills all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 180 is accepted; any other id returns false.
        if (180 == variableId) {
            setEditGaugesTemplateItem((com.garmin.android.apps.virb.media.model.EditGaugesTemplateItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditGaugesTemplateItem(@Nullable com.garmin.android.apps.virb.media.model.EditGaugesTemplateItem editGaugesTemplateItem) {
        // Moves observation for local field 0 from the old item to the new one, or to none when
        // null, so the item's property notifications reach onFieldChange.
        updateRegistration(0, editGaugesTemplateItem);
        this.mEditGaugesTemplateItem = editGaugesTemplateItem;
        synchronized(this) {
            // 0x1 is in every item-driven mask, so a new item refreshes the name, thumbnail and
            // selection together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEditGaugesTemplateItem((com.garmin.android.apps.virb.media.model.EditGaugesTemplateItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditGaugesTemplateItem(com.garmin.android.apps.virb.media.model.EditGaugesTemplateItem EditGaugesTemplateItem, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // thumbnail
        else if (fieldId == 443) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // selected
        else if (fieldId == 214) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // name
        else if (fieldId == 333) {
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
        // Copying and clearing under the lock lets notifications that arrive during the pass set
        // new bits for the next pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable editGaugesTemplateItemSelectionBackgroundAndroidxDatabindingViewDataBindingGetDrawableFromResourceTemplateSelectionRDrawableEditRecyclerViewSelectionOutline = null;
        com.garmin.android.apps.virb.media.model.EditGaugesTemplateItem editGaugesTemplateItem = mEditGaugesTemplateItem;
        boolean editGaugesTemplateItemSelected = false;
        java.lang.String editGaugesTemplateItemName = null;
        android.graphics.drawable.Drawable editGaugesTemplateItemThumbnail = null;

        // 0x1f spans the five flag bits; each inner mask is one property bit plus 0x1 and 0x10,
        // for example 0x15 for selected.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {
                    // With a null item, these locals stay null and false, so the text and
                    // thumbnail are cleared and the outline is removed.
                    if (editGaugesTemplateItem != null) {
                        // read editGaugesTemplateItem.thumbnail
                        editGaugesTemplateItemThumbnail = editGaugesTemplateItem.getThumbnail();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    if (editGaugesTemplateItem != null) {
                        // read editGaugesTemplateItem.selected
                        editGaugesTemplateItemSelected = editGaugesTemplateItem.isSelected();
                    }
                    if((dirtyFlags & 0x15L) != 0) {
                        if(editGaugesTemplateItemSelected) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // read editGaugesTemplateItem.selected ? selection outline drawable : null
                    editGaugesTemplateItemSelectionBackgroundAndroidxDatabindingViewDataBindingGetDrawableFromResourceTemplateSelectionRDrawableEditRecyclerViewSelectionOutline = ((editGaugesTemplateItemSelected) ? (androidx.databinding.ViewDataBinding.getDrawableFromResource(templateSelection, R.drawable.edit_recycler_view_selection_outline)) : (null));
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    if (editGaugesTemplateItem != null) {
                        // read editGaugesTemplateItem.name
                        editGaugesTemplateItemName = editGaugesTemplateItem.getName();
                    }
            }
        }
        // Example: if only selected changes, dirtyFlags is 0x4, which matches 0x15 but not 0x19 or
        // 0x13, so only the selection background is rewritten.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, editGaugesTemplateItemName);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.templateSelection, editGaugesTemplateItemSelectionBackgroundAndroidxDatabindingViewDataBindingGetDrawableFromResourceTemplateSelectionRDrawableEditRecyclerViewSelectionOutline);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.templateThumbnail, editGaugesTemplateItemThumbnail);
        }
    }
}

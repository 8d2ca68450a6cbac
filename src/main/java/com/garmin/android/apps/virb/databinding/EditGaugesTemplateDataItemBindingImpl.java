/*
 * Keeps one row's views in sync with an observable EditGaugesTemplateDataItem: a root
 * RelativeLayout, a title TextView, an ImageButton used as a change button, and a Switch. Setting
 * the item, or a property notification from it, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits, then writes only the views whose bits are
 * set. The switch is two-way, because its toggles are copied back into the item through
 * setIsChecked. Change-button clicks go through mCallback93 to onChangeClicked, and title clicks
 * reach onNameClicked through a reusable OnClickListenerImpl.
 */
package com.garmin.android.apps.virb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.generated.callback.OnClickListener;

public class EditGaugesTemplateDataItemBindingImpl extends EditGaugesTemplateDataItemBinding implements OnClickListener.Listener {

    /**
     * Both are null, so mapBindings gathers only the views the layout tags for binding, four slots
     * in all, with no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    // OnClickListener Callback
    @NonNull
    private final android.view.View.OnClickListener mCallback93;
    /**
     * Created on the first bind that has a non-null item, then reused; each later bind only
     * retargets it at the current item.
     */
    private OnClickListenerImpl mEditGaugesDataItemOnNameClickedAndroidViewViewOnClickListener;
    /**
     * Assigned once in the constructor and attached to the switch only on a pass where the 0x40
     * full-rebind bit is set.
     */
    private InverseBindingListener templateDataSwitchandroidCheckedAttrChanged;
    /**
     * Bits as used below: 0x1 item replaced or all its properties changed, 0x2 drawable, 0x4
     * enabled, 0x8 visible, 0x10 checked, 0x20 title, 0x40 full rebind; every write happens under
     * synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Receives views already found by mapBindings: slot 0 root, 1 ImageButton, 2 Switch, 3 title
     * TextView; the 1 passed to super reserves one observed local field, the item.
     */
    private EditGaugesTemplateDataItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.Switch) bindings[2]
        );
        // Runs when the switch's checked state changes and copies it into the item; with no item
        // set, the toggle changes only the switch.
        this.templateDataSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of editGaugesDataItem.isChecked
                boolean editGaugesDataItemIsChecked = templateDataSwitch.isChecked();
                // editGaugesDataItem != null
                boolean editGaugesDataItemJavaLangObjectNull = false;
                // editGaugesDataItem
                com.garmin.android.apps.virb.media.model.EditGaugesTemplateDataItem editGaugesDataItem = mEditGaugesDataItem;

                editGaugesDataItemJavaLangObjectNull = (editGaugesDataItem) != (null);
                if (editGaugesDataItemJavaLangObjectNull) {




                    editGaugesDataItem.setIsChecked(((boolean) (editGaugesDataItemIsChecked)));
                }
            }
        };
        // Overwritten by invalidateAll at the end of the constructor, which leaves only the 0x40
        // bit.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tags removes the binding markers the layout stored on these views once they
        // have been captured.
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.templateDataChangeButton.setTag(null);
        this.templateDataSwitch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback93 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 1);
        // 0x40 is part of every mask tested in executeBindings, so the first pass sets every view
        // and attaches both the switch and button listeners.
        invalidateAll();
    }public EditGaugesTemplateDataItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into an array of four views, which the private constructor
        // then casts by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        // Assigns 0x40 instead of ORing it in; this is enough because every mask in
        // executeBindings contains that bit.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, including one set after the last pass began, means another
            // executeBindings is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 412 is accepted; any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (412 == variableId) {
            setEditGaugesDataItem((com.garmin.android.apps.virb.media.model.EditGaugesTemplateDataItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditGaugesDataItem(@Nullable com.garmin.android.apps.virb.media.model.EditGaugesTemplateDataItem editGaugesDataItem) {
        // Moves observation for local field 0 from the previous item to the new one, so its
        // property notifications reach onFieldChange; a null item just ends the observation.
        updateRegistration(0, editGaugesDataItem);
        this.mEditGaugesDataItem = editGaugesDataItem;
        synchronized(this) {
            // 0x1 is in every item-driven mask, so replacing the item refreshes the title, its
            // listener, the button and the switch in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(412);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is ever registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEditGaugesDataItem((com.garmin.android.apps.virb.media.model.EditGaugesTemplateDataItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditGaugesDataItem(com.garmin.android.apps.virb.media.model.EditGaugesTemplateDataItem EditGaugesDataItem, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // changeButtonDrawable
        else if (fieldId == 312) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // isChangeButtonEnabled
        else if (fieldId == 354) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // isChangeButtonVisible
        else if (fieldId == 482) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // isChecked
        else if (fieldId == 321) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // templateDataOptionTitle
        else if (fieldId == 335) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int editGaugesDataItemIsChangeButtonVisibleViewVISIBLEViewINVISIBLE = 0;
        boolean editGaugesDataItemIsChecked = false;
        boolean editGaugesDataItemIsChangeButtonEnabled = false;
        android.graphics.drawable.Drawable editGaugesDataItemChangeButtonDrawable = null;
        java.lang.String editGaugesDataItemTemplateDataOptionTitle = null;
        boolean editGaugesDataItemIsChangeButtonVisible = false;
        android.view.View.OnClickListener editGaugesDataItemOnNameClickedAndroidViewViewOnClickListener = null;
        com.garmin.android.apps.virb.media.model.EditGaugesTemplateDataItem editGaugesDataItem = mEditGaugesDataItem;

        // 0x7f spans all seven bits. Each inner mask is one property's bit plus 0x1 and 0x40; for
        // example, 0x51 = 0x40 | 0x10 | 0x1 for the checked state.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {
                    // With no item, the locals keep their defaults, so the views are cleared:
                    // unchecked, disabled, no drawable and a null title.
                    if (editGaugesDataItem != null) {
                        // read editGaugesDataItem.isChecked
                        editGaugesDataItemIsChecked = editGaugesDataItem.getIsChecked();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                    if (editGaugesDataItem != null) {
                        // read editGaugesDataItem.isChangeButtonEnabled
                        editGaugesDataItemIsChangeButtonEnabled = editGaugesDataItem.getIsChangeButtonEnabled();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {
                    if (editGaugesDataItem != null) {
                        // read editGaugesDataItem.changeButtonDrawable
                        editGaugesDataItemChangeButtonDrawable = editGaugesDataItem.getChangeButtonDrawable();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    if (editGaugesDataItem != null) {
                        // read editGaugesDataItem.templateDataOptionTitle
                        editGaugesDataItemTemplateDataOptionTitle = editGaugesDataItem.getTemplateDataOptionTitle();
                    }
            }
            // Example: after a null item is set, dirtyFlags is 0x1 and visible stays false, so the
            // button becomes View.INVISIBLE and keeps its layout space.
            if ((dirtyFlags & 0x49L) != 0) {


                if ((dirtyFlags & 0x49L) != 0) {
                        if (editGaugesDataItem != null) {
                            // read editGaugesDataItem.isChangeButtonVisible
                            editGaugesDataItemIsChangeButtonVisible = editGaugesDataItem.getIsChangeButtonVisible();
                        }
                        if((dirtyFlags & 0x49L) != 0) {
                            if(editGaugesDataItemIsChangeButtonVisible) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                    // read editGaugesDataItemIsChangeButtonVisible ? View.VISIBLE : View.INVISIBLE
                    editGaugesDataItemIsChangeButtonVisibleViewVISIBLEViewINVISIBLE = ((editGaugesDataItemIsChangeButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
            }
            if ((dirtyFlags & 0x41L) != 0) {
                    if (editGaugesDataItem != null) {
                        // read editGaugesDataItem::onNameClicked
                        editGaugesDataItemOnNameClickedAndroidViewViewOnClickListener = (((mEditGaugesDataItemOnNameClickedAndroidViewViewOnClickListener == null) ? (mEditGaugesDataItemOnNameClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEditGaugesDataItemOnNameClickedAndroidViewViewOnClickListener).setValue(editGaugesDataItem));
                    }
            }
        }
        // Views are written only when their mask matches. If only changeButtonDrawable changes,
        // dirtyFlags is 0x2, which matches 0x43 and no other mask, so only the button image is
        // replaced.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, editGaugesDataItemTemplateDataOptionTitle);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.mboundView3.setOnClickListener(editGaugesDataItemOnNameClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.templateDataChangeButton, editGaugesDataItemChangeButtonDrawable);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.templateDataChangeButton.setEnabled(editGaugesDataItemIsChangeButtonEnabled);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.templateDataChangeButton.setVisibility(editGaugesDataItemIsChangeButtonVisibleViewVISIBLEViewINVISIBLE);
        }
        // The listeners do not depend on item values, so they are attached only on a full rebind.
        // The switch gets a null OnCheckedChangeListener together with the inverse listener that
        // writes back to the item.
        if ((dirtyFlags & 0x40L) != 0) {

            this.templateDataChangeButton.setOnClickListener(mCallback93);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.templateDataSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, templateDataSwitchandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.templateDataSwitch, editGaugesDataItemIsChecked);
        }
    }
    /**
     * Target of mCallback93, which is built with source id 1 and set on the change button;
     * sourceId is never checked, and the item is read once into a local, so a click with no item
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize instance field
        com.garmin.android.apps.virb.media.model.EditGaugesTemplateDataItem editGaugesDataItem = mEditGaugesDataItem;
        // editGaugesDataItem != null
        boolean editGaugesDataItemJavaLangObjectNull = false;



        editGaugesDataItemJavaLangObjectNull = (editGaugesDataItem) != (null);
        if (editGaugesDataItemJavaLangObjectNull) {




            editGaugesDataItem.onChangeClicked();
        }
    }
    /**
     * Holds one item and forwards each title click, with the clicked view, to that item's
     * onNameClicked.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.garmin.android.apps.virb.media.model.EditGaugesTemplateDataItem value;
        /**
         * Returning null for a null item lets the result go straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.garmin.android.apps.virb.media.model.EditGaugesTemplateDataItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is not null-checked; executeBindings calls setValue only with a non-null item,
            // so an attached holder always has one.
            this.value.onNameClicked(view); 
        }
    }
}

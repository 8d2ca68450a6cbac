/*
 * Keeps the media library screen's empty-state panel, list visibility and show-all button in step
 * with a MediaLibraryVMHolder. setVm and property-change events set bits in mDirtyFlags and
 * request a rebind. executeBindings then reads only the view model properties whose bits are set
 * and writes them to the matching views. A tap on the show-all button goes through mCallback21 to
 * _internalCallbackOnClick, which passes it to the view model.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMediaLibraryBindingImpl extends FragmentMediaLibraryBinding implements com.garmin.android.apps.virb.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are registered by id alone; all six binding slots are filled by mapBindings
        // from the layout itself.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View.OnClickListener mCallback21;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMediaLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of binding slots, 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMediaLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 2 is the empty panel, 4 the message, 3 the title, 0 the outer LinearLayout
        // and 1 the list.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.emptyLibraryView.setTag(null);
        this.emptyMessageText.setTag(null);
        this.emptyTitleText.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mediaLibraryLinearLayout.setTag(null);
        this.mediaLibraryList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is part of every mask in executeBindings (0x1ff, 0x103, 0x105, 0x109,
                // 0x111, 0x121, 0x141, 0x181, 0x100), so a full pass rewrites all views and
                // reattaches the click listener.
                mDirtyFlags = 0x100L;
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
        // Any other variable id returns false, meaning this layout does not declare it.
        if (332 == variableId) {
            setVm((com.garmin.android.apps.virb.media.MediaLibraryVMHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garmin.android.apps.virb.media.MediaLibraryVMHolder Vm) {
        // Moves observation of slot 0 to the new view model so events from the one it replaces
        // stop arriving.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(332);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is observed; other slots report no change.
                return onChangeVm((com.garmin.android.apps.virb.media.MediaLibraryVMHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.garmin.android.apps.virb.media.MediaLibraryVMHolder Vm, int fieldId) {
        // fieldId 0 is the data binding id for a change to all properties and sets the same bit as
        // setVm. The other ids each set one bit, which the masks below tie to one property: 336 to
        // 0x2 (panel and list visibility, mask 0x103), 206 to 0x4 (title, 0x105), 37 to 0x8
        // (message, 0x109), 65 to 0x10 (message visibility, 0x111), 141 to 0x20 (button enabled,
        // 0x121), 177 to 0x40 (button text, 0x141) and 231 to 0x80 (button visibility, 0x181).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 336) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 206) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 177) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 231) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // An id outside that list is reported as unhandled, and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that lands during this pass
            // sets bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmShowAllMediaButtonText = null;
        java.lang.String vmEmptyMediaLibraryTitle = null;
        java.lang.String vmEmptyMediaLibraryMessage = null;
        boolean vmIsEmptyMediaLibraryViewVisible = false;
        int vmIsEmptyMediaLibraryViewVisibleInt0Int8 = 0;
        int vmIsEmptyMediaLibraryViewVisibleInt8Int0 = 0;
        boolean vmIsEmptyMediaLibraryMessageVisible = false;
        int vmIsEmptyMediaLibraryMessageVisibleInt0Int8 = 0;
        int vmIsShowAllMediaButtonVisibleInt0Int8 = 0;
        boolean vmIsShowAllMediaButtonVisible = false;
        boolean vmIsShowAllMediaButtonEnabled = false;
        com.garmin.android.apps.virb.media.MediaLibraryVMHolder vm = mVm;

        // 0x1ff covers bits 0x1 to 0x100, that is every bit set by setVm, onChangeVm or
        // invalidateAll.
        if ((dirtyFlags & 0x1ffL) != 0) {



            // 0x111 is vm, message visibility and full invalidation; with a null vm the message is
            // set to 8 (GONE).
            if ((dirtyFlags & 0x111L) != 0) {
                    if (vm != null) {
                        // read vm.isEmptyMediaLibraryMessageVisible
                        vmIsEmptyMediaLibraryMessageVisible = vm.getIsEmptyMediaLibraryMessageVisible();
                    }
                if((dirtyFlags & 0x111L) != 0) {
                    if(vmIsEmptyMediaLibraryMessageVisible) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read vm.isEmptyMediaLibraryMessageVisible ? 0 : 8
                    vmIsEmptyMediaLibraryMessageVisibleInt0Int8 = ((vmIsEmptyMediaLibraryMessageVisible) ? (0) : (8));
            }
            // With a null vm the button is disabled, because the flag stays false.
            if ((dirtyFlags & 0x121L) != 0) {


                    if (vm != null) {
                        // read vm.isShowAllMediaButtonEnabled
                        vmIsShowAllMediaButtonEnabled = vm.getIsShowAllMediaButtonEnabled();
                    }
            }
            // 0x181 is vm, button visibility and full invalidation; false maps to 8 (GONE).
            if ((dirtyFlags & 0x181L) != 0) {
                    if (vm != null) {
                        // read vm.isShowAllMediaButtonVisible
                        vmIsShowAllMediaButtonVisible = vm.getIsShowAllMediaButtonVisible();
                    }
                if((dirtyFlags & 0x181L) != 0) {
                    if(vmIsShowAllMediaButtonVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read vm.isShowAllMediaButtonVisible ? 0 : 8
                    vmIsShowAllMediaButtonVisibleInt0Int8 = ((vmIsShowAllMediaButtonVisible) ? (0) : (8));
            }
            if ((dirtyFlags & 0x109L) != 0) {


                    if (vm != null) {
                        // read vm.emptyMediaLibraryMessage
                        vmEmptyMediaLibraryMessage = vm.getEmptyMediaLibraryMessage();
                    }
            }
            // One boolean drives two opposite values, so the empty panel and the list are never
            // both shown.
            if ((dirtyFlags & 0x103L) != 0) {
                    if (vm != null) {
                        // read vm.isEmptyMediaLibraryViewVisible
                        vmIsEmptyMediaLibraryViewVisible = vm.getIsEmptyMediaLibraryViewVisible();
                    }
                if((dirtyFlags & 0x103L) != 0) {
                    if(vmIsEmptyMediaLibraryViewVisible) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read vm.isEmptyMediaLibraryViewVisible ? 0 : 8
                    vmIsEmptyMediaLibraryViewVisibleInt0Int8 = ((vmIsEmptyMediaLibraryViewVisible) ? (0) : (8));
                    // read vm.isEmptyMediaLibraryViewVisible ? 8 : 0
                    vmIsEmptyMediaLibraryViewVisibleInt8Int0 = ((vmIsEmptyMediaLibraryViewVisible) ? (8) : (0));
            }
            // With a null vm the button text becomes null.
            if ((dirtyFlags & 0x141L) != 0) {


                    if (vm != null) {
                        // read vm.showAllMediaButtonText
                        vmShowAllMediaButtonText = vm.getShowAllMediaButtonText();
                    }
            }
            // With a null vm the title text becomes null.
            if ((dirtyFlags & 0x105L) != 0) {


                    if (vm != null) {
                        // read vm.emptyMediaLibraryTitle
                        vmEmptyMediaLibraryTitle = vm.getEmptyMediaLibraryTitle();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x103L) != 0) {

            // Example: when isEmptyMediaLibraryViewVisible is true the panel gets 0 (VISIBLE) and
            // the list 8 (GONE). When it is false, or vm is null, the panel is hidden and the list
            // shown.
            this.emptyLibraryView.setVisibility(vmIsEmptyMediaLibraryViewVisibleInt0Int8);
            this.mediaLibraryList.setVisibility(vmIsEmptyMediaLibraryViewVisibleInt8Int0);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyMessageText, vmEmptyMediaLibraryMessage);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // The message's visibility has its own bit (0x10), separate from its text (0x8), so
            // either can change without re-reading the other.
            this.emptyMessageText.setVisibility(vmIsEmptyMediaLibraryMessageVisibleInt0Int8);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyTitleText, vmEmptyMediaLibraryTitle);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            this.mboundView5.setEnabled(vmIsShowAllMediaButtonEnabled);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The listener does not depend on the view model, so it is set only on full
            // invalidation; the callback looks up mVm when tapped.
            this.mboundView5.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmShowAllMediaButtonText);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Visibility is written last, after the button's enabled state and text.
            this.mboundView5.setVisibility(vmIsShowAllMediaButtonVisibleInt0Int8);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.garmin.android.apps.virb.media.MediaLibraryVMHolder vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        // A tap made while no view model is set does nothing.
        if (vmJavaLangObjectNull) {




            vm.viewItemClick(com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.SHOWALLMEDIA);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.isEmptyMediaLibraryViewVisible
        flag 2 (0x4L): vm.emptyMediaLibraryTitle
        flag 3 (0x8L): vm.emptyMediaLibraryMessage
        flag 4 (0x10L): vm.isEmptyMediaLibraryMessageVisible
        flag 5 (0x20L): vm.isShowAllMediaButtonEnabled
        flag 6 (0x40L): vm.showAllMediaButtonText
        flag 7 (0x80L): vm.isShowAllMediaButtonVisible
        flag 8 (0x100L): null
        flag 11 (0x800L): vm.isEmptyMediaLibraryMessageVisible ? 0 : 8
        flag 12 (0x1000L): vm.isEmptyMediaLibraryMessageVisible ? 0 : 8
        flag 13 (0x2000L): vm.isShowAllMediaButtonVisible ? 0 : 8
        flag 14 (0x4000L): vm.isShowAllMediaButtonVisible ? 0 : 8
        flags 9, 10, 15, 16 (0x200L, 0x400L, 0x8000L, 0x10000L): vm.isEmptyMediaLibraryViewVisible ? 0 : 8 and ? 8 : 0
    flag mapping end*/
}

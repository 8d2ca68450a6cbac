/*
 * Binds the edit-viewing-experience screen to an EditViewingExperienceVMHolder. setVm or
 * setVariable installs the view model and observes it. Each property change that reaches
 * onFieldChange sets one bit in mDirtyFlags, and executeBindings later reads only the dirty
 * properties and writes text, backgrounds and visibility into the views. Clicks on the three
 * selection and start buttons pass through numbered OnClickListener objects into
 * _internalCallbackOnClick, which calls the view model's viewItemClick with a ViewItem constant.
 * The included progress-veil binding is kept in step: invalidation, pending checks, lifecycle
 * owner and execution are all forwarded to it, and every access to mDirtyFlags is guarded by
 * synchronized(this).
 */
package com.garmin.android.apps.virb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;

public class FragmentEditViewingExperienceBindingImpl extends FragmentEditViewingExperienceBinding implements com.garmin.android.apps.virb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the 11 slots that mapBindings fills. Slot 0, the root, includes
        // binding_progress_veil, and that include's binding is stored in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"binding_progress_veil"},
            new int[] {9},
            new int[] {com.garmin.android.apps.virb.R.layout.binding_progress_veil});
        sViewsWithIds = new android.util.SparseIntArray();
        // The button layout has an id but no expression, so it is mapped to slot 10 only so that
        // the superclass receives it as a field.
        sViewsWithIds.put(com.garmin.android.apps.virb.R.id.viewing_experience_button_layout, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Binding of the included progress veil. Its visibility follows vm.showProgress, and it is
     * executed at the end of this binding's own pass.
     */
    @NonNull
    private final com.garmin.android.apps.virb.databinding.BindingProgressVeilBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;

    /**
     * mapBindings walks the root view and returns an array of 11 views or bindings, indexed by the
     * slots from sIncludes, sViewsWithIds and the layout's tags. The private constructor then
     * casts each slot to its type.
     */
    public FragmentEditViewingExperienceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEditViewingExperienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects: only the vm, which setVm registers in slot 0.
        // The cast views become the superclass's public fields.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that marked these views for lookup by mapBindings, now that the
        // references are held directly.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.garmin.android.apps.virb.databinding.BindingProgressVeilBinding) bindings[9];
        // Registers the include as a child of this binding, so the two are linked for rebinding.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.viewingExperienceDescription.setTag(null);
        this.viewingExperienceHyperframeSelectionButton.setTag(null);
        this.viewingExperienceStartDirectingButton.setTag(null);
        this.viewingExperienceThreeSixtySelectionButton.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil lookups on that view can
        // find it.
        setRootTag(root);
        // listeners
        mCallback13 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 2);
        // The ids passed here are the sourceId values that _internalCallbackOnClick switches on: 2
        // for the hyperframe button, 3 for start directing and 1 for three-sixty.
        mCallback14 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 1);
        // Forces a first full pass, which writes every view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is the full-rebind bit, and every mask tested in executeBindings contains
                // it. For example, 0x2003 matches 0x2000, so all views are refreshed. Assigning
                // the flags instead of OR-ing them loses nothing, because this bit alone already
                // selects every update.
                mDirtyFlags = 0x2000L;
        }
        // The include is invalidated as well, so that it also rebinds completely.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if any of this binding's own bits are set or if the included
        // binding still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 332 (the vm) is accepted. Any other id returns false, so the caller
        // knows this binding has no such variable.
        boolean variableSet = true;
        // 332: vm
        if (332 == variableId) {
            setVm((com.garmin.android.apps.virb.media.EditViewingExperienceVMHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.garmin.android.apps.virb.media.EditViewingExperienceVMHolder Vm) {
        // Observes Vm in local slot 0, so its property-change callbacks reach onFieldChange with
        // localFieldId 0. Registration is done before mVm is assigned, so listening moves to the
        // new object.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 means the vm was replaced. Every mask includes it, so a new vm causes every
            // property to be read again.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its vm variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(332);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner, so both share one lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered, so other slots return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.garmin.android.apps.virb.media.EditViewingExperienceVMHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.garmin.android.apps.virb.media.EditViewingExperienceVMHolder Vm, int fieldId) {
        // fieldId 0 reports that the whole object changed. It sets the same bit as replacing the
        // vm, so every property is read again. Each other known id below sets one bit that
        // executeBindings pairs with 0x1 and 0x2000.
        if (fieldId == 0) {
            // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 122) {
            // threeSixtyButtonBackground
            synchronized(this) {
                    // Bit 0x2 is tested as part of mask 0x2003, which covers the three-sixty
                    // background.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 439) {
            // threeSixtyButtonVisible
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 292) {
            // threeSixtyButtonTitleText
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 364) {
            // threeSixtyButtonDescriptionText
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 220) {
            // hyperframeButtonBackground
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 436) {
            // hyperframeButtonVisible
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 113) {
            // hyperframeButtonTitleText
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 33) {
            // hyperframeButtonDescriptionText
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 418) {
            // viewingExperienceDescription
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 106) {
            // startDirectingButtonText
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 249) {
            // startDirectingButtonVisible
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 234) {
            // showProgress
            synchronized(this) {
                    // Bit 0x1000 is tested through mask 0x3001, which covers the veil's
                    // visibility.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // Unknown field ids change no flags and return false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during the rest
        // of this pass sets fresh bits and leads to another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults are used when vm is null: texts and backgrounds become null, and every
        // boolean is false, so the three buttons and the veil are set to View.GONE.
        java.lang.String vmViewingExperienceDescription = null;
        java.lang.String vmThreeSixtyButtonDescriptionText = null;
        android.graphics.drawable.Drawable vmThreeSixtyButtonBackground = null;
        int vmShowProgressViewVISIBLEViewGONE = 0;
        java.lang.String vmHyperframeButtonTitleText = null;
        java.lang.String vmHyperframeButtonDescriptionText = null;
        boolean vmHyperframeButtonVisible = false;
        java.lang.String vmThreeSixtyButtonTitleText = null;
        // mVm is read once, so the whole pass works on one object even if setVm runs at the same
        // time.
        com.garmin.android.apps.virb.media.EditViewingExperienceVMHolder vm = mVm;
        android.graphics.drawable.Drawable vmHyperframeButtonBackground = null;
        boolean vmStartDirectingButtonVisible = false;
        boolean vmThreeSixtyButtonVisible = false;
        int vmHyperframeButtonVisibleViewVISIBLEViewGONE = 0;
        int vmStartDirectingButtonVisibleViewVISIBLEViewGONE = 0;
        java.lang.String vmStartDirectingButtonText = null;
        boolean vmShowProgress = false;
        int vmThreeSixtyButtonVisibleViewVISIBLEViewGONE = 0;

        // 0x3fff covers every bit from 0x1 to 0x2000. If none of them is set, no property is read.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each mask is the property's bit combined with 0x1 and 0x2000. For example, 0x2003 =
            // 0x2000 | 0x2 | 0x1, so the background is read again on a full invalidation, a new vm
            // or a threeSixtyButtonBackground change.
            if ((dirtyFlags & 0x2003L) != 0) {
                    if (vm != null) {
                        // read vm.threeSixtyButtonBackground
                        vmThreeSixtyButtonBackground = vm.getThreeSixtyButtonBackground();
                    }
            }

            // 0x2041 covers hyperframeButtonVisible (0x40). A value of false maps to View.GONE,
            // which removes the button from the layout rather than leaving an empty space.
            if ((dirtyFlags & 0x2041L) != 0) {

                    if (vm != null) {
                        // read vm.hyperframeButtonVisible
                        vmHyperframeButtonVisible = vm.getHyperframeButtonVisible();
                    }
                if((dirtyFlags & 0x2041L) != 0) {
                    if(vmHyperframeButtonVisible) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read vm.hyperframeButtonVisible ? View.VISIBLE : View.GONE
                    vmHyperframeButtonVisibleViewVISIBLEViewGONE = ((vmHyperframeButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x2021L) != 0) {
                    if (vm != null) {
                        // read vm.hyperframeButtonBackground
                        vmHyperframeButtonBackground = vm.getHyperframeButtonBackground();
                    }
            }

            if ((dirtyFlags & 0x2401L) != 0) {
                    if (vm != null) {
                        // read vm.startDirectingButtonText
                        vmStartDirectingButtonText = vm.getStartDirectingButtonText();
                    }
            }

            if ((dirtyFlags & 0x2081L) != 0) {

                    if (vm != null) {
                        // read vm.hyperframeButtonTitleText
                        vmHyperframeButtonTitleText = vm.getHyperframeButtonTitleText();
                    }
            }

            if ((dirtyFlags & 0x2101L) != 0) {


                    if (vm != null) {
                        // read vm.hyperframeButtonDescriptionText
                        vmHyperframeButtonDescriptionText = vm.getHyperframeButtonDescriptionText();
                    }
            }

            // 0x3001 = 0x2000 | 0x1000 | 0x1. When showProgress is true the veil is VISIBLE,
            // otherwise it is GONE.
            if ((dirtyFlags & 0x3001L) != 0) {


                    if (vm != null) {
                        // read vm.showProgress
                        vmShowProgress = vm.getShowProgress();
                    }
                if((dirtyFlags & 0x3001L) != 0) {
                    if(vmShowProgress) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read vm.showProgress ? View.VISIBLE : View.GONE
                    vmShowProgressViewVISIBLEViewGONE = ((vmShowProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x2801 covers startDirectingButtonVisible (0x800), mapped to VISIBLE or GONE in the
            // same way.
            if ((dirtyFlags & 0x2801L) != 0) {

                    if (vm != null) {
                        // read vm.startDirectingButtonVisible
                        vmStartDirectingButtonVisible = vm.getStartDirectingButtonVisible();
                    }
                if((dirtyFlags & 0x2801L) != 0) {
                    if(vmStartDirectingButtonVisible) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read vm.startDirectingButtonVisible ? View.VISIBLE : View.GONE
                    vmStartDirectingButtonVisibleViewVISIBLEViewGONE = ((vmStartDirectingButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x2201L) != 0) {

                    if (vm != null) {
                        // read vm.viewingExperienceDescription
                        vmViewingExperienceDescription = vm.getViewingExperienceDescription();
                    }
            }

            if ((dirtyFlags & 0x2011L) != 0) {

                    if (vm != null) {
                        // read vm.threeSixtyButtonDescriptionText
                        vmThreeSixtyButtonDescriptionText = vm.getThreeSixtyButtonDescriptionText();
                    }
            }

            if ((dirtyFlags & 0x2009L) != 0) {

                    if (vm != null) {
                        // read vm.threeSixtyButtonTitleText
                        vmThreeSixtyButtonTitleText = vm.getThreeSixtyButtonTitleText();
                    }
            }

            // 0x2005 covers threeSixtyButtonVisible (0x4).
            if ((dirtyFlags & 0x2005L) != 0) {

                    if (vm != null) {
                        // read vm.threeSixtyButtonVisible
                        vmThreeSixtyButtonVisible = vm.getThreeSixtyButtonVisible();
                    }
                if((dirtyFlags & 0x2005L) != 0) {
                    if(vmThreeSixtyButtonVisible) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read vm.threeSixtyButtonVisible ? View.VISIBLE : View.GONE
                    vmThreeSixtyButtonVisibleViewVISIBLEViewGONE = ((vmThreeSixtyButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3001L) != 0) {

            // The veil's visibility is applied through the included binding's root view.
            this.mboundView01.setViewVisibility(vmShowProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2009L) != 0) {

            // mboundView2 and mboundView3 receive the three-sixty title and description.
            // mboundView5 and mboundView6 below receive the hyperframe ones.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmThreeSixtyButtonTitleText);
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmThreeSixtyButtonDescriptionText);
        }
        if ((dirtyFlags & 0x2081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmHyperframeButtonTitleText);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmHyperframeButtonDescriptionText);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewingExperienceDescription, vmViewingExperienceDescription);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewingExperienceHyperframeSelectionButton, vmHyperframeButtonBackground);
        }
        // Listeners are attached only on a full invalidation. Each click reads mVm at that moment,
        // so replacing the vm does not require the listeners to be attached again.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.viewingExperienceHyperframeSelectionButton.setOnClickListener(mCallback13);
            this.viewingExperienceStartDirectingButton.setOnClickListener(mCallback14);
            this.viewingExperienceThreeSixtySelectionButton.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x2041L) != 0) {

            this.viewingExperienceHyperframeSelectionButton.setVisibility(vmHyperframeButtonVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewingExperienceStartDirectingButton, vmStartDirectingButtonText);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            this.viewingExperienceStartDirectingButton.setVisibility(vmStartDirectingButtonVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2003L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewingExperienceThreeSixtySelectionButton, vmThreeSixtyButtonBackground);
        }
        if ((dirtyFlags & 0x2005L) != 0) {

            this.viewingExperienceThreeSixtySelectionButton.setVisibility(vmThreeSixtyButtonVisibleViewVISIBLEViewGONE);
        }
        // Runs the include's pending bindings in this same pass, including the visibility just set
        // on it.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    private final void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.garmin.android.apps.virb.media.EditViewingExperienceVMHolder vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // The vm is copied to a local, so the null check and the call use the same object. A click
        // with no vm is ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.viewItemClick(ViewItem.EDITVIEWINGEXPERIENCEHYPERFRAME);
        }
    }
    private final void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.garmin.android.apps.virb.media.EditViewingExperienceVMHolder vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Same pattern as the hyperframe handler, but reports the start-directing item.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.viewItemClick(ViewItem.EDITVIEWINGEXPERIENCESTARTDIRECTING);
        }
    }
    private final void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.garmin.android.apps.virb.media.EditViewingExperienceVMHolder vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Same pattern, but reports the three-sixty item.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.viewItemClick(ViewItem.EDITVIEWINGEXPERIENCE360);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. An unknown id does
        // nothing.
        switch(sourceId) {
            case 2:
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            case 3:
                _internalCallbackOnClick3(sourceId, callbackArg_0);
                break;
            case 1:
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
        }
    }
}

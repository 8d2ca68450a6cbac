/*
 * Binds a ProSettingsVMHolder to a settings screen. It watches the holder, records each changed
 * property as a bit in mDirtyFlags, and on the next executeBindings pass copies only the affected
 * texts, visibilities, checked state and click listeners into the views. setProSettingsVMHolder,
 * or a change event from the holder, sets bits and asks for a rebind; executeBindings takes and
 * clears those bits under the object lock, reads the holder's getters and only then writes to the
 * views. Three buttons use fixed callbacks that forward a source id to _internalCallbackOnClick,
 * while the plus, minus and back handlers are small listener objects re-pointed at the current
 * holder whenever it is replaced.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.apps.virb.R;

public class FragmentProSettingsBindingImpl extends FragmentProSettingsBinding implements com.garmin.android.apps.virb.generated.callback.OnClickListener.Listener {

    /**
     * Null here means mapBindings has no included sub-layouts to resolve for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three views found by view id go to slots 13, 14 and 15 of the bindings array; they
        // are handed straight to the base constructor and, unlike the other bound views, get no
        // setTag(null) reset.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_layout, 13);
        sViewsWithIds.put(R.id.setting_button_recycler, 14);
        sViewsWithIds.put(R.id.settings_separator, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The ToggleTextView in slot 2 takes its text, visibility and checked state from three
     * separate holder properties, so each can change without rewriting the others, and its click
     * sends HUDRESETBUTTON.
     */
    @NonNull
    private final com.garmin.android.apps.virb.widget.ToggleTextView mboundView2;
    /**
     * Shown when isResetViewVisible is true, while mboundView7 is shown when it is false, so
     * exactly one of the two is visible after a bind.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * mboundView5 and mboundView6 show the reset and cancel texts and send RESETPROSETTINGSBUTTON
     * and CANCELRESETPROSETTINGSBUTTON when clicked.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Created lazily in executeBindings the first time a non-null holder is bound, then reused;
     * setValue re-points each one at the current holder.
     */
    private OnClickListenerImpl2 backClickListenerImpl;
    private OnClickListenerImpl plusClickListenerImpl;
    private OnClickListenerImpl1 minusClickListenerImpl;

    public FragmentProSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, slots 0 through 15, filled from the layout and
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentProSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding uses; slot 0 is the holder,
        // registered in setProSettingsVMHolder and dispatched in onFieldChange. The array entries
        // are cast to the view types and passed in the order the base constructor's parameters
        // expect.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Each tagged view has its tag cleared once it has been picked out of the bindings array,
        // and setRootTag then marks the root with this binding.
        this.listOptionsControl.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.garmin.android.apps.virb.widget.ToggleTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.minusControl.setTag(null);
        this.plusControl.setTag(null);
        this.plusMinusControl.setTag(null);
        this.plusMinusText.setTag(null);
        this.settingsTitle.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets only the 0x800 bit, which is part of every mask in executeBindings,
        // so the first pass fills every view and attaches the fixed callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full-refresh bit; it replaces the all-ones start value of
                // mDirtyFlags so that the pending bits fall within the 0xfff range executeBindings
                // checks.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means executeBindings still has work; it clears the field when it
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 54 is the id this binding maps to setProSettingsVMHolder and also reports through
        // notifyPropertyChanged; any other id returns false and leaves the binding unchanged.
        if (54 == variableId) {
            setProSettingsVMHolder((com.garmin.android.apps.virb.camera.ProSettingsVMHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProSettingsVMHolder(@Nullable com.garmin.android.apps.virb.camera.ProSettingsVMHolder ProSettingsVMHolder) {
        // Registers the new holder in observable slot 0, so its change events reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, ProSettingsVMHolder);
        this.mProSettingsVMHolder = ProSettingsVMHolder;
        synchronized(this) {
            // 0x1 appears in every holder-dependent mask of executeBindings, so replacing the
            // holder, including with null, rereads every property and rebuilds the plus, minus and
            // back listeners.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that variable 54 changed; requestRebind then
        // schedules executeBindings instead of writing views here.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; events from any other slot return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProSettingsVMHolder((com.garmin.android.apps.virb.camera.ProSettingsVMHolder) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id from the holder into one dirty bit: id 0, the whole holder, sets 0x1 and
     * each named property sets its own bit from 0x2 to 0x400. Returning true makes the base class
     * schedule a rebind; an unrecognised id returns false. Example: a title change, id 4, sets
     * 0x2, and only the 0x803 mask in executeBindings contains that bit, so only titleText is
     * rewritten.
     */
    private boolean onChangeProSettingsVMHolder(com.garmin.android.apps.virb.camera.ProSettingsVMHolder ProSettingsVMHolder, int fieldId) {
        // whole holder
        if (fieldId == 0) {
            synchronized(this) {
                    // The bit is ORed in under the lock so it joins the bits already pending and
                    // cannot race with executeBindings clearing the field.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // title
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // resetHUDText
        else if (fieldId == 200) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // isResetHUDVisible
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // isResetHUDActive
        else if (fieldId == 270) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // subTitle
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // isResetViewVisible
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // resetProSettingsText
        else if (fieldId == 411) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // cancelResetProSettingsText
        else if (fieldId == 428) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // isListOptionSelected
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // selectedOptionTitle
        else if (fieldId == 190) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Property ids not listed above are ignored and schedule no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the pending bits and clears them under the lock; a change that
            // arrives while the views are being written sets fresh bits and leads to another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String proSettingsVMHolderResetProSettingsText = null;
        java.lang.String proSettingsVMHolderTitle = null;
        // Read once into a local so every getter in this pass is called on the same holder even if
        // the field is replaced meanwhile.
        com.garmin.android.apps.virb.camera.ProSettingsVMHolder proSettingsVMHolder = mProSettingsVMHolder;
        // These defaults stay in place when the holder is null: texts become null, booleans false
        // and listeners null, so a null holder clears the texts and listeners and selects the
        // visibilities chosen for false.
        int proSettingsVMHolderIsListOptionSelectedViewVISIBLEViewGONE = 0;
        int proSettingsVMHolderIsListOptionSelectedViewGONEViewVISIBLE = 0;
        java.lang.String proSettingsVMHolderSubTitle = null;
        java.lang.String proSettingsVMHolderSelectedOptionTitle = null;
        java.lang.String proSettingsVMHolderCancelResetProSettingsText = null;
        int proSettingsVMHolderIsResetHUDVisibleViewVISIBLEViewGONE = 0;
        int proSettingsVMHolderIsResetViewVisibleViewVISIBLEViewGONE = 0;
        int proSettingsVMHolderIsResetViewVisibleViewGONEViewVISIBLE = 0;
        boolean proSettingsVMHolderIsListOptionSelected = false;
        boolean proSettingsVMHolderIsResetHUDVisible = false;
        boolean proSettingsVMHolderIsResetViewVisible = false;
        java.lang.String proSettingsVMHolderResetHUDText = null;
        boolean proSettingsVMHolderIsResetHUDActive = false;
        OnClickListenerImpl proSettingsVMHolderOnPlusClick = null;
        OnClickListenerImpl1 proSettingsVMHolderOnMinusClick = null;
        OnClickListenerImpl2 proSettingsVMHolderOnBackClick = null;

        // 0xfff covers the twelve bits that can be set from outside, 0x1 through 0x800; if none is
        // set there is nothing to read.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each property mask is 0x800 plus 0x1 plus that property's own bit, so a value is
            // reread when it changed, when the holder was replaced or on a full refresh; 0x805
            // belongs to resetHUDText.
            if ((dirtyFlags & 0x805L) != 0) {

                    if (proSettingsVMHolder != null) {
                        // read proSettingsVM.resetHUDText
                        proSettingsVMHolderResetHUDText = proSettingsVMHolder.getResetHUDText();
                    }
            }
            // 0x801 has no property bit, because the plus, minus and back listeners depend only on
            // which holder is set.
            if ((dirtyFlags & 0x801L) != 0) {

                    if (proSettingsVMHolder != null) {
                        // read proSettingsVM::onPlusClick
                        plusClickListenerImpl = (plusClickListenerImpl == null) ? new OnClickListenerImpl() : plusClickListenerImpl;
                        proSettingsVMHolderOnPlusClick = plusClickListenerImpl.setValue(proSettingsVMHolder);
                        // read proSettingsVM::onMinusClick
                        minusClickListenerImpl = (minusClickListenerImpl == null) ? new OnClickListenerImpl1() : minusClickListenerImpl;
                        proSettingsVMHolderOnMinusClick = minusClickListenerImpl.setValue(proSettingsVMHolder);
                        // read proSettingsVM::onBackClick
                        backClickListenerImpl = (backClickListenerImpl == null) ? new OnClickListenerImpl2() : backClickListenerImpl;
                        proSettingsVMHolderOnBackClick = backClickListenerImpl.setValue(proSettingsVMHolder);
                    }
            }
            if ((dirtyFlags & 0x821L) != 0) {

                    if (proSettingsVMHolder != null) {
                        // read proSettingsVM.subTitle
                        proSettingsVMHolderSubTitle = proSettingsVMHolder.getSubTitle();
                    }
            }
            // Example: isListOptionSelected true gives VISIBLE for listOptionsControl and GONE for
            // plusMinusControl, false gives the reverse, so exactly one of the two controls is
            // shown.
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (proSettingsVMHolder != null) {
                        // read proSettingsVM.isListOptionSelected
                        proSettingsVMHolderIsListOptionSelected = proSettingsVMHolder.getIsListOptionSelected();
                    }
                if((dirtyFlags & 0xa01L) != 0) {
                    if(proSettingsVMHolderIsListOptionSelected) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                    }
                }

                    // read (proSettingsVM.isListOptionSelected)? View.VISIBLE:View.GONE
                    proSettingsVMHolderIsListOptionSelectedViewVISIBLEViewGONE = ((proSettingsVMHolderIsListOptionSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (proSettingsVM.isListOptionSelected)? View.GONE:View.VISIBLE
                    proSettingsVMHolderIsListOptionSelectedViewGONEViewVISIBLE = ((proSettingsVMHolderIsListOptionSelected) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // isResetHUDVisible true makes mboundView2 VISIBLE; false, or a null holder, makes it
            // GONE.
            if ((dirtyFlags & 0x809L) != 0) {

                    if (proSettingsVMHolder != null) {
                        // read proSettingsVM.isResetHUDVisible
                        proSettingsVMHolderIsResetHUDVisible = proSettingsVMHolder.getIsResetHUDVisible();
                    }
                if((dirtyFlags & 0x809L) != 0) {
                    if(proSettingsVMHolderIsResetHUDVisible) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read proSettingsVM.isResetHUDVisible? View.VISIBLE : View.GONE
                proSettingsVMHolderIsResetHUDVisibleViewVISIBLEViewGONE = ((proSettingsVMHolderIsResetHUDVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x811L) != 0) {

                    if (proSettingsVMHolder != null) {
                        // read proSettingsVM.isResetHUDActive
                        proSettingsVMHolderIsResetHUDActive = proSettingsVMHolder.getIsResetHUDActive();
                    }
            }
            if ((dirtyFlags & 0x803L) != 0) {

                    if (proSettingsVMHolder != null) {
                        // read proSettingsVM.title
                        proSettingsVMHolderTitle = proSettingsVMHolder.getTitle();
                    }
            }
            // isResetViewVisible true shows mboundView4 and hides mboundView7; false does the
            // reverse.
            if ((dirtyFlags & 0x841L) != 0) {

                    if (proSettingsVMHolder != null) {
                        // read proSettingsVM.isResetViewVisible
                        proSettingsVMHolderIsResetViewVisible = proSettingsVMHolder.getIsResetViewVisible();
                    }
                if((dirtyFlags & 0x841L) != 0) {
                    if(proSettingsVMHolderIsResetViewVisible) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }

                // read proSettingsVM.isResetViewVisible? View.VISIBLE : View.GONE
                proSettingsVMHolderIsResetViewVisibleViewVISIBLEViewGONE = ((proSettingsVMHolderIsResetViewVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read proSettingsVM.isResetViewVisible? View.GONE : View.VISIBLE
                proSettingsVMHolderIsResetViewVisibleViewGONEViewVISIBLE = ((proSettingsVMHolderIsResetViewVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (proSettingsVMHolder != null) {
                        // read proSettingsVM.selectedOptionTitle
                        proSettingsVMHolderSelectedOptionTitle = proSettingsVMHolder.getSelectedOptionTitle();
                    }
            }
            if ((dirtyFlags & 0x901L) != 0) {

                    if (proSettingsVMHolder != null) {
                        // read proSettingsVM.cancelResetProSettingsText
                        proSettingsVMHolderCancelResetProSettingsText = proSettingsVMHolder.getCancelResetProSettingsText();
                    }
            }
            if ((dirtyFlags & 0x881L) != 0) {

                    if (proSettingsVMHolder != null) {
                        // read proSettingsVM.resetProSettingsText
                        proSettingsVMHolderResetProSettingsText = proSettingsVMHolder.getResetProSettingsText();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa01L) != 0) {

            // All view writes follow the reads and use the same masks, so a view is written only
            // when its value was recomputed in this pass.
            this.listOptionsControl.setVisibility(proSettingsVMHolderIsListOptionSelectedViewVISIBLEViewGONE);
            this.plusMinusControl.setVisibility(proSettingsVMHolderIsListOptionSelectedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x801L) != 0) {

            // With a null holder these three listeners are all set to null, since the locals were
            // never assigned.
            this.mboundView0.setOnClickListener(proSettingsVMHolderOnBackClick);
            this.minusControl.setOnClickListener(proSettingsVMHolderOnMinusClick);
            this.plusControl.setOnClickListener(proSettingsVMHolderOnPlusClick);
        }
        // Only the full-refresh bit attaches the fixed callbacks, as they do not depend on which
        // holder is set.
        if ((dirtyFlags & 0x800L) != 0) {

            this.mboundView2.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, proSettingsVMHolderResetHUDText);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            this.mboundView2.setVisibility(proSettingsVMHolderIsResetHUDVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            // The toggle's checked state follows isResetHUDActive; with a null holder it is set to
            // false.
            this.mboundView2.setIsChecked(proSettingsVMHolderIsResetHUDActive);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            this.mboundView4.setVisibility(proSettingsVMHolderIsResetViewVisibleViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(proSettingsVMHolderIsResetViewVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, proSettingsVMHolderResetProSettingsText);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, proSettingsVMHolderCancelResetProSettingsText);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plusMinusText, proSettingsVMHolderSelectedOptionTitle);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingsTitle, proSettingsVMHolderSubTitle);
        }
        if ((dirtyFlags & 0x803L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, proSettingsVMHolderTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // proSettingsVM != null
        boolean proSettingsVMJavaLangObjectNull = false;
        // proSettingsVM
        com.garmin.android.apps.virb.camera.ProSettingsVMHolder proSettingsVM = null;



        // Source ids 1, 2 and 3 belong to mCallback3, mCallback4 and mCallback5; each case reads
        // the current holder at click time and does nothing when it is null, and any other id is
        // ignored.
        switch(sourceId) {
            case 1: {
                // proSettingsVM
                proSettingsVM = mProSettingsVMHolder;
                // proSettingsVM != null
                proSettingsVMJavaLangObjectNull = (proSettingsVM) != (null);
                if (proSettingsVMJavaLangObjectNull) {


                    proSettingsVM.proSettingsViewItemClick(com.garmin.android.apps.virb.ProSettingsViewItem.HUDRESETBUTTON);
                }
                break;
            }
            case 2: {
                // proSettingsVM
                proSettingsVM = mProSettingsVMHolder;
                // proSettingsVM != null
                proSettingsVMJavaLangObjectNull = (proSettingsVM) != (null);
                if (proSettingsVMJavaLangObjectNull) {


                    proSettingsVM.proSettingsViewItemClick(com.garmin.android.apps.virb.ProSettingsViewItem.RESETPROSETTINGSBUTTON);
                }
                break;
            }
            case 3: {
                // proSettingsVM
                proSettingsVM = mProSettingsVMHolder;
                // proSettingsVM != null
                proSettingsVMJavaLangObjectNull = (proSettingsVM) != (null);
                if (proSettingsVMJavaLangObjectNull) {


                    proSettingsVM.proSettingsViewItemClick(com.garmin.android.apps.virb.ProSettingsViewItem.CANCELRESETPROSETTINGSBUTTON);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the holder whose onPlusClick a click forwards to; setValue stores it and returns
         * this, or null when given null, so a listener is attached only when there is a holder to
         * call.
         */
        private com.garmin.android.apps.virb.camera.ProSettingsVMHolder value;
        public OnClickListenerImpl setValue(com.garmin.android.apps.virb.camera.ProSettingsVMHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // No null check here; the listener is relied on to be attached only after setValue
            // returned it for a non-null holder.
            this.value.onPlusClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.garmin.android.apps.virb.camera.ProSettingsVMHolder value;
        /**
         * Same pattern as OnClickListenerImpl, forwarding clicks to onMinusClick.
         */
        public OnClickListenerImpl1 setValue(com.garmin.android.apps.virb.camera.ProSettingsVMHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMinusClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.garmin.android.apps.virb.camera.ProSettingsVMHolder value;
        /**
         * Same pattern again, forwarding clicks on the root view to onBackClick.
         */
        public OnClickListenerImpl2 setValue(com.garmin.android.apps.virb.camera.ProSettingsVMHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Keeps the views of a Wi-Fi configuration dialog in step with a WifiConfigurationViewModelHolder
 * and sends user input back to it. setVm and onChangeVm record which vm properties changed as bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes a snapshot of those bits, reads
 * only the matching getters and pushes the values into the views. Two inverse listeners write the
 * show-password checkbox state and the security spinner position back into the vm, and three click
 * listeners reach the vm's button handlers through _internalCallbackOnClick. The constructor must
 * end with invalidateAll so that the first pass binds every view and attaches those listeners.
 */
package com.garmin.android.apps.virb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garmin.android.apps.virb.generated.callback.OnClickListener;
import com.garmin.android.apps.virb.wifi.WifiConfigurationViewModelHolder;

/**
 * Implements OnClickListener.Listener so that the three button callbacks built in the constructor
 * all call back into _internalCallbackOnClick, which tells them apart by the integer id each one
 * was created with.
 */
public class DialogWifiConfigurationBindingImpl extends DialogWifiConfigurationBinding implements OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings gets no included layouts and no extra views to find by
     * id, and only the sixteen bound views are collected.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final RelativeLayout mboundView0;
    /**
     * The superclass does not expose this view, so it is kept here; executeBindings only changes
     * its orientation, taken from vm.isButtonLayoutOrientationVertical().
     */
    private final LinearLayout mboundView13;
    // listeners
    private final View.OnClickListener mCallback120;
    /**
     * Each callback is built once in the constructor, with ids 2 (back), 3 (forward) and 1
     * (auxiliary). The number in a field's name does not match its id, so check the constructor
     * before rewiring a button.
     */
    private final View.OnClickListener mCallback121;
    private final View.OnClickListener mCallback119;
    // Inverse Binding Event Handlers
    private InverseBindingListener wifiConfigShowPasswordCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        // This listener is attached to the checkbox only on a full rebind. On each toggle it
        // copies isChecked into vm.setPasswordRevealed, and the next executeBindings reads
        // isPasswordRevealed back under bit 0x8000 if the vm reports that change.
        @Override
        public void onChange() {
            // Inverse of vm.isPasswordRevealed()
            //         is vm.setPasswordRevealed((boolean) checked)
            boolean checked = wifiConfigShowPasswordCheckBox.isChecked();
            // localize variables for thread safety
            WifiConfigurationViewModelHolder vm = mVm;
            // With no vm bound, the user's toggle is not stored anywhere, and the checkbox keeps
            // its new state until a later pass writes over it.
            if (vm != null) {
                vm.setPasswordRevealed(checked);
            }
        }
    };
    /**
     * Reads the spinner's current position, not the item text, so the vm's selectedSecurityEntry
     * is an index into the array last passed to setEntries from getSecurityEntries.
     */
    private InverseBindingListener wifiConfigurationAlertSecuritySpinnerandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getSelectedSecurityEntry()
            //         is vm.setSelectedSecurityEntry((int) selectedItemPosition)
            int selectedItemPosition = wifiConfigurationAlertSecuritySpinner.getSelectedItemPosition();
            // localize variables for thread safety
            WifiConfigurationViewModelHolder vm = mVm;
            // The same rule as for the checkbox applies: without a vm the new position is not
            // recorded.
            if (vm != null) {
                vm.setSelectedSecurityEntry(selectedItemPosition);
            }
        }
    };
    // End Inverse Binding Event Handlers

    // one bit per observed vm property; 0x20000000L marks a full rebind
    private long mDirtyFlags = -1L;

    /**
     * Collects the views at binding indexes 0 to 15 from the inflated root and passes them to the
     * private constructor. Until that constructor calls invalidateAll, mDirtyFlags holds -1L, so
     * every bit reads as pending.
     */
    public DialogWifiConfigurationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 16 must cover every index read from the bindings array below (0 through 15);
        // reading an index beyond the array's length would throw an array index exception.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogWifiConfigurationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the base class one observable slot, which setVm uses as local field id 0.
        // The casts set which view index backs each named field; for example, index 10 is the
        // security spinner and index 1 is the progress bar.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (Button) bindings[14]
            , (TextView) bindings[3]
            , (EditText) bindings[6]
            , (Button) bindings[15]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (Spinner) bindings[10]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[5]
            , (ProgressBar) bindings[1]
            );
        // The root view and the orientation-bound layout are kept in private fields because the
        // superclass takes only the named views.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        // Each collected view has its tag cleared once mapBindings has used it to find the view,
        // so the tag does not stay on the view.
        this.wifiConfigShowPasswordCheckBox.setTag(null);
        this.wifiConfigurationAlertAuxiliaryButton.setTag(null);
        this.wifiConfigurationAlertAuxiliaryText.setTag(null);
        this.wifiConfigurationAlertBackButton.setTag(null);
        this.wifiConfigurationAlertBodyText.setTag(null);
        this.wifiConfigurationAlertEditText.setTag(null);
        this.wifiConfigurationAlertForwardButton.setTag(null);
        this.wifiConfigurationAlertHeader.setTag(null);
        this.wifiConfigurationAlertProgressText.setTag(null);
        this.wifiConfigurationAlertSecurityHeading.setTag(null);
        this.wifiConfigurationAlertSecuritySpinner.setTag(null);
        this.wifiConfigurationAlertSecurityWarning.setTag(null);
        this.wifiConfigurationInputLayout.setTag(null);
        this.wifiConfigurationProgressIndeterminateProgressBar.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback120 = new OnClickListener(this, 2);
        // These ids must match the cases in _internalCallbackOnClick: 1 runs
        // onAuxiliaryButtonClicked, 2 runs onBackButtonClicked and 3 runs onForwardButtonClicked.
        mCallback121 = new OnClickListener(this, 3);
        mCallback119 = new OnClickListener(this, 1);
        // Sets only the full-rebind bit and requests a pass. The first executeBindings then
        // applies every property (all null or false while mVm is unset) and attaches the
        // listeners, which no other kind of pass does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setVm, onChangeVm and the snapshot in executeBindings
        // also change under the same monitor.
        synchronized(this) {
                // This is an assignment rather than an OR, so pending property bits are dropped.
                // That loses nothing, because 0x20000000 is part of every guard mask in
                // executeBindings: every view is refreshed and all listeners are attached again.
                mDirtyFlags = 0x20000000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set, including the -1 start value; only
     * executeBindings sets the field back to zero.
     */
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 332 is accepted, the same id that setVm passes to notifyPropertyChanged. A value
        // of another type throws ClassCastException at the cast, while null is accepted and leaves
        // the binding with no vm.
        if (332 == variableId) {
            setVm((WifiConfigurationViewModelHolder) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id, and
            // nothing is changed.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(WifiConfigurationViewModelHolder Vm) {
        // Registers the new vm in observable slot 0 before storing it, so its property-change
        // notices arrive in onFieldChange with localFieldId 0 and the slot no longer follows the
        // previous vm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every guard mask in executeBindings, so a new vm, or null, refreshes
            // all views. It does not attach the listeners again; they keep working because they
            // read mVm when the event happens.
            mDirtyFlags |= 0x1L;
        }
        // Notifies anyone observing this binding that its own vm property has changed.
        notifyPropertyChanged(332);
        // Schedules executeBindings instead of binding at once, so several changes made before the
        // next pass are handled together in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, the one made in setVm. Any other slot returns false,
        // which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((WifiConfigurationViewModelHolder) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a vm property id to its own dirty bit and returns true so the base class schedules a
     * rebind; an unknown id returns false and nothing is refreshed. For example, id 63 sets 0x8,
     * which only the header-text guard 0x20000009 contains, so executeBindings rereads
     * getHeaderText and calls no other getter.
     */
    private boolean onChangeVm(WifiConfigurationViewModelHolder Vm, int fieldId) {
        // Id 0 sets the same bit as replacing the vm, so a change notice with this id refreshes
        // every view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 457) {
            // progressBarVisible
            synchronized(this) {
                    // The property bits run from 0x2 up to 0x10000000, one per property, all below
                    // the full-rebind bit 0x20000000. A new property needs its own bit, distinct
                    // from every bit used here, plus matching guards in both halves of
                    // executeBindings.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 128) {
            // headerVisible
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 63) {
            // headerText
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 402) {
            // alertBodyVisible
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 328) {
            // alertBodyText
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 151) {
            // auxiliaryButtonVisible
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 317) {
            // auxiliaryButtonText
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 204) {
            // editTextVisible
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 361) {
            // editTextHint
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 92) {
            // editTextInputType
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 290) {
            // editTextValue
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 301) {
            // warningVisible
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 226) {
            // warningText
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 409) {
            // userInputPassword
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 178) {
            // passwordRevealed
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 406) {
            // securityVisible
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 450) {
            // securityHeaderText
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 314) {
            // securityEntries
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 147) {
            // selectedSecurityEntry
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 73) {
            // auxiliaryTextVisible
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 358) {
            // auxiliaryText
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 488) {
            // progressTextVisible
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 273) {
            // progressText
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 91) {
            // buttonLayoutOrientationVertical
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 31) {
            // backButtonVisible
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 453) {
            // backButtonText
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 265) {
            // forwardButtonVisible
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 267) {
            // forwardButtonText
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A property change that arrives while
        // the views are being updated then sets a fresh bit and gets its own pass instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so every getter in this pass is called on the same vm even if setVm
        // runs meanwhile. Because setVm also sets 0x1, a newer vm gets a pass of its own.
        WifiConfigurationViewModelHolder vm = mVm;
        // These defaults are what the views receive when mVm is null: texts are null, flags are
        // false, and the input type and spinner position are 0. Each visibility worked out below
        // then starts from false, giving GONE, or INVISIBLE for the warning.
        String forwardButtonText = null;
        int forwardButtonVisibility = 0;
        int alertBodyVisibility = 0;
        int buttonLayoutOrientation = 0;
        int backButtonVisibility = 0;
        int showPasswordVisibility = 0;
        int progressTextVisibility = 0;
        int headerVisibility = 0;
        int selectedSecurityEntry = 0;
        int progressBarVisibility = 0;
        int auxiliaryButtonVisibility = 0;
        int editTextVisibility = 0;
        String auxiliaryButtonText = null;
        String[] securityEntries = null;
        String editTextValue = null;
        String securityHeaderText = null;
        boolean passwordRevealed = false;
        String warningText = null;
        String editTextHint = null;
        String alertBodyText = null;
        String backButtonText = null;
        int securityVisibility = 0;
        String headerText = null;
        int warningVisibility = 0;
        String progressText = null;
        int auxiliaryTextVisibility = 0;
        int editTextInputType = 0;
        String auxiliaryText = null;

        // The mask 0x3fffffff covers bits 0x1 through 0x20000000, so any pending property bit, vm
        // bit or full-rebind bit enters the read phase. Each inner guard ORs one property bit with
        // 0x1 and 0x20000000.
        if ((dirtyFlags & 0x3fffffffL) != 0) {
                // For example, 0x30000001 is 0x10000000 (forwardButtonText) | 0x20000000 | 0x1,
                // and the same mask guards the setText call on the forward button further down.
                if ((dirtyFlags & 0x30000001L) != 0) {
                        if (vm != null) {
                                // read vm.getForwardButtonText()
                                forwardButtonText = vm.getForwardButtonText();
                        }
                }
                if ((dirtyFlags & 0x28000001L) != 0) {
                        boolean forwardButtonVisible = false;
                        if (vm != null) {
                                // read vm.isForwardButtonVisible()
                                forwardButtonVisible = vm.isForwardButtonVisible();
                        }
                        if (forwardButtonVisible) {
                            dirtyFlags |= 0x8000000000000L;
                        }
                        else {
                            dirtyFlags |= 0x4000000000000L;
                        }
                    // A hidden button uses GONE rather than INVISIBLE, so it takes no space in the
                    // layout.
                    forwardButtonVisibility = ((forwardButtonVisible) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x20000011L) != 0) {
                        boolean alertBodyVisible = false;
                        if (vm != null) {
                                // read vm.isAlertBodyVisible()
                                alertBodyVisible = vm.isAlertBodyVisible();
                        }
                        if (alertBodyVisible) {
                            dirtyFlags |= 0x200000000000L;
                        }
                        else {
                            dirtyFlags |= 0x100000000000L;
                        }
                    alertBodyVisibility = ((alertBodyVisible) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x21000001L) != 0) {
                        boolean buttonLayoutOrientationVertical = false;
                        if (vm != null) {
                                // read vm.isButtonLayoutOrientationVertical()
                                buttonLayoutOrientationVertical = vm.isButtonLayoutOrientationVertical();
                        }
                        if (buttonLayoutOrientationVertical) {
                            dirtyFlags |= 0x80000000000L;
                        }
                        else {
                            dirtyFlags |= 0x40000000000L;
                        }
                    // The values 1 and 0 are LinearLayout.VERTICAL and LinearLayout.HORIZONTAL,
                    // which is what setOrientation expects when it is applied further down.
                    buttonLayoutOrientation = ((buttonLayoutOrientationVertical) ? (1) : (0));
                }
                if ((dirtyFlags & 0x22000001L) != 0) {
                        boolean backButtonVisible = false;
                        if (vm != null) {
                                // read vm.isBackButtonVisible()
                                backButtonVisible = vm.isBackButtonVisible();
                        }
                        if (backButtonVisible) {
                            dirtyFlags |= 0x2000000000000L;
                        }
                        else {
                            dirtyFlags |= 0x1000000000000L;
                        }
                    backButtonVisibility = ((backButtonVisible) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x20004001L) != 0) {
                        boolean userInputPassword = false;
                        if (vm != null) {
                                // read vm.isUserInputPassword()
                                userInputPassword = vm.isUserInputPassword();
                        }
                        if (userInputPassword) {
                            dirtyFlags |= 0x200000000L;
                        }
                        else {
                            dirtyFlags |= 0x100000000L;
                        }
                    // The show-password checkbox is visible only when the vm reports a password
                    // input; for any other input it is GONE.
                    showPasswordVisibility = ((userInputPassword) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x20400001L) != 0) {
                        boolean progressTextVisible = false;
                        if (vm != null) {
                                // read vm.isProgressTextVisible()
                                progressTextVisible = vm.isProgressTextVisible();
                        }
                        if (progressTextVisible) {
                            dirtyFlags |= 0x800000000L;
                        }
                        else {
                            dirtyFlags |= 0x400000000L;
                        }
                    progressTextVisibility = ((progressTextVisible) ? (View.VISIBLE) : (View.GONE));
                }
                // Example: a headerVisible change sets 0x4, and 0x20000005 & 0x4 is nonzero, so
                // the header's visibility is reread and applied. The header text's mask 0x20000009
                // does not match, so the text is left alone.
                if ((dirtyFlags & 0x20000005L) != 0) {
                        boolean headerVisible = false;
                        if (vm != null) {
                                // read vm.isHeaderVisible()
                                headerVisible = vm.isHeaderVisible();
                        }
                        if (headerVisible) {
                            dirtyFlags |= 0x20000000000000L;
                        }
                        else {
                            dirtyFlags |= 0x10000000000000L;
                        }
                    headerVisibility = ((headerVisible) ? (View.VISIBLE) : (View.GONE));
                }
                // With no vm, selectedSecurityEntry stays 0, and position 0 is what the spinner is
                // given.
                if ((dirtyFlags & 0x20080001L) != 0) {
                        if (vm != null) {
                                // read vm.getSelectedSecurityEntry()
                                selectedSecurityEntry = vm.getSelectedSecurityEntry();
                        }
                }
                if ((dirtyFlags & 0x20000003L) != 0) {
                        boolean progressBarVisible = false;
                        if (vm != null) {
                                // read vm.isProgressBarVisible()
                                progressBarVisible = vm.isProgressBarVisible();
                        }
                        if (progressBarVisible) {
                            dirtyFlags |= 0x20000000000L;
                        }
                        else {
                            dirtyFlags |= 0x10000000000L;
                        }
                    progressBarVisibility = ((progressBarVisible) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x20000041L) != 0) {
                        boolean auxiliaryButtonVisible = false;
                        if (vm != null) {
                                // read vm.isAuxiliaryButtonVisible()
                                auxiliaryButtonVisible = vm.isAuxiliaryButtonVisible();
                        }
                        if (auxiliaryButtonVisible) {
                            dirtyFlags |= 0x2000000000L;
                        }
                        else {
                            dirtyFlags |= 0x1000000000L;
                        }
                    auxiliaryButtonVisibility = ((auxiliaryButtonVisible) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x20000101L) != 0) {
                        boolean editTextVisible = false;
                        if (vm != null) {
                                // read vm.isEditTextVisible()
                                editTextVisible = vm.isEditTextVisible();
                        }
                        if (editTextVisible) {
                            dirtyFlags |= 0x80000000L;
                        }
                        else {
                            dirtyFlags |= 0x40000000L;
                        }
                    editTextVisibility = ((editTextVisible) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x20000081L) != 0) {
                        if (vm != null) {
                                // read vm.getAuxiliaryButtonText()
                                auxiliaryButtonText = vm.getAuxiliaryButtonText();
                        }
                }
                if ((dirtyFlags & 0x20040001L) != 0) {
                        if (vm != null) {
                                // read vm.getSecurityEntries()
                                securityEntries = vm.getSecurityEntries();
                        }
                }
                if ((dirtyFlags & 0x20000801L) != 0) {
                        if (vm != null) {
                                // read vm.getEditTextValue()
                                editTextValue = vm.getEditTextValue();
                        }
                }
                if ((dirtyFlags & 0x20020001L) != 0) {
                        if (vm != null) {
                                // read vm.getSecurityHeaderText()
                                securityHeaderText = vm.getSecurityHeaderText();
                        }
                }
                if ((dirtyFlags & 0x20008001L) != 0) {
                        if (vm != null) {
                                // read vm.isPasswordRevealed()
                                passwordRevealed = vm.isPasswordRevealed();
                        }
                }
                if ((dirtyFlags & 0x20002001L) != 0) {
                        if (vm != null) {
                                // read vm.getWarningText()
                                warningText = vm.getWarningText();
                        }
                }
                if ((dirtyFlags & 0x20000201L) != 0) {
                        if (vm != null) {
                                // read vm.getEditTextHint()
                                editTextHint = vm.getEditTextHint();
                        }
                }
                if ((dirtyFlags & 0x20000021L) != 0) {
                        if (vm != null) {
                                // read vm.getAlertBodyText()
                                alertBodyText = vm.getAlertBodyText();
                        }
                }
                if ((dirtyFlags & 0x24000001L) != 0) {
                        if (vm != null) {
                                // read vm.getBackButtonText()
                                backButtonText = vm.getBackButtonText();
                        }
                }
                if ((dirtyFlags & 0x20010001L) != 0) {
                        boolean securityVisible = false;
                        if (vm != null) {
                                // read vm.isSecurityVisible()
                                securityVisible = vm.isSecurityVisible();
                        }
                        if (securityVisible) {
                            dirtyFlags |= 0x800000000000L;
                        }
                        else {
                            dirtyFlags |= 0x400000000000L;
                        }
                    securityVisibility = ((securityVisible) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x20000009L) != 0) {
                        if (vm != null) {
                                // read vm.getHeaderText()
                                headerText = vm.getHeaderText();
                        }
                }
                if ((dirtyFlags & 0x20001001L) != 0) {
                        boolean warningVisible = false;
                        if (vm != null) {
                                // read vm.isWarningVisible()
                                warningVisible = vm.isWarningVisible();
                        }
                        if (warningVisible) {
                            dirtyFlags |= 0x8000000000L;
                        }
                        else {
                            dirtyFlags |= 0x4000000000L;
                        }
                    // Unlike the other views, a hidden warning is INVISIBLE rather than GONE. It
                    // keeps its space, so the views around it do not move when it appears.
                    warningVisibility = ((warningVisible) ? (View.VISIBLE) : (View.INVISIBLE));
                }
                if ((dirtyFlags & 0x20800001L) != 0) {
                        if (vm != null) {
                                // read vm.getProgressText()
                                progressText = vm.getProgressText();
                        }
                }
                if ((dirtyFlags & 0x20100001L) != 0) {
                        boolean auxiliaryTextVisible = false;
                        if (vm != null) {
                                // read vm.isAuxiliaryTextVisible()
                                auxiliaryTextVisible = vm.isAuxiliaryTextVisible();
                        }
                        if (auxiliaryTextVisible) {
                            dirtyFlags |= 0x80000000000000L;
                        }
                        else {
                            dirtyFlags |= 0x40000000000000L;
                        }
                    auxiliaryTextVisibility = ((auxiliaryTextVisible) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x20000401L) != 0) {
                        if (vm != null) {
                                // read vm.getEditTextInputType()
                                editTextInputType = vm.getEditTextInputType();
                        }
                }
                if ((dirtyFlags & 0x20200001L) != 0) {
                        if (vm != null) {
                                // read vm.getAuxiliaryText()
                                auxiliaryText = vm.getAuxiliaryText();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x21000001L) != 0) {
            // api target 1
            this.mboundView13.setOrientation(buttonLayoutOrientation);
        }
        // From here on, each view is written only when its guard matches, using the same masks as
        // the reads above. A value is therefore applied only in a pass that just read it, and a
        // guard changed in one half must be changed in the other as well.
        if ((dirtyFlags & 0x20004001L) != 0) {
            // api target 1
            this.wifiConfigShowPasswordCheckBox.setVisibility(showPasswordVisibility);
        }
        // On later passes, once the listener below is attached, setting the checked state from the
        // vm can fire that listener, which writes the same value back into the vm.
        if ((dirtyFlags & 0x20008001L) != 0) {
            // api target 1
            CompoundButtonBindingAdapter.setChecked(this.wifiConfigShowPasswordCheckBox, passwordRevealed);
        }
        // Only the full-rebind bit reaches this block. Listeners are attached on the first pass
        // and after invalidateAll, and never on a plain vm change or property change.
        if ((dirtyFlags & 0x20000000L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setListeners(this.wifiConfigShowPasswordCheckBox, null, wifiConfigShowPasswordCheckBoxandroidCheckedAttrChanged);
            // Each button gets its own callback; the id inside the callback, not the field name,
            // decides which vm handler runs.
            this.wifiConfigurationAlertAuxiliaryButton.setOnClickListener(mCallback119);
            this.wifiConfigurationAlertBackButton.setOnClickListener(mCallback120);
            this.wifiConfigurationAlertForwardButton.setOnClickListener(mCallback121);
            // Only the inverse listener is passed, so a user selection updates the vm's
            // selectedSecurityEntry. The two null handlers mean no other selection callbacks are
            // installed.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.wifiConfigurationAlertSecuritySpinner, (AdapterViewBindingAdapter.OnItemSelected)null, (AdapterViewBindingAdapter.OnNothingSelected)null, wifiConfigurationAlertSecuritySpinnerandroidSelectedItemPositionAttrChanged);
        }
        if ((dirtyFlags & 0x20000041L) != 0) {
            // api target 1
            this.wifiConfigurationAlertAuxiliaryButton.setVisibility(auxiliaryButtonVisibility);
        }
        if ((dirtyFlags & 0x20000081L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.wifiConfigurationAlertAuxiliaryButton, auxiliaryButtonText);
        }
        if ((dirtyFlags & 0x20100001L) != 0) {
            // api target 1
            this.wifiConfigurationAlertAuxiliaryText.setVisibility(auxiliaryTextVisibility);
        }
        if ((dirtyFlags & 0x20200001L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.wifiConfigurationAlertAuxiliaryText, auxiliaryText);
        }
        if ((dirtyFlags & 0x22000001L) != 0) {
            // api target 1
            this.wifiConfigurationAlertBackButton.setVisibility(backButtonVisibility);
        }
        if ((dirtyFlags & 0x24000001L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.wifiConfigurationAlertBackButton, backButtonText);
        }
        if ((dirtyFlags & 0x20000011L) != 0) {
            // api target 1
            this.wifiConfigurationAlertBodyText.setVisibility(alertBodyVisibility);
        }
        if ((dirtyFlags & 0x20000021L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.wifiConfigurationAlertBodyText, alertBodyText);
        }
        if ((dirtyFlags & 0x20000201L) != 0) {
            // api target 1
            this.wifiConfigurationAlertEditText.setHint(editTextHint);
        }
        if ((dirtyFlags & 0x20000401L) != 0) {
            // setInputType is applied only when the build SDK is 3 or higher; on older builds the
            // edit text keeps whatever input type it already had.
            if (getBuildSdkInt() >= 3) {
            // api target 3
            this.wifiConfigurationAlertEditText.setInputType(editTextInputType);
            }
        }
        if ((dirtyFlags & 0x20000801L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.wifiConfigurationAlertEditText, editTextValue);
        }
        if ((dirtyFlags & 0x28000001L) != 0) {
            // api target 1
            this.wifiConfigurationAlertForwardButton.setVisibility(forwardButtonVisibility);
        }
        if ((dirtyFlags & 0x30000001L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.wifiConfigurationAlertForwardButton, forwardButtonText);
        }
        if ((dirtyFlags & 0x20000005L) != 0) {
            // api target 1
            this.wifiConfigurationAlertHeader.setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0x20000009L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.wifiConfigurationAlertHeader, headerText);
        }
        if ((dirtyFlags & 0x20400001L) != 0) {
            // api target 1
            this.wifiConfigurationAlertProgressText.setVisibility(progressTextVisibility);
        }
        if ((dirtyFlags & 0x20800001L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.wifiConfigurationAlertProgressText, progressText);
        }
        if ((dirtyFlags & 0x20010001L) != 0) {
            // api target 1
            this.wifiConfigurationAlertSecurityHeading.setVisibility(securityVisibility);
            // The security heading and the spinner share one visibility value, so they always show
            // and hide together.
            this.wifiConfigurationAlertSecuritySpinner.setVisibility(securityVisibility);
        }
        if ((dirtyFlags & 0x20020001L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.wifiConfigurationAlertSecurityHeading, securityHeaderText);
        }
        // The entries are set before the position at the next guard, so when both change in one
        // pass, the new list is in place before the index into it is applied.
        if ((dirtyFlags & 0x20040001L) != 0) {
            // api target 1
            AbsSpinnerBindingAdapter.setEntries(this.wifiConfigurationAlertSecuritySpinner, securityEntries);
        }
        if ((dirtyFlags & 0x20080001L) != 0) {
            // api target 1
            AdapterViewBindingAdapter.setSelectedItemPosition(this.wifiConfigurationAlertSecuritySpinner, selectedSecurityEntry);
        }
        if ((dirtyFlags & 0x20001001L) != 0) {
            // api target 1
            this.wifiConfigurationAlertSecurityWarning.setVisibility(warningVisibility);
        }
        if ((dirtyFlags & 0x20002001L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.wifiConfigurationAlertSecurityWarning, warningText);
        }
        if ((dirtyFlags & 0x20000101L) != 0) {
            // api target 1
            this.wifiConfigurationInputLayout.setVisibility(editTextVisibility);
        }
        if ((dirtyFlags & 0x20000003L) != 0) {
            // api target 1
            this.wifiConfigurationProgressIndeterminateProgressBar.setVisibility(progressBarVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Dispatches on the id each OnClickListener was built with; any id other than 1, 2 or 3
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                WifiConfigurationViewModelHolder vm = mVm;
                // A click made while no vm is bound is ignored, and the same holds for the other
                // two buttons.
                if (vm != null) {
                    vm.onAuxiliaryButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                WifiConfigurationViewModelHolder vm = mVm;
                if (vm != null) {
                    vm.onBackButtonClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                WifiConfigurationViewModelHolder vm = mVm;
                if (vm != null) {
                    // Only the forward handler receives the clicked view; the auxiliary and back
                    // handlers take no arguments.
                    vm.onForwardButtonClicked(callbackArg_0);
                }
                break;
            }
        }
    }
}

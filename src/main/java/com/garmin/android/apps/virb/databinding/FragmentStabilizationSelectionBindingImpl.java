/*
 * Keeps the stabilization selection views in step with a StabilizationSelectionVMHolder. setVm
 * registers the holder as the single observed object and marks it dirty, and each observed
 * property change sets its own bit in mDirtyFlags through onChangeVm. executeBindings then takes
 * and clears those bits, reads from the holder only the properties whose bit is set (or the
 * whole-holder or invalidate-all bit), and writes them into the matching views. Click listeners
 * are small reusable stubs that forward each tap to a holder method, and every access to
 * mDirtyFlags happens under the instance lock.
 */
package com.garmin.android.apps.virb.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garmin.android.apps.virb.media.StabilizationSelectionVMHolder;
import com.garmin.android.apps.virb.widget.ThemedPickerVertical;

@SuppressWarnings("unchecked")
public class FragmentStabilizationSelectionBindingImpl extends FragmentStabilizationSelectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Both are null: no included layouts and no extra id-mapped views are passed to mapBindings.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // variables
  @Nullable
  private OnClickListenerImpl4 mVmOnAcceptClickedAndroidViewViewOnClickListener;

  /**
   * Each listener stub, like the accept stub above, is created on the first pass that has a
   * non-null holder and then reused; only its target holder is swapped through setValue.
   */
  @Nullable
  private OnClickListenerImpl mVmOnCloseClickedAndroidViewViewOnClickListener;

  @Nullable
  private OnClickListenerImpl3 mVmOnNextClickedAndroidViewViewOnClickListener;

  @Nullable
  private OnClickListenerImpl1 mVmOnPrevClickedAndroidViewViewOnClickListener;

  @Nullable
  private OnClickListenerImpl2 mVmOnVehicleModeCheckClickedAndroidViewViewOnClickListener;

  /**
   * One bit per input: 0x1 for the holder itself, 0x2 through 0x20000 for single holder properties
   * (mapped in onChangeVm), and 0x40000 for invalidate-all. It starts at -1, and the constructor's
   * invalidateAll then replaces that with 0x40000.
   */
  private long mDirtyFlags = -1L;

  public FragmentStabilizationSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects eight views: index 0 is the root ConstraintLayout, and 1 to 7 are the
    // title, picker, previous, next, cancel and confirm buttons, and the checkbox, as the private
    // constructor's casts show.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentStabilizationSelectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count: only the holder, at local field id 0, is observed.
    super(bindingComponent, root, 1
        , (CheckBox) bindings[7]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[4]
        , (ThemedPickerVertical) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[1]
        );
    // Clears the tags that mapBindings used to locate each view, now that the views are held
    // directly.
    this.checkBox.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.stabilizationSelectionCancelButton.setTag(null);
    this.stabilizationSelectionConfirmButton.setTag(null);
    this.stabilizationSelectionNextButton.setTag(null);
    this.stabilizationSelectionPickerVertical.setTag(null);
    this.stabilizationSelectionPreviousButton.setTag(null);
    this.stabilizationSelectionTitle.setTag(null);
    // Stores this binding on the root view so it can be found from that view later.
    setRootTag(root);
    // Forces the first executeBindings to write every view, even before any holder is set; all
    // views then get default values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Because 0x40000 is part of every mask in executeBindings, this
        // bit alone refreshes all views, so the other bits are not needed.
        mDirtyFlags = 0x40000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while a change has been recorded that executeBindings has not yet consumed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any other id returns false, so the caller knows this binding has no such variable; an object
    // with id 332 that is not a holder fails the cast with ClassCastException.
    boolean variableSet = true;
    // 332: the "vm" variable id
    if (332 == variableId) {
      setVm((StabilizationSelectionVMHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable StabilizationSelectionVMHolder Vm) {
    // Registers the new holder at local field id 0 so its property notifications reach
    // onFieldChange; this must come before mVm is replaced, and null only drops observation.
    updateRegistration(0, Vm);
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x1 is part of every mask in executeBindings, so a new holder re-reads every property
      // and rebinds every listener.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that its vm variable changed.
    notifyPropertyChanged(332);
    // Schedules executeBindings instead of running it now, so several changes made close together
    // are applied in one pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the holder registered in setVm. Returning true tells the base class a
    // rebind is needed, and false ignores the change.
    switch (localFieldId) {
      case 0 :
        return onChangeVm((StabilizationSelectionVMHolder) object, fieldId);
    }
    return false;
  }
  /**
   * Maps a changed holder property id to its dirty bit and returns true if this binding shows that
   * property; fieldId 0 means the holder reported all of its properties changed, and sets the
   * whole-holder bit. Unknown ids return false, so no rebind follows. Example: a title change
   * arrives as 228 and sets 0x2, so in executeBindings only masks that contain 0x2 fire, here just
   * the title's 0x40003.
   */
  private boolean onChangeVm(StabilizationSelectionVMHolder Vm, int fieldId) {
    // whole vm
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // stabilizationSelectionTitle
    if (fieldId == 228) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // stabilizationModeListVisible
    else if (fieldId == 458) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // stabilizationModeList
    else if (fieldId == 70) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // stabilizationModeSelectionIndex
    else if (fieldId == 259) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // cyclePrevButtonEnabled
    else if (fieldId == 302) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    // cyclePrevButtonDrawable
    else if (fieldId == 429) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    // cyclePrevButtonVisible
    else if (fieldId == 32) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    // cycleNextButtonEnabled
    else if (fieldId == 58) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    // cycleNextButtonDrawable
    else if (fieldId == 158) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    // cycleNextButtonVisible
    else if (fieldId == 427) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    // closeButtonVisible
    else if (fieldId == 430) {
      synchronized(this) {
          mDirtyFlags |= 0x800L;
      }
      return true;
    }
    // closeButtonDrawable
    else if (fieldId == 401) {
      synchronized(this) {
          mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    // acceptButtonVisible
    else if (fieldId == 219) {
      synchronized(this) {
          mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    // acceptButtonDrawable
    else if (fieldId == 246) {
      synchronized(this) {
          mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    // vehicleModeVisible
    else if (fieldId == 187) {
      synchronized(this) {
          mDirtyFlags |= 0x8000L;
      }
      return true;
    }
    // vehicleModeText
    else if (fieldId == 320) {
      synchronized(this) {
          mDirtyFlags |= 0x10000L;
      }
      return true;
    }
    // vehicleModeChecked
    else if (fieldId == 244) {
      synchronized(this) {
          mDirtyFlags |= 0x20000L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies the pending bits and clears them under the lock; a change reported while views are
    // being written sets fresh bits and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the field once for the whole pass. The defaults below (false, 0, null) are what views
    // get when vm is null: GONE, disabled, no drawable, empty text, no picker values, index 0.
    StabilizationSelectionVMHolder vm = mVm;
    boolean vmStabilizationModeListVisible = false;
    int vmStabilizationModeListVisibleViewVISIBLEViewGONE = 0;
    boolean vmCloseButtonVisible = false;
    int vmCloseButtonVisibleViewVISIBLEViewGONE = 0;
    Drawable vmCloseButtonDrawable = null;
    Drawable vmCyclePrevButtonDrawable = null;
    View.OnClickListener vmOnCloseClickedAndroidViewViewOnClickListener = null;
    View.OnClickListener vmOnPrevClickedAndroidViewViewOnClickListener = null;
    View.OnClickListener vmOnVehicleModeCheckClickedAndroidViewViewOnClickListener = null;
    View.OnClickListener vmOnNextClickedAndroidViewViewOnClickListener = null;
    View.OnClickListener vmOnAcceptClickedAndroidViewViewOnClickListener = null;
    Drawable vmCycleNextButtonDrawable = null;
    boolean vmCycleNextButtonEnabled = false;
    boolean vmCyclePrevButtonEnabled = false;
    Drawable vmAcceptButtonDrawable = null;
    String vmStabilizationSelectionTitle = null;
    String[] vmStabilizationModeList = null;
    boolean vmCyclePrevButtonVisible = false;
    int vmCyclePrevButtonVisibleViewVISIBLEViewGONE = 0;
    boolean vmAcceptButtonVisible = false;
    int vmAcceptButtonVisibleViewVISIBLEViewGONE = 0;
    boolean vmVehicleModeChecked = false;
    boolean vmCycleNextButtonVisible = false;
    int vmCycleNextButtonVisibleViewVISIBLEViewGONE = 0;
    boolean vmVehicleModeVisible = false;
    int vmVehicleModeVisibleViewVISIBLEViewGONE = 0;
    String vmVehicleModeText = null;
    int vmStabilizationModeSelectionIndex = 0;

    // 0x7ffff covers all nineteen bits from 0x1 to 0x40000, so no holder getter runs when nothing
    // is pending.
    if ((dirtyFlags & 0x7ffffL) != 0) {

        // 0x40005 = invalidate-all 0x40000 | list visibility 0x4 | holder 0x1; every later block
        // pairs its own property bit with these two in the same way.
        if ((dirtyFlags & 0x40005L) != 0) {

            if (vm != null) {
                // read vm.stabilizationModeListVisible
                vmStabilizationModeListVisible = vm.isStabilizationModeListVisible();
            }
            if((dirtyFlags & 0x40005L) != 0) {
                // False, including the null-holder default, maps to View.GONE, so the picker takes
                // no layout space rather than just being hidden.
                if(vmStabilizationModeListVisible) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

            // read vm.stabilizationModeListVisible ? View.VISIBLE : View.GONE
            vmStabilizationModeListVisibleViewVISIBLEViewGONE = (vmStabilizationModeListVisible) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x40801L) != 0) {

            if (vm != null) {
                // read vm.closeButtonVisible
                vmCloseButtonVisible = vm.isCloseButtonVisible();
            }
            if((dirtyFlags & 0x40801L) != 0) {
                if(vmCloseButtonVisible) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

            // read vm.closeButtonVisible ? View.VISIBLE : View.GONE
            vmCloseButtonVisibleViewVISIBLEViewGONE = (vmCloseButtonVisible) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x41001L) != 0) {

            if (vm != null) {
                // read vm.closeButtonDrawable
                vmCloseButtonDrawable = vm.getCloseButtonDrawable();
            }
        }
        if ((dirtyFlags & 0x40041L) != 0) {

            if (vm != null) {
                // read vm.cyclePrevButtonDrawable
                vmCyclePrevButtonDrawable = vm.getCyclePrevButtonDrawable();
            }
        }
        // Listeners depend only on which holder is set, not on any property, so they are rebuilt
        // only for a new holder or invalidate-all.
        if ((dirtyFlags & 0x40001L) != 0) {

            // Each stub is built on first use and afterwards only pointed at the current holder;
            // with a null holder these locals stay null, so the listeners are cleared further
            // down.
            if (vm != null) {
                // read vm.onCloseClicked(view)
                vmOnCloseClickedAndroidViewViewOnClickListener = (((mVmOnCloseClickedAndroidViewViewOnClickListener == null) ? (mVmOnCloseClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnCloseClickedAndroidViewViewOnClickListener).setValue(vm));
                // read vm.onPrevClicked(view)
                vmOnPrevClickedAndroidViewViewOnClickListener = (((mVmOnPrevClickedAndroidViewViewOnClickListener == null) ? (mVmOnPrevClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnPrevClickedAndroidViewViewOnClickListener).setValue(vm));
                // read vm.onVehicleModeCheckClicked(view)
                vmOnVehicleModeCheckClickedAndroidViewViewOnClickListener = (((mVmOnVehicleModeCheckClickedAndroidViewViewOnClickListener == null) ? (mVmOnVehicleModeCheckClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOnVehicleModeCheckClickedAndroidViewViewOnClickListener).setValue(vm));
                // read vm.onNextClicked(view)
                vmOnNextClickedAndroidViewViewOnClickListener = (((mVmOnNextClickedAndroidViewViewOnClickListener == null) ? (mVmOnNextClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmOnNextClickedAndroidViewViewOnClickListener).setValue(vm));
                // read vm.onAcceptClicked(view)
                vmOnAcceptClickedAndroidViewViewOnClickListener = (((mVmOnAcceptClickedAndroidViewViewOnClickListener == null) ? (mVmOnAcceptClickedAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mVmOnAcceptClickedAndroidViewViewOnClickListener).setValue(vm));
            }
        }
        if ((dirtyFlags & 0x40201L) != 0) {

            if (vm != null) {
                // read vm.cycleNextButtonDrawable
                vmCycleNextButtonDrawable = vm.getCycleNextButtonDrawable();
            }
        }
        if ((dirtyFlags & 0x40101L) != 0) {

            if (vm != null) {
                // read vm.cycleNextButtonEnabled
                vmCycleNextButtonEnabled = vm.isCycleNextButtonEnabled();
            }
        }
        if ((dirtyFlags & 0x40021L) != 0) {

            if (vm != null) {
                // read vm.cyclePrevButtonEnabled
                vmCyclePrevButtonEnabled = vm.isCyclePrevButtonEnabled();
            }
        }
        if ((dirtyFlags & 0x44001L) != 0) {

            if (vm != null) {
                // read vm.acceptButtonDrawable
                vmAcceptButtonDrawable = vm.getAcceptButtonDrawable();
            }
        }
        if ((dirtyFlags & 0x40003L) != 0) {

            if (vm != null) {
                // read vm.stabilizationSelectionTitle
                vmStabilizationSelectionTitle = vm.getStabilizationSelectionTitle();
            }
        }
        if ((dirtyFlags & 0x40009L) != 0) {

            if (vm != null) {
                // read vm.stabilizationModeList
                vmStabilizationModeList = vm.getStabilizationModeList();
            }
        }
        if ((dirtyFlags & 0x40081L) != 0) {

            if (vm != null) {
                // read vm.cyclePrevButtonVisible
                vmCyclePrevButtonVisible = vm.isCyclePrevButtonVisible();
            }
            if((dirtyFlags & 0x40081L) != 0) {
                if(vmCyclePrevButtonVisible) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

            // read vm.cyclePrevButtonVisible ? View.VISIBLE : View.GONE
            vmCyclePrevButtonVisibleViewVISIBLEViewGONE = (vmCyclePrevButtonVisible) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x42001L) != 0) {

            if (vm != null) {
                // read vm.acceptButtonVisible
                vmAcceptButtonVisible = vm.isAcceptButtonVisible();
            }
            if((dirtyFlags & 0x42001L) != 0) {
                if(vmAcceptButtonVisible) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

            // read vm.acceptButtonVisible ? View.VISIBLE : View.GONE
            vmAcceptButtonVisibleViewVISIBLEViewGONE = (vmAcceptButtonVisible) ? (View.VISIBLE) : (View.GONE);
        }
        // vehicleModeChecked uses bit 0x20000, which gives the mask 0x60001.
        if ((dirtyFlags & 0x60001L) != 0) {

            if (vm != null) {
                // read vm.vehicleModeChecked
                vmVehicleModeChecked = vm.getVehicleModeChecked();
            }
        }
        if ((dirtyFlags & 0x40401L) != 0) {

            if (vm != null) {
                // read vm.cycleNextButtonVisible
                vmCycleNextButtonVisible = vm.isCycleNextButtonVisible();
            }
            if((dirtyFlags & 0x40401L) != 0) {
                if(vmCycleNextButtonVisible) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }

            // read vm.cycleNextButtonVisible ? View.VISIBLE : View.GONE
            vmCycleNextButtonVisibleViewVISIBLEViewGONE = (vmCycleNextButtonVisible) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x48001L) != 0) {

            if (vm != null) {
                // read vm.vehicleModeVisible
                vmVehicleModeVisible = vm.getVehicleModeVisible();
            }
            if((dirtyFlags & 0x48001L) != 0) {
                if(vmVehicleModeVisible) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }

            // read vm.vehicleModeVisible ? View.VISIBLE : View.GONE
            vmVehicleModeVisibleViewVISIBLEViewGONE = (vmVehicleModeVisible) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x50001L) != 0) {

            if (vm != null) {
                // read vm.vehicleModeText
                vmVehicleModeText = vm.getVehicleModeText();
            }
        }
        // The index is re-read only for 0x10, 0x1 or 0x40000; a list change alone (0x8) replaces
        // the picker values without re-applying the index.
        if ((dirtyFlags & 0x40011L) != 0) {

            if (vm != null) {
                // read vm.stabilizationModeSelectionIndex
                vmStabilizationModeSelectionIndex = vm.getStabilizationModeSelectionIndex();
            }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x48001L) != 0) {

        // Each write uses the same mask as its read, so a view is touched only when its value may
        // have changed; the checkbox takes visibility, text, checked state and listener from four
        // separate bits.
        this.checkBox.setVisibility(vmVehicleModeVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x50001L) != 0) {

        TextViewBindingAdapter.setText(this.checkBox, vmVehicleModeText);
    }
    if ((dirtyFlags & 0x60001L) != 0) {

        // The adapter calls setChecked only when the state differs, so re-applying an unchanged
        // value does not re-fire the box's change callbacks.
        CompoundButtonBindingAdapter.setChecked(this.checkBox, vmVehicleModeChecked);
    }
    if ((dirtyFlags & 0x40001L) != 0) {

        // A null listener here removes any listener set for an earlier holder.
        this.checkBox.setOnClickListener(vmOnVehicleModeCheckClickedAndroidViewViewOnClickListener);
        this.stabilizationSelectionCancelButton.setOnClickListener(vmOnCloseClickedAndroidViewViewOnClickListener);
        this.stabilizationSelectionConfirmButton.setOnClickListener(vmOnAcceptClickedAndroidViewViewOnClickListener);
        this.stabilizationSelectionNextButton.setOnClickListener(vmOnNextClickedAndroidViewViewOnClickListener);
        this.stabilizationSelectionPreviousButton.setOnClickListener(vmOnPrevClickedAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x40801L) != 0) {

        this.stabilizationSelectionCancelButton.setVisibility(vmCloseButtonVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x41001L) != 0) {

        ImageViewBindingAdapter.setImageDrawable(this.stabilizationSelectionCancelButton, vmCloseButtonDrawable);
    }
    if ((dirtyFlags & 0x42001L) != 0) {

        this.stabilizationSelectionConfirmButton.setVisibility(vmAcceptButtonVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x44001L) != 0) {

        ImageViewBindingAdapter.setImageDrawable(this.stabilizationSelectionConfirmButton, vmAcceptButtonDrawable);
    }
    if ((dirtyFlags & 0x40101L) != 0) {

        this.stabilizationSelectionNextButton.setEnabled(vmCycleNextButtonEnabled);
    }
    if ((dirtyFlags & 0x40201L) != 0) {

        ImageViewBindingAdapter.setImageDrawable(this.stabilizationSelectionNextButton, vmCycleNextButtonDrawable);
    }
    if ((dirtyFlags & 0x40401L) != 0) {

        this.stabilizationSelectionNextButton.setVisibility(vmCycleNextButtonVisibleViewVISIBLEViewGONE);
    }
    // When list and index change in the same pass, setPickerValues runs before setSelectedIndex,
    // so the index is applied against the new values.
    if ((dirtyFlags & 0x40005L) != 0) {

        this.stabilizationSelectionPickerVertical.setVisibility(vmStabilizationModeListVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x40009L) != 0) {

        this.stabilizationSelectionPickerVertical.setPickerValues(vmStabilizationModeList);
    }
    if ((dirtyFlags & 0x40011L) != 0) {

        this.stabilizationSelectionPickerVertical.setSelectedIndex(vmStabilizationModeSelectionIndex);
    }
    if ((dirtyFlags & 0x40021L) != 0) {

        this.stabilizationSelectionPreviousButton.setEnabled(vmCyclePrevButtonEnabled);
    }
    if ((dirtyFlags & 0x40041L) != 0) {

        ImageViewBindingAdapter.setImageDrawable(this.stabilizationSelectionPreviousButton, vmCyclePrevButtonDrawable);
    }
    if ((dirtyFlags & 0x40081L) != 0) {

        this.stabilizationSelectionPreviousButton.setVisibility(vmCyclePrevButtonVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x40003L) != 0) {

        // A null title, such as from a null holder, leaves the title empty.
        TextViewBindingAdapter.setText(this.stabilizationSelectionTitle, vmStabilizationSelectionTitle);
    }
  }

  // Listener Stub Implementations
  public static class OnClickListenerImpl implements View.OnClickListener{
    private StabilizationSelectionVMHolder value;
    /**
     * Stores the holder and returns this stub, or null for a null holder, so a caller would
     * install no listener rather than one with no target.
     */
    public OnClickListenerImpl setValue(StabilizationSelectionVMHolder value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View view) {
      // Calls whichever holder the last setValue stored; the stub is reused, so after a holder
      // swap taps go to the new holder.
      this.value.onCloseClicked(view) ;
    }
  }
  /**
   * Same pattern as the stub above, forwarding taps to onPrevClicked.
   */
  public static class OnClickListenerImpl1 implements View.OnClickListener{
    private StabilizationSelectionVMHolder value;
    public OnClickListenerImpl1 setValue(StabilizationSelectionVMHolder value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View view) {
      this.value.onPrevClicked(view) ;
    }
  }
  /**
   * Same pattern, forwarding checkbox taps to onVehicleModeCheckClicked; the checked state shown
   * comes back from the holder through bit 0x20000.
   */
  public static class OnClickListenerImpl2 implements View.OnClickListener{
    private StabilizationSelectionVMHolder value;
    public OnClickListenerImpl2 setValue(StabilizationSelectionVMHolder value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View view) {
      this.value.onVehicleModeCheckClicked(view) ;
    }
  }
  /**
   * Same pattern, forwarding taps to onNextClicked.
   */
  public static class OnClickListenerImpl3 implements View.OnClickListener{
    private StabilizationSelectionVMHolder value;
    public OnClickListenerImpl3 setValue(StabilizationSelectionVMHolder value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View view) {
      this.value.onNextClicked(view) ;
    }
  }
  /**
   * Same pattern, forwarding taps to onAcceptClicked.
   */
  public static class OnClickListenerImpl4 implements View.OnClickListener{
    private StabilizationSelectionVMHolder value;
    public OnClickListenerImpl4 setValue(StabilizationSelectionVMHolder value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View view) {
      this.value.onAcceptClicked(view) ;
    }
  }
}

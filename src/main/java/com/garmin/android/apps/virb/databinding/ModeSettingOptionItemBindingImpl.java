/*
 * Binds one mode-setting option row: it shows the ShootingModeOptionItem's title in the toggle
 * text view, and a tap on the row passes that item's option to the ShootingModeOptionCallbackIntf.
 * The setters and the item's change reports only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits and re-reads the title only when the item, its
 * field 4 or a full rebind is pending. The click path reads both variables at tap time, so a new
 * callback needs no rebind.
 */
package com.garmin.android.apps.virb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.camera.settings.ShootingModeOptionCallbackIntf;
import com.garmin.android.apps.virb.camera.settings.ShootingModeOptionItem;

public class ModeSettingOptionItemBindingImpl extends ModeSettingOptionItemBinding implements com.garmin.android.apps.virb.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The indicator has an id rather than a binding tag, so it is listed here to land in bindings
    // slot 2; slots 0 and 1 hold the root layout and the text view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sub_setting_indicator, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @Nullable
  private final View.OnClickListener mCallback122;

  public ModeSettingOptionItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ModeSettingOptionItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, used for the backing item in setBackingClass.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        , (com.garmin.android.apps.virb.widget.ToggleTextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the tagged views have their tags cleared; the indicator is found by id.
    this.tTextView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback122 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-rebind bit. It is part of mask 0xd and alone gates the row listener, so
        // the first pass sets the title and attaches the click listener.
        mDirtyFlags = 0x8L;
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
      // Only ids 251 and 372 are handled; any other id returns false and changes nothing.
      if (251 == variableId) {
        setCallback((com.garmin.android.apps.virb.camera.settings.ShootingModeOptionCallbackIntf) variable);
      }
      else if (372 == variableId) {
        setBackingClass((com.garmin.android.apps.virb.camera.settings.ShootingModeOptionItem) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setCallback(@Nullable ShootingModeOptionCallbackIntf Callback) {
    // The callback is not registered for change observation, and its bit 0x2 is in no mask in
    // executeBindings. Setting it alone therefore updates no view; the click handler simply reads
    // the new value on the next tap.
    this.mCallback = Callback;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(251);
    super.requestRebind();
  }

  @Override
  public void setBackingClass(@Nullable ShootingModeOptionItem BackingClass) {
    // Registering in slot 0 routes the new item's own change reports to onChangeBackingClass and
    // stops those from the previously set item.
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
    switch (localFieldId) {
      case 0 :
        return onChangeBackingClass((com.garmin.android.apps.virb.camera.settings.ShootingModeOptionItem) object, fieldId);
    }
    return false;
  }

  /**
   * fieldId 0 (the whole object) sets 0x1 and field 4 sets 0x4; both bits are in 0xd, so either
   * one re-reads the title. Any other field returns false and requests no rebind.
   */
  private boolean onChangeBackingClass(ShootingModeOptionItem BackingClass, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 4) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String backingClassTitle = null;
    ShootingModeOptionCallbackIntf callback = mCallback;
    com.garmin.android.apps.virb.camera.settings.ShootingModeOptionItem backingClass = mBackingClass;

    // Mask 0xd = 0x8 | 0x4 | 0x1. For example, a pending 0x2 from setCallback gives 0x2 & 0xd = 0,
    // so the title is left alone.
    if ((dirtyFlags & 0xdL) != 0) {

      // With no item, the title stays null and the text view is cleared.
      if (backingClass != null) {
        // read backingClass.getTitle()
        backingClassTitle = backingClass.getTitle();
      }
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // The listener goes on the root LinearLayout, so the whole row is the tap target.
      this.mboundView0.setOnClickListener(mCallback122);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      TextViewBindingAdapter.setText(this.tTextView, backingClassTitle);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // callback != null
    boolean callbackJavaLangObjectNull = false;
    // backingClass
    ShootingModeOptionItem backingClass = mBackingClass;
    // callback
    ShootingModeOptionCallbackIntf callback = mCallback;
    // callback != null && backingClass != null
    boolean callbackJavaLangObjectNullBackingClassJavaLangObjectNull = false;



    // Both variables must be non-null at tap time, otherwise the tap is ignored. There is only one
    // listener (source id 1), so sourceId is not checked.
    callbackJavaLangObjectNullBackingClassJavaLangObjectNull = ((callback) != (null)) && ((backingClass) != (null));
    if (callbackJavaLangObjectNullBackingClassJavaLangObjectNull) {


      // getOption is read at tap time, so the callback gets the item's current option even if no
      // rebind has run.
      callback.onOptionClick(backingClass.getOption());
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): backingClass
      flag 1 (0x2L): callback
      flag 2 (0x4L): backingClass field 4
      flag 3 (0x8L): null
    flag mapping end*/
}

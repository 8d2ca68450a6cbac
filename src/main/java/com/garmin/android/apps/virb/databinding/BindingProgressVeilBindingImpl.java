/*
 * Concrete binding for the progress veil: it takes the layout's single view, the root
 * RelativeLayout, as the parent's relay field, and pushes mViewVisibility onto it whenever the
 * value is set or the binding is fully invalidated. It registers no observables, so every change
 * comes through setViewVisibility or setVariable. Those set a dirty bit and request a rebind, and
 * executeBindings then reads and clears the bits and applies the visibility.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BindingProgressVeilBindingImpl extends BindingProgressVeilBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings fills only slot 0,
        // with the tagged root.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public BindingProgressVeilBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BindingProgressVeilBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable slots; relay is the root view itself, taken from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the binding tag that mapBindings read, before setRootTag records this binding on
        // the same view.
        this.relay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and bit 0x1 marks a setViewVisibility call.
                // Both fall within the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 295 is accepted and must carry a non-null Integer. The value is unboxed after the
        // cast, so null throws NullPointerException and any other type throws ClassCastException.
        if (295 == variableId) {
            setViewVisibility((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewVisibility(int ViewVisibility) {
        this.mViewVisibility = ViewVisibility;
        synchronized(this) {
            // Sets bit 0x1 under the lock that executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding using the same id 295 that setVariable accepts.
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are reserved, so no field change can apply to this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits together, so a setter call made during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewVisibility = mViewVisibility;

        // For example, setViewVisibility(View.GONE) leaves bit 0x1. Since 0x1 & 0x3 is nonzero,
        // relay receives GONE on the next pass.
        if ((dirtyFlags & 0x3L) != 0) {

            this.relay.setVisibility(viewVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

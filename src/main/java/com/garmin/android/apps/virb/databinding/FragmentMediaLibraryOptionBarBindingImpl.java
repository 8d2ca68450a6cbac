/*
 * Binds the media library option bar layout: a FrameLayout holding four included bars, each with
 * its own binding. vm is observed in slot 0; setVm and whole-object change notices set dirty bit
 * 0x1, invalidateAll sets 0x2, and executeBindings hands vm to all four bars when either bit is
 * set, then runs the bars' own pending bindings. Invalidation and the lifecycle owner are
 * forwarded to the bars.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.media.MediaLibraryOptionBarVMHolder;

/**
 * Hands vm to the four included option bars. Each bar shows itself only in its own dock state, so
 * this binding sets nothing but the bars' vm.
 */
public class FragmentMediaLibraryOptionBarBindingImpl extends FragmentMediaLibraryOptionBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five views: the root and the four bars included under it at slots 1 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 0 is the view the bars are included in; names, slot numbers and layout ids are
        // parallel arrays, so the nth entry of each describes the same bar.
        sIncludes.setIncludes(0, 
            new String[] {"media_library_default_option_bar", "media_library_configure_option_bar", "media_library_mediaset_option_bar", "media_library_multiselect_option_bar"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.media_library_default_option_bar, R.layout.media_library_configure_option_bar, R.layout.media_library_mediaset_option_bar, R.layout.media_library_multiselect_option_bar});
        // No views beyond the root and the includes are looked up by id.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final com.garmin.android.apps.virb.databinding.MediaLibraryDefaultOptionBarBinding mboundView01;
    @Nullable
    private final com.garmin.android.apps.virb.databinding.MediaLibraryConfigureOptionBarBinding mboundView02;
    @Nullable
    private final com.garmin.android.apps.virb.databinding.MediaLibraryMediasetOptionBarBinding mboundView03;
    @Nullable
    private final com.garmin.android.apps.virb.databinding.MediaLibraryMultiselectOptionBarBinding mboundView04;

    public FragmentMediaLibraryOptionBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMediaLibraryOptionBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot: slot 0 holds vm.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag is cleared once mapped; setRootTag then ties the root view to this
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.garmin.android.apps.virb.databinding.MediaLibraryDefaultOptionBarBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.garmin.android.apps.virb.databinding.MediaLibraryConfigureOptionBarBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.garmin.android.apps.virb.databinding.MediaLibraryMediasetOptionBarBinding) bindings[3];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (com.garmin.android.apps.virb.databinding.MediaLibraryMultiselectOptionBarBinding) bindings[4];
        setContainedBinding(this.mboundView04);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, so right after construction the all-ones start value becomes
        // 0x2 alone, which still passes the 0x3 test in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 332 is the variable id of vm.
        if (332 == variableId) {
            setVm((MediaLibraryOptionBarVMHolder) variable);
        }
        else {
            // Any other id returns false, telling the caller the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MediaLibraryOptionBarVMHolder Vm) {
        // Moves the slot 0 change listener from the old vm to the new one before storing it, so
        // notices from a replaced vm no longer reach this binding.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(332);
        // Bit 0x1 and the rebind request make the next executeBindings pass the new vm, null
        // included, to every bar.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The bars get the same owner so lifecycle-aware values inside them follow the same
        // lifecycle as this binding.
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
        this.mboundView02.setLifecycleOwner(lifecycleOwner);
        this.mboundView03.setLifecycleOwner(lifecycleOwner);
        this.mboundView04.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((MediaLibraryOptionBarVMHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(MediaLibraryOptionBarVMHolder Vm, int fieldId) {
        // The bars observe vm themselves; only a new vm object needs handing on.
        if (fieldId == 0) {
            // Field id 0 is the all-properties id that notifyChange reports; only it marks vm
            // dirty, so a change of one named property returns false and triggers no rebind here.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change marked while binding runs
            // lands in fresh flags and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garmin.android.apps.virb.media.MediaLibraryOptionBarVMHolder vm = mVm;

        // Example: setVm after construction leaves 0x3, and 0x3 & 0x3 is nonzero, so each bar gets
        // vm; with no bit set the bars keep the vm they have.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView01.setVm(vm);
            this.mboundView02.setVm(vm);
            this.mboundView03.setVm(vm);
            this.mboundView04.setVm(vm);
        }
        // Runs each bar's own pending bindings now, after it may have received a new vm.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}

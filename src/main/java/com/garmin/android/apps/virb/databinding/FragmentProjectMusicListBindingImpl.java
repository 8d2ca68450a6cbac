/*
 * Binds an EditAudioVMHolder to the music list layout, where the only bound value is whether the
 * progress layout is shown. setVm and the holder's change events set bits in mDirtyFlags and
 * request a rebind; executeBindings then takes the bits, reads isProgressVisible and sets
 * progressLayout to VISIBLE or GONE.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.apps.virb.R;

public class FragmentProjectMusicListBindingImpl extends FragmentProjectMusicListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The music list and progress bar are found by id and placed in slots 2 and 3; slots 0 and
        // 1 are the two layouts whose tags the constructor clears.
        sViewsWithIds.put(R.id.project_musicList, 2);
        sViewsWithIds.put(R.id.project_audio_progress, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout progressLayout;

    public FragmentProjectMusicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array size, slots 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentProjectMusicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, used for the holder in setVm and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressLayout = (android.widget.RelativeLayout) bindings[1];
        this.progressLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it lies inside the 0x7 mask, so the first pass
                // always sets the progress visibility.
                mDirtyFlags = 0x4L;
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
        // 332 is the id mapped to setVm and passed to notifyPropertyChanged; any other id returns
        // false.
        if (332 == variableId) {
            setVm((com.garmin.android.apps.virb.videos.music.EditAudioVMHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garmin.android.apps.virb.videos.music.EditAudioVMHolder Vm) {
        // Observes the new holder in slot 0; the 0x1 bit then forces the visibility to be reread,
        // and a null holder yields GONE.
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
                return onChangeVm((com.garmin.android.apps.virb.videos.music.EditAudioVMHolder) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0, the whole holder, sets 0x1 and id 422 sets 0x2; other ids return false and cause no
     * rebind.
     */
    private boolean onChangeVm(com.garmin.android.apps.virb.videos.music.EditAudioVMHolder Vm, int fieldId) {
        // whole vm
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // isProgressVisible
        else if (fieldId == 422) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set while the view is written start
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garmin.android.apps.virb.videos.music.EditAudioVMHolder vm = mVm;
        int vmIsProgressVisibleViewVISIBLEViewGONE = 0;
        boolean vmIsProgressVisible = false;

        // 0x7 covers every bit that can be set here, so any change rereads the value. Example:
        // with a null holder the flag stays false and progressLayout becomes GONE.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.isProgressVisible
                    vmIsProgressVisible = vm.getIsProgressVisible();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmIsProgressVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read vm.isProgressVisible? View.VISIBLE : View.GONE
                vmIsProgressVisibleViewVISIBLEViewGONE = ((vmIsProgressVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The visibility goes to progressLayout, the layout in slot 1, rather than to the
            // projectAudioProgress view itself.
            this.progressLayout.setVisibility(vmIsProgressVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

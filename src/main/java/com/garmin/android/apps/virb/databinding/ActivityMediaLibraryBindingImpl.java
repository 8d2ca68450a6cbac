/*
 * Concrete binding for the media library screen: it resolves the 25 views of the layout into one
 * array, assigns them to the parent's fields, and keeps a dirty-bit word that records pending
 * work. The views are resolved once, in the constructor, through mapBindings and the id-to-index
 * table built in the static block. Index 0 is the root ConstraintLayout. A rebind pass here reads
 * and clears the flags; no view property is tied to an expression.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.BR;
import com.garmin.android.apps.virb.R;

public class ActivityMediaLibraryBindingImpl extends ActivityMediaLibraryBinding  {

    /**
     * No other layouts are included, so mapBindings has no included-binding slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, so these views are found by id
        // rather than by binding tag. Slots 1 through 24 must be unique and below the count of 25
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.media_player_frame, 1);
        sViewsWithIds.put(R.id.media_player_centered_controls_frame, 2);
        sViewsWithIds.put(R.id.media_player_director_mode_frame, 3);
        sViewsWithIds.put(R.id.media_player_align_bottom_controls_frame, 4);
        sViewsWithIds.put(R.id.photo_view_frame, 5);
        sViewsWithIds.put(R.id.edit_view_toolbar_frame, 6);
        sViewsWithIds.put(R.id.media_view_toolbar_frame, 7);
        sViewsWithIds.put(R.id.media_library_option_bar_frame, 8);
        sViewsWithIds.put(R.id.media_library_frame, 9);
        sViewsWithIds.put(R.id.edit_frame, 10);
        sViewsWithIds.put(R.id.edit_feature_container_frame, 11);
        sViewsWithIds.put(R.id.edit_camera_frame, 12);
        sViewsWithIds.put(R.id.edit_container_frame, 13);
        sViewsWithIds.put(R.id.stabilization_frame, 14);
        sViewsWithIds.put(R.id.overlay_frame, 15);
        sViewsWithIds.put(R.id.viewmode_frame, 16);
        sViewsWithIds.put(R.id.veil_frame, 17);
        sViewsWithIds.put(R.id.initial_orientation_frame, 18);
        sViewsWithIds.put(R.id.media_library_top_guideline, 19);
        sViewsWithIds.put(R.id.hyperframe_frame, 20);
        sViewsWithIds.put(R.id.hyperframe_navbar_frame, 21);
        sViewsWithIds.put(R.id.hyperframe_tools_frame, 22);
        sViewsWithIds.put(R.id.hyperframe_seekbar_frame, 23);
        sViewsWithIds.put(R.id.hyperframe_toolbar_frame, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMediaLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree under root once and fills a 25-element array: slot 0 holds the
        // tagged root and slots 1 to 24 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityMediaLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot in the parent's parameter order, not in slot order. For example,
        // editCameraFrame is the first argument but comes from slot 12, because the static table
        // maps edit_camera_frame to 12. The 1 reserves one observable slot, which onFieldChange
        // sees as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings. setRootTag then records this
        // binding on the root view so the runtime can find the binding from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because it schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value becomes the single bit
                // 0x2 used for a full invalidation. Bit 0x1 stays reserved for changes reported by
                // the observable.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whether it came from invalidateAll or from an observable change.
            // This binding has no included bindings whose pending state must also be checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 375 is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout, and the value is ignored. A value of the wrong
        // type throws ClassCastException at the cast.
        if (375 == variableId) {
            setMediaDisplayObs((com.garmin.android.apps.virb.media.MediaDisplayActivity.MediaDisplayObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMediaDisplayObs(@Nullable com.garmin.android.apps.virb.media.MediaDisplayActivity.MediaDisplayObservable MediaDisplayObs) {
        // Only stores the reference; it does not register for change callbacks and does not
        // request a rebind.
        this.mMediaDisplayObs = MediaDisplayObs;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the single observable slot reserved by the constructor. Any other slot
        // returns false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeMediaDisplayObs((com.garmin.android.apps.virb.media.MediaDisplayActivity.MediaDisplayObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMediaDisplayObs(com.garmin.android.apps.virb.media.MediaDisplayActivity.MediaDisplayObservable MediaDisplayObs, int fieldId) {
        // Only a whole-object change (BR._all) is recorded, as bit 0x1. A change to a single
        // property returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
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
            // Takes and clears the pending bits under the same lock the setters use, so a change
            // that arrives after this point sets fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

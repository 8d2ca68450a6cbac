/*
 * Binds one SongListTrack to the views of the unselected row in the project music table, and sends
 * taps back to the track as ViewItem values. Setting the track registers it as observed local
 * field 0 and marks bit 0x1. Property notifications from the track each set one bit through
 * onFieldChange. executeBindings takes the bits under the lock, calls just the matching getters
 * and updates the matching views. Four click wrappers carry ids 1 to 4 into
 * _internalCallbackOnClick, which forwards the corresponding ViewItem to the track's
 * viewItemClick.
 */
package com.garmin.android.apps.virb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;

/**
 * Acts as the Listener for its own click wrappers, so every tap on this row passes through
 * _internalCallbackOnClick.
 */
public class ProjectMusicTableUnselectedItemBindingImpl extends ProjectMusicTableUnselectedItemBinding implements com.garmin.android.apps.virb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: this layout has no includes and no id-only views, so every slot
        // mapBindings fills belongs to a bound view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root LinearLayout, slot 0, which the base class does not expose.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Ids: 4 delete, 3 move down, 1 expand, 2 move up. These are matched in the switch of
     * _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public ProjectMusicTableUnselectedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the bindings array size, covering slots 0 to 6 for the root and the six bound
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProjectMusicTableUnselectedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed local field count, for the track alone. The casts depend on
        // mapBindings putting each view in its numbered slot.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.expandIcon.setTag(null);
        // Assigned here because the base constructor takes no root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moveSongDownButton.setTag(null);
        this.moveSongUpButton.setTag(null);
        this.removeSongButton.setTag(null);
        this.songTitle.setTag(null);
        this.topLayout.setTag(null);
        // Attaches this binding to the root view so that it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback4 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 2);
        // Called last, so that the listener fields exist before the first bind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with the initial-bind bit alone. Every mask below includes
                // 0x100, so this still forces every read and every view update.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever at least one bit is waiting to be applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // musicBackingClass
        if (55 == variableId) {
            setMusicBackingClass((com.garmin.android.apps.virb.videos.music.SongListTrack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMusicBackingClass(@Nullable com.garmin.android.apps.virb.videos.music.SongListTrack MusicBackingClass) {
        // Stops observing the previous track and observes this one as field 0. A null track is
        // stored and simply stops observation.
        updateRegistration(0, MusicBackingClass);
        this.mMusicBackingClass = MusicBackingClass;
        synchronized(this) {
            // 0x1 appears in every mask, so replacing the track refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMusicBackingClass((com.garmin.android.apps.virb.videos.music.SongListTrack) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0, a notification that every property changed, sets 0x1 and refreshes everything.
     * The listed property ids set one bit each, and others return false.
     */
    private boolean onChangeMusicBackingClass(com.garmin.android.apps.virb.videos.music.SongListTrack MusicBackingClass, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 198) {
            // expandButtonDrawable
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 333) {
            // name
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 264) {
            // moveUpButtonDrawable
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 294) {
            // isMoveUpButtonVisible
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 298) {
            // moveDownButtonDrawable
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 396) {
            // isMoveDownButtonVisible
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 346) {
            // deleteButtonDrawable
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means notifications during this method mark bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean musicBackingClassIsMoveUpButtonVisible = false;
        android.graphics.drawable.Drawable musicBackingClassExpandButtonDrawable = null;
        android.graphics.drawable.Drawable musicBackingClassDeleteButtonDrawable = null;
        int musicBackingClassIsMoveUpButtonVisibleViewVISIBLEViewINVISIBLE = 0;
        int musicBackingClassIsMoveDownButtonVisibleViewVISIBLEViewINVISIBLE = 0;
        android.graphics.drawable.Drawable musicBackingClassMoveUpButtonDrawable = null;
        android.graphics.drawable.Drawable musicBackingClassMoveDownButtonDrawable = null;
        java.lang.String musicBackingClassName = null;
        com.garmin.android.apps.virb.videos.music.SongListTrack musicBackingClass = mMusicBackingClass;
        boolean musicBackingClassIsMoveDownButtonVisible = false;

        // Skips all getter calls unless one of bits 0 to 8 is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: with only isMoveUpButtonVisible changed, dirty is 0x10. Then 0x10 & 0x111
            // is not 0, so visibility is recomputed, while 0x10 & 0x109 is 0, so the up drawable
            // is left alone.
            if (((dirtyFlags & 0x111L) != 0)) {
                    // A missing track leaves the flag false, which results in INVISIBLE.
                    if (musicBackingClass != null) {
                        // read musicBackingClass.getIsMoveUpButtonVisible()
                        musicBackingClassIsMoveUpButtonVisible = musicBackingClass.getIsMoveUpButtonVisible();
                    }
                // The branch bits 0x400 and 0x200 change only the local dirtyFlags, not the field.
                if((dirtyFlags & 0x111L) != 0) {
                    if(musicBackingClassIsMoveUpButtonVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // INVISIBLE keeps the button's layout space, so the row width does not change
                    // when it is hidden.
                    musicBackingClassIsMoveUpButtonVisibleViewVISIBLEViewINVISIBLE = musicBackingClassIsMoveUpButtonVisible ? View.VISIBLE : View.INVISIBLE;
            }

            if (((dirtyFlags & 0x141L) != 0)) {
                    if (musicBackingClass != null) {
                        // read musicBackingClass.getIsMoveDownButtonVisible()
                        musicBackingClassIsMoveDownButtonVisible = musicBackingClass.getIsMoveDownButtonVisible();
                    }
                if((dirtyFlags & 0x141L) != 0) {
                    if(musicBackingClassIsMoveDownButtonVisible) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    musicBackingClassIsMoveDownButtonVisibleViewVISIBLEViewINVISIBLE = musicBackingClassIsMoveDownButtonVisible ? View.VISIBLE : View.INVISIBLE;
            }

            // With a null track the expand drawable stays null, and the apply step clears the
            // icon.
            if (((dirtyFlags & 0x103L) != 0)
                        && musicBackingClass != null) {
                    // read musicBackingClass.getExpandButtonDrawable()
                    musicBackingClassExpandButtonDrawable = musicBackingClass.getExpandButtonDrawable();
            }
            if (((dirtyFlags & 0x181L) != 0)
                        && musicBackingClass != null) {
                    // read musicBackingClass.getDeleteButtonDrawable()
                    musicBackingClassDeleteButtonDrawable = musicBackingClass.getDeleteButtonDrawable();
            }

            if (((dirtyFlags & 0x109L) != 0)
                        && musicBackingClass != null) {
                    // read musicBackingClass.getMoveUpButtonDrawable()
                    musicBackingClassMoveUpButtonDrawable = musicBackingClass.getMoveUpButtonDrawable();
            }
            if (((dirtyFlags & 0x121L) != 0)
                        && musicBackingClass != null) {
                    // read musicBackingClass.getMoveDownButtonDrawable()
                    musicBackingClassMoveDownButtonDrawable = musicBackingClass.getMoveDownButtonDrawable();
            }
            if (((dirtyFlags & 0x105L) != 0)
                        && musicBackingClass != null) {
                    // read musicBackingClass.getName()
                    musicBackingClassName = musicBackingClass.getName();
            }
        }

        // The apply masks mirror the read masks, so a view is touched only when its value was
        // recomputed here.
        if ((dirtyFlags & 0x103L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.expandIcon, musicBackingClassExpandButtonDrawable);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.moveSongDownButton, musicBackingClassMoveDownButtonDrawable);
        }
        // Click listeners are set on the initial bind only. They look up the current track on each
        // tap.
        if ((dirtyFlags & 0x100L) != 0) {

            this.moveSongDownButton.setOnClickListener(mCallback3);
            this.moveSongUpButton.setOnClickListener(mCallback2);
            this.removeSongButton.setOnClickListener(mCallback4);
            this.topLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // Applies the visibility computed above. It uses the same 0x141 mask as the read.
            this.moveSongDownButton.setVisibility(musicBackingClassIsMoveDownButtonVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.moveSongUpButton, musicBackingClassMoveUpButtonDrawable);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            this.moveSongUpButton.setVisibility(musicBackingClassIsMoveUpButtonVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.removeSongButton, musicBackingClassDeleteButtonDrawable);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // Sets the title to the track's name, or to null when there is no track.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songTitle, musicBackingClassName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean musicBackingClassJavaLangObjectNull = false;
        com.garmin.android.apps.virb.videos.music.SongListTrack musicBackingClass = mMusicBackingClass;


        musicBackingClassJavaLangObjectNull = (musicBackingClass) != (null);
        if (musicBackingClassJavaLangObjectNull) {



            switch(sourceId) {
                // Id 1 belongs to topLayout, so tapping the row header asks the track to expand
                // the song.
                case 1: {
                    musicBackingClass.viewItemClick(ViewItem.EXPANDSONG);
                    break;
                }
                case 2: {
                    musicBackingClass.viewItemClick(ViewItem.MOVESONGUP);
                    break;
                }
                case 3: {
                    musicBackingClass.viewItemClick(ViewItem.MOVESONGDOWN);
                    break;
                }
                case 4: {
                    musicBackingClass.viewItemClick(ViewItem.DELETESONG);
                    break;
                }
            }
        }
    }
    /**
     * This initializer runs before the constructor body, where invalidateAll replaces it with
     * 0x100. Bits 9 to 12 are never stored in this field.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): musicBackingClass
        flag 1 (0x2L): musicBackingClass.expandButtonDrawable
        flag 2 (0x4L): musicBackingClass.name
        flag 3 (0x8L): musicBackingClass.moveUpButtonDrawable
        flag 4 (0x10L): musicBackingClass.isMoveUpButtonVisible
        flag 5 (0x20L): musicBackingClass.moveDownButtonDrawable
        flag 6 (0x40L): musicBackingClass.isMoveDownButtonVisible
        flag 7 (0x80L): musicBackingClass.deleteButtonDrawable
        flag 8 (0x100L): initial bind
        flag 9 (0x200L): musicBackingClass.getIsMoveUpButtonVisible() is false
        flag 10 (0x400L): musicBackingClass.getIsMoveUpButtonVisible() is true
        flag 11 (0x800L): musicBackingClass.getIsMoveDownButtonVisible() is false
        flag 12 (0x1000L): musicBackingClass.getIsMoveDownButtonVisible() is true
    flag mapping end*/
}

/*
 * Binds the project music header row: it keeps the row's views in step with a SongListHeader
 * backing object and sends two button clicks back to it. Setting the backing object, or a property
 * change reported by it, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the object lock, calls only the getters whose bits are set and
 * writes the values into the views. Bit 0x200 marks a full rebind, and only that pass attaches the
 * click listeners. Clicks arrive in _internalCallbackOnClick, which calls viewItemClick on the
 * backing object when one is set.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.videos.music.SongListActionCallbackIntf;
import com.garmin.android.apps.virb.videos.music.SongListHeader;

/**
 * Also acts as the target of its own click listeners: each of the two wrapper listeners carries a
 * source id that _internalCallbackOnClick switches on.
 */
public class ProjectMusicHeaderItemBindingImpl extends ProjectMusicHeaderItemBinding implements com.garmin.android.apps.virb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The labels wrapper has no binding expression, so it is found by its id instead, and
        // mapBindings puts it in slot 7 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.audio_balance_labels_wrapper, 7);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback100;
    private final android.view.View.OnClickListener mCallback101;
    // Dirty flag value
    private long mDirtyFlags = -1L;
    
    public ProjectMusicHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 8 views into an array, and the private constructor below relies on
        // those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProjectMusicHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only slot 0, the backing object, is watched for
        // changes. Each array index must match the slot mapBindings filled for that view.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.SeekBar) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views.
        this.addSongsButton2.setTag(null);
        this.audioBalanceTitle.setTag(null);
        this.masterVolume.setTag(null);
        this.musicText.setTag(null);
        this.videoText.setTag(null);
        this.volumeControls.setTag(null);
        this.volumeSlider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 1);
        // Source id 1 (the add-songs button) and id 2 (the master volume button) choose the branch
        // taken in _internalCallbackOnClick.
        mCallback101 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 2);
        // Schedules a first full bind, so the listeners are attached even before any backing
        // object is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask in executeBindings includes 0x200, so this
                // one bit makes every read and every view update run.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a change notification that has
            // not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each variable id maps to one of the two typed setters. Any other id returns false, so
        // the caller can tell the variable does not belong to this layout.
        if (394 == variableId) {
            setCallbackMusic((SongListActionCallbackIntf) variable);
        }
        else if (55 == variableId) {
            setMusicBackingClass((SongListHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the callback: it sets no dirty bit and requests no rebind, so replacing it
     * changes nothing in the views.
     */
    public void setCallbackMusic(@Nullable SongListActionCallbackIntf CallbackMusic) {
        this.mCallbackMusic = CallbackMusic;
    }

    public void setMusicBackingClass(@Nullable SongListHeader MusicBackingClass) {
        // Observes the new object in slot 0, in place of any earlier one, so its property changes
        // reach onFieldChange.
        updateRegistration(0, MusicBackingClass);
        this.mMusicBackingClass = MusicBackingClass;
        synchronized(this) {
            // Bit 0x1 means the whole backing object changed. Every read mask except the listener
            // one includes it, so all texts, the visibility and the progress are refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMusicBackingClass((SongListHeader) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMusicBackingClass(SongListHeader MusicBackingClass, int fieldId) {
        // Field id 0 reports a change of the whole object and is treated like replacing it. Each
        // other field id sets one bit that a matching mask in executeBindings tests. For example,
        // a musicTitle change sets 0x40, and only mask 0x241 reacts, so only musicText is
        // rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 286) {
            // balanceTitle
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 319) {
            // isVisible
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 181) {
            // audioBalanceProgress
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 175) {
            // videoLabel
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 464) {
            // musicTitle
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 116) {
            // addSongsLabel
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 256) {
            // masterLabel
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Unknown field ids return false and leave the flags unchanged, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. A change notified while the views are being
        // updated then sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String musicBackingClassAddSongsLabel = null;
        java.lang.String musicBackingClassMasterLabel = null;
        boolean musicBackingClassIsVisible = false;
        int musicBackingClassIsVisibleViewVISIBLEViewGONE = 0;
        java.lang.String musicBackingClassBalanceTitle = null;
        // Reads the field once into a local, so every getter in this pass uses the same object
        // even if the setter runs meanwhile.
        SongListHeader musicBackingClass = mMusicBackingClass;
        java.lang.String musicBackingClassVideoLabel = null;
        int musicBackingClassAudioBalanceProgress100 = 0;
        float musicBackingClassAudioBalanceProgress = 0f;
        java.lang.String musicBackingClassMusicTitle = null;

        // 0x3fd covers bit 0x1 and bits 0x4 through 0x200; when none of them is set, no getter is
        // called. With a null backing object each value keeps its default: null texts, false
        // visibility and progress 0.
        if ((dirtyFlags & 0x3fdL) != 0) {


                // 0x301 is the full rebind 0x200, plus the masterLabel bit 0x100, plus the
                // whole-object bit 0x1.
                if ((dirtyFlags & 0x301L) != 0) {
                    if (musicBackingClass != null) {
                        // read musicBackingClass.masterLabel
                        musicBackingClassMasterLabel = musicBackingClass.getMasterLabel();
                    }
                }
                // isVisible controls four views. When it is false they get GONE and take no layout
                // space, and with no backing object the default false hides them.
                if ((dirtyFlags & 0x209L) != 0) {
                    if (musicBackingClass != null) {
                        // read musicBackingClass.isVisible
                        musicBackingClassIsVisible = musicBackingClass.getIsVisible();
                    }
                    if((dirtyFlags & 0x209L) != 0) {
                        if(musicBackingClassIsVisible) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read musicBackingClass.isVisible ? View.VISIBLE : View.GONE
                        musicBackingClassIsVisibleViewVISIBLEViewGONE = ((musicBackingClassIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x281L) != 0) {
                    if (musicBackingClass != null) {
                        // read musicBackingClass.addSongsLabel
                        musicBackingClassAddSongsLabel = musicBackingClass.getAddSongsLabel();
                    }
                }
                if ((dirtyFlags & 0x205L) != 0) {
                    if (musicBackingClass != null) {
                        // read musicBackingClass.balanceTitle
                        musicBackingClassBalanceTitle = musicBackingClass.getBalanceTitle();
                    }
                }
                if ((dirtyFlags & 0x221L) != 0) {
                    if (musicBackingClass != null) {
                        // read musicBackingClass.videoLabel
                        musicBackingClassVideoLabel = musicBackingClass.getVideoLabel();
                    }
                }
                // The float from the getter is scaled by 100 and truncated to fit the SeekBar's
                // integer progress. For example, 0.756 becomes 75.6 and then 75.
                if ((dirtyFlags & 0x211L) != 0) {
                    if (musicBackingClass != null) {
                        // read musicBackingClass.audioBalanceProgress
                        musicBackingClassAudioBalanceProgress = musicBackingClass.getAudioBalanceProgress();
                    }


                    // read musicBackingClass.audioBalanceProgress * 100
                    musicBackingClassAudioBalanceProgress100 = (int) (musicBackingClassAudioBalanceProgress * 100);
                }
                if ((dirtyFlags & 0x241L) != 0) {
                    if (musicBackingClass != null) {
                        // read musicBackingClass.musicTitle
                        musicBackingClassMusicTitle = musicBackingClass.getMusicTitle();
                    }
                }
        }
        // Listeners are attached only on a full rebind. The two wrapper objects are final, so
        // later passes have no reason to set them again.
        if ((dirtyFlags & 0x200L) != 0) {

            this.addSongsButton2.setOnClickListener(mCallback100);
            this.masterVolume.setOnClickListener(mCallback101);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addSongsButton2, musicBackingClassAddSongsLabel);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.audioBalanceTitle, musicBackingClassBalanceTitle);
        }
        // One computed visibility value goes to the balance title, both text labels and the slider
        // together, so they always show or hide as a group.
        if ((dirtyFlags & 0x209L) != 0) {

            this.audioBalanceTitle.setVisibility(musicBackingClassIsVisibleViewVISIBLEViewGONE);
            this.musicText.setVisibility(musicBackingClassIsVisibleViewVISIBLEViewGONE);
            this.videoText.setVisibility(musicBackingClassIsVisibleViewVISIBLEViewGONE);
            this.volumeSlider.setVisibility(musicBackingClassIsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.masterVolume, musicBackingClassMasterLabel);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.musicText, musicBackingClassMusicTitle);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoText, musicBackingClassVideoLabel);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.volumeSlider, musicBackingClassAudioBalanceProgress100);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // musicBackingClass != null
        boolean musicBackingClassJavaLangObjectNull = false;
        // musicBackingClass
        SongListHeader musicBackingClass = mMusicBackingClass;



        // The local copy taken above means the null check and the call use the same object. Source
        // id 1 reports ADDSONG and id 2 reports MASTERVOLUME. With no backing object the click is
        // ignored, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // musicBackingClass != null
                musicBackingClassJavaLangObjectNull = (musicBackingClass) != (null);
                if (musicBackingClassJavaLangObjectNull) {


                    musicBackingClass.viewItemClick(com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.ADDSONG);
                }
                break;
            }
            case 2: {
                // musicBackingClass != null
                musicBackingClassJavaLangObjectNull = (musicBackingClass) != (null);
                if (musicBackingClassJavaLangObjectNull) {


                    musicBackingClass.viewItemClick(com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.MASTERVOLUME);
                }
                break;
            }
        }
    }
}

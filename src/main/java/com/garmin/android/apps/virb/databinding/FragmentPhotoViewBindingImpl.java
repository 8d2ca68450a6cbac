/*
 * Binds a photo-view layout to a PhotoViewVMHolder. setVm (or setVariable) stores the holder,
 * registers it for change callbacks and marks it dirty. onChangeVm turns the holder's property
 * notifications into per-property bits in mDirtyFlags. executeBindings later takes and clears
 * those bits, reads only the affected getters and pushes drawables, visibility and rotation into
 * the views. Four click listeners built in the constructor route clicks through
 * _internalCallbackOnClick, which passes a ViewItem constant to the current holder. Every change
 * to mDirtyFlags happens under the instance lock, so a flag set from another thread is either
 * taken by the next pass or left for a later one.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.garmin.android.apps.virb.R;

/**
 * Implements the click Listener so that the four OnClickListener objects can call back into
 * _internalCallbackOnClick with their source id.
 */
public class FragmentPhotoViewBindingImpl extends FragmentPhotoViewBinding implements com.garmin.android.apps.virb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives two view ids the slots 6 and 7 in the bindings array. mapBindings then fills them,
        // even though no binding expression touches them; the constructor passes them to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.three_sixty_photo_view, 6);
        sViewsWithIds.put(R.id.two_dimensional_photo_view, 7);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPhotoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, hold the root, the four bound views and the two id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observed object, the view model, which is
        // registered under local id 0 in setVm and dispatched under id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.garmin.android.lib.graphics.NativeView) bindings[6]
            , (me.relex.photodraweeview.PhotoDraweeView) bindings[7]
            );
        // Tags are cleared once each view has its slot in the bindings array.
        this.exitCardboardButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.recenterButton.setTag(null);
        // Attaches this binding to the root view so that it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback8 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 2);
        // Each listener carries a source id that _internalCallbackOnClick switches on. Ids 2
        // (above), 4, 3 and 1 select exit cardboard, pro mode, play and recenter.
        mCallback10 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, which reads every property and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only the full-rebind bit 0x800. Every
                // mask in executeBindings includes 0x800, so the next pass reads and applies
                // everything.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including a lone vm-replaced bit 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 332 is the id that notifyPropertyChanged also uses in setVm. Any other id leaves the
        // binding untouched and returns false, so the caller can tell the variable was not
        // accepted.
        if (332 == variableId) {
            setVm((com.garmin.android.apps.virb.media.PhotoViewVMHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.garmin.android.apps.virb.media.PhotoViewVMHolder Vm) {
        // Moves the change listener from the old holder to the new one under local id 0. Bit 0x1
        // then appears in every property mask, so all getters are read again on the next pass.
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
        // Only local field 0 exists. Any other id returns false, and nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.garmin.android.apps.virb.media.PhotoViewVMHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.garmin.android.apps.virb.media.PhotoViewVMHolder Vm, int fieldId) {
        // Field id 0 signals that the whole object changed. It sets the same bit 0x1 as replacing
        // the holder, which forces every property to be read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 365) {
            // recenterButtonDrawable
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 334) {
            // recenterButtonRotation
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 350) {
            // recenterVisible
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 68) {
            // exitCardboardButtonDrawable
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 469) {
            // exitCardboardButtonVisible
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 398) {
            // playButtonDrawable
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 266) {
            // playButtonVisible
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 140) {
            // proModeButtonDrawable
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 145) {
            // proModeButtonVisible
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 404) {
            // progressVisible
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Unknown property ids are ignored, and no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A change that arrives after this point
        // stays in mDirtyFlags and is handled by a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when Vm is null: zero rotation, false visibility flags and null
        // drawables.
        float recenterButtonRotationVm = 0.0f;
        boolean progressVisibleVm = false;
        android.graphics.drawable.Drawable proModeButtonDrawableVm = null;
        boolean recenterVisibleVm = false;
        boolean exitCardboardButtonVisibleVm = false;
        boolean proModeButtonVisibleVm = false;
        android.graphics.drawable.Drawable exitCardboardButtonDrawableVm = null;
        android.graphics.drawable.Drawable playButtonDrawableVm = null;
        com.garmin.android.apps.virb.media.PhotoViewVMHolder Vm = mVm;
        boolean playButtonVisibleVm = false;
        android.graphics.drawable.Drawable recenterButtonDrawableVm = null;
        int progressVisibilityVm = 0;

        // 0xfff covers bits 0x1 through 0x800, which is every bit that onChangeVm, setVm or
        // invalidateAll can set.
        if ((dirtyFlags & 0xfffL) != 0) {


                // Each mask is full rebind, plus the property's own bit, plus vm replaced. For
                // example 0x805 = 0x800 | 0x4 | 0x1. A lone recenterButtonRotation change sets
                // 0x4, so only this getter and the matching setRotation run.
                if ((dirtyFlags & 0x805L) != 0) {
                        if (Vm != null) {
                            // read Vm.recenterButtonRotation
                            recenterButtonRotationVm = Vm.getRecenterButtonRotation();
                        }
                }
                if ((dirtyFlags & 0x809L) != 0) {
                        if (Vm != null) {
                            // read Vm.recenterVisible
                            recenterVisibleVm = Vm.isRecenterVisible();
                        }
                }
                if ((dirtyFlags & 0x901L) != 0) {
                        if (Vm != null) {
                            // read Vm.proModeButtonDrawable
                            proModeButtonDrawableVm = Vm.getProModeButtonDrawable();
                        }
                }
                if ((dirtyFlags & 0x821L) != 0) {
                        if (Vm != null) {
                            // read Vm.exitCardboardButtonVisible
                            exitCardboardButtonVisibleVm = Vm.getExitCardboardButtonVisible();
                        }
                }
                if ((dirtyFlags & 0x881L) != 0) {
                        if (Vm != null) {
                            // read Vm.playButtonVisible
                            playButtonVisibleVm = Vm.getPlayButtonVisible();
                        }
                }
                // 0xc01 combines the progressVisible bit 0x400 with 0x800 and 0x1.
                if ((dirtyFlags & 0xc01L) != 0) {
                        if (Vm != null) {
                            // read Vm.progressVisible
                            progressVisibleVm = Vm.getProgressVisible();
                        }
                    if((dirtyFlags & 0xc01L) != 0) {
                        if(progressVisibleVm) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read progressVisible ? View.VISIBLE : View.GONE
                    progressVisibilityVm = ((progressVisibleVm) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x811L) != 0) {
                        if (Vm != null) {
                            // read Vm.exitCardboardButtonDrawable
                            exitCardboardButtonDrawableVm = Vm.getExitCardboardButtonDrawable();
                        }
                }
                if ((dirtyFlags & 0x841L) != 0) {
                        if (Vm != null) {
                            // read Vm.playButtonDrawable
                            playButtonDrawableVm = Vm.getPlayButtonDrawable();
                        }
                }
                if ((dirtyFlags & 0xa01L) != 0) {
                        if (Vm != null) {
                            // read Vm.proModeButtonVisible
                            proModeButtonVisibleVm = Vm.getProModeButtonVisible();
                        }
                }
                if ((dirtyFlags & 0x803L) != 0) {
                        if (Vm != null) {
                            // read Vm.recenterButtonDrawable
                            recenterButtonDrawableVm = Vm.getRecenterButtonDrawable();
                        }
                }
        }
        // Each apply block tests the same mask as its read above. A view is written only when its
        // value was just recomputed, and never with the stale default.
        if ((dirtyFlags & 0x811L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.exitCardboardButton, exitCardboardButtonDrawableVm);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            com.garmin.android.apps.virb.videos.PlayerControlAnimationBindings.setIsControlVisible(this.exitCardboardButton, exitCardboardButtonVisibleVm);
        }
        // Listeners are attached only on a full rebind; swapping the holder does not need this,
        // because the callbacks read mVm when clicked.
        if ((dirtyFlags & 0x800L) != 0) {

            this.exitCardboardButton.setOnClickListener(mCallback8);
            this.mboundView3.setOnClickListener(mCallback9);
            this.mboundView4.setOnClickListener(mCallback10);
            this.recenterButton.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, playButtonDrawableVm);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            com.garmin.android.apps.virb.videos.PlayerControlAnimationBindings.setIsControlVisible(this.mboundView3, playButtonVisibleVm);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, proModeButtonDrawableVm);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            com.garmin.android.apps.virb.videos.PlayerControlAnimationBindings.setIsControlVisible(this.mboundView4, proModeButtonVisibleVm);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.mboundView5.setVisibility(progressVisibilityVm);
        }
        if ((dirtyFlags & 0x803L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.recenterButton, recenterButtonDrawableVm);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            // View.setRotation exists only from API level 11, so older platforms skip the
            // rotation.
            if(getBuildSdkInt() >= 11) {
                this.recenterButton.setRotation(recenterButtonRotationVm);
            }
        }
        if ((dirtyFlags & 0x809L) != 0) {

            com.garmin.android.apps.virb.videos.PlayerControlAnimationBindings.setIsControlVisible(this.recenterButton, recenterVisibleVm);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mVm into a local before the null check, so the check and the call use
        // the same reference even if setVm runs at the same moment. Clicks made while no holder is
        // set do nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // Vm != null
                boolean VmJavaLangObjectNull = false;
                // Vm
                com.garmin.android.apps.virb.media.PhotoViewVMHolder Vm = mVm;



                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {


                    // The exit-cardboard button is wired to source id 2.
                    Vm.viewItemClick(com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.PHOTOCARDBOARDEXIT);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // Vm
                com.garmin.android.apps.virb.media.PhotoViewVMHolder Vm = mVm;
                // Vm != null
                boolean VmJavaLangObjectNull = false;



                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {


                    // The button at slot 4 is wired to source id 4.
                    Vm.viewItemClick(com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.PHOTOPROMODE);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Vm
                com.garmin.android.apps.virb.media.PhotoViewVMHolder Vm = mVm;
                // Vm != null
                boolean VmJavaLangObjectNull = false;



                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {


                    // The button at slot 3 is wired to source id 3.
                    Vm.viewItemClick(com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.PHOTOPLAY);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // Vm != null
                boolean VmJavaLangObjectNull = false;
                // Vm
                com.garmin.android.apps.virb.media.PhotoViewVMHolder Vm = mVm;



                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {


                    // The recenter button is wired to source id 1.
                    Vm.viewItemClick(com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem.PHOTORECENTER);
                }
                break;
            }
        }
    }
}

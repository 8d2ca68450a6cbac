/*
 * Binds a VideoPlaybackVMHolder to a centered player overlay made of a play/pause ImageView, a
 * progress spinner and an error TextView, and sends play-button taps back to the holder. Holder
 * property changes, setVm and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and refreshes only the views that depend on them. Bit 0x1
 * stands for the whole holder, bits 0x2 to 0x20 each stand for one property, and 0x40 means a full
 * refresh that also attaches the click listener.
 */
package com.garmin.android.apps.virb.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garmin.android.apps.virb.generated.callback.OnClickListener;
import com.garmin.android.apps.virb.media.VideoPlaybackVMHolder;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;
import com.garmin.android.apps.virb.videos.PlayerControlAnimationBindings;

public class MediaControlCenteredElementsBindingImpl extends MediaControlCenteredElementsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    /**
     * Created once in the constructor and attached to the play button only during a full refresh
     * (bit 0x40).
     */
    @Nullable
    private final View.OnClickListener mCallback;
    // dirty flag
    private long mDirtyFlags = -1;

    public MediaControlCenteredElementsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's four bound views, indexed 0 to 3, into the array that
        // the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MediaControlCenteredElementsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the holder, at local id 0, is
        // watched.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (ProgressBar) bindings[2]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that was used to locate this view; each bound view below gets the same
        // treatment.
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.play.setTag(null);
        this.progressSpinner.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Replaces the initial -1 with a full refresh, so the first executeBindings sets every
        // view and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 is part of every mask in executeBindings, so
            // any single-property bits already pending add nothing.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than the holder's, so the caller learns that this binding
        // has no such variable; a value of the wrong type fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        // vm
        if (332 == variableId) {
            setVm((VideoPlaybackVMHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable VideoPlaybackVMHolder Vm) {
        // Moves the change observer to the new holder under local id 0, so that its later property
        // changes arrive in onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding and schedules a rebind; bit 0x1 makes every view
        // re-read the new holder.
        notifyPropertyChanged(332);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((VideoPlaybackVMHolder) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(VideoPlaybackVMHolder Vm, int fieldId) {
        // Field id 0 means the holder changed as a whole, so it sets the same bit as setVm; each
        // other known id sets one property bit, and unknown ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 416) {
            // playPauseButtonDrawable
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 268) {
            // playPauseButtonVisible
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 348) {
            // indefiniteProgressVisible
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 137) {
            // errorText
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 467) {
            // errorVisible
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmErrorText = null;
        boolean vmIndefiniteProgressVisible = false;
        Drawable vmPlayPauseButtonDrawable = null;
        int vmErrorVisibilityVmErrorVisible0_8 = 0;
        boolean vmPlayPauseButtonVisible = false;
        boolean vmErrorVisible = false;
        // With no holder, each property falls back to false or null, which hides the controls and
        // clears the drawable and the message.
        VideoPlaybackVMHolder vm = mVm;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is one property bit plus 0x1 and 0x40; 0x49 is 0x40 | 0x8 | 0x1, so the
            // spinner flag is re-read for a new holder, a full refresh or its own change.
            if ((dirtyFlags & 0x49L) != 0) {
                // read vm.indefiniteProgressVisible
                vmIndefiniteProgressVisible = ((vm != null) ? vm.getIndefiniteProgressVisible() : false);
            }
            if ((dirtyFlags & 0x45L) != 0) {
                // read vm.playPauseButtonVisible
                vmPlayPauseButtonVisible = ((vm != null) ? vm.getPlayPauseButtonVisible() : false);
            }
            if ((dirtyFlags & 0x61L) != 0) {
                // read vm.errorVisible
                vmErrorVisible = ((vm != null) ? vm.getErrorVisible() : false);
                if ((dirtyFlags & 0x61L) != 0) {
                    if (vmErrorVisible) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // read vm.errorVisible ? View.VISIBLE : View.GONE
                vmErrorVisibilityVmErrorVisible0_8 = ((vmErrorVisible) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x43L) != 0) {
                // read vm.playPauseButtonDrawable
                vmPlayPauseButtonDrawable = ((vm != null) ? vm.getPlayPauseButtonDrawable() : null);
            }
            if ((dirtyFlags & 0x51L) != 0) {
                // read vm.errorText
                vmErrorText = ((vm != null) ? vm.getErrorText() : null);
            }
        }
        // Example: an errorText change sets 0x10. Since 0x10 & 0x51 is nonzero, the text is reset;
        // since 0x10 & 0x61 is 0, the error view's visibility is left alone.
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, vmErrorText);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView3.setVisibility(vmErrorVisibilityVmErrorVisible0_8);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.play, vmPlayPauseButtonDrawable);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            PlayerControlAnimationBindings.setIsControlVisible(this.play, vmPlayPauseButtonVisible);
        }
        // Property changes never set 0x40, so the listener is attached only after construction or
        // an explicit invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            this.play.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            PlayerControlAnimationBindings.setIsControlVisible(this.progressSpinner, vmIndefiniteProgressVisible);
        }
    }

    // Listener Callback
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        VideoPlaybackVMHolder vm = mVm;


        // Taps are dropped while no holder is bound. sourceId is not checked because mCallback,
        // with id 1, is the only listener this binding creates.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.viewItemClick(ViewItem.PLAYPAUSE);
        }
    }

}

/*
 * Backs the navbar layout's data binding with the continue and gallery buttons. Each is fetched
 * from the view model's navbar view state on every call, and is null once the view model is
 * unreachable. An owned HyperframePhotoViewModelObserver forwards hyperframe changes to
 * notifyChange, which makes the binding read both getters again. The observer is registered in
 * onResume and unregistered in onPause, and clicks return to the view model through viewItemClick.
 */
package com.garmin.android.apps.virb.media;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;
import com.garmin.android.lib.userinterface.IconTextButton;
import com.garmin.android.lib.userinterface.TextButton;

import java.lang.ref.WeakReference;

public class HyperframePhotoNavbarVMHolder extends BaseObservable implements HyperframePhotoViewModelObserver.CallbackIntf {

    /**
     * One observer for the holder's lifetime, so unregistering removes the same instance that was
     * registered.
     */
    private final HyperframePhotoViewModelObserver mHyperframePhotoViewModelObserver;   // VM Observer

    /**
     * Weakly held; get() yields null after collection or when null was passed to the constructor.
     */
    private WeakReference<MediaDisplayViewModelIntf> mVM;
    private WeakReference<Context> mContext;

    public HyperframePhotoNavbarVMHolder(MediaDisplayViewModelIntf viewModel, Context context) {
        mHyperframePhotoViewModelObserver = new HyperframePhotoViewModelObserver();
        mVM = new WeakReference<>(viewModel);
        mContext = new WeakReference<>(context);
    }

    @Override
    public void hyperframePropertiesChanged() {
        // Tells the binding that all properties changed, so the continue and gallery buttons are
        // fetched again.
        this.notifyChange();
    }

    public void onResume() {
        // The callback is attached before registering, so changes reported right after
        // registration reach this holder.
        mHyperframePhotoViewModelObserver.setCallback(this);
        final MediaDisplayViewModelIntf aVM = mVM.get();
        if( aVM != null ) {
            aVM.registerHyperframePhotoViewModelObserver(mHyperframePhotoViewModelObserver);
        }
    }

    public void onPause(final boolean isChangingConfigurations) {
        final MediaDisplayViewModelIntf aVM = mVM.get();
        if( aVM != null ) {
            aVM.unregisterHyperframePhotoViewModelObserver(mHyperframePhotoViewModelObserver);
        }
        // Detached only after unregistering, leaving the observer with no link back to this
        // holder.
        mHyperframePhotoViewModelObserver.setCallback(null);
    }

    /**
     * Sends the clicked item to the view model, or drops it if the view model is gone.
     */
    public void viewItemClick(ViewItem viewItem) {
        final MediaDisplayViewModelIntf aVM = mVM.get();
        if( aVM != null ) {
            aVM.viewItemClicked(viewItem);
        }
    }

    /**
     * Read fresh from the navbar view state each time, so it follows whatever the view model
     * currently holds.
     */
    public TextButton getContinueButton() {
        TextButton aButton = null;
        final MediaDisplayViewModelIntf aVM = mVM.get();
        if( aVM != null ) {
            aButton = aVM.getHyperframePhotoViewState().getNavbarViewState().getContinueButton();
        }
        return aButton;
    }

    public IconTextButton getGalleryButton() {
        IconTextButton aButton = null;
        final MediaDisplayViewModelIntf aVM = mVM.get();
        if( aVM != null ) {
            aButton = aVM.getHyperframePhotoViewState().getNavbarViewState().getGalleryButton();
        }
        return aButton;
    }
}

/*
 * Exposes the aspect-ratio view state to data binding. Each getter reads the orientation button or
 * one of three aspect-ratio buttons from the view model's hyperframe view state on every call, and
 * returns null if the view model is gone. A HyperframePhotoViewModelObserver links the view model
 * to this holder. When hyperframe properties change, the holder calls notifyChange, so bound
 * expressions read the getters again. onResume and onPause are meant to be called in pairs, so the
 * observer stays registered only while its callback is set.
 */
package com.garmin.android.apps.virb.media;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;
import com.garmin.android.lib.userinterface.IconTextButton;

import java.lang.ref.WeakReference;

    public class HyperframePhotoAspectRatiosVMHolder extends BaseObservable implements HyperframePhotoViewModelObserver.CallbackIntf {

    /**
     * Created once per holder, so the same instance that is registered is later unregistered.
     */
    private final HyperframePhotoViewModelObserver mHyperframePhotoViewModelObserver;   // VM Observer

    /**
     * Weak references keep the view model and context from being held alive by this holder; get()
     * returns null once they are collected or if null was passed in.
     */
    private WeakReference<MediaDisplayViewModelIntf> mVM;
    private WeakReference<Context> mContext;

    public HyperframePhotoAspectRatiosVMHolder(MediaDisplayViewModelIntf viewModel, Context context) {
        mHyperframePhotoViewModelObserver = new HyperframePhotoViewModelObserver();
        mVM = new WeakReference<>(viewModel);
        mContext = new WeakReference<>(context);
    }

    @Override
    public void hyperframePropertiesChanged() {
        // notifyChange marks all properties changed, so each bound getter below is read again.
        this.notifyChange();
    }

    public void onResume() {
        // The callback is set before registering, so a notification that arrives as soon as
        // registration happens already reaches this holder.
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
        // Cleared after unregistering so the observer no longer points at this holder.
        mHyperframePhotoViewModelObserver.setCallback(null);
    }

    /**
     * Forwards a view item from the layout to the view model; the click is dropped when the view
     * model is no longer reachable.
     */
    public void viewItemClick(ViewItem viewItem) {
        final MediaDisplayViewModelIntf aVM = mVM.get();
        if( aVM != null ) {
            aVM.viewItemClicked(viewItem);
        }
    }

    /**
     * Returns null without a view model, so the binding receives null for the button.
     */
    public IconTextButton getOrientationButton() {
        IconTextButton aButton = null;
        final MediaDisplayViewModelIntf aVM = mVM.get();
        if( aVM != null ) {
            aButton = aVM.getHyperframePhotoViewState().getAspectRatiosViewState().getOrientationButton();
        }
        return aButton;
    }

    public IconTextButton getAspectRatio1Button() {
        IconTextButton aButton = null;
        final MediaDisplayViewModelIntf aVM = mVM.get();
        if( aVM != null ) {
            aButton = aVM.getHyperframePhotoViewState().getAspectRatiosViewState().getAspectRatio1Button();
        }
        return aButton;
    }

    public IconTextButton getAspectRatio2Button() {
        IconTextButton aButton = null;
        final MediaDisplayViewModelIntf aVM = mVM.get();
        if( aVM != null ) {
            aButton = aVM.getHyperframePhotoViewState().getAspectRatiosViewState().getAspectRatio2Button();
        }
        return aButton;
    }

    public IconTextButton getAspectRatio3Button() {
        IconTextButton aButton = null;
        final MediaDisplayViewModelIntf aVM = mVM.get();
        if( aVM != null ) {
            aButton = aVM.getHyperframePhotoViewState().getAspectRatiosViewState().getAspectRatio3Button();
        }
        return aButton;
    }
}

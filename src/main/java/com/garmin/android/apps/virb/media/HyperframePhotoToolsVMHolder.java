/*
 * Data-bound holder for the tools panel. It follows the toolbar holder's observer pattern but does
 * not show a progress dialog or activate a controller. On resume it attaches itself to an owned
 * observer and registers that observer with the view model, and on pause it unregisters the
 * observer and detaches. Each property change calls notifyChange so every binding re-reads its
 * values.
 */
package com.garmin.android.apps.virb.media;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;

import java.lang.ref.WeakReference;

public class HyperframePhotoToolsVMHolder extends BaseObservable implements HyperframePhotoViewModelObserver.CallbackIntf {
    private WeakReference<MediaDisplayViewModelIntf> mVM;
    private WeakReference<Context> mContext;

    /**
     * This observer is the object registered with the view model; it calls back here only between
     * onResume and onPause.
     */
    private final HyperframePhotoViewModelObserver mHyperframePhotoViewModelObserver = new HyperframePhotoViewModelObserver();

    public HyperframePhotoToolsVMHolder(MediaDisplayViewModelIntf vm, Context context) {
        mVM = new WeakReference<MediaDisplayViewModelIntf>(vm);
        mContext = new WeakReference<Context>(context);
    }

    @Override
    public void hyperframePropertiesChanged() {
        // notifyChange with no property id makes the binding re-evaluate all of its expressions.
        notifyChange();
    }

    public void onResume() {
        mHyperframePhotoViewModelObserver.setCallback(this);
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            vm.registerHyperframePhotoViewModelObserver(mHyperframePhotoViewModelObserver);
        }
    }

    /**
     * The observer is unregistered before its callback is cleared, and clearing it stops late
     * notifications from reaching this holder.
     */
    public void onPause(boolean isChangingConfigurations) {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            vm.unregisterHyperframePhotoViewModelObserver(mHyperframePhotoViewModelObserver);
        }
        mHyperframePhotoViewModelObserver.setCallback(null);
    }

    /**
     * Clicks are forwarded to the view model and are ignored once it has been collected.
     */
    public void viewItemClick(final ViewItem viewItem) {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            vm.viewItemClicked(viewItem);
        }
    }
}

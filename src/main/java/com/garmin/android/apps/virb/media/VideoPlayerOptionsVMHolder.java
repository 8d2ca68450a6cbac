/*
 * Exposes the player option toolbar's state to data binding and forwards toolbar clicks to the
 * shared view model. The toolbar has five buttons: close, overlay selection, view mode selection,
 * stabilization selection and settings. Each button gets a visible flag, an enabled flag and a
 * state drawable. onResume points the observer's callback at this holder, registers the observer
 * and activates the toolbar controller, and onPause undoes those steps in reverse order. When the
 * view model reports changed properties, notifyChange makes the bound views read every getter
 * again. If the weakly held view model or context is gone, the getters fall back to false or null.
 */
package com.garmin.android.apps.virb.media;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import androidx.databinding.BaseObservable;

import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewController;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;
import com.garmin.android.lib.base.Resources;

import java.lang.ref.WeakReference;

public class VideoPlayerOptionsVMHolder extends BaseObservable implements PlayerOptionToolBarViewModelObserver.CallbackIntf {
    private static final String TAG = VideoPlaybackVMHolder.class.getName();

    /**
     * Held weakly so the holder does not keep the view model alive, so every read must cope with
     * get() returning null.
     */
    private WeakReference<MediaDisplayViewModelIntf> mVM;

    /**
     * Used only to turn the view state's resource names into drawables.
     */
    private WeakReference<Context> mContext;

    /**
     * A single observer lives as long as the holder, so the instance unregistered in onPause is
     * the same one registered in onResume.
     */
    private final PlayerOptionToolBarViewModelObserver mViewModelObserver =
            new PlayerOptionToolBarViewModelObserver();

    public VideoPlayerOptionsVMHolder(MediaDisplayViewModelIntf viewModel, Context context) {
        mVM = new WeakReference<>(viewModel);
        mContext = new WeakReference<>(context);
    }

    public void onResume() {
        // The callback is set before registering and activating, so a change reported during
        // either call already reaches this holder.
        mViewModelObserver.setCallback(this);
        MediaDisplayViewModelIntf viewModel = mVM.get();
        if (viewModel != null) {
            viewModel.registerPlayerOptionToolBarViewModelObserver(mViewModelObserver);
            viewModel.activate(ViewController.PLAYEROPTIONTOOLBARVIEW);
        }
    }

    public void onPause(boolean isChangingConfiguration) {
        MediaDisplayViewModelIntf viewModel = mVM.get();
        if (viewModel != null) {
            // Deactivation comes before unregistering, and the configuration-change flag is passed
            // through unchanged so the view model can tell a recreation from leaving the screen.
            viewModel.deactivate(ViewController.PLAYEROPTIONTOOLBARVIEW, isChangingConfiguration );
            viewModel.unregisterPlayerOptionToolBarViewModelObserver(mViewModelObserver);
        }
        // The callback is cleared last, so any notification arriving after pause is dropped by the
        // observer.
        mViewModelObserver.setCallback(null);
    }

    /**
     * The clicked item is forwarded as is, and the click is silently dropped when the view model
     * has been collected.
     */
    public void viewItemClick(ViewItem viewItem) {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            vm.viewItemClicked(viewItem);
        }
    }


    /**
     * Reached through the observer's callback whenever the toolbar view model reports a property
     * change.
     */
    @Override
    public void playerOptionToolBarViewModelPropertiesChanged() {
        updateViewState();
    }

    /**
     * The value is read fresh from the view state on every call rather than cached, and it is
     * false when the view model is gone, which hides the button.
     */
    public boolean getCloseButtonVisible() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if(vm != null) {
            return vm.getPlayerOptionToolBarViewState().getCloseButton().getIsVisible();
        }
        return false;
    }

    public boolean getCloseButtonEnabled() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            return vm.getPlayerOptionToolBarViewState().getCloseButton().getIsEnabled();
        }
        return false;
    }

    /**
     * A new StateListDrawable is built on each call. When the view state names a disabled icon, it
     * is added for the not-enabled state, then the normal icon is added for the enabled state.
     * With no disabled icon there is no entry for the disabled state. Returns null if either the
     * view model or the context has been collected.
     */
    public Drawable getCloseButtonDrawable() {
        MediaDisplayViewModelIntf vm = mVM.get();
        Context c = mContext.get();
        if(vm != null && c != null) {
            StateListDrawable drawable = new StateListDrawable();
            String disableIcon = vm.getPlayerOptionToolBarViewState().getCloseButton().getDisabledResource();
            if (disableIcon != null) {
                // The negated attribute id matches a view whose enabled state is false.
                drawable.addState(new int[]{-android.R.attr.state_enabled},
                        Resources.getSafeImageResourceFromId(c, disableIcon));
            }
            // The normal icon is looked up each time through the view state, so the drawable
            // follows the latest resource name.
            drawable.addState(new int[]{android.R.attr.state_enabled},
                    Resources.getSafeImageResourceFromId(c, vm.getPlayerOptionToolBarViewState().getCloseButton().getResource()));
            return drawable;
        }
        return null;
    }

    public boolean getOverlaySelectionButtonVisible() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if(vm != null) {
            return vm.getPlayerOptionToolBarViewState().getOverlaySelectionButton().getIsVisible();
        }
        return false;
    }

    public boolean getOverlaySelectionButtonEnabled() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            return vm.getPlayerOptionToolBarViewState().getOverlaySelectionButton().getIsEnabled();
        }
        return false;
    }

    /**
     * Built the same way as the close button drawable, from the overlay selection button's two
     * resource names.
     */
    public Drawable getOverlaySelectionButtonDrawable() {
        MediaDisplayViewModelIntf vm = mVM.get();
        Context c = mContext.get();
        if(vm != null && c != null) {
            StateListDrawable drawable = new StateListDrawable();
            String disableIcon = vm.getPlayerOptionToolBarViewState().getOverlaySelectionButton().getDisabledResource();
            if (disableIcon != null) {
                drawable.addState(new int[]{-android.R.attr.state_enabled},
                        Resources.getSafeImageResourceFromId(c, disableIcon));
            }
            drawable.addState(new int[]{android.R.attr.state_enabled},
                    Resources.getSafeImageResourceFromId(c, vm.getPlayerOptionToolBarViewState().getOverlaySelectionButton().getResource()));
            return drawable;
        }
        return null;
    }

    public boolean getViewModeSelectionButtonVisible() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if(vm != null) {
            return vm.getPlayerOptionToolBarViewState().getViewModeSelectionButton().getIsVisible();
        }
        return false;
    }

    public boolean getViewModeSelectionButtonEnabled() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            return vm.getPlayerOptionToolBarViewState().getViewModeSelectionButton().getIsEnabled();
        }
        return false;
    }

    /**
     * Built the same way as the close button drawable, from the view mode selection button's
     * resources.
     */
    public Drawable getViewModeSelectionButtonDrawable() {
        MediaDisplayViewModelIntf vm = mVM.get();
        Context c = mContext.get();
        if(vm != null && c != null) {
            StateListDrawable drawable = new StateListDrawable();
            String disableIcon = vm.getPlayerOptionToolBarViewState().getViewModeSelectionButton().getDisabledResource();
            if (disableIcon != null) {
                drawable.addState(new int[]{-android.R.attr.state_enabled},
                        Resources.getSafeImageResourceFromId(c, disableIcon));
            }
            drawable.addState(new int[]{android.R.attr.state_enabled},
                    Resources.getSafeImageResourceFromId(c, vm.getPlayerOptionToolBarViewState().getViewModeSelectionButton().getResource()));
            return drawable;
        }
        return null;
    }

    /**
     * Data binding derives the property name from this getter's spelling, so layouts must refer to
     * it as spelled here, not as the view state accessor is spelled.
     */
    public boolean getStablizationSelectionButtonVisible() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if(vm != null) {
            return vm.getPlayerOptionToolBarViewState().getStabilizationSelectionButton().getIsVisible();
        }
        return false;
    }

    public boolean getStablizationSelectionButtonEnabled() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            return vm.getPlayerOptionToolBarViewState().getStabilizationSelectionButton().getIsEnabled();
        }
        return false;
    }

    /**
     * Built the same way as the close button drawable, from the stabilization selection button's
     * resources.
     */
    public Drawable getStablizationSelectionButtonDrawable() {
        MediaDisplayViewModelIntf vm = mVM.get();
        Context c = mContext.get();
        if(vm != null && c != null) {
            StateListDrawable drawable = new StateListDrawable();
            String disableIcon = vm.getPlayerOptionToolBarViewState().getStabilizationSelectionButton().getDisabledResource();
            if (disableIcon != null) {
                drawable.addState(new int[]{-android.R.attr.state_enabled},
                        Resources.getSafeImageResourceFromId(c, disableIcon));
            }
            drawable.addState(new int[]{android.R.attr.state_enabled},
                    Resources.getSafeImageResourceFromId(c, vm.getPlayerOptionToolBarViewState().getStabilizationSelectionButton().getResource()));
            return drawable;
        }
        return null;
    }

    public boolean getSettingsButtonVisible() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if(vm != null) {
            return vm.getPlayerOptionToolBarViewState().getSettingsButton().getIsVisible();
        }
        return false;
    }

    public boolean getSettingsButtonEnabled() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            return vm.getPlayerOptionToolBarViewState().getSettingsButton().getIsEnabled();
        }
        return false;
    }

    /**
     * Built the same way as the close button drawable, from the settings button's resources.
     */
    public Drawable getSettingsButtonDrawable() {
        MediaDisplayViewModelIntf vm = mVM.get();
        Context c = mContext.get();
        if(vm != null && c != null) {
            StateListDrawable drawable = new StateListDrawable();
            String disableIcon = vm.getPlayerOptionToolBarViewState().getSettingsButton().getDisabledResource();
            if (disableIcon != null) {
                drawable.addState(new int[]{-android.R.attr.state_enabled},
                        Resources.getSafeImageResourceFromId(c, disableIcon));
            }
            drawable.addState(new int[]{android.R.attr.state_enabled},
                    Resources.getSafeImageResourceFromId(c, vm.getPlayerOptionToolBarViewState().getSettingsButton().getResource()));
            return drawable;
        }
        return null;
    }

    /**
     * notifyChange without a field id makes bindings re-read every getter; it is skipped when the
     * view model has been collected, since the getters would only return defaults.
     */
    private void updateViewState() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            notifyChange();
        }
    }
}

/*
 * Exposes the edit screen's view state to data binding as booleans, strings and state drawables:
 * the tab bar, the done and cancel confirmation buttons, and the camera, trim, speed, audio and
 * gauge tab buttons. Changes arrive through a separate EditViewModelObserver, which calls back
 * into editViewModelPropertiesChanged; that method calls notifyChange so that every bound getter
 * is read again. onResume attaches the callback, registers the observer and activates the EDIT
 * controller. onPause deactivates, unregisters and detaches the callback. The view model and
 * context are weak references, and the getters return false, "" or null when either has been
 * collected.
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

/**
 * Implements the observer's callback interface so that change notifications reach notifyChange.
 */
public class EditVMHolder extends BaseObservable implements EditViewModelObserver.CallbackIntf {
    private static final String TAG = EditVMHolder.class.getSimpleName();
    private static final boolean DEBUG = true;

    private WeakReference<MediaDisplayViewModelIntf> mVM;
    private WeakReference<Context> mContext;

    /**
     * A single observer is reused across every resume and pause cycle. It refers back to this
     * holder only weakly.
     */
    private final EditViewModelObserver mViewModelObserver = new EditViewModelObserver();

    public EditVMHolder(MediaDisplayViewModelIntf theVM, Context theContext) {
        mVM = new WeakReference<>(theVM);
        mContext = new WeakReference<>(theContext);
    }

    public void onResume() {
        // The callback is attached before the observer is registered, so forwarding works from the
        // first notification. It is attached even when the view model is gone.
        mViewModelObserver.setCallback(this);
        MediaDisplayViewModelIntf theVM = mVM.get();
        if (theVM != null) {
            theVM.registerEditViewModelObserver(mViewModelObserver);
            theVM.activate(ViewController.EDIT);
        }
    }

    /**
     * Deactivates before unregistering, the mirror of onResume, so the observer stays attached
     * while the controller is active.
     */
    public void onPause(boolean isChangingConfig) {
        MediaDisplayViewModelIntf theVM = mVM.get();
        if (theVM != null) {
            theVM.deactivate(ViewController.EDIT, isChangingConfig);
            theVM.unregisterEditViewModelObserver(mViewModelObserver);
        }
        // Runs even when the view model is gone. After this, the observer's weak reference yields
        // null and it stops forwarding.
        mViewModelObserver.setCallback(null);
    }

    /**
     * Reached through mViewModelObserver; notifyChange without a field id refreshes all bindings
     * at once.
     */
    @Override
    public void editViewModelPropertiesChanged() {
        notifyChange();
    }

    /**
     * False when the view model is gone, which hides the tab bar.
     */
    public boolean getIsTabBarVisible() {
        MediaDisplayViewModelIntf theVM = mVM.get();
        return theVM != null && theVM.getEditViewState().getIsTabBarVisible();
    }

    public boolean getIsDoneButtonVisible() {
        MediaDisplayViewModelIntf theVM = mVM.get();
        return theVM != null &&
                theVM.getEditViewState().getConfirmationViewState().getDoneButton().getIsVisible();
    }

    /**
     * "Selected" is taken from the done button's enabled flag; it is not a separate selection
     * state.
     */
    public boolean getIsDoneButtonSelected() {
        MediaDisplayViewModelIntf theVM = mVM.get();
        return theVM != null &&
                theVM.getEditViewState().getConfirmationViewState().getDoneButton().getIsEnabled();
    }

    /**
     * Returns "" rather than null when the view model is gone, so bound text is blank.
     */
    public String getDoneButtonString() {
        MediaDisplayViewModelIntf theVM = mVM.get();
        if (theVM != null) {
            return theVM.getEditViewState().getConfirmationViewState().getDoneButton().getText();
        } else {
            return "";
        }
    }

    public boolean getIsCancelButtonVisible() {
        MediaDisplayViewModelIntf theVM = mVM.get();
        return theVM != null &&
                theVM.getEditViewState().getConfirmationViewState().getCancelButton().getIsVisible();
    }

    /**
     * Returns "" rather than null when the view model is gone.
     */
    public String getCancelButtonString() {
        MediaDisplayViewModelIntf theVM = mVM.get();
        if (theVM != null) {
            return theVM.getEditViewState().getConfirmationViewState().getCancelButton().getText();
        } else {
            return "";
        }
    }

    /**
     * Each visible tab adds one to the count. For example, if only the camera and trim tabs are
     * visible, the result is 2 + 1 = 3. If all tabs are hidden, it is 1; if all are visible, it is
     * 6.
     */
    public int getVisibleTabCount() {
        //One tab is always counted; a visible camera tab adds one more
        return (getIsCameraButtonVisible() ? 2 : 1) +
                (getIsTrimButtonVisible() ? 1 : 0 ) +
                (getIsSpeedButtonVisible() ? 1 : 0 ) +
                (getIsAudioButtonVisible() ? 1 : 0 ) +
                (getIsGaugeButtonVisible() ? 1 : 0 );
    }

    public boolean getIsCameraButtonVisible() {
        MediaDisplayViewModelIntf theVM = mVM.get();
        return theVM != null &&
                theVM.getEditViewState().getCameraTabButton().getIsVisible();
    }

    /**
     * Like every tab's Selected getter here, this maps the button's enabled flag to selection.
     */
    public boolean getIsCameraButtonSelected() {
        MediaDisplayViewModelIntf theVM = mVM.get();
        return theVM != null &&
                theVM.getEditViewState().getCameraTabButton().getIsEnabled();
    }

    /**
     * The selected state uses the highlighted resource only if one is given, and the unselected
     * state always uses the plain resource. Returns null when the view model or context is gone.
     * The trim, speed, audio and gauge drawables below are built the same way from their own tab
     * buttons.
     */
    public Drawable getCameraButtonDrawable() {
        MediaDisplayViewModelIntf theVM = mVM.get();
        Context theContext = mContext.get();
        if (theVM != null && theContext != null) {
            //Build the selected or not state drawable
            StateListDrawable stateListDrawable = new StateListDrawable();
            String resourceIdSelected = theVM.getEditViewState().getCameraTabButton().getHighlightedResource();
            if (resourceIdSelected != null) {
                stateListDrawable.addState(new int[]{android.R.attr.state_selected},
                        Resources.getSafeImageResourceFromId(
                                theContext,
                                resourceIdSelected));
            }
            stateListDrawable.addState(new int[] {-android.R.attr.state_selected},
                    Resources.getSafeImageResourceFromId(
                            theContext,
                            theVM.getEditViewState().getCameraTabButton().getResource()));
            return stateListDrawable;
        }
        return null;
    }

    public boolean getIsTrimButtonVisible() {
        MediaDisplayViewModelIntf theVM = mVM.get();
        return theVM != null &&
                theVM.getEditViewState().getTrimTabButton().getIsVisible();
    }

    public boolean getIsTrimButtonSelected() {
        MediaDisplayViewModelIntf theVM = mVM.get();
        return theVM != null &&
                theVM.getEditViewState().getTrimTabButton().getIsEnabled();
    }

    /**
     * Same construction as getCameraButtonDrawable, from the trim tab button.
     */
    public Drawable getTrimButtonDrawable() {
        MediaDisplayViewModelIntf theVM = mVM.get();
        Context theContext = mContext.get();
        if (theVM != null && theContext != null) {
            //Build the selected or not state drawable
            StateListDrawable stateListDrawable = new StateListDrawable();
            String resourceIdSelected = theVM.getEditViewState().getTrimTabButton().getHighlightedResource();
            if (resourceIdSelected != null) {
                stateListDrawable.addState(new int[]{android.R.attr.state_selected},
                        Resources.getSafeImageResourceFromId(
                                theContext,
                                resourceIdSelected));
            }
            stateListDrawable.addState(new int[] {-android.R.attr.state_selected},
                    Resources.getSafeImageResourceFromId(
                            theContext,
                            theVM.getEditViewState().getTrimTabButton().getResource()));
            return stateListDrawable;
        }
        return null;
    }

    public boolean getIsSpeedButtonVisible() {
        MediaDisplayViewModelIntf theVM = mVM.get();
        return theVM != null &&
                theVM.getEditViewState().getSpeedTabButton().getIsVisible();
    }

    public boolean getIsSpeedButtonSelected() {
        MediaDisplayViewModelIntf theVM = mVM.get();
        return theVM != null &&
                theVM.getEditViewState().getSpeedTabButton().getIsEnabled();
    }

    /**
     * Same construction as getCameraButtonDrawable, from the speed tab button.
     */
    public Drawable getSpeedButtonDrawable() {
        MediaDisplayViewModelIntf theVM = mVM.get();
        Context theContext = mContext.get();
        if (theVM != null && theContext != null) {
            //Build the selected or not state drawable
            StateListDrawable stateListDrawable = new StateListDrawable();
            String resourceIdSelected = theVM.getEditViewState().getSpeedTabButton().getHighlightedResource();
            if (resourceIdSelected != null) {
                stateListDrawable.addState(new int[]{android.R.attr.state_selected},
                        Resources.getSafeImageResourceFromId(
                                theContext,
                                resourceIdSelected));
            }
            stateListDrawable.addState(new int[] {-android.R.attr.state_selected},
                    Resources.getSafeImageResourceFromId(
                            theContext,
                            theVM.getEditViewState().getSpeedTabButton().getResource()));
            return stateListDrawable;
        }
        return null;
    }

    public boolean getIsAudioButtonVisible() {
        MediaDisplayViewModelIntf theVM = mVM.get();
        return theVM != null &&
                theVM.getEditViewState().getAudioTabButton().getIsVisible();
    }

    public boolean getIsAudioButtonSelected() {
        MediaDisplayViewModelIntf theVM = mVM.get();
        return theVM != null &&
                theVM.getEditViewState().getAudioTabButton().getIsEnabled();
    }

    /**
     * Same construction as getCameraButtonDrawable, from the audio tab button.
     */
    public Drawable getAudioButtonDrawable() {
        MediaDisplayViewModelIntf theVM = mVM.get();
        Context theContext = mContext.get();
        if (theVM != null && theContext != null) {
            //Build the selected or not state drawable
            StateListDrawable stateListDrawable = new StateListDrawable();
            String resourceIdSelected = theVM.getEditViewState().getAudioTabButton().getHighlightedResource();
            if (resourceIdSelected != null) {
                stateListDrawable.addState(new int[]{android.R.attr.state_selected},
                        Resources.getSafeImageResourceFromId(
                                theContext,
                                resourceIdSelected));
            }
            stateListDrawable.addState(new int[] {-android.R.attr.state_selected},
                    Resources.getSafeImageResourceFromId(
                            theContext,
                            theVM.getEditViewState().getAudioTabButton().getResource()));
            return stateListDrawable;
        }
        return null;
    }

    public boolean getIsGaugeButtonVisible() {
        MediaDisplayViewModelIntf theVM = mVM.get();
        return theVM != null &&
                theVM.getEditViewState().getGaugeTabButton().getIsVisible();
    }

    public boolean getIsGaugeButtonSelected() {
        MediaDisplayViewModelIntf theVM = mVM.get();
        return theVM != null &&
                theVM.getEditViewState().getGaugeTabButton().getIsEnabled();
    }

    /**
     * Same construction as getCameraButtonDrawable, from the gauge tab button.
     */
    public Drawable getGaugeButtonDrawable() {
        MediaDisplayViewModelIntf theVM = mVM.get();
        Context theContext = mContext.get();
        if (theVM != null && theContext != null) {
            //Build the selected or not state drawable
            StateListDrawable stateListDrawable = new StateListDrawable();
            String resourceIdSelected = theVM.getEditViewState().getGaugeTabButton().getHighlightedResource();
            if (resourceIdSelected != null) {
                stateListDrawable.addState(new int[]{android.R.attr.state_selected},
                        Resources.getSafeImageResourceFromId(
                                theContext,
                                resourceIdSelected));
            }
            stateListDrawable.addState(new int[] {-android.R.attr.state_selected},
                    Resources.getSafeImageResourceFromId(
                            theContext,
                            theVM.getEditViewState().getGaugeTabButton().getResource()));
            return stateListDrawable;
        }
        return null;
    }

    /**
     * Forwards clicks to the view model and drops them when it has been collected.
     */
    public void viewItemClick(ViewItem theItem) {
        MediaDisplayViewModelIntf theVM = mVM.get();
        if (theVM != null){
            theVM.viewItemClicked(theItem);
        }
    }
}

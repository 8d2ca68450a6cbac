/*
 * Exposes the viewing-experience choice screen to data binding. The 360 and hyperframe option
 * buttons, a description, a start-directing button and a loading flag are read from the view
 * model's viewing-experience view state. A separate observer forwards change notifications to
 * editViewingExperienceViewModelPropertiesChanged, which calls notifyChange so that all bound
 * getters are read again. onResume registers the observer and activates the EDITVIEWINGEXPERIENCE
 * controller; onPause deactivates it, unregisters the observer and clears its callback. The view
 * model and context are held weakly.
 */
package com.garmin.android.apps.virb.media;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BaseObservable;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewController;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;

import java.lang.ref.WeakReference;

public class EditViewingExperienceVMHolder extends BaseObservable
        implements EditViewingExperienceViewModelObserver.CallbackIntf {
    private static final String TAG = EditViewingExperienceVMHolder.class.getSimpleName();
    private static final boolean DEBUG = true;

    private WeakReference<MediaDisplayViewModelIntf> mVM;
    private WeakReference<Context> mContext;

    private final EditViewingExperienceViewModelObserver mViewModelObserver =
            new EditViewingExperienceViewModelObserver();

    public EditViewingExperienceVMHolder(MediaDisplayViewModelIntf theVM, Context theContext) {
        mVM = new WeakReference<>(theVM);
        mContext = new WeakReference<>(theContext);
    }

    /**
     * The callback is attached only after registering and activating. A notification that reaches
     * the observer before setCallback runs is not forwarded.
     */
    public void onResume() {
        MediaDisplayViewModelIntf theVM = mVM.get();
        if (theVM != null) {
            theVM.registerEditViewingExperienceViewModelObserver(mViewModelObserver);
            theVM.activate(ViewController.EDITVIEWINGEXPERIENCE);
        }
        mViewModelObserver.setCallback(this);
    }

    /**
     * The callback is cleared even when the view model is gone, so the observer stops forwarding
     * to this holder.
     */
    public void onPause(boolean isChangingConfig) {
        MediaDisplayViewModelIntf theVM = mVM.get();
        if (theVM != null) {
            theVM.deactivate(ViewController.EDITVIEWINGEXPERIENCE, isChangingConfig);
            theVM.unregisterEditViewingExperienceViewModelObserver(mViewModelObserver);
        }
        mViewModelObserver.setCallback(null);
    }

    @Override
    public void editViewingExperienceViewModelPropertiesChanged() {
        notifyChange();
    }

    public boolean getThreeSixtyButtonVisible() {
        MediaDisplayViewModelIntf theVM = mVM.get();
        return theVM != null
                && theVM.getEditViewingExperienceViewState().getThreeSixtyButton().getIsVisible();
    }

    /**
     * Returns null rather than "" when the view model is gone. The description getters below do
     * the same.
     */
    public String getThreeSixtyButtonTitleText() {
        MediaDisplayViewModelIntf theVM = mVM.get();
        return theVM != null ?
                theVM.getEditViewingExperienceViewState().getThreeSixtyButton().getText() : null;
    }

    public String getThreeSixtyButtonDescriptionText() {
        MediaDisplayViewModelIntf theVM = mVM.get();
        return theVM != null ?
                theVM.getEditViewingExperienceViewState().getThreeSixtyButton().getDetailText() :
                null;
    }

    /**
     * Chooses the accent selector when the 360 button is selected and the dark selector otherwise.
     * If the view model is gone, isSelected is false and the dark selector is used. Returns null
     * only when the context is gone.
     */
    public Drawable getThreeSixtyButtonBackground() {
        Context theContext = mContext.get();
        MediaDisplayViewModelIntf theVM = mVM.get();
        boolean isSelected = theVM != null &&
                theVM.getEditViewingExperienceViewState().getThreeSixtyButton().getIsSelected();
        if (theContext == null) {
            return null;
        }
        return theContext != null && isSelected ? ResourcesCompat
                .getDrawable(theContext.getResources(),
                        R.drawable.accent_rounded_corner_button_selector,
                        null) : ResourcesCompat
                .getDrawable(theContext.getResources(),
                        R.drawable.dk_rounded_corner_button_selector,
                        null);
    }

    public boolean getHyperframeButtonVisible() {
        MediaDisplayViewModelIntf theVM = mVM.get();
        return theVM != null
                && theVM.getEditViewingExperienceViewState().getHyperFrameButton().getIsVisible();
    }

    public String getHyperframeButtonTitleText() {
        MediaDisplayViewModelIntf theVM = mVM.get();
        return theVM != null ?
                theVM.getEditViewingExperienceViewState().getHyperFrameButton().getText() : null;
    }

    public String getHyperframeButtonDescriptionText() {
        MediaDisplayViewModelIntf theVM = mVM.get();
        return theVM != null ?
                theVM.getEditViewingExperienceViewState().getHyperFrameButton().getDetailText() :
                null;
    }

    /**
     * Same choice as getThreeSixtyButtonBackground, driven by the hyperframe button's selected
     * flag.
     */
    public Drawable getHyperframeButtonBackground() {
        Context theContext = mContext.get();
        MediaDisplayViewModelIntf theVM = mVM.get();
        boolean isSelected = theVM != null &&
                theVM.getEditViewingExperienceViewState().getHyperFrameButton().getIsSelected();
        if (theContext == null) {
            return null;
        }
        return theContext != null && isSelected ? ResourcesCompat
                .getDrawable(theContext.getResources(),
                        R.drawable.accent_rounded_corner_button_selector,
                        null) : ResourcesCompat
                .getDrawable(theContext.getResources(),
                        R.drawable.dk_rounded_corner_button_selector,
                        null);
    }

    /**
     * Returns null when the view model has been collected.
     */
    public String getViewingExperienceDescription() {
        MediaDisplayViewModelIntf theVM = mVM.get();
        return theVM == null ? null :
                theVM.getEditViewingExperienceViewState().getViewingExperienceDescription();
    }

    public boolean getStartDirectingButtonVisible() {
        MediaDisplayViewModelIntf theVM = mVM.get();
        return theVM != null
                && theVM.getEditViewingExperienceViewState().getStartDirectingButton().getIsVisible();
    }

    /**
     * Returns "" rather than null when the view model is gone, unlike the option button texts
     * above.
     */
    public String getStartDirectingButtonText() {
        MediaDisplayViewModelIntf theVM = mVM.get();
        if (theVM != null) {
            return theVM.getEditViewingExperienceViewState().getStartDirectingButton().getText();
        } else {
            return "";
        }
    }

    public void viewItemClick(ViewItem theItem) {
        MediaDisplayViewModelIntf theVM = mVM.get();
        if (theVM != null) {
            theVM.viewItemClicked(theItem);
        }
    }

    /**
     * True only while the view model is alive and reports that the viewing-experience state is
     * loading.
     */
    public boolean getShowProgress() {
        MediaDisplayViewModelIntf theVM = mVM.get();
        return theVM != null && theVM.getEditViewingExperienceViewState().getIsLoading();
    }
}

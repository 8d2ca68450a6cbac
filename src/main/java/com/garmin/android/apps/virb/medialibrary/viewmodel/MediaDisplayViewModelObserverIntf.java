/*
 * Declares the callbacks a media display observer implements. Most come in show/hide pairs for the
 * media library, photo, player, edit sub-views, selection views and hyperframe views, alongside
 * one-way requests such as export, share and settings, edit-mode begin and end, and orientation
 * requests. Every method is abstract and returns void, so a concrete subclass has to override all
 * of them, and the caller gets no result back from a notification. A few calls carry strings; the
 * rest take no arguments.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

@Keep public abstract class MediaDisplayViewModelObserverIntf {

    /**
     * The alert receives its title and message as ready strings, so the observer only has to
     * display them and builds no text itself.
     */
    public abstract void showWaitingForCameraConnectionAlert(String alertTitle, String alertMessage);

    /**
     * The dismiss call takes no arguments, so it refers to whichever waiting alert the implementer
     * is currently showing.
     */
    public abstract void dismissWaitingForCameraConnectionAlert();

    public abstract void showMediaLibrary();

    public abstract void hideMediaLibrary();

    public abstract void scrollDownMediaLibrary();

    public abstract void expandMediaLibrary();

    public abstract void closeMediaLibrary();

    public abstract void showPhotoView();

    public abstract void hidePhotoView();

    public abstract void showPlayerView();

    public abstract void hidePlayerView();

    public abstract void showExportView();

    public abstract void showShareView();

    public abstract void showSettingsView();

    public abstract void showPerformanceWarningDialog();

    public abstract void showEditView();

    public abstract void hideEditView();

    public abstract void showPlayerOptionToolBarView();

    public abstract void hidePlayerOptionToolBarView();

    /**
     * Like the camera alert, the pro mode info view receives its title and message as arguments;
     * its hide call takes none.
     */
    public abstract void showProModeInfoView(String infoTitle, String infoMessage);

    public abstract void hideProModeInfoView();

    public abstract void showHighlightInfoView();

    public abstract void hideHighlightInfoView();

    public abstract void showEditCameraView();

    public abstract void hideEditCameraView();

    public abstract void showEditTrimView();

    public abstract void hideEditTrimView();

    public abstract void showEditSpeedView();

    public abstract void hideEditSpeedView();

    public abstract void showEditStabilizationView();

    public abstract void hideEditStabilizationView();

    public abstract void showEditViewingExperienceView();

    public abstract void hideEditViewingExperienceView();

    public abstract void showEditAudioView();

    public abstract void hideEditAudioView();

    public abstract void showEditNavView();

    public abstract void hideEditNavView();

    public abstract void showEditGaugesView();

    public abstract void hideEditGaugesView();

    public abstract void showEditSetInitialOrientationView();

    public abstract void hideEditSetInitialOrientationView();

    public abstract void showViewModeSelectionView();

    public abstract void hideViewModeSelectionView();

    public abstract void showStabilizationSelectionView();

    public abstract void hideStabilizationSelectionView();

    public abstract void showOverlaySelectionView();

    public abstract void hideOverlaySelectionView();

    public abstract void showHyperframePhotoView();

    public abstract void hideHyperframePhotoView();

    public abstract void showHyperframePhotoToolsView();

    public abstract void hideHyperframePhotoToolsView();

    public abstract void showHyperframePhotoAspectRatioView();

    public abstract void hideHyperframePhotoAspectRatioView();

    public abstract void showHyperFrameDirectorView();

    public abstract void hideHyperFrameDirectorView();

    /**
     * Unlike showShareView, this share request carries an objectKey string as its only argument.
     */
    public abstract void showShareViewHyperframePhotoExport(String objectKey);

    public abstract void beginEditMode();

    public abstract void endEditMode();

    public abstract void showLivePreview();

    /**
     * Each of the three orientation requests takes no arguments: landscape, portrait, or following
     * the device sensor.
     */
    public abstract void requestLandscapeOrientation();

    public abstract void requestPortraitOrientation();

    public abstract void requestDeviceSensorOrientation();
}

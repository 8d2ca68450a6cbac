/*
 * Relays view-model events to a UI receiver: each overridden method of
 * MediaDisplayViewModelObserverIntf looks up the one registered CallbackIntf and calls that
 * receiver's method of the same name, passing the same arguments. The receiver is held only
 * through a WeakReference that setCallback sets, so this observer never keeps it alive. Until
 * setCallback has run, or once the receiver has been garbage-collected, each event is dropped
 * without error. Nothing is queued or replayed, so an event that arrives while no receiver is
 * reachable is never delivered later.
 */
package com.garmin.android.apps.virb.media;

import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelObserverIntf;

import java.lang.ref.WeakReference;

/**
 * Its only state is mCallback. Every override uses the same two-step guard, so a receiver that is
 * missing or collected turns the event into a no-op rather than a NullPointerException.
 */
public class MediaDisplayViewModelObserver extends MediaDisplayViewModelObserverIntf {

    /**
     * Receiver-side contract with one method per forwarded event, each matching an override below
     * by name and parameters. The receiver is reached only through the weak reference, so the
     * implementing object must be strongly held somewhere else, or events stop arriving once it is
     * collected.
     */
    public interface CallbackIntf {
        void hideHyperframePhotoAspectRatioView();

        void showHyperframePhotoAspectRatioView();

        void hideHyperframePhotoToolsView();

        void showHyperframePhotoToolsView();

        /**
         * The value arrives here unchanged from the photoPath argument of the override below; the
         * two parameter names differ, but only position matters in the call.
         */
        void showShareViewHyperframePhotoExport(String url);

        void hidePhotoView();

        void showPhotoView();

        void hidePlayerView();

        void showPlayerView();

        void hidePlayerOptionToolBarView();

        void showPlayerOptionToolBarView();

        void hideMediaLibrary();

        void showMediaLibrary();

        void closeMediaLibrary();

        void hideHyperframePhotoView();

        void showHyperframePhotoView();

        void showLivePreview();

        void hideOverlaySelectionView();

        void showOverlaySelectionView();

        void hideViewModeSelectionView();

        void showViewModeSelectionView();

        void hideStabilizationSelectionView();

        void showStabilizationSelectionView();

        void showSettingsView();

        void beginEditMode();

        void endEditMode();

        void hideEditView();

        void showEditView();

        void hideEditNavView();

        void showEditNavView();

        void hideEditCameraView();

        void showEditCameraView();

        void hideEditStabilizationView();

        void showEditStabilizationView();

        void hideEditViewingExperienceView();

        void showEditViewingExperienceView();

        void hideEditTrimView();

        void showEditTrimView();

        void hideEditSpeedView();

        void showEditSpeedView();

        void hideEditAudioView();

        void showEditAudioView();

        void hideEditGaugesView();

        void showEditGaugesView();

        void hideEditSetInitialOrientationView();

        void showEditSetInitialOrientationView();

        void hideHighlightInfoView();

        void showHighlightInfoView();

        void hideHyperFrameDirectorView();

        void showHyperFrameDirectorView();

        void hideProModeInfoView();

        /**
         * Both strings are passed straight through from the view-model call, with no null or empty
         * check along the way.
         */
        void showProModeInfoView(final String videoTitle, final String message);

        void showExportView();

        void showShareView();

        void scrollDownMediaLibrary();

        void expandMediaLibrary();

        void requestLandscapeOrientation();

        void requestPortraitOrientation();

        void requestDeviceSensorOrientation();

        /**
         * The title and subtitle are forwarded as given; this class never stores them, so a later
         * dismiss carries no record of what was shown.
         */
        void showWaitingForCameraConnectionAlert(final String title, final String subtitle);

        void dismissWaitingForCameraConnectionAlert();

        void showPerformanceWarningDialog();
    }

    /**
     * This is null until the first setCallback call, and this class never sets it back to null
     * afterwards. Its referent can still become null when the receiver is collected, which is why
     * every forwarder checks both levels.
     */
    private WeakReference<CallbackIntf> mCallback;

    /**
     * Registers the receiver and replaces any earlier one, so only one receiver is served at a
     * time. Passing null is accepted: it yields a reference whose get() returns null, which
     * silences forwarding in the same way as never registering.
     */
    public void setCallback(CallbackIntf callback) {
        // A weak reference lets the receiver be collected while this observer is still referenced,
        // without the receiver having to unregister.
        mCallback = new WeakReference<CallbackIntf>(callback);
    }

    @Override
    public void hideHyperframePhotoAspectRatioView() {
        // Covers the window before setCallback has ever been called, when the field itself is
        // still null.
        if (mCallback != null) {
            // Copying the referent into a local gives a strong reference for the rest of the
            // method. Without it, the receiver could be collected between the null check and the
            // call, and a second get() could then return null.
            CallbackIntf callback = mCallback.get();

            // Null here means the receiver was collected or null was registered; the event is
            // discarded and the caller is not told.
            if (callback != null) {
                // Nothing catches exceptions here, so an exception thrown by the receiver
                // propagates back to the view-model caller.
                callback.hideHyperframePhotoAspectRatioView();
            }
        }
    }

    /**
     * Show and hide are independent calls, and no visibility flag is kept, so repeated show events
     * each reach the receiver.
     */
    @Override
    public void showHyperframePhotoAspectRatioView() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.showHyperframePhotoAspectRatioView();
            }
        }
    }

    @Override
    public void hideHyperframePhotoToolsView() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.hideHyperframePhotoToolsView();
            }
        }
    }

    @Override
    public void showHyperframePhotoToolsView() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.showHyperframePhotoToolsView();
            }
        }
    }

    /**
     * The path is forwarded as is, so the receiver must handle whatever value the view-model
     * supplies, including null.
     */
    @Override
    public void showShareViewHyperframePhotoExport(String photoPath) {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.showShareViewHyperframePhotoExport(photoPath);
            }
        }
    }

    @Override
    public void hidePhotoView() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.hidePhotoView();
            }
        }
    }

    /**
     * Like every forwarder, this runs on whatever thread the view-model uses to call it; no thread
     * switching happens here.
     */
    @Override
    public void showPhotoView() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.showPhotoView();
            }
        }
    }

    @Override
    public void hidePlayerView() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.hidePlayerView();
            }
        }
    }

    @Override
    public void showPlayerView() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.showPlayerView();
            }
        }
    }

    @Override
    public void hidePlayerOptionToolBarView() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.hidePlayerOptionToolBarView();
            }
        }
    }

    @Override
    public void showPlayerOptionToolBarView() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.showPlayerOptionToolBarView();
            }
        }
    }

    @Override
    public void hideMediaLibrary() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.hideMediaLibrary();
            }
        }
    }

    @Override
    public void showMediaLibrary() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.showMediaLibrary();
            }
        }
    }

    /**
     * Forwarded as an event separate from hideMediaLibrary; the observer never turns one into the
     * other.
     */
    @Override
    public void closeMediaLibrary() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.closeMediaLibrary();
            }
        }
    }

    /**
     * CallbackIntf has no hideLivePreview method, so no event is ever forwarded to undo this one.
     */
    @Override
    public void showLivePreview() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.showLivePreview();
            }
        }
    }

    @Override
    public void hideOverlaySelectionView() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.hideOverlaySelectionView();
            }
        }
    }

    @Override
    public void showOverlaySelectionView() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.showOverlaySelectionView();
            }
        }
    }

    @Override
    public void hideViewModeSelectionView() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.hideViewModeSelectionView();
            }
        }
    }

    @Override
    public void showViewModeSelectionView() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.showViewModeSelectionView();
            }
        }
    }

    @Override
    public void hideStabilizationSelectionView() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.hideStabilizationSelectionView();
            }
        }
    }

    @Override
    public void showStabilizationSelectionView() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.showStabilizationSelectionView();
            }
        }
    }

    /**
     * There is only a show event for settings, with no matching hide to forward.
     */
    @Override
    public void showSettingsView() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.showSettingsView();
            }
        }
    }

    @Override
    public void hideHyperframePhotoView() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.hideHyperframePhotoView();
            }
        }
    }

    @Override
    public void showHyperframePhotoView() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.showHyperframePhotoView();
            }
        }
    }

    /**
     * Edit mode is not tracked here, so a repeated beginEditMode reaches the receiver again with
     * no end in between.
     */
    @Override
    public void beginEditMode() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.beginEditMode();
            }
        }
    }

    /**
     * This is forwarded even if the matching beginEditMode was dropped earlier because no receiver
     * was reachable at that time.
     */
    @Override
    public void endEditMode() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.endEditMode();
            }
        }
    }

    /**
     * The edit panel events that follow are forwarded one by one. Showing one panel does not hide
     * the others unless the view-model sends those hide events too.
     */
    @Override
    public void hideEditView() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.hideEditView();
            }
        }
    }

    @Override
    public void showEditView() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.showEditView();
            }
        }
    }

    @Override
    public void hideEditNavView() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.hideEditNavView();
            }
        }
    }

    @Override
    public void showEditNavView() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.showEditNavView();
            }
        }
    }

    @Override
    public void hideEditCameraView() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.hideEditCameraView();
            }
        }
    }

    @Override
    public void showEditCameraView() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.showEditCameraView();
            }
        }
    }

    @Override
    public void hideEditStabilizationView() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.hideEditStabilizationView();
            }
        }
    }

    @Override
    public void showEditStabilizationView() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.showEditStabilizationView();
            }
        }
    }

    @Override
    public void hideEditViewingExperienceView() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.hideEditViewingExperienceView();
            }
        }
    }

    @Override
    public void showEditViewingExperienceView() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.showEditViewingExperienceView();
            }
        }
    }

    @Override
    public void hideEditTrimView() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.hideEditTrimView();
            }
        }
    }

    @Override
    public void showEditTrimView() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.showEditTrimView();
            }
        }
    }

    @Override
    public void hideEditSpeedView() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.hideEditSpeedView();
            }
        }
    }

    @Override
    public void showEditSpeedView() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.showEditSpeedView();
            }
        }
    }

    @Override
    public void hideEditAudioView() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.hideEditAudioView();
            }
        }
    }

    @Override
    public void showEditAudioView() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.showEditAudioView();
            }
        }
    }

    @Override
    public void hideEditGaugesView() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.hideEditGaugesView();
            }
        }
    }

    @Override
    public void showEditGaugesView() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.showEditGaugesView();
            }
        }
    }

    /**
     * This pair follows the same guard as the others; the receiver alone decides how the panel
     * appears.
     */
    @Override
    public void hideEditSetInitialOrientationView() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.hideEditSetInitialOrientationView();
            }
        }
    }

    @Override
    public void showEditSetInitialOrientationView() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.showEditSetInitialOrientationView();
            }
        }
    }

    @Override
    public void hideHighlightInfoView() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.hideHighlightInfoView();
            }
        }
    }

    @Override
    public void showHighlightInfoView() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.showHighlightInfoView();
            }
        }
    }

    /**
     * No argument reaches the receiver, so any state it needs to draw the view must come from
     * elsewhere.
     */
    @Override
    public void hideHyperFrameDirectorView() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.hideHyperFrameDirectorView();
            }
        }
    }

    @Override
    public void showHyperFrameDirectorView() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.showHyperFrameDirectorView();
            }
        }
    }

    @Override
    public void hideProModeInfoView() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.hideProModeInfoView();
            }
        }
    }

    /**
     * The title and message are passed through in the same order; swapping them at the call site
     * would not be detected here.
     */
    @Override
    public void showProModeInfoView(String videoTitle, String message) {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.showProModeInfoView(videoTitle, message);
            }
        }
    }

    /**
     * Takes no path, unlike showShareViewHyperframePhotoExport, so the receiver works out what to
     * export by itself.
     */
    @Override
    public void showExportView() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.showExportView();
            }
        }
    }

    /**
     * This is a separate event from the photo-export share call above, and each one reaches its
     * own receiver method.
     */
    @Override
    public void showShareView() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.showShareView();
            }
        }
    }

    /**
     * Scrolling and expanding are both forwarded as bare commands, with no position or size
     * argument.
     */
    @Override
    public void scrollDownMediaLibrary() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.scrollDownMediaLibrary();
            }
        }
    }

    @Override
    public void expandMediaLibrary() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.expandMediaLibrary();
            }
        }
    }

    /**
     * This only forwards the request; whether the orientation really changes is up to the
     * receiver.
     */
    @Override
    public void requestLandscapeOrientation() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.requestLandscapeOrientation();
            }
        }
    }

    @Override
    public void requestPortraitOrientation() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.requestPortraitOrientation();
            }
        }
    }

    /**
     * This is the third orientation request, and none of the three is remembered here, so the last
     * one delivered is the one that counts.
     */
    @Override
    public void requestDeviceSensorOrientation() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.requestDeviceSensorOrientation();
            }
        }
    }

    @Override
    public void showWaitingForCameraConnectionAlert(String title, String subtitle) {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.showWaitingForCameraConnectionAlert(title, subtitle);
            }
        }
    }

    /**
     * This can be delivered even when the matching show was dropped for lack of a receiver, so the
     * receiver may get a dismiss with no alert showing.
     */
    @Override
    public void dismissWaitingForCameraConnectionAlert() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.dismissWaitingForCameraConnectionAlert();
            }
        }
    }

    /**
     * Each call reaches the receiver, so the warning can be asked for more than once unless the
     * receiver filters it.
     */
    @Override
    public void showPerformanceWarningDialog() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();

            if (callback != null) {
                callback.showPerformanceWarningDialog();
            }
        }
    }
}

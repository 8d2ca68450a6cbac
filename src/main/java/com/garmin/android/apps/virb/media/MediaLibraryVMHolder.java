/*
 * Exposes the media library's empty-state view fields to data-binding layouts and forwards taps to
 * the view model through a weak reference. onResume registers the observer and refreshes the
 * bindings. Among the observer events, only a view-state property change triggers a rebind. The
 * getters read getMediaLibraryViewState and fall back to false or an empty string once the view
 * model has been collected.
 */
package com.garmin.android.apps.virb.media;

import androidx.databinding.BaseObservable;

import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;

import java.lang.ref.WeakReference;

public class MediaLibraryVMHolder extends BaseObservable implements MediaLibraryViewModelObserver.CallbackIntf {
    private static final String TAG = MediaLibraryVMHolder.class.getCanonicalName();

    // Member variables
    private final MediaLibraryViewModelObserver mViewModelObserver = new MediaLibraryViewModelObserver();
    /**
     * Weak, so this holder does not keep the view model alive. Every getter re-reads it and checks
     * for null.
     */
    private WeakReference<MediaDisplayViewModelIntf> mVM;

    public MediaLibraryVMHolder(final MediaDisplayViewModelIntf vm) {
        mVM = new WeakReference<>(vm);
    }

    /**
     * Refreshes right after registering, so bindings pick up any state that changed while the
     * observer was detached.
     */
    public void onResume() {
        mViewModelObserver.setCallback(this);
        final MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            vm.registerMediaLibraryViewModelObserver(mViewModelObserver);
        }
        updateViewState();
    }

    /**
     * Unregisters the observer so the view model stops sending events to it while the screen is
     * paused.
     */
    public void onPause() {
        final MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            vm.unregisterMediaLibraryViewModelObserver(mViewModelObserver);
        }
        mViewModelObserver.setCallback(this);
    }

    @Override
    public void mediaLibraryItemAdded(final int index) {

    }

    @Override
    public void mediaLibraryItemRemoved(final int index) {

    }

    @Override
    public void mediaLibraryItemChanged(final int index) {

    }

    @Override
    public void mediaLibraryItemsChanged() {

    }

    @Override
    public void mediaLibrarySelectionChanged() {

    }

    @Override
    public void mediaLibraryOptionBarPropertiesChanged() {

    }

    /**
     * The only observer event this holder acts on. It rebinds every getter in this class.
     */
    @Override
    public void mediaLibraryViewStatePropertiesChanged() {
        updateViewState();
    }

    @Override
    public void mediaLibraryZoomToIndex(final int index) {

    }

    /**
     * Each getter returns false or an empty string when the view model is gone, which hides the
     * empty-library views.
     */
    public boolean getIsEmptyMediaLibraryViewVisible() {
        final MediaDisplayViewModelIntf vm = mVM.get();

        return vm != null && vm.getMediaLibraryViewState().getIsEmptyMediaLibraryViewVisible();
    }

    public String getEmptyMediaLibraryTitle() {
        final MediaDisplayViewModelIntf vm = mVM.get();

        return vm != null ? vm.getMediaLibraryViewState().getEmptyMediaLibraryTitle() : "";
    }

    public boolean getIsEmptyMediaLibraryMessageVisible() {
        final MediaDisplayViewModelIntf vm = mVM.get();

        return vm != null && vm.getMediaLibraryViewState().getIsEmptyMediaLibraryMessageVisible();
    }

    public String getEmptyMediaLibraryMessage() {
        final MediaDisplayViewModelIntf vm = mVM.get();

        return vm != null ? vm.getMediaLibraryViewState().getEmptyMediaLibraryMessage() : "";
    }

    public boolean getIsShowAllMediaButtonVisible() {
        final MediaDisplayViewModelIntf vm = mVM.get();

        return vm != null && vm.getMediaLibraryViewState().getShowAllMediaButton().getIsVisible();
    }

    public boolean getIsShowAllMediaButtonEnabled() {
        final MediaDisplayViewModelIntf vm = mVM.get();

        return vm != null && vm.getMediaLibraryViewState().getShowAllMediaButton().getIsEnabled();
    }

    public String getShowAllMediaButtonText() {
        final MediaDisplayViewModelIntf vm = mVM.get();

        return vm != null ? vm.getMediaLibraryViewState().getShowAllMediaButton().getText() : "";
    }

    /**
     * Forwards every item with no confirmation step. The tap is dropped if the view model has been
     * collected.
     */
    public void viewItemClick(final ViewItem viewItem) {
        final MediaDisplayViewModelIntf vm = mVM.get();
        if (vm == null) {
            return;
        }

        vm.viewItemClicked(viewItem);
    }

    /**
     * notifyChange marks all properties as changed, so bound views re-read every getter. It is
     * skipped without a view model.
     */
    private void updateViewState() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            notifyChange();
        }
    }
}

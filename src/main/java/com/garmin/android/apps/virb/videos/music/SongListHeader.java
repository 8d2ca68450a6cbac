package com.garmin.android.apps.virb.videos.music;

import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;

/**
 * SongListHeader is intended to store the display elements for that appear in the header.
 */
public class SongListHeader extends SongListItemBase {
    private static final String TAG = "com.garmin.android.apps.virb.videos.music.SongListHeader";

    /**
     * Header row content. Every getter reads from the weakly held view model and falls back to
     * null, 0 or false once it is gone.
     */
    public SongListHeader(MediaDisplayViewModelIntf vm) {
        super(vm);
        // super sets the VM with the param.
    }

    /**
     * The Balance Label
     *
     * @return Label text
     */
    public String getBalanceTitle() {
        MediaDisplayViewModelIntf vm = mVM.get();
        return (vm != null) ? vm.getEditAudioViewState().getBalanceLabel() : null;
    }

    /**
     * The Add Songs button Label.
     * @return Button Label.
     */
    public String getAddSongsLabel() {
        MediaDisplayViewModelIntf vm = mVM.get();
        return (vm != null) ? vm.getEditAudioViewState().getAddSongButton().getText() : null;
    }

    /**
     * The Master volume Button Label
     * @return Button label.
     */
    public String getMasterLabel() {
        MediaDisplayViewModelIntf vm = mVM.get();
        return (vm != null) ? vm.getEditAudioViewState().getMasterVolumeButton().getText() : null;
    }

    /**
     * Audio music Label
     * @return Music Label
     */
    public String getMusicTitle() {
        MediaDisplayViewModelIntf vm = mVM.get();
        return (vm != null) ? vm.getEditAudioViewState().getMusicLabel() : null;
    }

    /**
     * Video audio label
     * @return Video label
     */
    public String getVideoLabel() {
        MediaDisplayViewModelIntf vm = mVM.get();
        return (vm != null) ? vm.getEditAudioViewState().getVideoLabel() : null;
    }

    /**
     * Progress of the audio balance slider.
     * @return Progress of the audio selector slider.
     */
    public float getAudioBalanceProgress() {
        MediaDisplayViewModelIntf vm = mVM.get();
        // Returns 0 when the view model has been collected, which puts the slider at its start.
        return (vm != null) ? vm.getEditAudioViewState().getAudioBalance() : 0.f;
    }

    /**
     * Whether the audio balance controls are visible, as set in EditAudioViewState.
     * @return True = Visible, else No.
     */
    public boolean getIsVisible() {
        MediaDisplayViewModelIntf vm = mVM.get();
        // Returns false when the view model is gone, hiding the balance controls.
        return (vm != null) && vm.getEditAudioViewState().getAudioBalanceVisible();
    }

    /**
     * Notifies Databinding that view model changed.
     */
    public void onEditAudioViewModelPropertiesChanged() {
        // Refreshes every bound property of this header, since notifyChange does not name a single
        // field.
        updateViewState();
    }

    /**
     * Method to handle click events from the header views like "Add" and "Audio mix".
     * @param item The current click item.
     */
    public void viewItemClick(ViewItem item) {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            vm.viewItemClicked(item);
        }
    }

    /****************************************
     *     Private methods and helpers      *
     ****************************************/
    private void updateViewState() {
        // Bindings are refreshed only while the view model is still alive.
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            notifyChange();// inform subscribers.
        }
    }

}

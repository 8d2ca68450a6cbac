/*
 * Binds the edit-audio view model's state to data-binding views and runs a master-volume dialog.
 * onResume points the observer at this holder, registers it with the view model and activates the
 * EDITAUDIO controller, and onPause deactivates and unregisters it, so the two calls are meant to
 * be paired. View-model notifications reach this class through the observer and end in
 * notifyChange, which makes bound views read the getters again. The dialog's slider feeds
 * onMasterVolProgressChanged for the warning label and sends the volume to the view model when a
 * drag ends.
 */
package com.garmin.android.apps.virb.videos.music;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.databinding.ProjectMusicMasterVolumeDialogBinding;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewController;

import java.lang.ref.WeakReference;

public class EditAudioVMHolder extends BaseObservable
        implements EditAudioViewModelObserver.CallbackIntf {
    private static final String TAG = EditAudioVMHolder.class.getName();

    /**
     * Scales slider progress to the view model's volume scale, both when applying the volume and
     * when comparing against the warning threshold: progress 75 becomes 0.75.
     */
    private static final Float BALANCE = 100.0f;

    /**
     * Both references are weak, so this holder does not keep the view model or the context alive.
     * The getters that read the view model return a fallback (null, 0 or false) once it is gone.
     */
    private WeakReference<MediaDisplayViewModelIntf> mVM;
    private WeakReference<Context> mContext;

    private final EditAudioViewModelObserver mViewModelObserver = new EditAudioViewModelObserver();

    /**
     * Set only by onMasterVolProgressChanged and read by getIsWarningLabelVisible; it is not
     * derived from the view model state.
     */
    private boolean mIsWarningVisible = false;

    public EditAudioVMHolder(MediaDisplayViewModelIntf vm, Context context) {
        mVM = new WeakReference<>(vm);
        mContext = new WeakReference<>(context);
    }

    /**
     * The callback is set before registering so the observer has a target as soon as it is
     * registered. The view refresh at the end picks up the current state once.
     */
    public void onResume() {
        mViewModelObserver.setCallback(this);
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            vm.registerEditAudioViewModelObserver(mViewModelObserver);
            vm.activate(ViewController.EDITAUDIO);
        }
        updateViewState();
    }

    /**
     * removeCallbacks is passed straight to the view model's deactivate call.
     */
    public void onPause(boolean removeCallbacks) {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            vm.deactivate(ViewController.EDITAUDIO, removeCallbacks);
            vm.unregisterEditAudioViewModelObserver(mViewModelObserver);
        }
        mViewModelObserver.setCallback(this);
    }

    /**
     * The warning shows only for user-driven changes at or above the threshold. With a threshold
     * of 0.8, a drag to 85 gives 0.85 and shows it, while 75 gives 0.75 and hides it. Any
     * programmatic change (fromUser false) hides it.
     */
    public void onMasterVolProgressChanged(int progress, boolean fromUser) {
        float warningThreshold = mVM.get().getEditAudioViewState().getWarningThreshold();
        mIsWarningVisible = progress / BALANCE >= warningThreshold && fromUser;
        notifyPropertyChanged(426);
    }

    @Override
    public void editAudioViewModelPropertiesChanged() {
        updateViewState();
    }

    @Override
    public void editAudioViewModelAddSongClicked() {
    }

    @Override
    public void editAudioViewModelSongsChanged() {
    }

    @Override
    public void editAudioViewModelMasterVolumeClicked() {
        showMasterVolumeDialog();
    }

    @Override
    public void editAudioViewModelSongSelectionChanged() {
    }

    @Override
    public void editAudioViewModelSongMoved(int fromIndex, int toIndex) {
    }

    public String getMasterVolumeLabel() {
        MediaDisplayViewModelIntf vm = mVM.get();

        return vm != null ? vm.getEditAudioViewState().getMasterVolumeLabel() : null;
    }

    public String getVolumeWarningLabel() {
        MediaDisplayViewModelIntf vm = mVM.get();

        return vm != null ? vm.getEditAudioViewState().getWarningLabelText() : null;
    }

    public String getMinVolumeLabel() {
        MediaDisplayViewModelIntf vm = mVM.get();

        return vm != null ? vm.getEditAudioViewState().getMinValueLabel() : null;
    }

    public String getMidVolumeLabel() {
        MediaDisplayViewModelIntf vm = mVM.get();

        return vm != null ? vm.getEditAudioViewState().getMidValueLabel() : null;
    }

    public String getMaxVolumeLabel() {
        MediaDisplayViewModelIntf vm = mVM.get();

        return vm != null ? vm.getEditAudioViewState().getMaxValueLabel() : null;
    }

    public float getMaxVolumeValue() {
        MediaDisplayViewModelIntf vm = mVM.get();

        return vm != null ? vm.getEditAudioViewState().getMaxVolume() : 0;
    }

    public boolean getIsWarningLabelVisible() {
        return mIsWarningVisible;
    }

    /**
     * True while the view model reports loading, and false once the view model is gone.
     */
    public boolean getIsProgressVisible() {
        MediaDisplayViewModelIntf vm = mVM.get();
        return vm != null && vm.getEditAudioViewState().getIsLoading();
    }

    public float getMasterVolume() {
        MediaDisplayViewModelIntf vm = mVM.get();
        return vm != null ? vm.getEditAudioViewState().getMasterVolume() : 0.0f;
    }

    /**
     * Refreshes every bound property at once, but only while the view model is still reachable.
     */
    private void updateViewState() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            notifyChange();
        }

    }

    /**
     * Builds a new dialog on each call. Nothing is shown if the context or the view model has
     * already been collected.
     */
    private void showMasterVolumeDialog() {
        final Context theContext = mContext.get();
        final MediaDisplayViewModelIntf theVM = mVM.get();

        if (theContext != null && theVM != null) {
            ProjectMusicMasterVolumeDialogBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(theContext),
                    R.layout.project_music_master_volume_dialog, null, false);
            // The layout binds to this holder, so its labels, slider range and warning visibility
            // come from the getters above.
            binding.setVm(this);

            View root = binding.getRoot();

            final SeekBar masterVolumeSlider = binding.masterVolumeSlider;
            final View cancelButton = binding.cancelButton;
            final View okButton = binding.okButton;

            // Captured before any slider movement so Cancel can restore the volume that was in
            // effect when the dialog opened.
            final float theInitialVolume = theVM.getEditAudioViewState().getMasterVolume();

            masterVolumeSlider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    onMasterVolProgressChanged(progress, fromUser);

                    // Snaps user drags near the centre to the exact midpoint. With max 200 and a
                    // snap threshold of 5, progress 96 to 104 becomes 100. When that setProgress
                    // changes the value it calls this listener again with fromUser false, so no
                    // further snapping happens and the warning flag is cleared.
                    if (fromUser) {

                        int max = seekBar.getMax();
                        int midPoint = max / 2;

                        int snapThreshold = theContext.getResources().
                                getInteger(R.integer.edit_music_master_volume_snap_threshold);

                        if (progress >= midPoint - snapThreshold &&
                                progress <= midPoint + snapThreshold) {
                            seekBar.setProgress(midPoint);
                        }
                    }

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // The volume is applied only when a drag ends, so intermediate slider
                    // positions never reach the view model.
                    theVM.setAudioTrackVolume(seekBar.getProgress() / BALANCE);
                }
            });

            final AlertDialog.Builder builder = new AlertDialog.Builder(theContext);
            builder.setView(root);
            final AlertDialog theAlertDialog = builder.create();

            theAlertDialog.show();

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reverts any volume applied by finished drags before closing the dialog.
                    theVM.setAudioTrackVolume(theInitialVolume);
                    theAlertDialog.cancel();
                }
            });

            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // OK keeps the volume already applied in onStopTrackingTouch, so it only
                    // closes the dialog.
                    theAlertDialog.dismiss();
                }
            });
        }
    }
}

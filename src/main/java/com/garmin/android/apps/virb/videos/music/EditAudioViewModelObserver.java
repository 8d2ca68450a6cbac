/*
 * Forwards each edit-audio view-model notification to one callback held through a weak reference.
 * The view model calls this observer, and each override checks that a callback was set and is
 * still reachable before invoking the method of the same name on it. If either check fails, the
 * notification is dropped. setCallback replaces any earlier target.
 */
package com.garmin.android.apps.virb.videos.music;

import com.garmin.android.apps.virb.medialibrary.viewmodel.EditAudioViewModelObserverIntf;

import java.lang.ref.WeakReference;

public class EditAudioViewModelObserver extends EditAudioViewModelObserverIntf {

    /**
     * Null until setCallback is first called. The weak reference lets the callback be collected
     * while this observer stays registered with the view model.
     */
    private WeakReference<CallbackIntf> mCallback;

    public void setCallback(CallbackIntf callback) {
        mCallback = new WeakReference<>(callback);
    }

    @Override
    public void editAudioViewModelPropertiesChanged() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();
            if (callback != null) {
                callback.editAudioViewModelPropertiesChanged();
            }
        }
    }

    @Override
    public void editAudioViewModelSongsChanged() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();
            if (callback != null) {
                callback.editAudioViewModelSongsChanged();
            }
        }
    }

    @Override
    public void editAudioViewModelSongMoved(int songFrom, int songTo) {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();
            if (callback != null) {
                callback.editAudioViewModelSongMoved(songFrom, songTo);
            }
        }
    }

    @Override
    public void editAudioViewModelSongSelectionChanged() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();
            if (callback != null) {
                callback.editAudioViewModelSongSelectionChanged();
            }
        }
    }

    @Override
    public void editAudioViewModelAddSongClicked() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();
            if (callback != null) {
                callback.editAudioViewModelAddSongClicked();
            }
        }
    }

    @Override
    public void editAudioViewModelMasterVolumeClicked() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();
            if (callback != null) {
                callback.editAudioViewModelMasterVolumeClicked();
            }
        }
    }

    /**
     * Receiving side of the forwarding, implemented by EditAudioVMHolder. Each method mirrors one
     * view-model notification, and the song-move indices pass through unchanged.
     */
    public interface CallbackIntf {

        void editAudioViewModelPropertiesChanged();

        void editAudioViewModelAddSongClicked();

        void editAudioViewModelSongsChanged();

        void editAudioViewModelMasterVolumeClicked();

        void editAudioViewModelSongSelectionChanged();

        void editAudioViewModelSongMoved(int fromIndex, int toIndex);
    }
}

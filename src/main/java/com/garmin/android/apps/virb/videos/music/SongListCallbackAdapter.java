package com.garmin.android.apps.virb.videos.music;

import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.databinding.ProjectMusicHeaderItemBinding;
import com.garmin.android.apps.virb.medialibrary.viewmodel.EditAudioSong;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.lib.binding.DataBoundAdapter;
import com.garmin.android.lib.binding.DataBoundViewHolder;
import com.garmin.android.lib.graphics.NativeView;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * A specialized extension of the standard DataBoundAdapter.
 * It allows the creation of a data bound list view, to which
 * all actions have a callback parameter which will be bound to
 * the list item.
 *
 */
public class SongListCallbackAdapter extends DataBoundAdapter {
    /**
     * Adapter whose first item is always a SongListHeader, followed by one SongListTrack per song.
     */
    private static final boolean DEBUG = false;
    /**
     * The balance slider's progress is divided by this. For example, progress 50 gives a balance
     * of 0.5.
     */
    private static final Float BALANCE = 100.f;  // Full balance set by volumeControl.
    private SongListActionCallbackIntf mCallback;
    private WeakReference<MediaDisplayViewModelIntf> mVM;
    private NativeView mNativeView = null;

    /**
     * Construct our usual DataBoundAdapter but with the added provision for we send ourselves
     * when data binding an item.
     *
     * @param callback An object implementing our callback interface.
     * @param songs The items to bind.
     * @param vm The EditAudiomodel to pass to everybody.
     */
    private SongListCallbackAdapter(SongListActionCallbackIntf callback, MediaDisplayViewModelIntf vm, List<SongListItemBase> songs) {
        // Item 0 is the header, so adapter positions are song index + 1.
        super(55, songs.toArray());
        mCallback = callback;
        mVM = new WeakReference<MediaDisplayViewModelIntf>(vm);
    }

    /**
     * SongListCallbackAdapter factory method. Creates a new SongListCallbackAdapter for the specified
     * track list.
     *
     * @param callback implementation of the interface that the adapter will invoke in response to user UI actions
     * @param songs array of tracks to display in the song list
     */
    public static SongListCallbackAdapter newInstance(SongListActionCallbackIntf callback, EditAudioSong[] songs, MediaDisplayViewModelIntf vm) {
        // A null songs array throws in getWrappedSettingItems. An empty array yields a list
        // holding only the header.
        return new SongListCallbackAdapter(callback, vm, getWrappedSettingItems(songs, vm));
    }

    @Override
    protected void bindItem(final DataBoundViewHolder holder, final int position, List payloads) {
        // The item is bound by the superclass first. The callback variable is then set on every
        // bind, including rebinding of recycled holders.
        super.bindItem(holder, position, payloads);
        // Ensure that the binding's callback variable is set to this adapter's callback.
        holder.mBinding.setVariable(394, mCallback);
        // If binding the view to a SongListTrack and the track is selected, make sure the view
        // holds an instance of a NativeView to the waveform view in it's layout.
        Object item = getItem(position);
        // Only selected tracks use the layout that holds song_wave_view; see getItemLayoutId. The
        // callback is told again on each rebind of the selected row, possibly with the same view.
        if (item instanceof SongListTrack) {
            if (((SongListTrack) item).getIsSelected()) {
                NativeView nativeView = (NativeView) holder.mBinding.getRoot().findViewById(R.id.song_wave_view);
                if (nativeView != null) {
                    if (mNativeView != null) {
                        mNativeView.equals(nativeView);
                    }
                    // set local reference to waveView. We should only ever have one active instance.
                    mNativeView = nativeView;
                    // Notify the callback that there's now a waveView and it must be handled.
                    mCallback.nativeViewAvailable(mNativeView);
                }
            }
        } else if (item instanceof SongListHeader) {
            ViewDataBinding binding = holder.mBinding;
            if (binding instanceof ProjectMusicHeaderItemBinding) {
                ProjectMusicHeaderItemBinding headerViewBinding = (ProjectMusicHeaderItemBinding) binding;
                // The listener is replaced on every bind of the header. Balance is written only
                // when the drag ends, not on each progress step.
                headerViewBinding.volumeSlider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // The view model is weakly held. If it has been collected, the change is
                        // dropped.
                        MediaDisplayViewModelIntf viewModel = mVM.get();
                        if (viewModel != null) {
                            viewModel.setAudioTrackBalance(seekBar.getProgress()/BALANCE);
                        }
                    }
                });
            }
        }
    }

    /**
     * The layout follows selection, so changing which track is selected needs a rebind before the
     * waveform layout appears.
     */
    @Override
    public int getItemLayoutId(int position) {
        Object item = getItem(position);
        if (item instanceof SongListHeader) {
            return R.layout.project_music_header_item;
        } else if ((item instanceof SongListTrack) && ((SongListTrack) item).getIsSelected()) {
            return R.layout.project_music_table_selected_item;
        } else {
            return R.layout.project_music_table_unselected_item;
        }
    }

    /**
     * Releases the wave view when the owning view is destroyed.
     */
    public void onDestroyView() {
        // Close the current wave view.
        resetNativeView();
    }

    /**
     * Replace the adapters content with a new array.
     * @param songs new array of tracks to show in the song list
     */
    public void replaceItems(EditAudioSong[] songs, MediaDisplayViewModelIntf parentViewModel) {
        replaceItems(getWrappedSettingItems(songs, parentViewModel).toArray());
    }


    /**
     * If close throws, mNativeView stays set, so a later call tries to close it again.
     */
    private void resetNativeView() {
        if (mNativeView != null) {
            try {
                mNativeView.close();
                // Nullify the referenced waveView here, so it can be reset.
                mNativeView = null;
            } catch (IOException io) {
                // Closing failures are ignored.
            }
        }
    }

    private static List<SongListItemBase> getWrappedSettingItems(EditAudioSong[] baseItems, MediaDisplayViewModelIntf vm) {
        // Capacity is length + 1, for the header.
        List<SongListItemBase> wrappedItems = new ArrayList<>(baseItems.length + 1);
        wrappedItems.add(0, new SongListHeader(vm));
        for(int i = 0; i < baseItems.length; i++) {
            wrappedItems.add(i + 1, new SongListTrack(baseItems[i], vm));
        }
        return wrappedItems;
    }
}

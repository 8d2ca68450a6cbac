package com.garmin.android.apps.virb.videos.music;

import androidx.databinding.BaseObservable;

import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;

import java.lang.ref.WeakReference;

/**
 * SongListItemBase is just a wrapper.
 */
public class SongListItemBase extends BaseObservable {
    // Weak reference to the shared view model.
    protected WeakReference<MediaDisplayViewModelIntf> mVM;
    /**
     * A weak reference, so list items do not keep the view model from being collected. Callers
     * must handle get() returning null.
     */
    public SongListItemBase(MediaDisplayViewModelIntf vm) {
        super();
        mVM = new WeakReference<MediaDisplayViewModelIntf>(vm);
    }
}

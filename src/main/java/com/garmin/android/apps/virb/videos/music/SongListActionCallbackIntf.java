package com.garmin.android.apps.virb.videos.music;

import com.garmin.android.lib.graphics.NativeView;

/**
 * An intf for handling various actions occuring in the song list.
 */
public interface SongListActionCallbackIntf {
    /**
     * Handle a new native view
     * @param nativeView
     */
    void nativeViewAvailable(final NativeView nativeView);

}

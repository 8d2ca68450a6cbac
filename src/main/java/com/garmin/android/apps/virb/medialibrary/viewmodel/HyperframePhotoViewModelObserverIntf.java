package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

@Keep
public abstract class HyperframePhotoViewModelObserverIntf {

    /**
     * called from viewmodel to notify all observers that the hyperframe properties changed and it may be neccessary to
     * update the userinterface.
     */
    public abstract void hyperframePropertiesChanged();
}

package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

/**
 * One call may cover several changed properties, so re-read the whole state.
 */
@Keep
public abstract class EditHyperFrameDirectorViewModelObserverIntf {
    /**
     * Notifies the subscriber that one or more view model properties have changed
     */
    public abstract void editHyperFrameDirectorViewModelPropertiesChanged();
}

package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

/**
 * List and selection changes get their own callbacks, apart from the general property-change one.
 */
@Keep
public abstract class EditSpeedViewModelObserverIntf {
    /**
     * Notifies the subscriber that one or more view model properties have changed.
     */
    public abstract void editSpeedViewModelPropertiesChanged();

    /**
     * Notifies the subscriber that the speed options list has changed.
     */
    public abstract void editSpeedViewModelSpeedOptionsChanged();

    /**
     * Notifies the subscriber that the speed option selection has changed.
     */
    public abstract void editSpeedViewModelSpeedOptionsSelectionChanged();
}

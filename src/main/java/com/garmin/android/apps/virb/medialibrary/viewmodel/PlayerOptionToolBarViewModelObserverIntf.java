/*
 * Subclasses override its single abstract method to be notified that tool-bar properties changed.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

@Keep
@SuppressWarnings({"UnnecessaryInterfaceModifier", "unused"})
public abstract class PlayerOptionToolBarViewModelObserverIntf {
    public abstract void playerOptionToolBarViewModelPropertiesChanged();
}

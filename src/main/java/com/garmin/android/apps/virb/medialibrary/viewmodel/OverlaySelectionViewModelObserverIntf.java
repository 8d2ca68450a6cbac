/*
 * Subclasses override its single abstract method to be notified that overlay-selection properties
 * changed.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

@Keep
@SuppressWarnings({"UnnecessaryInterfaceModifier", "unused"})
public abstract class OverlaySelectionViewModelObserverIntf {
    public abstract void overlaySelectionViewModelPropertiesChanged();
}

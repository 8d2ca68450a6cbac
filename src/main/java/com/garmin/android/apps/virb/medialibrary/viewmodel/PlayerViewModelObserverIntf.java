/*
 * Subclasses implement two abstract callbacks: one receiving a newVideo flag, the other signalling
 * that player properties changed.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

@Keep
@SuppressWarnings({"UnnecessaryInterfaceModifier", "unused"})
public abstract class PlayerViewModelObserverIntf {
    public abstract void newPlayerRequested(final boolean newVideo);

    public abstract void playerViewModelPropertiesChanged();
}

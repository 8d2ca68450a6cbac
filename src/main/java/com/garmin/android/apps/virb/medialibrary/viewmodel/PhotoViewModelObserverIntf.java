/*
 * Subclasses implement two abstract callbacks: one receiving a newVideo flag, the other a
 * no-argument properties-changed notice.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

@Keep
@SuppressWarnings({"UnnecessaryInterfaceModifier", "unused"})
public abstract class PhotoViewModelObserverIntf {
    public abstract void newPhotoViewRequested(final boolean newVideo);

    public abstract void photoViewModelPropertiesChanged();
}

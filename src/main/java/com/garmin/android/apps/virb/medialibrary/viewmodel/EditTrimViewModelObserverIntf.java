/*
 * Declares the single callback a trim view model observer must implement to learn that its
 * properties changed.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

@Keep
public abstract class EditTrimViewModelObserverIntf {
  public abstract void editTrimViewModelPropertiesChanged();
}

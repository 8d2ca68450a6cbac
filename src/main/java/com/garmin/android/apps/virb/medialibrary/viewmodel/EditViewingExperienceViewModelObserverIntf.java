/*
 * Declares the one callback a viewing-experience view model observer implements to learn that its
 * properties changed.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

@Keep
public abstract class EditViewingExperienceViewModelObserverIntf {
  public abstract void editViewingExperienceViewModelPropertiesChanged();
}

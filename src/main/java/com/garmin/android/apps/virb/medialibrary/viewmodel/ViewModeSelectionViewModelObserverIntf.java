/*
 * Abstract callback; subclasses override its one no-argument method to react to property changes.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

@Keep
public abstract class ViewModeSelectionViewModelObserverIntf
{
	public abstract void viewModeSelectionViewModelPropertiesChanged();
}

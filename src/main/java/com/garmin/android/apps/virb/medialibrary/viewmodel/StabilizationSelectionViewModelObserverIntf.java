/*
 * Abstract callback whose single argument-free method signals that stabilization selection
 * properties changed.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

@Keep
public abstract class StabilizationSelectionViewModelObserverIntf
{
	public abstract void stabilizationSelectionViewModelPropertiesChanged();
}

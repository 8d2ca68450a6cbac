/*
 * Abstract listener with one method, told the name of each changed property.
 */
package com.garmin.android.apps.virb.edit.viewmodel;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public abstract class PropertyChangedIntf {

    public abstract void propertyChanged(@NonNull String propertyName);

}

/*
 * Abstract listener told, by name, when a property changes, and told when a song moves from
 * oldIndex to newIndex.
 */
package com.garmin.android.apps.virb.edit.viewmodel;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public abstract class AudioEditViewModelListenerIntf {

    public abstract void propertyChanged(@NonNull String propertyName);

    public abstract void songMoved(int oldIndex, int newIndex);

}

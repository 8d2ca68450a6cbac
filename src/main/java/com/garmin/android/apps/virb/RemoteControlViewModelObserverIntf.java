/*
 * Declares the callbacks a view-model observer receives: a changed property's name, a failure
 * message, an alert, a broadcast service to start, and a media-library request.
 */
package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

/** Observer of a RemoteControl ViewModel Model for events*/
@Keep
public abstract class RemoteControlViewModelObserverIntf {

    public abstract void onPropertyChanged(String propertyName);

    public abstract void failureOccurred(String msg);

    public abstract void showAlertDialog(Alert alert);

    public abstract void liveBroadcastStart(LiveBroadcastService service);

    public abstract void showMediaLibrary();
}

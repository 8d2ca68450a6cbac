/*
 * Callback set through which FacebookStreamService reports outcomes to the object registered with
 * it. The outcomes cover login results, broadcast discovery, open, transition, end and delete
 * results, and changes to user data or live values. FacebookStreamWebServiceImpl implements it and
 * turns each call into state changes and observer notifications.
 */
package com.garmin.android.apps.virb.livebroadcast;

import com.facebook.FacebookRequestError;
import com.garmin.android.lib.livebroadcast.BroadcastInfo;

import java.util.ArrayList;

import org.json.JSONException;

public interface FacebookStreamServiceObserverIntf {
    void authenticationFailed();
    void authenticationSuccess();
    void broadcastEventsFound(ArrayList<BroadcastInfo> broadcastEvents);
    void broadcastOpenFailedWithError(FacebookRequestError error);
    void broadcastOpenFailedWithException(JSONException e);
    void broadcastTransitionedFailedWithError(FacebookRequestError error);
    void notLoggedIn();
    void broadcastOpenedWithStreamUrl(String streamUrl, String destinationUrl);
    void broadcastDeleteFailedWithError(FacebookRequestError error);
    void broadcastEnded();
    void broadcastPermissionDenied();
    void userDataLoaded();
    void broadcastKeyValuesChanged();
}

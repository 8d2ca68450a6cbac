/*
 * Callback contract for the YouTube live stream service. Implementers hear about authentication
 * results, broadcast and stream listings, the opened stream URL with its name and key, key-value
 * changes, and broadcast status transitions. Most failures come in one of two forms: a
 * GoogleJsonError carrying the API's error body, or a Throwable for other exceptions. A broadcast
 * delete failure has only the GoogleJsonError form.
 */
package com.garmin.android.apps.virb.livebroadcast;

import com.google.api.client.googleapis.json.GoogleJsonError;
import com.google.api.services.youtube.model.LiveBroadcast;
import com.google.api.services.youtube.model.LiveStream;

import java.util.List;

public interface YoutubeStreamServiceObserverIntf
{
	public void authenticationSuccess();
	public void authenticationFailed();
	public void notLoggedIn(GoogleJsonError aError);
	public void broadcastEventsFound(List<LiveBroadcast> aLiveBroadcastList);
	public void liveStreamsFound(List<LiveStream> aLiveStreamList);
	public void broadcastOpenedWithStreamUrl(String aUrl, String aUrlName, String aUrlKey);
	public void broadcastKeyValuesChanged();
	public void broadcastOpenFailedWithError(GoogleJsonError aError);
	public void broadcastOpenFailedWithThrowable(Throwable aThrowable);
	public void broadcastDeleteFailedWithError(GoogleJsonError aError);
	public void broadcastStatusTransitioned(String aBroadcastStatus);
	public void broadcastTransitionedFailedWithError(GoogleJsonError aError);
	public void broadcastTransitionedFailedWithThrowable(Throwable aThrowable);
}

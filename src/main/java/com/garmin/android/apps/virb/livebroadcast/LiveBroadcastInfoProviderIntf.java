package com.garmin.android.apps.virb.livebroadcast;

import com.garmin.android.apps.virb.LiveBroadcastService;
import com.garmin.android.apps.virb.livebroadcast.viewmodel.BroadcastViewModelIntf;
import com.garmin.android.lib.livebroadcast.BroadcastState;

/**
 * This interface must be implemented by any Activity which will present one of the Broadcasting HUDs.
 */
public interface LiveBroadcastInfoProviderIntf
{
	/**
	 * statusChanged carries no data. Observers query the provider again for the new state.
	 */
	public interface ObserverIntf
	{
		void statusChanged();
	};

	/**
	 * This method should return the broadcast service which is currently broadcasting.
	 * If no service is currently broadcasting, return null;
	 * @return - the service which is currently broadcasting or null if no service is currently broadcasting.
	 */
	public LiveBroadcastService getActiveService();

	/**
	 * This method will indicate whether or not the user is loggedin for the indicated live broadcast service.
	 * @param service - the service to query
	 * @return - true if the user is logged in for the indicated service.
	 *                 Note: this includes the state in which the user is logged in but there is a pending
	 *                       token refresh request underway.
	 */
	public boolean getIsLoggedIn(LiveBroadcastService service);

	/**
	 * Return the ViewModel associated with the indicated service
	 */
	public BroadcastViewModelIntf getViewModel(LiveBroadcastService service);

	/**
	 * Register for status updates
	 */
	public void registerObserver(LiveBroadcastInfoProviderIntf.ObserverIntf observer);

	/**
	 * Counterpart of registerObserver for the same observer instance.
	 */
	public void unregisterObserver(LiveBroadcastInfoProviderIntf.ObserverIntf observer);

	/**
	 * Paired with deactivate.
	 */
	public void activate();

	public void deactivate();

	/**
	 * Get the current broadcast elapsed time
	 */
	public long getCurrentBroadcastElapsedTime();

	/**
	 * Set the current broadcast elapsed time
	 */
	public void setCurrentBroadcastElapsedTime(long elapsed);

	/**
	 * Get the current broadcast state
	 */
	public BroadcastState getCurrentBroadcastState();

	/**
	 * Set the current broadcast state
	 */
	public void setCurrentBroadcastState(BroadcastState state);
	/**
	 * Retrieve the Facebook Stream Web Service reference.
	 * @return a <code>FacebookStreamWebServiceImpl</code> instance.
	 */
	public FacebookStreamWebServiceImpl getFacebookStreamWebService();
}

/*
 * A lazily created, process-wide instance checks on an AsyncTask whether the internet is reachable
 * through the hotspot. It reports the result to every registered callback from onPostExecute,
 * which runs on the main thread. getHasInternetConnection starts a new check only when no earlier
 * one is pending or running. The callback list keeps each entry until removeCallback is called.
 * isConnected is a separate synchronous query of the active network.
 */
package com.garmin.android.apps.virb.livebroadcast;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import com.garmin.android.lib.network.WifiUtils;

import java.util.ArrayList;
import java.util.List;

public class InternetConnectionService
{
	public interface CallbackIntf
	{
		void hasInternetConnection(boolean hasInternet);
	}
	
	/**
	 * The base task only performs the check on a background thread; the subclass decides how the
	 * result is delivered.
	 */
	private class InternetConnectivityCheckTaskBase extends AsyncTask<Void, Void, Boolean>
	{
		@Override
		protected Boolean doInBackground(Void... params) 
		{
			boolean result = WifiUtils.isInternetConnectedByHotspot();
			return result;
		}
	}
	
	private class ReportHasInternetTask extends InternetConnectivityCheckTaskBase
	{
		@Override
		protected void onPostExecute(Boolean hasInternet)
	     {
			InternetConnectionService.this.reportHasInternet(hasInternet);
	     }
	}

	private static final String TAG = InternetConnectionService.class.getName();
	private ReportHasInternetTask mInternetTask;
	private static InternetConnectionService mInstance;
	/**
	 * Duplicates are allowed: a callback registered twice is notified twice, and removeCallback
	 * removes one occurrence.
	 */
	private List<CallbackIntf> mCallbacks = new ArrayList<>();
	
	protected InternetConnectionService()
	{}

	private void reportHasInternet(boolean hasInternet){
		for (CallbackIntf cb : mCallbacks)
		{
			// Null entries can be registered and are skipped here.
			if (cb != null)
			{
				cb.hasInternetConnection(hasInternet);
			}
		}
	}
	
	public static InternetConnectionService getInstance()
	{
		if (mInstance == null){
			mInstance = new InternetConnectionService();
		}

		return mInstance;
	}
	
	public void registerCallback(CallbackIntf cb)
	{
		mCallbacks.add(cb);
	}
	
	public boolean removeCallback(CallbackIntf cb)
	{
		boolean retval = false;
		if (mCallbacks.contains(cb))
		{
			retval = mCallbacks.remove(cb);
		}
		
		return retval;
	}

	public void getHasInternetConnection()
	{
		// A new task starts only when none exists or the last one has FINISHED. A request made
		// while a check is pending or running is dropped, but its callers still receive that
		// check's result.
		if (mInternetTask == null || 
		    (mInternetTask.getStatus() != AsyncTask.Status.RUNNING && 
		     mInternetTask.getStatus() != AsyncTask.Status.PENDING))
	    {
			mInternetTask = new ReportHasInternetTask();
			mInternetTask.execute();
		}
	}

	public static boolean isConnected(Context context)
	{
		ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

		// The result is true only when an active network exists and is connected or connecting.
		return !(networkInfo == null || !networkInfo.isConnectedOrConnecting());
	}
}

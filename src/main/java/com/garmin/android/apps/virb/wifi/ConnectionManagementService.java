/*
 * Switches Wi-Fi between the camera network and an internet connection, and reports each outcome
 * through the base class's report methods. For an internet request, it runs a background
 * connectivity check. If offline, it saves the camera SSID, asks to join an internet network and
 * waits for connectivity broadcasts. It then retries the check every 100 ms up to ten times, or
 * fails 10 s after a disconnect with no recovery. For a camera request, it joins the saved SSID
 * and verifies the link 4 s after each broadcast. All steps share one Handler, one receiver, a
 * receiver flag and the request type.
 */
package com.garmin.android.apps.virb.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.garmin.android.apps.virb.wifi.model.ConnectionManagementServiceBase;
import com.garmin.android.lib.base.BaseContext;
import com.garmin.android.lib.network.WifiUtils;

public class ConnectionManagementService extends ConnectionManagementServiceBase {

	private static final String TAG = ConnectionManagementService.class.getSimpleName();
	
    /**
     * Delay in milliseconds before the first internet check after a CONNECTED broadcast.
     */
    private static final int INTERNET_CHECK_DELAY = 100;
	/**
	 * Pause between failed internet checks. With the limit of 10, a network that never reaches the
	 * internet fails after ten checks.
	 */
	private static final int INTERNET_RETRY_DELAY = 100;
	/**
	 * Delay in milliseconds from a camera-mode broadcast to the check that reports the camera
	 * result.
	 */
	private static final int CAMERA_CONNECT_REPORT_DELAY = 4000;
	/**
	 * Time after a DISCONNECTED broadcast, with no later CONNECTED one, before the internet
	 * request fails.
	 */
	private static final int INTERNET_TIMEOUT_INTERVAL = 10000;
	private static final int INTERNET_CHECK_RETRY_LIMIT = 10;

	private final Handler mHandler = new Handler();
    private final Runnable mReportInternetConnectResultRunnable = new ReportInternetConnectResultRunnable();
    private final Runnable mTimeoutRunnable = new TimeoutRunnable();
    /**
     * Set when a check starts and cleared by each CONNECTED broadcast; a failed check counts as an
     * attempt only while it is set.
     */
    private boolean mCheckInternetHandled = false;
    /**
     * Failed checks since the last connectivity broadcast; reset on each CONNECTED or DISCONNECTED
     * state.
     */
    private int mConnectAttempts = 0;
    /**
     * Guards unregisterReceiver, because unregistering a receiver that is not registered throws
     * IllegalArgumentException.
     */
    private boolean mIsReceiverRegistered = false;
    private DisconnectAndSubscribeTask mDisconnectAndSubscribeTask = null;
    
    @Override
    public void getInternetConnectionAsync() {
        // Drops an earlier internet task, the receiver and any pending callbacks before starting
        // over.
        cancel();
        
        Context context = BaseContext.getContext().getApplicationContext();
        
        // Without an application context there is nothing to query, so failure is reported at
        // once.
        if (context == null) {
            Log.d(TAG, "getInternetConnection: BadContext");
            reportInternetConnectFailed();
            return;
        }
        
        setConnectionRequestType( ConnectionManagementServiceIntf.ConnectionRequestType.eInternet );
        
        ConnectivityManager mgr = (ConnectivityManager)context.getSystemService( Context.CONNECTIVITY_SERVICE );
        
        NetworkInfo info = mgr.getActiveNetworkInfo();
            
        if (info != null && info.isConnectedOrConnecting()) {
            // Clears any binding of the process to a single network, so the check and later
            // traffic use the system default.
            mgr.bindProcessToNetwork(null);
            mDisconnectAndSubscribeTask = new DisconnectAndSubscribeTask();
            mDisconnectAndSubscribeTask.execute();
        } else {
            // No connection was made, just return
            reportInternetConnectFailed();
        }
    }

    @Override
    public void getHasInternetConnectionAsync() {
        // Only reports whether the internet is reachable now; it sets no request type and
        // registers no receiver.
        cancel();
        
        new ReportHasInternetTask().execute();
    }
    
    @Override
    public void connectToLastKnownCameraAsync() {
        super.connectToLastKnownCameraAsync();
        String mostRecentCameraSSID = getMostRecentCameraSSID();
        if (mostRecentCameraSSID == null || mostRecentCameraSSID.isEmpty())
        {
        	//We don't have a camera SSID to connect to, there'll never be a successful reconnect from the broadcast receiver
        	//so exit out here.
        	reportCameraConnectFail();
        	return;
        }

        setConnectionRequestType(ConnectionManagementServiceIntf.ConnectionRequestType.eCamera);
        WifiUtils.tryToConnectToExistingNoInternetNetwork(mostRecentCameraSSID);
        Context context = BaseContext.getContext().getApplicationContext();

        // From here the result arrives through broadcasts to mReceiver, handled in its eCamera
        // branch.
        context.registerReceiver(mReceiver , new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        mIsReceiverRegistered = true;
    }
       
    @Override
    public void cancel() {
        super.cancel();
        
        if (mDisconnectAndSubscribeTask != null) {
            // cancel(false) lets a running check finish, but AsyncTask then skips onPostExecute,
            // so the check reports nothing.
            mDisconnectAndSubscribeTask.cancel(false);
            mDisconnectAndSubscribeTask = null;
        }
        
        unregisterReceiver();
        
        // A null token removes every pending runnable: retries, the timeout and camera checks.
        mHandler.removeCallbacksAndMessages(null);
    }
    
    private class ReportHasInternetTask extends InternetConnectivityCheckTaskBase {

        @Override
        protected void onPostExecute(Boolean result) {
            reportHasInternet( result );
        }
    }
    
    private class DisconnectAndSubscribeTask extends InternetConnectivityCheckTaskBase {
        @Override
        protected void onPostExecute(Boolean result) {
            // Already online, so success is reported without changing networks.
            if (result) {
                reportInternetConnectSucceded();
            } else {
                Context context = BaseContext.getContext().getApplicationContext();
                
                if (context == null) {
                    reportInternetConnectFailed();
                    return;
                }

                // The camera SSID is stored before leaving that network, so a later
                // connectToLastKnownCameraAsync can return to it.
                setMostRecentCameraSSID(WifiUtils.getCameraNetworkSSID());
                
                WifiUtils.connectToInternetIfAvailable();

                // From now on the outcome comes from broadcasts handled by
                // handleNewConnectionAlert.
                context.registerReceiver(mReceiver , new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
                mIsReceiverRegistered = true;
            }
        }
    }

    private class InternetConnectivityCheckTaskBase extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground( Void... params ) {
            // Runs off the main thread; subclasses receive the result in onPostExecute on the main
            // thread.
            return WifiUtils.isInternetConnected();
        }
    }
    
    private class ReportInternetConnectedTask extends InternetConnectivityCheckTaskBase {
        @Override
        protected void onPreExecute() {
            mCheckInternetHandled = true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // A check still running when its request was cancelled or ended reports nothing.
            if (getConnectionRequestType() != ConnectionManagementServiceIntf.ConnectionRequestType.eInternet) {
                return;
            }
            if (result) {
                // Clearing the handler also removes a pending timeout, so it cannot report failure
                // after this success.
                mHandler.removeCallbacksAndMessages(null);
                unregisterReceiver();
                reportInternetConnectSucceded();
            } else if (mCheckInternetHandled) {
                mConnectAttempts++;
                // Example: nine failures each repost the check; the tenth equals the limit and
                // reports failure.
                if (mConnectAttempts == INTERNET_CHECK_RETRY_LIMIT) {
                    unregisterReceiver();
                    reportInternetConnectFailed();
                } else {
                    mHandler.postDelayed(mReportInternetConnectResultRunnable, INTERNET_RETRY_DELAY);
                }
            }
        }
    }
    
    private void handleNewConnectionAlert(Context context){
        final ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null)
        {
            NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
            if(info != null) {
                // Only the first CONNECTED network in the array matters, because the loop stops
                // there. A DISCONNECTED entry before it posts a timeout that the CONNECTED branch
                // then removes. Example: for [DISCONNECTED, CONNECTED], a timeout is posted, then
                // removed, and a check is scheduled in 100 ms. Entries in other states are
                // skipped.
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        mHandler.removeCallbacksAndMessages(null);
                        mConnectAttempts = 0;
                        mHandler.postDelayed(mReportInternetConnectResultRunnable, INTERNET_CHECK_DELAY);
                        // Cleared after posting; it becomes true again when the scheduled check
                        // starts.
                        mCheckInternetHandled = false;
                        break;
                    } else if (info[i].getState() == NetworkInfo.State.DISCONNECTED) {
                        mConnectAttempts = 0;
                        mHandler.removeCallbacksAndMessages(null);
                        // Clearing first keeps a single timeout pending, counted from the latest
                        // disconnect.
                        mHandler.postDelayed(mTimeoutRunnable, INTERNET_TIMEOUT_INTERVAL);
                    }
                }
            }
        }
    }
    
    private class TimeoutRunnable implements Runnable
    {
       public void run() {
          // Runs only if no CONNECTED broadcast or success removed it within 10 s.
          mHandler.removeCallbacksAndMessages(null);
          unregisterReceiver();
          reportInternetConnectFailed();
       }
    }

    private class ReportInternetConnectResultRunnable implements Runnable
    {
       public void run() {
          // One runnable instance serves the first check and every retry. Each run starts a new
          // task, because an AsyncTask can execute only once.
          new ReportInternetConnectedTask().execute();
       }
    }
    
    private void unregisterReceiver()
    {
        if (mIsReceiverRegistered)
        {
            BaseContext.getContext().getApplicationContext().unregisterReceiver(mReceiver);
            mIsReceiverRegistered = false;
        }
    }

    private boolean isConnectedToMostRecentCamera()
    {
        String mostRecentCameraSSID = getMostRecentCameraSSID();
        // False when no SSID is stored.
        return (mostRecentCameraSSID != null && mostRecentCameraSSID.equals(WifiUtils.getCameraNetworkSSID()));
    }

    /**
     * Runs after the 4 s delay. It confirms that the SSID matches and that the active network is
     * CONNECTED before reporting success, and reports failure otherwise.
     */
    private class CameraSuccessRunnable implements Runnable
    {
       public void run() {
          Context context = BaseContext.getContext().getApplicationContext();

          boolean connected = false;

          if (context != null && isConnectedToMostRecentCamera())
          {
        	  ConnectivityManager   connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        	  final NetworkInfo info = connManager.getActiveNetworkInfo();
        	  connected = info != null && info.getState() == NetworkInfo.State.CONNECTED;
          }

          // Removes any other pending camera checks and the receiver, so one result is reported
          // per request.
          mHandler.removeCallbacksAndMessages(null);
          unregisterReceiver();

          if (connected)
          {
              reportCameraConnectSucceed();
          }
          else
          {
              reportCameraConnectFail();
          }

         return;
       }
    }

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Broadcasts are handled according to the active request type; other types are
            // ignored.
            switch (getConnectionRequestType()) {
            case eCamera:
                if( isConnectedToMostRecentCamera())
                {
        	    	// Earlier checks are not removed here, so several may be pending; the first
        	    	// one to run removes the rest.
        	    	mHandler.postDelayed(new CameraSuccessRunnable(), CAMERA_CONNECT_REPORT_DELAY);
                }
                else
                {
                	// A broadcast received while not on the most recent camera may still show the
                	// old network or the switch away from it. The same check runs after the delay
                	// and reports failure only if the camera network is not up by then.
                	mHandler.removeCallbacksAndMessages(null);
                	mHandler.postDelayed(new CameraSuccessRunnable(), CAMERA_CONNECT_REPORT_DELAY);
                }
                break;

            case eInternet:
                handleNewConnectionAlert(context);
                break;

            default:
                break;
            }
        }
    };
}

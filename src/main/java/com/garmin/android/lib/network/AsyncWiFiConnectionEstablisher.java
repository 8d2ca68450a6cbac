/*
 * Drives a request to join one named WiFi network as a state machine whose timeouts run on a
 * Handler. A request stores the SSID, password and security type and tries switchWiFiToNetwork
 * from WiFiSwitcher. On SUCCESS it waits up to WIFI_CHANGE_WAIT for a WiFi monitor to report that
 * SSID. On most other results it scans for the SSID and tries again, up to MAX_RETRY_COUNT scans.
 * Scan callbacks, the timeout and monitor reports all lead back into switchWiFiToRequestedNetwork
 * or retryWiFiConnection. In this class success is reported only from the monitor callback, so
 * registerWiFiObserverIntf must be called with a monitor.
 */
package com.garmin.android.lib.network;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;

import com.garmin.android.lib.base.BaseContext;
import com.garmin.android.lib.base.system.Logger;

import java.util.ArrayList;

public class AsyncWiFiConnectionEstablisher extends WiFiSwitcher
{
    public static final String TAG = AsyncWiFiConnectionEstablisher.class.getSimpleName();

    private String mRequestedSsid;
    private String mRequestedPassword;
    private WiFiSecurityType mRequestedSecurityType;

    /**
     * Delay value given to ScanResultReceiver.startScan before each retry scan.
     */
    private static final int WIFI_SCAN_DELAY = 500;

    /**
     * Milliseconds passed to postDelayed; this is how long the monitor has to report the requested
     * SSID before the timeout runnable runs.
     */
    private static final int WIFI_CHANGE_WAIT = 10000;

    /**
     * The counter starts at 0, so counts 0, 1 and 2 each start a scan, and the check at count 3
     * reports failure.
     */
    private static final int MAX_RETRY_COUNT = 3;
    private int mRetryCount; //number of scan retries for the current request

    /**
     * Outcome reported once retries run out; each retry scan sets SCAN_FAILED_NOT_FOUND and the
     * timeout sets FAILURE_UNKNOWN.
     */
    private WiFiSwitchResult mCurrentWiFiSwitchResult;

    /**
     * Set only after switchWiFiToNetwork returns SUCCESS, at the same time the timeout is posted.
     */
    private String mCurrentlyConnectingSsid; //the SSID of the pending connection request

    /**
     * The no-argument Handler binds to the Looper of the thread that builds this object, so the
     * timeout runnable runs on that thread.
     */
    private final Handler mHandler = new Handler();

    public AsyncWiFiConnectionEstablisher(CameraWifiActiveObservable cameraWifiActiveObservable)
    {
        super(cameraWifiActiveObservable);
    }

    public void registerWiFiObserverIntf(WiFiMonitorIntf wiFiMonitor)
    {
        wiFiMonitor.registerObserver(mWiFiObserverIntf);
    }

    public void unregisterWiFiObserverIntf(WiFiMonitorIntf wiFiMonitor)
    {
        wiFiMonitor.unregisterObserver(mWiFiObserverIntf);
    }

    @Override
    public void requestWiFiSwitch(String ssid, String password, WiFiSecurityType securityType)
    {
        // The location check comes first; when it fails, WiFi is not enabled, the camera flag is
        // not set and no request state changes.
        if (WifiUtils.areLocationServicesRequired() && !WifiUtils.isLocationEnabled())
        {
            reportWifiConnectResult(ssid, WiFiSwitchResult.FAILURE_LOCATION_SERVICES_DISABLED);
        }
        else
        {
            Logger.i(TAG,
                "requestWifiSwitch: " + ssid);

            mCameraWifiActiveObservable.cameraWifiActiveChanged(true);

            // Kick on WiFi if necessary
            WifiManager wifiManager = (WifiManager) BaseContext.getContext()
                .getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (!wifiManager.isWifiEnabled())
            {
                wifiManager.setWifiEnabled(true);
            }

            // A repeat request for the SSID already pending only resets the retry budget; the
            // running timeout stays, and the new password and security type are not stored.
            if (mCurrentlyConnectingSsid != null && mCurrentlyConnectingSsid.equals(ssid))
            {
                // already trying to connect
                mRetryCount = 0;
                return;
            }

            mRequestedSsid = ssid;
            mRequestedPassword = password;
            mRequestedSecurityType = securityType;
            mRetryCount = 0;
            // Removes a timeout left from an earlier request so it cannot run against this one.
            mHandler.removeCallbacks(mWiFiChangedTimeoutRunnable);
            switchWiFiToRequestedNetwork();
        }
    }

    @Override
    public void cancelWifiSwitch()
    {
        mRetryCount = 0;
        mRequestedSsid = null;
        mRequestedPassword = null;
        mRequestedSecurityType = null;
        mCurrentlyConnectingSsid = null;
        mHandler.removeCallbacks(mWiFiChangedTimeoutRunnable);
    }

    @Override
    public void requestInternetConnection()
    {
        cancelWifiSwitch();
        super.requestInternetConnection();
    }


    private void switchWiFiToRequestedNetwork()
    {
        mCurrentWiFiSwitchResult =
            switchWiFiToNetwork(mRequestedSsid, mRequestedPassword, mRequestedSecurityType);

        // FAILED_NO_NETWORK_OWNERSHIP is reported at once with no scan, and any other non-success
        // result goes to retryWiFiConnection.
        if (mCurrentWiFiSwitchResult == WiFiSwitchResult.SUCCESS)
        {
            mCurrentlyConnectingSsid = mRequestedSsid;
            mHandler.postDelayed(mWiFiChangedTimeoutRunnable,
                WIFI_CHANGE_WAIT);
        }
        else if (mCurrentWiFiSwitchResult
            == WiFiSwitchResult.FAILED_NO_NETWORK_OWNERSHIP)
        {
            reportWifiConnectResult(mRequestedSsid, mCurrentWiFiSwitchResult);
        }
        else
        {
            retryWiFiConnection();
        }
    }

    private void retryWiFiConnection()
    {
        // A local copy keeps the SSID available for the report after cleanUpNetworkInfo clears the
        // field; null means the request was cancelled or finished, so late scan or timeout
        // callbacks stop here.
        final String requestedSsid = mRequestedSsid;
        if (requestedSsid == null)
        {
            return;
        }

        if (mRetryCount < MAX_RETRY_COUNT)
        {
            //set the result to "not found". we're going to scan for the SSID.
            mCurrentWiFiSwitchResult = WiFiSwitchResult.SCAN_FAILED_NOT_FOUND;
            // A new receiver is made for each retry; its callback calls
            // switchWiFiToRequestedNetwork if the SSID is seen, and otherwise comes back here.
            ScanResultReceiver resultReceiver = new ScanResultReceiver();
            resultReceiver.registerCallback(mScanResultCallbackInf);
            resultReceiver.startScan(WIFI_SCAN_DELAY);
            mRetryCount++;
        }
        else
        {
            final WiFiSwitchResult currentWiFiSwitchResult = mCurrentWiFiSwitchResult;
            cleanUpNetworkInfo();

            // FAILURE_UNKNOWN is the fallback for when no outcome was ever recorded.
            if (currentWiFiSwitchResult != null)
            {
                reportWifiConnectResult(requestedSsid, currentWiFiSwitchResult);
            }
            else
            {
                reportWifiConnectResult(requestedSsid, WiFiSwitchResult.FAILURE_UNKNOWN);
            }
        }
    }

    private void restartSwitchForPendingNetwork()
    {
        // The old timeout is removed and the pending SSID cleared, so the switch starts over for
        // the currently requested network with a new timeout.
        mHandler.removeCallbacks(mWiFiChangedTimeoutRunnable);
        mCurrentlyConnectingSsid = null;
        switchWiFiToRequestedNetwork();
    }

    /**
     * Leaves mRetryCount and mCurrentWiFiSwitchResult unchanged; requestWiFiSwitch resets the
     * count for the next request.
     */
    private void cleanUpNetworkInfo()
    {
        mRequestedSsid = null;
        mRequestedPassword = null;
        mRequestedSecurityType = null;
        mCurrentlyConnectingSsid = null;
    }

    private final ScanResultReceiver.CallbackIntf mScanResultCallbackInf =
        new ScanResultReceiver.CallbackIntf()
        {
            @Override
            public void OnScanComplete(ArrayList<String> ssids)
            {
                boolean foundSsid = false;
                for (String ssid : ssids)
                {
                    // The null check covers a cancel while a scan is running: nothing matches, and
                    // retryWiFiConnection then returns early.
                    if (mRequestedSsid != null && mRequestedSsid.equals(ssid))
                    {
                        foundSsid = true;
                        break;
                    }
                }

                if (foundSsid)
                {
                    switchWiFiToRequestedNetwork();
                }
                else
                {
                    retryWiFiConnection();
                }
            }

            @Override
            public void OnScanFailed()
            {
                retryWiFiConnection();
            }
        };

    private final Runnable mWiFiChangedTimeoutRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            // A pending SSID that differs from the requested one means the request changed during
            // the attempt, so the switch restarts without using up a retry.
            if (mCurrentlyConnectingSsid != null
                    && !mCurrentlyConnectingSsid.equals(mRequestedSsid))
            {
                restartSwitchForPendingNetwork();
            }
            else
            {
                //no WiFi change was reported in time
                mCurrentWiFiSwitchResult = WiFiSwitchResult.FAILURE_UNKNOWN;
                retryWiFiConnection();
            }
        }
    };

    private final WiFiObserverIntf mWiFiObserverIntf = new WiFiObserverIntf()
    {
        @Override
        public void wiFiChanged(String newSsid)
        {
            // A null SSID from the monitor is ignored here, so while an attempt is pending only
            // the timeout can end it as a failure.
            if (mCurrentlyConnectingSsid == null || newSsid == null)
            {
                return; //not attempting connection
            }

            // Check to see if the pending and new network is different
            if (!mCurrentlyConnectingSsid.equals(mRequestedSsid))
            {
                restartSwitchForPendingNetwork();
                return;
            }

            // check to see if we are connected to the SSID we think
            // we are
            if (mCurrentlyConnectingSsid.equals(newSsid))
            {
                mHandler.removeCallbacks(mWiFiChangedTimeoutRunnable);

                // State is cleared before the report, so the request is already closed when the
                // success result is handled.
                cleanUpNetworkInfo();
                reportWifiConnectResult(newSsid, WiFiSwitchResult.SUCCESS);
            }
        }

        @Override
        public void wifiRssiChanged(String ssid, byte rssi)
        {
            // RSSI changes are not needed here
        }
    };
}

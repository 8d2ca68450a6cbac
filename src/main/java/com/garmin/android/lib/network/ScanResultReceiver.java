/*
 * Runs one Wi-Fi scan and reports the visible SSIDs, or a failure, to a weakly held callback.
 * startScan registers a broadcast receiver for scan results, then posts the scan request and a
 * timeout on a Handler. Whichever comes first of a rejected scan, the timeout or the results
 * broadcast unregisters the receiver and reports. registerCallback must be called before any
 * outcome, since the report paths dereference mCallback.
 */
package com.garmin.android.lib.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Handler;

import com.garmin.android.lib.base.BaseContext;
import com.garmin.android.lib.base.system.Logger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ScanResultReceiver {
  public interface CallbackIntf {
    void OnScanComplete(ArrayList<String> networksFound);
    void OnScanFailed();
  }

  private static final String TAG = ScanResultReceiver.class.getName();
  /**
   * Milliseconds after the scan is posted before giving up; with delayMs 1000 the scan runs at 1 s
   * and the timeout at 6 s.
   */
  private static final int TIMEOUT_INTERVAL = 5000;

  /**
   * Created without a Looper argument, so it binds to the constructing thread's Looper, which must
   * exist; the scan and timeout runnables run there.
   */
  private final Handler mHandler = new Handler();

  /**
   * Weak, so a callback that has been garbage collected receives nothing.
   */
  private WeakReference<CallbackIntf> mCallback;

  public void startScan(final int delayMs) {
    BaseContext.getContext().getApplicationContext().registerReceiver(mSsidScanResultReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
    mHandler.postDelayed(mScanRunnable, delayMs);
    mHandler.postDelayed(mTimeoutRunnable, delayMs + TIMEOUT_INTERVAL);
  }

  public void registerCallback(final CallbackIntf callback) {
    mCallback = new WeakReference<>(callback);
  }

  private final Runnable mScanRunnable = new Runnable() {
    @Override
    public void run() {
      WifiManager wifiManager = (WifiManager) BaseContext.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
      boolean success = wifiManager.startScan();
      if (!success) {
        // A rejected scan cancels the pending timeout so failure is reported once.
        mHandler.removeCallbacks(mTimeoutRunnable);
        unregisterBroadcastReceiver();
        reportScanFailed();
      }
    }
  };

  private final Runnable mTimeoutRunnable = new Runnable() {
    @Override
    public void run() {
      unregisterBroadcastReceiver();
      reportScanFailed();
    }
  };


  private BroadcastReceiver mSsidScanResultReceiver = new BroadcastReceiver(){
    @Override
    public void onReceive(Context c, Intent intent) {
      // The timeout is removed first so it cannot report failure after results have arrived.
      mHandler.removeCallbacks(mTimeoutRunnable);
      String action = intent.getAction();
      if (action.equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
        unregisterBroadcastReceiver();
        ArrayList<String> networkssFound = WifiUtils.getAvailableSsids();
        reportResult(networkssFound);
      }
    }
  };

  private void reportResult(final ArrayList<String> networkssFound) {
    final CallbackIntf callback = mCallback.get();
    if (callback != null) {
      printScanResults(networkssFound);
      callback.OnScanComplete(networkssFound);
    }
  }

  private void reportScanFailed() {
    final CallbackIntf callback = mCallback.get();
    if (callback != null) {
      callback.OnScanFailed();
    }
  }

  private void sendEmptyResponse() {
    reportResult(new ArrayList<String>());
  }

  private void unregisterBroadcastReceiver() {
    // unregisterReceiver throws IllegalArgumentException when the receiver is not registered,
    // which lets the timeout, failure and result paths all call this without checking.
    try {
      BaseContext.getContext().getApplicationContext().unregisterReceiver(mSsidScanResultReceiver);
    } catch (IllegalArgumentException e) {
      //Don't need to do anything
    }
  }

  private void printScanResults(final ArrayList<String> networksFound) {
    final StringBuilder builder = new StringBuilder(200);
    builder.append("ScanResultReceiver - Wi-Fi Scan Results: ");
    builder.append("\n");
    for (String ssid : networksFound) {
      builder.append("Network SSID: ");
      builder.append(ssid);
      builder.append("\n");
    }
    Logger.i(TAG, builder.toString());
  }
}

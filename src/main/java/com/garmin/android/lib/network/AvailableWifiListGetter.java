/*
 * Runs one WiFi scan when asked and gives the SSID list it finds to each registered observer. A
 * single receiver is created with the object. getAvailableSsidList installs this object as that
 * receiver's callback and starts a scan. A completed scan removes the callback before reporting,
 * and a failed scan reports an empty list.
 */
package com.garmin.android.lib.network;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AvailableWifiListGetter extends AvailableWifiListGetterIntf
        implements ScanResultReceiver.CallbackIntf {
    public static final String TAG = "com.garmin.android.lib.network.AvailableWifiListGetter";

    private static final int SCAN_DELAY = 500;
    private final ScanResultReceiver mResultReceiver = new ScanResultReceiver();

    private List<AvailableWifiListGetterObserverIntf> mObservers
            = new ArrayList<>();

    @Override
    public void getAvailableSsidList() {
        mResultReceiver.registerCallback(this);
        mResultReceiver.startScan(SCAN_DELAY);
    }

    @Override
    public void registerObserver(AvailableWifiListGetterObserverIntf observer) {
        // Null is ignored, but duplicates are not, so an observer added twice gets each list
        // twice.
        if (observer == null) {
            return;
        }

        mObservers.add(observer);
    }

    @Override
    public void unregisterObserver(AvailableWifiListGetterObserverIntf observer) {
        if (observer == null) {
            return;
        }

        for (Iterator<AvailableWifiListGetterObserverIntf> it = mObservers.iterator();
            it.hasNext();) {
            AvailableWifiListGetterObserverIntf curObserver = it.next();

            // Identity comparison removes only the first match, so one unregister undoes one
            // register.
            if (curObserver == observer) {
                it.remove();
                break;
            }
        }
    }

    @Override
    public void OnScanComplete(ArrayList<String> aSsidList) {
        // The callback is cleared before observers run, so a new getAvailableSsidList call made
        // from inside an observer installs it again.
        mResultReceiver.registerCallback(null);
        reportSsidListAvailable(aSsidList);
    }

    @Override
    public void OnScanFailed() {
        // Observers receive an empty list on failure, so they cannot tell a failed scan from a
        // scan that found nothing.
        reportSsidListAvailable(new ArrayList<String>());
    }

    private void reportSsidListAvailable(ArrayList<String> aSsidList) {
        // Iterating over a copy lets an observer register or unregister inside ssidListAvailable
        // without a ConcurrentModificationException.
        List<AvailableWifiListGetterObserverIntf> observers
                = new ArrayList<>(mObservers);
        for (AvailableWifiListGetterObserverIntf observer : observers) {
            if (observer != null) {
                observer.ssidListAvailable(aSsidList);
            }
        }
    }
}

/*
 * Watches zeroconf for services of the camera type. Each added service is resolved to a
 * "host:port" string, and additions and removals are handed to the camera adapter through the
 * Handler created by the constructor. The constructor registers for WiFi changes and adds the main
 * listener at once, then adds the no-op listener 50 ms later; close() undoes all three.
 * mFoundCameras maps each service name to its resolved address, so a removal reports the same
 * address that was added. Debug code records, per service name, when each service was added and
 * resolved, and logs those timings when the WiFi SSID becomes null.
 */
package com.garmin.android.lib.camera;

import android.os.Handler;

import com.garmin.android.lib.base.system.Logger;
import com.garmin.android.lib.base.system.TimeLoggingUtils;
import com.garmin.android.lib.network.WiFiMonitorIntf;
import com.garmin.android.lib.network.WiFiObserverIntf;
import com.garmin.android.lib.network.zeroconf.ServiceInfo;
import com.garmin.android.lib.network.zeroconf.ServiceListener;
import com.garmin.android.lib.network.zeroconf.ZeroConfDiscoveryManagerIntf;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Discovers cameras through zeroconf and reports their addresses to the camera adapter.
 */
public final class CameraDiscoveryManager extends WiFiObserverIntf implements Closeable {
    private static final String TAG = "CameraDiscoveryManager";
    private static final boolean DEBUG = true;

    /**
     * Service type used in every add and remove listener call, so the main and no-op listeners are
     * registered and removed under the same type.
     */
    private static final String TYPE = "_garmin-virb._tcp";
    private static final int DUMMY_LISTENER_INTERVAL = 50; // milliseconds
    private static final String DIVIDER = "---------------------------------------------------------";
    private static final String NEW_LINE = "\n";

    private final ZeroConfDiscoveryManagerIntf mManager;
    private final CameraAdapterIntf mCameraAdapter;
    private final CameraServiceListener mListener = new CameraServiceListener();
    /**
     * Maps service name to "host:port". It is written when a service resolves and read-and-removed
     * on removal, so only services that resolved ever cause removeCamera on the adapter.
     */
    private final HashMap<String, String> mFoundCameras = new HashMap<>();
    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that built
     * this object; every adapter call goes through it.
     */
    private final Handler mHandler;
    private final WiFiMonitorIntf mWiFiMonitor;
    /**
     * Posted with a 50 ms delay by the constructor; close() cancels it before removing listeners.
     */
    private final Runnable mAddDummyListenerTask = new Runnable() {
        @Override
        public void run() {
            mManager.addServiceListener(TYPE, mDummyListener);
        }
    };

    // Listener with no-op callbacks, added shortly after mListener and removed in close().
    private final ServiceListener mDummyListener = new ServiceListener() {
        public void serviceAdded(ServiceInfo event) {}

        public void serviceRemoved(ServiceInfo event) {}

        public void serviceResolved(ServiceInfo event) {}
    };

    //----------- all logging code only executed if DEBUG flag is true ------------
    private final Map<String, ArrayList<Timestamp>> mCameraArrivalTimeMap = new HashMap<>();
    /**
     * Per service name, the times of each resolution in arrival order; printResolveResults pairs
     * the i-th entry with the i-th arrival time.
     */
    private final Map<String, ArrayList<Timestamp>> mCameraResolveTimeMap = new HashMap<>();
    /**
     * Reused for each printout and emptied with setLength(0) rather than reallocated.
     */
    private final StringBuilder mMessageBuilder = new StringBuilder(1000);
    /**
     * Set on each non-null SSID change and never reset, so a later printout may measure from an
     * older change.
     */
    private Timestamp mWifiChangedTimestamp = null;
    //----------- end logging --------------------------------------------

    private class CameraServiceListener implements ServiceListener {
        public void serviceAdded(ServiceInfo event) {
            Logger.d(TAG, "Service added: " + event.getName());
            // Resolution is requested from the discovery manager that raised the event, with this
            // listener receiving the serviceResolved callback.
            event.getManager().resolveService(event, this);

            if (DEBUG) recordServiceAddedForLogging(event.getName());
        }

        public void serviceRemoved(ServiceInfo event) {
            Logger.d(TAG, "Service Removed: " + event.getName());
            removeCamera(event);
        }

        public void serviceResolved(final ServiceInfo event) {
            InetAddress host = event.getHost();
            if (host != null) {
                final String theAddress = host.getHostAddress() + ":" + event.getPort();
                Logger.d(TAG, "Service Resolved: " + event.getName() + " address: " + theAddress);
                if (DEBUG) recordServiceResolvedForLogging(event.getName());
                // The adapter is only called on the handler's thread, while the map update below
                // runs on the callback thread. A second resolve of the same name posts addCamera
                // again and overwrites the stored address.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mCameraAdapter.addCamera(theAddress);
                    }
                });
                mFoundCameras.put(event.getName(), theAddress);
            }
            else {
                Logger.e(TAG, "Camera Service could not be resolved, no InetAddresses");
            }
        }
    }

    public CameraDiscoveryManager(
            CameraAdapterIntf adapter, ZeroConfDiscoveryManagerIntf manager, WiFiMonitorIntf wiFiMonitor) {
        mManager = manager;
        mCameraAdapter = adapter;
        mWiFiMonitor = wiFiMonitor;
        mWiFiMonitor.registerObserver(this);
        mManager.addServiceListener(TYPE, mListener);
        mHandler = new Handler();
        // The no-op listener joins 50 ms after the main one; its callbacks do nothing.
        mHandler.postDelayed(mAddDummyListenerTask, DUMMY_LISTENER_INTERVAL);
    }

    private void removeCamera(ServiceInfo event) {
        // remove returns null for a name that never resolved or was already removed, and then the
        // adapter is not told anything.
        final String theAddress = mFoundCameras.remove(event.getName());
        if (theAddress != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mCameraAdapter.removeCamera(theAddress);
                }
            });
        }
    }

    @Override
    public void close() throws IOException {
        // Cancelling first stops the delayed task from adding the no-op listener back after the
        // next line removes it.
        mHandler.removeCallbacks(mAddDummyListenerTask);
        mManager.removeServiceListener(TYPE, mDummyListener);
        mManager.removeServiceListener(TYPE, mListener);
        if(mWiFiMonitor != null) {
            mWiFiMonitor.unregisterObserver(this);
        }
    }

    @Override
    protected void finalize() throws Throwable {
        // Releases the listeners and the observer if the object is collected without close(); when
        // close() was already called, the same removal calls simply run again.
        close();
        super.finalize();
    }

    @Override
    public void wifiRssiChanged(String ssid, byte rssi) {}

    @Override
    public void wiFiChanged(String ssid) {
        Logger.d(TAG, "wifi changed to: " + ssid);

        if (DEBUG) {
            // A null SSID means the network was left: the timings gathered so far are printed,
            // then both maps are cleared so the next session starts empty. A non-null SSID only
            // records the start time.
            if (isAbsentNetwork(ssid)) {
                printResolveResults();
                mCameraArrivalTimeMap.clear();
                mCameraResolveTimeMap.clear();
            }
            else {
                mWifiChangedTimestamp = TimeLoggingUtils.getCurrentTimestamp();
            }
        }
    }

    //----------- all logging code only executed if DEBUG flag is true ------------

    private void recordServiceAddedForLogging(String name) {
        // Only names containing "garmin" get arrival times, while resolve times are kept for every
        // non-null name. Printouts iterate arrival names, so other services never appear.
        if (name.contains("garmin")) {
            if (mCameraArrivalTimeMap.containsKey(name)) {
                mCameraArrivalTimeMap.get(name).add(TimeLoggingUtils.getCurrentTimestamp());
            }
            else {
                ArrayList<Timestamp> ts = new ArrayList<>();
                ts.add(TimeLoggingUtils.getCurrentTimestamp());
                mCameraArrivalTimeMap.put(name, ts);
            }
        }
    }

    private void recordServiceResolvedForLogging(String name) {
        addNeworkToResolveMap(name);
    }

    private void printResolveResults() {
        // With no recorded arrivals nothing is logged, even if resolve times exist.
        if (!mCameraArrivalTimeMap.isEmpty()) {
            mMessageBuilder.setLength(0);
            mMessageBuilder.append(NEW_LINE);
            mMessageBuilder.append(DIVIDER);
            mMessageBuilder.append(NEW_LINE);

            for (String ssid : mCameraArrivalTimeMap.keySet()) {
                ArrayList<Timestamp> arrivalTimes = mCameraArrivalTimeMap.get(ssid);
                ArrayList<Timestamp> resolveTimes;
                if (mCameraResolveTimeMap.containsKey(ssid)) {
                    resolveTimes = mCameraResolveTimeMap.get(ssid);
                }
                else {
                    resolveTimes = new ArrayList<>();
                }

                // Resolve time of the last arrival, or null if that one never resolved
                Timestamp finalResolveTime = null;
                // Arrival i is paired with resolve i. Example: arrivals [a1, a2] and resolves [r1]
                // print a1 with r1 and its duration, then a2 as NEVER RESOLVED, which leaves
                // finalResolveTime null.
                for (int i = 0; i < arrivalTimes.size(); i++) {
                    Timestamp arrivalTime = arrivalTimes.get(i);
                    Timestamp resolveTime;
                    if (i < resolveTimes.size()) {
                        resolveTime = resolveTimes.get(i);
                        finalResolveTime = resolveTime;
                    }
                    else {
                        resolveTime = null;
                        finalResolveTime = null;
                    }

                    mMessageBuilder.append(ssid);
                    mMessageBuilder.append(" Added: ");
                    mMessageBuilder.append(arrivalTimes.get(i).toString());
                    mMessageBuilder.append(", Resolved: ");

                    if (resolveTime == null) {
                        mMessageBuilder.append("NEVER RESOLVED");
                        resolveTime = null;
                    }
                    else {
                        mMessageBuilder.append(resolveTime.toString());
                        mMessageBuilder.append(" ");
                        mMessageBuilder.append(TimeLoggingUtils.durationString(arrivalTime, resolveTime));
                    }
                    mMessageBuilder.append(NEW_LINE);
                }

                // The total line needs both a resolution for the last arrival and a recorded WiFi
                // change time; it measures from that change to the last resolve.
                if (finalResolveTime != null && mWifiChangedTimestamp != null) {
                    mMessageBuilder.append(NEW_LINE);
                    mMessageBuilder.append("Total time for ");
                    mMessageBuilder.append(ssid);
                    mMessageBuilder.append(" to finish resolving from WiFi Changed at ");
                    mMessageBuilder.append(mWifiChangedTimestamp.toString());
                    mMessageBuilder.append(": ");
                    mMessageBuilder.append(TimeLoggingUtils.durationString(mWifiChangedTimestamp, finalResolveTime));
                    mMessageBuilder.append(NEW_LINE);
                }
                mMessageBuilder.append(DIVIDER);
                mMessageBuilder.append(NEW_LINE);
            }

            Logger.d(TAG, mMessageBuilder.toString());
        }
    }

    private void addNeworkToResolveMap(String network) {
        if (network != null) {
            Timestamp startTime = TimeLoggingUtils.getCurrentTimestamp();
            if (mCameraResolveTimeMap.containsKey(network)) {
                mCameraResolveTimeMap.get(network).add(startTime);
            }
            else {
                ArrayList<Timestamp> times = new ArrayList<>();
                times.add(startTime);
                mCameraResolveTimeMap.put(network, times);
            }
        }
        else {
            // A null name wipes every recorded resolve time instead of being stored.
            mCameraResolveTimeMap.clear();
        }
    }

    /**
     * Only null counts as absent; an empty SSID string is treated as a network.
     */
    private boolean isAbsentNetwork(String ssid) {
        return ssid == null;
    }

    //----------- end logging --------------------------------------------
}

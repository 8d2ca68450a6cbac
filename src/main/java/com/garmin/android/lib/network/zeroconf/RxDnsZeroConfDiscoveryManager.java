/*
 * Discovers zero-configuration (DNS-SD) services on the local network through the DNSSD library
 * and reports them to one ServiceListener per service type. addServiceListener or
 * startDiscoverServices opens one browse per type. Browse results go to ServiceListenerWrapper,
 * which reports services as added and, when lost, removes them either at once or after a delay.
 * resolveService runs a DNS-SD resolve to get host name and port, then a record query on that host
 * to get the address, and passes the result to the listener's serviceResolved. A change of WiFi
 * network makes any pending delayed removals run at once, and registered observers are told when
 * discovery starts and stops.
 */
package com.garmin.android.lib.network.zeroconf;

import android.content.Context;
import android.database.Observable;
import android.os.Handler;

import com.garmin.android.lib.base.system.Logger;
import com.garmin.android.lib.base.system.TimeLoggingUtils;
import com.garmin.android.lib.network.CurrentWifiControlProviderIntf;
import com.garmin.android.lib.network.WiFiMonitorIntf;
import com.garmin.android.lib.network.WiFiObserverIntf;
import com.github.druk.dnssd.BrowseListener;
import com.github.druk.dnssd.DNSSD;
import com.github.druk.dnssd.DNSSDBindable;
import com.github.druk.dnssd.DNSSDException;
import com.github.druk.dnssd.DNSSDService;
import com.github.druk.dnssd.QueryListener;
import com.github.druk.dnssd.ResolveListener;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

/**
 * Wrapper class for ZeroConf discovery library.
 */
public class RxDnsZeroConfDiscoveryManager extends Observable<ZeroConfDiscoveryObserver> implements ZeroConfDiscoveryManagerIntf, Closeable {

    /**
     * Base unit for the five-second removal delay and the one-second threshold above which a
     * resolve is logged as slow.
     */
    private static final int SECOND_IN_MILLIS = 1000;
    private static final String TAG = "RxDnsZeroConfDiscoveryManager";
    /**
     * Besides logging, this gates the recording of resolve start times, so when false
     * mResolveTimeMap stays empty and both timing log methods find nothing.
     */
    private static boolean debug = true;

    private DNSSD mDnssd = null;
    /**
     * Holds the handle from the latest browse call; each discoverServices call overwrites it.
     * Every browse handle is also kept by type in mBrowserServices, which stop() acts on.
     */
    private DNSSDService mBrowserService = null;
    /**
     * Holds one browse handle per service type; discoverServices checks for a key here to decide
     * whether a browse is already running.
     */
    private final Map<String, DNSSDService> mBrowserServices = new HashMap<>();
    /**
     * Holds one wrapper per service type. Entries outlive stopDiscoverServices, which lets
     * startDiscoverServices browse the same types again.
     */
    private Map<String, ServiceListenerWrapper> mListeners = new HashMap<>();

    private final WiFiMonitorIntf mWiFiMonitor;
    /**
     * Its isAppChosenNetwork answer decides whether a lost service is removed at once or after
     * REMOVE_LOST_SERVICES_INTERVAL_MILLIS.
     */
    private final CurrentWifiControlProviderIntf mNetworkControlProvider;

    /**
     * Carries the service name, the port from the resolve step and the address from the record
     * query back into the wrapper that asked for them.
     */
    private interface ServiceAddressResolverListenerIntf{
        void addressResolved(String aServiceName, int aPort, InetAddress aAddress);
    }

    public RxDnsZeroConfDiscoveryManager(Context aContext, WiFiMonitorIntf aWiFiMonitor, CurrentWifiControlProviderIntf aNetworkControlProvider) {
        mDnssd = new DNSSDBindable(aContext);
        mListeners = new HashMap<>();
        mWiFiMonitor = aWiFiMonitor;
        // Field initializers run before the constructor body, so mWiFiObserverIntf is already set
        // when it is registered here.
        mWiFiMonitor.registerObserver(mWiFiObserverIntf);
        mNetworkControlProvider = aNetworkControlProvider;
    }

    @Override
    public void startDiscoverServices() {
        // Types whose browse is already running are skipped by discoverServices, so calling start
        // twice does not open a second browse.
        for (Map.Entry<String, ServiceListenerWrapper> theListener : mListeners.entrySet()) {
            discoverServices(theListener.getKey(), theListener.getValue());
        }

        // Observers are notified even when no listener is registered or every browse call failed.
        notifyDiscoveryStarted();
    }

    @Override
    public void stopDiscoverServices() {
        for (DNSSDService theBrowserService : mBrowserServices.values()) {
            theBrowserService.stop();
        }
        // The map is cleared only after the loop, so it is not changed while being iterated.
        // Listeners stay in mListeners for the next start.
        mBrowserServices.clear();
        mBrowserService = null;

        notifyDiscoveryStopped();
    }

    @Override
    public void addServiceListener(String aServiceType, ServiceListener listener) {
        // The first listener for a type wins: a later call with the same type is ignored, even if
        // it passes a different listener. Browsing starts right away, without waiting for
        // startDiscoverServices.
        if (mListeners.containsKey(aServiceType) == false) {
            ServiceListenerWrapper theNewWrapper = new ServiceListenerWrapper(listener);
            mListeners.put(aServiceType, theNewWrapper);
            discoverServices(aServiceType, theNewWrapper);
        }
    }

    @Override
    public void removeServiceListener(String aServiceType, ServiceListener listener) {
        // The entry is found by type alone. Stopping and dropping the browse handle lets a later
        // addServiceListener for this type browse again.
        mListeners.remove(aServiceType);
        final DNSSDService theBrowserService = mBrowserServices.remove(aServiceType);
        if (theBrowserService != null) {
            theBrowserService.stop();
        }
    }

    @Override
    public void resolveService(ServiceInfo info, ServiceListener listener) {
        // The wrapper is matched by object identity. If the listener was never added through
        // addServiceListener, nothing is resolved and nothing is reported.
        final ServiceListenerWrapper theFoundServiceListenerWrapper = getServiceListenerWrapper(listener);
        if (theFoundServiceListenerWrapper != null) {

            try {

                if (debug) {
                    Logger.d(TAG, "resolveService getFlags: " + info.getFlags() + ", getIfIndex: " + info.getIfIndex()
                            + ", getName: " + info.getName() + ", getType: " + info.getType() + ", "
                            + " getDomain: " + info.getDomain()
                    );
                }

                // Kept as finals so the anonymous listener can pass them on to startQueryRecords
                // once the resolve completes.
                final String theName = info.getName();
                final String theType = info.getType();
                final String theDomain = info.getDomain();

                // Asynchronous: the result arrives in serviceResolved with host name and port, and
                // the address still needs a separate record query on that host.
                mDnssd.resolve(info.getFlags(), info.getIfIndex(),
                        theName, theType,
                        info.getDomain(), new ResolveListener() {
                            @Override
                            public void operationFailed(DNSSDService service, int errorCode) {
                                Logger.e(TAG, "resolve operationFailed: " + service + " error code: " + errorCode);
                            }

                            @Override
                            public void serviceResolved(DNSSDService resolver, int flags, int ifIndex, String fullname, String hostname, int port, Map<String, String> txtRecord) {

                                if (debug) {
                                    Logger.d(TAG, "serviceResolved aFlags: " + flags + ", aIfIndex: " + ifIndex
                                                    + ", aFullname: " + fullname + ", aHostName: " + hostname + ", aPort: " + port
                                                    + ", aTxtRecord: " + txtRecord.toString()
                                    );

                                    logResolveTime(theName);
                                }

                                startQueryRecords(flags, ifIndex, theName, theType, theDomain, hostname, port, txtRecord, theFoundServiceListenerWrapper.getAddressResolverListener());
                                // Stopping the resolver after the first result ends the resolve
                                // operation, so each resolveService call yields at most one
                                // address query.
                                resolver.stop();
                            }
                        });

                if (debug) {
                    // Recorded after the resolve call returns and keyed by service name, so
                    // resolving the same name again replaces the earlier start time.
                    mResolveTimeMap.put(theName, TimeLoggingUtils.getCurrentTimestamp());
                }
            }
            catch (DNSSDException e) {
                // A failure to start is only logged; the listener gets no callback.
                Logger.e(TAG, "Error starting resolve services: " + info);
            }
        }
    }

    @Override
    protected void finalize() throws Throwable {
        // close is also called when the object is finalized.
        close();
        super.finalize();
    }

    @Override
    public void close() throws IOException {
        if (mWiFiMonitor != null) {
            mWiFiMonitor.unregisterObserver(mWiFiObserverIntf);
        }
    }

    private void discoverServices(String aServiceType, ServiceListenerWrapper listener) {
        // Keeps the one-browse-per-type rule. If browse throws, the map is left unchanged, so a
        // later start or add tries again.
        if (mBrowserServices.containsKey(aServiceType)) {
            return;
        }
        try {
            if (debug) {
                Logger.d(TAG, "Starting discover services - type: " + aServiceType);
            }


            // mBrowserService ends up holding only the most recent handle, while the map keeps one
            // handle for every type.
            mBrowserService = mDnssd.browse(aServiceType, listener.getBrowseListener());
            mBrowserServices.put(aServiceType, mBrowserService);
        } catch (DNSSDException e) {
            Logger.e(TAG, "Error starting discover services");
        }
    }

    private void startQueryRecords(int aFlags, int aIfIndex,
                                   final String aServiceName, String aRegType, String aDomain, String aHostName, final int aPort, Map<String, String> aTxtRecord,
                                   final ServiceAddressResolverListenerIntf aServiceAddressResolverIntf) {

        try {
            if (debug) {
                Logger.d(TAG, "startQueryRecords aFlags: " + aFlags + ", aIfIndex: " + aIfIndex
                                + ", aServiceName: " + aServiceName + ", aRegType: " + aRegType + ", aDomain: " + aDomain
                                + ", aHostName: " + aHostName + ", aPort: " + aPort);
            }

            QueryListener queryListener = new QueryListener() {
                // Each answer to the host query arrives here, so one host can yield several
                // addresses, each reported separately.
                public void queryAnswered(DNSSDService query, int flags, int aIfIndex, String fullname, int rrtype, int rrclass, byte[] rdata, int ttl) {
                    try {
                        if (debug) {
                            Logger.d(TAG, "queryAnswered aServiceName: " + aServiceName + ", aFlags: " + flags + ", aIfIndex: " + aIfIndex
                                            + ", aFullName: " + fullname + ", aRrtype: " + rrtype + ", aRrclass: " + rrclass + ", aRdata: " + rdata.toString()
                                            + ", aTtl: " + ttl
                            );
                        }

                        // Turns the raw record data into an address; a byte array of a length that
                        // is not an IPv4 or IPv6 size raises UnknownHostException, which is logged
                        // and skipped.
                        InetAddress theInetAddress = InetAddress.getByAddress(rdata);
                        aServiceAddressResolverIntf.addressResolved(aServiceName, aPort, theInetAddress);
                    } catch (UnknownHostException e) {
                        Logger.e(TAG, "Error building address");
                    }
                    // DNSSD sets MORE_COMING while further answers are queued, so the query is
                    // stopped only after the last answer in the current batch.
                    if ((flags & DNSSD.MORE_COMING) == 0) {
                        query.stop();
                    }
                }

                public void operationFailed(DNSSDService query, int errorCode) {
                    Logger.e(TAG, "queryRecord operationFailed: " + query + " error code: " + errorCode);
                }
            };

            // Record type 1 in class 1 is the DNS A record in class IN, so answers carry IPv4
            // addresses for the host name found by resolve.
            mDnssd.queryRecord(0, aIfIndex, aHostName, 1, 1, queryListener);
        } catch (DNSSDException e) {
            Logger.e(TAG, "Error querying service address");
        }
    }

    private class ServiceListenerWrapper {
        /**
         * 5 × 1000 = 5000 ms of grace before a lost service is reported as removed.
         */
        private final static int REMOVE_LOST_SERVICES_INTERVAL_MILLIS = SECOND_IN_MILLIS * 5;

        /**
         * Pending removal runnables keyed by service name. Entries are added only on an app-chosen
         * network and are cleared when the runnable runs, the service is found again, or the WiFi
         * network changes.
         */
        private final HashMap<String, Runnable> mPotentiallyLostCameras = new HashMap<>();
        /**
         * A Handler built with no arguments binds to the Looper of the thread that creates it, so
         * each wrapper must be created on a Looper thread, and its removal callbacks run there.
         */
        private final Handler mHandler = new Handler();

        private final ServiceListener mServiceListener;
        private final ServiceAddressResolverListenerIntf mAddressResolverListener = new ServiceAddressResolverListenerIntf() {
            @Override
            public void addressResolved(String aServiceName, int aPort, InetAddress aAddress) {
                if (debug) {
                    Logger.d(TAG, "addressResolved aServiceName: " + aServiceName + ", aPort: " + aPort + ", aAddress: " + aAddress);
                }
                // The ServiceInfo built here carries name, port and address, unlike the one built
                // from browse results.
                mServiceListener.serviceResolved(new ServiceInfo(aServiceName, aPort, aAddress, RxDnsZeroConfDiscoveryManager.this));
            }
        };
        private final BrowseListener mBrowseListener = new BrowseListener() {
            @Override
            public void serviceFound(DNSSDService browser, int flags, int ifIndex, final String serviceName, String regType, String domain) {
                if (debug) {
                    Logger.d(TAG, "serviceFound aFlags: " + flags + ", aIfIndex: " + ifIndex
                            + ", aServiceName: " + serviceName + ", aRegType: " + regType + ", aDomain: " + domain);
                }

                // For example, if a service is lost at t=0 on an app-chosen network and found
                // again at t=2000 ms, the pending runnable is found here and cancelled, so the
                // listener sees neither a removal nor a second add.
                final Runnable theVerifyLostCameraCallback = mPotentiallyLostCameras.get(serviceName);
                if (theVerifyLostCameraCallback ==  null) {
                    Logger.d(TAG, "AddingService: " + serviceName);
                    // With no pending removal, each serviceFound reports an add, including
                    // repeated finds of the same name.
                    mServiceListener.serviceAdded(new ServiceInfo(flags, ifIndex, serviceName, regType, domain, RxDnsZeroConfDiscoveryManager.this));
                } else {
                    Logger.d(TAG, "serviceFound - Removing lost camera callback");
                    // The service is back, so cancel its pending removal
                    mHandler.removeCallbacks(theVerifyLostCameraCallback);
                    mPotentiallyLostCameras.remove(serviceName);

                }
            }

            @Override
            public void serviceLost(DNSSDService browser, final int aFlags, final int aIfIndex, final String aServiceName,
                                    final String aRegType, final String aDomain) {
                if (debug) {
                    Logger.d(TAG, "serviceLost aFlags: " + aFlags + ", aIfIndex: " + aIfIndex
                                    + ", aServiceName: " + aServiceName + ", aRegType: " + aRegType + ", aDomain: " + aDomain);
                    logServiceNeverResolvedIfNecessary(aServiceName);
                }

                // The runnable clears its own map entry when it runs, so a later find of the same
                // name is reported as a new add.
                final Runnable theRemoveServiceCallback = new Runnable() {
                    @Override
                    public void run() {
                        Logger.d(TAG, "Removing Service: " + aServiceName);
                        mServiceListener.serviceRemoved(new ServiceInfo(aFlags, aIfIndex, aServiceName, aRegType, aDomain, RxDnsZeroConfDiscoveryManager.this));
                        mPotentiallyLostCameras.remove(aServiceName);

                    }
                };

                if (mNetworkControlProvider.isAppChosenNetwork() == false) {
                    // Not on an app-chosen network: remove the service right away
                    mHandler.post(theRemoveServiceCallback);
                } else {
                    // On an app-chosen network: delay the removal, so a service that
                    // shows up again in the meantime is kept
                    mHandler.postDelayed(theRemoveServiceCallback, REMOVE_LOST_SERVICES_INTERVAL_MILLIS);
                    // put returns any earlier pending removal for the same name, which is
                    // cancelled so only the newest delay counts: a loss at t=0 and another at
                    // t=3000 ms leave one removal, at t=8000 ms.
                    final Runnable thePreviousCallback = mPotentiallyLostCameras.put(aServiceName, theRemoveServiceCallback);
                    if (thePreviousCallback != null) {
                        mHandler.removeCallbacks(thePreviousCallback);
                    }
                }
            }

            @Override
            public void operationFailed(DNSSDService service, int errorCode) {
                Logger.e(TAG, "browse operationFailed: " + service + " error code: " + errorCode);
            }
        };

        private ServiceListenerWrapper(ServiceListener aServiceListener) {
            this.mServiceListener = aServiceListener;
        }

        /**
         * Called when the WiFi network changes: each pending removal is taken off its delay and
         * posted to run as soon as possible. removeCallbacks first keeps a runnable from running
         * twice.
         */
        public void removeLostServices(){
            for (final Runnable theCameraToRemove : mPotentiallyLostCameras.values()) {
                mHandler.removeCallbacks(theCameraToRemove);
                mHandler.post(theCameraToRemove);
            }

            // Emptying the map means a serviceFound for any of these names before the posted
            // removals run is reported as a new add.
            mPotentiallyLostCameras.clear();
        }

        private ServiceAddressResolverListenerIntf getAddressResolverListener() {
            return mAddressResolverListener;
        }

        private ServiceListener getServiceListener() {
            return mServiceListener;
        }

        private BrowseListener getBrowseListener() {
            return mBrowseListener;
        }
    }

    /**
     * Does a linear scan over all wrappers; returns null when no wrapper holds this exact listener
     * instance.
     */
    private ServiceListenerWrapper getServiceListenerWrapper(ServiceListener aListener) {
        for (ServiceListenerWrapper theServiceListener : mListeners.values()) {
            if (theServiceListener.getServiceListener() == aListener) {
                return theServiceListener;
            }
        }

        return null;
    }

    @Override
    public boolean isDiscovering() {
        // Not implemented, always reports false
        return false;
    }

    private final WiFiObserverIntf mWiFiObserverIntf = new WiFiObserverIntf() {
        @Override
        public void wiFiChanged(String aNewSsid) {
            // A new SSID makes every wrapper report its pending lost services at once, instead of
            // waiting out the delay.
            for (ServiceListenerWrapper wrapper : mListeners.values()) {
                wrapper.removeLostServices();
            }
        }

        @Override
        public void wifiRssiChanged(String aSsid, byte aNewRssi) {

        }
    };

    private void notifyDiscoveryStarted() {
        // Going from last to first lets an observer unregister itself during the callback without
        // causing the next observer to be skipped.
        for (int i = mObservers.size() - 1; i >= 0; --i) {
            mObservers.get(i).discoveryStarted();
        }
    }

    private void notifyDiscoveryStopped() {
        // Locks the observer list that the base Observable uses when observers register and
        // unregister.
        synchronized (mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; --i) {
                mObservers.get(i).discoveryStopped();
            }
        }
    }

    /**
     * Maps a service name to the time its resolve started; written in resolveService and removed
     * by either logging method below.
     */
    private final Map<String, Timestamp> mResolveTimeMap = new HashMap<>();
    /**
     * Example: a start at 10.000 s and an end at 11.500 s give 1500 ms, which exceeds 1000 and is
     * logged as an error; 800 ms would be a debug line.
     */
    private void logResolveTime(String aName) {
        Timestamp theStartTimestamp = mResolveTimeMap.get(aName);
        if (theStartTimestamp != null) {
            Timestamp theEndTimestamp = TimeLoggingUtils.getCurrentTimestamp();
            String theDurationString = TimeLoggingUtils.durationString(theStartTimestamp, theEndTimestamp);
            long theDurationMillis = theEndTimestamp.getTime() - theStartTimestamp.getTime();
            // Is this resolve time questionable (log as error if so)
            if (theDurationMillis > SECOND_IN_MILLIS) {
                Logger.e(TAG, "Long DNS resolve time.  Service " + aName + " took " + theDurationString + " to resolve");
            } else {
                Logger.d(TAG, aName + " took " + theDurationString + " to resolve");
            }
            // The entry is removed, so each resolve start is timed at most once.
            mResolveTimeMap.remove(aName);
        }
    }

    /**
     * Called when a service is lost while debug is on; a start time that is still present means
     * its resolve began but never completed.
     */
    private void logServiceNeverResolvedIfNecessary(String aName) {
        Timestamp theStartTimestamp = mResolveTimeMap.get(aName);
        if (theStartTimestamp != null) {
            Timestamp theEndTimestamp = TimeLoggingUtils.getCurrentTimestamp();
            String theDurationString = TimeLoggingUtils.durationString(theStartTimestamp, theEndTimestamp);
            Logger.e(TAG, aName + " never resolved after " + theDurationString);
        }
        // The removal runs even when no start time was found; removing an absent key from a
        // HashMap does nothing.
        mResolveTimeMap.remove(aName);
    }
}

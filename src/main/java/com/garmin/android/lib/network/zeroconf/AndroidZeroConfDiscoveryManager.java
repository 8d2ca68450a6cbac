/*
 * Runs DNS-SD service discovery through Android's NsdManager for listeners grouped by service
 * type, and passes found, lost and resolved services on to them. Each ServiceListener is wrapped
 * in a ServiceListenerWrapper that owns one discovery listener plus its own found, resolved and
 * retry state; the wrappers sit in a type-keyed map guarded by its own monitor. Start and stop
 * passes drive NsdManager for the stored wrappers and then notify the registered observers. Lost
 * services, resolve retries and deferred starts are all scheduled on one Handler, so a quick
 * re-find can cancel a pending loss. A Wi-Fi change resets every wrapper's tracked state.
 */
package com.garmin.android.lib.network.zeroconf;

import android.content.Context;
import android.database.Observable;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdManager.DiscoveryListener;
import android.net.nsd.NsdManager.ResolveListener;
import android.net.nsd.NsdServiceInfo;
import android.os.Handler;

import com.garmin.android.lib.base.system.Logger;
import com.garmin.android.lib.network.WiFiMonitorIntf;
import com.garmin.android.lib.network.WiFiObserverIntf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * {@link ZeroConfDiscoveryManagerIntf} Android implementation. 
 *
 */
public class AndroidZeroConfDiscoveryManager extends Observable<ZeroConfDiscoveryObserver> implements ZeroConfDiscoveryManagerIntf {
    private static final String TAG = "AndroidZeroConfDiscoveryManager";
    /**
     * Delay in ms before a lost service is reported, and before a failed resolve is retried while
     * its service is still found but not yet resolved.
     */
    private static final int RESOLVE_RETRY_INTERVAL = 1000;
    /**
     * Longer delay in ms for a resolve retry taken in any other case, counted per service name
     * against RETRY_LIMIT.
     */
    private static final int BACKOFF_RESOLVE_RETRY_INTERVAL = 3000;//3 Seconds
    /**
     * Because onResolveFailed stops only once the count is above this limit, a name gets six
     * backoff retries: the first failure stores 1, the next five raise it to 6, and the seventh
     * failure gives up.
     */
    private static final int RETRY_LIMIT = 5;

    /**
     * Maps a service type to its wrappers. Every access locks this map; lists are created either
     * by addServiceListener or by onDiscoveryStarted.
     */
    private final Map<String, List<ServiceListenerWrapper>> mListeners = new HashMap<String, List<ServiceListenerWrapper>>();
    /**
     * Manager-wide flag, separate from each wrapper's own flag. It becomes true only when a start
     * pass meets no wrapper pending removal, and it is read and written without a lock.
     */
    private boolean mIsDiscovering = false; 
    private NsdManager mNsdManager;
    private final Handler mUiHandler;

    /**
     * One shared instance, so that stopDiscoverServices can cancel a deferred start with
     * removeCallbacks.
     */
    private Runnable mStartDiscoverRunnable = new Runnable() {

        @Override
        public void run() {
            //retry after a listener was pending removal
            startDiscoverServices();
        }
    };

    /**
     * Creates manager.
     * 
     * @param aWifiMonitor Wi-Fi monitor
     * @param aContext Android Context object 
     */
    public AndroidZeroConfDiscoveryManager(WiFiMonitorIntf aWifiMonitor, Context aContext) {
        // Times the system-service lookup; anything over 5000 ms is logged as an error with an
        // exception attached, so the log carries a stack trace.
        long startTime = System.currentTimeMillis();
        mNsdManager = (NsdManager) aContext.getSystemService(Context.NSD_SERVICE);
        long nsdManagerInitTime = System.currentTimeMillis() - startTime;
        //log that nsd manager has slowed us down
        if(nsdManagerInitTime > 5000) {
            String message = "NsdManager took " + nsdManagerInitTime + " ms to start up";
            Logger.e(TAG, message, new NsdManagerTookTooLongException(message));
        }
        // A Handler built with no arguments binds to the calling thread's Looper, so construction
        // must run on a looper thread. Every delayed retry, removal and resolve request below runs
        // on that thread.
        mUiHandler = new Handler();
        // Field initializers run before the constructor body, so mWifiObserver already exists here
        // even though it is declared further down.
        aWifiMonitor.registerObserver(mWifiObserver);
    }
    
    /**
     * Returns at once if a pass already succeeded. Otherwise it asks NsdManager to discover for
     * each wrapper whose own flag is false. A wrapper that is still discovering but pending
     * removal defers the whole pass by 200 ms and leaves the manager flag false, so the rerun
     * loops over every type again.
     */
    @Override
    public void startDiscoverServices() {
        if (mIsDiscovering) {
            // already running
            return;
        }
        
        boolean notifyDiscoveryStarted = true;
        
        synchronized(mListeners) {
            for (String serviceType : mListeners.keySet()) {
                for (ServiceListenerWrapper listener : mListeners.get(serviceType)) {
                    if (!listener.isDiscovering()) {
                        Logger.d(TAG, "Starting discover services");
                        // The wrapper's own flag turns true only later, in its onDiscoveryStarted
                        // callback, not at this call.
                        mNsdManager.discoverServices(serviceType, 
                            NsdManager.PROTOCOL_DNS_SD, 
                            listener.getNsdDiscoveryListener());
                    }
                    else if (listener.isPendingRemoval()) {
                        //a listener is pending removal - reschedule this operation 
                        notifyDiscoveryStarted = false;

                        //retry after a short delay
                        mUiHandler.postDelayed(mStartDiscoverRunnable, 200);
                        // Leaves only the current type's list; wrappers of the remaining types are
                        // still started in this pass.
                        break;
                    }
                }
            }
        }
        // Observers hear discoveryStarted only from a pass that met no pending removal.
        if (notifyDiscoveryStarted) {
            mIsDiscovering = true;
            notifyDiscoveryStarted();
        }
    }

    /**
     * Cancels any deferred start first, so a queued retry cannot restart discovery after this
     * stop. Only wrappers whose onDiscoveryStarted has fired are stopped. The manager flag is then
     * cleared and observers are told in every case, even when nothing was running.
     */
    @Override
    public void stopDiscoverServices() {
        synchronized(mListeners) {
            //don't stop service if it was about to start
            mUiHandler.removeCallbacks(mStartDiscoverRunnable);
            for (List<ServiceListenerWrapper> listeners : mListeners.values()) {
                for (ServiceListenerWrapper listener : listeners) {
                    if (listener.isDiscovering()) {
                        Logger.e(TAG, "Stopping discover services");
                        mNsdManager.stopServiceDiscovery(listener.getNsdDiscoveryListener());
                    }
                }
            }
        }
        mIsDiscovering = false;
        notifyDiscoveryStopped();
    }

    @Override
    public boolean isDiscovering() {
        return mIsDiscovering;
    }

    /**
     * Each call makes a new wrapper, so adding the same listener twice gives two wrappers. While
     * discovering, the new wrapper starts at once; otherwise it is only stored and waits for the
     * next startDiscoverServices pass.
     */
    @Override
    public void addServiceListener(String type, ServiceListener listener) {
        ServiceListenerWrapper serviceListenerWrapper = new ServiceListenerWrapper(listener);
        if (mIsDiscovering) {
            mNsdManager.discoverServices(type, NsdManager.PROTOCOL_DNS_SD, serviceListenerWrapper.getNsdDiscoveryListener());
            synchronized(mListeners) {
                if (mListeners.containsKey(type)){
                    mListeners.get(type).add(serviceListenerWrapper);
                }
                else {
                    List<ServiceListenerWrapper> listeners = new ArrayList<ServiceListenerWrapper>();
                    listeners.add(serviceListenerWrapper);
                    mListeners.put(type, listeners);
                }
            }
        }
        else {
            //only keep a reference here
            synchronized(mListeners) {
                List<ServiceListenerWrapper> listeners = mListeners.get(type);
                if (null == listeners) {
                    listeners = new ArrayList<ServiceListenerWrapper>();
                }
                
                listeners.add(serviceListenerWrapper);
                // Putting an existing list back is harmless and saves a separate branch for a new
                // type.
                mListeners.put(type, listeners);
            }
        }
    }

    /**
     * Matches by identity, and only the first match under the given type. If neither the manager
     * nor the wrapper is discovering, it is dropped at once and an emptied type key goes with it.
     * Otherwise it is marked pending and a stop is requested; onDiscoveryStopped then takes it out
     * of the map.
     */
    @Override
    public void removeServiceListener(String type, ServiceListener listener) {
        synchronized(mListeners) {
            List<ServiceListenerWrapper> listeners = mListeners.get(type);
            if (null == listeners) {
                //nothing to remove
                return;
            }
            for (ServiceListenerWrapper serviceListenerWrapper : listeners) {
                if (null != serviceListenerWrapper && serviceListenerWrapper.getServiceListener() == listener) {
                    if (!mIsDiscovering && !serviceListenerWrapper.isDiscovering()) {
                        listeners.remove(serviceListenerWrapper);
                        if (listeners.isEmpty()) {
                            mListeners.remove(type);
                        }
                        return;
                    }
                    //removed from the map once discovery has stopped
                    serviceListenerWrapper.setPendingRemoval(true);
                    mNsdManager.stopServiceDiscovery(serviceListenerWrapper.getNsdDiscoveryListener());
                    return;
                }
            }
        }
    }

    /**
     * A listener not found in the map makes this a no-op. Host, port, name and type are copied
     * into a fresh NsdServiceInfo, and the request is posted so it runs on the handler thread with
     * a new ResolveListener from the wrapper.
     */
    @Override
    public void resolveService(ServiceInfo aInfo, ServiceListener aListener) {
        ServiceListenerWrapper theInfoAdded = getServiceListenerWrapper(aListener);
        if (null != theInfoAdded) {
            final NsdServiceInfo theInfo = new NsdServiceInfo();
            theInfo.setHost(aInfo.getHost());
            theInfo.setPort(aInfo.getPort());
            theInfo.setServiceName(aInfo.getName());
            theInfo.setServiceType(aInfo.getType());
            
            final ServiceListenerWrapper finalTheFoundServiceListenerWrapper = theInfoAdded;
            mUiHandler.post(new Runnable() {
                
                @Override
                public void run() {
                    Logger.d(TAG, "Requesting to resolve service " + theInfo);
                    mNsdManager.resolveService(theInfo, finalTheFoundServiceListenerWrapper.getResolveListener());
                }
            });
        }
    }
    
    /**
     * Find the ServiceListenerWrapper associated with the aListener
     * @param aListener the wrapped listener
     * @return the wrapper, or null if there is none
     */
    private ServiceListenerWrapper getServiceListenerWrapper(ServiceListener aListener) {
        // The first identity match wins; a listener stored under several types resolves through
        // whichever type HashMap iteration reaches first.
        ServiceListenerWrapper theInfoAdded = null; 
        synchronized (mListeners) {
            for (String serviceType : mListeners.keySet()) {
                for (ServiceListenerWrapper listener : mListeners.get(serviceType)) {
                    if (listener.getServiceListener() == aListener) {
                        theInfoAdded = listener;
                        break;
                    }
                }
                // Stops the outer loop as soon as the inner loop has found a match.
                if (null != theInfoAdded) { break; }
            }
        }
        return theInfoAdded;
    }
    
    /**
     * Walks mObservers from last to first under its lock. An observer that unregisters itself
     * during the call does not shift the indexes still to be visited.
     */
    private void notifyDiscoveryStarted() {
        synchronized (mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                ZeroConfDiscoveryObserver observer = mObservers.get(i);
                observer.discoveryStarted();
            }
        }
    }
    
    private void notifyDiscoveryStopped() {
        synchronized (mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                ZeroConfDiscoveryObserver observer = mObservers.get(i);
                observer.discoveryStopped();
            }
        }
    }
    
    /**
     * Same reverse walk as the other notifiers, for discoveryFailed.
     */
    @SuppressWarnings("unused")
    private void notifyDiscoveryFailed() {
        synchronized (mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                ZeroConfDiscoveryObserver observer = mObservers.get(i);
                observer.discoveryFailed();
            }
        }
    }
    
    /**
     * A network change resets each wrapper, which clears its found, resolved and retry state and
     * fires pending lost-service removals at once. It then announces discoveryStarted without
     * touching NsdManager or mIsDiscovering.
     */
    private final WiFiObserverIntf mWifiObserver = new WiFiObserverIntf() {

        @Override
        public void wiFiChanged(String networkName) {
            //all services we have are now stale
            
            synchronized (mListeners) {
                for (List<ServiceListenerWrapper> listeners : mListeners.values()) {
                    for (ServiceListenerWrapper listener : listeners) {
                        listener.reset();
                    }
                }
            }
            notifyDiscoveryStarted();
        }

        @Override
        public void wifiRssiChanged(String networkName, byte rssi) {
            //ignore
        }
    };
    
    
    /**
     * Wraps {@link ServiceListener} and {@link DiscoveryListener} to
     * preserve listener reference and start services discovery only after it was explicitly invoked.
     * 
     *
     */
    private class ServiceListenerWrapper {
        private final ServiceListener mServiceListener;
        private final DiscoveryListener mDiscoveryListener;
        /**
         * Driven only by this wrapper's own discovery callbacks; start passes read it to decide
         * whether to start or stop this wrapper.
         */
        private boolean mIsDiscovering = false;
        /**
         * Set by removeServiceListener; startDiscoverServices defers while it is set, and
         * onDiscoveryStopped acts on it and clears it.
         */
        private boolean mPendingRemoval = false;
        
        /**
         * Names resolved since the last reset or stop; onResolveFailed reads it to choose the
         * retry path.
         */
        private Set<String> mResolvedServices = new HashSet<String>(); 
        /**
         * Names currently seen on the network; lost names leave at once, even though their removal
         * report is delayed.
         */
        private Set<String> mFoundServices = new HashSet<String>(); 
        /**
         * Service name to its delayed removal runnable, guarded by its own monitor rather than
         * mListeners.
         */
        private Map<String, Runnable> mPotentiallyLostServices = new HashMap<String, Runnable>();
        
        /**
         * Mapping by service name to the retry count
         */
        private Map<String, Integer> mRetryLimitIndex = new HashMap<String, Integer>(); 
        
        /**
         * Clears the tracked services.
         * Called when Wifi changes.
         */
        public void reset() {
            mResolvedServices.clear();
            mFoundServices.clear();
            mRetryLimitIndex.clear();
            removeLostServices();
        }

        /**
         * Reports each service waiting on a delayed removal as removed at once, rather than
         * after the delay; one found again before that keeps it from being reported.
         */
        private void removeLostServices() {
            synchronized (mPotentiallyLostServices) {
                for (Runnable theRemoval : mPotentiallyLostServices.values()) {
                    mUiHandler.removeCallbacks(theRemoval);
                    // Posting rather than running inline lets each removal run after this lock is
                    // released. The entry stays in the map until then, so a found event that
                    // arrives first still cancels it.
                    mUiHandler.post(theRemoval);
                }
            }
        }

        /**
         * One DiscoveryListener per wrapper, built once, so discoverServices and
         * stopServiceDiscovery always receive the same object.
         */
        public ServiceListenerWrapper(ServiceListener aServiceListener) {
            mServiceListener = aServiceListener;
            mDiscoveryListener = new DiscoveryListener() {
                @Override
                public void onStopDiscoveryFailed(String aServiceType, int aErrorCode) {
                    // A failed stop leaves the wrapper marked discovering, so the next
                    // stopDiscoverServices asks NsdManager to stop it again.
                    mIsDiscovering = true;
                    Logger.e(TAG, "Service discovery failed to stop for " + aServiceType + ", errorCode " + aErrorCode);
                }
                
                @Override
                public void onStartDiscoveryFailed(String aServiceType, int aErrorCode) {
                    // A failed start clears the flag, so a later start pass includes this wrapper
                    // again.
                    mIsDiscovering = false;
                    Logger.e(TAG, "Service discovery failed to start for " + aServiceType + ", errorCode " + aErrorCode);
                }
                
                @SuppressWarnings("synthetic-access")
                @Override
                public void onDiscoveryStarted(String aServiceType) {
                    // The wrapper also registers itself in the map under the confirmed type; the
                    // contains check stops this callback from adding it twice.
                    mIsDiscovering = true;
                    Logger.d(TAG, "Service discovery started for " + aServiceType);
                    synchronized (mListeners) {
                        if (mListeners.containsKey(aServiceType)) {
                            List<ServiceListenerWrapper> listeners = mListeners.get(aServiceType);
                            if (!listeners.contains(ServiceListenerWrapper.this)) {
                                listeners.add(ServiceListenerWrapper.this);
                            }
                        }
                        else {
                            List<ServiceListenerWrapper> listeners = new ArrayList<ServiceListenerWrapper>();
                            listeners.add(ServiceListenerWrapper.this);
                            mListeners.put(aServiceType, listeners);
                        }
                    }
                }

                @SuppressWarnings("synthetic-access")
                @Override
                public void onDiscoveryStopped(String aServiceType) {
                    // Stopping discovery forgets found and resolved names and reports any pending
                    // losses right away.
                    mIsDiscovering = false;
                    mFoundServices.clear();
                    mResolvedServices.clear();
                    removeLostServices();
                    Logger.d(TAG, "Service discovery stopped for " + aServiceType);
                    
                    // Completes a deferred removeServiceListener: the wrapper leaves the map, an
                    // emptied type key is dropped, and the flag is cleared.
                    if (mPendingRemoval) {
                        synchronized(mListeners) {
                            List<ServiceListenerWrapper> listeners = mListeners.get(aServiceType);
                            
                            if (null != listeners) {
                                listeners.remove(ServiceListenerWrapper.this);
                                if (listeners.size() == 0) {
                                    mListeners.remove(aServiceType);
                                }
                            }
                        }
                        
                        mPendingRemoval = false;
                    }
                }

                @Override
                public void onServiceFound(NsdServiceInfo aServiceInfo) {
                    Logger.d(TAG, "Service Found " + aServiceInfo);
                    mFoundServices.add(aServiceInfo.getServiceName());

                    //a delayed removal may be pending for this service
                    synchronized (mPotentiallyLostServices) {
                    // If no removal is pending, the listener gets serviceAdded. If one is pending,
                    // the removal is cancelled and nothing is reported, so the listener never sees
                    // the service drop out.
                    Runnable runnable = mPotentiallyLostServices.get(aServiceInfo.getServiceName());
                    if (null == runnable) {
                        aServiceListener.serviceAdded(new ServiceInfo(aServiceInfo, AndroidZeroConfDiscoveryManager.this));
                    }
                    else {
                        //it was found again, no need to execute removal operation
                        mUiHandler.removeCallbacks(runnable);
                        mPotentiallyLostServices.remove(aServiceInfo.getServiceName());
                    }
                    }
                }

                @SuppressWarnings("synthetic-access")
                @Override
                public void onServiceLost(final NsdServiceInfo aServiceInfo) {
                    Logger.d(TAG, "Service Lost " + aServiceInfo);
                    mFoundServices.remove(aServiceInfo.getServiceName());
                    
                    //the removal is delayed; a found event in the meantime cancels it

                    Runnable runnable = new Runnable() {
                        
                        @Override
                        public void run() {
                            synchronized (mPotentiallyLostServices) {
                                if (mPotentiallyLostServices.get(aServiceInfo.getServiceName()) != this) {
                                    return;
                                }
                                mServiceListener.serviceRemoved(new ServiceInfo(aServiceInfo, AndroidZeroConfDiscoveryManager.this));
                                mPotentiallyLostServices.remove(aServiceInfo.getServiceName());
                            }
                        }
                    };
                    
                    synchronized (mPotentiallyLostServices) {
                        // A second loss of the same name replaces the older runnable; the older
                        // one still runs, but its identity check turns it into a no-op.
                        mPotentiallyLostServices.put(aServiceInfo.getServiceName(), runnable);
                    }
                    
                    mUiHandler.postDelayed(runnable, RESOLVE_RETRY_INTERVAL);
                }
            };
        }
        
        /**
         * Returns the same instance on every call; NsdManager matches stop requests to start
         * requests by this object.
         */
        public DiscoveryListener getNsdDiscoveryListener() {
            return mDiscoveryListener;
        }

        /**
         * Each call returns a new ResolveListener, but all of them share this wrapper's sets, its
         * retry map and its ServiceListener.
         */
        public ResolveListener getResolveListener() {
            return new ResolveListener() {
                
                @SuppressWarnings("synthetic-access")
                @Override
                public void onResolveFailed(final NsdServiceInfo aServiceInfo, int aErrorCode) {
                    Logger.e(TAG, "Failed to resolve service " + aServiceInfo + ", errorCode " + aErrorCode);

                    //the service is still found but not yet resolved - retry
                    if (mFoundServices.contains(aServiceInfo.getServiceName()) && !mResolvedServices.contains(aServiceInfo.getServiceName())) {
                        mUiHandler.postDelayed(new Runnable() {
                                                
                            @Override
                            public void run() {
                                // Goes back through resolveService, so if the listener is no
                                // longer in any type list the retry simply ends.
                                resolveService(new ServiceInfo(aServiceInfo, AndroidZeroConfDiscoveryManager.this), getServiceListener());
                            }
                        }, RESOLVE_RETRY_INTERVAL);
                    }
                    else {
                        //increase backoff count
                        if (mRetryLimitIndex.containsKey(aServiceInfo.getServiceName())) {
                            Integer retryNumber = mRetryLimitIndex.get(aServiceInfo.getServiceName());
                            if (retryNumber > RETRY_LIMIT) {
                                //retry limit was hit
                                Logger.e(TAG, "Reached retry limit for service " + aServiceInfo + ", errorCode " + aErrorCode);
                                return;
                            }       

                            retryNumber++;
                            mRetryLimitIndex.remove(aServiceInfo.getServiceName());
                            mRetryLimitIndex.put(aServiceInfo.getServiceName(), retryNumber);
                        }
                        else {
                            mRetryLimitIndex.put(aServiceInfo.getServiceName(), 1);
                        } 
                        //retry the resolve after a longer backoff
                        Logger.e(TAG, "Fallback to resolve, retry with backoff " + aServiceInfo + ", errorCode " + aErrorCode);
                        // Backoff retry after 3000 ms, also routed through resolveService.
                        mUiHandler.postDelayed(new Runnable() {
                            
                            @Override
                            public void run() {
                                resolveService(new ServiceInfo(aServiceInfo, AndroidZeroConfDiscoveryManager.this), getServiceListener());
                            }
                        }, BACKOFF_RESOLVE_RETRY_INTERVAL);
                    }
                }
                
                @SuppressWarnings("synthetic-access")
                @Override
                public void onServiceResolved(NsdServiceInfo aServiceInfo) {
                    Logger.d(TAG, "Service Resolved " + aServiceInfo);
                    // Recording the name sends later failures for it down the backoff path instead
                    // of the 1000 ms retry.
                    mResolvedServices.add(aServiceInfo.getServiceName());
                    mServiceListener.serviceResolved(new ServiceInfo(aServiceInfo, AndroidZeroConfDiscoveryManager.this));
                }
            };
        }
        
        public ServiceListener getServiceListener() {
            return mServiceListener;
        }

        public boolean isDiscovering() {
            return mIsDiscovering;
        }
        
        public void setPendingRemoval(boolean pendingRemoval) {
            mPendingRemoval = pendingRemoval;
        }
        
        public boolean isPendingRemoval() {
            return mPendingRemoval;
        }
    }
    
    /**
     * Logged when the NsdManager took too long to start up.
     *
     */
    @SuppressWarnings("serial")
    private class NsdManagerTookTooLongException extends Exception {        
        public NsdManagerTookTooLongException(String message) {
            super(message);
        }
    }
}

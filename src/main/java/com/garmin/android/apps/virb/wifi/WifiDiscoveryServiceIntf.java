/*
 * Java face of the native Wi-Fi discovery service: it lists the networks configured for the camera
 * and those it scanned, forgets the last network, and adds or removes observers. create() asks
 * native code for an instance, which arrives as the private CppProxy. Each proxy method passes its
 * stored native reference, plus any arguments, to a matching native method. The proxy's native
 * object is released once, by whichever of _djinni_private_destroy or finalization runs first.
 */
package com.garmin.android.apps.virb.wifi;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class WifiDiscoveryServiceIntf {

    /**
     * Networks the user configured for the camera to join.
     */
    public abstract ArrayList<WifiNetworkDescriptor> getConfiguredNetworks();

    /**
     * Networks the camera found in its last scan.
     */
    public abstract ArrayList<WifiNetworkDescriptor> getScannedNetworks();

    /**
     * Forgets the network that was last asked to be configured.
     */
    public abstract void clearLastWifi();

    public abstract void registerObserver(WifiDiscoveryServiceObserverIntf observer);

    public abstract void unregisterObserver(WifiDiscoveryServiceObserverIntf observer);

    /**
     * The native side builds the object; app code reaches it through WifiDiscoveryServiceManager,
     * which calls this once and keeps the result.
     */
    public static WifiDiscoveryServiceIntf create() {
        return CppProxy.create();
    }

    @Keep
    private static final class CppProxy extends WifiDiscoveryServiceIntf
    {
        /**
         * Identifies the native object behind this proxy; every native call receives it.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Zero would mean there is no native object behind the proxy, so construction fails at
            // once rather than on a later call.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // getAndSet flips the flag atomically, so an explicit release, finalization and racing
            // threads together free the native object only once.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * Runs when the collector reclaims the proxy, releasing the native object if no one did
         * earlier.
         */
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public ArrayList<WifiNetworkDescriptor> getConfiguredNetworks()
        {
            return native_getConfiguredNetworks(this.nativeRef);
        }
        private native ArrayList<WifiNetworkDescriptor> native_getConfiguredNetworks(long _nativeRef);

        @Override
        public ArrayList<WifiNetworkDescriptor> getScannedNetworks()
        {
            return native_getScannedNetworks(this.nativeRef);
        }
        private native ArrayList<WifiNetworkDescriptor> native_getScannedNetworks(long _nativeRef);

        @Override
        public void clearLastWifi()
        {
            native_clearLastWifi(this.nativeRef);
        }
        private native void native_clearLastWifi(long _nativeRef);

        @Override
        public void registerObserver(WifiDiscoveryServiceObserverIntf observer)
        {
            // The observer object itself goes to native code, which later calls its methods.
            native_registerObserver(this.nativeRef, observer);
        }
        private native void native_registerObserver(long _nativeRef, WifiDiscoveryServiceObserverIntf observer);

        @Override
        public void unregisterObserver(WifiDiscoveryServiceObserverIntf observer)
        {
            native_unregisterObserver(this.nativeRef, observer);
        }
        private native void native_unregisterObserver(long _nativeRef, WifiDiscoveryServiceObserverIntf observer);

        public static native WifiDiscoveryServiceIntf create();
    }
}

package com.garmin.android.lib.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Looper;

import com.garmin.android.lib.network.WiFiMonitorIntf;
import com.garmin.android.lib.network.WiFiObserverIntf;
import com.garmin.android.lib.network.zeroconf.AndroidZeroConfDiscoveryManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNsdManager;

import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Camera discovery: a camera service that the platform's DNS-SD finds is resolved and its address
 * handed to the camera adapter; a service lost for good is removed, one that comes back at once is
 * kept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CameraDiscoveryTest {

    private static final String TYPE = "_garmin-virb._tcp";

    private final List<String> mAdapterCalls = new ArrayList<>();

    private static NsdServiceInfo service(String name) {
        NsdServiceInfo info = new NsdServiceInfo();
        info.setServiceName(name);
        info.setServiceType(TYPE);
        return info;
    }

    @Test
    public void aFoundCameraIsResolvedAddedAndRemovedWhenLost() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WiFiMonitorIntf monitor = new WiFiMonitorIntf() {
            @Override
            public void registerObserver(WiFiObserverIntf observer) {
            }

            @Override
            public void unregisterObserver(WiFiObserverIntf observer) {
            }
        };
        CameraAdapterIntf adapter = (CameraAdapterIntf) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {CameraAdapterIntf.class}, (proxy, method, args) -> {
                    mAdapterCalls.add(method.getName() + " " + args[0]);
                    return null;
                });
        AndroidZeroConfDiscoveryManager zeroConf = new AndroidZeroConfDiscoveryManager(monitor, app);
        CameraDiscoveryManager discovery = new CameraDiscoveryManager(adapter, zeroConf, monitor);
        zeroConf.startDiscoverServices();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        ShadowNsdManager nsd = shadowOf((NsdManager) app.getSystemService(Context.NSD_SERVICE));
        assertTrue(zeroConf.isDiscovering());
        // The camera listener browses first; a second listener joins after a short delay.
        List<NsdManager.DiscoveryListener> browsers = nsd.getDiscoveryListeners(TYPE);
        assertEquals(2, browsers.size());
        NsdManager.DiscoveryListener browser = browsers.get(0);

        browser.onServiceFound(service("VIRB 1234"));
        shadowOf(Looper.getMainLooper()).idle();
        List<NsdManager.ResolveListener> resolvers = nsd.getResolveListeners(service("VIRB 1234"));
        assertEquals(1, resolvers.size());

        NsdServiceInfo resolved = service("VIRB 1234");
        resolved.setHost(InetAddress.getLoopbackAddress());
        resolved.setPort(80);
        resolvers.get(0).onServiceResolved(resolved);
        shadowOf(Looper.getMainLooper()).idle();
        String address = InetAddress.getLoopbackAddress().getHostAddress() + ":80";
        // The host's own resolver may answer too; the latest answer is the camera's address.
        assertEquals("addCamera " + address, mAdapterCalls.get(mAdapterCalls.size() - 1));
        int calls = mAdapterCalls.size();

        // Lost and found again within the retry interval: kept.
        browser.onServiceLost(service("VIRB 1234"));
        browser.onServiceFound(service("VIRB 1234"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(calls, mAdapterCalls.size());

        browser.onServiceLost(service("VIRB 1234"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(calls + 1, mAdapterCalls.size());
        assertEquals("removeCamera " + address, mAdapterCalls.get(calls));

        discovery.close();
    }
}

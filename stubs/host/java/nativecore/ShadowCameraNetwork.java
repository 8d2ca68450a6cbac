package nativecore;

import android.app.Application;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

import nativecore.camera.StandInCamera;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNsdManager;

/**
 * Stands in for the network the camera is on (DNS-SD through NsdManager): besides what
 * Robolectric's NsdManager shadow does, a discovery of the camera stand-in's service type finds
 * the camera while it is on, and reports it found or lost as it is switched on or off until that
 * discovery stops; resolving its service name while it is on gives its host and port.
 */
@Implements(NsdManager.class)
public class ShadowCameraNetwork extends ShadowNsdManager {
    /** The running discoveries of the camera's service type, with the type each asked for. */
    private static final Map<NsdManager.DiscoveryListener, String> sSearches = new LinkedHashMap<>();
    /** The app those discoveries run in: a new one (the host's next test) starts with none. */
    private static Application sApp;

    private static boolean sameType(String type) {
        return type != null && type.replaceAll("\\.$", "").equals(StandInCamera.SERVICE_TYPE);
    }

    @Override
    @Implementation
    protected void discoverServices(String serviceType, int protocolType, NsdManager.DiscoveryListener listener) {
        super.discoverServices(serviceType, protocolType, listener);
        if (sameType(serviceType)) {
            if (sApp != RuntimeEnvironment.getApplication()) sSearches.clear();
            sApp = RuntimeEnvironment.getApplication();
            sSearches.put(listener, serviceType);
            StandInCamera camera = StandInCamera.get();
            camera.addSwitchListener(SWITCHED);
            if (camera.isOn()) tell(listener, serviceType, true);
        }
    }

    @Override
    @Implementation
    protected void stopServiceDiscovery(NsdManager.DiscoveryListener listener) {
        sSearches.remove(listener);
        super.stopServiceDiscovery(listener);
    }

    /** Tells each running discovery that the camera came or went. */
    private static final Runnable SWITCHED = () -> {
        if (sApp != RuntimeEnvironment.getApplication()) return;
        for (Map.Entry<NsdManager.DiscoveryListener, String> search : new LinkedHashMap<>(sSearches).entrySet()) {
            tell(search.getKey(), search.getValue(), StandInCamera.get().isOn());
        }
    };

    private static void tell(NsdManager.DiscoveryListener listener, String serviceType, boolean found) {
        final NsdServiceInfo info = new NsdServiceInfo();
        info.setServiceName(StandInCamera.get().getServiceName());
        info.setServiceType(serviceType);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (found) listener.onServiceFound(info); else listener.onServiceLost(info);
        });
    }

    @Override
    @Implementation
    protected void resolveService(NsdServiceInfo serviceInfo, NsdManager.ResolveListener listener) {
        StandInCamera camera = StandInCamera.get();
        if (!camera.isOn() || !camera.getServiceName().equals(serviceInfo.getServiceName())) {
            super.resolveService(serviceInfo, listener);
            return;
        }
        final NsdServiceInfo resolved = new NsdServiceInfo();
        resolved.setServiceName(serviceInfo.getServiceName());
        resolved.setServiceType(serviceInfo.getServiceType());
        resolved.setHost(camera.getHost());
        resolved.setPort(camera.getPort());
        new Handler(Looper.getMainLooper()).post(() -> listener.onServiceResolved(resolved));
    }
}

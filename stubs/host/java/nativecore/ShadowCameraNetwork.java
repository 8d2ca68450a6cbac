package nativecore;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Handler;
import android.os.Looper;

import nativecore.camera.StandInCamera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNsdManager;

/**
 * Stands in for the network the camera is on (DNS-SD through NsdManager): besides what
 * Robolectric's NsdManager shadow does, a discovery of the camera stand-in's service type finds
 * the camera, and resolving its service name gives its host and port.
 */
@Implements(NsdManager.class)
public class ShadowCameraNetwork extends ShadowNsdManager {
    private static boolean sameType(String type) {
        return type != null && type.replaceAll("\\.$", "").equals(StandInCamera.SERVICE_TYPE);
    }

    @Override
    @Implementation
    protected void discoverServices(String serviceType, int protocolType, NsdManager.DiscoveryListener listener) {
        super.discoverServices(serviceType, protocolType, listener);
        if (sameType(serviceType)) {
            final StandInCamera camera = StandInCamera.get();
            final NsdServiceInfo info = new NsdServiceInfo();
            info.setServiceName(camera.getServiceName());
            info.setServiceType(serviceType);
            new Handler(Looper.getMainLooper()).post(() -> listener.onServiceFound(info));
        }
    }

    @Override
    @Implementation
    protected void resolveService(NsdServiceInfo serviceInfo, NsdManager.ResolveListener listener) {
        StandInCamera camera = StandInCamera.get();
        if (!camera.getServiceName().equals(serviceInfo.getServiceName())) {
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

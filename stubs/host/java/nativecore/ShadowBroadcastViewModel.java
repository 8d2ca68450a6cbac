package nativecore;

import com.garmin.android.apps.virb.livebroadcast.viewmodel.BroadcastViewModelIntf;
import com.garmin.android.apps.virb.livebroadcast.viewmodel.BroadcastViewModelObserverIntf;
import com.garmin.android.lib.livebroadcast.BroadcastState;
import com.garmin.android.lib.livebroadcast.WebServiceIntf;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native live broadcast view model behind BroadcastViewModelIntf$CppProxy, as
 * far as the remote control screen uses it: create(webService) returns a proxy that keeps its web
 * service, its active state and its observers; login and broadcast state come from the web
 * service (no broadcast is started).
 */
@Implements(className = "com.garmin.android.apps.virb.livebroadcast.viewmodel.BroadcastViewModelIntf$CppProxy", isInAndroidSdk = false)
public class ShadowBroadcastViewModel {
    private static long sNextRef = 1;
    private static final List<WebServiceIntf> sCreatedWith = new ArrayList<>();

    private WebServiceIntf mWebService;
    private boolean mActive;
    private final List<BroadcastViewModelObserverIntf> mObservers = new ArrayList<>();

    @Implementation
    protected static BroadcastViewModelIntf create(WebServiceIntf webService) throws ReflectiveOperationException {
        Constructor<?> proxy = Class.forName(BroadcastViewModelIntf.class.getName() + "$CppProxy")
                .getDeclaredConstructor(long.class);
        proxy.setAccessible(true);
        sCreatedWith.add(webService);
        return (BroadcastViewModelIntf) proxy.newInstance(sNextRef++);
    }

    /** The proxy constructor runs after create(), so the web service is picked up on first use. */
    private WebServiceIntf webService() {
        if (mWebService == null && !sCreatedWith.isEmpty()) mWebService = sCreatedWith.remove(0);
        return mWebService;
    }

    @Implementation
    protected void native_activate(long ref) {
        webService();
        mActive = true;
    }

    @Implementation
    protected void native_deactivate(long ref) {
        mActive = false;
    }

    @Implementation
    protected void native_close(long ref) {
        mActive = false;
        mObservers.clear();
    }

    @Implementation
    protected void native_registerObserver(long ref, BroadcastViewModelObserverIntf observer) {
        webService();
        if (!mObservers.contains(observer)) mObservers.add(observer);
    }

    @Implementation
    protected void native_unregisterObserver(long ref, BroadcastViewModelObserverIntf observer) {
        mObservers.remove(observer);
    }

    @Implementation
    protected boolean native_getIsLoggedIn(long ref) {
        return webService() != null && webService().isLogin();
    }

    @Implementation
    protected BroadcastState native_getBroadcastState(long ref) {
        return native_getIsLoggedIn(ref) ? BroadcastState.STOPPEDLOGGEDIN : BroadcastState.STOPPEDLOGGEDOUT;
    }

    @Implementation
    protected String native_getLoginServiceName(long ref) {
        return webService() == null ? "" : webService().getLoginServiceName();
    }
}

package nativecore;

import com.garmin.android.lib.userinterface.MotionEventHandlerIntf;
import com.garmin.android.lib.userinterface.TouchEventHandlerIntf;
import com.garmin.android.lib.video.AsyncProjectPlayerIntf;

import nativecore.media.StandInPlayer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native project player factory behind AsyncProjectPlayerFactory$CppProxy: each
 * create gives a new player stand-in (nativecore.media.StandInPlayer), flat or spherical, which
 * draws nothing; the touches on its view turn the media display's view (ShadowTouchEventHandler).
 */
@Implements(className = "com.garmin.android.lib.video.AsyncProjectPlayerFactory$CppProxy", isInAndroidSdk = false)
public class ShadowAsyncProjectPlayerFactory {
    @Implementation
    protected static AsyncProjectPlayerIntf createAsyncProjectPlayer() {
        return new StandInPlayer(false);
    }

    @Implementation
    protected static AsyncProjectPlayerIntf createSphericalAsyncProjectPlayer(TouchEventHandlerIntf touchEventHandler,
            MotionEventHandlerIntf motionEventHandler) {
        return new StandInPlayer(true);
    }
}

package nativecore;

import com.garmin.android.lib.userinterface.TouchEventHandlerIntf;
import com.garmin.android.lib.video.StreamPlayerIntf;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native stream player factory behind StreamPlayerFactory$CppProxy: each create
 * gives a new stream player stand-in (StandInStreamPlayer).
 */
@Implements(className = "com.garmin.android.apps.virb.StreamPlayerFactory$CppProxy", isInAndroidSdk = false)
public class ShadowStreamPlayerFactory {
    @Implementation
    protected static StreamPlayerIntf createStreamPlayer(boolean usePassThruVideo, boolean forceDisplayOrientation,
            TouchEventHandlerIntf callback) {
        return new StandInStreamPlayer();
    }
}

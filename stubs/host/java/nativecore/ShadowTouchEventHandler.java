package nativecore;

import com.garmin.android.lib.userinterface.TouchEventHandlerIntf;
import com.garmin.android.lib.userinterface.TouchEventType;

import nativecore.media.MediaDisplayModel;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native touch handler behind TouchEventHandlerIntf$CppProxy, which the 360 views'
 * touch adaptor (VideoViewTouchAdaptor) hands a view's touches: create() gives a proxy; each move
 * of a drag, and its end, turns the open media display's 360 view (MediaDisplayModel.drag) by the
 * drag's step across the view. Taps and pinches turn nothing.
 */
@Implements(className = "com.garmin.android.lib.userinterface.TouchEventHandlerIntf$CppProxy", isInAndroidSdk = false)
public class ShadowTouchEventHandler {
    private float mLastX;

    @Implementation
    protected static TouchEventHandlerIntf create() {
        return CppProxies.create(TouchEventHandlerIntf.class);
    }

    @Implementation
    protected void native_TouchEvent(long ref, TouchEventType type, float x, float y) {
        MediaDisplayModel display = MediaDisplayModel.open;
        if ((type == TouchEventType.MOVED || type == TouchEventType.ENDED) && display != null) display.drag(x - mLastX);
        if (type != TouchEventType.TAP && type != TouchEventType.DOUBLETAP) mLastX = x;
    }
}

package nativecore;

import com.garmin.android.lib.userinterface.TouchEventHandlerIntf;
import com.garmin.android.lib.userinterface.TouchEventType;

import nativecore.media.MediaDisplayModel;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stands in for the native touch handler behind TouchEventHandlerIntf$CppProxy, which the 360 views'
 * touch adaptor (VideoViewTouchAdaptor) hands a view's touches: create() gives a proxy; each move
 * of a drag, and its end, turns the open media display's 360 view (MediaDisplayModel.drag) by the
 * drag's step across the view. Taps and pinches turn nothing.
 */
@Implements(className = "com.garmin.android.lib.userinterface.TouchEventHandlerIntf$CppProxy", isInAndroidSdk = false)
public class ShadowTouchEventHandler {
    private static long sNextRef = 1;

    private float mLastX;

    @Implementation
    protected static TouchEventHandlerIntf create() throws ClassNotFoundException {
        return ReflectionHelpers.callConstructor(Class.forName(TouchEventHandlerIntf.class.getName() + "$CppProxy")
                .asSubclass(TouchEventHandlerIntf.class), ClassParameter.from(long.class, sNextRef++));
    }

    @Implementation
    protected void native_TouchEvent(long ref, TouchEventType type, float x, float y) {
        MediaDisplayModel display = MediaDisplayModel.open;
        if ((type == TouchEventType.MOVED || type == TouchEventType.ENDED) && display != null) display.drag(x - mLastX);
        if (type != TouchEventType.TAP && type != TouchEventType.DOUBLETAP) mLastX = x;
    }
}

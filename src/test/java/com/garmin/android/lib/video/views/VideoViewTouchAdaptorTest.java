package com.garmin.android.lib.video.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.garmin.android.lib.userinterface.TouchEventHandlerIntf;
import com.garmin.android.lib.userinterface.TouchEventType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The 360° photo and video views hand their touches to the native handler through the adaptor,
 * while PhotoViewFragment's click listener on the same view must still fire.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = VideoViewTouchAdaptorTest.RecordingHandlerShadow.class)
public class VideoViewTouchAdaptorTest {

    static final List<TouchEventType> sEvents = new ArrayList<>();

    @Implements(className = "com.garmin.android.lib.userinterface.TouchEventHandlerIntf$CppProxy", isInAndroidSdk = false)
    public static class RecordingHandlerShadow {
        @Implementation
        public static TouchEventHandlerIntf create() {
            return new TouchEventHandlerIntf() {
                @Override
                public void TouchEvent(TouchEventType type, float x, float y) {
                    sEvents.add(type);
                }

                @Override
                public void ScaleChanged(float scaleFactor) {
                }
            };
        }
    }

    @Test
    public void dragPhasesReachHandlerAndClickStillFires() {
        sEvents.clear();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View first = new View(activity);
        View second = new View(activity);
        // Clicks are posted to the view's handler, so the view must be attached.
        activity.setContentView(second);
        final boolean[] clicked = {false};
        second.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicked[0] = true;
            }
        });

        VideoViewTouchAdaptor adaptor = new VideoViewTouchAdaptor(first);
        // The static adaptor of VideoView moves to the view of the next configuration.
        adaptor.reset(second);

        long t = SystemClock.uptimeMillis();
        second.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        second.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 12, 11, 0));
        second.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 12, 11, 0));
        // Touches on the old view no longer reach the handler.
        first.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_DOWN, 1, 1, 0));

        assertEquals(3, sEvents.size());
        assertEquals(TouchEventType.BEGAN, sEvents.get(0));
        assertEquals(TouchEventType.MOVED, sEvents.get(1));
        assertEquals(TouchEventType.ENDED, sEvents.get(2));
        ShadowLooper.idleMainLooper();
        assertTrue(clicked[0]);
    }
}

package com.garmin.android.lib.video.views;

import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.lib.userinterface.TouchEventHandlerIntf;
import com.garmin.android.lib.userinterface.TouchEventType;

/**
 * Forwards the touches made on a view to a native touch handler: the phases of a drag (BEGAN,
 * MOVED, ENDED, CANCELLED), taps and double taps, and the scale factor of a pinch. The view's own
 * click handling still runs, so its OnClickListener keeps working.
 */
public class VideoViewTouchAdaptor {

    private final TouchEventHandlerIntf mTouchEventHandler;
    private View mView;
    private GestureDetector mGestureDetector;
    private ScaleGestureDetector mScaleGestureDetector;

    private final View.OnTouchListener mTouchListener = new View.OnTouchListener() {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            onTouchEvent(event);
            // Returning true keeps the rest of the gesture coming here even when the view is not
            // clickable; the view's own handling (clicks) runs first.
            v.onTouchEvent(event);
            return true;
        }
    };

    public VideoViewTouchAdaptor(@NonNull View view) {
        mTouchEventHandler = TouchEventHandlerIntf.create();
        attach(view);
    }

    /**
     * The handler given to native players; null if native code made none.
     */
    @Nullable
    public TouchEventHandlerIntf getNativeTouchEventHandler() {
        return mTouchEventHandler;
    }

    /**
     * Moves the adaptor to another view (e.g. the view recreated after a configuration change);
     * the previous view no longer forwards its touches.
     */
    public void reset(@NonNull View view) {
        if (mView != null && mView != view) {
            mView.setOnTouchListener(null);
        }
        attach(view);
    }

    private void attach(View view) {
        mView = view;
        mGestureDetector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                sendTouchEvent(TouchEventType.TAP, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                sendTouchEvent(TouchEventType.DOUBLETAP, e.getX(), e.getY());
                return true;
            }
        });
        mScaleGestureDetector = new ScaleGestureDetector(view.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (mTouchEventHandler != null) {
                    mTouchEventHandler.ScaleChanged(detector.getScaleFactor());
                }
                return true;
            }
        });
        view.setOnTouchListener(mTouchListener);
    }

    private void onTouchEvent(MotionEvent event) {
        mScaleGestureDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                sendTouchEvent(TouchEventType.BEGAN, event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                // A pinch is reported as a scale, not as a drag.
                if (!mScaleGestureDetector.isInProgress()) {
                    sendTouchEvent(TouchEventType.MOVED, event.getX(), event.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
                sendTouchEvent(TouchEventType.ENDED, event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_CANCEL:
                sendTouchEvent(TouchEventType.CANCELLED, event.getX(), event.getY());
                break;
            default:
                break;
        }
    }

    private void sendTouchEvent(TouchEventType type, float x, float y) {
        if (mTouchEventHandler != null) {
            mTouchEventHandler.TouchEvent(type, x, y);
        }
    }
}

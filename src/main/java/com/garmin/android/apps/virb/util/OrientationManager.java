package com.garmin.android.apps.virb.util;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * Turns the device's sensor angle into one of four screen orientations and tells the listener
 * each time it changes. Start and stop it with enable() and disable().
 */
public class OrientationManager extends OrientationEventListener {

    public enum ScreenOrientation {
        REVERSED_LANDSCAPE, LANDSCAPE, PORTRAIT, REVERSED_PORTRAIT
    }

    public interface OrientationListener {
        void onOrientationChange(ScreenOrientation screenOrientation);
    }

    private final OrientationListener mListener;
    private ScreenOrientation mScreenOrientation;

    public OrientationManager(Context context, int rate, OrientationListener listener) {
        super(context, rate);
        mListener = listener;
    }

    /**
     * @param orientation degrees clockwise from the natural position, or ORIENTATION_UNKNOWN when
     *                    the device lies flat
     */
    @Override
    public void onOrientationChanged(int orientation) {
        if (orientation == ORIENTATION_UNKNOWN) {
            return;
        }
        ScreenOrientation newOrientation;
        if (orientation >= 60 && orientation <= 140) {
            newOrientation = ScreenOrientation.REVERSED_LANDSCAPE;
        } else if (orientation >= 140 && orientation <= 220) {
            newOrientation = ScreenOrientation.REVERSED_PORTRAIT;
        } else if (orientation >= 220 && orientation <= 300) {
            newOrientation = ScreenOrientation.LANDSCAPE;
        } else {
            newOrientation = ScreenOrientation.PORTRAIT;
        }
        if (newOrientation != mScreenOrientation) {
            mScreenOrientation = newOrientation;
            if (mListener != null) {
                mListener.onOrientationChange(mScreenOrientation);
            }
        }
    }

    public ScreenOrientation getScreenOrientation() {
        return mScreenOrientation;
    }
}

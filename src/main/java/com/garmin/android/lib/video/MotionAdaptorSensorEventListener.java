/*
 * Receives sensor callbacks and forwards them to a MotionAdaptor held only weakly, so registration
 * with the sensor manager does not keep the adaptor reachable.
 */
package com.garmin.android.lib.video;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public class MotionAdaptorSensorEventListener implements SensorEventListener {

    private WeakReference<MotionAdaptor> mMotionAdaptor;

    /**
     * Passing null stores an empty reference, which turns both callbacks into no-ops; pause
     * detaches the adaptor this way.
     */
    public void setMotionAdaptor(@Nullable final MotionAdaptor motionAdaptor) {
        mMotionAdaptor = new WeakReference<>(motionAdaptor);
    }

    @Override
    public void onSensorChanged(final SensorEvent event) {
        // setMotionAdaptor must run before the first callback, because the reference field starts
        // unset.
        final MotionAdaptor adaptor = mMotionAdaptor.get();
        if (adaptor != null) {
            adaptor.onSensorChanged(event);
        }
    }

    @Override
    public void onAccuracyChanged(final Sensor sensor, final int accuracy) {
        final MotionAdaptor adaptor = mMotionAdaptor.get();
        if (adaptor != null) {
            adaptor.onAccuracyChanged(sensor, accuracy);
        }
    }
}

/*
 * Feeds device rotation readings into a native motion event handler. The constructor looks up the
 * default rotation vector sensor and creates the handler only when one exists. resume binds the
 * shared listener to this adaptor and registers it with the sensor manager, and pause unregisters
 * it and unbinds it. Each sensor event reaches onSensorChanged through the listener, is turned
 * into a quaternion and is passed on with the current screen orientation.
 */
package com.garmin.android.lib.video;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.lib.userinterface.MotionEventHandlerIntf;

import java.lang.ref.WeakReference;

public class MotionAdaptor {

    private static final String TAG = MotionAdaptor.class.getName();

    /**
     * Held weakly so the adaptor does not keep the context reachable, and replaced on each resume.
     * If the context has been collected, pause skips unregistering and onSensorChanged drops
     * events.
     */
    private WeakReference<Context> mContext;
    private Sensor mSensor;
    private MotionAdaptorSensorEventListener mListener;
    /**
     * Stays null when the device has no rotation vector sensor, and then every sensor event is
     * ignored.
     */
    private MotionEventHandlerIntf mMotionEventHandler = null;

    public MotionAdaptor(final Context context) {
        mContext = new WeakReference<>(context);
        final SensorManager sensorManager = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
        mSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);

        if (mSensor != null) {
            mMotionEventHandler = MotionEventHandlerIntf.create();
        }

        mListener = new MotionAdaptorSensorEventListener();
    }

    /**
     * Returns null on devices without a rotation vector sensor.
     */
    @Nullable
    public MotionEventHandlerIntf getNativeMotionEventHandler() {
        return mMotionEventHandler;
    }

    /**
     * Pair each call with pause. The listener is bound to this adaptor again here because pause
     * clears the binding. SENSOR_DELAY_UI asks for an update rate suited to user interface work.
     */
    public void resume(@NonNull final Context context) {
        mListener.setMotionAdaptor(this);
        final SensorManager sensorManager = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            sensorManager.registerListener(mListener, mSensor, SensorManager.SENSOR_DELAY_UI);
        }

        mContext = new WeakReference<>(context);
    }

    public void pause() {
        final Context context = mContext.get();
        if (context != null) {
            final SensorManager sensorManager = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
            if (sensorManager != null) {
                sensorManager.unregisterListener(mListener, mSensor);
            }
        }
        mListener.setMotionAdaptor(null);
    }

    public void onSensorChanged(final SensorEvent event) {
        final Context context = mContext.get();
        if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR
                && context != null
                && mMotionEventHandler != null) {
            // getQuaternionFromVector fills the array in the order w, x, y, z, which is the order
            // passed to RotationChanged.
            final float[] quat = new float[4];
            SensorManager.getQuaternionFromVector(quat, event.values);
            mMotionEventHandler.RotationChanged(quat[0], quat[1], quat[2], quat[3], OrientationUtils.getCurrentOrientation(context));
        }
    }

    /**
     * Accuracy changes are ignored, although the listener still forwards them here.
     */
    public void onAccuracyChanged(final Sensor sensor, final int accuracy) {

    }

}

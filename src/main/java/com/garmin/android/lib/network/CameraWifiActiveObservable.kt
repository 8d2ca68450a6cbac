package com.garmin.android.lib.network

import com.garmin.android.lib.base.system.Logger
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 *
 * A class which has the ability to notify subscribers when the state of camera wifi active
 * has changed.
 *
 */
class CameraWifiActiveObservable : CoroutineScope {

    //=============================================================================================
    // Member variables
    //=============================================================================================

    /**
     * Returns the coroutine context for the internal SupervisorJob which has the Main Dispatcher.
     * All launch methods for this should be done on the Main thread.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + mSupervisorJob

    /**
     * SupervisorJob to perform operations on the main thread
     */
    private val mSupervisorJob: CompletableJob = SupervisorJob()

    /**
     * A boolean to represent the state of camera wifi active.
     */
    private var mCameraWifiActive = false

    /**
     * The set of observers that wish to be notified of changes to camera wifi active.
     */
    private val mObservers = linkedSetOf<CameraWifiActiveObserver>()

    //=============================================================================================
    // Public methods
    //=============================================================================================

    /**
     * The method to call when camera wifi active has changed. If the new camera wifi active value
     * is not equal to the current value, it will be set and all registered observers will be
     * notified of the new change.
     * Observers will be notified of the change on the Main thread.
     *
     * @param aCameraWifiActive The new value of camera wifi active.
     */
    fun cameraWifiActiveChanged(aCameraWifiActive: Boolean) {
        // The check and the update run later on the Main dispatcher, not in the caller, so this
        // returns before any observer is notified.
        launch {
            // Repeated values are dropped, so observers only see real transitions. The state
            // starts as false, so a first call with false notifies no one.
            if (aCameraWifiActive != mCameraWifiActive) {
                Logger.d(TAG, "Camera WiFi active:" + aCameraWifiActive)
                mCameraWifiActive = aCameraWifiActive

                // linkedSetOf keeps insertion order, so observers are called in the order they
                // were registered.
                for (observer in mObservers) {
                    observer.onCameraWifiActiveChanged(mCameraWifiActive)
                }
            }
        }
    }

    /**
     * This method is used to register an observer on the underlying
     * CameraWifiActiveObservable.
     *
     * @param aObserver The CameraWifiActiveObserver to register.
     * @return Whether the observer was successfully registered or not.
     */
    fun addObserver(aObserver: CameraWifiActiveObserver): Boolean {
        // Returns false if an equal observer is already registered, and it is not added twice.
        // Registering does not deliver the current state.
        return mObservers.add(aObserver)
    }

    /**
     * This method is used to unregister an observer on the underlying
     * CameraWifiActiveObservable.
     *
     * @param aObserver The CameraWifiActiveObserver to unregister.
     * @return Whether the observer was successfully unregistered or not.
     */
    fun removeObserver(aObserver: CameraWifiActiveObserver): Boolean {
        // Returns false if the observer was not registered.
        return mObservers.remove(aObserver)
    }

    /**
     * Interface definition for a callback to be invoked when the camera wifi active state
     * changes.
     */
    interface CameraWifiActiveObserver {

        /**
         * Called when camera wifi active state changes.
         *
         * @param aCameraWifiActive The new value of the camera wifi active state.
         */
        fun onCameraWifiActiveChanged(aCameraWifiActive: Boolean)
    }

    companion object {
        private val TAG = CameraWifiActiveObservable::class.java.simpleName
    }
}

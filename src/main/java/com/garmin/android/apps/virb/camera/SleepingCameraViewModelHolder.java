/*
 * Bindable view of the sleeping camera, giving the camera's friendly name and the visibility of
 * the multi-camera button from weakly held controllers. While resumed, it listens to the camera
 * list and re-notifies only the multi-camera visibility binding when the list changes.
 */
package com.garmin.android.apps.virb.camera;

import android.view.View;

import androidx.databinding.BaseObservable;

import com.garmin.android.apps.virb.CameraListControllerIntf;
import com.garmin.android.apps.virb.CameraListControllerObserverIntf;
import com.garmin.android.apps.virb.WakeSleepingCameraControllerIntf;

import java.lang.ref.WeakReference;

public class SleepingCameraViewModelHolder extends BaseObservable {
    /**
     * Weak references, so this holder never keeps the controllers alive; the owning activity does.
     */
    private WeakReference<WakeSleepingCameraControllerIntf> mWakeSleepingCameraController;
    private final WeakReference<CameraListControllerIntf> mCameraListController;


    SleepingCameraViewModelHolder(WakeSleepingCameraControllerIntf wakeSleepingCameraController,
            CameraListControllerIntf cameraListController) {
        mWakeSleepingCameraController = new WeakReference<>(wakeSleepingCameraController);
        mCameraListController = new WeakReference<>(cameraListController);
    }

    /**
     * One instance is used for both registering and unregistering, so onPause removes exactly what
     * onResume added.
     */
    CameraListControllerObserverIntf mCameraListControllerObserver = new CameraListControllerObserverIntf() {
        @Override
        public void cameraListChanged() {
            // 86 is the generated binding id of the multi-camera visibility
            notifyPropertyChanged(86);
        }
    };

    public String getCameraName() {
        WakeSleepingCameraControllerIntf wakeSleepingCameraController = mWakeSleepingCameraController.get();
        if (wakeSleepingCameraController != null) {
            return wakeSleepingCameraController.getCameraFriendlyName();
        }
        // An empty name is shown once the controller has been collected.
        return "";
    }

    public int getMultiCamVisibility() {
        WakeSleepingCameraControllerIntf wakeSleepingCameraController = mWakeSleepingCameraController.get();
        boolean visible = wakeSleepingCameraController != null && wakeSleepingCameraController.hasMultipleCameras();
        // INVISIBLE, unlike GONE, keeps the button's space in the layout, so the layout does not
        // shift when cameras are added or removed.
        return visible ? View.VISIBLE : View.INVISIBLE;
    }

    /**
     * Must be paired with onPause; otherwise the camera list keeps calling an observer whose
     * screen is gone.
     */
    public void onResume() {
        CameraListControllerIntf cameraListController = mCameraListController.get();
        if (cameraListController != null) {
            cameraListController.registerObserver(mCameraListControllerObserver);
        }
    }

    public void onPause() {
        CameraListControllerIntf cameraListController = mCameraListController.get();
        if (cameraListController != null) {
            cameraListController.unregisterObserver(mCameraListControllerObserver);
        }
    }
}

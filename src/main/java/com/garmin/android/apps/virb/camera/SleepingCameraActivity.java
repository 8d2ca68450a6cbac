/*
 * Screen shown while the camera is asleep. It creates the wake controller and the camera-list
 * controller, binds them through SleepingCameraViewModelHolder, and opens RemoteControlActivity as
 * soon as the wake controller reports AWAKE. Observers are registered in onResume and removed in
 * onPause, and onResume forces one state check so that an already-awake camera redirects at once.
 * Buttons open the camera list (only when several cameras exist) or the waking screen.
 */
package com.garmin.android.apps.virb.camera;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.garmin.android.apps.virb.CameraListControllerIntf;
import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.SleepState;
import com.garmin.android.apps.virb.WakeSleepingCameraControllerIntf;
import com.garmin.android.apps.virb.databinding.ActivitySleepingCameraBinding;

public class SleepingCameraActivity extends AppCompatActivity implements WakeSleepingCameraControllerObserver.CallbackIntf {

    /**
     * Created once, so onPause removes the same instance that onResume added.
     */
    private final WakeSleepingCameraControllerObserver mObserver = new WakeSleepingCameraControllerObserver();
    private WakeSleepingCameraControllerIntf mWakeSleepingCameraController;
    private CameraListControllerIntf mCameraListController;

    private SleepingCameraViewModelHolder mViewModelHolder;

    private Toolbar mToolbar;

    private ActivitySleepingCameraBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_sleeping_camera);

        mWakeSleepingCameraController = WakeSleepingCameraControllerIntf.create();
        mCameraListController = CameraListControllerIntf.create();
        // The activity keeps strong references to both controllers; the holder keeps only weak
        // ones, so these fields are what keep the controllers alive.
        mViewModelHolder = new SleepingCameraViewModelHolder(mWakeSleepingCameraController, mCameraListController);

        mBinding.setVm(mViewModelHolder);

        mToolbar = mBinding.toolbar;
        setSupportActionBar(mToolbar);

    }

    @Override
    protected void onResume() {
        super.onResume();
        mObserver.setCallback(this);
        mWakeSleepingCameraController.registerObserver(mObserver);
        mViewModelHolder.onResume();
        mObserver.sleepStateChanged(); // to redirect if camera is in fact awake
    }

    @Override
    protected void onPause() {
        super.onPause();
        mViewModelHolder.onPause();
        mWakeSleepingCameraController.unregisterObserver(mObserver);
        // Cleared after unregistering, so any event still in flight finds no callback and does
        // nothing.
        mObserver.setCallback(null);
    }

    @Override
    public void onBackPressed() {
        // Back ends this activity and removes its task, instead of going back to an earlier
        // screen.
        finishAndRemoveTask();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void sleepStateChanged() {
        if (mWakeSleepingCameraController.state() == SleepState.AWAKE) {
            // This activity is not finished here and stays in the back stack beneath the
            // remote-control screen.
            startActivity(new Intent(this, RemoteControlActivity.class));
        }
    }

    public void sleepingCameraMulticamButtonClicked(View view) {
        if (mWakeSleepingCameraController.hasMultipleCameras()) {
            Intent intent;
            intent = new Intent(this, CameraListActivity.class);
            startActivity(intent);
        }
    }

    public void sleepingCameraWakeCameraClicked(View view) {
        // Waking is left entirely to WakingCameraActivity; this screen only opens it.
        Intent intent = new Intent(this, WakingCameraActivity.class);
        startActivity(intent);
    }
}

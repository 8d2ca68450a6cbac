/*
 * Screen that starts waking a sleeping camera and shows either a progress panel or a failure
 * panel, depending on the state of a lazily created WakeSleepingCameraControllerIntf. onCreate
 * binds the views, calls wakeUp and draws the first state. Between onResume and onPause, a weakly
 * held observer relays sleepStateChanged here to trigger a redraw. The buttons either dismiss the
 * failure and close, or retry the wake, and every other state closes the screen.
 */
package com.garmin.android.apps.virb.camera;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.WakeSleepingCameraControllerIntf;
import com.garmin.android.apps.virb.dagger.DaggerActivity;

/**
 * 
 * Displays the waking up camera UI. Monitors status of the camera wake
 * attempt.
 * 
 * Intent requirements:
 * - none
 * 
 */
public class WakingCameraActivity extends DaggerActivity implements WakeSleepingCameraControllerObserver.CallbackIntf
{
    private static final String TAG = "WakingCameraActivity";
    
    private WakeSleepingCameraControllerIntf mWakeSleepingCameraController;
    
    private final WakeSleepingCameraControllerObserver mWakeSleepingCameraControllerObserver = new WakeSleepingCameraControllerObserver();
    
    // Waking
    @InjectView(R.id.wake_up_progress_view)
    View mProgressView;
    @InjectView(R.id.progress_text_view)
    TextView mProgressTextView;

    // Failed to wake
    @InjectView(R.id.wake_up_error_view)
    View mErrorView;
    @InjectView(R.id.wake_up_error_title)
    TextView mErrorTitleTextView;
    @InjectView(R.id.wake_up_error_description)
    TextView mErrorDescriptionTextView;
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wake_sleeping_camera);
        // Binding must come after setContentView so the ids exist, and before updateUI, which
        // dereferences the bound views.
        ButterKnife.inject(this);
        
        // Attempt to wake the Virb.
        getWakeSleepingCameraController().wakeUp();
        
        // Set the initial state of the UI from the controller.
        updateUI();
    }
    
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        ButterKnife.reset(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        
        // Register for updates about the sleep state.
        mWakeSleepingCameraControllerObserver.setCallback(this);
        getWakeSleepingCameraController().registerObserver(mWakeSleepingCameraControllerObserver);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        
        // The same observer instance that onResume registered is unregistered here. Clearing the
        // callback afterwards makes the observer forward nothing if it is notified again.
        getWakeSleepingCameraController().unregisterObserver(mWakeSleepingCameraControllerObserver);
        mWakeSleepingCameraControllerObserver.setCallback(null);
    }
    
    //OnClick Listeners
    @OnClick(R.id.wake_failed_dismiss_button)
    public void onDismissClicked(View v) 
    { 
        getWakeSleepingCameraController().dismissWakeUpFailure();
        
        finish();
    }
    
    @OnClick(R.id.wake_failed_try_again_button)
    public void onTryAgainClicked(View v) 
    { 
        // The UI changes only when the controller reports the new state through the observer.
        getWakeSleepingCameraController().wakeUp(); 
    }
    
    @Override
    public void sleepStateChanged()
    {
        updateUI();
    }
    
    private void updateUI()
    {
        // All three texts are refreshed on every call, whichever panel ends up visible.
        mProgressTextView.setText(getWakeSleepingCameraController().wakingStatusText());
        mErrorTitleTextView.setText(getWakeSleepingCameraController().wakeUpFailedTitle());
        mErrorDescriptionTextView.setText(getWakeSleepingCameraController().wakeUpFailedDescription());
        
        switch (getWakeSleepingCameraController().state())
        {
            case WAKING:
            case RECONNECTING:
                mProgressView.setVisibility(View.VISIBLE);
                mErrorView.setVisibility(View.GONE);
                break;
                
            case FAILEDTOWAKE:
                mErrorView.setVisibility(View.VISIBLE);
                mProgressView.setVisibility(View.GONE);
                break;
                
            // Every state other than the three above closes the screen, and this includes the
            // first call from onCreate.
            default:
                finish();
                break;
        }
    }
    
    private WakeSleepingCameraControllerIntf getWakeSleepingCameraController()
    {
        if (mWakeSleepingCameraController == null)
        {
            // The controller is created on first use and reused afterwards, so registerObserver
            // and unregisterObserver act on the same controller.
            mWakeSleepingCameraController = WakeSleepingCameraControllerIntf.create();
        }
        
        return mWakeSleepingCameraController;
    }
}

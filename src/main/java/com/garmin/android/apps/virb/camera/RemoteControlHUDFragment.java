/*
 * Drives the recording and capture animations of a remote-control heads-up display from the view
 * model of a hosting RemoteControlActivity. onCreateView builds a RemoteControlHUDVMHolder, binds
 * it to the layout, creates the animation helper and applies the current record state. onResume
 * points two observers at this fragment, registers them with the view model when there is one, and
 * subscribes to the holder's property changes. onPause undoes these steps in reverse order.
 * Record-state changes start or stop spinning, recording and border animations, while the capture
 * and flash callbacks play photo or screenshot-shrink animations.
 */
package com.garmin.android.apps.virb.camera;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;

import com.garmin.android.apps.virb.Alert;
import com.garmin.android.apps.virb.LiveBroadcastService;
import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.RemoteControlHUDViewState;
import com.garmin.android.apps.virb.RemoteControlViewModelIntf;
import com.garmin.android.apps.virb.databinding.RemoteControlHudBinding;
import com.garmin.android.apps.virb.livebroadcast.LiveBroadcastInfoProviderIntf;
import com.garmin.android.lib.base.DeviceUtils;
import com.garmin.android.lib.base.system.Logger;

import java.lang.ref.WeakReference;

/**
 * Of the callbacks from both interfaces, only showCapturePictureAnimation and showFlashAnimation
 * do anything here; the others have empty bodies.
 */
public class RemoteControlHUDFragment extends Fragment implements RemoteControlViewModelObserver.CallbackIntf, AnimationEventObserver.CallbackIntf {

    /**
     * Class.toString prefixes the name with "class ", so log lines carry that prefix.
     */
    private final static String TAG = RemoteControlHUDFragment.class.toString();
    /**
     * Gates the Logger.e traces in showCapturePictureAnimation and handleRecordingStateChanged.
     */
    private static boolean debug = false;
    private RemoteControlHudBinding mBinding;
    /**
     * Created in onCreateView and nulled in onDestroyView, yet onResume and onPause dereference
     * it, so they depend on a view having been created.
     */
    private RemoteControlHUDVMHolder mVMHolder;
    private LivePreviewAnimationHelper mAnimationHelper;
    /**
     * Both observers are final and reused across resume cycles; onPause sets their callback to
     * null, so anything they receive while paused reaches no one.
     */
    private final RemoteControlViewModelObserver mRemoteControlViewModelObserver = new RemoteControlViewModelObserver();
    private final AnimationEventObserver mAnimationEventObserver = new AnimationEventObserver();
    private WeakReference<OrientationEventListener> mOrientationListener;
    /**
     * Set when a recording or capturing state starts animations. Idle states stop animations only
     * while it is true, so an idle state on first display, or a repeated idle notification, never
     * calls a stop without a matching start.
     */
    private boolean mRecordingStarted = false;

    @Override
    public void failureOccurred(String error) {
        // not used in this fragment
    }

    @Override
    public void onPropertyChanged(String errorString) {
        // not used in this fragment
    }

    @Override
    public void liveBroadcastStart(LiveBroadcastService service) {

    }

    @Override
    public void showMediaLibrary() {
        // not used in this fragment
    }

    /**
     * Reads the current record state from the view model and returns quietly when there is no host
     * view model. Single and travelapse idle photo states play the single-photo animation, burst
     * plays the burst animation, and any other state plays nothing.
     */
    @Override
    public void showCapturePictureAnimation() {
        final RemoteControlViewModelIntf vm = getViewModelInternal();
        RemoteControlHUDViewState state;
        if (null != vm) {
            state = vm.getRemoteHUDViewState();
        } else {
            return;
        }
        if (debug) {Logger.e(TAG, "showCapturePictureAnimation state: " + state.getRecordState());}
        switch (state.getRecordState()) {
            case IDLEPHOTOSINGLE:
            case IDLEPHOTOTRAVELAPSE:
                mAnimationHelper.startPhotoSingleAnimation();
                break;

            case IDLEPHOTOBURST:
                mAnimationHelper.startPhotoBurstAnimation();
                break;

            default:
        }
    }

    @Override
    public void showFlashAnimation() {
        // The device orientation decides which corner the screenshot shrinks toward.
        startScreenFlashAnimation(DeviceUtils.getOrientation(getContext()));
    }

    @Override
    public void showAlertDialog(Alert alert) {
        // not used in this fragment
    }

    /**
     * Attached to the holder only between onResume and onPause, so record-state changes are acted
     * on only while the fragment is resumed.
     */
    Observable.OnPropertyChangedCallback mPropertyObserver = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable changedObservable, int i) {
            // 385 is the binding id of the record state property, 0 means all properties changed
            if (i == 385 || 0 == i) {
                handleRecordingStateChanged();
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, including the observers and mRecordingStarted, across activity
        // recreation, while onCreateView still rebuilds the view, holder and animation helper.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view model and info provider are null when the host is not a RemoteControlActivity;
        // they are passed on as they are.
        mVMHolder = new RemoteControlHUDVMHolder(getViewModelInternal(), getInfoProvider(), getContext());
        mBinding = DataBindingUtil.inflate(inflater, R.layout.remote_control_hud, container, false);
        View rootView = mBinding.getRoot();
        mBinding.setVm(mVMHolder);
        // setup image animation
        mAnimationHelper = new LivePreviewAnimationHelper(getContext(), rootView);
        // Both overlays stay hidden until a flash animation uses them.
        mBinding.previousImageOverlay.setVisibility(View.INVISIBLE);
        mBinding.whiteOverlay.setVisibility(View.INVISIBLE);
        mAnimationHelper.initialize();
        // Applies the state right away, so a HUD created during a recording shows the recording
        // animations without waiting for a property change.
        handleRecordingStateChanged();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        mAnimationHelper.close();
        mOrientationListener = null;
        mVMHolder = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        // Callbacks are set before registration, so the first event the view model delivers
        // already reaches this fragment.
        mRemoteControlViewModelObserver.setCallback(this);
        mAnimationEventObserver.setCallback(this);
        RemoteControlViewModelIntf viewModel = getViewModelInternal();
        if (null != viewModel) {
            viewModel.registerObserver(mRemoteControlViewModelObserver);
            viewModel.registerAnimationEventObserver(mAnimationEventObserver);
        }
        mVMHolder.addOnPropertyChangedCallback(mPropertyObserver);
        mVMHolder.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        mVMHolder.onPause();
        mVMHolder.removeOnPropertyChangedCallback(mPropertyObserver);
        final RemoteControlViewModelIntf vm = getViewModelInternal();
        if (null != vm) {
            vm.unregisterAnimationEventObserver(mAnimationEventObserver);
            vm.unregisterObserver(mRemoteControlViewModelObserver);
        }
        mAnimationEventObserver.setCallback(null);
        mRemoteControlViewModelObserver.setCallback(null);
        // The listener is disabled only if one was stored and is still reachable through the weak
        // reference.
        if (mOrientationListener != null) {
            OrientationEventListener listener = mOrientationListener.get();
            if (listener != null) {
                listener.disable();
            }
        }
        super.onPause();
    }

    /**
     * Example: RECORDINGVIDEOHD starts the recording animation, fades the border in and sets the
     * flag. A later IDLEVIDEOHD stops the recording animation, fades the border out and clears the
     * flag. A second IDLEVIDEOHD then does nothing. Timelapse and travelapse states spin the outer
     * ring in place of the border. States not listed leave the animations as they are.
     */
    private void handleRecordingStateChanged() {
        if (debug) {Logger.e(TAG, "handleRecordingStateChanged state: " + mVMHolder.getRecordState());}
        switch (mVMHolder.getRecordState()) {
            case CAPTURINGPHOTOTRAVELAPSE:
            case CAPTURINGPHOTOTIMELAPSE:
            case RECORDINGVIDEOTRAVELAPSE:
            case RECORDINGVIDEOTIMELAPSE:
                mAnimationHelper.startSpinningRecordButtonOuter();
                mAnimationHelper.startRecordingAnimation();
                mRecordingStarted = true;
                break;

            case RECORDINGVIDEOHD:
            case RECORDINGVIDEOSLOWMO:
                mAnimationHelper.startRecordingAnimation();
                mAnimationHelper.startHUDBorderAnimation(getContext(), R.anim.fade_in, 0.7f);
                mRecordingStarted = true;
                break;

            case IDLEPHOTOTRAVELAPSE:
            case IDLEPHOTOTIMELAPSE:
            case IDLEVIDEOTIMELAPSE:
            case IDLEVIDEOTRAVELAPSE:
                if (mRecordingStarted) {
                    mAnimationHelper.stopSpinningRecordButtonOuter();
                    mAnimationHelper.stopRecordingAnimation();
                    mRecordingStarted = false;
                }
                break;

            case IDLEVIDEOHD:
            case IDLEVIDEOSLOWMO:
                if (mRecordingStarted) {
                    mAnimationHelper.stopRecordingAnimation();
                    mAnimationHelper.startHUDBorderAnimation(getContext(), R.anim.fade_out, 0);
                    mRecordingStarted = false;
                }
                break;

            default:
                break;
        }
    }

    /**
     * Returns null whenever the host is not a RemoteControlActivity, including when the fragment
     * is detached, because instanceof is false for null.
     */
    private @Nullable RemoteControlViewModelIntf getViewModelInternal() {
        RemoteControlViewModelIntf rvm = null;
        if (getActivity() instanceof RemoteControlActivity) {
            rvm = ((RemoteControlActivity) getActivity()).getViewModel();
        }
        return rvm;
    }

    /**
     * Follows the same rule as getViewModelInternal: null unless hosted by a
     * RemoteControlActivity.
     */
    private @Nullable
    LiveBroadcastInfoProviderIntf getInfoProvider() {
        LiveBroadcastInfoProviderIntf provider = null;
        if (getActivity() instanceof RemoteControlActivity) {
            provider = ((RemoteControlActivity) getActivity()).getBroadcastInfoProvider();
        }
        return provider;
    }

    /**
     * The screenshot comes from the host only if it implements ScreenShotProviderIntf; without a
     * drawable nothing animates. Landscape shrinks toward the bottom right, reverse landscape
     * toward the top left, and every other orientation toward the bottom left.
     */
    private void startScreenFlashAnimation(DeviceUtils.Orientation orienation) {
        // Show the screenshot over the preview and shrink it toward a corner
        ImageView whiteOverlayImageView = mBinding.whiteOverlay;
        Drawable drawable = null;
        if (getActivity() instanceof ScreenShotProviderIntf) {
            drawable = ((ScreenShotProviderIntf) getActivity()).getScreenShotDrawable();
        }
        if (null == drawable) {
            return;
        }
        Animation screenShrinkAnimation = null;
        if (orienation == DeviceUtils.Orientation.LANDSCAPE) {
            screenShrinkAnimation = AnimationUtils.loadAnimation(mBinding.getRoot().getContext(), R.anim.shrink_bottom_right);
        } else if (orienation == DeviceUtils.Orientation.LANDSCAPE_REVERSE) {
            screenShrinkAnimation = AnimationUtils.loadAnimation(mBinding.getRoot().getContext(), R.anim.shrink_top_left);
        } else {
            screenShrinkAnimation = AnimationUtils.loadAnimation(mBinding.getRoot().getContext(), R.anim.shrink_bottom_left);
        }

        // The drawable must be set on previousImageOverlay before the helper animates that view
        // together with the white overlay.
        mBinding.previousImageOverlay.setImageDrawable(drawable);
        ImageView screenshotImageView = mBinding.previousImageOverlay;

        mAnimationHelper.screenFlashAnimation(whiteOverlayImageView, screenshotImageView, screenShrinkAnimation);
    }
}

/*
 * Hosts the live camera stream: it inflates a data-bound layout whose view model is a
 * LivePreviewVMHolder, spins a loading indicator, and drives a LivePreviewController through the
 * fragment lifecycle. The fragment is retained, so the controller survives rotation. onResume
 * attaches the controller to the current StreamView and hands it to the activity's view model.
 * onPause closes it and clears the view model's reference only when the activity is not changing
 * configuration. An orientation listener, enabled in onResume and disabled in onPause, hands a
 * forced sensor-landscape or sensor-portrait request back to free sensor rotation once the device
 * is held that way.
 */
package com.garmin.android.apps.virb.camera;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.RemoteControlViewModelIntf;
import com.garmin.android.apps.virb.dagger.DaggerInjectingFragment;
import com.garmin.android.apps.virb.databinding.FragmentLivePreviewBinding;
import com.garmin.android.lib.video.livepreview.LivePreviewController;
import com.garmin.android.lib.video.livepreview.StreamView;

import java.io.IOException;
import java.lang.ref.WeakReference;

/**
 * Displays a live preview image in a view
 */
public class LivePreviewFragment extends DaggerInjectingFragment
        implements ScreenShotProviderIntf
{
    private static final String TAG = LivePreviewFragment.class.getSimpleName();

    private static final String STATUS_DIALOG_TAG = "status_dialog";
    /**
     * Tolerance in degrees around 0, 90, 180 and 270 that still counts as matching a requested
     * orientation.
     */
    private static final int ORIENTATION_DEGREE_EPSILON = 25;

    @InjectView(R.id.live_preview_streamview) StreamView mStreamView;
    @InjectView(R.id.spinner) ImageView mSpinner;

    private LivePreviewController mLivePreviewController;
    private LivePreviewVMHolder mVMHolder;
    private WeakReference<OrientationEventListener> mOrientationListener;
    private OrientationEventListener mOrientationEventListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps fields, including the preview controller, alive across rotation; onCreateView
        // still runs for each new view.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Built from the hosting activity's view model, or from null when the host is not a
        // RemoteControlActivity, in which case the holder's getters return their defaults.
        mVMHolder = new LivePreviewVMHolder(getViewModelInternal());

        FragmentLivePreviewBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_live_preview, container, false);
        View view = binding.getRoot();

        binding.setVm(mVMHolder);

        // Must follow inflation; mStreamView and mSpinner are null until this call.
        ButterKnife.inject(this, view);

        mStreamView.setRetainPlayerAcrossConfigurationChanges(true);
        mStreamView.setStreamPlayerProviderIntf(new StreamPlayerProvider());

        // A strong reference is also held, so the listener lives as long as the view.
        // onResume and onPause skip it when get() returns null.
        mOrientationListener = new WeakReference<>(mOrientationEventListener = new OrientationEventListener(getActivity()) {
            @Override
            public void onOrientationChanged(int orientation) {
                // Sensor callbacks can arrive after detachment, when there is no activity to
                // adjust.
                if (getActivity() == null) {
                    return;
                }

                // once the device physically matches the requested orientation, hand control back to the sensor
                if ((getActivity().getRequestedOrientation() ==
                        ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE &&
                        landcapeEpsilonCheck(orientation, ORIENTATION_DEGREE_EPSILON)) ||
                    (getActivity().getRequestedOrientation() ==
                            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT &&
                            portraitEpsilonCheck(orientation, ORIENTATION_DEGREE_EPSILON))){

                    getActivity().setRequestedOrientation(
                        ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                }
            }

            // True within epsilon of 90 or 270; with epsilon 25, readings 65–115 and 245–295
            // match, while the unknown reading -1 matches neither range.
            private boolean landcapeEpsilonCheck(int orientation, int epsilon){
                return ((orientation <= 90 + epsilon) &&
                                        (orientation >= 90 - epsilon)) ||
                                       (orientation <= 270 + epsilon) &&
                                       (orientation >= 270 - epsilon);
            }

            // True within epsilon of 0/360 or of 180; with epsilon 25, readings 335–359, 0–25 and
            // 155–205 match.
            private boolean portraitEpsilonCheck(int orientation, int epsilon){
                return ((orientation >= 360 - epsilon) ||
                                        (orientation >= 0 && orientation <= epsilon)) ||
                                       (orientation <= 180 + epsilon) &&
                                       (orientation >= 180 - epsilon);
            }
        });

        Animation rotate = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_spinner);
        rotate.setInterpolator(new LinearInterpolator());
        mSpinner.startAnimation(rotate);

        return view;
    }

    @Override
    public void onDestroyView() {
        // On a retained fragment the controller outlives the view, so here it is only told the
        // view is going, not closed.
        if (mLivePreviewController != null) {
            mLivePreviewController.onDestroyView();
        }
        // Clears the injected views and drops the listener so the old view hierarchy can be
        // released.
        ButterKnife.reset(this);
        mOrientationListener = null;
        mOrientationEventListener = null;

        super.onDestroyView();
    }

    @Override
    public void onResume() {
        getActivity().setTitle(R.string.remote_control);
        if (mVMHolder != null) {
            mVMHolder.onResume();
        }

        // The first resume, or a resume after onPause closed the controller, creates a new one;
        // after rotation the retained one is pointed at the new StreamView.
        if (mLivePreviewController == null) {
            mLivePreviewController = new LivePreviewController(mStreamView);
        } else {
            mLivePreviewController.setVideoView(mStreamView);
        }
        mLivePreviewController.onResume();
        mLivePreviewController.setActivity(getActivity());

        // The view model gets the controller on each resume so it always refers to the instance
        // now in use.
        RemoteControlViewModelIntf vm = getViewModelInternal();
        if (vm != null) {
            vm.livePreviewController(mLivePreviewController);
        }

        if (mOrientationListener != null) {
            OrientationEventListener listener = mOrientationListener.get();
            if (listener != null) {
                listener.enable();
            }
        }

        super.onResume();
    }

    @Override
    public void onPause() {
        // Decides whether the stream is kept for a rotation or torn down.
        boolean isChangingConfigurations = getActivity().isChangingConfigurations();

        RemoteControlViewModelIntf vm = getViewModelInternal();

        if (mVMHolder != null) {
            mVMHolder.onPause(isChangingConfigurations);
        }

        mLivePreviewController.onPause(isChangingConfigurations);

        // Only a real pause releases the controller, and the view model's reference is cleared
        // first so it never holds a closed controller. If close throws, the field stays set and
        // the next onResume reuses that controller.
        if (!isChangingConfigurations) {
            if (vm != null) {
                vm.livePreviewController(null);
            }
            if (mLivePreviewController != null) {
                try {
                    mLivePreviewController.close();
                    mLivePreviewController = null;
                } catch (IOException e) {
                    // do nothing
                }
            }
        }

        if (mOrientationListener != null) {
            OrientationEventListener listener = mOrientationListener.get();
            if (listener != null) {
                listener.disable();
            }
        }

        super.onPause();
    }

    public void promptErrorMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Returns null when the host activity is anything other than a RemoteControlActivity; callers
     * check for that.
     */
    private RemoteControlViewModelIntf getViewModelInternal() {
        Activity activity = getActivity();
        if (activity instanceof RemoteControlActivity) {
            return ((RemoteControlActivity)activity).getViewModel();
        }
        return null;
    }

    @Override
    public Drawable getScreenShotDrawable() {
        // Wraps the stream view's current frame as a drawable for screenshots.
        Bitmap bitmap = mStreamView.getBitmap();
        return new BitmapDrawable(getResources(), bitmap);
    }
}

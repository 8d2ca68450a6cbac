/*
 * Turns a remote-control view model into data binding properties for a camera HUD screen. Almost
 * every getter reads the view model's current HUD view state through a weak reference and returns
 * a fallback (false, an empty string, null or a default record state) once that reference is
 * cleared. onResume registers this holder with the view model, the live broadcast info provider,
 * the internet connection service and an orientation listener, and onPause undoes each of those,
 * so the two calls must come in pairs. A "remote" change from the view model runs updateViewState,
 * which compares the previous and current view states and notifies only the binding property ids
 * whose inputs differ. A "live_broadcast" change or a provider status change recomputes whether
 * the selected broadcast service is logged in, pushes that back to the view model and notifies the
 * dependent properties.
 */
package com.garmin.android.apps.virb.camera;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.hardware.SensorManager;
import android.util.Log;
import android.view.OrientationEventListener;

import androidx.databinding.BaseObservable;

import com.garmin.android.apps.virb.Alert;
import com.garmin.android.apps.virb.LiveBroadcastService;
import com.garmin.android.apps.virb.LiveBroadcastServiceOption;
import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.RecordButtonState;
import com.garmin.android.apps.virb.RemoteControlHUDViewState;
import com.garmin.android.apps.virb.RemoteControlViewModelIntf;
import com.garmin.android.apps.virb.ViewController;
import com.garmin.android.apps.virb.ViewItem;
import com.garmin.android.apps.virb.livebroadcast.InternetConnectionService;
import com.garmin.android.apps.virb.livebroadcast.LiveBroadcastInfoProviderIntf;
import com.garmin.android.apps.virb.livebroadcast.viewmodel.BroadcastViewModelIntf;
import com.garmin.android.lib.base.DeviceUtils;
import com.garmin.android.lib.base.Resources;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Holds only weak references to the view model, the broadcast provider and the context, so every
 * getter must check the result of get() before using it; a cleared reference degrades the bound UI
 * to fallback values instead of failing.
 */
public class RemoteControlHUDVMHolder extends BaseObservable implements RemoteControlViewModelObserver.CallbackIntf {
    private static final String TAG = RemoteControlHUDVMHolder.class.getName();

    /**
     * Created once per holder so the same instance can be passed to both registerCallback in
     * onResume and removeCallback in onPause.
     */
    private final ConnectionServiceCallback mCallback;
    /**
     * Forwards view model notifications to this holder only while its callback is set, which is
     * between onResume and onPause.
     */
    private final RemoteControlViewModelObserver mRemoteControlViewModelObserver;
    /**
     * Created once in the constructor so the same observer object is registered in onResume and
     * unregistered in onPause.
     */
    private final LiveBroadcastInfoProviderIntf.ObserverIntf mLiveBroadcastProviderObserver;

    private WeakReference<RemoteControlViewModelIntf> mVM;
    private WeakReference<LiveBroadcastInfoProviderIntf> mLiveBroadcastInfoProvider;
    private WeakReference<Context> mContext;
    /**
     * Built lazily on the first resume that has a live context and then reused; it is enabled on
     * each resume and disabled on each pause.
     */
    private OrientationEventListener mOrientationEventListener = null;
    /**
     * Written only by the connection service callback.
     */
    private boolean mHasInternetConnection;

    /**
     * The constructor only stores references; nothing is registered or activated until onResume
     * runs.
     */
    public RemoteControlHUDVMHolder(final RemoteControlViewModelIntf vm, final LiveBroadcastInfoProviderIntf liveBroadcastInfoProviderIntf, final Context context) {
        mHasInternetConnection = false;
        mCallback = new ConnectionServiceCallback();
        mRemoteControlViewModelObserver = new RemoteControlViewModelObserver();
        mLiveBroadcastProviderObserver = new LiveBroadcastInfoProviderIntf.ObserverIntf() {
            @Override
            public void statusChanged() {
                Log.v(TAG, "RemoteControlHUDVMHolder statusChanged notified from RemoteControlActivity");
                // A provider status change takes the same path as a "live_broadcast" property
                // change, so both re-evaluate the selected service's login state.
                setLiveBroadcastLoggedInStatus();
            }
        };
        mVM = new WeakReference<>(vm);
        mLiveBroadcastInfoProvider = new WeakReference<>(liveBroadcastInfoProviderIntf);
        mContext = new WeakReference<>(context);
    }

    public void onResume() {
        Log.v(TAG, "RemoteControlHUDVMHolder onResume");
        // The same callback instance must be removed in onPause, or the singleton service keeps
        // calling into this holder after the screen is paused.
        InternetConnectionService.getInstance().registerCallback(mCallback);
        InternetConnectionService.getInstance().getHasInternetConnection();
        // The callback is set before the observer is registered and the view model activated, so
        // notifications sent from that point on reach onPropertyChanged.
        mRemoteControlViewModelObserver.setCallback(this);
        RemoteControlViewModelIntf vm = mVM.get();
        Context context = mContext.get();
        if (null != vm) {
            vm.registerObserver(mRemoteControlViewModelObserver);
            // Activation uses the HUD controller id, which must match the id passed to deactivate
            // in onPause.
            vm.activate(ViewController.REMOTECONTROLHUD);
        }

        LiveBroadcastInfoProviderIntf liveBroadcastInfoProvider = mLiveBroadcastInfoProvider.get();
        if (null != liveBroadcastInfoProvider) {
            liveBroadcastInfoProvider.registerObserver(mLiveBroadcastProviderObserver);
            liveBroadcastInfoProvider.activate();
        }

        // The listener is created only once; if the context is already gone on the first resume,
        // no listener exists until a later resume finds a context.
        if (null == mOrientationEventListener && null != context) {
            mOrientationEventListener = new OrientationEventListener(context, SensorManager.SENSOR_DELAY_NORMAL) {
                @Override
                public void onOrientationChanged(int i) {
                    // Every sensor reading re-notifies the same fixed binding property id, so
                    // bound views re-read it even when the orientation class has not changed.
                    notifyPropertyChanged(102);
                }
            };
        }

        if (null != mOrientationEventListener) {
            mOrientationEventListener.enable();
        }

        // Refreshed on every resume because observers were unregistered while paused and the login
        // state may have changed meanwhile.
        setLiveBroadcastLoggedInStatus();
    }

    public void onPause() {
        // Mirrors the registration in onResume using the same callback instance.
        InternetConnectionService.getInstance().removeCallback(mCallback);
        RemoteControlViewModelIntf vm = mVM.get();
        if (null != vm) {
            // Deactivation runs before the observer is removed, with the same controller id used
            // for activation.
            vm.deactivate(ViewController.REMOTECONTROLHUD, false);
            vm.unregisterObserver(mRemoteControlViewModelObserver);
        }

        // Clearing the callback stops the observer from forwarding any late notification to a
        // paused holder.
        mRemoteControlViewModelObserver.setCallback(null);

        if (null != mOrientationEventListener) {
            mOrientationEventListener.disable();
        }
        LiveBroadcastInfoProviderIntf liveBroadcastInfoProvider = mLiveBroadcastInfoProvider.get();
        if (null != liveBroadcastInfoProvider) {
            liveBroadcastInfoProvider.unregisterObserver(mLiveBroadcastProviderObserver);
            liveBroadcastInfoProvider.deactivate();
        }
    }

    /**
     * Clicks go straight to the view model; if it has been collected, the click is dropped.
     */
    public void viewItemClick(ViewItem item) {
        RemoteControlViewModelIntf vm = mVM.get();
        if (null != vm) {
            vm.viewItemClicked(item);
        }
    }

    @Override
    public void onPropertyChanged(String propertyId) {
        // Only two property ids are handled and all others are ignored; a null propertyId would
        // throw here because equals is called on it.
        if (propertyId.equals("remote")) {
            RemoteControlHUDVMHolder.this.updateViewState();
        } else if (propertyId.equals("live_broadcast")) {
            setLiveBroadcastLoggedInStatus();
        }
    }

    @Override
    public void failureOccurred(String failure) {

    }

    @Override
    public void liveBroadcastStart(LiveBroadcastService service) {

    }

    @Override
    public void showMediaLibrary() {

    }

    @Override
    public void showAlertDialog(Alert alert) {

    }

    /*
     * data Binding properties
     */

    public boolean isLeftHandLandscape() {

        // Without a context it reports false; otherwise the result comes from the device's current
        // display orientation, not from the view model.
        Context context = mContext.get();
        if (null == context) return false;

        return DeviceUtils.isOrientationReverseLandscape(context);
    }

    /**
     * Like the boolean getters that follow, it reports false when the view model reference is
     * cleared, which hides the bound element.
     */
    public boolean getIsHUDVisible() {
        boolean res = false;
        RemoteControlViewModelIntf vm = mVM.get();
        if (null != vm) {
            res = vm.getRemoteHUDViewState().getIsHUDVisible();
        }

        return res;
    }

    /**
     * Text getters fall back to an empty string rather than null so bindings never receive null
     * text.
     */
    public String getRecordTimeRemainingText() {
        String res = "";
        RemoteControlViewModelIntf vm = mVM.get();
        if (null != vm) {
            res = vm.getRemoteHUDViewState().getRecordTimeRemainingText();
        }

        return res;
    }

    public boolean getRecordTimeRemainingVisible() {
        boolean res = false;
        RemoteControlViewModelIntf vm = mVM.get();
        if (null != vm) {
            res = vm.getRemoteHUDViewState().getRecordTimeRemainingVisible();
        }

        return res;
    }

    public String getRecordLapseTimeText() {
        String res = "";
        RemoteControlViewModelIntf vm = mVM.get();
        if (null != vm) {
            res = vm.getRemoteHUDViewState().getRecordLapseTimeText();
        }

        return res;
    }

    public boolean getRecordLapseTimeVisible() {
        boolean res = false;
        RemoteControlViewModelIntf vm = mVM.get();
        if (null != vm) {
            res = vm.getRemoteHUDViewState().getRecordLapseTimeVisible();
        }

        return res;
    }

    /**
     * Image values are strings taken as-is from the view state; the layout decides how to resolve
     * them.
     */
    public String getLensModeImage() {
        String res = "";
        RemoteControlViewModelIntf vm = mVM.get();
        if (null != vm) {
            res = vm.getRemoteHUDViewState().getLensModeImage();
        }

        return res;
    }

    public boolean getLensModeVisible() {
        boolean res = false;
        RemoteControlViewModelIntf vm = mVM.get();
        if (null != vm) {
            res = vm.getRemoteHUDViewState().getLensModeVisible();
        }

        return res;
    }

    public String getBatteryLevelIndicatorImage() {
        String res = "";
        RemoteControlViewModelIntf vm = mVM.get();
        if (null != vm) {
            res = vm.getRemoteHUDViewState().getBatteryLevelIndicatorImage();
        }

        return res;
    }

    public boolean getBatteryLevelIndicatorVisible() {
        boolean res = false;
        RemoteControlViewModelIntf vm = mVM.get();
        if (null != vm) {
            res = vm.getRemoteHUDViewState().getBatteryLevelIndicatorVisible();
        }

        return res;
    }

    /**
     * A new StateListDrawable is built on every call. The pressed state must be added before the
     * empty state set, because StateListDrawable uses the first entry that matches and an empty
     * set matches every state; reversing the order would show the idle image while pressed.
     */
    public Drawable getShootingModeButtonDrawable() {
        Drawable res = null;
        RemoteControlViewModelIntf vm = mVM.get();
        Context context = mContext.get();
        if (null != vm && null != context) {
            StateListDrawable drawable = new StateListDrawable();
            // Each image string from the view state is resolved to a Drawable through the shared
            // resource helper with the live context.
            Drawable pressedImage = Resources.getSafeImageResourceFromId(context, vm.getRemoteHUDViewState().getShootingModePressedButtonImage());
            drawable.addState(new int[]{android.R.attr.state_pressed}, pressedImage);

            Drawable idleImage = Resources.getSafeImageResourceFromId(context, vm.getRemoteHUDViewState().getShootingModeButtonImage());
            drawable.addState(new int[]{}, idleImage);
            res = drawable;
        }

        return res;
    }

    public boolean getShootingModeButtonVisible() {
        boolean res = false;
        RemoteControlViewModelIntf vm = mVM.get();
        if (null != vm) {
            res = vm.getRemoteHUDViewState().getShootingModeButtonVisible();
        }

        return res;
    }

    public String getShootingModeText() {
        String res = "";
        RemoteControlViewModelIntf vm = mVM.get();
        if (null != vm) {
            res = vm.getRemoteHUDViewState().getShootingModeText();
        }

        return res;
    }

    public boolean getShootingModeTextVisible() {
        boolean res = false;
        RemoteControlViewModelIntf vm = mVM.get();
        if (null != vm) {
            res = vm.getRemoteHUDViewState().getShootingModeTextVisible();
        }

        return res;
    }

    public String getShootingModeSubSettingText() {
        String res = "";
        RemoteControlViewModelIntf vm = mVM.get();
        if (null != vm) {
            res = vm.getRemoteHUDViewState().getShootingModeSubSettingText();
        }

        return res;
    }

    /**
     * Derived from the text instead of a view state flag; updateViewState notifies its id
     * separately whenever emptiness flips. An empty string gives false, and any non-empty text
     * gives true.
     */
    public boolean getIsShootingModeSubSettingTextVisible() {
        return !getShootingModeSubSettingText().isEmpty();
    }

    public boolean getShootingModeSubSettingVisible() {
        boolean res = false;
        RemoteControlViewModelIntf vm = mVM.get();
        if (null != vm) {
            res = vm.getRemoteHUDViewState().getShootingModeSubSettingVisible();
        }

        return res;
    }

    /**
     * Same pressed-then-idle construction as the shooting mode button, for the settings button
     * images.
     */
    public Drawable getSettingsButtonDrawable() {
        Drawable res = null;
        RemoteControlViewModelIntf vm = mVM.get();
        Context context = mContext.get();
        if (null != vm && null != context) {
            StateListDrawable drawable = new StateListDrawable();
            Drawable pressedImage = Resources.getSafeImageResourceFromId(context, vm.getRemoteHUDViewState().getSettingsPressedButtonImage());
            drawable.addState(new int[]{android.R.attr.state_pressed}, pressedImage);

            Drawable idleImage = Resources.getSafeImageResourceFromId(context, vm.getRemoteHUDViewState().getSettingsButtonImage());
            drawable.addState(new int[]{}, idleImage);

            res = drawable;
        }

        return res;
    }

    public boolean getSettingsButtonVisible() {
        boolean res = false;
        RemoteControlViewModelIntf vm = mVM.get();
        if (null != vm) {
            res = vm.getRemoteHUDViewState().getSettingsButtonVisible();
        }

        return res;
    }

    /**
     * Same pressed-then-idle construction, for the pro mode button images.
     */
    public Drawable getProModeButtonDrawable() {
        Drawable res = null;
        RemoteControlViewModelIntf vm = mVM.get();
        Context context = mContext.get();
        if (null != vm && null != context) {
            StateListDrawable drawable = new StateListDrawable();
            Drawable pressedImage = Resources.getSafeImageResourceFromId(context, vm.getRemoteHUDViewState().getProModePressedButtonImage());
            drawable.addState(new int[]{android.R.attr.state_pressed}, pressedImage);

            Drawable idleImage = Resources.getSafeImageResourceFromId(context, vm.getRemoteHUDViewState().getProModeButtonImage());
            drawable.addState(new int[]{}, idleImage);

            res = drawable;
        }

        return res;
    }

    public boolean getProModeButtonVisible() {
        boolean res = false;
        RemoteControlViewModelIntf vm = mVM.get();
        if (null != vm) {
            res = vm.getRemoteHUDViewState().getProModeButtonVisible();
        }

        return res;
    }

    public String getGpsStatusImage() {
        String res = "";
        RemoteControlViewModelIntf vm = mVM.get();
        if (null != vm) {
            res = vm.getRemoteHUDViewState().getGpsStatusImage();
        }

        return res;
    }

    /**
     * The getter name matches the view state's own spelling, which bindings rely on.
     */
    public boolean getGpsStatusVisibile() {
        boolean res = false;
        RemoteControlViewModelIntf vm = mVM.get();
        if (null != vm) {
            res = vm.getRemoteHUDViewState().getGpsStatusVisibile();
        }

        return res;
    }

    public String getBlueToothStatusImage() {
        String res = "";
        RemoteControlViewModelIntf vm = mVM.get();
        if (null != vm) {
            res = vm.getRemoteHUDViewState().getBlueToothStatusImage();
        }

        return res;
    }

    public boolean getBlueToothStatusVisible() {
        boolean res = false;
        RemoteControlViewModelIntf vm = mVM.get();
        if (null != vm) {
            res = vm.getRemoteHUDViewState().getBlueToothStatusVisible();
        }

        return res;
    }

    public String getAntStatusImage() {
        String res = "";
        RemoteControlViewModelIntf vm = mVM.get();
        if (null != vm) {
            res = vm.getRemoteHUDViewState().getAntStatusImage();
        }

        return res;
    }

    public boolean getAntStatusVisible() {
        boolean res = false;
        RemoteControlViewModelIntf vm = mVM.get();
        if (null != vm) {
            res = vm.getRemoteHUDViewState().getAntStatusVisible();
        }

        return res;
    }

    /**
     * Same pressed-then-idle construction, for the camera selector button images.
     */
    public Drawable getCameraSelectorButtonDrawable() {
        Drawable res = null;
        RemoteControlViewModelIntf vm = mVM.get();
        Context context = mContext.get();
        if (null != vm && null != context) {
            StateListDrawable drawable = new StateListDrawable();
            Drawable pressedImage = Resources.getSafeImageResourceFromId(context, vm.getRemoteHUDViewState().getCameraSelectorPressedButtonImage());
            drawable.addState(new int[]{android.R.attr.state_pressed}, pressedImage);

            Drawable idleImage = Resources.getSafeImageResourceFromId(context, vm.getRemoteHUDViewState().getCameraSelectorButtonImage());
            drawable.addState(new int[]{}, idleImage);

            res = drawable;
        }

        return res;
    }

    public boolean getCameraSelectorButtonVisible() {
        boolean res = false;
        RemoteControlViewModelIntf vm = mVM.get();
        if (null != vm) {
            res = vm.getRemoteHUDViewState().getCameraSelectorButtonVisible();
        }

        return res;
    }

    /**
     * The recorded media path wins whenever it is non-null, even if empty; the media resource is
     * used only when the path is null. For example, path "" with resource "r" returns "", while a
     * null path with resource "r" returns "r".
     */
    public String getMediaButtonImagePath() {
        String res = "";
        RemoteControlViewModelIntf vm = mVM.get();
        if(null != vm) {
            if (null != vm.getRemoteHUDViewState().getMostRecentlyRecordedMediaButtonImagePath()) {
                res = vm.getRemoteHUDViewState().getMostRecentlyRecordedMediaButtonImagePath();
            } else if (null != vm.getRemoteHUDViewState().getMediaButtonResource()) {
                res = vm.getRemoteHUDViewState().getMediaButtonResource();
            }
        }

        return res;
    }

    /**
     * True only when no recorded path is set and a media resource is present, matching the
     * precedence used by getMediaButtonImagePath.
     */
    public boolean getMediaButtonImagePathIsResource() {
        RemoteControlViewModelIntf vm = mVM.get();
        // Short-circuits so the view state is read only when the view model is still reachable.
        return null != vm && null == vm.getRemoteHUDViewState().getMostRecentlyRecordedMediaButtonImagePath()
                && null != vm.getRemoteHUDViewState().getMediaButtonResource();
    }

    /**
     * Visibility goes through the shared helper, so an empty path or resource counts as hidden
     * even when it is non-null.
     */
    public boolean getMostRecentlyRecordedMediaButtonImageVisible() {
        RemoteControlViewModelIntf vm = mVM.get();
        if(null != vm) {
            return getIsMostRecentlyRecordedMediaButtonImageVisible(vm.getRemoteHUDViewState());
        }

        return false;
    }

    public boolean getMostRecentlyRecordedMediaButtonVisible() {
        boolean res = false;
        RemoteControlViewModelIntf vm = mVM.get();
        if(null != vm) {
            res = vm.getRemoteHUDViewState().getMostRecentlyRecordedMediaButtonVisible();
        }

        return res;
    }

    /**
     * With no view model, IDLEVIDEOHD is reported, so isIdle is true, the capture scale is 0.5 and
     * the capture color is red when a context is present.
     */
    public RecordButtonState getRecordState() {
        RemoteControlViewModelIntf vm = mVM.get();
        if (null != vm) {
            return vm.getRemoteHUDViewState().getRecordState();
        }

        return RecordButtonState.IDLEVIDEOHD;
    }

    /**
     * The three live broadcast states grouped as isZombieLive hide the record button even when its
     * visible flag is set; in those states the settings or go-live buttons below take its place.
     */
    public boolean getIsRecordButtonVisible() {
        boolean ret = false;
        RemoteControlViewModelIntf vm = mVM.get();

        if (null != vm) {
            final RecordButtonState recordState = vm.getRemoteHUDViewState().getRecordState();

            boolean isZombieLive = recordState == RecordButtonState.LIVEBROADCASTSETTINGSNOTREADY
                                   || recordState == RecordButtonState.LIVEBROADCASTFACEBOOK
                                   || recordState == RecordButtonState.LIVEBROADCASTYOUTUBE;

            ret = !isZombieLive && vm.getRemoteHUDViewState().getRecordButtonVisible();
        }

        return ret;
    }

    /**
     * Requires both the record button visible flag and the settings-not-ready state. Together with
     * the two getters below, at most one of these three is true at a time.
     */
    public boolean getIsBroadcastSettingsButtonVisible() {
        boolean ret = false;
        RemoteControlViewModelIntf vm = mVM.get();

        if (null != vm) {
            ret = vm.getRemoteHUDViewState().getRecordButtonVisible() &&
                    vm.getRemoteHUDViewState().getRecordState() == RecordButtonState.LIVEBROADCASTSETTINGSNOTREADY;

        }

        return ret;
    }

    /**
     * Shown only for the YouTube live state while the record button flag is visible.
     */
    public boolean getIsYouTubeBroadcastGoLiveButtonVisible() {
        boolean ret = false;
        RemoteControlViewModelIntf vm = mVM.get();

        if (null != vm) {
            ret = vm.getRemoteHUDViewState().getRecordButtonVisible() &&
                    vm.getRemoteHUDViewState().getRecordState() == RecordButtonState.LIVEBROADCASTYOUTUBE;

        }

        return ret;
    }

    /**
     * Shown only for the Facebook live state while the record button flag is visible.
     */
    public boolean getIsFacebookBroadcastGoLiveButtonVisible() {
        boolean ret = false;
        RemoteControlViewModelIntf vm = mVM.get();

        if (null != vm) {
            ret = vm.getRemoteHUDViewState().getRecordButtonVisible() &&
                    vm.getRemoteHUDViewState().getRecordState() == RecordButtonState.LIVEBROADCASTFACEBOOK;

        }

        return ret;
    }

    public boolean isIdle() {
        boolean ret = false;

        RecordButtonState recordState = getRecordState();
        // Only the eight listed idle states return true; recording, capturing and live broadcast
        // states fall through and return false.
        switch (recordState) {
            case IDLEPHOTOBURST:
            case IDLEPHOTOSINGLE:
            case IDLEPHOTOTRAVELAPSE:
            case IDLEVIDEOHD:
            case IDLEVIDEOSLOWMO:
            case IDLEVIDEOTRAVELAPSE:
            case IDLEPHOTOTIMELAPSE:
            case IDLEVIDEOTIMELAPSE:
                ret = true;
                break;
        }

        return ret;
    }

    public boolean isRecording() {
        boolean ret = false;

        RecordButtonState recordState = getRecordState();
        // Photo lapse capture counts as recording here alongside the four video recording states;
        // idle and live broadcast states return false.
        switch (recordState) {
            case RECORDINGVIDEOHD:
            case RECORDINGVIDEOSLOWMO:
            case RECORDINGVIDEOTRAVELAPSE:
            case CAPTURINGPHOTOTRAVELAPSE:
            case RECORDINGVIDEOTIMELAPSE:
            case CAPTURINGPHOTOTIMELAPSE:
                ret = true;
                break;
        }
        return ret;
    }

    public boolean isTimelapse() {
        boolean ret = false;

        RecordButtonState recordState = getRecordState();
        // Covers both travelapse and timelapse, for video and photo, in idle as well as active
        // states, so the dashed outer ring appears before capture starts.
        switch (recordState) {
            case CAPTURINGPHOTOTRAVELAPSE:
            case CAPTURINGPHOTOTIMELAPSE:
            case IDLEVIDEOTRAVELAPSE:
            case IDLEPHOTOTRAVELAPSE:
            case IDLEVIDEOTIMELAPSE:
            case IDLEPHOTOTIMELAPSE:
            case RECORDINGVIDEOTRAVELAPSE:
            case RECORDINGVIDEOTIMELAPSE:
                ret = true;
                break;
        }
        return ret;
    }

    public Drawable getCaptureOuterDrawable() {
        final Context context = mContext.get();

        // Without a context no drawable can be loaded, so the binding receives null.
        if (null == context) {
            // TODO log bad state
            return null;
        }

        // Lapse states get the dashed outer ring; every other state, live broadcast included, gets
        // the solid ring.
        return isTimelapse() ? context.getDrawable(R.drawable.record_button_outer_dashed) : context.getDrawable(
                R.drawable.record_button_outer);
    }

    /**
     * Returns a resolved color value from getColor, or 0 when the context is gone.
     */
    public int getCaptureButtonColorRes() {
        final Context context = mContext.get();

        if (null == context) {
            // TODO log bad state
            return 0;
        }

        int res;
        // Every video state, recording or idle, maps to red; all others, meaning photo states and
        // live broadcast states, reach the default and map to white. For example,
        // LIVEBROADCASTYOUTUBE ends up white.
        switch (getRecordState()) {
            // RECORDING STATES
            case RECORDINGVIDEOHD:
            case RECORDINGVIDEOSLOWMO:
            case RECORDINGVIDEOTRAVELAPSE:
            case RECORDINGVIDEOTIMELAPSE:
                // VIDEO IDLE STATES
            case IDLEVIDEOHD:
            case IDLEVIDEOSLOWMO:
            case IDLEVIDEOTIMELAPSE:
            case IDLEVIDEOTRAVELAPSE:
                res = context.getResources().getColor(R.color.dk_red);
                break;
            default:
                // PHOTO RECORDING
                // PHOTO IDLE STATES
                res = context.getResources().getColor(R.color.pure_white);
                break;
        }

        return res;
    }

    public float getCaptureButtonScale() {
        // Idle states draw the inner button at half size; any other state, live broadcast
        // included, draws it at 0.75.
        return isIdle() ? 0.5f : 0.75f;
    }

    public String getAlignmentImage() {
        RemoteControlViewModelIntf vm = mVM.get();
        if (null != vm) {
            return vm.getRemoteHUDViewState().getAlignmentImage();
        }

        return "";
    }

    public boolean getAlignmentIsResource() {
          // Always true, so the layout treats the alignment image string as a resource in every
          // state.
          return true;
    }

    public boolean getAlignmentVisible() {
        RemoteControlViewModelIntf vm = mVM.get();
        if (null != vm) {
            return vm.getRemoteHUDViewState().getAlignmentVisible();
        }

        return false;
    }

    public String getAlignmentText() {
        RemoteControlViewModelIntf vm = mVM.get();
        if (null != vm) {
            return vm.getRemoteHUDViewState().getAlignmentText();
        }

        return "";
    }

    public boolean getAlignmentTextVisible() {
        RemoteControlViewModelIntf vm = mVM.get();
        if (null != vm) {
            return vm.getRemoteHUDViewState().getAlignmentTextVisible();
        }

        return false;
    }

    public Drawable getYouTubeButtonDrawable() {
        // The enum ordinal is used as an index into the service options list, so the list order
        // must match the enum order; out of range yields null.
        return getServiceButtonImage(LiveBroadcastService.YOUTUBE.ordinal());
    }

    public Drawable getFacebookButtonDrawable() {
        return getServiceButtonImage(LiveBroadcastService.FACEBOOK.ordinal());
    }

    /**
     * In the YouTube or Facebook live states the matching broadcast view model decides;
     * settings-not-ready is always enabled; any other state, or a missing provider or view model,
     * gives false.
     */
    public boolean getIsLiveBroadcastButtonEnabled() {
        boolean ret = false;

        LiveBroadcastInfoProviderIntf liveBroadcastInfoProviderIntf = mLiveBroadcastInfoProvider.get();

        switch (getRecordState()) {
            case LIVEBROADCASTYOUTUBE:
                if (null != liveBroadcastInfoProviderIntf) {
                    BroadcastViewModelIntf broadcastViewModel = liveBroadcastInfoProviderIntf.getViewModel(LiveBroadcastService.YOUTUBE);
                    if (null != broadcastViewModel) {
                        ret = broadcastViewModel.getStartAndSettingsEnabled();
                    }
                }
                break;
            case LIVEBROADCASTFACEBOOK:
                if (null != liveBroadcastInfoProviderIntf) {
                    BroadcastViewModelIntf broadcastViewModel = liveBroadcastInfoProviderIntf.getViewModel(LiveBroadcastService.FACEBOOK);
                    if(null != broadcastViewModel) {
                        ret = broadcastViewModel.getStartAndSettingsEnabled();
                    }
                }
                break;
            case LIVEBROADCASTSETTINGSNOTREADY:
                ret = true;
                break;
        }

        return ret;
    }

    /*
     * Update ViewState
     */

    private void updateViewState() {
        // Compares the view model's previous and current HUD view states so only affected bindings
        // are refreshed instead of every property.
        RemoteControlViewModelIntf vm = mVM.get();
        if (null != vm) {
            RemoteControlHUDViewState prevViewState = vm.getPreviousRemoteHUDViewState();
            RemoteControlHUDViewState currentViewState = vm.getRemoteHUDViewState();

            // With no previous state there is nothing to compare against, so all bindings are
            // refreshed at once.
            if (null == prevViewState) {
                // No previous view state so just notify that some change has occurred.
                notifyChange();
            } else {
                // Each block below notifies one property id only when its input differs. String
                // fields are compared with equals on the previous state's value, so those fields
                // must be non-null in the previous view state.
                if (prevViewState.getIsHUDVisible() != currentViewState.getIsHUDVisible()) {
                    notifyPropertyChanged(71);
                }

                if (!prevViewState.getRecordTimeRemainingText().equals(currentViewState.getRecordTimeRemainingText())) {
                    notifyPropertyChanged(330);
                }

                if (prevViewState.getRecordTimeRemainingVisible() != currentViewState.getRecordTimeRemainingVisible()) {
                    notifyPropertyChanged(299);
                }

                if (!prevViewState.getRecordLapseTimeText().equals(currentViewState.getRecordLapseTimeText())) {
                    notifyPropertyChanged(477);
                }

                if (prevViewState.getRecordLapseTimeVisible() != currentViewState.getRecordLapseTimeVisible()) {
                    notifyPropertyChanged(89);
                }

                if (!prevViewState.getLensModeImage().equals(currentViewState.getLensModeImage())) {
                    notifyPropertyChanged(407);
                }

                if (prevViewState.getLensModeVisible() != currentViewState.getLensModeVisible()) {
                    notifyPropertyChanged(156);

                }

                if (!prevViewState.getBatteryLevelIndicatorImage().equals(currentViewState.getBatteryLevelIndicatorImage())) {
                    notifyPropertyChanged(85);
                }

                if (prevViewState.getBatteryLevelIndicatorVisible() != currentViewState.getBatteryLevelIndicatorVisible()) {
                    notifyPropertyChanged(157);
                }

                // The button drawable depends on both the idle and pressed images, so a change to
                // either one refreshes it.
                if (!prevViewState.getShootingModeButtonImage().equals(currentViewState.getShootingModeButtonImage()) ||
                        !prevViewState.getShootingModePressedButtonImage().equals(currentViewState.getShootingModePressedButtonImage())) {
                    notifyPropertyChanged(338);
                }

                if (prevViewState.getShootingModeButtonVisible() != currentViewState.getShootingModeButtonVisible()) {
                    notifyPropertyChanged(308);
                }

                if (!prevViewState.getShootingModeText().equals(currentViewState.getShootingModeText())) {
                    notifyPropertyChanged(255);
                }

                if (prevViewState.getShootingModeTextVisible() != currentViewState.getShootingModeTextVisible()) {
                    notifyPropertyChanged(210);
                }

                String prevSubSettingText = prevViewState.getShootingModeSubSettingText();
                String currentSubSettingText = currentViewState.getShootingModeSubSettingText();

                // A text change refreshes the text; the next check refreshes the derived
                // visibility only when emptiness flips. Going from "" to "60" fires both ids,
                // while going from "30" to "60" fires only the text id.
                if (!prevSubSettingText.equals(currentSubSettingText)) {
                    notifyPropertyChanged(183);
                }

                if (prevSubSettingText.isEmpty() != currentSubSettingText.isEmpty()) {
                    notifyPropertyChanged(362);
                }

                if (prevViewState.getShootingModeSubSettingVisible() != currentViewState.getShootingModeSubSettingVisible()) {
                    notifyPropertyChanged(133);
                }

                if (!prevViewState.getSettingsButtonImage().equals(currentViewState.getSettingsButtonImage()) ||
                        !prevViewState.getSettingsPressedButtonImage().equals(currentViewState.getSettingsPressedButtonImage())) {
                    notifyPropertyChanged(366);
                }

                if (prevViewState.getSettingsButtonVisible() != currentViewState.getSettingsButtonVisible()) {
                    notifyPropertyChanged(29);
                }

                if (!prevViewState.getProModeButtonImage().equals(currentViewState.getProModeButtonImage()) ||
                        !prevViewState.getProModePressedButtonImage().equals(currentViewState.getProModePressedButtonImage())) {
                    notifyPropertyChanged(140);
                }

                if (prevViewState.getProModeButtonVisible() != currentViewState.getProModeButtonVisible()) {
                    notifyPropertyChanged(145);
                }

                if (!prevViewState.getGpsStatusImage().equals(currentViewState.getGpsStatusImage())) {
                    notifyPropertyChanged(261);
                }

                if (prevViewState.getGpsStatusVisibile() != currentViewState.getGpsStatusVisibile()) {
                    notifyPropertyChanged(215);
                }

                if (!prevViewState.getBlueToothStatusImage().equals(currentViewState.getBlueToothStatusImage())) {
                    notifyPropertyChanged(281);
                }

                if (prevViewState.getBlueToothStatusVisible() != currentViewState.getBlueToothStatusVisible()) {
                    notifyPropertyChanged(446);
                }

                if (!prevViewState.getAntStatusImage().equals(currentViewState.getAntStatusImage())) {
                    notifyPropertyChanged(341);
                }

                if (prevViewState.getAntStatusVisible() != currentViewState.getAntStatusVisible()) {
                    notifyPropertyChanged(378);
                }

                if (!prevViewState.getCameraSelectorButtonImage().equals(currentViewState.getCameraSelectorButtonImage()) ||
                        !prevViewState.getCameraSelectorPressedButtonImage().equals(currentViewState.getCameraSelectorPressedButtonImage())) {
                    notifyPropertyChanged(30);
                }

                if (prevViewState.getCameraSelectorButtonVisible() != currentViewState.getCameraSelectorButtonVisible()) {
                    notifyPropertyChanged(212);
                }

                // This id is notified on every pass without any comparison, so its binding is
                // re-read after each remote update.
                notifyPropertyChanged(162);

                // Compared through the same helper the getter uses, so the notification fires
                // exactly when the computed visibility changes, not on every path edit.
                if (getIsMostRecentlyRecordedMediaButtonImageVisible(prevViewState) != getIsMostRecentlyRecordedMediaButtonImageVisible(currentViewState)) {
                    notifyPropertyChanged(345);
                }

                if (prevViewState.getMostRecentlyRecordedMediaButtonVisible() != currentViewState.getMostRecentlyRecordedMediaButtonVisible()) {
                    notifyPropertyChanged(324);
                }

                // Several getters derive from the record state (button visibilities, capture
                // styling, enablement), so a state change notifies that whole group of ids.
                if (prevViewState.getRecordState() != currentViewState.getRecordState()) {
                    notifyPropertyChanged(385);
                    notifyPropertyChanged(188);
                    notifyPropertyChanged(224);
                    notifyPropertyChanged(221);
                    notifyPropertyChanged(397);
                    notifyPropertyChanged(201);
                    notifyPropertyChanged(222);
                    notifyPropertyChanged(479);
                }

                // Record button visibility reads both this flag and the record state, so its id is
                // notified here as well as in the record-state group.
                if (prevViewState.getRecordButtonVisible() != currentViewState.getRecordButtonVisible()) {
                    notifyPropertyChanged(221);
                }

                if (!prevViewState.getAlignmentImage().equals(currentViewState.getAlignmentImage())) {
                    notifyPropertyChanged(134);
                }

                if (prevViewState.getAlignmentVisible() != currentViewState.getAlignmentVisible()) {
                    notifyPropertyChanged(442);
                }

                if (!prevViewState.getAlignmentText().equals(currentViewState.getAlignmentText())) {
                    notifyPropertyChanged(367);
                }

                if (prevViewState.getAlignmentTextVisible() != currentViewState.getAlignmentTextVisible()) {
                    notifyPropertyChanged(179);
                }

                // These two ids are notified on every pass regardless of the comparisons above.
                notifyPropertyChanged(280);
                notifyPropertyChanged(119);
            }
        }
    }

    /**
     * Null falls back from the recorded path to the media resource, and emptiness then decides.
     * For example, a null path with resource "r" gives true, but path "" gives false even when a
     * resource is set.
     */
    private boolean getIsMostRecentlyRecordedMediaButtonImageVisible(RemoteControlHUDViewState vs) {
        if (null != vs.getMostRecentlyRecordedMediaButtonImagePath()) {
            return !vs.getMostRecentlyRecordedMediaButtonImagePath().isEmpty();
        } else if (null != vs.getMediaButtonResource()) {
            return !vs.getMediaButtonResource().isEmpty();
        }

        return false;
    }

    /**
     * Returns null when the view model or context is gone or the index is past the end of the
     * options list. A null button image still yields a StateListDrawable, just one with no states
     * added.
     */
    private Drawable getServiceButtonImage(int index) {
        Drawable res = null;
        RemoteControlViewModelIntf vm = mVM.get();
        Context context = mContext.get();
        if (null != vm && null != context) {
            ArrayList<LiveBroadcastServiceOption> serviceOptions = vm.getLiveBroadcastHUDViewState().getServiceOptions();

            if (index < serviceOptions.size()) {
                String buttonImage = serviceOptions.get(index).getButtonImage();

                StateListDrawable drawable = new StateListDrawable();
                if (null != buttonImage) {
                    Drawable idleImage = Resources.getSafeImageResourceFromId(context, buttonImage);
                    // Only an idle entry is added, so these service buttons show no distinct
                    // pressed image.
                    drawable.addState(new int[]{}, idleImage);
                }

                res = drawable;
            }
        }

        return res;
    }

    /**
     * Does nothing unless both the view model and the provider are still reachable.
     */
    private void setLiveBroadcastLoggedInStatus() {
        LiveBroadcastInfoProviderIntf liveBroadcastInfoProvider = mLiveBroadcastInfoProvider.get();
        RemoteControlViewModelIntf vm = mVM.get();

        if(null != vm && null != liveBroadcastInfoProvider) {
            // The selected option is compared against the enum ordinals; any other value leaves
            // the logged-in flag false.
            long serviceOption = vm.getLiveBroadcastHUDViewState().getSelectedServiceOption();

            boolean serviceIsLoggedIn = false;
            if (serviceOption == LiveBroadcastService.YOUTUBE.ordinal()) {
                // Login is queried only when the provider already holds a view model for that
                // service; otherwise the service is reported as not logged in.
                if (null != liveBroadcastInfoProvider.getViewModel(LiveBroadcastService.YOUTUBE)) {
                    serviceIsLoggedIn = liveBroadcastInfoProvider.getIsLoggedIn(LiveBroadcastService.YOUTUBE);
                }
            } else if (serviceOption == LiveBroadcastService.FACEBOOK.ordinal()) {
                    if (null != liveBroadcastInfoProvider.getViewModel(LiveBroadcastService.FACEBOOK)) {
                        serviceIsLoggedIn = liveBroadcastInfoProvider.getIsLoggedIn(LiveBroadcastService.FACEBOOK);
                    }
            }

            // Always pushed, even when no service matched, in which case false is passed as the
            // login state.
            vm.updateLiveBroadcastSettingsStatus(serviceOption, serviceIsLoggedIn, true);

            // These four ids are also part of the record-state group in updateViewState, so the
            // dependent button visibilities are re-read after the login state is updated.
            notifyPropertyChanged(397);
            notifyPropertyChanged(201);
            notifyPropertyChanged(222);
            notifyPropertyChanged(479);
        }
    }

    /**
     * The inner class writes the outer holder's field directly; it is registered only between
     * onResume and onPause.
     */
    private class ConnectionServiceCallback implements InternetConnectionService.CallbackIntf {
        @Override
        public void hasInternetConnection(final boolean hasInternet) {
            Log.v(TAG, "hasInternetConnection callback: " + hasInternet);
            mHasInternetConnection = hasInternet;
        }
    }
}

package nativecore;

import android.os.Handler;
import android.os.Looper;

import com.garmin.android.apps.virb.AnimationEventObserverIntf;
import com.garmin.android.apps.virb.AppFeature;
import com.garmin.android.apps.virb.HUDType;
import com.garmin.android.apps.virb.HotspotConnectionSetupBasicSlide;
import com.garmin.android.apps.virb.HotspotConnectionSetupButton;
import com.garmin.android.apps.virb.HotspotConnectionSetupFormSlide;
import com.garmin.android.apps.virb.HotspotConnectionSetupHUDViewState;
import com.garmin.android.apps.virb.HotspotConnectionSetupLayoutTypes;
import com.garmin.android.apps.virb.LiveBroadcastHUDViewState;
import com.garmin.android.apps.virb.LiveBroadcastService;
import com.garmin.android.apps.virb.LiveBroadcastServiceOption;
import com.garmin.android.apps.virb.LivePreviewViewState;
import com.garmin.android.apps.virb.ProSetting;
import com.garmin.android.apps.virb.ProSettingControlType;
import com.garmin.android.apps.virb.ProSettingOption;
import com.garmin.android.apps.virb.ProSettingsHUDViewState;
import com.garmin.android.apps.virb.ProSettingsViewItem;
import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.RecordButtonState;
import com.garmin.android.apps.virb.RemoteControlHUDViewState;
import com.garmin.android.apps.virb.RemoteControlViewModelIntf;
import com.garmin.android.apps.virb.RemoteControlViewModelObserverIntf;
import com.garmin.android.apps.virb.Setting;
import com.garmin.android.apps.virb.SettingAlertViewState;
import com.garmin.android.apps.virb.SettingId;
import com.garmin.android.apps.virb.SettingOptionList;
import com.garmin.android.apps.virb.SettingToggle;
import com.garmin.android.apps.virb.SettingType;
import com.garmin.android.apps.virb.ShootingModeCategory;
import com.garmin.android.apps.virb.ShootingModeHUDViewType;
import com.garmin.android.apps.virb.ShootingModeOption;
import com.garmin.android.apps.virb.ShootingModeSelectionHUDViewState;
import com.garmin.android.apps.virb.ViewController;
import com.garmin.android.apps.virb.ViewItem;
import com.garmin.android.apps.virb.main.VirbApplication;
import com.garmin.android.lib.camera.CameraAdapterIntf;
import com.garmin.android.lib.camera.CameraStatus;
import com.garmin.android.lib.camera.events.ActiveCameraChangedEvent;
import com.garmin.android.lib.video.LivePreviewControllerIntf;
import com.garmin.android.lib.video.LivePreviewObserverIntf;
import com.garmin.android.lib.video.LivePreviewState;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import nativecore.camera.StandInCamera;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native remote control view model behind RemoteControlViewModelIntf$CppProxy:
 * create() returns a proxy; the proxy keeps the HUD shown, its active state and its observers,
 * computes the remote control HUD, the shooting-mode HUD, the pro settings HUD,
 * the live broadcast services and the live preview state from
 * the active camera stand-in and the attached preview controller (which it starts on the active
 * camera's stream), and
 * runs the record toggle and the HUD launch/back items, telling the observers which property changed.
 * While the camera records (or captures a time-lapse) under the remote control HUD, the observers are told of the new record time
 * each second on the main looper; the record button follows the camera's mode, photo mode and capture;
 * a photo or burst taken is told to the animation observers (capture and flash).
 * Shooting modes: the categories are the camera's modes, the options the values of the mode's
 * "<mode>Mode" setting and a last one that opens the mode's settings tab (MODE_SETTINGS); picks are
 * stored on the camera, and a setting changed while the camera records asks first, then ends the
 * recording. Pro settings: the camera's pro settings with their values (one that steps from minus to
 * plus is shown as a +/- control, which steps through them); picks and reset are stored on the camera.
 * Once the live broadcast service chosen is signed in, record becomes its go-live button, which opens
 * the stream HUD; a direct exit from that HUD returns to the remote control HUD.
 * Launching live broadcast before the camera knows the phone's hotspot opens the hotspot setup:
 * an instruction slide, then a form whose network name and password are kept as typed; submitting a
 * name gives it and the password to the camera and shows a done slide that leads on to live broadcast.
 */
@Implements(className = "com.garmin.android.apps.virb.RemoteControlViewModelIntf$CppProxy", isInAndroidSdk = false)
public class ShadowRemoteControlViewModel {
    /** The settings on each shooting mode's settings tab: the mode (or its option), the setting id, the camera's setting. */
    private static final String[][] MODE_SETTINGS = {
            {"video", "VIDEOFIELDOFVIEW", "fieldOfView"},
            {"photo", "PHOTOLENSCORRECTION", "lensCorrection"},
            {"burst", "PHOTOBURSTRATE", "burstRate"}};
    private static final String SETTINGS_OPTION = "Settings";
    /** After the settings option, a camera that can broadcast offers live broadcast among its video modes. */
    private static final String LIVE_BROADCAST_OPTION = "Live broadcast";
    private static final long RECORD_TIME_STEP_MS = 1000;

    private HUDType mHudType = HUDType.REMOTECONTROL;
    private boolean mActive;
    private RemoteControlHUDViewState mPrevious;
    private final List<RemoteControlViewModelObserverIntf> mObservers = new ArrayList<>();
    private LivePreviewControllerIntf mLivePreviewController;
    private final List<AnimationEventObserverIntf> mAnimationObservers = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRecordTimeTick = this::recordTimeTick;
    /** The remote HUD state at the last record time told. */
    private RemoteControlHUDViewState mRecordTimeShown;
    /** Whether the shooting-mode HUD shows its settings tab rather than the mode options. */
    private boolean mModeSettingsShown;
    /** The pro settings HUD: the index of the active pro setting, and whether it asks about a reset. */
    private long mActiveProSetting;
    private boolean mProResetShown;
    /** Hotspot setup: 0 instructions, 1 form, 2 done; the form's input and error as they stand. */
    private int mHotspotStep;
    private String mHotspotSsid = "";
    private String mHotspotPassword = "";
    private String mHotspotError = "";
    /** Live broadcast: picked as the video mode, the service chosen in its HUD (-1 none) and whether it is signed in. */
    private boolean mLiveBroadcastMode;
    private int mLiveBroadcastService = -1;
    private boolean mLiveBroadcastAuthorized;

    @Implementation
    protected static RemoteControlViewModelIntf create() {
        return CppProxies.create(RemoteControlViewModelIntf.class);
    }

    @Implementation
    protected void native_activate(long ref, ViewController controller) {
        mActive = true;
    }

    @Implementation
    protected void native_deactivate(long ref, ViewController controller, boolean lockCamera) {
        mActive = false;
        // Leaving the stream HUD directly (its stop or exit) returns to the remote control HUD.
        if (controller == ViewController.LIVEBROADCASTSTREAM && lockCamera && mHudType == HUDType.LIVEBROADCASTSTREAM) {
            mHudType = HUDType.REMOTECONTROL;
            notifyObservers(RemoteControlViewModelIntf.HUD_TYPE_PROPERTY_NAME);
        }
    }

    @Implementation
    protected void native_close(long ref) {
        mActive = false;
        mObservers.clear();
        mHandler.removeCallbacks(mRecordTimeTick);
    }

    @Implementation
    protected boolean native_isActive(long ref) {
        return mActive;
    }

    @Implementation
    protected void native_registerObserver(long ref, RemoteControlViewModelObserverIntf observer) {
        if (!mObservers.contains(observer)) mObservers.add(observer);
    }

    @Implementation
    protected void native_unregisterObserver(long ref, RemoteControlViewModelObserverIntf observer) {
        mObservers.remove(observer);
    }

    @Implementation
    protected void native_registerAnimationEventObserver(long ref, AnimationEventObserverIntf observer) {
        if (!mAnimationObservers.contains(observer)) mAnimationObservers.add(observer);
    }

    @Implementation
    protected void native_unregisterAnimationEventObserver(long ref, AnimationEventObserverIntf observer) {
        mAnimationObservers.remove(observer);
    }

    /**
     * The attached controller's preview starts at once, or once a camera becomes active: the
     * camera adapter asks the active camera for its stream and gives its address.
     */
    @Implementation
    protected void native_livePreviewController(long ref, LivePreviewControllerIntf controller) {
        if (mLivePreviewController != null) mLivePreviewController.unregisterObserver(mPreviewObserver);
        mLivePreviewController = controller;
        if (controller == null) {
            EventBus.getDefault().unregister(mPreviewStarter);
            return;
        }
        controller.registerObserver(mPreviewObserver);
        if (!EventBus.getDefault().isRegistered(mPreviewStarter)) EventBus.getDefault().register(mPreviewStarter);
        mPreviewStarter.onEventMainThread(null);
    }

    /**
     * Starts the attached controller's preview from the active camera, if it is not running; on a
     * change of the active camera, tells the observers that the whole remote HUD state changed.
     */
    public final class PreviewStarter {
        public void onEventMainThread(ActiveCameraChangedEvent event) {
            startPreview();
            if (event != null) {
                mPrevious = null;
                notifyObservers(RemoteControlViewModelIntf.REMOTE_PROPERTY_NAME);
            }
        }

        private void startPreview() {
            CameraAdapterIntf adapter = ((VirbApplication) RuntimeEnvironment.getApplication()).getCameraAdapter();
            String id = adapter.getActiveCameraId();
            LivePreviewControllerIntf controller = mLivePreviewController;
            if (controller == null || id == null || controller.getState() != LivePreviewState.STOPPED
                    || adapter.sendLivePreviewCommand(id) != null) return;
            String url = adapter.getLivePreviewUrl(id);
            if (url != null) controller.start(url, true, true);
        }
    }

    private final PreviewStarter mPreviewStarter = new PreviewStarter();

    /** Each change of the attached controller's state is told to the observers. */
    private final LivePreviewObserverIntf mPreviewObserver = new LivePreviewObserverIntf() {
        @Override
        public void livePreviewStateChanged() {
            notifyObservers(RemoteControlViewModelIntf.LIVE_PREVIEW_PROPERTY_NAME);
        }
    };

    /**
     * The preview shows while a controller is attached and the active camera has live preview; the
     * progress shows while the controller starts its stream, an error text when the stream failed.
     */
    @Implementation
    protected LivePreviewViewState native_getLivePreviewViewState(long ref) {
        StandInCamera camera = ShadowCameraAdapter.activeCamera();
        LivePreviewState state = mLivePreviewController == null ? null : mLivePreviewController.getState();
        return new LivePreviewViewState(mLivePreviewController != null && camera != null
                && camera.hasFeature(AppFeature.LIVEPREVIEW), state == LivePreviewState.ERROR
                ? "The camera's live preview could not be played." : "", state == LivePreviewState.STARTING);
    }

    /** Titled with the screen's name; both services are offered while the active camera can broadcast, with the one chosen selected. */
    @Implementation
    protected LiveBroadcastHUDViewState native_getLiveBroadcastHUDViewState(long ref) {
        StandInCamera camera = ShadowCameraAdapter.activeCamera();
        ArrayList<LiveBroadcastServiceOption> options = new ArrayList<>();
        if (camera != null && camera.hasFeature(AppFeature.BROADCAST)) {
            for (LiveBroadcastService service : LiveBroadcastService.values()) {
                String image = "live_broadcast_" + service.name().toLowerCase(Locale.US) + "_button_selector";
                options.add(new LiveBroadcastServiceOption(service, image, image, image));
            }
        }
        return new LiveBroadcastHUDViewState(RuntimeEnvironment.getApplication().getString(R.string.live_broadcast), options, options.isEmpty() ? -1 : mLiveBroadcastService);
    }

    @Implementation
    protected void native_liveBroadcastSelectService(long ref, long serviceId) {
        if (serviceId < 0 || serviceId >= LiveBroadcastService.values().length) return;
        mLiveBroadcastService = (int) serviceId;
        notifyObservers(RemoteControlViewModelIntf.LIVE_BROADCAST_PROPERTY_NAME);
    }

    /** The remote control's record button becomes the chosen service's go-live button once it is signed in. */
    @Implementation
    protected void native_updateLiveBroadcastSettingsStatus(long ref, long serviceId, boolean isAuthorized,
            boolean needsAuthentication) {
        if (serviceId != mLiveBroadcastService || isAuthorized == mLiveBroadcastAuthorized) return;
        mLiveBroadcastAuthorized = isAuthorized;
        notifyObservers(RemoteControlViewModelIntf.REMOTE_PROPERTY_NAME);
    }

    private static boolean offersLiveBroadcast(StandInCamera camera) {
        return "video".equals(camera.getSetting("mode")) && camera.hasFeature(AppFeature.BROADCAST);
    }

    private RecordButtonState liveBroadcastRecordState() {
        return !mLiveBroadcastAuthorized ? RecordButtonState.LIVEBROADCASTSETTINGSNOTREADY
                : mLiveBroadcastService == LiveBroadcastService.FACEBOOK.ordinal()
                ? RecordButtonState.LIVEBROADCASTFACEBOOK : RecordButtonState.LIVEBROADCASTYOUTUBE;
    }

    /**
     * The categories are the camera's modes; the options of the selected one are the values of its
     * "<mode>Mode" setting and the settings tab, which lists the mode's settings.
     */
    @Implementation
    protected ShootingModeSelectionHUDViewState native_getShootingModeHUDViewState(long ref) {
        StandInCamera camera = ShadowCameraAdapter.activeCamera();
        ArrayList<ShootingModeCategory> categories = new ArrayList<>();
        ArrayList<ShootingModeOption> options = new ArrayList<>();
        ArrayList<Setting> settings = new ArrayList<>();
        List<String> modes = camera == null ? new ArrayList<>() : camera.getValues("mode");
        String mode = camera == null ? "" : camera.getSetting("mode");
        for (String category : modes) {
            categories.add(new ShootingModeCategory("vm_mode_" + category, "vm_mode_" + category + "_selected"));
        }
        Long selected = null;
        if (camera != null) {
            List<String> values = camera.getValues(mode + "Mode");
            for (String value : values) options.add(new ShootingModeOption(value, "", false));
            options.add(new ShootingModeOption(SETTINGS_OPTION, "", false));
            selected = (long) values.indexOf(camera.getSetting(mode + "Mode"));
            if (offersLiveBroadcast(camera)) {
                options.add(new ShootingModeOption(LIVE_BROADCAST_OPTION, "", false));
                if (mLiveBroadcastMode) selected = (long) values.size() + 1;
            }
            for (String[] row : MODE_SETTINGS) {
                if (ofMode(camera, row)) settings.add(modeSetting(camera, SettingId.valueOf(row[1]), row[2]));
            }
        }
        return new ShootingModeSelectionHUDViewState(camera != null, title(mode) + (mModeSettingsShown ? " settings" : ""),
                categories, (long) modes.indexOf(mode), options, selected, new ArrayList<>(), null, settings,
                mModeSettingsShown ? ShootingModeHUDViewType.VIEWTYPESETTINGS : ShootingModeHUDViewType.VIEWTYPEMODE);
    }

    /** A toggle for a setting that is true or false, else a list of the values it takes. */
    private static Setting modeSetting(StandInCamera camera, SettingId id, String key) {
        String value = camera.getSetting(key);
        ArrayList<String> values = new ArrayList<>(camera.getValues(key));
        if (values.equals(Arrays.asList("true", "false"))) {
            return new Setting(id, SettingType.TOGGLE, title(key), "", null, new SettingToggle("true".equals(value)),
                    null, null, null, null, null, null);
        }
        return new Setting(id, SettingType.OPTIONLIST, title(key), "", null, null, new SettingOptionList(value, value, "",
                values, values, values, new ArrayList<>(Collections.nCopies(values.size(), ""))), null, null, null, null, null);
    }

    /** The camera's setting behind a setting of the current shooting mode, or null. */
    private static String modeSettingKey(StandInCamera camera, SettingId id) {
        for (String[] row : MODE_SETTINGS) {
            if (camera != null && ofMode(camera, row) && row[1].equals(id.name())) return row[2];
        }
        return null;
    }

    /** Whether a row of MODE_SETTINGS is the camera's mode or the option of it that the camera holds. */
    private static boolean ofMode(StandInCamera camera, String[] row) {
        String mode = camera.getSetting("mode");
        return row[0].equals(mode) || row[0].equals(camera.getSetting(mode + "Mode"));
    }

    @Implementation
    protected void native_shootingModeSelectCategory(long ref, long categoryId) {
        StandInCamera camera = ShadowCameraAdapter.activeCamera();
        List<String> modes = camera == null ? new ArrayList<>() : camera.getValues("mode");
        if (categoryId < 0 || categoryId >= modes.size() || !camera.setSetting("mode", modes.get((int) categoryId))) return;
        mModeSettingsShown = false;
        mLiveBroadcastMode = false;
        for (RemoteControlViewModelObserverIntf observer : new ArrayList<>(mObservers)) {
            observer.onPropertyChanged(RemoteControlViewModelIntf.SHOOTING_MODE_PROPERTY_NAME);
            observer.onPropertyChanged(RemoteControlViewModelIntf.REMOTE_PROPERTY_NAME);
        }
    }

    /** An option sets the mode's "<mode>Mode" setting; the next opens the settings tab, then live broadcast's. */
    @Implementation
    protected void native_shootingModeSelectOption(long ref, long optionId) {
        StandInCamera camera = ShadowCameraAdapter.activeCamera();
        if (camera == null) return;
        String key = camera.getSetting("mode") + "Mode";
        List<String> values = camera.getValues(key);
        if (optionId == values.size()) {
            mModeSettingsShown = true;
            notifyObservers(RemoteControlViewModelIntf.SHOOTING_MODE_PROPERTY_NAME);
        } else if (optionId >= 0 && optionId < values.size() || optionId == values.size() + 1 && offersLiveBroadcast(camera)) {
            mLiveBroadcastMode = optionId > values.size();
            changeSetting(camera, key, mLiveBroadcastMode ? camera.getSetting(key) : values.get((int) optionId));
        }
    }

    /** Selecting a toggle flips it. */
    @Implementation
    protected void native_settingSelected(long ref, SettingId id) {
        StandInCamera camera = ShadowCameraAdapter.activeCamera();
        String key = modeSettingKey(camera, id);
        if (key != null && camera.getValues(key).contains("true")) {
            changeSetting(camera, key, String.valueOf(!"true".equals(camera.getSetting(key))));
        }
    }

    @Implementation
    protected void native_settingOptionSelected(long ref, SettingId id, long optionId) {
        StandInCamera camera = ShadowCameraAdapter.activeCamera();
        String key = modeSettingKey(camera, id);
        if (key != null && optionId >= 0 && optionId < camera.getValues(key).size()) {
            changeSetting(camera, key, camera.getValues(key).get((int) optionId));
        }
    }

    /** While the camera records, changing a mode setting asks first: the change ends the recording. */
    @Implementation
    protected SettingAlertViewState native_getSettingAlert(long ref, SettingId id, Long value) {
        StandInCamera camera = ShadowCameraAdapter.activeCamera();
        String key = modeSettingKey(camera, id);
        if (key == null || camera.getState() != CameraStatus.State.recording) return null;
        return new SettingAlertViewState("The camera is recording", "Changing " + title(key).toLowerCase(Locale.US)
                + " stops the recording.", id, value, value == null ? SettingType.TOGGLE : SettingType.OPTIONLIST);
    }

    private void changeSetting(StandInCamera camera, String key, String value) {
        if (camera.getState() != CameraStatus.State.idle) {
            mHandler.removeCallbacks(mRecordTimeTick);
            if (camera.stopRecording() != null) camera.stopStillRecording();
        }
        if (!camera.setSetting(key, value)) return;
        notifyObservers(RemoteControlViewModelIntf.SHOOTING_MODE_PROPERTY_NAME);
        notifyObservers(RemoteControlViewModelIntf.REMOTE_PROPERTY_NAME);
    }

    /** The camera's pro settings, each with its values and the one it holds; the first is active at first. */
    @Implementation
    protected ProSettingsHUDViewState native_getProSettingsHUDViewState(long ref) {
        StandInCamera camera = ShadowCameraAdapter.activeCamera();
        ArrayList<ProSetting> settings = new ArrayList<>();
        for (String id : camera == null ? new ArrayList<String>() : camera.getProSettings()) {
            ArrayList<ProSettingOption> options = new ArrayList<>();
            List<String> values = camera.getValues(id);
            for (String value : values) options.add(new ProSettingOption(value));
            // A setting whose values step from minus to plus (a bias) takes the +/- control.
            settings.add(new ProSetting(title(id), values.get(0).startsWith("-") ? ProSettingControlType.PLUSMINUS
                    : values.size() > 4 ? ProSettingControlType.SMALLOPTIONS
                    : ProSettingControlType.LARGEOPTIONS, "gray_rounded_corner_button_selector",
                    "dk_rounded_corner_button_selector", "accent_rounded_corner_button_selector",
                    options, (long) values.indexOf(camera.getSetting(id))));
        }
        boolean on = !settings.isEmpty();
        return new ProSettingsHUDViewState("Pro settings", on ? settings.get((int) mActiveProSetting).getTitle() : "",
                settings, on ? mActiveProSetting : null, mProResetShown, "Reset pro settings", "Cancel",
                on && !mProResetShown, on, "Reset");
    }

    @Implementation
    protected void native_proSettingsMakeSettingActive(long ref, long index) {
        StandInCamera camera = ShadowCameraAdapter.activeCamera();
        if (camera == null || index < 0 || index >= camera.getProSettings().size()) return;
        mActiveProSetting = index;
        notifyObservers(RemoteControlViewModelIntf.PRO_SETTINGS_PROPERTY_NAME);
    }

    @Implementation
    protected void native_proSettingsSelectOption(long ref, long optionId) {
        selectProOption(optionId, false);
    }

    @Implementation
    protected void native_proSettingsSelectNextOption(long ref) {
        selectProOption(1, true);
    }

    @Implementation
    protected void native_proSettingsSelectPreviousOption(long ref) {
        selectProOption(-1, true);
    }

    /** Stores on the camera the given value of the active pro setting, or the one that many steps from its own. */
    private void selectProOption(long option, boolean step) {
        StandInCamera camera = ShadowCameraAdapter.activeCamera();
        if (camera == null) return;
        String id = camera.getProSettings().get((int) mActiveProSetting);
        List<String> values = camera.getValues(id);
        long index = step ? values.indexOf(camera.getSetting(id)) + option : option;
        if (index >= 0 && index < values.size() && camera.setSetting(id, values.get((int) index))) {
            notifyObservers(RemoteControlViewModelIntf.PRO_SETTINGS_PROPERTY_NAME);
        }
    }

    /** The HUD's reset button asks; the answer resets the camera's pro settings or leaves them. */
    @Implementation
    protected void native_proSettingsViewItemClicked(long ref, ProSettingsViewItem viewItem) {
        StandInCamera camera = ShadowCameraAdapter.activeCamera();
        if (camera == null) return;
        if (viewItem == ProSettingsViewItem.RESETPROSETTINGSBUTTON) camera.resetProSettings();
        mProResetShown = viewItem == ProSettingsViewItem.HUDRESETBUTTON;
        notifyObservers(RemoteControlViewModelIntf.PRO_SETTINGS_PROPERTY_NAME);
    }

    @Implementation
    protected boolean native_hotspotConnectionSetupIsActive(long ref) {
        return mHudType == HUDType.HOTSPOTCONNECTIONSETUP;
    }

    @Implementation
    protected HotspotConnectionSetupHUDViewState native_getHotspotConnectionSetupHUDViewState(long ref) {
        boolean form = mHotspotStep == 1;
        HotspotConnectionSetupButton settings = new HotspotConnectionSetupButton("Hotspot settings", mHotspotStep == 0);
        String description = mHotspotStep == 0 ? "Turn on the mobile hotspot of this phone."
                : mHotspotStep == 2 ? "The camera joins " + mHotspotSsid + " to reach the internet." : "";
        return new HotspotConnectionSetupHUDViewState(form ? HotspotConnectionSetupLayoutTypes.HOTSPOTAUTHORIZATIONFORM
                : HotspotConnectionSetupLayoutTypes.BASICSLIDE, "Hotspot setup", new HotspotConnectionSetupButton("Back", true),
                new HotspotConnectionSetupBasicSlide(description, "", false, new HotspotConnectionSetupButton("", false), settings),
                new HotspotConnectionSetupFormSlide("Hotspot name", mHotspotSsid, "Hotspot password", mHotspotPassword,
                        mHotspotError, new HotspotConnectionSetupButton("Skip", form), settings),
                new HotspotConnectionSetupButton(mHotspotStep == 2 ? "Done" : "Next", true), "", false);
    }

    @Implementation
    protected void native_hotspotConnectionSetupSSIDChanged(long ref, String ssid) {
        mHotspotSsid = ssid;
    }

    @Implementation
    protected void native_hotspotConnectionSetupPasswordChanged(long ref, String password) {
        mHotspotPassword = password;
    }

    /** A name (no comma, as the networks setting lists names) and password go to the camera; else the form says why not. */
    @Implementation
    protected void native_hotspotConnectionSetupNetworkAuthFormSubmitted(long ref) {
        StandInCamera camera = ShadowCameraAdapter.activeCamera();
        mHotspotError = mHotspotSsid.isEmpty() || mHotspotSsid.contains(",") ? "Enter the hotspot name."
                : camera == null ? "The camera is not connected." : "";
        if (mHotspotError.isEmpty()) {
            camera.addNetwork(mHotspotSsid, mHotspotPassword.isEmpty() ? "Open" : "WPA2", mHotspotPassword);
            mHotspotStep = 2;
        }
        notifyObservers(RemoteControlViewModelIntf.HOTSPOT_CONNECTION_SETUP_PROPERTY_NAME);
    }

    @Implementation
    protected HUDType native_getCurrentHUDType(long ref) {
        return mHudType;
    }

    @Implementation
    protected RemoteControlHUDViewState native_getPreviousRemoteHUDViewState(long ref) {
        return mPrevious;
    }

    @Implementation
    protected RemoteControlHUDViewState native_getRemoteHUDViewState(long ref) {
        StandInCamera camera = ShadowCameraAdapter.activeCamera();
        boolean on = camera != null;
        CameraStatus status = on ? camera.status() : null;
        boolean recording = on && status.getState() == CameraStatus.State.recording;
        boolean photo = on && "photo".equals(camera.getSetting("mode"));
        String photoMode = on ? camera.getSetting("photoMode") : "";
        RecordButtonState record = recording ? RecordButtonState.RECORDINGVIDEOHD
                : !photo ? RecordButtonState.IDLEVIDEOHD
                : "burst".equals(photoMode) ? RecordButtonState.IDLEPHOTOBURST
                : !"timelapse".equals(photoMode) ? RecordButtonState.IDLEPHOTOSINGLE
                : status.getState() == CameraStatus.State.stillRecording
                ? RecordButtonState.CAPTURINGPHOTOTIMELAPSE : RecordButtonState.IDLEPHOTOTIMELAPSE;
        if (on && !recording && mLiveBroadcastMode && offersLiveBroadcast(camera)) {
            record = liveBroadcastRecordState();
        }
        String remaining = on ? clock(status.getRecordingTimeRemaining()) : "";
        String lapse = on ? clock(status.getRecordingTime()) : "";
        String battery = on ? batteryImage(status.getBatteryLevel()) : "";
        String mode = on ? camera.getSetting(camera.getSetting("mode") + "Mode") : "";
        String lens = on ? camera.getSetting("fieldOfView") : "";
        // The newest media file's path; the media button resource is left out (null) when there is one.
        String media = on && !camera.listMedia().isEmpty() ? new File(camera.getMediaFolder(),
                camera.listMedia().get(camera.listMedia().size() - 1)).getPath() : "";
        return new RemoteControlHUDViewState(on, remaining, on && !recording, lapse, recording,
                lens, on, battery, on, "", "", on, mode, on, lens, on, "", "", on, "", "", on,
                "", on && "true".equals(camera.getSetting("gps")), "", false, "", false,
                "", "", on, media.isEmpty() ? "" : null, media, !media.isEmpty(), record, on, null, false, "", false, "", false);
    }

    @Implementation
    protected void native_viewItemClicked(long ref, ViewItem viewItem) {
        String property = RemoteControlViewModelIntf.HUD_TYPE_PROPERTY_NAME;
        switch (viewItem) {
            case RECORDTOGGLE:
                StandInCamera camera = ShadowCameraAdapter.activeCamera();
                if (camera == null) return;
                mPrevious = native_getRemoteHUDViewState(ref);
                // A photo (a burst in burst mode); in time-lapse, record starts and stops the capture.
                boolean photo = "photo".equals(camera.getSetting("mode"));
                boolean timeLapse = photo && "timelapse".equals(camera.getSetting("photoMode"));
                boolean snap = photo && !timeLapse;
                String error = snap ? camera.snapPicture() : timeLapse
                        ? camera.getState() == CameraStatus.State.stillRecording ? camera.stopStillRecording() : camera.startTimeLapse()
                        : camera.getState() == CameraStatus.State.recording ? camera.stopRecording() : camera.startRecording();
                if (error != null) {
                    for (RemoteControlViewModelObserverIntf observer : new ArrayList<>(mObservers)) {
                        observer.failureOccurred(error);
                    }
                    return;
                }
                mHandler.removeCallbacks(mRecordTimeTick);
                if (camera.getState() != CameraStatus.State.idle) {
                    mRecordTimeShown = native_getRemoteHUDViewState(ref);
                    mHandler.postDelayed(mRecordTimeTick, RECORD_TIME_STEP_MS);
                } else if (snap) {
                    for (AnimationEventObserverIntf observer : new ArrayList<>(mAnimationObservers)) {
                        observer.showCapturePictureAnimation();
                        observer.showFlashAnimation();
                    }
                }
                property = RemoteControlViewModelIntf.REMOTE_PROPERTY_NAME;
                break;
            case SHOOTINGMODESELECTIONLAUNCH:
                mModeSettingsShown = false;
                mHudType = HUDType.SHOOTINGMODESELECTION;
                break;
            case PROSETTINGSLAUNCH: mHudType = HUDType.PROSETTINGS; break;
            case LIVEBROADCASTLAUNCH:
                StandInCamera active = ShadowCameraAdapter.activeCamera();
                mHotspotStep = 0;
                mHudType = active == null || Arrays.asList(active.getSetting("networks").split(",")).contains(mHotspotSsid)
                        ? HUDType.LIVEBROADCAST : HUDType.HOTSPOTCONNECTIONSETUP;
                break;
            case SHOOTINGMODESELECTIONBACK:
                // Back from the settings tab returns to the mode options.
                if (mModeSettingsShown) {
                    mModeSettingsShown = false;
                    property = RemoteControlViewModelIntf.SHOOTING_MODE_PROPERTY_NAME;
                    break;
                }
            case PROSETTINGSBACK:
            case LIVEBROADCASTBACK: mHudType = HUDType.REMOTECONTROL; break;
            case HOTSPOTCONNECTIONSETUPCONTINUE:
            case HOTSPOTCONNECTIONSETUPBACK:
                boolean back = viewItem == ViewItem.HOTSPOTCONNECTIONSETUPBACK;
                mHotspotError = "";
                mHotspotStep += back ? -1 : 1;
                if (mHotspotStep >= 0 && mHotspotStep <= 2) {
                    property = RemoteControlViewModelIntf.HOTSPOT_CONNECTION_SETUP_PROPERTY_NAME;
                    break;
                }
                // Back from the first slide returns to the remote; on from the last one (or skip) to live broadcast.
                if (back) {
                    mHudType = HUDType.REMOTECONTROL;
                    break;
                }
            case HOTSPOTCONNECTIONSETUPYES: mHudType = HUDType.LIVEBROADCAST; break;
            case LIVEBROADCASTSTARTYOUTUBE:
            case LIVEBROADCASTSTARTFACEBOOK: mHudType = HUDType.LIVEBROADCASTSTREAM; break;
            default: return;
        }
        notifyObservers(property);
    }

    /** While the camera records or captures, the remote control HUD is told of the new record time (and photos) each second. */
    private void recordTimeTick() {
        StandInCamera camera = ShadowCameraAdapter.activeCamera();
        if (camera == null || camera.getState() == CameraStatus.State.idle) return;
        mPrevious = mRecordTimeShown;
        mRecordTimeShown = native_getRemoteHUDViewState(0);
        // Another HUD is told nothing (a "remote" change closes the shooting-mode HUD's dialog);
        // the remote control HUD reads the time as it stands when it shows again.
        if (mHudType == HUDType.REMOTECONTROL) notifyObservers(RemoteControlViewModelIntf.REMOTE_PROPERTY_NAME);
        mHandler.postDelayed(mRecordTimeTick, RECORD_TIME_STEP_MS);
    }

    private void notifyObservers(String property) {
        for (RemoteControlViewModelObserverIntf observer : new ArrayList<>(mObservers)) {
            observer.onPropertyChanged(property);
        }
    }

    /** "fieldOfView" reads "Field of view". */
    private static String title(String id) {
        String words = id.replaceAll("([A-Z])", " $1").toLowerCase(Locale.US);
        return words.isEmpty() ? "" : Character.toUpperCase(words.charAt(0)) + words.substring(1);
    }

    private static String clock(Double seconds) {
        long s = seconds == null ? 0 : seconds.longValue();
        return String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    private static String batteryImage(Integer level) {
        int percent = level == null ? 0 : level;
        return percent >= 75 ? "vm_battery_sml" : percent >= 50 ? "vm_battery_sml_3" : percent >= 25 ? "vm_battery_sml_2"
                : percent > 0 ? "vm_battery_sml_1" : "vm_battery_sml_nocharge";
    }
}

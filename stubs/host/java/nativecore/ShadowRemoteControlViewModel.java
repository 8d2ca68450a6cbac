package nativecore;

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
import com.garmin.android.apps.virb.RecordButtonState;
import com.garmin.android.apps.virb.RemoteControlHUDViewState;
import com.garmin.android.apps.virb.RemoteControlViewModelIntf;
import com.garmin.android.apps.virb.RemoteControlViewModelObserverIntf;
import com.garmin.android.apps.virb.ShootingModeCategory;
import com.garmin.android.apps.virb.ShootingModeHUDViewType;
import com.garmin.android.apps.virb.ShootingModeOption;
import com.garmin.android.apps.virb.ShootingModeSelectionHUDViewState;
import com.garmin.android.apps.virb.ViewController;
import com.garmin.android.apps.virb.ViewItem;
import com.garmin.android.lib.camera.CameraStatus;
import com.garmin.android.lib.video.LivePreviewControllerIntf;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import nativecore.camera.StandInCamera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native remote control view model behind RemoteControlViewModelIntf$CppProxy:
 * create() returns a proxy; the proxy keeps the HUD shown, its active state and its observers,
 * computes the remote control HUD, the shooting-mode HUD (category picks set the camera's mode),
 * the live broadcast services and the live preview state from
 * the active camera stand-in and the attached preview controller (no stream is started), and
 * runs the record toggle and the HUD launch/back items, telling the observers which property changed.
 * Once the live broadcast service chosen is signed in, record becomes its go-live button, which opens
 * the stream HUD; a direct exit from that HUD returns to the remote control HUD.
 * Launching live broadcast before the camera knows the phone's hotspot opens the hotspot setup:
 * an instruction slide, then a form whose network name and password are kept as typed; submitting a
 * name gives it and the password to the camera and shows a done slide that leads on to live broadcast.
 */
@Implements(className = "com.garmin.android.apps.virb.RemoteControlViewModelIntf$CppProxy", isInAndroidSdk = false)
public class ShadowRemoteControlViewModel {
    private static final String[] MODES = {"video", "photo"};
    private static long sNextRef = 1;

    private HUDType mHudType = HUDType.REMOTECONTROL;
    private boolean mActive;
    private RemoteControlHUDViewState mPrevious;
    private final List<RemoteControlViewModelObserverIntf> mObservers = new ArrayList<>();
    private LivePreviewControllerIntf mLivePreviewController;
    /** Hotspot setup: 0 instructions, 1 form, 2 done; the form's input and error as they stand. */
    private int mHotspotStep;
    private String mHotspotSsid = "";
    private String mHotspotPassword = "";
    private String mHotspotError = "";
    /** Live broadcast: the service chosen in its HUD (-1 none) and whether it is signed in. */
    private int mLiveBroadcastService = -1;
    private boolean mLiveBroadcastAuthorized;

    @Implementation
    protected static RemoteControlViewModelIntf create() throws ReflectiveOperationException {
        Constructor<?> proxy = Class.forName(RemoteControlViewModelIntf.class.getName() + "$CppProxy")
                .getDeclaredConstructor(long.class);
        proxy.setAccessible(true);
        return (RemoteControlViewModelIntf) proxy.newInstance(sNextRef++);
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
    protected void native_livePreviewController(long ref, LivePreviewControllerIntf controller) {
        mLivePreviewController = controller;
    }

    /** The preview shows while a controller is attached and the active camera has live preview. */
    @Implementation
    protected LivePreviewViewState native_getLivePreviewViewState(long ref) {
        StandInCamera camera = activeCamera();
        return new LivePreviewViewState(mLivePreviewController != null && camera != null
                && camera.hasFeature(AppFeature.LIVEPREVIEW), "", false);
    }

    /** Both services are offered while the active camera can broadcast, with the one chosen selected. */
    @Implementation
    protected LiveBroadcastHUDViewState native_getLiveBroadcastHUDViewState(long ref) {
        StandInCamera camera = activeCamera();
        ArrayList<LiveBroadcastServiceOption> options = new ArrayList<>();
        if (camera != null && camera.hasFeature(AppFeature.BROADCAST)) {
            for (LiveBroadcastService service : LiveBroadcastService.values()) {
                String image = "live_broadcast_" + service.name().toLowerCase(Locale.US) + "_button_selector";
                options.add(new LiveBroadcastServiceOption(service, image, image, image));
            }
        }
        return new LiveBroadcastHUDViewState("", options, options.isEmpty() ? -1 : mLiveBroadcastService);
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

    private RecordButtonState liveBroadcastRecordState() {
        return !mLiveBroadcastAuthorized ? RecordButtonState.LIVEBROADCASTSETTINGSNOTREADY
                : mLiveBroadcastService == LiveBroadcastService.FACEBOOK.ordinal()
                ? RecordButtonState.LIVEBROADCASTFACEBOOK : RecordButtonState.LIVEBROADCASTYOUTUBE;
    }

    /**
     * The categories are the camera's modes; the options of the selected one are its current
     * shooting mode (the camera stand-in lists no other values).
     */
    @Implementation
    protected ShootingModeSelectionHUDViewState native_getShootingModeHUDViewState(long ref) {
        StandInCamera camera = activeCamera();
        ArrayList<ShootingModeCategory> categories = new ArrayList<>();
        ArrayList<ShootingModeOption> options = new ArrayList<>();
        String mode = camera == null ? MODES[0] : camera.getSetting("mode");
        for (String category : MODES) categories.add(new ShootingModeCategory(category, category));
        if (camera != null) options.add(new ShootingModeOption(camera.getSetting(mode + "Mode"), "", true));
        return new ShootingModeSelectionHUDViewState(camera != null, mode, categories,
                (long) Arrays.asList(MODES).indexOf(mode), options, options.isEmpty() ? null : 0L,
                new ArrayList<>(), null, new ArrayList<>(), ShootingModeHUDViewType.VIEWTYPEMODE);
    }

    @Implementation
    protected void native_shootingModeSelectCategory(long ref, long categoryId) {
        StandInCamera camera = activeCamera();
        if (camera == null || categoryId < 0 || categoryId >= MODES.length
                || !camera.setSetting("mode", MODES[(int) categoryId])) return;
        for (RemoteControlViewModelObserverIntf observer : new ArrayList<>(mObservers)) {
            observer.onPropertyChanged(RemoteControlViewModelIntf.SHOOTING_MODE_PROPERTY_NAME);
            observer.onPropertyChanged(RemoteControlViewModelIntf.REMOTE_PROPERTY_NAME);
        }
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
        StandInCamera camera = activeCamera();
        mHotspotError = mHotspotSsid.isEmpty() || mHotspotSsid.contains(",") ? "Enter the hotspot name."
                : camera == null ? "The camera is not connected." : "";
        if (mHotspotError.isEmpty()) {
            camera.addNetwork(mHotspotSsid, mHotspotPassword);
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
        return mPrevious != null ? mPrevious : native_getRemoteHUDViewState(ref);
    }

    @Implementation
    protected RemoteControlHUDViewState native_getRemoteHUDViewState(long ref) {
        StandInCamera camera = activeCamera();
        boolean on = camera != null;
        CameraStatus status = on ? camera.status() : null;
        boolean recording = on && status.getState() == CameraStatus.State.recording;
        boolean photo = on && "photo".equals(camera.getSetting("mode"));
        RecordButtonState record = recording ? RecordButtonState.RECORDINGVIDEOHD
                : photo ? RecordButtonState.IDLEPHOTOSINGLE : RecordButtonState.IDLEVIDEOHD;
        if (on && !recording && mLiveBroadcastService >= 0 && camera.hasFeature(AppFeature.BROADCAST)) {
            record = liveBroadcastRecordState();
        }
        String remaining = on ? clock(status.getRecordingTimeRemaining()) : "";
        String lapse = on ? clock(status.getRecordingTime()) : "";
        String battery = on ? batteryImage(status.getBatteryLevel()) : "";
        String mode = on ? camera.getSetting("videoMode") : "";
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
                StandInCamera camera = activeCamera();
                if (camera == null) return;
                mPrevious = native_getRemoteHUDViewState(ref);
                String error = "photo".equals(camera.getSetting("mode")) ? camera.snapPicture()
                        : camera.getState() == CameraStatus.State.recording
                        ? camera.stopRecording() : camera.startRecording();
                if (error != null) {
                    for (RemoteControlViewModelObserverIntf observer : new ArrayList<>(mObservers)) {
                        observer.failureOccurred(error);
                    }
                    return;
                }
                property = RemoteControlViewModelIntf.REMOTE_PROPERTY_NAME;
                break;
            case SHOOTINGMODESELECTIONLAUNCH: mHudType = HUDType.SHOOTINGMODESELECTION; break;
            case PROSETTINGSLAUNCH: mHudType = HUDType.PROSETTINGS; break;
            case LIVEBROADCASTLAUNCH:
                StandInCamera active = activeCamera();
                mHotspotStep = 0;
                mHudType = active == null || Arrays.asList(active.getSetting("networks").split(",")).contains(mHotspotSsid)
                        ? HUDType.LIVEBROADCAST : HUDType.HOTSPOTCONNECTIONSETUP;
                break;
            case SHOOTINGMODESELECTIONBACK:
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

    private void notifyObservers(String property) {
        for (RemoteControlViewModelObserverIntf observer : new ArrayList<>(mObservers)) {
            observer.onPropertyChanged(property);
        }
    }

    private static StandInCamera activeCamera() {
        StandInCamera camera = StandInCamera.get();
        return ShadowCameraAdapter.activeCameras().isEmpty()
                || !ShadowCameraAdapter.activeCameras().get(0).getId().equals(camera.getId()) ? null : camera;
    }

    private static String clock(Double seconds) {
        long s = seconds == null ? 0 : seconds.longValue();
        return String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    private static String batteryImage(Integer level) {
        int l = level == null ? 0 : level;
        return l >= 75 ? "vm_battery_sml" : l >= 50 ? "vm_battery_sml_3" : l >= 25 ? "vm_battery_sml_2"
                : l > 0 ? "vm_battery_sml_1" : "vm_battery_sml_nocharge";
    }
}

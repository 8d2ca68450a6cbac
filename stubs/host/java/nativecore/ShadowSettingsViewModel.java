package nativecore;

import android.content.Context;

import com.garmin.android.apps.virb.AppFeature;
import com.garmin.android.apps.virb.ApplicationActionCommand;
import com.garmin.android.apps.virb.CameraActionCommand;
import com.garmin.android.apps.virb.LaunchCommand;
import com.garmin.android.apps.virb.Setting;
import com.garmin.android.apps.virb.SettingAction;
import com.garmin.android.apps.virb.SettingAlertViewState;
import com.garmin.android.apps.virb.SettingId;
import com.garmin.android.apps.virb.SettingInterval;
import com.garmin.android.apps.virb.SettingLaunch;
import com.garmin.android.apps.virb.SettingOptionList;
import com.garmin.android.apps.virb.SettingTextInput;
import com.garmin.android.apps.virb.SettingTimeInterval;
import com.garmin.android.apps.virb.SettingToggle;
import com.garmin.android.apps.virb.SettingTravelapseInterval;
import com.garmin.android.apps.virb.SettingType;
import com.garmin.android.apps.virb.SettingsViewModelIntf;
import com.garmin.android.apps.virb.SettingsViewModelObserverIntf;
import com.garmin.android.apps.virb.SettingsViewState;
import com.garmin.android.apps.virb.main.VirbApplication;
import com.garmin.android.apps.virb.util.SettingsManager;
import com.garmin.android.lib.base.FileSystem;
import com.garmin.android.lib.camera.CameraAdapterIntf;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import nativecore.camera.StandInCamera;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native settings view model behind SettingsViewModelIntf$CppProxy: create()
 * returns a proxy that keeps its observers and tells them the page is loaded on activation. The
 * page is computed from the active camera stand-in (its name, the launch rows its features allow,
 * sleep, updates, locate, and a row for each video, photo and advanced setting it holds, its
 * options from the setting's value list) and from the app (units, about, usage reporting, clear
 * cache, share logs). Selecting a row flips a toggle, asks the observers to launch a LAUNCH row
 * (Locate makes the camera locate until Done), or acts for an ACTION row (the camera sleeps;
 * clearing the cache is first confirmed through the alert); name, option and picker changes go to
 * the camera, an empty name is refused.
 */
@Implements(className = "com.garmin.android.apps.virb.SettingsViewModelIntf$CppProxy", isInAndroidSdk = false)
public class ShadowSettingsViewModel {
    /** A camera row: the camera stand-in's setting it shows, its title and its type. */
    private static final class CameraRow {
        final String key;
        final String title;
        final SettingType type;

        CameraRow(String key, String title, SettingType type) {
            this.key = key;
            this.title = title;
            this.type = type;
        }
    }

    /** The camera rows, in page order (the order of their ids). */
    private static final Map<SettingId, CameraRow> CAMERA_ROWS = new EnumMap<>(SettingId.class);
    static {
        CAMERA_ROWS.put(SettingId.VIDEOMODE, new CameraRow("videoMode", "Video mode", SettingType.OPTIONLIST));
        CAMERA_ROWS.put(SettingId.VIDEOFIELDOFVIEW, new CameraRow("fieldOfView", "Field of view", SettingType.OPTIONLIST));
        CAMERA_ROWS.put(SettingId.VIDEOTRAVELAPSEINTERVAL,
                new CameraRow("travelapseDistance", "Travelapse", SettingType.TRAVELAPSEINTERVAL));
        CAMERA_ROWS.put(SettingId.PHOTOMODE, new CameraRow("photoMode", "Photo mode", SettingType.OPTIONLIST));
        CAMERA_ROWS.put(SettingId.PHOTOEXTTIMELAPSESTARTAT,
                new CameraRow("timelapseStartAt", "Time-lapse start", SettingType.TIMEINTERVAL));
        CAMERA_ROWS.put(SettingId.PHOTOTIMELAPSEINTERVAL,
                new CameraRow("timelapseInterval", "Time-lapse interval", SettingType.INTERVAL));
        CAMERA_ROWS.put(SettingId.GPS, new CameraRow("gps", "GPS", SettingType.TOGGLE));
    }

    /** The headers of the camera's sections; a row belongs to the last one declared before it. */
    private static final SettingId[] SECTIONS = {SettingId.VIDEOSETTINGSHEADER, SettingId.PHOTOSETTINGSHEADER,
            SettingId.ADVANCEDSETTINGSHEADER};
    private static final String[] SECTION_TITLES = {"Video", "Photo", "Advanced"};

    private static final int TRAVELAPSE_FRAMERATE = 30;

    private final List<SettingsViewModelObserverIntf> mObservers = new ArrayList<>();
    private boolean mLocating;

    @Implementation
    protected static SettingsViewModelIntf create() {
        return CppProxies.create(SettingsViewModelIntf.class);
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Activating loads the page, which the observers are told of. */
    @Implementation
    protected void native_activate(long ref) {
        changed();
    }

    private void changed() {
        for (SettingsViewModelObserverIntf observer : new ArrayList<>(mObservers)) observer.onSettingsChanged();
    }

    @Implementation
    protected void native_registerObserver(long ref, SettingsViewModelObserverIntf observer) {
        if (!mObservers.contains(observer)) mObservers.add(observer);
    }

    @Implementation
    protected void native_unregisterObserver(long ref, SettingsViewModelObserverIntf observer) {
        mObservers.remove(observer);
    }

    private static Setting row(SettingId id, SettingType type, String title, Object value) {
        return new Setting(id, type, title, "",
                value instanceof SettingTextInput ? (SettingTextInput) value : null,
                value instanceof SettingToggle ? (SettingToggle) value : null,
                value instanceof SettingOptionList ? (SettingOptionList) value : null,
                value instanceof SettingLaunch ? (SettingLaunch) value : null,
                value instanceof SettingAction ? (SettingAction) value : null,
                value instanceof SettingTravelapseInterval ? (SettingTravelapseInterval) value : null,
                value instanceof SettingInterval ? (SettingInterval) value : null,
                value instanceof SettingTimeInterval ? (SettingTimeInterval) value : null);
    }

    private static Setting launch(SettingId id, String title, LaunchCommand command) {
        return row(id, SettingType.LAUNCH, title, new SettingLaunch(command));
    }

    @Implementation
    protected SettingsViewState native_getSettingsViewState(long ref) {
        ArrayList<Setting> settings = new ArrayList<>();
        StandInCamera camera = ShadowCameraAdapter.activeCamera();
        if (camera != null) {
            settings.add(row(SettingId.CAMERASETTINGSHEADER, SettingType.HEADER, "Camera", null));
            settings.add(row(SettingId.FRIENDLYNAME, SettingType.TEXTINPUT, "Name",
                    new SettingTextInput(camera.getSetting("friendlyName"))));
            if (camera.hasFeature(AppFeature.CHANGECAMERANETWORKSETTINGS)) {
                settings.add(launch(SettingId.CAMERANETWORK, "Camera network", LaunchCommand.CHANGECAMERANETWORKSETTINGS));
            }
            if (camera.hasFeature(AppFeature.WIFISMARTCONNECT)) {
                settings.add(launch(SettingId.WIFICONNECTIONS, "Wi-Fi connections", LaunchCommand.WIFISMARTCONNECT));
            }
            settings.add(row(SettingId.GOTOSLEEP, SettingType.ACTION, "Go to sleep",
                    new SettingAction(CameraActionCommand.GOTOSLEEP, null)));
            if (camera.hasFeature(AppFeature.FIRMWAREUPDATES)) {
                settings.add(launch(SettingId.CHECKFORUPDATES, "Check for updates", LaunchCommand.CHECKFORUPDATES));
            }
            settings.add(launch(SettingId.LOCATECAMERA, "Locate camera", LaunchCommand.LOCATECAMERA));
            int section = -1;
            for (Map.Entry<SettingId, CameraRow> entry : CAMERA_ROWS.entrySet()) {
                String value = camera.getSetting(entry.getValue().key);
                if (value == null) continue;
                int rowSection = section(entry.getKey());
                if (rowSection != section) {
                    section = rowSection;
                    settings.add(row(SECTIONS[section], SettingType.HEADER, SECTION_TITLES[section], null));
                }
                settings.add(cameraRow(entry.getKey(), entry.getValue(), value, camera.getValues(entry.getValue().key)));
            }
        }
        settings.add(row(SettingId.APPSETTINGSHEADER, SettingType.HEADER, "App", null));
        settings.add(launch(SettingId.UNITS, "Units", LaunchCommand.UNITS));
        settings.add(launch(SettingId.ABOUT, "About", LaunchCommand.ABOUT));
        settings.add(row(SettingId.ALLOWANONYMOUSUSAGEREPORTING, SettingType.TOGGLE, "Anonymous usage reporting",
                new SettingToggle(SettingsManager.getAnalyticsOptIn(app()))));
        settings.add(row(SettingId.CLEARCACHE, SettingType.ACTION, "Clear cache",
                new SettingAction(null, ApplicationActionCommand.CLEARCACHE)));
        settings.add(launch(SettingId.SHARELOGS, "Share logs", LaunchCommand.SHARELOGS));
        return new SettingsViewState(settings);
    }

    private static int section(SettingId id) {
        int section = 0;
        while (section + 1 < SECTIONS.length && SECTIONS[section + 1].ordinal() < id.ordinal()) section++;
        return section;
    }

    /** A camera setting's row: its value shown as the row's type shows it. */
    private static Setting cameraRow(SettingId id, CameraRow row, String value, List<String> values) {
        switch (row.type) {
            case TOGGLE:
                return row(id, row.type, row.title, new SettingToggle(Boolean.parseBoolean(value)));
            case OPTIONLIST:
                ArrayList<String> options = new ArrayList<>(values);
                return row(id, row.type, row.title, new SettingOptionList(value, value, null, options, options, options,
                        new ArrayList<>(Collections.nCopies(options.size(), ""))));
            case TRAVELAPSEINTERVAL:
                int hundredths = Math.round(Float.parseFloat(value) * 100);
                String distance = value + " km";
                return row(id, row.type, row.title, new SettingTravelapseInterval(hundredths / 1000,
                        hundredths / 100 % 10, hundredths / 10 % 10, hundredths % 10, distance, TRAVELAPSE_FRAMERATE,
                        "Every " + distance + " (" + TRAVELAPSE_FRAMERATE + " fps)"));
            case INTERVAL:
                int seconds = Integer.parseInt(value);
                return row(id, row.type, row.title, new SettingInterval(seconds / 100, seconds / 10 % 10, seconds % 10,
                        "s", seconds + " s"));
            default:
                return row(id, row.type, row.title, new SettingTimeInterval(value));
        }
    }

    /**
     * Acts on the page's row: a toggle flips, a launch row asks the observers to launch it (Locate
     * also sends the camera adapter's locate command; Done on its dialog selects Locate again, which
     * sends the found command and so stops the camera's beeping), the camera's action puts it to
     * sleep, the app's action asks the observers to carry it out.
     */
    @Implementation
    protected void native_settingSelected(long ref, SettingId id) {
        CameraAdapterIntf adapter = ((VirbApplication) app()).getCameraAdapter();
        if (id == SettingId.LOCATECAMERA && mLocating) {
            mLocating = false;
            adapter.sendFoundCameraCommand(adapter.getActiveCameraId());
            return;
        }
        StandInCamera camera = ShadowCameraAdapter.activeCamera();
        for (Setting setting : native_getSettingsViewState(ref).getSettingsOptions()) {
            if (setting.getIdentifier() != id) continue;
            if (setting.getLaunch() != null) {
                mLocating = id == SettingId.LOCATECAMERA;
                if (mLocating) adapter.sendLocateCameraCommand(adapter.getActiveCameraId());
                for (SettingsViewModelObserverIntf observer : new ArrayList<>(mObservers)) {
                    observer.onLaunchRequested(setting.getLaunch().getCommand());
                }
            } else if (setting.getAction() != null && setting.getAction().getAppCommand() != null) {
                for (SettingsViewModelObserverIntf observer : new ArrayList<>(mObservers)) {
                    observer.onApplicationActionRequested(setting.getAction().getAppCommand());
                }
            } else if (setting.getAction() != null) {
                camera.sleep();
            } else if (id == SettingId.ALLOWANONYMOUSUSAGEREPORTING) {
                SettingsManager.setAnalyticsOptIn(app(), !setting.getToggle().getIsEnabled());
                changed();
            } else if (setting.getToggle() != null) {
                setCamera(id, String.valueOf(!setting.getToggle().getIsEnabled()));
            }
        }
    }

    /** Sets a camera setting to a new value; the camera refuses values it doesn't take. */
    private void setCamera(SettingId id, String value) {
        StandInCamera camera = ShadowCameraAdapter.activeCamera();
        CameraRow row = CAMERA_ROWS.get(id);
        if (camera != null && row != null && camera.setSetting(row.key, value)) changed();
    }

    /** A new name goes to the camera; an empty one is refused and the page keeps the camera's name. */
    @Implementation
    protected void native_settingTextInputChanged(long ref, SettingId id, String value) {
        StandInCamera camera = ShadowCameraAdapter.activeCamera();
        if (id == SettingId.FRIENDLYNAME && camera != null && !value.trim().isEmpty()) {
            camera.setSetting("friendlyName", value);
        }
        changed();
    }

    @Implementation
    protected void native_settingOptionSelected(long ref, SettingId id, long index) {
        StandInCamera camera = ShadowCameraAdapter.activeCamera();
        CameraRow row = CAMERA_ROWS.get(id);
        if (camera == null || row == null) return;
        List<String> values = camera.getValues(row.key);
        if (index >= 0 && index < values.size()) setCamera(id, values.get((int) index));
    }

    @Implementation
    protected void native_settingTravelapseIntervalChanged(long ref, SettingId id, int tens, int ones, int tenths,
            int hundredths) {
        setCamera(id, String.format(Locale.US, "%d.%d%d", tens * 10 + ones, tenths, hundredths));
    }

    @Implementation
    protected void native_settingIntervalChanged(long ref, SettingId id, int hundreds, int tens, int ones) {
        setCamera(id, String.valueOf(hundreds * 100 + tens * 10 + ones));
    }

    @Implementation
    protected void native_settingTimeIntervalChanged(long ref, SettingId id, int hour, int minute) {
        setCamera(id, String.format(Locale.US, "%02d:%02d", hour, minute));
    }

    /** Clearing the cache asks first; other settings change without an alert. */
    @Implementation
    protected SettingAlertViewState native_getSettingAlert(long ref, SettingId id, Long newValueIndex) {
        if (id != SettingId.CLEARCACHE) return null;
        return new SettingAlertViewState("Clear cache", "Delete the files the app keeps in its cache?", id,
                newValueIndex, SettingType.ACTION);
    }

    /** Empties the app's cache folders. */
    @Implementation
    protected void native_clearCache(long ref) {
        for (File folder : new File[] {new File(FileSystem.getAppCachePath()), app().getCacheDir()}) {
            delete(folder.listFiles());
        }
        changed();
    }

    private static void delete(File[] files) {
        if (files == null) return;
        for (File file : files) {
            delete(file.listFiles());
            file.delete();
        }
    }
}

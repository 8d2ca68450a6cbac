package nativecore;

import com.garmin.android.apps.virb.LaunchCommand;
import com.garmin.android.apps.virb.Setting;
import com.garmin.android.apps.virb.SettingId;
import com.garmin.android.apps.virb.SettingLaunch;
import com.garmin.android.apps.virb.SettingTextInput;
import com.garmin.android.apps.virb.SettingToggle;
import com.garmin.android.apps.virb.SettingType;
import com.garmin.android.apps.virb.SettingsViewModelIntf;
import com.garmin.android.apps.virb.SettingsViewModelObserverIntf;
import com.garmin.android.apps.virb.SettingsViewState;
import com.garmin.android.lib.camera.CameraDescriptor;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import nativecore.camera.StandInCamera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native settings view model behind SettingsViewModelIntf$CppProxy: create()
 * returns a proxy that keeps its observers and tells them the page is loaded on activation; the page lists the active camera stand-in's name and
 * GPS setting (when a camera is active) and the app's units row; selecting GPS flips the camera's
 * setting and tells the observers, selecting units asks them to launch the units page.
 */
@Implements(className = "com.garmin.android.apps.virb.SettingsViewModelIntf$CppProxy", isInAndroidSdk = false)
public class ShadowSettingsViewModel {
    private static long sNextRef = 1;

    private final List<SettingsViewModelObserverIntf> mObservers = new ArrayList<>();

    @Implementation
    protected static SettingsViewModelIntf create() throws ReflectiveOperationException {
        Constructor<?> proxy = Class.forName(SettingsViewModelIntf.class.getName() + "$CppProxy")
                .getDeclaredConstructor(long.class);
        proxy.setAccessible(true);
        return (SettingsViewModelIntf) proxy.newInstance(sNextRef++);
    }

    private static StandInCamera activeCamera() {
        StandInCamera camera = StandInCamera.get();
        for (CameraDescriptor active : ShadowCameraAdapter.activeCameras()) {
            if (active.getId().equals(camera.getId())) return camera;
        }
        return null;
    }

    /** Activating loads the page, which the observers are told of. */
    @Implementation
    protected void native_activate(long ref) {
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

    @Implementation
    protected SettingsViewState native_getSettingsViewState(long ref) {
        ArrayList<Setting> settings = new ArrayList<>();
        StandInCamera camera = activeCamera();
        if (camera != null) {
            settings.add(new Setting(SettingId.FRIENDLYNAME, SettingType.TEXTINPUT, "Name", "",
                    new SettingTextInput(camera.getSetting("friendlyName")), null, null, null, null, null, null, null));
            settings.add(new Setting(SettingId.GPS, SettingType.TOGGLE, "GPS", "", null,
                    new SettingToggle("true".equals(camera.getSetting("gps"))), null, null, null, null, null, null));
        }
        settings.add(new Setting(SettingId.UNITS, SettingType.LAUNCH, "Units", "", null, null, null,
                new SettingLaunch(LaunchCommand.UNITS), null, null, null, null));
        return new SettingsViewState(settings);
    }

    @Implementation
    protected void native_settingSelected(long ref, SettingId id) {
        StandInCamera camera = activeCamera();
        if (id == SettingId.GPS && camera != null) {
            camera.setSetting("gps", String.valueOf(!"true".equals(camera.getSetting("gps"))));
            for (SettingsViewModelObserverIntf observer : new ArrayList<>(mObservers)) observer.onSettingsChanged();
        } else if (id == SettingId.UNITS) {
            for (SettingsViewModelObserverIntf observer : new ArrayList<>(mObservers)) {
                observer.onLaunchRequested(LaunchCommand.UNITS);
            }
        }
    }
}

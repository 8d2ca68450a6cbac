package com.garmin.android.apps.virb.camera;

import com.garmin.android.apps.virb.AnimationEventObserverIntf;
import com.garmin.android.apps.virb.HUDType;
import com.garmin.android.apps.virb.LiveBroadcastHUDViewState;
import com.garmin.android.apps.virb.ProSettingsHUDViewState;
import com.garmin.android.apps.virb.ProSettingsViewItem;
import com.garmin.android.apps.virb.RemoteControlHUDViewState;
import com.garmin.android.apps.virb.RemoteControlViewModelIntf;
import com.garmin.android.apps.virb.RemoteControlViewModelObserverIntf;
import com.garmin.android.apps.virb.SettingAlertViewState;
import com.garmin.android.apps.virb.SettingId;
import com.garmin.android.apps.virb.ShootingModeSelectionHUDViewState;
import com.garmin.android.apps.virb.TimelapseSelectionHUDViewState;
import com.garmin.android.apps.virb.ViewController;
import com.garmin.android.apps.virb.ViewItem;
import com.garmin.android.lib.video.LivePreviewControllerIntf;

import java.util.ArrayList;
import java.util.List;

/** A remote control view model for the HUD holder tests: states are set by the test, calls are logged. */
public class FakeRemoteControlViewModel extends RemoteControlViewModelIntf {
    final List<String> calls = new ArrayList<>();
    final List<RemoteControlViewModelObserverIntf> observers = new ArrayList<>();
    ProSettingsHUDViewState proSettings;
    RemoteControlHUDViewState remoteHud;
    public LiveBroadcastHUDViewState liveBroadcast;

    @Override public void activate(ViewController controller) { calls.add("activate " + controller); }
    @Override public void deactivate(ViewController controller, boolean lockCamera) { calls.add("deactivate " + controller); }
    @Override public void close() { }
    @Override public boolean isActive() { return true; }
    @Override public void livePreviewController(LivePreviewControllerIntf lpController) { }
    @Override public void registerObserver(RemoteControlViewModelObserverIntf observer) { observers.add(observer); }
    @Override public void unregisterObserver(RemoteControlViewModelObserverIntf observer) { observers.remove(observer); }
    @Override public void registerAnimationEventObserver(AnimationEventObserverIntf observer) { }
    @Override public void unregisterAnimationEventObserver(AnimationEventObserverIntf observer) { }
    @Override public HUDType getCurrentHUDType() { return HUDType.REMOTECONTROL; }
    @Override public RemoteControlHUDViewState getRemoteHUDViewState() { return remoteHud; }
    @Override public RemoteControlHUDViewState getPreviousRemoteHUDViewState() { return null; }
    @Override public ShootingModeSelectionHUDViewState getShootingModeHUDViewState() { return null; }
    @Override public TimelapseSelectionHUDViewState getTimeLapseHUDViewState() { return null; }
    @Override public ProSettingsHUDViewState getProSettingsHUDViewState() { return proSettings; }
    @Override public LiveBroadcastHUDViewState getLiveBroadcastHUDViewState() { return liveBroadcast; }
    @Override public com.garmin.android.apps.virb.LivePreviewViewState getLivePreviewViewState() { return null; }
    @Override public com.garmin.android.apps.virb.HotspotConnectionSetupHUDViewState getHotspotConnectionSetupHUDViewState() { return null; }
    @Override public void viewItemClicked(ViewItem viewItem) { calls.add("viewItemClicked " + viewItem); }
    @Override public void proSettingsMakeSettingActive(long id) { calls.add("proSettingsMakeSettingActive " + id); }
    @Override public void proSettingsSelectOption(long id) { calls.add("proSettingsSelectOption " + id); }
    @Override public void proSettingsSelectNextOption() { calls.add("proSettingsSelectNextOption"); }
    @Override public void proSettingsSelectPreviousOption() { calls.add("proSettingsSelectPreviousOption"); }
    @Override public void proSettingsViewItemClicked(ProSettingsViewItem viewItem) { calls.add("proSettingsViewItemClicked " + viewItem); }
    @Override public void hotspotConnectionSetupNetworkAuthFormSubmitted() { }
    @Override public void hotspotConnectionSetupSSIDChanged(String ssid) { }
    @Override public void hotspotConnectionSetupPasswordChanged(String password) { }
    @Override public boolean hotspotConnectionSetupIsActive() { return false; }
    @Override public void shootingModeSelectCategory(long categoryId) { }
    @Override public void shootingModeSelectOption(long settingOptionId) { }
    @Override public void settingSelected(SettingId settingId) { }
    @Override public void settingOptionSelected(SettingId settingId, long optionId) { }
    @Override public void settingTextInputChanged(SettingId settingId, String value) { }
    @Override public void settingTravelapseIntervalChanged(SettingId settingId, int o1, int o2, int o3, int o4) { }
    @Override public void settingIntervalChanged(SettingId settingId, int o1, int o2, int o3) { }
    @Override public void settingTimeIntervalChanged(SettingId settingId, int o1, int o2) { }
    @Override public SettingAlertViewState getSettingAlert(SettingId settingId, Long value) { return null; }
    @Override public void liveBroadcastSelectService(long serviceId) { }
    @Override public void updateLiveBroadcastSettingsStatus(long serviceId, boolean isAuthorized, boolean needsAuthentication) { }
}

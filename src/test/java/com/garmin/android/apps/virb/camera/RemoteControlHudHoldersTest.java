package com.garmin.android.apps.virb.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.databinding.Observable;


import com.garmin.android.apps.virb.LiveBroadcastService;
import com.garmin.android.apps.virb.ProSetting;
import com.garmin.android.apps.virb.ProSettingControlType;
import com.garmin.android.apps.virb.ProSettingOption;
import com.garmin.android.apps.virb.ProSettingsHUDViewState;
import com.garmin.android.apps.virb.ProSettingsViewItem;
import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.RecordButtonState;
import com.garmin.android.apps.virb.RemoteControlHUDViewState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The HUD view model holders: what their getters show for a view state, and what they forward.
 * The holders need a context only; the plain Application keeps the app start-up out of it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteControlHudHoldersTest {

    private final Context mContext = RuntimeEnvironment.getApplication();
    private final FakeRemoteControlViewModel mVm = new FakeRemoteControlViewModel();

    private static ProSetting setting(String title, Long selected, String... options) {
        ArrayList<ProSettingOption> list = new ArrayList<>();
        for (String o : options) {
            list.add(new ProSettingOption(o));
        }
        return new ProSetting(title, ProSettingControlType.SMALLOPTIONS, "d", "h", "s", list, selected);
    }

    private static ProSettingsHUDViewState proState(Long active, ProSetting... settings) {
        return new ProSettingsHUDViewState("Pro", "Video", new ArrayList<>(Arrays.asList(settings)), active,
                false, "Reset", "Cancel", true, false, "Reset pro settings");
    }

    @Test
    public void proSettingsWithoutAValidActiveSettingShowNothingSelected() {
        mVm.proSettings = proState(2L, setting("ISO", 0L, "100"), setting("EV", null, "0", "+1"));
        ProSettingsVMHolder holder = new ProSettingsVMHolder(mVm, mContext);
        assertNull(holder.getActiveProSetting());
        assertEquals("", holder.getSelectedOptionTitle());
        assertEquals(Long.valueOf(0), holder.getSelectedOptionIndex());
        assertFalse(holder.getIsListOptionSelected());
        assertNull(holder.getSettingsOptionList());

        // an active setting without a selected option
        mVm.proSettings = proState(1L, setting("ISO", 0L, "100"), setting("EV", null, "0", "+1"));
        assertEquals("", holder.getSelectedOptionTitle());
        assertNull(holder.getSelectedOptionIndex());
    }

    @Test
    public void proSettingsForwardClicksAndConfirmOnlyTheResetWithAToast() {
        mVm.proSettings = proState(null);
        ProSettingsVMHolder holder = new ProSettingsVMHolder(mVm, mContext);

        holder.proSettingsViewItemClick(ProSettingsViewItem.CANCELRESETPROSETTINGSBUTTON);
        assertEquals(0, ShadowToast.shownToastCount());
        holder.proSettingsViewItemClick(ProSettingsViewItem.RESETPROSETTINGSBUTTON);
        assertEquals("Pro settings reset", ShadowToast.getTextOfLatestToast());
        holder.onPlusClick(null);
        holder.onClick(3);
        assertEquals(Arrays.asList("proSettingsViewItemClicked CANCELRESETPROSETTINGSBUTTON",
                "proSettingsViewItemClicked RESETPROSETTINGSBUTTON", "proSettingsSelectNextOption",
                "proSettingsMakeSettingActive 3"), mVm.calls);
    }

    @Test
    public void proSettingsRefreshOnlyOnTheirPropertiesWhileResumed() {
        mVm.proSettings = proState(null);
        ProSettingsVMHolder holder = new ProSettingsVMHolder(mVm, mContext);
        final List<Integer> changes = new ArrayList<>();
        holder.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                changes.add(propertyId);
            }
        });

        holder.onResume();
        assertEquals("activate PROSETTINGS", mVm.calls.get(0));
        assertEquals(1, mVm.observers.size());
        changes.clear();
        mVm.observers.get(0).onPropertyChanged("shooting_mode");
        assertTrue(changes.isEmpty());
        mVm.observers.get(0).onPropertyChanged("pro_settings");
        assertFalse(changes.isEmpty());

        holder.onPause();
        assertEquals("deactivate PROSETTINGS", mVm.calls.get(1));
        assertTrue(mVm.observers.isEmpty());
    }

    private static RemoteControlHUDViewState hud(RecordButtonState state, boolean recordVisible,
            String mediaResource, String mediaPath) {
        return new RemoteControlHUDViewState(true, "1:00", true, "", false, "lens", true, "battery", true,
                "mode", "mode_pressed", true, "Video", true, "1080p", true, "settings", "settings_pressed", true,
                "pro", "pro_pressed", true, "gps", true, "bt", false, "ant", false, "cam", "cam_pressed", false,
                mediaResource, mediaPath, true, state, recordVisible, LiveBroadcastService.YOUTUBE, false,
                "align", false, "", false);
    }

    @Test
    public void recordButtonShowsIdleRecordingAndTimelapseStates() {
        RemoteControlHUDVMHolder holder = new RemoteControlHUDVMHolder(mVm, null, mContext);
        int red = mContext.getResources().getColor(R.color.dk_red);
        int white = mContext.getResources().getColor(R.color.pure_white);

        mVm.remoteHud = hud(RecordButtonState.IDLEPHOTOSINGLE, true, null, null);
        assertTrue(holder.isIdle());
        assertFalse(holder.isRecording());
        assertFalse(holder.isTimelapse());
        assertEquals(0.5f, holder.getCaptureButtonScale(), 0f);
        assertEquals(white, holder.getCaptureButtonColorRes());
        assertTrue(holder.getIsRecordButtonVisible());

        mVm.remoteHud = hud(RecordButtonState.RECORDINGVIDEOTIMELAPSE, true, null, null);
        assertFalse(holder.isIdle());
        assertTrue(holder.isRecording());
        assertTrue(holder.isTimelapse());
        assertEquals(0.75f, holder.getCaptureButtonScale(), 0f);
        assertEquals(red, holder.getCaptureButtonColorRes());

        mVm.remoteHud = hud(RecordButtonState.IDLEVIDEOSLOWMO, false, null, null);
        assertEquals(red, holder.getCaptureButtonColorRes());
        assertFalse(holder.getIsRecordButtonVisible());
    }

    @Test
    public void liveBroadcastStatesSwapTheRecordButtonForTheirServiceButton() {
        RemoteControlHUDVMHolder holder = new RemoteControlHUDVMHolder(mVm, null, mContext);

        mVm.remoteHud = hud(RecordButtonState.LIVEBROADCASTYOUTUBE, true, null, null);
        assertFalse(holder.getIsRecordButtonVisible());
        assertTrue(holder.getIsYouTubeBroadcastGoLiveButtonVisible());
        assertFalse(holder.getIsFacebookBroadcastGoLiveButtonVisible());
        assertFalse(holder.getIsBroadcastSettingsButtonVisible());
        // no broadcast provider: the service's start stays disabled
        assertFalse(holder.getIsLiveBroadcastButtonEnabled());
        assertFalse(holder.isIdle());
        assertFalse(holder.isRecording());

        mVm.remoteHud = hud(RecordButtonState.LIVEBROADCASTSETTINGSNOTREADY, true, null, null);
        assertTrue(holder.getIsBroadcastSettingsButtonVisible());
        assertTrue(holder.getIsLiveBroadcastButtonEnabled());
        assertFalse(holder.getIsYouTubeBroadcastGoLiveButtonVisible());

        mVm.remoteHud = hud(RecordButtonState.LIVEBROADCASTFACEBOOK, false, null, null);
        assertFalse(holder.getIsFacebookBroadcastGoLiveButtonVisible());
    }

    @Test
    public void mediaButtonPrefersTheLastRecordedMedia() {
        RemoteControlHUDVMHolder holder = new RemoteControlHUDVMHolder(mVm, null, mContext);
        mVm.remoteHud = hud(RecordButtonState.IDLEVIDEOHD, true, "vm_media", "/sdcard/last.jpg");
        assertEquals("/sdcard/last.jpg", holder.getMediaButtonImagePath());
        assertTrue(holder.getMostRecentlyRecordedMediaButtonImageVisible());

        mVm.remoteHud = hud(RecordButtonState.IDLEVIDEOHD, true, "vm_media", null);
        assertEquals("vm_media", holder.getMediaButtonImagePath());
        assertTrue(holder.getMediaButtonImagePathIsResource());

        mVm.remoteHud = hud(RecordButtonState.IDLEVIDEOHD, true, null, "");
        assertEquals("", holder.getMediaButtonImagePath());
        assertFalse(holder.getMostRecentlyRecordedMediaButtonImageVisible());
    }
}

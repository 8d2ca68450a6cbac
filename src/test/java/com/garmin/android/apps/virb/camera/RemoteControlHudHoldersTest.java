package com.garmin.android.apps.virb.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.databinding.Observable;


import com.garmin.android.apps.virb.LivePreviewViewState;
import com.garmin.android.apps.virb.ProSetting;
import com.garmin.android.apps.virb.ProSettingControlType;
import com.garmin.android.apps.virb.ProSettingOption;
import com.garmin.android.apps.virb.ProSettingsHUDViewState;
import com.garmin.android.apps.virb.ProSettingsViewItem;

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
    public void proSettingsShowTheActiveSettingAndItsSelectedOption() {
        ProSetting white = setting("White balance", 2L, "Auto", "Daylight", "Cloudy");
        mVm.proSettings = proState(1L, setting("ISO", 0L, "100"), white);
        ProSettingsVMHolder holder = new ProSettingsVMHolder(mVm, mContext);

        assertSame(white, holder.getActiveProSetting());
        assertEquals("Cloudy", holder.getSelectedOptionTitle());
        assertEquals(Long.valueOf(2), holder.getSelectedOptionIndex());
        assertEquals(3, holder.getSettingsOptionList().size());
        assertTrue(holder.getIsListOptionSelected());
        assertEquals("Pro", holder.getTitle());
        assertEquals("Video", holder.getSubTitle());
        assertTrue(holder.getIsResetHUDVisible());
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

    @Test
    public void livePreviewShowsTheViewState() {
        mVm.livePreview = new LivePreviewViewState(false, "No preview", true);
        LivePreviewVMHolder holder = new LivePreviewVMHolder(mVm);
        assertFalse(holder.getIsViewVisible());
        assertEquals("No preview", holder.getErrorMessage());
        assertTrue(holder.getIsProgressVisible());
    }
}

/*
 * Exposes a Setting's travelapse interval as a display string, a frame rate, and a distance given
 * both as a display string and split into tens, ones, tenths and hundredths digits. Each accessor
 * first checks that the Setting and its travelapse interval exist. If either is missing, it
 * returns "", 0 or the default frame rate.
 */
package com.garmin.android.apps.virb.camera.settings.model;

import com.garmin.android.apps.virb.Setting;

/**
 * Settings travelapse item.
 */

public class SettingsTravelapse extends SettingsItem {

    /**
     * Frame rate reported when there is no travelapse interval, so such a row reads 30 instead of
     * 0.
     */
    private static final int DEFAULT_FRAMERATE = 30;

    public SettingsTravelapse(Setting setting) {
        super(setting);
    }

    public String getSettingValue() {
        return getHaveValidTravelapse() ? mSetting.getTravelapseInterval().getDisplayString() : "";
    }

    public int getDistanceTensPlace() {
        return getHaveValidTravelapse() ? mSetting.getTravelapseInterval()
                .getDistanceTensPlace() : 0;
    }

    public int getDistanceOnesPlace() {
        return getHaveValidTravelapse() ? mSetting.getTravelapseInterval()
                .getDistanceOnesPlace() : 0;
    }

    public int getDistanceTenthsPlace() {
        return getHaveValidTravelapse() ? mSetting.getTravelapseInterval()
                .getDistanceTenthsPlace() : 0;
    }

    public int getDistanceHundrethsPlace() {
        return getHaveValidTravelapse() ? mSetting.getTravelapseInterval()
                .getDistanceHundrethsPlace() : 0;
    }

    public String getDistanceDisplayString() {
        return getHaveValidTravelapse() ? mSetting.getTravelapseInterval()
                .getDistanceDisplayString() : "";
    }

    public int getFramerate() {
        return getHaveValidTravelapse() ? mSetting.getTravelapseInterval()
                .getFramerate() : DEFAULT_FRAMERATE;
    }

    private boolean getHaveValidTravelapse() {
        return mSetting != null && mSetting.getTravelapseInterval() != null;
    }
}

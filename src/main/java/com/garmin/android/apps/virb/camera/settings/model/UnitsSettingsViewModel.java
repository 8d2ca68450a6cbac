/*
 * Sits between the units screen and UnitsSettingsViewController: it hands out freshly built unit
 * lists, forwards a picked option to the controller, and then tells the single registered observer
 * to reload.
 */
package com.garmin.android.apps.virb.camera.settings.model;

import com.garmin.android.apps.virb.SettingId;

import java.util.ArrayList;

public class UnitsSettingsViewModel {

    private UnitsSettingsViewController mViewController;
    private UnitsSettingsViewModelObserver mObserver;

    public UnitsSettingsViewModel() {
        mViewController = new UnitsSettingsViewController();
    }

    public ArrayList<UnitsSettingOptionList> getUnitsList() {
        return mViewController.getUnitSettings();
    }

    /**
     * value is narrowed to int as the option index; the observer is notified even when the
     * controller ignored the id.
     */
    public void settingOptionSelected(SettingId key, Long value) {
        if (mViewController != null) {
            mViewController.handleOptionClicked(key, value.intValue());
        }
        if (mObserver != null) {
            mObserver.onUnitsSettingChanged();
        }
    }

    /**
     * Keeps one observer at a time and calls it at once so it can load the initial state; observer
     * must not be null.
     */
    public void registerObserver (UnitsSettingsViewModelObserver observer) {
        mObserver = observer;
        mObserver.onUnitsSettingChanged();
    }

    public void unregisterObserver () {
        mObserver = null;
    }
}

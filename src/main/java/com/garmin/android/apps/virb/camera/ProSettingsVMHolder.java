/*
 * Connects the pro settings view model to the data-bound layout and the fragment. Each getter
 * reads a fresh ProSettingsHUDViewState from the view model. When the view model is gone, getters
 * fall back to null, empty strings, false or 0. Click and item callbacks are forwarded to the view
 * model. Between onResume and onPause the holder observes the view model; a "pro_settings" or
 * "settings" change re-notifies every binding and the specific property ids the fragment reacts
 * to.
 */
package com.garmin.android.apps.virb.camera;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.BaseObservable;

import com.garmin.android.apps.virb.Alert;
import com.garmin.android.apps.virb.LiveBroadcastService;
import com.garmin.android.apps.virb.ProSetting;
import com.garmin.android.apps.virb.ProSettingControlType;
import com.garmin.android.apps.virb.ProSettingOption;
import com.garmin.android.apps.virb.ProSettingsHUDViewState;
import com.garmin.android.apps.virb.ProSettingsViewItem;
import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.RemoteControlViewModelIntf;
import com.garmin.android.apps.virb.ViewController;
import com.garmin.android.apps.virb.ViewItem;
import com.garmin.android.apps.virb.camera.settings.ProSettingActionCallbackIntf;
import com.garmin.android.apps.virb.camera.settings.ProSettingOptionCallbackIntf;
import com.garmin.android.apps.virb.camera.settings.model.ProSettingsOptionItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ProSettingsVMHolder extends BaseObservable implements ProSettingActionCallbackIntf, ProSettingOptionCallbackIntf, RemoteControlViewModelObserver.CallbackIntf {
    private static final String TAG = ProSettingsVMHolder.class.getName();

    /**
     * Held weakly so the holder does not keep the view model or context alive; every use checks
     * for null.
     */
    private WeakReference<RemoteControlViewModelIntf> mVM;
    private WeakReference<Context> mContext;


    /**
     * Registered with the view model from onResume to onPause, with this holder set as its
     * callback during that time.
     */
    private final RemoteControlViewModelObserver mRemoteControlViewModelObserver = new RemoteControlViewModelObserver();

    public ProSettingsVMHolder(RemoteControlViewModelIntf vm, Context context) {
        mVM = new WeakReference<>(vm);
        mContext = new WeakReference<>(context);

    }

    public void onResume() {
        // Register our observer and activate the view controller
        mRemoteControlViewModelObserver.setCallback(this);

        RemoteControlViewModelIntf vm = mVM.get();
        if (vm != null) {
            vm.registerObserver(mRemoteControlViewModelObserver);
            vm.activate(ViewController.PROSETTINGS);
        }

        // Pushes the current state to the bindings and to the fragment right away; this runs even
        // when the view model is gone.
        updateViewState();
    }

    public void onPause() {
        RemoteControlViewModelIntf vm = mVM.get();
        if (vm != null) {
            // Unregister our observer and deactivate the view controller
            vm.deactivate(ViewController.PROSETTINGS, false);
            vm.unregisterObserver(mRemoteControlViewModelObserver);
        }

        // Cleared only after deactivating and unregistering, so the callback stays set for as long
        // as the observer is registered.
        mRemoteControlViewModelObserver.setCallback(null);
    }


    @Override
    public void onPropertyChanged(String propertyName) {
        // Only these two property names refresh the screen; every other name is ignored.
        if (propertyName.equals("pro_settings") || propertyName.equals("settings")) {
            updateViewState();
        }
    }

    public Long getSelectedProSettingIndex() {
        ProSettingsHUDViewState vs = getViewState();
        if (vs != null) {
            return vs.getActiveSettingIndex();
        } else {
            return null;
        }
    }

    public boolean getIsListOptionSelected() {
        ProSetting s = getActiveProSetting();
        // True only for the two list-style control types; any other type, or no active setting,
        // gives false.
        return ((s != null) && ((s.getControlType() == ProSettingControlType.LARGEOPTIONS) || (s.getControlType() == ProSettingControlType.SMALLOPTIONS)));
    }


    public String getTitle() {
        ProSettingsHUDViewState vs = getViewState();
        if (vs != null) {
            return vs.getTitle();
        } else {
            return "";
        }
    }

    public String getSubTitle() {
        ProSettingsHUDViewState vs = getViewState();
        if (vs != null) {
            return vs.getSubTitle();
        } else {
            return "";
        }
    }

    public ArrayList<ProSetting> getSettingList() {
        ProSettingsHUDViewState vs = getViewState();
        if (vs != null) {
            return vs.getSettingList();
        } else {
            return null;
        }
    }

    public boolean getIsResetViewVisible() {
        ProSettingsHUDViewState vs = getViewState();
        if (vs != null) {
            return vs.getResetViewVisible();
        } else {
            return false;
        }
    }

    public ArrayList<ProSettingOption> getSettingsOptionList() {
        ProSetting s = getActiveProSetting();
        if (s != null) {
            return s.getOptions();
        } else {
            return null;
        }
    }


    public String getSelectedOptionTitle() {
        ProSetting s = getActiveProSetting();
        if (s != null) {
            Long idx = s.getSelectedOptionIndex();
            if (idx != null) {
                return s.getOptions().get(idx.intValue()).getTitle();
            }
        }
        return "";

    }

    public ProSetting getActiveProSetting() {
        ProSettingsHUDViewState vs = getViewState();
        if (vs != null) {
            Long idx = vs.getActiveSettingIndex();
            ArrayList<ProSetting> list = vs.getSettingList();
            // The index must fall inside the list; for example, index 5 with five settings gives
            // null rather than an exception.
            if ((list != null) && (idx != null) && (idx.intValue() >= 0) && (idx.intValue() < list.size())) {
                return list.get(idx.intValue());
            }
        }
        return null;
    }

    public Long getSelectedOptionIndex() {
        ProSetting s = getActiveProSetting();
        if (s != null) {
            return s.getSelectedOptionIndex();
        } else {
            // With no active setting this returns 0 rather than null, so the fragment's null check
            // passes and the first option gets selected.
            return 0l;
        }
    }

    public void onPlusClick(View view) {
        RemoteControlViewModelIntf vm = mVM.get();
        if (vm != null) {
            vm.proSettingsSelectNextOption();
        }
    }

    public void onMinusClick(View view) {
        RemoteControlViewModelIntf vm = mVM.get();
        if (vm != null) {
            vm.proSettingsSelectPreviousOption();
        }
    }

    public void onBackClick(View view) {

        RemoteControlViewModelIntf vm = mVM.get();
        if (vm != null) {
            vm.viewItemClicked(ViewItem.PROSETTINGSBACK);
        }
    }

    public String getResetHUDText() {
        ProSettingsHUDViewState vs = getViewState();
        if (vs != null) {
            return vs.getResetHUDText();
        } else {
            return "";
        }
    }

    public boolean getIsResetHUDVisible() {
        ProSettingsHUDViewState vs = getViewState();
        if (vs != null) {
            return vs.getResetHUDVisible();
        } else {
            return false;
        }
    }

    public boolean getIsResetHUDActive() {
        ProSettingsHUDViewState vs = getViewState();
        if (vs != null) {
            return vs.getResetHUDActive();
        } else {
            return false;
        }
    }


    public String getResetProSettingsText() {
        ProSettingsHUDViewState vs = getViewState();
        if (vs != null) {
            return vs.getResetProSettingsText();
        } else {
            return "";
        }
    }

    public String getCancelResetProSettingsText() {
        ProSettingsHUDViewState vs = getViewState();
        if (vs != null) {
            return vs.getCancelResetProSettingsText();
        } else {
            return "";
        }
    }

    public void proSettingsViewItemClick(ProSettingsViewItem viewItem) {
        RemoteControlViewModelIntf vm = mVM.get();
        if (vm != null) {
            vm.proSettingsViewItemClicked(viewItem);
            // The toast appears only for the reset button, after the click has been forwarded, and
            // only if the context still exists.
            if (viewItem == ProSettingsViewItem.RESETPROSETTINGSBUTTON) {
                Context context = mContext.get();
                if (context != null) {
                    Toast toast = Toast.makeText(context, context.getString(R.string.pro_settings_reset_success_text), Toast.LENGTH_LONG);
                    toast.show();
                }
            }
        }

    }

    // Internal methods

    // Retrieves up to date view state from view model.
    private ProSettingsHUDViewState getViewState() {
        RemoteControlViewModelIntf vm = mVM.get();
        if (vm != null) {
            return vm.getProSettingsHUDViewState();
        } else {
            return null;
        }
    }


    @Override
    public void onClick(long index) {
        // Receives a setting's index from the settings list and asks the view model to make that
        // setting active.
        RemoteControlViewModelIntf vm = mVM.get();
        if (vm != null) {
            vm.proSettingsMakeSettingActive(index);
        }
    }

    @Override
    public void onOptionClick(ProSettingsOptionItem item) {
        RemoteControlViewModelIntf vm = mVM.get();
        if (vm != null) {
            vm.proSettingsSelectOption(item.getSettingOptionIndex());
        }
    }

    private void updateViewState() {
        // notifyChange refreshes every binding but reports id 0, which the fragment ignores, so
        // the ids it handles are sent separately. The order matters: 36 rebuilds the option
        // adapter before 45 selects within it.
        notifyChange();

        // Explicitly notify each generated binding property id
        notifyPropertyChanged(431);
        notifyPropertyChanged(36);
        notifyPropertyChanged(190);
        notifyPropertyChanged(45);

    }

    /**
     * This screen takes no action for these view model events.
     */
    @Override
    public void failureOccurred(String errorString) {

    }

    @Override
    public void showMediaLibrary() {

    }

    @Override
    public void liveBroadcastStart(LiveBroadcastService service) {

    }

    @Override
    public void showAlertDialog(Alert alert) {

    }
}

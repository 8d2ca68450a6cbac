/*
 * A base fragment for settings screens. It opens an editing dialog for each kind of settings item
 * and sends the values the user confirms to whichever view model its host activity supplies. Taps
 * arrive through mCallback, which shows a dialog fragment with this fragment as its listener and
 * records it in mDialogFragment. The dialog's confirm, pick or dismiss callbacks then go through
 * the inner SettingFragmentBaseViewModel, which looks up the host activity on every call. On
 * resume, dialogs already held by the activity's fragment manager are re-subscribed so that their
 * results still reach this fragment.
 */
package com.garmin.android.apps.virb.camera;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.RemoteControlViewModelIntf;
import com.garmin.android.apps.virb.Setting;
import com.garmin.android.apps.virb.SettingAlertViewState;
import com.garmin.android.apps.virb.SettingId;
import com.garmin.android.apps.virb.SettingsViewModelIntf;
import com.garmin.android.apps.virb.camera.settings.SettingsActionCallbackIntf;
import com.garmin.android.apps.virb.camera.settings.model.SettingsHeader;
import com.garmin.android.apps.virb.camera.settings.model.SettingsInterval;
import com.garmin.android.apps.virb.camera.settings.model.SettingsItem;
import com.garmin.android.apps.virb.camera.settings.model.SettingsOptionList;
import com.garmin.android.apps.virb.camera.settings.model.SettingsTextInput;
import com.garmin.android.apps.virb.camera.settings.model.SettingsTimeInterval;
import com.garmin.android.apps.virb.camera.settings.model.SettingsToggle;
import com.garmin.android.apps.virb.camera.settings.model.SettingsTravelapse;
import com.garmin.android.apps.virb.camera.settings.model.UnitsSettingsItem;
import com.garmin.android.apps.virb.camera.settings.model.UnitsSettingsViewModel;
import com.garmin.android.apps.virb.camera.settings.views.OptionsListDialogFragment;
import com.garmin.android.apps.virb.widget.TimePickerDialogFragment;
import com.garmin.android.lib.base.system.Logger;
import com.google.common.base.Optional;

public class SettingFragmentBase extends Fragment implements OptionsListDialogFragment.ListOptionSelectedListener,
                                                             SettingTextInputDialogFragment.SettingTextInputDialogListener,
                                                             TravelapseIntervalDialogFragment.TravelapseIntervalDialogListener,
                                                             SettingIntervalDialogFragment.SettingIntervalDialogListener,
                                                             TimePickerDialogFragment.TimePickerOnPositiveClickListener,
                                                             ImmersiveAlertDialogFragment.DialogListener,
                                                             ImmersiveAlertViewStateDialogFragment.DialogListener {
    private static final String TAG = "SettingFragmentBase";
    private static final String LOCATE_DIALOG_TAG = "LOCATE_DIALOG_TAG";

    /**
     * Read only in settingOptionSelected. When no remote-control view model exists, it decides
     * whether an option pick goes to the camera settings view model or to the units view model.
     */
    protected SettingsPageType mSettingType;
    /**
     * Created on first use by getBaseViewModel and kept for the life of this fragment.
     */
    private SettingFragmentBaseViewModel mViewModel;
    /**
     * The dialog most recently shown or re-subscribed by this fragment. dismissDialogFragment
     * closes it and clears it, and only this latest reference is tracked.
     */
    protected DialogFragment mDialogFragment = null;

    /**
     * Listeners are re-attached here so that a dialog already on screen reports back to this
     * instance rather than to nothing.
     */
    public void onResume() {
        super.onResume();
        setDialogListener();
    }

    /**
     * The tag is mapped back to a SettingId, and a null or unmapped tag is ignored. The index is
     * widened to long so the view model can report an alert; for example, picking row 2 calls
     * getSettingAlert(id, 2L). If an alert comes back, the change is held until that alert is
     * dismissed, where the OPTIONLIST branch applies the stored index. Otherwise the pick is
     * applied at once.
     */
    public void onListOptionSelected(String tag, int index){
        if (tag != null) {
            final Optional<SettingId> optionalSettingId = SettingsOptionList.tagToSettingId(tag);
            if(optionalSettingId.isPresent()){
                SettingAlertViewState alertState = getBaseViewModel().getSettingAlert(optionalSettingId.get(),
                                                                                      (long) index);
                if (alertState != null) {
                    showImersiveAlertViewStateDialogFragment(alertState);
                }
                else {
                    getBaseViewModel().settingOptionSelected(optionalSettingId.get(), index);
                }
            }
        }
    }

    /**
     * Text confirmed in the text input dialog goes unchanged to the active view model.
     */
    @Override
    public void onDialogPositiveClick(@NonNull SettingId settingId, @NonNull String value) {
        getBaseViewModel().settingTextInputChanged(settingId, value);
    }

   /**
    * The travelapse dialog's hour, minute, second and frame values are passed through in that
    * order.
    */
   @Override
    public void onDialogPositiveClick(@NonNull SettingId settingId, int hour, int minute, int second, int frames) {
       getBaseViewModel().settingTravelapseIntervalChanged(settingId, hour, minute, second, frames);
    }

    /**
     * The three values are passed positionally to settingIntervalChanged, keeping their order.
     */
    @Override
    public void onDialogPositiveClick(@NonNull SettingId settingId, int minutes, int seconds, int frames) {
       getBaseViewModel().settingIntervalChanged(settingId, minutes, seconds, frames);
    }

    /**
     * The time picker result is forwarded as hour and minute, with no seconds.
     */
    public void onTimePicked(@NonNull SettingId settingId, int hour, int minute) {
       getBaseViewModel().settingTimeIntervalChanged(settingId, hour, minute);
    }

    /**
     * Dismissing a plain immersive alert counts as selecting the setting it was shown for.
     */
    @Override
    public void onImmersiveAlertDialogDismissed(@NonNull SettingId settingId) {
        getBaseViewModel().settingSelected(settingId);
    }

    /**
     * Dismissing an alert that was built from a view state completes the action that raised it.
     * For an OPTIONLIST alert, the option index stored in the state is applied now. For an ACTION
     * alert, only CLEARCACHE is handled, by clearing the cache through the settings view model;
     * any other identifier or alert type is only logged.
     */
    @Override
    public void onImmersiveAlertDialogDismissed(SettingAlertViewState alertState) {
        switch(alertState.getAlertSettingType()) {
            case OPTIONLIST:
                getBaseViewModel().settingOptionSelected(alertState.getSettingIdentifier(),
                                                         alertState.getOptionalNewValueIndex());
                break;
            case ACTION:
                if (alertState.getSettingIdentifier() == SettingId.CLEARCACHE) {
                    getBaseViewModel().getSettingsViewModel().clearCache();
                }
                else {
                    Logger.d(TAG, "Launch Setting Alert dialog result with unhandled SettingIdentifier");
                }
                break;
            default:
                Logger.d(TAG, "Launch Setting Alert dialog result with unhandled AlertSettingType");
                break;
        }
    }

    /**
     * Nothing is sent, so the setting keeps its current value.
     */
    public void onListOptionCanceled(String tag){
        // No action needed
    }

    /**
     * Handles a tap on each kind of settings item model. The dialog-showing branches follow the
     * same order: dismiss the tracked dialog, build the new one, make this fragment its listener,
     * show it under the dialog class's TAG, then track it. Keeping that order means a later
     * dismissDialogFragment closes the dialog that is actually on screen.
     */
    protected final SettingsActionCallbackIntf mCallback =
            new SettingsActionCallbackIntf() {
                @Override
                public void onClick(SettingsTextInput settingsTextInput) {
                    SettingFragmentBase.this.dismissDialogFragment();
                    String description = settingsTextInput.getSettingDescription();
                    // The title stays empty for every setting except FRIENDLYNAME. For
                    // FRIENDLYNAME, both the title and the description come from string resources
                    // instead of the item's own description.
                    String title = "";
                    if (settingsTextInput.getIdentifier() == SettingId.FRIENDLYNAME) {
                        title = SettingFragmentBase.this.getResources().getString(R.string.camera_friendlyname);
                        description = SettingFragmentBase.this.getResources().getString(R.string.camera_friendly_description);
                    }
                    SettingTextInputDialogFragment settingTextInputFragment =
                        SettingTextInputDialogFragment.newInstance(settingsTextInput.getIdentifier(),                                                                                 title,
                                                                   description, settingsTextInput.getSettingValue());
                    settingTextInputFragment.setListener(SettingFragmentBase.this);
                    settingTextInputFragment.show(SettingFragmentBase.this.getFragmentManager(),
                                                  SettingTextInputDialogFragment.TAG);
                    SettingFragmentBase.this.mDialogFragment = settingTextInputFragment;
                }

                @Override
                public void onClick(SettingsToggle settingsToggle) {
                    // A toggle has no dialog; the tap itself is reported as a selection.
                    SettingFragmentBase.this.getBaseViewModel().settingSelected(settingsToggle.getIdentifier());
                }

                @Override
                public void onClick(SettingsOptionList settingsOptionList) {
                    // The option list dialog is built and shown by the SettingsOptionList helper,
                    // and the dialog it returns becomes the tracked one. No dismiss call runs
                    // before it here. The chosen row comes back through onListOptionSelected.
                    SettingFragmentBase.this.mDialogFragment =
                            SettingsOptionList.showOptionListSelection(
                                    SettingFragmentBase.this.getActivity(),
                                    settingsOptionList,
                                    SettingFragmentBase.this);
                }

                @Override
                public void onClick(SettingsItem settingsItem) {
                    // A plain item also has no dialog; its tap is reported as a selection.
                    SettingFragmentBase.this.getBaseViewModel().settingSelected(settingsItem.getIdentifier());
                }

                @Override
                public void onClick(SettingsTravelapse settingsTravelapse) {
                    SettingFragmentBase.this.dismissDialogFragment();
                    TravelapseIntervalDialogFragment settingTravelapseIntervalFragment =
                            TravelapseIntervalDialogFragment.newInstance(settingsTravelapse);
                    settingTravelapseIntervalFragment.setListener(SettingFragmentBase.this);
                    settingTravelapseIntervalFragment.show(SettingFragmentBase.this.getFragmentManager(),
                                                    TravelapseIntervalDialogFragment.TAG);
                    SettingFragmentBase.this.mDialogFragment = settingTravelapseIntervalFragment;
                }

                // Header rows are not actionable, so a tap is ignored.
                @Override
                public void onClick(SettingsHeader settingsHeader) { }

                @Override
                public void onClick(SettingsInterval settingsInterval) {
                    // Same show-and-track steps as the travelapse dialog. The result returns
                    // through the three-value onDialogPositiveClick.
                    SettingFragmentBase.this.dismissDialogFragment();
                    SettingIntervalDialogFragment settingIntervalFragment =
                            SettingIntervalDialogFragment.newInstance(settingsInterval);
                    settingIntervalFragment.setListener(SettingFragmentBase.this);
                    settingIntervalFragment.show(SettingFragmentBase.this.getFragmentManager(),
                                                 SettingIntervalDialogFragment.TAG);
                    SettingFragmentBase.this.mDialogFragment = settingIntervalFragment;

                }

                @Override
                public void onClick(SettingsTimeInterval settingsTimeInterval) {
                    // The picked time returns through onTimePicked.
                    SettingFragmentBase.this.dismissDialogFragment();
                    TimePickerDialogFragment timePickerDialogFragment =
                            TimePickerDialogFragment.newInstance(settingsTimeInterval);
                    timePickerDialogFragment.setListener(SettingFragmentBase.this);
                    timePickerDialogFragment.show(SettingFragmentBase.this.getFragmentManager(),
                                                  TimePickerDialogFragment.TAG);
                    SettingFragmentBase.this.mDialogFragment = timePickerDialogFragment;
                }

                @Override
                public void onClick(UnitsSettingsItem unitsSettingsItem){
                    // Units items reuse the option list flow through their own helper. The pick
                    // therefore also arrives in onListOptionSelected and may be diverted through
                    // an alert first.
                    SettingFragmentBase.this.mDialogFragment =
                            UnitsSettingsItem.showOptionListSelection(
                                    SettingFragmentBase.this.getActivity(),
                                    unitsSettingsItem,
                                    SettingFragmentBase.this);
                }
            };

    /**
     * Asks for an alert with a null index, meaning no pending option change. A dialog is shown
     * only when the view model returns a state; otherwise nothing happens.
     */
    protected void showAlertWithoutNewIndex(Setting setting) {
            SettingAlertViewState alertState = getBaseViewModel().getSettingAlert(setting.getIdentifier(), null);
            if (alertState != null) {
                showImersiveAlertViewStateDialogFragment(alertState);
            }
    }

    /**
     * The shown alert is tracked like the other dialogs, so opening another editor dismisses it.
     * Its dismissal returns through onImmersiveAlertDialogDismissed(SettingAlertViewState).
     */
    private void showImersiveAlertViewStateDialogFragment(@NonNull SettingAlertViewState settingAlertState) {
        ImmersiveAlertViewStateDialogFragment alertViewStateDialog =
                ImmersiveAlertViewStateDialogFragment.newInstance(settingAlertState);
        alertViewStateDialog.setListener(this);
        alertViewStateDialog.show(getFragmentManager(), ImmersiveAlertViewStateDialogFragment.TAG);
        mDialogFragment = alertViewStateDialog;
    }

    /**
     * Created lazily. The inner class is non-static, so it reads the current host activity through
     * this fragment on each call rather than caching the activity.
     */
    private SettingFragmentBaseViewModel getBaseViewModel(){
        if(mViewModel == null){
            mViewModel = new SettingFragmentBaseViewModel();
        }
        return mViewModel;
    }

    /**
     * Calling this when nothing is tracked does nothing. Clearing the field afterwards stops a
     * second call from dismissing the same dialog again.
     */
    protected void dismissDialogFragment() {
        if (SettingFragmentBase.this.mDialogFragment != null) {
            SettingFragmentBase.this.mDialogFragment.dismiss();
            SettingFragmentBase.this.mDialogFragment = null;
        }
    }

    /**
     * Each reSubscribe call hands back a dialog of its type, or null. The first non-null result
     * becomes the tracked dialog and ends the search, so the order below decides which type wins
     * if several are found. When none is found, mDialogFragment keeps its previous value.
     * getActivity() must be non-null here, which onResume provides.
     */
    private void setDialogListener() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

        if(setDialogFrag(OptionsListDialogFragment.reSubscribe(fragmentManager, this))){
            return;
        }

        if(setDialogFrag(SettingTextInputDialogFragment.reSubscribe(fragmentManager, this))){
            return;
        }

        if(setDialogFrag(TravelapseIntervalDialogFragment.reSubscribe(fragmentManager, this))){
            return;
        }

        if(setDialogFrag(SettingIntervalDialogFragment.reSubscribe(fragmentManager, this))){
            return;
        }

        if(setDialogFrag(TimePickerDialogFragment.reSubscribe(fragmentManager, this))){
            return;
        }

        if(setDialogFrag(ImmersiveAlertDialogFragment.reSubscribe(fragmentManager, this))){
            return;
        }

        if(setDialogFrag(ImmersiveAlertViewStateDialogFragment.reSubscribe(fragmentManager, this))){
            return;
        }
    }

    /**
     * Records a non-null dialog as the tracked one and returns true so the caller can stop
     * searching. Null leaves the field untouched and returns false.
     */
    private boolean setDialogFrag(DialogFragment fragment){
        if(fragment != null){
            mDialogFragment = fragment;
            return true;
        }
        return false;
    }

    /**
     * Routes each setting change to a view model taken from the host activity. A
     * RemoteControlActivity's view model is always preferred. Otherwise a SettingsActivity's
     * settings view model is used, and, for option picks on UNITS pages, its units view model.
     * When neither host type is present, each change is silently dropped.
     */
    private class SettingFragmentBaseViewModel {
        public void settingSelected(SettingId identifier) {
            RemoteControlViewModelIntf remoteControlVm = getRemoteControlViewModel();
            SettingsViewModelIntf settingsViewModel = getSettingsViewModel();
            if(remoteControlVm != null) {
                remoteControlVm.settingSelected(identifier);
            }
            else if(settingsViewModel != null) {
                settingsViewModel.settingSelected(identifier);
            }
        }

        /**
         * The only routing method that consults mSettingType, because on a SettingsActivity option
         * picks can belong to either the camera settings or the units settings.
         */
        public void settingOptionSelected(SettingId identifier, long newIndex) {
            RemoteControlViewModelIntf remoteControlVm = getRemoteControlViewModel();
            if(remoteControlVm != null) {
                remoteControlVm.settingOptionSelected(identifier, newIndex);
            }
            else {
                // Page types other than CAMERA_SETTINGS and UNITS drop the pick.
                switch(mSettingType) {
                    case CAMERA_SETTINGS:
                        SettingsViewModelIntf settingsViewModel = getSettingsViewModel();
                        if(settingsViewModel != null) {
                            settingsViewModel.settingOptionSelected(identifier, newIndex);
                        }
                        break;
                    case UNITS:
                        UnitsSettingsViewModel unitsSettingsViewModel = getUnitsViewModel();
                        if(unitsSettingsViewModel != null) {
                            unitsSettingsViewModel.settingOptionSelected(identifier, newIndex);
                        }
                        break;
                    default:
                        break;
                }
            }
        }

        /**
         * Uses the same remote-first, then settings fallback as settingSelected.
         */
        public void settingTextInputChanged(SettingId identifier, String newText) {
            RemoteControlViewModelIntf remoteControlVm = getRemoteControlViewModel();
            SettingsViewModelIntf settingsViewModel = getSettingsViewModel();
            if(remoteControlVm != null) {
                remoteControlVm.settingTextInputChanged(identifier, newText);
            }
            else if (settingsViewModel != null) {
                settingsViewModel.settingTextInputChanged(identifier, newText);
            }
        }

        /**
         * Values are passed through unchanged; any range checks belong to the receiving view
         * model.
         */
        public void settingTravelapseIntervalChanged(SettingId identifier, int hour, int minute,
                                                     int second, int frame) {
            RemoteControlViewModelIntf remoteControlVm = getRemoteControlViewModel();
            SettingsViewModelIntf settingsViewModel = getSettingsViewModel();
            if(remoteControlVm != null) {
                remoteControlVm.settingTravelapseIntervalChanged(identifier, hour, minute, second, frame);
            }
            else if (settingsViewModel != null) {
                settingsViewModel.settingTravelapseIntervalChanged(identifier, hour, minute, second, frame);
            }
        }

        public void settingIntervalChanged(SettingId identifier, int hour, int minute, int second) {
            RemoteControlViewModelIntf remoteControlVm = getRemoteControlViewModel();
            SettingsViewModelIntf settingsViewModel = getSettingsViewModel();
            if(remoteControlVm != null) {
                remoteControlVm.settingIntervalChanged(identifier, hour, minute, second);
            }
            else if (settingsViewModel != null) {
                settingsViewModel.settingIntervalChanged(identifier, hour, minute, second);
            }
        }

        /**
         * Uses the same remote-first order as the other setters.
         */
        public void settingTimeIntervalChanged(SettingId identifier, int hour, int minute) {
            RemoteControlViewModelIntf remoteControlVm = getRemoteControlViewModel();
            SettingsViewModelIntf settingsViewModel = getSettingsViewModel();
            if (remoteControlVm != null) {
                remoteControlVm.settingTimeIntervalChanged(identifier, hour, minute);
            } else if (settingsViewModel != null) {
                settingsViewModel.settingTimeIntervalChanged(identifier, hour, minute);
            }
        }

        /**
         * A null newIndex asks about the setting itself rather than about a specific option. A
         * null result means no alert is needed, and it is also the answer when the host is neither
         * activity type, so callers then go ahead without a dialog.
         */
        public SettingAlertViewState getSettingAlert(SettingId identifier, Long newIndex){
            RemoteControlViewModelIntf remoteControlVm = getRemoteControlViewModel();
            SettingsViewModelIntf settingsViewModel = getSettingsViewModel();
            if (remoteControlVm != null) {
                return remoteControlVm.getSettingAlert(identifier, newIndex);
            } else if (settingsViewModel != null) {
                return settingsViewModel.getSettingAlert(identifier, newIndex);
            }
            return null;
        }

        /**
         * The instanceof check also covers a detached fragment: a null activity yields null rather
         * than an exception.
         */
        private RemoteControlViewModelIntf getRemoteControlViewModel() {
            FragmentActivity parentActivity = SettingFragmentBase.this.getActivity();
            RemoteControlViewModelIntf viewModel = null;
            if (parentActivity instanceof RemoteControlActivity) {
                viewModel = ((RemoteControlActivity)parentActivity).getViewModel();
            }
            return viewModel;
        }

        /**
         * Returns null unless the host is a SettingsActivity.
         */
        private SettingsViewModelIntf getSettingsViewModel(){
            FragmentActivity parentActivity = SettingFragmentBase.this.getActivity();
            SettingsViewModelIntf viewModel = null;
            if (parentActivity instanceof SettingsActivity) {
                viewModel = ((SettingsActivity)parentActivity).getSettingsViewModel();
            }
            return viewModel;
        }

        /**
         * Read only for UNITS option picks. It is null unless the host is a SettingsActivity.
         */
        private UnitsSettingsViewModel getUnitsViewModel(){
            FragmentActivity parentActivity = SettingFragmentBase.this.getActivity();
            UnitsSettingsViewModel viewModel = null;
            if (parentActivity instanceof SettingsActivity) {
                viewModel = ((SettingsActivity)parentActivity).getUnitsViewModel();
            }
            return viewModel;
        }
    }
}

/*
 * Shows one settings page as a data-bound list, with the page type taken from its arguments. While
 * resumed it observes the view model supplied by the hosting SettingsActivity. It activates the
 * camera settings model, or registers itself with the units model, and onPause undoes this in
 * reverse. Each change notification rebuilds or refreshes the list adapter and restores the scroll
 * position. It also answers the locate-camera launch command and application actions by showing
 * dialogs for the matching settings.
 */
package com.garmin.android.apps.virb.camera;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.garmin.android.apps.virb.ApplicationActionCommand;
import com.garmin.android.apps.virb.LaunchCommand;
import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.Setting;
import com.garmin.android.apps.virb.SettingId;
import com.garmin.android.apps.virb.SettingsViewModelIntf;
import com.garmin.android.apps.virb.camera.settings.model.UnitsSettingOptionList;
import com.garmin.android.apps.virb.camera.settings.model.UnitsSettingsViewModel;
import com.garmin.android.apps.virb.camera.settings.model.UnitsSettingsViewModelObserver;
import com.garmin.android.apps.virb.databinding.FragmentSettingsBinding;

import java.util.ArrayList;

public class SettingsFragment extends SettingFragmentBase implements SettingsViewModelObserver.CallbackIntf, UnitsSettingsViewModelObserver {

    private static final String TAG = SettingsFragment.class.getName();

    private FragmentSettingsBinding mBinding;

    private SettingsCallbackAdapter mAdapter;

    /**
     * Kept separate from the activity's observer; its callback is set only between onResume and
     * onPause.
     */
    private final SettingsViewModelObserver mSettingsObserver = new SettingsViewModelObserver();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);

        View root = mBinding.getRoot();
        ButterKnife.inject(this, root);

        // mSettingType is inherited; without this argument it keeps whatever SettingFragmentBase
        // holds.
        if (getArguments() != null && getArguments().containsKey(SettingsActivity.SETTINGS_TYPE_KEY)) {
            mSettingType = (SettingsPageType) getArguments().getSerializable(SettingsActivity.SETTINGS_TYPE_KEY);
        }

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();

        switch(mSettingType) {
            case CAMERA_SETTINGS:
                SettingsViewModelIntf viewModel = getSettingsViewModelInternal();
                if (viewModel != null) {
                    // The callback is set before registering, and the model is activated last, so
                    // the observer is in place before the model is activated.
                    mSettingsObserver.setCallback(this);
                    viewModel.registerObserver(mSettingsObserver);
                    viewModel.activate();
                }
                break;
            case UNITS:
                UnitsSettingsViewModel unitsVM = getUnitsViewModelInternal();
                if (unitsVM != null) {
                    // The fragment itself is the units observer.
                    unitsVM.registerObserver(this);
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        switch(mSettingType) {
            case CAMERA_SETTINGS:
                SettingsViewModelIntf viewModel = getSettingsViewModelInternal();
                if (viewModel != null) {
                    // Reverses onResume: deactivate, then unregister, then drop the callback so
                    // nothing reaches a paused fragment.
                    viewModel.deactivate();
                    viewModel.unregisterObserver(mSettingsObserver);
                    mSettingsObserver.setCallback(null);
                }
                break;
            case UNITS:
                UnitsSettingsViewModel unitsVM = getUnitsViewModelInternal();
                if (unitsVM != null) {
                    unitsVM.unregisterObserver();
                }
                break;
        }
    }

    /**
     * Camera and units change notifications both rebuild the list the same way.
     */
    @Override
    public void onSettingsChanged() {
        setupAdapter();
    }

    /**
     * Only LOCATECAMERA is handled here; the hosting activity handles the other launch commands
     * through its own observer.
     */
    @Override
    public void onLaunchRequested(LaunchCommand command) {
        switch (command) {
            case LOCATECAMERA:
                // Any open dialog is dismissed first, so at most one is shown.
                dismissDialogFragment();
                SettingsViewModelIntf viewModel = getSettingsViewModelInternal();
                // Uses the first setting whose launch command is LOCATECAMERA for the dialog
                // title; the break stops after that one.
                for (Setting option : viewModel.getSettingsViewState().getSettingsOptions()) {
                    if (option.getLaunch() != null && option.getLaunch().getCommand() == LaunchCommand.LOCATECAMERA) {
                        String locateTitle = option.getLocalizedTitle();
                        String locateMessage = getResources().getString(R.string.locate_message);
                        ImmersiveAlertDialogFragment dialog = ImmersiveAlertDialogFragment.newInstance(
                                SettingId.LOCATECAMERA, locateTitle, locateMessage);
                        dialog.setListener(this);
                        dialog.show(getFragmentManager(), ImmersiveAlertDialogFragment.TAG);
                        // Stored so a later dismissDialogFragment call can close it.
                        mDialogFragment = dialog;
                        break;
                    }
                }
        }
    }

    /**
     * Shows an alert for each setting whose action carries this application command; with several
     * matches, each one triggers showAlertWithoutNewIndex.
     */
    @Override
    public void onApplicationActionRequested(ApplicationActionCommand command) {
        dismissDialogFragment();

        SettingsViewModelIntf viewModel = getSettingsViewModelInternal();
        for (Setting option : viewModel.getSettingsViewState().getSettingsOptions()) {
            if (option.getAction() != null &&
                    option.getAction().getAppCommand() == command) {
                showAlertWithoutNewIndex(option);
            }
        }
    }

    @Override
    public void onExitSettingsRequested() { }

    @Override
    public void onUnitsSettingChanged() {
        setupAdapter();
    }

    /**
     * The first call creates the adapter and attaches it; later calls swap the items into the same
     * adapter. Returns early without touching the list when the host is not a SettingsActivity.
     */
    private void setupAdapter() {
        int scrollPos = 0;
        int scrollOffset = 0;

        switch (mSettingType) {
            case CAMERA_SETTINGS:
                SettingsViewModelIntf viewModel = getSettingsViewModelInternal();
                if (viewModel == null) {
                    return;
                }
                ArrayList<Setting> settings = viewModel.getSettingsViewState().getSettingsOptions();

                if (mAdapter == null) {
                    mAdapter = SettingsCallbackAdapter.newInstance(mCallback, settings);
                    mBinding.settingsList.setAdapter(mAdapter);
                } else {
                    mAdapter.replaceItems(settings);
                }

                break;
            case UNITS:
                UnitsSettingsViewModel unitsViewModel = getUnitsViewModelInternal();
                if (unitsViewModel == null) {
                    return;
                }
                ArrayList<UnitsSettingOptionList> units = unitsViewModel.getUnitsList();

                if (mAdapter == null) {
                    mAdapter = SettingsCallbackAdapter.newUnitsInstance(mCallback, units);
                    mBinding.settingsList.setAdapter(mAdapter);
                } else {
                    mAdapter.replaceUnitsItems(units);
                }

                break;
        }

        // The current scroll place is then read and reapplied. For example, if item 5 is the first
        // visible row and its top sits 40 pixels above the list, scrollToPositionWithOffset(5,
        // -40) puts it back.
        boolean shouldRestoreScroll = false;

        LinearLayoutManager layout = (LinearLayoutManager) mBinding.settingsList.getLayoutManager();
        if (layout != null && mAdapter != null) {
            scrollPos = layout.findFirstVisibleItemPosition();
            View startView = layout.getChildAt(0);

            // A negative position means nothing is visible, and no child means there is no offset
            // to read; either case skips the restore, as does an empty adapter.
            shouldRestoreScroll = scrollPos >= 0 && startView != null;

            if (shouldRestoreScroll) {
                scrollOffset = startView.getTop();
                shouldRestoreScroll = mAdapter.getItemCount() > 0;
            }
        }

        if (shouldRestoreScroll) {
            layout.scrollToPositionWithOffset(scrollPos, scrollOffset);
        }
    }

    /**
     * Returns null when the fragment is not attached to a SettingsActivity, including when
     * getActivity returns null, since instanceof is false for null.
     */
    private SettingsViewModelIntf getSettingsViewModelInternal() {
        if (getActivity() instanceof SettingsActivity) {
            return ((SettingsActivity) getActivity()).getSettingsViewModel();
        }

        return null;
    }

    /**
     * Same lookup for the units view model.
     */
    private UnitsSettingsViewModel getUnitsViewModelInternal() {
        if (getActivity() instanceof SettingsActivity) {
            return ((SettingsActivity) getActivity()).getUnitsViewModel();
        }

        return null;
    }

}

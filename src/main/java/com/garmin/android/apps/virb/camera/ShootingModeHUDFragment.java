/*
 * Hosts the shooting-mode HUD. It inflates the layout, wraps the remote-control view model of the
 * host activity in a ShootingModeVMHolder, and rebuilds either the mode option list or the mode
 * settings list when the holder reports a view-state change. The view model can only be reached
 * while the fragment is attached to a RemoteControlActivity; otherwise each lookup gives null and
 * the work is skipped. onResume subscribes the observers before resuming the holder, and onPause
 * pauses the holder before removing them. A "remote" property change closes any open dialog.
 */
package com.garmin.android.apps.virb.camera;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.virb.Alert;
import com.garmin.android.apps.virb.LiveBroadcastService;
import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.RemoteControlViewModelIntf;
import com.garmin.android.apps.virb.Setting;
import com.garmin.android.apps.virb.ShootingModeOption;
import com.garmin.android.apps.virb.ShootingModeSelectionHUDViewState;
import com.garmin.android.apps.virb.databinding.FragmentShootingModeBinding;

import java.util.ArrayList;
import java.util.List;

public class ShootingModeHUDFragment
        extends SettingFragmentBase
        implements RemoteControlViewModelObserver.CallbackIntf {

    private FragmentShootingModeBinding mBinding;

    private DialogFragment mDialogFragment = null;
    private ShootingModeVMHolder mVMHolder;

    /**
     * Created once, so the same instance that onResume registers is the one onPause unregisters.
     */
    private final RemoteControlViewModelObserver mRemoteControlViewModelObserver = new RemoteControlViewModelObserver();

    private SettingsCallbackAdapter mAdapter;

    /**
     * This fragment reacts only to property changes, so these remote-control events arrive and are
     * ignored.
     */
    @Override
    public void failureOccurred(String errorMessage) {

    }

    @Override
    public void liveBroadcastStart(LiveBroadcastService service) {
    }

    @Override
    public void showAlertDialog(Alert alert) {
    }

    @Override
    public void showMediaLibrary() {
    }


    /**
     * Built lazily on the first list fill and then reused, with only its items replaced on later
     * updates.
     */
    private ModeOptionCallbackAdapter mModeAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment instance and its fields survive configuration changes, but onCreateView
        // still builds a new binding and a new holder each time.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_shooting_mode, container, false);
        // getViewModelInternal may return null here; the holder then answers every getter with its
        // defaults.
        mVMHolder = new ShootingModeVMHolder(getViewModelInternal());
        mBinding.setVmHolder(mVMHolder);

        // Fills the mode list once before any property callback is registered, so the first frame
        // is not empty.
        updateModeOptionList();

        return mBinding.getRoot();
    }

    /**
     * Only the view-state id triggers work, and the view type picks the list to rebuild; the
     * progress type and any other value change nothing here.
     */
    Observable.OnPropertyChangedCallback mPropertyObserver = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // 351 is the generated binding id of the view state
            if (propertyId == 351) {
                RemoteControlViewModelIntf viewModel = getViewModelInternal();
                if (viewModel != null) {
                    ShootingModeSelectionHUDViewState viewState = viewModel.getShootingModeHUDViewState();
                    switch (viewState.getModeHUDViewType()) {
                        case VIEWTYPESETTINGS:
                            setupSettingsAdapter();
                            break;
                        case VIEWTYPEMODE:
                            updateModeOptionList();
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    };

    @Override
    public void onResume() {
        // Added before mVMHolder.onResume because that call fires the view-state notification;
        // registering first lets this observer receive the initial state.
        mVMHolder.addOnPropertyChangedCallback(mPropertyObserver);

        mRemoteControlViewModelObserver.setCallback(this);
        RemoteControlViewModelIntf viewModel = getViewModelInternal();
        if (viewModel != null) {
            viewModel.registerObserver(mRemoteControlViewModelObserver);
        }
        mVMHolder.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        // The holder deactivates the HUD controller first, and only then does the fragment detach
        // its own listeners.
        mVMHolder.onPause();
        mVMHolder.removeOnPropertyChangedCallback(mPropertyObserver);
        RemoteControlViewModelIntf viewModel = getViewModelInternal();
        if (viewModel != null) {
            viewModel.unregisterObserver(mRemoteControlViewModelObserver);
        }
        mRemoteControlViewModelObserver.setCallback(null);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The adapter was built around the previous mVMHolder. The fragment is retained, so
        // clearing it makes the next onCreateView build a new adapter for the new holder instead
        // of reusing the stale one.
        if (mModeAdapter != null) {
            mModeAdapter = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onPropertyChanged(String propertyName) {
        // A "remote" change closes any dialog this fragment has open.
        if (propertyName.equals("remote")) {
            dismissDialogFragment();
        }
    }

    private RemoteControlViewModelIntf getViewModelInternal() {
        // Returning null when the activity is not a RemoteControlActivity lets every caller skip
        // its work with one null check.
        if (getActivity() == null || !(getActivity() instanceof RemoteControlActivity)) {
            return null;
        }
        RemoteControlActivity activity = (RemoteControlActivity) getActivity();
        return activity.getViewModel();
    }

    private void setupSettingsAdapter() {

        RemoteControlViewModelIntf viewModel = getViewModelInternal();
        if (viewModel == null) {
            return;
        }

        ArrayList<Setting> settings = mVMHolder.getModeSettings();
        // With no settings, it logs and returns before the current adapter is replaced, so the
        // list already on screen stays as it was.
        if (settings.size() == 0) {
            Log.e("ContentValues", "setupSettingsAdapter: no settings~");
            return;
        }

        RecyclerView recyclerView = mBinding.modeSettingList;

        //save current scroll position
        int itemOffset;
        // Records the first visible position and the pixel top of its view, so the list can come
        // back to the same place after the adapter is swapped.
        int itemIndex = -1;
        LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
        boolean shouldRestoreSelectionView = false;
        if (layoutManager != null) {
            itemIndex = layoutManager.findFirstVisibleItemPosition();
            View firstMenuItemView = layoutManager.getChildAt(0);

            if ((itemIndex >= 0) && (firstMenuItemView != null)) {
                itemOffset = firstMenuItemView.getTop();
                // Restores only when an earlier adapter had items; the first build starts at the
                // top.
                shouldRestoreSelectionView = mAdapter != null && mAdapter.getItemCount() > 0;
            } else {
                itemOffset = 0;
            }
        } else {
            itemOffset = 0;
        }
        // A new adapter is built for every settings update rather than changing the old one in
        // place.
        mAdapter = SettingsCallbackAdapter.newInstance(mCallback, settings);
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        //restore scroll position
        if (shouldRestoreSelectionView) {
            // Example: if item 3 was first visible with its top at -40 px, the list is scrolled so
            // that item 3 again sits 40 px above the top edge.
            layoutManager.scrollToPositionWithOffset(itemIndex, itemOffset);
        }
    }

    private void updateModeOptionList() {
        // mVMHolder is null until onCreateView runs, so calls before that do nothing.
        if (mVMHolder != null) {
            List<ShootingModeOption> options = mVMHolder.getModeOptions();

            if (mModeAdapter == null) {
                mModeAdapter = ModeOptionCallbackAdapter.newInstance(mVMHolder,
                        options,
                        getResources().getColor(R.color.lt_accent),
                        getResources().getColor(R.color.pure_white));
            } else {
                mModeAdapter.replaceItems(options);
            }
            mBinding.modeList.setAdapter(mModeAdapter);
            // The long index is narrowed to int; the holder returns -1 when no option is selected.
            mModeAdapter.setSelection((int) mVMHolder.getSelectedModeOption());
        }
    }
}

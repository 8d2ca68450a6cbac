/*
 * Hosts the pro settings screen: it inflates a data-bound layout, wraps the activity's view model
 * in a ProSettingsVMHolder and fills two recycler views, one with the settings and one with the
 * options of the active setting. The fragment listens to the holder only between onResume and
 * onPause. The holder's property notifications decide which adapter is refreshed or re-selected.
 * Adapters are created once per view, refreshed with replaceItems after that, and dropped along
 * with the view.
 */
package com.garmin.android.apps.virb.camera;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;

import com.garmin.android.apps.virb.ProSetting;
import com.garmin.android.apps.virb.ProSettingControlType;
import com.garmin.android.apps.virb.ProSettingOption;
import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.RemoteControlViewModelIntf;
import com.garmin.android.apps.virb.databinding.FragmentProSettingsBinding;

import java.util.ArrayList;
import java.util.List;

public class ProSettingsFragment extends Fragment {
    private static final String TAG = ProSettingsFragment.class.getName();

    private FragmentProSettingsBinding                  mBinding;

    private ProSettingsVMHolder                         mVMHolder;

    private ProSettingsCallbackAdapter                  mSettingsAdapter;
    private ProSettingsOptionCallbackAdapter            mSettingsOptionsAdapter;

    // Property ids are the generated data binding ids notified by ProSettingsVMHolder
    Observable.OnPropertyChangedCallback mPropertyObserver = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Dispatches on the ids that ProSettingsVMHolder.updateViewState sends in the order
            // 431, 36, 190, 45; id 190, and the id 0 sent by notifyChange, fall through with no
            // action.
            if (propertyId == 431) {

                if ((mSettingsAdapter != null) && (mVMHolder != null)) {
                    mSettingsAdapter.setSelection(mVMHolder.getSelectedProSettingIndex());
                }
            } else if (propertyId == 36) {
                SetupSettingOptionList();
            } else if (propertyId == 45) {
                // Marks the chosen option and then passes the settings list and active index to
                // the settings adapter again. The null check only matters when an active setting
                // has no selected index, because the holder returns 0 when there is no active
                // setting.
                if ((mSettingsOptionsAdapter != null) && (mVMHolder != null) && (mVMHolder.getSelectedOptionIndex() != null)) {
                    mSettingsOptionsAdapter.setSelection(mVMHolder.getSelectedOptionIndex().intValue());
                }

                SetupSettingList();
            }
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the fragment instance across configuration changes, but the view, holder and
        // adapters are still rebuilt each time onCreateView runs.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_pro_settings, container, false);


        // When the host is not a RemoteControlActivity the view model is null, so the holder
        // returns empty values and ignores clicks.
        mVMHolder = new ProSettingsVMHolder(getViewModelInternal(), getContext());


        mBinding.setProSettingsVMHolder(mVMHolder);

        SetupSettingList();

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        // Registered before mVMHolder.onResume, whose updateViewState sends the first round of
        // notifications, so the option list is built on every resume.
        mVMHolder.addOnPropertyChangedCallback(mPropertyObserver);

        mVMHolder.onResume();

        super.onResume();
    }

    @Override
    public void onPause() {
        mVMHolder.onPause();


        // Removed after pausing the holder, so no notification reaches the fragment while it is
        // not resumed.
        mVMHolder.removeOnPropertyChangedCallback(mPropertyObserver);

        super.onPause();

    }

    @Override
    public void onDestroyView() {
        if (mSettingsAdapter != null) {
            // Cleared so that the next onCreateView builds adapters that use the new holder as
            // their callback, rather than reusing adapters tied to the old one.
            mSettingsAdapter = null;
        }


        if (mSettingsOptionsAdapter != null) {
            mSettingsOptionsAdapter = null;
        }

        super.onDestroyView();
    }

    private RemoteControlViewModelIntf getViewModelInternal() {
        if (getActivity() instanceof RemoteControlActivity) {
            return ((RemoteControlActivity) getActivity()).getViewModel();
        } else {
            return null;
        }
    }

    private void SetupSettingList() {
        List<ProSetting> settingsList = mVMHolder.getSettingList();

        // A missing or empty list leaves the recycler with whatever adapter it already has.
        if ((settingsList == null) || !(settingsList.size() > 0)) {
            return;
        }
        if (mSettingsAdapter == null) {
            mSettingsAdapter = ProSettingsCallbackAdapter.newInstance(getContext(), mVMHolder, settingsList, mVMHolder.getSelectedProSettingIndex());
        } else {
            mSettingsAdapter.replaceItems(settingsList, mVMHolder.getSelectedProSettingIndex());
        }
        mBinding.settingButtonRecycler.setAdapter(mSettingsAdapter);
    }

    private void SetupSettingOptionList() {
        ArrayList<ProSettingOption> settingsOptionsList = mVMHolder.getSettingsOptionList();

        if ((settingsOptionsList != null) && (settingsOptionsList.size() > 0)) {

            if (mSettingsOptionsAdapter == null) {
                // Black is passed as the selected text color and pure white as the normal one.
                mSettingsOptionsAdapter = ProSettingsOptionCallbackAdapter.newInstance(mVMHolder, settingsOptionsList, getResources().getColor(R.color.black), getResources().getColor(R.color.pure_white));
            } else {
                mSettingsOptionsAdapter.replaceItems(settingsOptionsList);
            }
            mBinding.listOptionsControl.setAdapter(mSettingsOptionsAdapter);

            // The layout is switched after setAdapter, so the change applies only to item views
            // bound from then on.
            mSettingsOptionsAdapter.setIsLargeOptionItem(mVMHolder.getActiveProSetting().getControlType().equals(ProSettingControlType.LARGEOPTIONS));

        }
    }

}

/*
 * Shows the configured and scanned Wi-Fi networks as one list and routes taps to the host
 * activity's view model, which then shows the configuration dialog. setupAdapter rebuilds the list
 * when the view is created and whenever the discovery observer reports that configured or scanned
 * networks changed. The observer is registered with the discovery service manager singleton only
 * between onResume and onPause. List taps reach mCallback through the adapter, and the add-new
 * button reaches onAddNewButtonClicked through the injected click listener.
 */
package com.garmin.android.apps.virb.wifi.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.camera.WifiDiscoveryServiceObserver;
import com.garmin.android.apps.virb.databinding.FragmentWifiConfigurationBinding;
import com.garmin.android.apps.virb.wifi.WifiConfigurationAdapter;
import com.garmin.android.apps.virb.wifi.WifiConfigurationCallbackIntf;
import com.garmin.android.apps.virb.wifi.WifiDiscoveryServiceManager;
import com.garmin.android.apps.virb.wifi.WifiNetworkDescriptor;
import com.garmin.android.apps.virb.wifi.model.WifiConfigurationConfiguredItem;
import com.garmin.android.apps.virb.wifi.model.WifiConfigurationHeaderItem;
import com.garmin.android.apps.virb.wifi.model.WifiConfigurationItem;
import com.garmin.android.apps.virb.wifi.model.WifiConfigurationObject;
import com.garmin.android.apps.virb.wifi.model.WifiConfigurationScannedItem;
import com.garmin.android.apps.virb.wifi.model.WifiConfigurationType;
import com.garmin.android.apps.virb.wifi.viewmodel.WifiConfigurationViewModelIntf;

import java.util.ArrayList;

public class WifiConfigurationFragment extends Fragment implements WifiDiscoveryServiceObserver.CallbackIntf {
    @SuppressWarnings("unused")
    private static final String TAG = WifiConfigurationFragment.class.getSimpleName();
    /**
     * One observer instance lives as long as the fragment, so the same object is registered in
     * each onResume and unregistered in each onPause.
     */
    private final WifiDiscoveryServiceObserver mWifiDiscoveryServiceObserver = new WifiDiscoveryServiceObserver();
    /**
     * A configured-network tap removes that network from the view model by the item's title, and a
     * scanned-network tap starts configuring it; both then show the dialog. Header and plain item
     * taps do nothing. These handlers need a WifiConfigurationActivity host, because
     * getViewModelInternal returns null for any other host.
     */
    private final WifiConfigurationCallbackIntf mCallback = new WifiConfigurationCallbackIntf() {
        @Override
        public void onClick(WifiConfigurationConfiguredItem item) {
            getViewModelInternal().removeNetwork(item.getTitle());
            showConfigurationDialog();
        }

        @Override
        public void onClick(WifiConfigurationScannedItem item) {
            getViewModelInternal().startScannedNetwork(item.getTitle());
            showConfigurationDialog();
        }

        @Override
        public void onClick(WifiConfigurationHeaderItem item) {

        }

        @Override
        public void onClick(WifiConfigurationItem object) {

        }
    };
    /**
     * Replaced on every onCreateView; setupAdapter reads settingsList from whichever binding is
     * current.
     */
    private FragmentWifiConfigurationBinding mBinding;
    /**
     * Outlives the view, so a recreated view can reuse the adapter that already exists.
     */
    private WifiConfigurationAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_wifi_configuration, container, false);
        View view = mBinding.getRoot();

        // Must run after inflation so that the add-new button exists in the view when it is looked
        // up.
        ButterKnife.inject(this, view);

        // This reattachment matters when setupAdapter returns early because no manager is
        // available: without it, a recreated view would show an empty list.
        if (mAdapter != null) {
            mBinding.settingsList.setAdapter(mAdapter);
        }

        setupAdapter();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The callback is set before registering, so any update delivered once the observer is
        // registered already has this fragment as its target.
        mWifiDiscoveryServiceObserver.setCallback(this);

        WifiDiscoveryServiceManager wifiDiscoveryServiceManager = WifiDiscoveryServiceManager.getInstance();
        if (wifiDiscoveryServiceManager != null) {
            wifiDiscoveryServiceManager.registerObserver(mWifiDiscoveryServiceObserver);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        WifiDiscoveryServiceManager wifiDiscoveryServiceManager = WifiDiscoveryServiceManager.getInstance();
        if (wifiDiscoveryServiceManager != null) {
            // Unregistering comes first and clearing the callback second, so the fragment stops
            // being a target only after updates have stopped.
            wifiDiscoveryServiceManager.unregisterObserver(mWifiDiscoveryServiceObserver);
        }
        mWifiDiscoveryServiceObserver.setCallback(null);
    }

    @Override
    public void configuredNetworksUpdated() {
        // Both update notifications rebuild the whole item list instead of patching it.
        setupAdapter();
    }

    @Override
    public void scannedNetworksUpdated() {
        setupAdapter();
    }

    /**
     * This event is ignored by this fragment.
     */
    @Override
    public void wifiConfigurationRequired() {

    }

    /**
     * Builds the rows as optional groups, each with a header. Example: configured [A, B] and
     * scanned [B, C] give the auto-connect header, A, B, the other-networks header, then C.
     * Configured [] and scanned [C] give only the other-networks header and C. If both lists are
     * empty, the result has no rows. If the manager singleton is absent, the method returns before
     * touching the adapter.
     */
    @SuppressWarnings("ConstantConditions")
    private void setupAdapter() {
        WifiDiscoveryServiceManager wifiDiscoveryServiceManager = WifiDiscoveryServiceManager.getInstance();
        if (wifiDiscoveryServiceManager == null) {
            return;
        }

        ArrayList<WifiNetworkDescriptor> configuredNetworks = wifiDiscoveryServiceManager.getWifDiscoveryService().getConfiguredNetworks();
        ArrayList<WifiNetworkDescriptor> scannedNetworks = wifiDiscoveryServiceManager.getWifDiscoveryService().getScannedNetworks();
        ArrayList<WifiConfigurationObject> items = new ArrayList<>();
        if (configuredNetworks != null && configuredNetworks.size() > 0) {
            items.add(new WifiConfigurationObject(getString(R.string.auto_connect_to), WifiConfigurationType.HEADER));

            for (WifiNetworkDescriptor configuredNetwork : configuredNetworks) {
                items.add(new WifiConfigurationObject(configuredNetwork.getSsid(), WifiConfigurationType.CONFIGURED));
            }
            if (scannedNetworks != null) {
                // Drops scanned networks that also appear as configured, matching by
                // WifiNetworkDescriptor equality. This changes the list object returned by
                // getScannedNetworks and happens only when at least one network is configured.
                scannedNetworks.removeAll(configuredNetworks);
            }
        }

        if (scannedNetworks != null && scannedNetworks.size() > 0) {
            items.add(new WifiConfigurationObject(getString(R.string.other_networks), WifiConfigurationType.HEADER));

            for (WifiNetworkDescriptor scannedNetwork : scannedNetworks) {
                items.add(new WifiConfigurationObject(scannedNetwork.getSsid(), WifiConfigurationType.SCANNED));
            }
        }

        // The adapter is created once and attached to each new view; later rebuilds swap its items.
        if (mAdapter == null) {
            // mBinding is already set here, because the first rebuild runs from onCreateView or
            // from an observer callback registered after it.
            mAdapter = WifiConfigurationAdapter.newInstance(mCallback, items);
            mBinding.settingsList.setAdapter(mAdapter);
        } else {
            mAdapter.replaceItems(items);
        }
    }

    /**
     * Returns null for any host that is not a WifiConfigurationActivity.
     */
    private WifiConfigurationViewModelIntf getViewModelInternal() {
        if (getActivity() instanceof WifiConfigurationActivity) {
            return ((WifiConfigurationActivity) getActivity()).getViewModel();
        }

        return null;
    }

    /**
     * Does nothing for any host that is not a WifiConfigurationActivity.
     */
    private void showConfigurationDialog() {
        if (getActivity() instanceof WifiConfigurationActivity) {
            ((WifiConfigurationActivity) getActivity()).showConfigurationDialog();
        }
    }

    @OnClick(R.id.wifi_configuration_add_new_button)
    public void onAddNewButtonClicked(View view) {
        // Needs a WifiConfigurationActivity host, as the list tap handlers do.
        WifiConfigurationViewModelIntf viewModelInternal = getViewModelInternal();

        viewModelInternal.startNewNetwork();

        showConfigurationDialog();
    }
}

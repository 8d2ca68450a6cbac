package nativecore;

import com.garmin.android.apps.virb.wifi.WifiConnectionServiceIntf;
import com.garmin.android.apps.virb.wifi.WifiDiscoveryServiceIntf;
import com.garmin.android.apps.virb.wifi.viewmodel.WifiConfigurationPageType;
import com.garmin.android.apps.virb.wifi.viewmodel.WifiConfigurationViewModelIntf;
import com.garmin.android.apps.virb.wifi.viewmodel.WifiConfigurationViewModelListenerIntf;

import java.util.ArrayList;
import java.util.List;

import nativecore.camera.StandInCamera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native Wi-Fi configuration view model behind
 * WifiConfigurationViewModelIntf$CppProxy: create() returns a plain Java view model that walks the
 * user through a network name, its security (one the camera stand-in supports) and its password:
 * a new network, a scanned one, the one the discovery stand-in says needs configuring, or the
 * camera's own network, whose name starts as the camera stand-in's SSID. It checks the input and
 * tells its listeners each time the page or the input changes. Finishing gives the network to the
 * camera stand-in (its networks, or its own name and password), asks for the phone's connection
 * to it, and ends once the network is connected. Removing a network takes it off the camera's.
 */
@Implements(className = "com.garmin.android.apps.virb.wifi.viewmodel.WifiConfigurationViewModelIntf$CppProxy", isInAndroidSdk = false)
public class ShadowWifiConfigurationViewModel {

    @Implementation
    protected static WifiConfigurationViewModelIntf create(WifiDiscoveryServiceIntf discoveryService,
            WifiConnectionServiceIntf connectionService) {
        return new ViewModel();
    }

    /** The stand-in view model. */
    public static class ViewModel extends WifiConfigurationViewModelIntf {
        private enum Step { NONE, NAME, PASSWORD, SAVING, NOTHING_TO_CONFIGURE, REMOVED }

        private static final int MIN_PASSWORD = 8;
        private static final String OPEN = "Open";
        private final List<WifiConfigurationViewModelListenerIntf> mListeners = new ArrayList<>();
        private Step mStep = Step.NONE;
        private boolean mCameraNetwork;
        private String mName = "";
        private String mPassword = "";
        private String mSecurity = "WPA2";
        private boolean mRevealed;
        private boolean mRestartWiFi;

        private void goTo(Step step) {
            mStep = step;
            for (WifiConfigurationViewModelListenerIntf l : new ArrayList<>(mListeners)) {
                l.stateChanged();
            }
        }

        /** Starts a flow on the given page, with the camera's first security type chosen. */
        private void start(boolean cameraNetwork, String name, Step step) {
            mCameraNetwork = cameraNetwork;
            mName = name;
            mPassword = "";
            mSecurity = getNetworkSecurityTypes().get(0);
            goTo(step);
        }

        /**
         * The camera takes the network, then the phone is asked to join it; the host's Wi-Fi
         * joins at once, so the network is connected right after.
         */
        private void finish() {
            String name = mName;
            String password = OPEN.equals(mSecurity) ? "" : mPassword;
            StandInCamera camera = StandInCamera.get();
            if (mCameraNetwork) {
                camera.setNetwork(name, password);
            } else if (camera.addNetwork(name, mSecurity, password)) {
                ShadowWifiDiscoveryService.configuredNetworksUpdated();
            }
            goTo(Step.SAVING);
            for (WifiConfigurationViewModelListenerIntf l : new ArrayList<>(mListeners)) {
                if (mCameraNetwork) {
                    l.networkConnectionRequestedWithPassword(name, password);
                } else {
                    // An open network too: the phone may not know it yet, so it is given as new.
                    l.newNetworkConnectionRequested(name, password);
                }
            }
            networkConnected();
        }

        @Override public void pause() { }
        @Override public void resume() { }

        /** Asks for the password of the network the discovery stand-in says needs configuring. */
        @Override
        public void startDiscoveredNetwork() {
            String network = ShadowWifiDiscoveryService.networkToConfigure();
            start(false, network == null ? "" : network, network == null ? Step.NOTHING_TO_CONFIGURE : Step.PASSWORD);
        }

        @Override
        public void startScannedNetwork(String network) {
            start(false, network, Step.PASSWORD);
        }

        @Override
        public void startNewNetwork() {
            start(false, "", Step.NAME);
        }

        @Override
        public void startChangeCameraNetwork() {
            start(true, StandInCamera.get().describe().getLastKnownSsid(), Step.NAME);
        }

        @Override
        public WifiConfigurationPageType getPageType() {
            switch (mStep) {
                case NAME:
                case PASSWORD:
                    return WifiConfigurationPageType.USERINPUT;
                case SAVING:
                    return WifiConfigurationPageType.PROGRESS;
                case NOTHING_TO_CONFIGURE:
                case REMOVED:
                    return WifiConfigurationPageType.ALERT;
                default:
                    return WifiConfigurationPageType.NONE;
            }
        }

        @Override
        public String getHeaderText() {
            switch (mStep) {
                case NAME: return mCameraNetwork ? "Camera network name" : "Network name";
                case PASSWORD: return "Password for " + mName;
                case NOTHING_TO_CONFIGURE: return "Wi-Fi";
                case REMOVED: return mName;
                default: return "";
            }
        }

        @Override public String getAuxiliaryButtonTitle() { return ""; }
        @Override public String getAuxiliaryText() { return ""; }
        @Override public String getProgressText() { return mStep == Step.SAVING ? "Saving " + mName : ""; }

        @Override
        public String getAlertBody() {
            switch (mStep) {
                case NOTHING_TO_CONFIGURE: return "No network needs configuring.";
                case REMOVED: return "The camera no longer joins this network.";
                default: return "";
            }
        }

        @Override public String getUserInputText() { return mStep == Step.PASSWORD ? mPassword : mName; }
        @Override public String getUserInputHintText() { return mStep == Step.PASSWORD ? "Password" : "Network name"; }
        @Override public boolean getIsUserInputPassword() { return mStep == Step.PASSWORD; }
        @Override public boolean getIsPasswordRevealed() { return mRevealed; }

        @Override
        public void setIsPasswordRevealed(boolean value) {
            mRevealed = value;
            for (WifiConfigurationViewModelListenerIntf l : new ArrayList<>(mListeners)) {
                l.passwordRevealedChanged();
            }
        }

        /** The camera's own network is always secured, so only other networks offer a choice. */
        @Override
        public String getSecuritySelectionTitle() {
            return (mStep == Step.NAME && !mCameraNetwork) ? "Security" : "";
        }

        @Override
        public String getSSIDWarningText() {
            // The camera lists its networks' names separated by commas.
            return (mStep == Step.NAME && (mName.isEmpty() || mName.length() > 32 || mName.contains(",")))
                    ? "Enter 1 to 32 characters, without commas." : "";
        }

        @Override
        public String getSecurityPasswordWarningText() {
            return (mStep == Step.PASSWORD && mPassword.length() < MIN_PASSWORD)
                    ? "Enter at least " + MIN_PASSWORD + " characters." : "";
        }

        /** A removal is done when its page shows, so only OK closes that page. */
        @Override public String getBackButtonTitle() { return mStep == Step.NONE || mStep == Step.REMOVED ? "" : "Cancel"; }

        @Override
        public String getForwardButtonTitle() {
            switch (mStep) {
                case NAME: return "Next";
                case PASSWORD: return "Save";
                case NOTHING_TO_CONFIGURE:
                case REMOVED: return "OK";
                default: return "";
            }
        }

        @Override
        public void backButtonTapped() {
            mStep = Step.NONE;
            for (WifiConfigurationViewModelListenerIntf l : new ArrayList<>(mListeners)) {
                l.finished();
            }
        }

        /** Moves on only when the page's input passes its check. */
        @Override
        public void forwardButtonTapped() {
            if (mStep == Step.NAME && getSSIDWarningText().isEmpty()) {
                if (OPEN.equals(mSecurity) && !mCameraNetwork) {
                    finish();
                } else {
                    goTo(Step.PASSWORD);
                }
            } else if (mStep == Step.PASSWORD && getSecurityPasswordWarningText().isEmpty()) {
                finish();
            } else if (mStep == Step.NOTHING_TO_CONFIGURE || mStep == Step.REMOVED) {
                backButtonTapped();
            }
        }

        @Override public void auxiliaryButtonTapped() { }

        @Override
        public void addListener(WifiConfigurationViewModelListenerIntf listener) {
            if (!mListeners.contains(listener)) {
                mListeners.add(listener);
            }
        }

        @Override public void removeListener(WifiConfigurationViewModelListenerIntf listener) { mListeners.remove(listener); }

        @Override public boolean isWaitingForNetwork() { return mStep == Step.SAVING; }

        /** The network asked for is connected: a flow waiting for it is over. */
        @Override
        public void networkConnected() {
            if (isWaitingForNetwork()) {
                backButtonTapped();
            }
        }

        @Override
        public ArrayList<String> getNetworkSecurityTypes() {
            return new ArrayList<>(StandInCamera.get().getValues("security"));
        }

        /** Takes the network off the camera's and shows its name on a page that says so. */
        @Override
        public void removeNetwork(String network) {
            StandInCamera.get().removeNetwork(network);
            ShadowWifiDiscoveryService.configuredNetworksUpdated();
            start(false, network, Step.REMOVED);
        }

        @Override
        public void setNetworkName(String networkName) {
            mName = networkName;
            for (WifiConfigurationViewModelListenerIntf l : new ArrayList<>(mListeners)) {
                l.ssidChanged();
            }
        }

        @Override public void setSecurityType(String type) { mSecurity = type; }

        @Override
        public void setPassword(String password) {
            mPassword = password;
            for (WifiConfigurationViewModelListenerIntf l : new ArrayList<>(mListeners)) {
                l.passwordChanged();
            }
        }

        @Override public void setRestartWiFiOnPasswordChangeRequired(boolean restartRequired) { mRestartWiFi = restartRequired; }
    }
}

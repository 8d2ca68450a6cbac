package nativecore;

import com.garmin.android.apps.virb.wifi.WifiConnectionServiceIntf;
import com.garmin.android.apps.virb.wifi.WifiDiscoveryServiceIntf;
import com.garmin.android.apps.virb.wifi.viewmodel.WifiConfigurationPageType;
import com.garmin.android.apps.virb.wifi.viewmodel.WifiConfigurationViewModelIntf;
import com.garmin.android.apps.virb.wifi.viewmodel.WifiConfigurationViewModelListenerIntf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nativecore.camera.StandInCamera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native Wi-Fi configuration view model behind
 * WifiConfigurationViewModelIntf$CppProxy: create() returns a plain Java view model that walks the
 * user through a network name, its security and its password (a new network, a scanned one, or
 * the camera's own network, whose name starts as the camera stand-in's SSID), checks the input,
 * and tells its listeners each time the page or the input changes. Finishing asks for the phone's
 * connection to the network and tells the listeners the flow is over.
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
        private enum Step { NONE, NAME, PASSWORD, SAVING, NOTHING_TO_CONFIGURE }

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

        private void finish() {
            String name = mName;
            String password = mPassword;
            boolean open = OPEN.equals(mSecurity);
            mStep = Step.NONE;
            for (WifiConfigurationViewModelListenerIntf l : new ArrayList<>(mListeners)) {
                if (mCameraNetwork) {
                    l.networkConnectionRequestedWithPassword(name, password);
                } else if (open) {
                    l.networkConnectionRequested(name);
                } else {
                    l.newNetworkConnectionRequested(name, password);
                }
                l.finished();
            }
        }

        @Override public void pause() { }
        @Override public void resume() { }

        @Override
        public void startDiscoveredNetwork() {
            // The discovery stand-in never reports a network that needs configuring.
            mCameraNetwork = false;
            goTo(Step.NOTHING_TO_CONFIGURE);
        }

        @Override
        public void startScannedNetwork(String network) {
            mCameraNetwork = false;
            mName = network;
            mPassword = "";
            goTo(Step.PASSWORD);
        }

        @Override
        public void startNewNetwork() {
            mCameraNetwork = false;
            mName = "";
            mPassword = "";
            goTo(Step.NAME);
        }

        @Override
        public void startChangeCameraNetwork() {
            mCameraNetwork = true;
            mName = StandInCamera.get().describe().getLastKnownSsid();
            mPassword = "";
            goTo(Step.NAME);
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
                default: return "";
            }
        }

        @Override public String getAuxiliaryButtonTitle() { return ""; }
        @Override public String getAuxiliaryText() { return ""; }
        @Override public String getProgressText() { return mStep == Step.SAVING ? "Saving " + mName : ""; }

        @Override
        public String getAlertBody() {
            return mStep == Step.NOTHING_TO_CONFIGURE ? "No network needs configuring." : "";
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
            return (mStep == Step.NAME && (mName.isEmpty() || mName.length() > 32)) ? "Enter 1 to 32 characters." : "";
        }

        @Override
        public String getSecurityPasswordWarningText() {
            return (mStep == Step.PASSWORD && mPassword.length() < MIN_PASSWORD)
                    ? "Enter at least " + MIN_PASSWORD + " characters." : "";
        }

        @Override public String getBackButtonTitle() { return mStep == Step.NONE ? "" : "Cancel"; }

        @Override
        public String getForwardButtonTitle() {
            switch (mStep) {
                case NAME: return "Next";
                case PASSWORD: return "Save";
                case NOTHING_TO_CONFIGURE: return "OK";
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
                goTo(Step.SAVING);
                finish();
            } else if (mStep == Step.NOTHING_TO_CONFIGURE) {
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
        @Override public void networkConnected() { }

        @Override
        public ArrayList<String> getNetworkSecurityTypes() {
            return new ArrayList<>(Arrays.asList("WPA2", OPEN));
        }

        @Override public void removeNetwork(String network) { }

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

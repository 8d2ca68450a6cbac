package com.garmin.android.apps.virb.wifi;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.garmin.android.apps.virb.BR;
import com.garmin.android.apps.virb.util.callbacks.ShowKeyboardCallback;
import com.garmin.android.apps.virb.wifi.ui.WifiConfigurationViewModelListener;
import com.garmin.android.apps.virb.wifi.viewmodel.WifiConfigurationPageType;
import com.garmin.android.apps.virb.wifi.viewmodel.WifiConfigurationViewModelIntf;
import com.garmin.android.lib.network.WiFiSecurityType;
import com.garmin.android.lib.network.WifiUtils;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Binds the Wi-Fi configuration dialog to the native view model. Every property is read from the
 * view model; which views show follows its page type. A state change rebinds the whole dialog.
 * The phone's own connections that the view model asks for are made here; when Android does not
 * let the app change a network it does not own, the Wi-Fi callback is told.
 */
public class WifiConfigurationViewModelHolder extends BaseObservable implements WifiConfigurationViewModelListener.CallbackIntf {

    /**
     * Told when the phone cannot join a network because the app does not own its configuration.
     */
    public interface WifiCallbackIntf {
        void onNoNetworkOwnership(String ssid);
    }

    private final WifiConfigurationViewModelIntf mViewModel;
    private final WifiConfigurationViewModelListener mListener = new WifiConfigurationViewModelListener();
    private ShowKeyboardCallback mStateCallback;
    private WifiCallbackIntf mWifiCallback;
    private int mSelectedSecurityEntry = 0;

    public WifiConfigurationViewModelHolder(@NonNull WifiConfigurationViewModelIntf viewModel) {
        mViewModel = viewModel;
        mListener.setCallback(this);
    }

    public void setStateCallback(ShowKeyboardCallback callback) {
        mStateCallback = callback;
    }

    public void setWifiCallback(WifiCallbackIntf callback) {
        mWifiCallback = callback;
    }

    public void onResume() {
        mViewModel.addListener(mListener);
        notifyChange();
    }

    public void onPause() {
        mViewModel.removeListener(mListener);
    }

    private WifiConfigurationPageType page() {
        return mViewModel.getPageType();
    }

    private static boolean hasText(String text) {
        return text != null && !text.isEmpty();
    }

    @Bindable
    public boolean isHeaderVisible() {
        return page() != WifiConfigurationPageType.NONE && hasText(getHeaderText());
    }

    @Bindable
    public String getHeaderText() {
        return mViewModel.getHeaderText();
    }

    @Bindable
    public boolean isAlertBodyVisible() {
        return page() == WifiConfigurationPageType.ALERT && hasText(getAlertBodyText());
    }

    @Bindable
    public String getAlertBodyText() {
        return mViewModel.getAlertBody();
    }

    @Bindable
    public boolean isAuxiliaryButtonVisible() {
        return page() == WifiConfigurationPageType.AUXILIARYBUTTON && hasText(getAuxiliaryButtonText());
    }

    @Bindable
    public String getAuxiliaryButtonText() {
        return mViewModel.getAuxiliaryButtonTitle();
    }

    @Bindable
    public boolean isAuxiliaryTextVisible() {
        return page() == WifiConfigurationPageType.AUXILIARYBUTTON && hasText(getAuxiliaryText());
    }

    @Bindable
    public String getAuxiliaryText() {
        return mViewModel.getAuxiliaryText();
    }

    @Bindable
    public boolean isProgressBarVisible() {
        return page() == WifiConfigurationPageType.PROGRESS;
    }

    @Bindable
    public boolean isProgressTextVisible() {
        return page() == WifiConfigurationPageType.PROGRESS && hasText(getProgressText());
    }

    @Bindable
    public String getProgressText() {
        return mViewModel.getProgressText();
    }

    @Bindable
    public boolean isEditTextVisible() {
        return page() == WifiConfigurationPageType.USERINPUT;
    }

    @Bindable
    public String getEditTextValue() {
        return mViewModel.getUserInputText();
    }

    @Bindable
    public String getEditTextHint() {
        return mViewModel.getUserInputHintText();
    }

    @Bindable
    public boolean isUserInputPassword() {
        return mViewModel.getIsUserInputPassword();
    }

    @Bindable
    public boolean isPasswordRevealed() {
        return mViewModel.getIsPasswordRevealed();
    }

    public void setPasswordRevealed(boolean revealed) {
        if (revealed != isPasswordRevealed()) {
            mViewModel.setIsPasswordRevealed(revealed);
        }
    }

    /**
     * A hidden password is typed as a password; revealed, it is shown as plain text.
     */
    @Bindable
    public int getEditTextInputType() {
        if (!isUserInputPassword()) {
            return InputType.TYPE_CLASS_TEXT;
        }
        return InputType.TYPE_CLASS_TEXT | (isPasswordRevealed()
                ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    /**
     * The typed text is the password on a password page and the network name otherwise.
     */
    public void onEditTextChanged(String text) {
        if (text.equals(getEditTextValue())) {
            return;
        }
        if (isUserInputPassword()) {
            mViewModel.setPassword(text);
        } else {
            mViewModel.setNetworkName(text);
        }
    }

    @Bindable
    public boolean isSecurityVisible() {
        return isEditTextVisible() && hasText(getSecurityHeaderText());
    }

    @Bindable
    public String getSecurityHeaderText() {
        return mViewModel.getSecuritySelectionTitle();
    }

    @Bindable
    public String[] getSecurityEntries() {
        ArrayList<String> types = mViewModel.getNetworkSecurityTypes();
        return types.toArray(new String[types.size()]);
    }

    @Bindable
    public int getSelectedSecurityEntry() {
        return mSelectedSecurityEntry;
    }

    public void setSelectedSecurityEntry(int index) {
        String[] entries = getSecurityEntries();
        if (index < 0 || index >= entries.length || index == mSelectedSecurityEntry) {
            return;
        }
        mSelectedSecurityEntry = index;
        mViewModel.setSecurityType(entries[index]);
    }

    /**
     * The SSID warning comes first; the password warning of the chosen security shows when there
     * is none.
     */
    @Bindable
    public boolean isWarningVisible() {
        return isEditTextVisible() && hasText(getWarningText());
    }

    @Bindable
    public String getWarningText() {
        String ssidWarning = mViewModel.getSSIDWarningText();
        return hasText(ssidWarning) ? ssidWarning : mViewModel.getSecurityPasswordWarningText();
    }

    @Bindable
    public boolean isBackButtonVisible() {
        return page() != WifiConfigurationPageType.NONE && hasText(getBackButtonText());
    }

    @Bindable
    public String getBackButtonText() {
        return mViewModel.getBackButtonTitle();
    }

    @Bindable
    public boolean isForwardButtonVisible() {
        return page() != WifiConfigurationPageType.NONE && hasText(getForwardButtonText());
    }

    @Bindable
    public String getForwardButtonText() {
        return mViewModel.getForwardButtonTitle();
    }

    /**
     * With the auxiliary button on the page the buttons are stacked.
     */
    @Bindable
    public boolean isButtonLayoutOrientationVertical() {
        return isAuxiliaryButtonVisible();
    }

    public void onAuxiliaryButtonClicked() {
        mViewModel.auxiliaryButtonTapped();
    }

    public void onBackButtonClicked() {
        mViewModel.backButtonTapped();
    }

    /**
     * Closes the keyboard the input page opened, then moves on.
     */
    public void onForwardButtonClicked(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        mViewModel.forwardButtonTapped();
    }

    // WifiConfigurationViewModelListener.CallbackIntf

    @Override
    public void stateChanged() {
        notifyChange();
        if (isEditTextVisible() && mStateCallback != null) {
            mStateCallback.showKeyboard();
        }
    }

    @Override
    public void ssidChanged() {
        notifyPropertyChanged(BR.editTextValue);
    }

    @Override
    public void passwordChanged() {
        notifyPropertyChanged(BR.editTextValue);
    }

    @Override
    public void passwordRevealedChanged() {
        notifyPropertyChanged(BR.passwordRevealed);
        notifyPropertyChanged(BR.editTextInputType);
    }

    @Override
    public void copyPasswordRequested(String password) {
    }

    @Override
    public void networkConnectionRequested(String ssid) {
        connect(ssid);
    }

    @Override
    public void networkConnectionRequestedWithPassword(String ssid, String password) {
        if (saveNetwork(ssid, password)) {
            connect(ssid);
        }
    }

    @Override
    public void newNetworkConnectionRequested(String ssid, String password) {
        if (saveNetwork(ssid, password)) {
            connect(ssid);
        }
    }

    @Override
    public void cameraConnectionRequested(String cameraId) {
    }

    @Override
    public void finished() {
    }

    /**
     * Saves the password for the network, adding the network with the chosen security when the
     * phone does not know it.
     * Returns false after telling the Wi-Fi callback when the app may not change it.
     */
    private boolean saveNetwork(String ssid, String password) {
        switch (WifiUtils.updateNetwork(ssid, password)) {
            case NOT_CONFIGURED:
                WifiUtils.addNetwork(ssid, password, selectedSecurityType());
                return true;
            case FAILED_NO_NETWORK_OWNERSHIP:
            case FAILED_UNKNOWN:
                reportNoNetworkOwnership(ssid);
                return false;
            default:
                return true;
        }
    }

    /**
     * The phone's security type for the chosen entry: the first of WPA2, WPA and WEP its title
     * names, else none, as for Open. WPA2 when no entry is offered.
     */
    private WiFiSecurityType selectedSecurityType() {
        String[] entries = getSecurityEntries();
        if (mSelectedSecurityEntry >= entries.length) {
            return WiFiSecurityType.WPA2;
        }
        String entry = entries[mSelectedSecurityEntry].toUpperCase(Locale.ROOT);
        for (WiFiSecurityType type : new WiFiSecurityType[] {WiFiSecurityType.WPA2, WiFiSecurityType.WPA, WiFiSecurityType.WEP}) {
            if (entry.contains(type.name())) {
                return type;
            }
        }
        return WiFiSecurityType.NONE;
    }

    private void connect(String ssid) {
        WifiUtils.ConnectionAttemptResult result = WifiUtils.tryToConnectToExistingNoInternetNetwork(ssid);
        if (result == WifiUtils.ConnectionAttemptResult.FAILED_NO_NETWORK_OWNERSHIP) {
            reportNoNetworkOwnership(ssid);
        }
    }

    private void reportNoNetworkOwnership(String ssid) {
        if (mWifiCallback != null) {
            mWifiCallback.onNoNetworkOwnership(ssid);
        }
    }
}

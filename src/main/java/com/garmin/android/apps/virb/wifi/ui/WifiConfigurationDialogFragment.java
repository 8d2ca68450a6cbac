/*
 * Dialog that shows the Wi-Fi configuration view model through data binding. newInstance wraps the
 * view model in a WifiConfigurationViewModelHolder, the layout binds that holder as vm, and text
 * typed into the edit field is pushed back to it. While the fragment is resumed the holder has a
 * keyboard callback and a network-ownership callback, and onPause clears both. Back presses go to
 * the holder, and the dialog cannot be cancelled.
 */
package com.garmin.android.apps.virb.wifi.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.camera.RemoteControlActivity;
import com.garmin.android.apps.virb.databinding.DialogWifiConfigurationBinding;
import com.garmin.android.apps.virb.util.callbacks.ShowKeyboardCallback;
import com.garmin.android.apps.virb.wifi.WifiConfigurationViewModelHolder;
import com.garmin.android.apps.virb.wifi.viewmodel.WifiConfigurationViewModelIntf;
import com.garmin.android.lib.base.BaseContext;

public class WifiConfigurationDialogFragment extends DialogFragment {

    private static final String TAG = WifiConfigurationDialogFragment.class.getSimpleName();

    private WifiConfigurationViewModelHolder mViewModelHolder;
    private DialogWifiConfigurationBinding mBinding;

    /**
     * Records no_network_ownership_state as true, brings RemoteControlActivity to the front with
     * FLAG_ACTIVITY_CLEAR_TOP so the activities above it are removed, passes the ssid as ssid_key,
     * and finishes the hosting activity.
     */
    private final WifiConfigurationViewModelHolder.WifiCallbackIntf mWifiCallback = new WifiConfigurationViewModelHolder.WifiCallbackIntf() {
        @Override
        public void onNoNetworkOwnership(String ssid) {
            Intent sendBackIntent = new Intent(getActivity(), RemoteControlActivity.class);
            sendBackIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // Pass this state to reapply it when the app is foregrounded
            Context context = BaseContext.getContext().getApplicationContext();
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // apply() writes the flag asynchronously, so the disk write does not delay the
            // activity switch below.
            editor.putBoolean("no_network_ownership_state", true).apply();

            sendBackIntent.putExtra("ssid_key", ssid);
            startActivity(sendBackIntent);
            getActivity().finish();
        }
    };

    private final ShowKeyboardCallback mViewModelListenerIntf = new ShowKeyboardCallback() {
        @Override
        public void showKeyboard() {
            WifiConfigurationDialogFragment.this.showKeyboard();
        }
    };

    /**
     * The holder is kept in a field rather than in arguments; setRetainInstance(true) keeps this
     * instance, and with it the holder, across configuration changes.
     */
    public static WifiConfigurationDialogFragment newInstance(@NonNull final WifiConfigurationViewModelIntf viewModel) {
        WifiConfigurationDialogFragment result = new WifiConfigurationDialogFragment();
        result.mViewModelHolder = new WifiConfigurationViewModelHolder(viewModel);
        result.setRetainInstance(true);

        return result;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back is handed to the holder instead of letting the dialog cancel itself.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                mViewModelHolder.onBackButtonClicked();
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // requestFeature must come before the dialog's content view is set (after onCreateView),
        // or the window throws.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_wifi_configuration, container, false);
        View result = mBinding.getRoot();

        mBinding.setVm(mViewModelHolder);

        // With cancel turned off, the dialog closes only through an explicit dismiss, such as the
        // one in WifiConfigurationActivity.finished.
        setCancelable(false);

        EditText edittext = mBinding.wifiConfigurationAlertEditText;

        // afterTextChanged forwards the whole current text on every change, so the holder always
        // receives the complete value and never an edit delta.
        if (edittext != null) {
            edittext.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    mViewModelHolder.onEditTextChanged(editable.toString());
                }
            });
        }

        return result;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When the holder shows the edit field, the field takes focus and the window asks for the
        // soft keyboard to be visible as the dialog appears.
        boolean isVisible = mViewModelHolder.isEditTextVisible();
        if (isVisible && mBinding != null) {
            EditText edittext = mBinding.wifiConfigurationAlertEditText;
            if (edittext != null) {
                edittext.requestFocus();
            }
        }

        Dialog dialog = getDialog();

        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                if (isVisible) {
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Callbacks are attached before the holder's onResume and cleared after its onPause, so
        // the holder can reach them only between those two calls.
        mViewModelHolder.setStateCallback(mViewModelListenerIntf);
        mViewModelHolder.setWifiCallback(mWifiCallback);
        mViewModelHolder.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

        mViewModelHolder.onPause();
        mViewModelHolder.setWifiCallback(null);
        mViewModelHolder.setStateCallback(null);
    }

    @Override
    public void onDestroy() {
        // The holder is released along with the fragment; a recreated view binds it again.
        mViewModelHolder = null;
        super.onDestroy();
    }

    /**
     * Also reached from the holder through ShowKeyboardCallback. Focus is requested first because
     * showSoftInput targets the focused view, and SHOW_IMPLICIT requests the keyboard without
     * forcing it.
     */
    public void showKeyboard() {
        EditText editText = mBinding.wifiConfigurationAlertEditText;
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getDialog().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}

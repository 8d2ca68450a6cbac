package com.garmin.android.apps.virb.camera;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.SettingId;

/**
 * This class represents a modal window that shows a setting alert in immersive mode.
 */
public class ImmersiveAlertDialogFragment extends DialogFragment {

    /**
     * Tag used to find this fragment in the FragmentManager.
     */
    public static final String TAG = ImmersiveAlertDialogFragment.class.getName();

    /**
     * A listener to notify the calling activity when the dialog is dismissed.
     */
    public interface DialogListener {

        /**
         * Called when the user dismissed this dialog.
         * @param settingId Setting ID that generated the alert dialog.
         */
        void onImmersiveAlertDialogDismissed(SettingId settingId);
    }

    // Key IDs for holding values on layout change.
    private static final String SETTING_ID_KEY = "SETTING_ID_KEY";
    private static final String TITLE_KEY = "TITLE_KEY";
    private static final String DESCRIPTION_KEY = "DESCRIPTION_KEY";

    /**
     * Not written to the bundle. After the fragment is recreated this stays null until reSubscribe
     * sets it again, and onDismiss skips it while it is null.
     */
    private DialogListener mListener;

    @InjectView(R.id.text_alert_title)
    TextView mTitleText;

    @InjectView(R.id.text_alert_description)
    TextView mSettingDescriptionText;

    private SettingId mSettingId;
    private String mTitle;
    private String mDescription;

    /**
     * Re-attaches the listener to an existing dialog after the screen layout changed.
     *
     * @param fragmentManager FragmentManager that will handle the dialogs.
     * @param listener Listener to listen to the dialog's events.
     * @return The existing dialog fragment, or null if there is none.
     */
    public static DialogFragment reSubscribe(FragmentManager fragmentManager, DialogListener listener) {
        // The tag is the class name, so the fragment found under it is expected to be this class.
        ImmersiveAlertDialogFragment alertDialogFragment = (ImmersiveAlertDialogFragment) fragmentManager.findFragmentByTag(TAG);
        if (alertDialogFragment != null) {
            alertDialogFragment.setListener(listener);
            return alertDialogFragment;
        }
        return null;
    }

    /**
     * Creates a new instance of this dialog.
     *
     * @return A new instance of this dialog fragment with its values set.
     */
    public static ImmersiveAlertDialogFragment newInstance(SettingId settingId, String title, String description) {
        // Values go into fields, not into fragment arguments. They survive recreation only through
        // onSaveInstanceState.
        ImmersiveAlertDialogFragment alertDialogFragment = new ImmersiveAlertDialogFragment();
        alertDialogFragment.mSettingId = settingId;
        alertDialogFragment.mTitle = title;
        alertDialogFragment.mDescription = description;
        return alertDialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        // Inflated with no parent because the AlertDialog supplies the container once setView is
        // called.
        View container = layoutInflater.inflate(R.layout.setting_alert_layout, null);
        // Binds the text fields. This must run before they are filled below, or they are still
        // null.
        ButterKnife.inject(this, container);

        builder.setView(container);
        // After recreation the fields set by newInstance are gone. They are restored here before
        // the text views read them.
        if (savedInstanceState != null) {
            mSettingId = (SettingId) savedInstanceState.get(SETTING_ID_KEY);
            mTitle = savedInstanceState.getString(TITLE_KEY);
            mDescription = savedInstanceState.getString(DESCRIPTION_KEY);
        }
        mTitleText.setText(mTitle);
        mSettingDescriptionText.setText(mDescription);

        AlertDialog dialog = builder.create();

        return dialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // SettingId is stored as a Serializable, so onCreateDialog casts it back to SettingId.
        outState.putSerializable(SETTING_ID_KEY, mSettingId);
        outState.putString(TITLE_KEY, mTitle);
        outState.putString(DESCRIPTION_KEY, mDescription);
        super.onSaveInstanceState(outState);
    }

    /**
     * Sets the listener for this dialog.
     *
     * @param listener Listener for this fragment.
     */
    public void setListener(DialogListener listener) {
        mListener = listener;
    }

    @OnClick(R.id.done_button)
    public void onDoneClicked(View view) {
        // dismiss leads to onDismiss, which reports the setting ID to the listener.
        this.dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Every dismissal passes through here, not only the Done button. The listener hears each
        // one except those caused by a configuration change.
        super.onDismiss(dialog);
        // Let the caller handle the different actions.
        if (mListener != null && (getActivity() == null || !getActivity().isChangingConfigurations())) {
            mListener.onImmersiveAlertDialogDismissed(mSettingId);
        }
    }
}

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
import com.garmin.android.apps.virb.SettingAlertViewState;
import com.garmin.android.apps.virb.SettingId;
import com.garmin.android.apps.virb.SettingType;

/**
 * This class represents a modal window capable of letting you confirm or reject
 * an action in immersive mode.
 * It takes a {@link SettingAlertViewState} in order to know what text to display.
 */
public class ImmersiveAlertViewStateDialogFragment extends DialogFragment {

    /**
     * Tag used to find this fragment in the FragmentManager.
     */
    public static final String TAG = ImmersiveAlertViewStateDialogFragment.class.getName();
    /**
     * Marks "no optional index". It is the default when the index key is absent from a saved
     * bundle.
     */
    private static final Long DEFAULT_OPTIONAL_INDEX_VALUE = Long.MAX_VALUE;

    private static final String VIEW_STATE_TITLE_KEY = "VIEW_STATE_TITLE_KEY";
    private static final String VIEW_STATE_BODY_KEY = "VIEW_STATE_BODY_KEY";
    private static final String VIEW_STATE_ID_KEY = "VIEW_STATE_ID_KEY";
    /**
     * Written only when the view state has an index other than the marker.
     */
    private static final String VIEW_STATE_SETTING_INDEX_KEY = "VIEW_STATE_SETTING_INDEX_KEY";
    private static final String VIEW_STATE_SETTING_TYPE_KEY = "VIEW_STATE_SETTING_TYPE_KEY";

    /**
     * Re-attaches the listener to an existing dialog after the screen layout changed.
     *
     * @param fragmentManager FragmentManager that will handle the dialogs.
     * @param listener Listener to listen to the dialog's events.
     * @return The existing dialog fragment, or null if there is none.
     */
    public static DialogFragment reSubscribe(FragmentManager fragmentManager, DialogListener listener) {
        ImmersiveAlertViewStateDialogFragment alertDialogFragment = (ImmersiveAlertViewStateDialogFragment)
            fragmentManager.findFragmentByTag(TAG);
        if (alertDialogFragment != null) {
            alertDialogFragment.setListener(listener);
            return alertDialogFragment;
        }
        return null;
    }

    /**
     * Creates a new instance of this dialog.
     *
     * @return A new instance of this dialog fragment with its view state set.
     */
    public static ImmersiveAlertViewStateDialogFragment newInstance(SettingAlertViewState alertViewState) {
        ImmersiveAlertViewStateDialogFragment alertDialogFragment = new ImmersiveAlertViewStateDialogFragment();
        // Kept only in a field. onSaveInstanceState flattens it into separate bundle entries and
        // onCreateDialog rebuilds it.
        alertDialogFragment.mAlertViewState = alertViewState;
        return alertDialogFragment;
    }

    /**
     * A listener to notify the calling activity when the user confirms the alert.
     */
    public interface DialogListener {

        /**
         * Called when the user pressed the OK button of this dialog.
         * @param viewState View state representation of the alert.
        **/
        void onImmersiveAlertDialogDismissed(SettingAlertViewState viewState);
    }
    /**
     * Not saved across recreation. It must be set again through reSubscribe, because onOkClicked
     * calls it directly.
     */
    private DialogListener mListener;
    private SettingAlertViewState mAlertViewState;

    @InjectView(R.id.text_alert_title)
    TextView mSettingTitleText;

    @InjectView(R.id.text_alert_description)
    TextView mSettingDescriptionText;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        View container = layoutInflater.inflate(R.layout.setting_alert_confirm_layout, null);
        ButterKnife.inject(this, container);

        builder.setView(container);

        // Without a saved bundle, mAlertViewState must already have been set by newInstance, since
        // it is read unconditionally below.
        if (savedInstanceState != null) {
            // Rebuild the view state saved in onSaveInstanceState.
            String titleText = savedInstanceState.getString(VIEW_STATE_TITLE_KEY, "");
            String bodyText = savedInstanceState.getString(VIEW_STATE_BODY_KEY, "");
            SettingId settingId = (SettingId) savedInstanceState.getSerializable(VIEW_STATE_ID_KEY);
            // If no index was saved this yields Long.MAX_VALUE rather than null, so the rebuilt
            // state carries the marker.
            Long index = savedInstanceState.getLong(VIEW_STATE_SETTING_INDEX_KEY, DEFAULT_OPTIONAL_INDEX_VALUE);
            // SettingId and SettingType come back by cast because they were stored with
            // putSerializable.
            SettingType settingType = (SettingType) savedInstanceState.getSerializable(VIEW_STATE_SETTING_TYPE_KEY);
            mAlertViewState = new SettingAlertViewState(titleText, bodyText, settingId, index, settingType);
        }
        mSettingTitleText.setText(mAlertViewState.getTitleText());
        mSettingDescriptionText.setText(mAlertViewState.getBodyText());

        AlertDialog dialog = builder.create();

        return dialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Save the view state object.
        outState.putString(VIEW_STATE_TITLE_KEY, mAlertViewState.getTitleText());
        outState.putString(VIEW_STATE_BODY_KEY, mAlertViewState.getBodyText());
        outState.putSerializable(VIEW_STATE_ID_KEY, mAlertViewState.getSettingIdentifier());
        Long optionalIndex = mAlertViewState.getOptionalNewValueIndex();
        // A null index or the marker leaves the key out. On restore the getLong default then
        // supplies the marker.
        if (optionalIndex != null && optionalIndex != DEFAULT_OPTIONAL_INDEX_VALUE) {
            outState.putLong(VIEW_STATE_SETTING_INDEX_KEY, optionalIndex);
        }
        outState.putSerializable(VIEW_STATE_SETTING_TYPE_KEY, mAlertViewState.getAlertSettingType());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Sets the listener for this dialog.
     *
     * @param listener Listener for this fragment.
     */
    public void setListener(DialogListener listener) {
        mListener = listener;
    }

    @OnClick(R.id.ok_button)
    public void onOkClicked(View view) {
        // The listener is called before dismissing. Cancel and other dismissals never call it, so
        // it hears only OK.
        mListener.onImmersiveAlertDialogDismissed(mAlertViewState);
        this.dismiss();
    }

    @OnClick(R.id.cancel_button)
    public void onCancelClicked(View view) {
        this.dismiss();
    }
}

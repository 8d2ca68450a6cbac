package com.garmin.android.apps.virb.camera;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.SettingId;

/**
 * This displays a small dialog that shows the user the name of a setting and allows their
 * input to change that settings value.
 */
public class SettingTextInputDialogFragment extends DialogFragment {

    /**
     * reSubscribe looks the dialog up by this tag, so it must be shown with it.
     */
    public static String TAG = SettingTextInputDialogFragment.class.getName();

    /**
     * Bundle Tag Ids
     */
    private static String SETTING_ID_KEY = "setting_id";
    /**
     * Keys shared by onSaveInstanceState and onCreateDialog.
     */
    private static String SETTING_NAME_KEY = "setting_name";
    private static String SETTING_DESCRIPTION_KEY = "setting_description";
    private static String SETTING_VALUE_KEY = "setting_value";


    /**
     * Data sources for the view the dialog Uses
     */
    @InjectView(R.id.text_input_setting_name)
    TextView mSettingNameText;
    private String mSettingName;

    @InjectView(R.id.text_input_setting_description)
    TextView mSettingDescriptionText;
    private String mDescription;

    @InjectView(R.id.setting_value_edit_text)
    EditText mValueText;
    /**
     * The value passed to newInstance; what the user types lives in mValueText.
     */
    private String mSettingValue;

    private SettingId mSettingId;

    /**
     * Interface that must be implemented by any Activity calling
     * dialog so the dialog can fire events
     */
    public interface SettingTextInputDialogListener {
        void onDialogPositiveClick(SettingId settingId, String value);
    }

    //callback listener
    private SettingTextInputDialogListener mListener;

    /**
     * Gets previously subscribed dialog fragment
     * @param fragmentManager fragment manager
     * @return non-null fragment if a SettingTextInputDialogFragment from a prior session was found.  If non-null, the
     * dialog is already showing, so the caller should not show it again.
     */
    public static DialogFragment reSubscribe(FragmentManager fragmentManager, SettingTextInputDialogListener listener) {
        // Reattaches the listener, which is not saved and is lost when the fragment is recreated.
        SettingTextInputDialogFragment fragment = (SettingTextInputDialogFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment != null) {
            fragment.setListener(listener);
            return fragment;
        }
        return null;
    }

    /**
     * instantiates dialog with the expected values
     *
     * @param settingId      the System Id for the setting that will be edited
     * @param settingName    the human-readable name for the setting that will be edited
     * @param description    the description of the setting in human-readable format
     * @param settingValue   the current value of the setting that will be edited
     * @return Instance of this class that has been updated with the correct input values
     */
    public static SettingTextInputDialogFragment newInstance(SettingId settingId, String settingName,
                                                             String description, String settingValue) {

        // Fields are set directly rather than through arguments, so after recreation they return
        // only via onSaveInstanceState.
        SettingTextInputDialogFragment frag = new SettingTextInputDialogFragment();

        //init fields with given values
        frag.mSettingId = settingId;
        frag.mSettingName = settingName;
        frag.mDescription = description;
        frag.mSettingValue = settingValue;

        return frag;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {


        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Get the layout inflater
        View view = getActivity().getLayoutInflater()
                .inflate(R.layout.setting_text_input_layout, null);
        // Must run before the setText calls below, which use the bound views.
        ButterKnife.inject(this, view);

        // Inflate and set the layout for the dialog
        builder.setView(view);

        if (savedInstanceState != null) {
            // Saved values override those from newInstance.
            mSettingId = (SettingId) savedInstanceState.get(SETTING_ID_KEY);
            mSettingName = savedInstanceState.getString(SETTING_NAME_KEY);
            mDescription = savedInstanceState.getString(SETTING_DESCRIPTION_KEY);
            mSettingValue = savedInstanceState.getString(SETTING_VALUE_KEY);
        }

        //assign fields with stored values
        mSettingNameText.setText(mSettingName);
        mSettingDescriptionText.setText(mDescription);
        mValueText.setText(mSettingValue);


        // Create the AlertDialog object and return it
        return builder.create();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(SETTING_ID_KEY, mSettingId);
        outState.putString(SETTING_NAME_KEY, mSettingName);
        outState.putString(SETTING_DESCRIPTION_KEY, mDescription);
        outState.putString(SETTING_VALUE_KEY, mSettingValue);
        super.onSaveInstanceState(outState);
    }


    //sets the callback that receives the entered value
    public void setListener(SettingTextInputDialogListener listener) {
        mListener = listener;
    }

    /**
     * A listener must be set through setListener or reSubscribe before OK is tapped, since it is
     * called unconditionally. The text is sent exactly as typed, possibly empty, with no parsing
     * here.
     */
    @OnClick(R.id.text_input_ok_button)
    public void onOkClicked(View view) {
        //call the method that was implemented by the activity to receive this dialog.
        mListener.onDialogPositiveClick(mSettingId, mValueText.getText().toString());
        dismiss();
    }

    /**
     * Cancel closes the dialog without calling the listener.
     */
    @OnClick(R.id.text_input_cancel_button)
    public void onCancelClicked(View view) {
        dismiss();
    }

}

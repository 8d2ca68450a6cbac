/*
 * Shows a three-digit picker in an AlertDialog and reports the chosen hundreds, tens and ones
 * digits for one setting. newInstance copies the starting digits, title and units from a
 * SettingsInterval into fields; onCreateDialog inflates the layout, binds the views through
 * ButterKnife, restores saved values if any, and writes them into the labels. Tapping a digit's
 * container makes it the active place, whose up and down arrows step that digit with wrap-around.
 * OK parses the three labels and hands them to the listener, then dismisses. The listener is not
 * saved with the state, so after recreation the host must reattach it through reSubscribe.
 */
package com.garmin.android.apps.virb.camera;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.garmin.android.apps.virb.ActiveIntervalEntryPlace;
import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.SettingId;
import com.garmin.android.apps.virb.camera.settings.model.SettingsInterval;

/**
 * Fragment that shows a dialog that is used to update a setting's value via an interval.  Callers should implement the
 * SettingIntervalDialogListener to get the new value from the user.
 */
public class SettingIntervalDialogFragment extends DialogFragment {

    /**
     * Used as the fragment-manager tag; reSubscribe finds the dialog only if it was shown under
     * this tag.
     */
    public static final String TAG = SettingIntervalDialogFragment.class.getName();

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Bundle Data Names
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private static final String TITLE_KEY = "title";
    /**
     * Keys for the bundle written in onSaveInstanceState and read back in onCreateDialog; both
     * sides must use the same constant.
     */
    private static final String SETTING_ID_KEY = "setting_id";
    private static final String HUNDREDS_PLACE_ID_KEY = "hundreds_place";
    private static final String TENS_PLACE_ID_KEY = "tens_place";
    private static final String ONES_PLACE_ID_KEY = "ones_place";
    private static final String UNITS_DISPLAY_STRING_KEY = "units_display_string";
    private static final String ACTIVE_INTERVAL_ENTRY_KEY = "active_interval_entry_key";


    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Public Properties
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Interface that must be implemented by any callers that want to receive notification of an updated value
     */
    public interface SettingIntervalDialogListener {
        /**
         * Receives the three digits as separate ints parsed from the labels, not combined into one
         * number; it is called only on OK and only when a listener is set.
         */
        void onDialogPositiveClick(SettingId settingId, int hundredsPlace, int tensPlace, int onesPlace);
    }


    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Private Properties
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    @InjectView(R.id.title_text)
    TextView mTitleText;
    private String mTitle;

    /**
     * Not shown in the UI; passed back unchanged to the listener so it can tell which setting was
     * edited.
     */
    private SettingId mSettingId;

    @InjectView(R.id.hundreds_place_increment)
    View mHundredsPlaceIncrement;
    @InjectView(R.id.hundreds_place_value_container)
    ViewGroup mHundredsPlaceValueContainer;
    @InjectView(R.id.hundreds_place_value)
    TextView mHundredsPlaceValue;
    /**
     * Starting text for the hundreds label. The live digit is in mHundredsPlaceValue, which the
     * arrows change; this string is not updated, so read the label, not this field, for the
     * current value. The tens and ones strings below work the same way.
     */
    private String mHundredsPlace;
    @InjectView(R.id.hundreds_place_decrement)
    View mHundredsPlaceDecrement;

    @InjectView(R.id.tens_place_increment)
    View mTensPlaceIncrement;
    @InjectView(R.id.tens_place_value_container)
    ViewGroup mTensPlaceValueContainer;
    @InjectView(R.id.tens_place_value)
    TextView mTensPlaceValue;
    private String mTensPlace;
    @InjectView(R.id.tens_place_decrement)
    View mTensPlaceDecrement;

    @InjectView(R.id.ones_place_increment)
    View mOnesPlaceIncrement;
    @InjectView(R.id.ones_place_value_container)
    ViewGroup mOnesPlaceValueContainer;
    @InjectView(R.id.ones_place_value)
    TextView mOnesPlaceValue;
    private String mOnesPlace;
    @InjectView(R.id.ones_place_decrement)
    View mOnesPlaceDecrement;

    @InjectView(R.id.time_units_display_string)
    TextView mUnitsText;
    private String mUnitsDisplayString;

    /**
     * Starts on ONES, so a fresh dialog shows the arrows for the ones digit;
     * setIntervalEntryUIVisibility keeps this field in step with the UI so it can be saved.
     */
    private ActiveIntervalEntryPlace mActiveIntervalEntryPlace = ActiveIntervalEntryPlace.ONES;

    /**
     * Not part of the saved state; it is null after the system recreates the fragment until
     * setListener or reSubscribe sets it again.
     */
    private SettingIntervalDialogListener mListener;



    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Public static methods
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Gets previously subscribed dialog fragment
     * @param fragmentManager fragment manager
     * @return non-null fragment if a SettingIntervalDialogFragment from a prior session was found.  If non-null, the
     * dialog is already showing, so the caller should not show it again.
     */
    public static DialogFragment reSubscribe(FragmentManager fragmentManager, SettingIntervalDialogListener listener) {
        // Finds a dialog left in the manager, for example one the system recreated after a
        // configuration change, and gives it the new listener, since the old one was not restored.
        SettingIntervalDialogFragment fragment =
                (SettingIntervalDialogFragment)fragmentManager.findFragmentByTag(SettingIntervalDialogFragment.TAG);
        if (fragment != null) {
            fragment.setListener(listener);
            return fragment;
        }
        return null;
    }

    /**
     * Creates a new interval dialog fragment to be shown and passes the setting data to it.
     * @return A new instance of fragment that is ready to be shown.
     */
    public static SettingIntervalDialogFragment newInstance(SettingsInterval interval) {
        // Values go into plain fields rather than fragment arguments, so on recreation they come
        // back only through the bundle from onSaveInstanceState. Each digit is stored as its
        // decimal text, e.g. 5 becomes "5", which is what the labels show and what the arrow
        // handlers parse.
        final SettingIntervalDialogFragment fragment = new SettingIntervalDialogFragment();
        fragment.mTitle = interval.getSettingTitle();
        fragment.mSettingId = interval.getIdentifier();
        fragment.mHundredsPlace = Integer.toString(interval.getHundredsPlace());
        fragment.mTensPlace = Integer.toString(interval.getTensPlace());
        fragment.mOnesPlace = Integer.toString(interval.getOnesPlace());
        fragment.mUnitsDisplayString = interval.getUnitsDisplayString();
        return fragment;
    }



    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // DialogFragment Overrides
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Get and inflate the layout.
        View view = getActivity().getLayoutInflater().inflate(R.layout.setting_interval_dialog_layout, null);
        // Must run before the setText calls below, because the view fields are null until
        // ButterKnife fills them from this inflated view.
        ButterKnife.inject(this, view);

        // Get the data passed into this fragment
        if (savedInstanceState != null) {
            // A non-null bundle means the fragment is being recreated and its fields were lost, so
            // every value is taken from the bundle; missing strings fall back to the empty string.
            mSettingId = (SettingId)savedInstanceState.get(SETTING_ID_KEY);
            mTitle = savedInstanceState.getString(TITLE_KEY, "");
            mHundredsPlace = savedInstanceState.getString(HUNDREDS_PLACE_ID_KEY, "");
            mTensPlace = savedInstanceState.getString(TENS_PLACE_ID_KEY, "");
            mOnesPlace = savedInstanceState.getString(ONES_PLACE_ID_KEY, "");
            mUnitsDisplayString = savedInstanceState.getString(UNITS_DISPLAY_STRING_KEY, "");
            // The saved active place replaces the ONES default, so the same digit's arrows
            // reappear after recreation.
            mActiveIntervalEntryPlace = (ActiveIntervalEntryPlace)savedInstanceState.get(ACTIVE_INTERVAL_ENTRY_KEY);
        }

        // Apply the initial/saved values
        mTitleText.setText(mTitle);
        mHundredsPlaceValue.setText(mHundredsPlace);
        mTensPlaceValue.setText(mTensPlace);
        mOnesPlaceValue.setText(mOnesPlace);
        mUnitsText.setText(mUnitsDisplayString);
        // Applies the active place after the labels are filled, hiding every arrow except those of
        // that place.
        setIntervalEntryUIVisibility(mActiveIntervalEntryPlace);

        // Inflate and set the layout for the dialog
        builder.setView(view);

        // Return the completed dialog
        return builder.create();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The digits are read from the labels rather than the fields, so steps the user made
        // before recreation are kept; title and units come from the fields because the user cannot
        // change them.
        outState.putSerializable(SETTING_ID_KEY, mSettingId);
        outState.putString(TITLE_KEY, mTitle);
        outState.putString(HUNDREDS_PLACE_ID_KEY, mHundredsPlaceValue.getText().toString());
        outState.putString(TENS_PLACE_ID_KEY, mTensPlaceValue.getText().toString());
        outState.putString(ONES_PLACE_ID_KEY, mOnesPlaceValue.getText().toString());
        outState.putString(UNITS_DISPLAY_STRING_KEY, mUnitsDisplayString);
        outState.putSerializable(ACTIVE_INTERVAL_ENTRY_KEY, mActiveIntervalEntryPlace);
        super.onSaveInstanceState(outState);
    }

    public void setListener(SettingIntervalDialogListener listener) {
        mListener = listener;
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Private Methods
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private void incrementValue(TextView valueTextView) {
        // wraps around from 9 to 0
        Integer value = Integer.valueOf(valueTextView.getText().toString());
        // Example: 9 gives (9 + 1) % 10 = 0, and 4 gives 5. Integer.valueOf throws
        // NumberFormatException if the label does not hold a decimal number.
        value = (value + 1) % 10;
        valueTextView.setText(value.toString());
    }

    private void decrementValue(TextView valueTextView) {
        // wraps around from 0 to 9
        Integer value = Integer.valueOf(valueTextView.getText().toString());
        // Example: 0 gives (0 + 10 - 1) % 10 = 9, and 3 gives 12 % 10 = 2.
        value = (((value + 10) - 1) % 10); // adding 10 keeps the result non-negative
        valueTextView.setText(value.toString());
    }

    /**
     * Clears the highlight from all three places first so only the chosen place ends up active;
     * the switch then shows that place's arrows and swaps its gray fill for the selected drawable.
     */
    private void setIntervalEntryUIVisibility(ActiveIntervalEntryPlace activeIntervalEntryPlace) {

        // Remember what place is active so it can be saved/restored
        mActiveIntervalEntryPlace = activeIntervalEntryPlace;

        // Reset everything to a non-active state . . .
        mHundredsPlaceIncrement.setVisibility(View.GONE);
        mHundredsPlaceDecrement.setVisibility(View.GONE);
        mTensPlaceIncrement.setVisibility(View.GONE);
        mTensPlaceDecrement.setVisibility(View.GONE);
        mOnesPlaceIncrement.setVisibility(View.GONE);
        mOnesPlaceDecrement.setVisibility(View.GONE);
        // setBackgroundColor here and setBackground below both replace the container's background,
        // so selecting a new place restores the gray fill on the others.
        mHundredsPlaceValueContainer.setBackgroundColor(getResources().getColor(R.color.gray_4));
        mTensPlaceValueContainer.setBackgroundColor(getResources().getColor(R.color.gray_4));
        mOnesPlaceValueContainer.setBackgroundColor(getResources().getColor(R.color.gray_4));

        // . . . then set and show the active selection
        switch (activeIntervalEntryPlace) {
            case HUNDREDS:
                mHundredsPlaceIncrement.setVisibility(View.VISIBLE);
                mHundredsPlaceDecrement.setVisibility(View.VISIBLE);
                mHundredsPlaceValueContainer.setBackground(getResources().getDrawable(R.drawable.travelapse_interval_selected_value_background));
                break;
            case TENS:
                mTensPlaceIncrement.setVisibility(View.VISIBLE);
                mTensPlaceDecrement.setVisibility(View.VISIBLE);
                mTensPlaceValueContainer.setBackground(getResources().getDrawable(R.drawable.travelapse_interval_selected_value_background));
                break;
            case ONES:
                mOnesPlaceIncrement.setVisibility(View.VISIBLE);
                mOnesPlaceDecrement.setVisibility(View.VISIBLE);
                mOnesPlaceValueContainer.setBackground(getResources().getDrawable(R.drawable.travelapse_interval_selected_value_background));
                break;
        }
    }

    /**
     * Each arrow handler steps one label in place and stores nothing else, so the label text is
     * what OK and onSaveInstanceState read.
     */
    @OnClick(R.id.hundreds_place_increment)
    public void onHundredsPlaceIncrement(View view) {
        incrementValue(mHundredsPlaceValue);
    }

    @OnClick(R.id.hundreds_place_decrement)
    public void onHundredsPlaceDecrement(View view) {
        decrementValue(mHundredsPlaceValue);
    }

    @OnClick(R.id.tens_place_increment)
    public void onTensPlaceIncrement(View view) {
        incrementValue(mTensPlaceValue);
    }

    @OnClick(R.id.tens_place_decrement)
    public void onTensPlaceDecrement(View view) {
        decrementValue(mTensPlaceValue);
    }

    @OnClick(R.id.ones_place_increment)
    public void onOnesPlaceIncrement(View view) {
        incrementValue(mOnesPlaceValue);
    }

    @OnClick(R.id.ones_place_decrement)
    public void onOnesPlaceDecrement(View view) {
        decrementValue(mOnesPlaceValue);
    }

    /**
     * Container taps only change which place is active; they never change a digit.
     */
    @OnClick(R.id.hundreds_place_value_container)
    public void onHundredsPlaceContainerClicked(View view) {
        setIntervalEntryUIVisibility(ActiveIntervalEntryPlace.HUNDREDS);
    }

    @OnClick(R.id.tens_place_value_container)
    public void onTensPlaceContainerClicked(View view) {
        setIntervalEntryUIVisibility(ActiveIntervalEntryPlace.TENS);
    }

    @OnClick(R.id.ones_place_value_container)
    public void onOnesPlaceContainerClicked(View view) {
        setIntervalEntryUIVisibility(ActiveIntervalEntryPlace.ONES);
    }

    @OnClick(R.id.setting_interval_ok_button)
    public void onOkClicked(View view) {
        // Without a listener the values are dropped but the dialog still closes. Example: labels
        // 1, 2 and 5 arrive as hundredsPlace 1, tensPlace 2, onesPlace 5.
        if (mListener != null) {
            mListener.onDialogPositiveClick(mSettingId,
                    Integer.valueOf(mHundredsPlaceValue.getText().toString()),
                    Integer.valueOf(mTensPlaceValue.getText().toString()),
                    Integer.valueOf(mOnesPlaceValue.getText().toString()));
        }

        dismiss();
    }

    /**
     * Cancel closes without calling the listener.
     */
    @OnClick(R.id.setting_interval_cancel_button)
    public void onCancelClicked(View view) {
        dismiss();
    }
}

/*
 * Lets the user set a travelapse distance interval one decimal digit at a time and reports the
 * chosen digits to a listener. newInstance copies the four digits, units text, frame rate and
 * media type from a SettingsTravelapse into fields. onCreateDialog inflates the layout, injects
 * the views, overrides those fields from saved state when recreated, then fills the digit texts
 * and highlights the active place. Container clicks choose which place shows its increment and
 * decrement controls, each step wraps that digit within 0–9 and recomputes the result text, and OK
 * passes the displayed digits to the listener before dismissing.
 */
package com.garmin.android.apps.virb.camera;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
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
import com.garmin.android.apps.virb.SettingTravelapseMediaType;
import com.garmin.android.apps.virb.camera.settings.model.SettingsTravelapse;

/**
 * Dialog fragment for picking the travelapse interval
 */
public class TravelapseIntervalDialogFragment extends DialogFragment {

    /**
     * Tag that reSubscribe uses to find a shown instance in the FragmentManager; the dialog must
     * be shown under this tag for that lookup to succeed.
     */
    public static String TAG = "com.garmin.android.apps.virb.camera.TravelapseIntervalDialogFragment";

    // Views
    @InjectView(R.id.tens_place_increment)
    View mTensPlaceIncrement;
    /**
     * Each value container is both the tap target that selects its place and the view whose
     * background marks it as selected.
     */
    @InjectView(R.id.tens_place_value_container)
    ViewGroup mTensPlaceValueContainer;
    @InjectView(R.id.tens_place_value)
    TextView mTensPlaceValue;
    @InjectView(R.id.tens_place_decrement)
    View mTensPlaceDecrement;
    @InjectView(R.id.ones_place_increment)
    View mOnesPlaceIncrement;
    @InjectView(R.id.ones_place_value_container)
    ViewGroup mOnesPlaceValueContainer;
    @InjectView(R.id.ones_place_value)
    TextView mOnesPlaceValue;
    @InjectView(R.id.ones_place_decrement)
    View mOnesPlaceDecrement;
    @InjectView(R.id.tenths_place_increment)
    View mTenthsPlaceIncrement;
    @InjectView(R.id.tenths_place_value_container)
    ViewGroup mTenthsPlaceValueContainer;
    @InjectView(R.id.tenths_place_value)
    TextView mTenthsPlaceValue;
    @InjectView(R.id.tenths_place_decrement)
    View mTenthsPlaceDecrement;
    @InjectView(R.id.hundredths_place_increment)
    View mHundredthsPlaceIncrement;
    @InjectView(R.id.hundredths_place_value_container)
    ViewGroup mHundredthsPlaceValueContainer;
    /**
     * Named mHundrethsPlaceValue, unlike the other hundredths fields; the injector assigns it by
     * this exact name.
     */
    @InjectView(R.id.hundredths_place_value)
    TextView mHundrethsPlaceValue;
    @InjectView(R.id.hundredths_place_decrement)
    View mHundredthsPlaceDecrement;
    @InjectView(R.id.distance_units_display_string)
    TextView mDistanceUnitsText;
    @InjectView(R.id.calculated_text)
    TextView mCalculatedText;

    /**
     * Interface for callbacks to the listener
     */
    public interface TravelapseIntervalDialogListener {
        /**
         * The OK button was clicked.
         */
        void onDialogPositiveClick(SettingId settingId,
                                   int tensPlaceValue,
                                   int onesPlaceValue,
                                   int tenthsPlaceValue,
                                   int hundredthsPlaceValue);
    }

    // Identifies keys for bundle parameters
    private static final String SETTING_ID_KEY = "setting_id";
    /**
     * Bundle keys for the state written in onSaveInstanceState and read back in onCreateDialog;
     * both sides must use the same key for each value.
     */
    private static final String MEDIA_TYPE_KEY = "media_type";
    private static final String TENS_PLACE_ID_KEY = "tens_place";
    private static final String ONES_PLACE_ID_KEY = "ones_place";
    private static final String TENTHS_PLACE_ID_KEY = "tenths_place";
    private static final String HUNDRETHS_PLACE_ID_KEY = "hundreths_place";
    private static final String DISTANCE_DISPLAY_STRING_KEY = "distance_display_string";
    private static final String ACTIVE_INTERVAL_ENTRY_KEY = "active_interval_entry_key";
    private static final String FRAMERATE_KEY = "framerate";

    // Default framerate
    private static final int DEFAULT_FRAMERATE = 30;

    // Properties
    private SettingId mSettingId;
    /**
     * Defaults to VIDEO, but newInstance sets it from the setting id in both switch branches. It
     * selects the result formula in updateCalculatedValue.
     */
    private SettingTravelapseMediaType mMediaType = SettingTravelapseMediaType.VIDEO;
    /**
     * The four digits are held as strings and are only used to seed the TextViews. After
     * onCreateDialog the TextViews hold the current digits, and these fields are not updated.
     */
    private String mTensPlace;
    private String mOnesPlace;
    private String mTenthsPlace;
    private String mHundrethsPlace;
    private String mDistanceDisplayString;
    /**
     * Starts on HUNDREDTHS, so a fresh dialog opens with the hundredths controls shown;
     * setIntervalEntryUIVisibility updates it on each selection.
     */
    private ActiveIntervalEntryPlace mActiveIntervalEntryPlace = ActiveIntervalEntryPlace.HUNDREDTHS;
    /**
     * Set from the travelapse setting in newInstance or from saved state, where a missing key
     * falls back to DEFAULT_FRAMERATE.
     */
    private int mFrameRate;

    /**
     * Not saved in the bundle, so after recreation it is null until reSubscribe sets it again.
     * onOkClicked skips the callback while it is null.
     */
    private TravelapseIntervalDialogListener mListener;



    /**
     * Obtain an already existing instance if it has
     * been created before and subscribe with the given listener.
     */
    public static DialogFragment reSubscribe(FragmentManager fragmentManager, 
            TravelapseIntervalDialogListener listener) {
        // Returns the shown fragment with the new listener attached, or null when no fragment
        // carries TAG, in which case the caller has to create one.
        TravelapseIntervalDialogFragment existing = (TravelapseIntervalDialogFragment)
            fragmentManager.findFragmentByTag(TAG);
        if (existing != null) {
            existing.setListener(listener);
            return existing;
        }
        return null;
    }

    /**
     * Create a new instance of the dialog
     * @param travelapse settings for the travelapse
     * @return new TravelapseIntervalDialogFragment instance
     */
    public static TravelapseIntervalDialogFragment newInstance(SettingsTravelapse travelapse) {
        // Fields are set directly on the new instance rather than through arguments, so they live
        // only as long as this object. onSaveInstanceState and onCreateDialog carry them across
        // recreation.
        TravelapseIntervalDialogFragment dialog = new TravelapseIntervalDialogFragment();
        dialog.mSettingId = travelapse.getIdentifier();
        
        // Only PHOTOTRAVELAPSEINTERVAL yields PHOTO; any other setting id is treated as VIDEO.
        switch (travelapse.getIdentifier()) {
            case PHOTOTRAVELAPSEINTERVAL:
                dialog.mMediaType = SettingTravelapseMediaType.PHOTO;
                break;

            default:
                dialog.mMediaType = SettingTravelapseMediaType.VIDEO;
                break;
        }

        // Each digit is stored as its decimal text, which incrementValue, decrementValue and
        // updateCalculatedValue later parse back into an int.
        dialog.mTensPlace = Integer.toString(travelapse.getDistanceTensPlace());
        dialog.mOnesPlace = Integer.toString(travelapse.getDistanceOnesPlace());
        dialog.mTenthsPlace = Integer.toString(travelapse.getDistanceTenthsPlace());
        dialog.mHundrethsPlace = Integer.toString(travelapse.getDistanceHundrethsPlace());
        dialog.mDistanceDisplayString = travelapse.getDistanceDisplayString();
        dialog.mFrameRate = travelapse.getFramerate();
        
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View travelapseDialogView = inflater.inflate(R.layout.setting_travelapse_dialog_layout, null);

        // Injection must run before the field TextViews are used below, since the fields are null
        // until then.
        ButterKnife.inject(this, travelapseDialogView);

        // On recreation the saved values replace whatever newInstance set, including digits the
        // user had changed before the dialog was torn down.
        if (savedInstanceState != null) {
            mSettingId = (SettingId)savedInstanceState.get(SETTING_ID_KEY);
            mMediaType = (SettingTravelapseMediaType)savedInstanceState.get(MEDIA_TYPE_KEY);
            mTensPlace = savedInstanceState.getString(TENS_PLACE_ID_KEY, "");
            mOnesPlace = savedInstanceState.getString(ONES_PLACE_ID_KEY, "");
            mTenthsPlace = savedInstanceState.getString(TENTHS_PLACE_ID_KEY, "");
            mHundrethsPlace = savedInstanceState.getString(HUNDRETHS_PLACE_ID_KEY, "");
            mDistanceDisplayString = savedInstanceState.getString(DISTANCE_DISPLAY_STRING_KEY, "");
            mActiveIntervalEntryPlace = (ActiveIntervalEntryPlace)savedInstanceState.get(ACTIVE_INTERVAL_ENTRY_KEY);
            mFrameRate = savedInstanceState.getInt(FRAMERATE_KEY, DEFAULT_FRAMERATE);
        }

        // Restore values
        mTensPlaceValue.setText(mTensPlace);
        mOnesPlaceValue.setText(mOnesPlace);
        mTenthsPlaceValue.setText(mTenthsPlace);
        mHundrethsPlaceValue.setText(mHundrethsPlace);
        mDistanceUnitsText.setText(mDistanceDisplayString);
        // Shows the controls for the active place and hides the others; on a fresh dialog this is
        // HUNDREDTHS.
        setIntervalEntryUIVisibility(mActiveIntervalEntryPlace);

        // Runs after all four digit texts are set, because the calculation parses each of them.
        updateCalculatedValue();

        builder.setView(travelapseDialogView);

        // Create the AlertDialog object and return it
        return builder.create();
    }

    /**
     * Saves the digits from the TextViews rather than from the seed fields, so steps taken with
     * the increment and decrement controls survive. The last-selected place and the frame rate are
     * saved too.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putSerializable(SETTING_ID_KEY, mSettingId);
        savedInstanceState.putSerializable(MEDIA_TYPE_KEY, mMediaType);
        savedInstanceState.putString(TENS_PLACE_ID_KEY, mTensPlaceValue.getText().toString());
        savedInstanceState.putString(ONES_PLACE_ID_KEY, mOnesPlaceValue.getText().toString());
        savedInstanceState.putString(TENTHS_PLACE_ID_KEY, mTenthsPlaceValue.getText().toString());
        savedInstanceState.putString(HUNDRETHS_PLACE_ID_KEY, mHundrethsPlaceValue.getText().toString());
        savedInstanceState.putString(DISTANCE_DISPLAY_STRING_KEY, mDistanceDisplayString);
        savedInstanceState.putSerializable(ACTIVE_INTERVAL_ENTRY_KEY, mActiveIntervalEntryPlace);
        savedInstanceState.putInt(FRAMERATE_KEY, mFrameRate);

        super.onSaveInstanceState(savedInstanceState);
    }

    public void setListener(TravelapseIntervalDialogListener listener) {
        mListener = listener;
    }

    /**
     * Steps the digit up by one with wrap-around and no carry: 9 becomes (9+1)%10 = 0 while the
     * neighbouring places stay unchanged. The text must hold a decimal integer, because parseInt
     * throws otherwise.
     */
    private void incrementValue(TextView textView) {
        int value = Integer.parseInt(textView.getText().toString());
        value = (++value) % 10;
        textView.setText(Integer.valueOf(value).toString());

        updateCalculatedValue();
    }

    private void decrementValue(TextView textView) {
        int value = Integer.parseInt(textView.getText().toString());
        // Adding 9 before the modulus steps down without a negative result: 0 gives (0+9)%10 = 9,
        // and 4 gives 13%10 = 3.
        value = (value + 9) % 10;
        textView.setText(Integer.valueOf(value).toString());

        updateCalculatedValue();
    }

    /**
     * Rebuilds the interval from the four places as tens*10 + ones + tenths/10 + hundredths/100,
     * then formats the result message for the media type. For example, digits 1,2,5,0 give
     * 10+2+0.5+0 = 12.5.
     */
    private void updateCalculatedValue() {
        float value = getIntValueFromTextView(mTensPlaceValue) * 10 +
                getIntValueFromTextView(mOnesPlaceValue) +
                (float)getIntValueFromTextView(mTenthsPlaceValue) / 10f +
                (float)getIntValueFromTextView(mHundrethsPlaceValue) / 100f;

        String resultMessageFormat;

        switch (mMediaType) {
            case PHOTO:
                final int PHOTOS_PER_SECOND = 1000;
                // The cast truncates toward zero: with the 12.5 interval, 1000*12.5 gives 12500
                // photos.
                int photoCount = (int) (PHOTOS_PER_SECOND * value);
                resultMessageFormat = String.format(getResources().getString(R.string.travelapse_photo_result_message,
                        PHOTOS_PER_SECOND, photoCount, mDistanceDisplayString));
                break;

            case VIDEO:
            default:
                // Multiplies the stored frame rate, the DEFAULT_FRAMERATE constant and the
                // interval, then truncates the product. With a frame rate of 30 and an interval of
                // 12.5, 30*30*12.5 gives 11250.
                int framesToShoot = (int)(mFrameRate * DEFAULT_FRAMERATE * value);
                resultMessageFormat = String.format(getResources().getString(R.string.travelapse_video_result_message,
                        DEFAULT_FRAMERATE, framesToShoot, mDistanceDisplayString));
                break;
        }

        mCalculatedText.setText(resultMessageFormat);
    }

    /**
     * Used by updateCalculatedValue; like incrementValue, it requires the text to be a decimal
     * integer.
     */
    private int getIntValueFromTextView(TextView textView) {
        return Integer.valueOf(textView.getText().toString());
    }

    /**
     * Records the place, hides all eight increment and decrement controls and resets all four
     * container backgrounds. It then shows the controls and selected background for just the one
     * place, so exactly one place is editable at a time.
     */
    private void setIntervalEntryUIVisibility(ActiveIntervalEntryPlace place) {
        mActiveIntervalEntryPlace = place;

        // Default state is to have none of the controls visible
        mTensPlaceIncrement.setVisibility(View.GONE);
        mTensPlaceDecrement.setVisibility(View.GONE);
        mOnesPlaceIncrement.setVisibility(View.GONE);
        mOnesPlaceDecrement.setVisibility(View.GONE);
        mTenthsPlaceIncrement.setVisibility(View.GONE);
        mTenthsPlaceDecrement.setVisibility(View.GONE);
        mHundredthsPlaceIncrement.setVisibility(View.GONE);
        mHundredthsPlaceDecrement.setVisibility(View.GONE);

        mTensPlaceValueContainer.setBackgroundColor( getResources().getColor(R.color.gray_4) );
        mOnesPlaceValueContainer.setBackgroundColor( getResources().getColor(R.color.gray_4) );
        mTenthsPlaceValueContainer.setBackgroundColor( getResources().getColor(R.color.gray_4) );
        mHundredthsPlaceValueContainer.setBackgroundColor( getResources().getColor(R.color.gray_4) );

        // Any place not matched above, including HUNDREDTHS, falls to the hundredths controls.
        switch(place) {
            case TENS:
                mTensPlaceIncrement.setVisibility(View.VISIBLE);
                mTensPlaceDecrement.setVisibility(View.VISIBLE);
                mTensPlaceValueContainer.setBackground( getResources().getDrawable(R.drawable.travelapse_interval_selected_value_background) );
                break;

            case ONES:
                mOnesPlaceIncrement.setVisibility(View.VISIBLE);
                mOnesPlaceDecrement.setVisibility(View.VISIBLE);
                mOnesPlaceValueContainer.setBackground( getResources().getDrawable(R.drawable.travelapse_interval_selected_value_background) );
                break;

            case TENTHS:
                mTenthsPlaceIncrement.setVisibility(View.VISIBLE);
                mTenthsPlaceDecrement.setVisibility(View.VISIBLE);
                mTenthsPlaceValueContainer.setBackground( getResources().getDrawable(R.drawable.travelapse_interval_selected_value_background) );
                break;

            case HUNDREDTHS:
            default:
                mHundredthsPlaceIncrement.setVisibility(View.VISIBLE);
                mHundredthsPlaceDecrement.setVisibility(View.VISIBLE);
                mHundredthsPlaceValueContainer.setBackground( getResources().getDrawable(R.drawable.travelapse_interval_selected_value_background) );
                break;

        }
    }

    /**
     * Each step handler edits only its own digit. Stepper controls are hidden unless their place
     * is selected, so only the selected place can be changed.
     */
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

    @OnClick(R.id.tenths_place_increment)
    public void onTenthsPlaceIncrement(View view) {
        incrementValue(mTenthsPlaceValue);
    }

    @OnClick(R.id.tenths_place_decrement)
    public void onTenthsPlaceDecrement(View view) {
        decrementValue(mTenthsPlaceValue);
    }

    @OnClick(R.id.hundredths_place_increment)
    public void onHundrethsPlaceIncrement(View view) {
        incrementValue(mHundrethsPlaceValue);
    }

    @OnClick(R.id.hundredths_place_decrement)
    public void onHundrethsPlaceDecrement(View view) {
        decrementValue(mHundrethsPlaceValue);
    }

    /**
     * Container taps only switch the selected place and leave the digit values unchanged.
     */
    @OnClick(R.id.tens_place_value_container)
    public void onTensPlaceContainerClicked(View view) {
        setIntervalEntryUIVisibility(ActiveIntervalEntryPlace.TENS);
    }

    @OnClick(R.id.ones_place_value_container)
    public void onOnesPlaceContainerClicked(View view) {
        setIntervalEntryUIVisibility(ActiveIntervalEntryPlace.ONES);
    }

    @OnClick(R.id.tenths_place_value_container)
    public void onTenthsPlaceContainerClicked(View view) {
        setIntervalEntryUIVisibility(ActiveIntervalEntryPlace.TENTHS);
    }

    @OnClick(R.id.hundredths_place_value_container)
    public void onHundrethsPlaceContainerClicked(View view) {
        setIntervalEntryUIVisibility(ActiveIntervalEntryPlace.HUNDREDTHS);
    }

    /**
     * Reads the digits from the TextViews at click time, so the listener receives what is
     * displayed, such as 1,2,5,0 for 12.5, together with the setting id.
     */
    @OnClick(R.id.travelapse_ok_button)
    public void onOkClicked(View view) {
        if(mListener != null) {
            mListener.onDialogPositiveClick(mSettingId,
                    Integer.valueOf(mTensPlaceValue.getText().toString()),
                    Integer.valueOf(mOnesPlaceValue.getText().toString()),
                    Integer.valueOf(mTenthsPlaceValue.getText().toString()),
                    Integer.valueOf(mHundrethsPlaceValue.getText().toString()));
        }

        // Dismisses whether or not a listener was attached, so with no listener the chosen value
        // is dropped.
        dismiss();
    }

    @OnClick(R.id.travelapse_cancel_button)
    public void onCancelClicked(View view) {
        // Cancel closes the dialog without calling the listener, so this fragment leaves the
        // setting untouched.
        dismiss();
    }
}

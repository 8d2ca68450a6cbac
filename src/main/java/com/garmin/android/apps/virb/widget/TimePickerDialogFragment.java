/*
 * Turns a time interval setting's displayed text into a starting hour and minute, stores them with
 * the setting's id in the fragment arguments, and shows a system time picker from them. When the
 * user sets a time, onTimeSet passes that id and the 24-hour time to the listener. The listener
 * lives only in a field, not in the arguments, so after the fragment is recreated it stays null
 * until reSubscribe finds the fragment by TAG and sets it again.
 */
package com.garmin.android.apps.virb.widget;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.garmin.android.apps.virb.SettingId;
import com.garmin.android.apps.virb.camera.settings.model.SettingsTimeInterval;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Lets the user pick the time of a time interval setting and reports it to the listener.
 */
public class TimePickerDialogFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {

    /**
     * The fragment must be shown under this tag, or reSubscribe cannot find it.
     */
    public static final String TAG = TimePickerDialogFragment.class.getName();

    private static final String SETTING_ID_KEY = "setting_id";
    private static final String HOUR_KEY = "hour";
    private static final String MINUTE_KEY = "minute";
    /**
     * Matches an hour, a colon, dot or h separator, a two-digit minute, then an optional a/p
     * marker; find() takes the first match anywhere in the text.
     */
    private static final Pattern TIME_PATTERN = Pattern.compile("(\\d{1,2})\\s*[:.h]\\s*(\\d{2})\\s*([aApP])?");

    public interface TimePickerOnPositiveClickListener {
        void onTimePicked(@NonNull SettingId settingId, int hour, int minute);
    }

    private TimePickerOnPositiveClickListener mListener;

    /**
     * The picker starts at the time the setting shows ("7:30", "07:30 PM"); 0:00 when it shows
     * none.
     */
    public static TimePickerDialogFragment newInstance(SettingsTimeInterval timeInterval) {
        int hour = 0;
        int minute = 0;
        Matcher matcher = TIME_PATTERN.matcher(timeInterval.getSettingValue());
        if (matcher.find()) {
            hour = Integer.parseInt(matcher.group(1)) % 12;
            minute = Integer.parseInt(matcher.group(2)) % 60;
            String amPm = matcher.group(3);
            if (amPm == null) {
                hour = Integer.parseInt(matcher.group(1)) % 24;
            } else if (amPm.equalsIgnoreCase("p")) {
                hour += 12;
            }
        }
        Bundle args = new Bundle();
        args.putSerializable(SETTING_ID_KEY, timeInterval.getIdentifier());
        args.putInt(HOUR_KEY, hour);
        args.putInt(MINUTE_KEY, minute);
        TimePickerDialogFragment fragment = new TimePickerDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Re-attaches the listener to an existing dialog after the screen layout changed.
     *
     * @return The existing dialog fragment, or null if there is none.
     */
    public static DialogFragment reSubscribe(FragmentManager fragmentManager, TimePickerOnPositiveClickListener listener) {
        TimePickerDialogFragment fragment = (TimePickerDialogFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment != null) {
            fragment.setListener(listener);
            return fragment;
        }
        return null;
    }

    public void setListener(TimePickerOnPositiveClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Reads the hour and minute that newInstance stored; the clock style follows the device's
        // 24-hour setting.
        return new TimePickerDialog(getActivity(), this, args.getInt(HOUR_KEY), args.getInt(MINUTE_KEY),
                DateFormat.is24HourFormat(getActivity()));
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // With no listener set, the picked time is dropped.
        if (mListener != null) {
            mListener.onTimePicked((SettingId) getArguments().getSerializable(SETTING_ID_KEY), hourOfDay, minute);
        }
    }
}

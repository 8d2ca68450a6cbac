package com.garmin.android.apps.virb.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;

/**
 * A NumberPickerVertical styled by the theme it is inflated in. Like LightThemedPickerVertical it
 * takes its values as strings and its selection as an index, for data binding.
 */
public class ThemedPickerVertical extends NumberPickerVertical {
    private static final String TAG = "ThemedPickerVertical";

    public ThemedPickerVertical(Context context) {
        super(context);
    }

    public ThemedPickerVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThemedPickerVertical(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Supplies the Strings to populate the list of displayed values; a null or empty array only
     * logs an error.
     */
    public void setPickerValues(String[] pickerValues) {
        if (pickerValues != null && pickerValues.length > 0) {
            // The displayed values are cleared first, because NumberPicker rejects a new range
            // that is longer than the values it still holds.
            setDisplayedValues(null);
            setMinValue(0);
            setMaxValue(pickerValues.length - 1);
            setDisplayedValues(pickerValues);
            setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        } else {
            Log.e(TAG, "setPickerValues called with an empty array.");
        }
    }

    public void setSelectedIndex(int index) {
        setValue(index);
    }

    public int getSelectedIndex() {
        return getValue();
    }
}

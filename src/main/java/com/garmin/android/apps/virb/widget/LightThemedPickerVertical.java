package com.garmin.android.apps.virb.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;

import androidx.databinding.InverseBindingListener;

import com.garmin.android.apps.virb.R;

/**
 * A NumberPickerVertical with a light theme. This class provides methods for setting values as strings to support modifying values in DataBinding
 * attributes.
 */
public class LightThemedPickerVertical extends NumberPickerVertical {
    private static final String TAG = "LightThemedPickerVertical";

    public LightThemedPickerVertical(Context context) {
        this(context, null);
    }

    public LightThemedPickerVertical(Context context, AttributeSet attrs) {
        super(getContextThemeWrapper(context), attrs);
    }

    public LightThemedPickerVertical(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getContextThemeWrapper(context), attrs, defStyleAttr);
    }

    public LightThemedPickerVertical(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(getContextThemeWrapper(context), attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Supplies the Strings to populate the list of displayed values.
     *
     * @param pickerValues The Strings to display
     */
    public void setPickerValues(String[] pickerValues) {
        // A null or empty array only logs an error and leaves the current values and range
        // unchanged.
        if (pickerValues != null && pickerValues.length > 0) {
            setDisplayedValues(pickerValues);
            setWrapSelectorWheel(true);
            // Indices map one-to-one onto the strings, so three strings give the range 0..2.
            setMinValue(0);
            setMaxValue(pickerValues.length - 1);
            setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        } else {
            Log.e(TAG, "setPickerValues called with an empty array.");
        }
    }

    /**
     * Sets the index of the currently selected position.
     *
     * @param obj The index to set
     */
    public void setSelectedIndex(int obj) {
        setValue(obj);
    }

    /**
     * Returns the index of the currently selected item.
     *
     * @return The currently selected entry in the list.
     */
    public int getSelectedIndex() {
        return getValue();
    }

    /**
     * Installs a value change listener on the picker that notifies data binding when the selected index changes.
     *
     * @param aSelectedIndexChange InverseBindingListener which calls notifyChange on the data binding view model.
     */
    public static void setSelectedIndex(LightThemedPickerVertical picker, final InverseBindingListener aSelectedIndexChange) {
        // Passing null removes the listener. Otherwise every value change calls onChange, and data
        // binding reads the new index back through getSelectedIndex. The old and new values passed
        // to the listener are ignored.
        if (aSelectedIndexChange == null) {
            picker.setOnValueChangedListener(null);
        } else {
            picker.setOnValueChangedListener(new NumberPickerVertical.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPickerVertical numberPicker, int i, int i1) {
                    aSelectedIndexChange.onChange();
                }
            });
        }
    }

    /**
     * Every constructor wraps the caller's context in LightThemedNumberPickerStyle before calling
     * super, so the superclass reads its attributes from that theme. This method is static because
     * it runs before the superclass constructor.
     */
    private static ContextThemeWrapper getContextThemeWrapper(Context context) {
        return new ContextThemeWrapper(context, R.style.LightThemedNumberPickerStyle);
    }
}

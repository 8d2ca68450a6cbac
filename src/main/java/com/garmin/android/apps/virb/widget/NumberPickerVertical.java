package com.garmin.android.apps.virb.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * A vertical number picker whose listeners are told about this class rather than the framework
 * NumberPicker.
 */
public class NumberPickerVertical extends NumberPicker {

    /**
     * Told about this picker rather than the framework NumberPicker. It is a framework listener
     * too, so it is set through NumberPicker.setOnValueChangedListener (null removes it).
     */
    public interface OnValueChangeListener extends NumberPicker.OnValueChangeListener {
        void onValueChange(NumberPickerVertical picker, int oldVal, int newVal);

        @Override
        default void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            onValueChange((NumberPickerVertical) picker, oldVal, newVal);
        }
    }

    /**
     * Told about this picker rather than the framework NumberPicker; set through
     * NumberPicker.setOnScrollListener.
     */
    public interface OnScrollListener extends NumberPicker.OnScrollListener {
        /**
         * @param scrollState 0 when the picker came to rest (SCROLL_STATE_IDLE)
         */
        void onScrollStateChange(NumberPickerVertical view, int scrollState);

        @Override
        default void onScrollStateChange(NumberPicker view, int scrollState) {
            onScrollStateChange((NumberPickerVertical) view, scrollState);
        }
    }

    public NumberPickerVertical(Context context) {
        super(context);
    }

    public NumberPickerVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberPickerVertical(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NumberPickerVertical(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}

package com.garmin.android.apps.virb.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * A vertical number picker whose listeners are told about this class rather than the framework
 * NumberPicker.
 */
public class NumberPickerVertical extends NumberPicker {

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerVertical picker, int oldVal, int newVal);
    }

    public interface OnScrollListener {
        /**
         * @param scrollState 0 when the picker came to rest (see NumberPicker.OnScrollListener)
         */
        void onScrollStateChange(NumberPickerVertical view, int scrollState);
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

    /**
     * Null removes the listener.
     */
    public void setOnValueChangedListener(final OnValueChangeListener listener) {
        if (listener == null) {
            super.setOnValueChangedListener(null);
        } else {
            super.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    listener.onValueChange(NumberPickerVertical.this, oldVal, newVal);
                }
            });
        }
    }

    /**
     * Null removes the listener.
     */
    public void setOnScrollListener(final OnScrollListener listener) {
        if (listener == null) {
            super.setOnScrollListener(null);
        } else {
            super.setOnScrollListener(new NumberPicker.OnScrollListener() {
                @Override
                public void onScrollStateChange(NumberPicker view, int scrollState) {
                    listener.onScrollStateChange(NumberPickerVertical.this, scrollState);
                }
            });
        }
    }
}

/*
 * A text view that carries a checked flag and adds the checked drawable state while it is set, so
 * state-list backgrounds or text colors can react to it.
 */
package com.garmin.android.apps.virb.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ToggleTextView extends TextView {

    private boolean mIsChecked;
    
    public ToggleTextView(Context context) {
        super(context);
        mIsChecked = false;
    }
    
    public ToggleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Takes the boolean from the first attribute in the tag's attribute list, defaulting to
        // false.
        mIsChecked = attrs.getAttributeBooleanValue(0, false);
    }
    
    public ToggleTextView(Context context, AttributeSet attrs, int defStyle ) {
        super(context, attrs, defStyle);
        mIsChecked = attrs.getAttributeBooleanValue(0, false);
    }

    public void setIsChecked(boolean isChecked) {
        mIsChecked = isChecked;
        // Without this refresh, the drawables would keep showing the old checked state until some
        // other state change.
        refreshDrawableState();
    }
    
    public boolean isChecked() {
        return mIsChecked;
    }
    
    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Reserves room for one more state so that state_checked fits when merged.
        final int[] drawableState = super.onCreateDrawableState(extraSpace+1);
        if (mIsChecked) {
            mergeDrawableStates(drawableState, new int[] { android.R.attr.state_checked });
        }
        return drawableState;
    }

}

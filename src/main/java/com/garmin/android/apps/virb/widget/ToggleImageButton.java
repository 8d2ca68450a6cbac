/*
 * An image button that keeps a toggled flag and exposes it to drawables as the checked state, so a
 * state-list drawable can show a different image while toggled.
 */
package com.garmin.android.apps.virb.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

public class ToggleImageButton extends AppCompatImageButton {

    private boolean mIsToggled;

    public ToggleImageButton(Context context) {
        super(context);
        mIsToggled = false;
    }

    public ToggleImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads the boolean from the first attribute in the tag's attribute list, defaulting to
        // false.
        mIsToggled = attrs.getAttributeBooleanValue(0, false);
    }

    public ToggleImageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mIsToggled = attrs.getAttributeBooleanValue(0, false);
    }

    public void setIsImageButtonToggled(boolean isToggled) {
        mIsToggled = isToggled;
        // Rebuilds the drawable state so the checked image appears or disappears at once.
        refreshDrawableState();
    }

    public boolean getIsImageButtonToggled() {
        return mIsToggled;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is requested so that state_checked can be merged into the array without
        // overflowing it.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (mIsToggled) {
            mergeDrawableStates(drawableState, new int[] { android.R.attr.state_checked });
        }
        return drawableState;
    }
}

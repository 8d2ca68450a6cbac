/*
 * Wraps Switch's checked-change listener so it can be muted around programmatic changes. Every
 * listener set through the override is remembered in a field. The silent paths clear the listener
 * on the base class, make the change, then hand the remembered listener back.
 */
package com.garmin.android.lib.userinterface.widget;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * This extends android's 'Switch' class so that it will not trigger its "OnCheckedChange" callback
 * when we programmatically set it to checked or not checked, or when its state is restored
 */
public class SilentDatabindingSwitch extends Switch
{
    /**
     * Kept here so the silent paths can reattach it after muting. It may be null if no listener
     * was ever set.
     */
    private OnCheckedChangeListener mOnCheckedChangeListener;

    public SilentDatabindingSwitch(Context context)
    {
        super(context);
    }

    public SilentDatabindingSwitch(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public SilentDatabindingSwitch(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    public SilentDatabindingSwitch(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener)
    {
        mOnCheckedChangeListener = listener;
        super.setOnCheckedChangeListener(mOnCheckedChangeListener);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state)
    {
        // Restoring saved state can change the checked value, so the listener is detached first
        // and reattached afterwards.
        super.setOnCheckedChangeListener(null);
        super.onRestoreInstanceState(state);
        super.setOnCheckedChangeListener(mOnCheckedChangeListener);
    }

    public void setCheckedSilent(boolean checked)
    {
        // Calling super skips this class's override, so the stored listener is not overwritten
        // with null while muted.
        super.setOnCheckedChangeListener(null);
        super.setChecked(checked);
        super.setOnCheckedChangeListener(mOnCheckedChangeListener);
    }
}

/*
 * Turns Android's checked-change event into a call on the shared Listener. It adds the source id
 * fixed at construction, so one Listener can tell apart many CompoundButton views that share it.
 */
package com.garmin.android.apps.virb.generated.callback;

public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;
    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton view, boolean isChecked) {
        mListener._internalCallbackOnCheckedChanged(mSourceId , view, isChecked);
    }

    public static interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton view, boolean isChecked);
    }
}

/*
 * Binds each BroadcastSettingsItem into the broadcast_settings_item layout and gives every row the
 * same click callback. newInstance and replaceItems turn the item list into an array for the
 * DataBoundAdapter base. bindItem sets the callback after the base has bound the item, so each
 * row's binding holds both.
 */
package com.garmin.android.apps.virb.livebroadcast;

import com.garmin.android.apps.virb.R;
import com.garmin.android.lib.binding.DataBoundAdapter;
import com.garmin.android.lib.binding.DataBoundViewHolder;

import java.util.List;

public class BroadcastSettingsCallbackAdapter extends DataBoundAdapter {

    public static BroadcastSettingsCallbackAdapter newInstance(
            BroadcastSettingsCallbackIntf callback,
            List<BroadcastSettingsItem> translationItems) {
        // The constructor is private, so this factory is the way to build one. The list is copied
        // into a new array, so later edits to the list show up only after replaceItems.
        return new BroadcastSettingsCallbackAdapter(callback, translationItems.toArray());
    }

    private BroadcastSettingsCallbackIntf mCallback;

    private BroadcastSettingsCallbackAdapter(BroadcastSettingsCallbackIntf callback, Object[] objects) {
        // 470: binding variable id of the item
        super(470, objects);
        mCallback = callback;
    }

    @Override
    protected void bindItem(DataBoundViewHolder holder, int position, List payloads) {
        // The base call runs first; the callback variable is set afterwards on the same binding.
        super.bindItem(holder, position, payloads);
        // 81: binding variable id of the callback
        holder.mBinding.setVariable(81, mCallback);
    }

    public void replaceItems(List<BroadcastSettingsItem> translationItems) {
        super.replaceItems(translationItems.toArray());
    }

    @Override
    public int getItemLayoutId(int position) {
        // Every position uses the same layout, so the position argument is ignored.
        return R.layout.broadcast_settings_item;
    }
}

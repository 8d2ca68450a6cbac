/*
 * Recycler adapter listing pro settings as ProSettingsItems. Each item carries its title, index,
 * selected flag and a button image that changes with state, and is bound through a data-binding
 * layout with a shared callback. newInstance stores the context in a static weak reference that
 * item wrapping reads, so newInstance must run before replaceItems, and the latest call sets the
 * context for all instances. A null selected index falls back to the first item.
 */
package com.garmin.android.apps.virb.camera;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;

import com.garmin.android.apps.virb.ProSetting;
import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.camera.settings.ProSettingActionCallbackIntf;
import com.garmin.android.apps.virb.camera.settings.model.ProSettingsItem;
import com.garmin.android.lib.base.Resources;
import com.garmin.android.lib.binding.DataBoundAdapter;
import com.garmin.android.lib.binding.DataBoundViewHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ProSettingsCallbackAdapter extends DataBoundAdapter {

    private static final String TAG = ProSettingsCallbackAdapter.class.getName();
    /**
     * Used whenever a null index is given.
     */
    private static final int DEFAULT_SELECTED_INDEX = 0;
    private ProSettingActionCallbackIntf mCallback;
    /**
     * Static and weak: shared by every instance and released when the context is collected.
     */
    private static WeakReference<Context> mContext;

    public static ProSettingsCallbackAdapter newInstance(final Context context,
                                                         final ProSettingActionCallbackIntf callback,
                                                         final List<ProSetting> proSettings,
                                                         final Long nullableSelectedIndex) {
        mContext = new WeakReference<>(context);
        return new ProSettingsCallbackAdapter(
                callback, getWrappedProSettingsItems(proSettings,
                nullableSelectedIndex != null ?
                        nullableSelectedIndex.intValue() : DEFAULT_SELECTED_INDEX));
    }

    private ProSettingsCallbackAdapter(ProSettingActionCallbackIntf callback,
                                       List<ProSettingsItem> proSettings) {
        // 372: binding variable id of the item
        super(372, proSettings.toArray());
        mCallback = callback;
    }

    @Override
    protected void bindItem(DataBoundViewHolder holder, int position,
                            List payload) {
        super.bindItem(holder, position, payload);
        // 251: binding variable id of the callback
        holder.mBinding.setVariable(251, mCallback);
    }

    public void setSelection(final Long nullableSelectedIndex) {
        setSelection(nullableSelectedIndex != null ?
                nullableSelectedIndex.intValue() : DEFAULT_SELECTED_INDEX);
    }

    /**
     * Marks exactly the item at the given index, and an index outside the list leaves none
     * selected; for example, 2 on a three-item list selects only the last.
     */
    public void setSelection(final int nullableSelectedIndex) {
        for (int i = 0; i < getItemCount(); i++) {
            Object item = getItem(i);
            if (item instanceof ProSettingsItem) {
                ((ProSettingsItem) item).setIsSelected(i == nullableSelectedIndex);
            }
        }
    }

    /**
     * A null index selects the first item, as in newInstance.
     */
    public void replaceItems(List<ProSetting> proSettings, Long nullableSelectedIndex) {
        List<ProSettingsItem> newItems = getWrappedProSettingsItems(proSettings,
                nullableSelectedIndex != null ?
                        nullableSelectedIndex.intValue() : DEFAULT_SELECTED_INDEX);
        replaceItems(newItems.toArray());
    }

    public void replaceItems(final List<ProSetting> proSettings, final int selectedIndex) {
        List<ProSettingsItem> newItems = getWrappedProSettingsItems(proSettings, selectedIndex);
        replaceItems(newItems.toArray());
    }

    private static List<ProSettingsItem> getWrappedProSettingsItems(List<ProSetting> proSettings,
                                                                    int selectedIndex) {
        // If the context has been collected, no items are built and the adapter gets an empty
        // list.
        Context context = mContext.get();
        List<ProSettingsItem> wrappedItems
                = new ArrayList<ProSettingsItem>(proSettings.size());
        if (context != null) {
            for (int i = 0; i < proSettings.size(); i++) {
                ProSetting setting = proSettings.get(i);

                // Order matters because the first state set the view matches is used: pressed wins
                // over checked, and the empty set, which matches everything, must come last as the
                // default.
                final StateListDrawable stateList = new StateListDrawable();
                stateList.addState(new int[]{android.R.attr.state_pressed},
                        Resources.getSafeImageResourceFromId(context,
                                setting.getHighlightedButtonImage()));
                stateList.addState(new int[]{android.R.attr.state_checked},
                        Resources.getSafeImageResourceFromId(context,
                                setting.getSelectedButtonImage()));
                stateList.addState(new int[]{},
                        Resources.getSafeImageResourceFromId(context,
                                setting.getDefaultButtonImage()));

                // The list index doubles as the item's id, and only the item at selectedIndex
                // starts selected.
                wrappedItems.add(i,
                        new ProSettingsItem(i, setting.getTitle(), stateList, i == selectedIndex));
            }
        }
        return wrappedItems;
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.pro_setting_item;
    }
}

/*
 * Adapts a list of settings rows and section headers to a data-bound adapter. newInstance turns
 * each SettingsGeneralItem into a SettingsBindableItem and hands them to DataBoundAdapter. It then
 * records the binding variable id and the row and section layout ids. At bind time the callback is
 * set on each view's binding under that variable id, and each item's layout is chosen by whether
 * it is a section. replaceSettingsItems rebuilds the list with the same callback.
 */
package com.garmin.android.lib.userinterface.settings;

import android.content.Context;

import com.garmin.android.lib.binding.DataBoundAdapter;
import com.garmin.android.lib.binding.DataBoundViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SettingsAdapter extends DataBoundAdapter {
    private int mBRCallback = 0;
    private SettingsItemCallbackIntf mCallbackIntf;
    private int mRowItem = 0;
    private int mSectionItem = 0;

    /**
     * Leaves the callback null and the binding variable and layout ids at 0; only newInstance
     * fills them in.
     */
    public SettingsAdapter(int layoutId, Object... items) {
        super(layoutId, items);
    }

    private SettingsAdapter(SettingsItemCallbackIntf callback, List<SettingsBindableItem> observableItems, int layoutId) {
        super(layoutId, observableItems.toArray());
        this.mCallbackIntf = callback;
    }

    public static SettingsAdapter newInstance(Context context, SettingsItemCallbackIntf callback, int layoutId, int rowBR, int rowLayoutResourceId, int sectionLayoutResourceId, ArrayList<SettingsGeneralItem> settingsItems) {
        SettingsAdapter settingsAdapter = new SettingsAdapter(callback, createBindableItems(context, settingsItems, callback), layoutId);
        // These are set after construction because the private constructor takes only the
        // callback, the items and the layout id for the superclass.
        settingsAdapter.mBRCallback = rowBR;
        settingsAdapter.mRowItem = rowLayoutResourceId;
        settingsAdapter.mSectionItem = sectionLayoutResourceId;
        return settingsAdapter;
    }

    @Override
    protected void bindItem(DataBoundViewHolder holder, int position, List payloads) {
        super.bindItem(holder, position, payloads);
        // Runs after the superclass binding, so every bound view, row or section, gets the
        // callback under variable id mBRCallback.
        holder.mBinding.setVariable(this.mBRCallback, this.mCallbackIntf);
    }

    @Override
    public int getItemLayoutId(int position) {
        Object item = getItem(position);
        if (item instanceof SettingsBindableItem) {
            return ((SettingsBindableItem) item).getIsSection() ? this.mSectionItem : this.mRowItem;
        }
        // Items that are not a SettingsBindableItem get layout id 0.
        return 0;
    }

    public void replaceSettingsItems(Context context, ArrayList<SettingsGeneralItem> settingsItems) {
        // Reuses the callback stored at creation, so the new rows report to the same listener. The
        // adapter's strong reference keeps that callback alive for the items' weak references.
        ArrayList<SettingsBindableItem> items = createBindableItems(context, settingsItems, this.mCallbackIntf);
        replaceItems(items.toArray(new SettingsBindableItem[0]));
    }

    private static ArrayList<SettingsBindableItem> createBindableItems(Context context, ArrayList<SettingsGeneralItem> settingItems, SettingsItemCallbackIntf callback) {
        ArrayList<SettingsBindableItem> observableItems = new ArrayList<>();
        Iterator<SettingsGeneralItem> it = settingItems.iterator();
        while (it.hasNext()) {
            SettingsGeneralItem settingItem = it.next();
            // Anything that is not a SettingsRowItem is cast to SettingsSectionItem, so a plain
            // SettingsGeneralItem throws ClassCastException. Section items get no callback.
            if (settingItem instanceof SettingsRowItem) {
                SettingsRowItem rowItem = (SettingsRowItem) settingItem;
                observableItems.add(new SettingsBindableItem(context, rowItem.getTableRow(), rowItem.getIndex(), rowItem.getItemCount(), callback));
            } else {
                observableItems.add(new SettingsBindableItem(context, ((SettingsSectionItem) settingItem).getTableSection()));
            }
        }
        return observableItems;
    }
}

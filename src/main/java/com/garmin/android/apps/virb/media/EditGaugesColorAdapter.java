/*
 * Lists gauge colours in a data-bound list. Each GaugeColor is wrapped in an EditGaugesColorItem
 * bound to one item layout, and row taps go to a weakly held callback by position. newInstance and
 * replaceItems both use the same wrapping, so the adapter always holds wrappers in input order.
 */
package com.garmin.android.apps.virb.media;

import android.view.View;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.media.model.EditGaugesColorItem;
import com.garmin.android.apps.virb.medialibrary.viewmodel.GaugeColor;
import com.garmin.android.lib.binding.DataBoundAdapter;
import com.garmin.android.lib.binding.DataBoundViewHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class EditGaugesColorAdapter extends DataBoundAdapter {
    /**
     * Held weakly so the adapter does not keep its listener alive; taps are dropped once it has
     * been collected.
     */
    private WeakReference<EditGaugesColorListActionCallbackIntf> mCallbackIntf;

    public static EditGaugesColorAdapter newInstance(EditGaugesColorListActionCallbackIntf callbackIntf, List<GaugeColor> itemList) {
        return new EditGaugesColorAdapter(callbackIntf, getWrappedGaugeColorItems(itemList));
    }

    /**
     * Private, so every item list reaches the base adapter already wrapped via newInstance.
     */
    private EditGaugesColorAdapter(EditGaugesColorListActionCallbackIntf callbackIntf, List<EditGaugesColorItem> nameList) {
        // 447 is the data binding variable id for the item
        super(447, nameList.toArray());
        mCallbackIntf = new WeakReference<EditGaugesColorListActionCallbackIntf>(callbackIntf);
    }

    @Override
    protected void bindItem(DataBoundViewHolder holder, final int aPosition, List payloads) {
        super.bindItem(holder, aPosition, payloads);
        // A fresh listener is set on each bind; it reports the position captured at bind time, so
        // rows must be rebound after the items change.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditGaugesColorListActionCallbackIntf callbackIntf = mCallbackIntf.get();
                if (callbackIntf != null) {
                    callbackIntf.onClick(aPosition);
                }
            }
        });
    }
    
    /**
     * Replaces the whole list with newly wrapped items rather than updating individual rows.
     */
    public void replaceItems(List<GaugeColor> items) {
        replaceItems(getWrappedGaugeColorItems(items).toArray());
    }

    private static List<EditGaugesColorItem> getWrappedGaugeColorItems(List<GaugeColor> gaugeColors) {
        List<EditGaugesColorItem> wrapped = new ArrayList<EditGaugesColorItem>(gaugeColors.size());
        for (int i = 0; i < gaugeColors.size(); i++) {
            // Since i always equals the current size, add(i, ...) appends, keeping the input
            // order.
            wrapped.add(i, new EditGaugesColorItem(gaugeColors.get(i)));
        }

        return wrapped;
    }

    @Override
    public
    int getItemLayoutId(int position) {
        // Every row uses the same layout, whatever its position.
        return R.layout.edit_gauges_color_list_item;
    }
}

/*
 * Provides a data-bound RecyclerView adapter over SpeedOptionItem wrappers built from
 * EditSpeedOption lists, using one item layout for every row. Both newInstance and replaceItems
 * wrap their input through getWrappedSpeedOptionItems, so the adapter holds wrappers and never raw
 * options. A tap on a row is sent to a weakly held callback with the position captured when that
 * row was bound.
 */
package com.garmin.android.apps.virb.media;

import android.content.Context;
import android.view.View;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.medialibrary.viewmodel.EditSpeedOption;
import com.garmin.android.lib.binding.DataBoundAdapter;
import com.garmin.android.lib.binding.DataBoundViewHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SpeedOptionsAdapter extends DataBoundAdapter {
    /**
     * Weak, so the adapter does not keep the callback alive; once it is collected, taps are
     * silently dropped.
     */
    private WeakReference<SpeedOptionItemActionCallbackIntf> mCallbackIntf;

    public static SpeedOptionsAdapter newInstance(Context aContext, SpeedOptionItemActionCallbackIntf aCallback, List<EditSpeedOption> aList) {
        return new SpeedOptionsAdapter(aCallback, getWrappedSpeedOptionItems(aContext, aList));
    }

    private SpeedOptionsAdapter(SpeedOptionItemActionCallbackIntf aCallback, List<SpeedOptionItem> aItemList) {
        // 353 is the generated binding variable id for the item
        super(353, aItemList.toArray());

        mCallbackIntf = new WeakReference<>(aCallback);
    }

    @Override
    protected void bindItem(final DataBoundViewHolder aHolder, final int aPosition, List aPayloads) {
        // The superclass sets the item on the binding first; the click listener is attached after
        // that.
        super.bindItem(aHolder, aPosition, aPayloads);

        // The listener is replaced on every bind, so a recycled view reports the position from its
        // latest bind.
        aHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View aView) {
                SpeedOptionItemActionCallbackIntf callback = mCallbackIntf.get();
                if (callback != null) {
                    callback.onClick(aPosition);
                }
            }
        });
    }

    public void replaceItems(Context aContext, List<EditSpeedOption> aList) {
        // Builds new wrappers from the list instead of updating the existing ones through
        // setViewStateItem.
        replaceItems(getWrappedSpeedOptionItems(aContext, aList).toArray());
    }

    /**
     * Keeps the input order, so index i of the adapter matches index i of aList. An empty list
     * gives no rows.
     */
    private static List<SpeedOptionItem> getWrappedSpeedOptionItems(Context aContext, List<EditSpeedOption> aList) {
        List<SpeedOptionItem> wrappedItems = new ArrayList<>(aList.size());

        for (int i = 0; i < aList.size(); i++) {
            wrappedItems.add(i, new SpeedOptionItem(aContext, aList.get(i)));
        }

        return wrappedItems;
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.speed_option_list_item;
    }
}

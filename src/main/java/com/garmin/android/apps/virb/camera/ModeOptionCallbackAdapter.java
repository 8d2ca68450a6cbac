/*
 * Recycler adapter listing shooting-mode options, each wrapped in a ShootingModeOptionItem and
 * bound through a data-binding layout together with a shared callback. The selected row's label
 * gets a distinct text colour, and each row may show an indicator image loaded from a named
 * drawable.
 */
package com.garmin.android.apps.virb.camera;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.ShootingModeOption;
import com.garmin.android.apps.virb.camera.settings.ShootingModeOptionCallbackIntf;
import com.garmin.android.apps.virb.camera.settings.ShootingModeOptionItem;
import com.garmin.android.lib.base.Resources;
import com.garmin.android.lib.binding.DataBoundAdapter;
import com.garmin.android.lib.binding.DataBoundViewHolder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ModeOptionCallbackAdapter extends DataBoundAdapter {
    /**
     * Position of the highlighted row; -1 matches no position, so no row is highlighted until
     * setSelection is called.
     */
    private int mSelection = -1;
    private ShootingModeOptionCallbackIntf mCallback;
    private int mSelectedFontColor;
    private int mFontColor;

    private ModeOptionCallbackAdapter(ShootingModeOptionCallbackIntf callback,
                                      List<ShootingModeOptionItem> items,
                                      final int selectedFontColor,
                                      final int fontColor) {
        // 372: binding variable id of the item
        super(372, items.toArray());
        mCallback = callback;
        mSelectedFontColor = selectedFontColor;
        mFontColor = fontColor;
    }

    /**
     * The private constructor takes items that are already wrapped, so callers pass raw options
     * here.
     */
    public static ModeOptionCallbackAdapter newInstance(ShootingModeOptionCallbackIntf callback,
                                                        List<ShootingModeOption> shootingMoeOptions,
                                                        final int selectedFontColor,
                                                        final int fontColor) {
        return new ModeOptionCallbackAdapter(
                callback, getWrappedShootingModeOptionItems(shootingMoeOptions),
                selectedFontColor, fontColor);
    }

    @Override
    protected void bindItem(DataBoundViewHolder holder, int position,
                            List payload) {
        super.bindItem(holder, position, payload);
        // 251: binding variable id of the callback
        holder.mBinding.setVariable(251, mCallback);

        TextView textView = (TextView) holder.mBinding.getRoot().findViewById(R.id.t_text_view);
        // Every rebind sets the colour explicitly, so recycled rows never keep a previous row's
        // highlight.
        textView.setTextColor(position == mSelection ? mSelectedFontColor : mFontColor);

        // Guards the getItem call below against a position beyond the list.
        if (position >= getItemCount()) {
            return;
        }

        ShootingModeOptionItem item = (ShootingModeOptionItem) getItem(position);
        ImageView img = (ImageView) holder.mBinding.getRoot().findViewById(R.id.sub_setting_indicator);
        Context ctx = holder.mBinding.getRoot().getContext();
        // Cancels any load still pending for this recycled view and clears the image, so an
        // earlier row's picture cannot appear.
        Picasso.with(ctx).cancelRequest(img);
        img.setImageDrawable(null);
        if (item != null && item.getImage() != null) {
            // An image name with no matching resource leaves the indicator empty.
            Integer resourceId = Resources.getImageResourceId(ctx, item.getImage());
            if (resourceId != null) {
                Picasso.with(ctx).load(resourceId.intValue()).into(img);
            }
        }
    }

    /**
     * Takes effect as rows are next bound; this method does not refresh them itself.
     */
    public void setSelection(int selection) {
        mSelection = selection;
    }

    /**
     * Wraps the new options the same way newInstance does before handing them to the base adapter.
     */
    public void replaceItems(List<ShootingModeOption> items) {
        List<ShootingModeOptionItem> newItems = getWrappedShootingModeOptionItems(items);
        replaceItems(newItems.toArray());
    }

    private static List<ShootingModeOptionItem> getWrappedShootingModeOptionItems(
            List<ShootingModeOption> items) {
        // Wrapping keeps list order, so positions match the source list.
        List<ShootingModeOptionItem> wrappedItems
                = new ArrayList<ShootingModeOptionItem>(items.size());
        for (int i = 0; i < items.size(); i++) {
            wrappedItems.add(i, new ShootingModeOptionItem(items.get(i)));
        }
        return wrappedItems;
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.mode_setting_option_item;
    }
}

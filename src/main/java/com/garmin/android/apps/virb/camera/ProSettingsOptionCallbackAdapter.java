/*
 * Feeds the options of the active pro setting to a data-bound recycler. Each ProSettingOption is
 * wrapped in a ProSettingsOptionItem that carries its title and list position. Every row is given
 * the shared callback, and its text color follows the item's selected flag. setSelection updates
 * those flags, and setIsLargeOptionItem swaps the layout returned for rows bound afterwards.
 */
package com.garmin.android.apps.virb.camera;

import android.widget.TextView;

import com.garmin.android.apps.virb.ProSettingOption;
import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.camera.settings.ProSettingOptionCallbackIntf;
import com.garmin.android.apps.virb.camera.settings.model.ProSettingsOptionItem;
import com.garmin.android.lib.binding.DataBoundAdapter;
import com.garmin.android.lib.binding.DataBoundViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ProSettingsOptionCallbackAdapter extends DataBoundAdapter {

    private int mViewResource;
    private ProSettingOptionCallbackIntf mCallback;

    private int mSelectedFontColor;
    private int mFontColor;

    public static ProSettingsOptionCallbackAdapter newInstance(ProSettingOptionCallbackIntf callback, List<ProSettingOption> items, int selectedFontColor, int fontColor) {
        return new ProSettingsOptionCallbackAdapter(callback, getWrappedProSettingsOptionItems(items), selectedFontColor, fontColor);
    }

    private ProSettingsOptionCallbackAdapter(ProSettingOptionCallbackIntf callback, List<ProSettingsOptionItem> items, int selectedFontColor, int fontColor) {
        // 372 is the generated binding variable id for the option item
        super(372, items.toArray());
        mCallback = callback;
        // Rows use the small layout until setIsLargeOptionItem(true) is called.
        mViewResource = R.layout.pro_setting_option_item;
        mSelectedFontColor = selectedFontColor;
        mFontColor = fontColor;
    }

    @Override
    protected void bindItem(DataBoundViewHolder holder, int position, List payloads) {
        super.bindItem(holder, position, payloads);
        // 251 is the generated binding variable id for the callback
        holder.mBinding.setVariable(251, mCallback);
        TextView textView = holder.mBinding.getRoot().findViewById(R.id.t_text_view);
        boolean selected = false;
        // Positions out of range, and items that are not ProSettingsOptionItem, get the normal
        // font color.
        if ((position >= 0) && (position < getItemCount())) {
            if ((getItem(position) instanceof ProSettingsOptionItem) && (((ProSettingsOptionItem) getItem(position)).getIsSelected())) {
                selected = true;
            }
        }
        textView.setTextColor(selected ? mSelectedFontColor : mFontColor);
    }

    @Override
    public int getItemLayoutId(int position) {
        return mViewResource;
    }



    public void setSelection(int selectedOptionIndex) {
        // Only the item at selectedOptionIndex ends up selected; for example, 2 on four items
        // selects just the third. An index outside 0 to count minus 1 clears every flag. Text
        // colors change only when rows are bound again.
        for (int i = 0; i < getItemCount(); i++) {
            ProSettingsOptionItem option = (ProSettingsOptionItem) getItem(i);
            if (option != null) {
                if (i == selectedOptionIndex) {
                    option.setIsSelected(true);
                } else {
                    option.setIsSelected(false);
                }
            }
        }
    }

    public void setIsLargeOptionItem(boolean isLargeOptionItem) {
        mViewResource = isLargeOptionItem ? R.layout.pro_setting_option_item_large : R.layout.pro_setting_option_item;
    }

    public void replaceItems(List<ProSettingOption> items) {
        // The items are wrapped anew, so indexes restart at 0 and any earlier selected flags are
        // lost.
        replaceItems(getWrappedProSettingsOptionItems(items).toArray());
    }

    private static List<ProSettingsOptionItem> getWrappedProSettingsOptionItems(List<ProSettingOption> items) {
        ArrayList<ProSettingsOptionItem> wrappedProSettingsOptionItems = new ArrayList<>(items.size());

        for (int i = 0; i < items.size(); i++) {
            ProSettingOption item = items.get(i);
            // i is the option's position in the source list; for example, the third option is
            // wrapped with 2.
            wrappedProSettingsOptionItems.add(i, new ProSettingsOptionItem(item.getTitle(), i));
        }
        return wrappedProSettingsOptionItems;
    }
}

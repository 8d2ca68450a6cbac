/*
 * Turns settings into typed row wrappers for a data-bound list and picks each row's layout from
 * its wrapper class. Camera settings are wrapped according to their setting type, and each units
 * option list is wrapped in a UnitsSettingsItem. Both paths feed the same constructor and
 * replaceItems. Every bound row also receives the one action callback given at creation, so row
 * views can report user actions.
 */
package com.garmin.android.apps.virb.camera;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.Setting;
import com.garmin.android.apps.virb.camera.settings.SettingsActionCallbackIntf;
import com.garmin.android.apps.virb.camera.settings.model.BaseSettingsItem;
import com.garmin.android.apps.virb.camera.settings.model.SettingsHeader;
import com.garmin.android.apps.virb.camera.settings.model.SettingsInterval;
import com.garmin.android.apps.virb.camera.settings.model.SettingsItem;
import com.garmin.android.apps.virb.camera.settings.model.SettingsOptionList;
import com.garmin.android.apps.virb.camera.settings.model.SettingsTextInput;
import com.garmin.android.apps.virb.camera.settings.model.SettingsTimeInterval;
import com.garmin.android.apps.virb.camera.settings.model.SettingsToggle;
import com.garmin.android.apps.virb.camera.settings.model.SettingsTravelapse;
import com.garmin.android.apps.virb.camera.settings.model.UnitsSettingOptionList;
import com.garmin.android.apps.virb.camera.settings.model.UnitsSettingsItem;
import com.garmin.android.lib.binding.DataBoundAdapter;
import com.garmin.android.lib.binding.DataBoundViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SettingsCallbackAdapter extends DataBoundAdapter {

    /**
     * Shared by all rows and set once in the constructor.
     */
    private SettingsActionCallbackIntf mCallback;

    /**
     * Builds an adapter for camera settings; the wrapped list is converted to an array because the
     * base constructor takes Object[] items.
     */
    public static SettingsCallbackAdapter newInstance(SettingsActionCallbackIntf callback, List<Setting> settings) {
        return new SettingsCallbackAdapter(callback, getWrappedSettingItems(settings).toArray());
    }

    /**
     * Builds an adapter for the units page from its option lists.
     */
    public static SettingsCallbackAdapter newUnitsInstance(SettingsActionCallbackIntf callback, List<UnitsSettingOptionList> units) {
        return new SettingsCallbackAdapter(callback, getWrappedUnitsSettingItems(units).toArray());
    }

    private SettingsCallbackAdapter(SettingsActionCallbackIntf callback, Object[] items) {
        // data binding variable id of the item
        super(372, items);

        mCallback = callback;
    }

    @Override
    protected void bindItem(DataBoundViewHolder holder, int position, List payloads) {
        // The base class binds the item first; then the same callback is set on every row's
        // binding, so rows need no per-item callback.
        super.bindItem(holder, position, payloads);
        // data binding variable id of the callback
        holder.mBinding.setVariable(251, mCallback);
    }

    /**
     * Checks run in order and the first matching class wins; an item that matches none of them
     * falls back to settings_item.
     */
    @Override
    public int getItemLayoutId(int position) {
        int layoutId = R.layout.settings_item;

        // Every item must be a BaseSettingsItem, or this cast throws.
        BaseSettingsItem item = (BaseSettingsItem) getItem(position);
        if (item instanceof SettingsHeader) {
            layoutId = R.layout.settings_header;
        } else if (item instanceof SettingsToggle) {
            layoutId = R.layout.settings_toggle;
        } else if (item instanceof SettingsTextInput) {
            layoutId = R.layout.settings_text_input;
        } else if (item instanceof SettingsOptionList) {
            layoutId = R.layout.settings_option_list;
        } else if (item instanceof SettingsTravelapse) {
            layoutId = R.layout.settings_travelapse;
        } else if (item instanceof SettingsInterval) {
            layoutId = R.layout.settings_interval;
        } else if (item instanceof SettingsTimeInterval) {
            layoutId = R.layout.settings_time_interval;
        } else if (item instanceof UnitsSettingsItem) {
            layoutId = R.layout.units_settings_option_list;
        }

        return layoutId;
    }

    /**
     * Rewraps the new settings and swaps them in, keeping this adapter and its callback.
     */
    public void replaceItems(List<Setting> settings) {
        replaceItems(getWrappedSettingItems(settings).toArray());
    }

    /**
     * Wraps each setting according to its type, at the same index. LAUNCH and ACTION both become a
     * plain SettingsItem, and the other listed types get their dedicated wrapper. An empty input
     * gives an empty list.
     */
    private static List<SettingsItem> getWrappedSettingItems(List<Setting> settings) {
        List<SettingsItem> settingsItems = new ArrayList<>(settings.size());
        for (int i = 0; i < settings.size(); i++) {
            Setting setting = settings.get(i);
            switch (setting.getType()) {
                case TOGGLE:
                    settingsItems.add(i, new SettingsToggle(setting));
                    break;
                case HEADER:
                    settingsItems.add(i, new SettingsHeader(setting));
                    break;
                case OPTIONLIST:
                    settingsItems.add(i, new SettingsOptionList(setting));
                    break;
                case LAUNCH:
                    settingsItems.add(i, new SettingsItem(setting));
                    break;
                case TIMEINTERVAL:
                    settingsItems.add(i, new SettingsTimeInterval(setting));
                    break;
                case TEXTINPUT:
                    settingsItems.add(i, new SettingsTextInput(setting));
                    break;
                case ACTION:
                    settingsItems.add(i, new SettingsItem(setting));
                    break;
                case TRAVELAPSEINTERVAL:
                    settingsItems.add(i, new SettingsTravelapse(setting));
                    break;
                case INTERVAL:
                    settingsItems.add(i, new SettingsInterval(setting));
                    break;
                default:
                    break;
            }
        }

        return settingsItems;
    }

    /**
     * Same as replaceItems, but for the units page.
     */
    public void replaceUnitsItems(List<UnitsSettingOptionList> units) {
        replaceItems(getWrappedUnitsSettingItems(units).toArray());
    }

    /**
     * Creates one UnitsSettingsItem per option list, in input order.
     */
    private static List<UnitsSettingsItem> getWrappedUnitsSettingItems(List<UnitsSettingOptionList> unitsSetting) {
        List<UnitsSettingsItem> unitsSettingItems = new ArrayList<>(unitsSetting.size());
        for (int i = 0; i < unitsSetting.size(); i++) {
            UnitsSettingOptionList unit = unitsSetting.get(i);
            unitsSettingItems.add(i, new UnitsSettingsItem(unit));
        }

        return unitsSettingItems;
    }
}

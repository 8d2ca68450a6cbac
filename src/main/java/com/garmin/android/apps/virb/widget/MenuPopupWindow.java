/*
 * Shows a popup list of checkable entries and dividers, and reports taps on the checkable entries
 * by id. The constructor fills a private ArrayAdapter from the item list. configureWindow then
 * inflates the layout, attaches that adapter and sizes the window from its rows before it is
 * shown. updateItems swaps changed checkable entries in place when the item count matches and
 * dismisses the window otherwise, so a new instance is needed to change the count. The Context and
 * the callback are held only weakly.
 */
package com.garmin.android.apps.virb.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.widget.model.CheckablePopupMenuItem;
import com.garmin.android.apps.virb.widget.model.PopupMenuDivider;
import com.garmin.android.apps.virb.widget.model.PopupMenuItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Manages the menu window for the media item display frame options.
 *
 */
public class MenuPopupWindow extends PopupWindow {

    /**
     * Receives the id of a checkable entry each time its row is clicked; divider rows get no click
     * listener, so they never call it.
     */
    public interface CallbackIntf {
        void CheckableItemClicked(int itemId);
    }

    /**
     * Read by the adapter's getView; once this Context has been collected, getView inflates
     * nothing and returns the convertView it was given.
     */
    private WeakReference<Context> mContext;
    private MediaFilterMenuAdapter mAdapter;

    public static MenuPopupWindow newInstance(Context context, ArrayList<PopupMenuItem> itemList, CallbackIntf callback) {
        return new MenuPopupWindow(context, itemList, callback);
    }

    public MenuPopupWindow(final Context context, ArrayList<PopupMenuItem> itemList, CallbackIntf callback)
    {
        super(context, null, R.attr.popupMenuStyle);

        mContext = new WeakReference<Context>(context);
        mAdapter = new MediaFilterMenuAdapter(context, itemList, callback);

        // Configure the window
        configureWindow(context);
    }

    /**
     * Counts are compared first so that a list of a different length closes the window instead of
     * being merged; an equal-length list goes to the adapter, which replaces only the checkable
     * entries that differ.
     */
    public void updateItems(ArrayList<PopupMenuItem> itemList) {
        if (mAdapter != null) {
            if (mAdapter.getCount() != itemList.size()) {
                // If the list size isn't the same, we need to dismiss and repopulate
                dismiss();
            }
            else {
                mAdapter.updateItems(itemList);
            }
        }
    }

    private void configureWindow(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View v = layoutInflater.inflate(R.layout.media_filter_option_menu, null);

        ListView listView = (ListView)v.findViewById(R.id.filter_menu_list_view);
        listView.setDivider(null);
        listView.setAdapter(mAdapter);

        // We need to calculate the dimensions of our popup before it is ready
        Resources r = context.getResources();
        // The popup is sized by hand: each checkable row adds the fixed item height and each
        // divider adds the divider height, so three checkable rows and one divider give 3 × item
        // height + divider height. Entries of any other type add nothing.
        int menuItemHeight = r.getDimensionPixelOffset(R.dimen.media_item_filter_menu_item_height);
        int dividerHeight = r.getDimensionPixelOffset(R.dimen.media_item_filter_menu_divider_height);
        // UNSPECIFIED specs let each checkable row report its natural width, and the loop keeps
        // the widest one; divider widths are not measured.
        int measureWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int measureHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int width = 0;
        int height = 0;
        for (int i = 0; i < mAdapter.getCount(); ++i) {
            PopupMenuItem item = mAdapter.getItem(i);
            if (item instanceof CheckablePopupMenuItem) {
                // Builds a throwaway row through the same getView the list uses, so the measured
                // width matches what is shown. The Context is still reachable here because the
                // constructor's caller holds it.
                View temp = mAdapter.getView(i, null, listView);
                temp.measure(measureWidth, measureHeight);
                height += menuItemHeight;
                width = Math.max(width, temp.getMeasuredWidth());
            }
            else if (item instanceof PopupMenuDivider) {
                height += dividerHeight;
            }
        }

        // Being focusable and outside-touchable lets a touch outside the popup or the back key
        // dismiss it. The computed width and height are applied directly instead of being measured
        // by the window.
        this.setFocusable(true);
        this.setContentView(v);
        this.setOutsideTouchable(true);
        this.setWidth(width);
        this.setHeight(height);
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
    }

    private class MediaFilterMenuAdapter extends ArrayAdapter<PopupMenuItem> {
        private WeakReference<CallbackIntf> mCallback;

        public MediaFilterMenuAdapter(Context context, ArrayList<PopupMenuItem> data, CallbackIntf callback) {
           // Resource id 0 is passed because getView inflates its own layouts instead of using a
           // default row.
           super(context, 0);

            addAll(data);

            mCallback = new WeakReference<CallbackIntf>(callback);
            // With notify-on-change turned on, each remove and insert in updateItems immediately
            // refreshes the attached ListView.
            setNotifyOnChange(true);
        }

        public void updateItems(ArrayList<PopupMenuItem> data) {
            // Only same-length lists are merged, so positions line up one to one and entry i of
            // the new list is compared with entry i of the current one.
            boolean requiresRedraw = (getCount() != data.size());

            if (!requiresRedraw) {
                // The list has the same number of items, so check to see if it needs to redraw
                for (int i = 0; i < getCount(); ++i) {
                    PopupMenuItem updatedItem = data.get(i);
                    if (updatedItem instanceof CheckablePopupMenuItem) {
                        PopupMenuItem oldItem = getItem(i);
                        // An entry is replaced only when equals reports a difference; dividers and
                        // other non-checkable entries are left as they are.
                        if (!updatedItem.equals(oldItem)) {
                            // remove drops the first entry equal to oldItem, and insert puts the
                            // new one back at the same index, which keeps the order.
                            remove(oldItem);
                            insert(updatedItem, i);
                        }
                    }
                }
            }
            else {
                // A change in length can't be merged in place, so the popup is closed.
                dismiss();
            }
        }

        @Override
        public boolean isEnabled(int position) {
            // Non-checkable entries are disabled, so the ListView neither highlights nor selects
            // them.
            return getItem(position) instanceof CheckablePopupMenuItem;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            Context context = mContext.get();
            if (context != null) {
                LayoutInflater inflater = LayoutInflater.from(context);

                PopupMenuItem item = getItem(position);
                if (item instanceof CheckablePopupMenuItem) {
                    final CheckablePopupMenuItem theCheckableItem = (CheckablePopupMenuItem) item;

                    // A new row is inflated on every call and convertView is not reused, so the
                    // click listener below captures this position's entry.
                    convertView = inflater.inflate(R.layout.popup_menu_checkable_item, parent, false);

                    // Set the menu item text
                    TextView displayText = (TextView) (convertView.findViewById(R.id.display_text));
                    if (displayText != null) {
                        displayText.setText(theCheckableItem.getDisplayText());
                    }

                    // Set the checkbox
                    CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.check_box);
                    if (checkBox != null) {
                        checkBox.setChecked(theCheckableItem.getIsChecked());

                        // Checked boxes take the accent colour and unchecked ones gray; the colour
                        // is chosen again on each bind.
                        int checkBoxColorResId = theCheckableItem.getIsChecked() ? R.color.med_accent : R.color.gray_4;
                        ColorStateList checkBoxColorStates = context.getResources().getColorStateList(checkBoxColorResId);
                        checkBox.setButtonTintList(checkBoxColorStates);
                    }

                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The callback may have been collected while the popup is open, and in
                            // that case the click is ignored.
                            CallbackIntf outerCallback = mCallback.get();
                            if (outerCallback != null) {
                                outerCallback.CheckableItemClicked(theCheckableItem.getId());
                            }
                        }
                    });
                }
                else if (item instanceof PopupMenuDivider) {
                    convertView = inflater.inflate(R.layout.media_filter_menu_divider, parent, false);
                }
            }

            return convertView;
        }

        @Override
        public int getItemViewType(int position) {
            // Checkable rows are type 0 and everything else is type 1, which keeps the values
            // within the count of 2 from getViewTypeCount.
            return getItem(position) instanceof CheckablePopupMenuItem ? 0 : 1;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }
    }
}

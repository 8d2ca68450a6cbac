package com.garmin.android.lib.userinterface.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.garmin.android.lib.userinterface.PopupMenuItem;
import com.garmin.android.lib.userinterface.PopupMenuItemType;
import com.garmin.android.lib.userinterface.R;
import com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Popup list of toggle and divider rows. Its size is fixed at construction from the item types, so
 * later updates must keep the same number of items.
 */
public class MenuPopupWindow extends PopupWindow
{
    /**
     * Interface for window to communicate changes back to presenter
     */
    public interface CallbackIntf
    {
        /**
         * called when a selectable item is clicked
         * @param id The Id of the item that was clicked.
         */
        public void CheckableItemClicked(int id);
    }

    /**
     * Used by configureWindow() to measure rows and by the list; it must be set before
     * configureWindow() runs.
     */
    private MediaFilterMenuAdapter mAdapter;
    /**
     * Held weakly. Once the context is collected, getView() stops inflating and returns the
     * convertView it was given.
     */
    private WeakReference<Context> mContext;

    /**
     * Returns a new instance of a MenuPopupWindow
     * @param context Android context
     * @param items The desired filter menu items
     * @param callback The callback to be invoked when something is selected.
     *                 Note: Only a weak reference to this callback is kept.
     * @return the new popup window
     */
    public static MenuPopupWindow newInstance(Context context, ArrayList<PopupMenuItem> items, CallbackIntf callback)
    {
        return new MenuPopupWindow(context, items, callback);
    }

    /**
     * Constructor
     * @param items List of valid MediaFilterMenuItems
     * @param callback Callback to invoke when a checkable item is selected.
     *                 Note: Only a weak reference to this callback is kept.
     */
    public MenuPopupWindow(Context context, ArrayList<PopupMenuItem> items, CallbackIntf callback)
    {
        // Styled through the popupMenuStyle theme attribute. No attribute set is passed.
        super(context, null, R.attr.popupMenuStyle);

        mContext = new WeakReference<>(context);
        // The adapter must exist before configureWindow(), which measures its rows to size the
        // window.
        mAdapter = new MediaFilterMenuAdapter(context, items, callback);

        configureWindow(context);
    }

    /**
     * Replaces the items in this menu with the items provided. NOTE: the items list provided must
     * have the same size as the current one, otherwise the window is dismissed.
     * @param items The updated items
     */
    public void updateItems(ArrayList<PopupMenuItem> items)
    {
        if (mAdapter != null) {
            // A change in item count cannot be applied in place because the window size was
            // computed from the original list, so the popup closes instead.
            if (mAdapter.getCount() != items.size()) {
                dismiss();
            }
            else {
                mAdapter.updateItems(items);
            }
        }
    }

    /**
     * Inflates the content and sizes the window. Width is the widest measured toggle row. Height
     * is a fixed dimension per toggle or divider row.
     */
    private void configureWindow(Context context)
    {
        // Inflate media filter menu with its menu entries
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(R.layout.media_filter_option_menu, null);
        ListView filterMenuListView = contentView.findViewById(R.id.filter_menu_list_view);
        // Separators come from DIVIDER items, not from the list's own divider.
        filterMenuListView.setDivider(null);
        filterMenuListView.setAdapter(mAdapter);

        int checkBoxMenuEntryHeight = context.getResources().getDimensionPixelOffset(R.dimen.popup_menu_toggle_item_height);
        int dividerHeight = context.getResources().getDimensionPixelOffset(R.dimen.popup_menu_divider_item_height);

        int width = 0, height = 0;
        // UNSPECIFIED lets each row report its natural width, unconstrained by any parent.
        int measureSpecWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int measureSpecHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Example: with a toggle height of 48 and a divider height of 2, three toggles and one
        // divider give height 3*48+2 = 146. Other item types add nothing. An empty list gives a
        // 0x0 window.
        for (int i = 0; i < mAdapter.getCount(); ++i)
        {
            PopupMenuItem item = mAdapter.getItem(i);
            if (item.getType() == PopupMenuItemType.TOGGLE)
            {
                View itemView = mAdapter.getView(i,null, filterMenuListView);
                itemView.measure(measureSpecWidth, measureSpecHeight);
                // Height uses the dimension resource, not the measured height, so it stays
                // consistent with the row layout.
                height += checkBoxMenuEntryHeight;
                width = Math.max(width, itemView.getMeasuredWidth());
            }
            else if (item.getType() == PopupMenuItemType.DIVIDER)
            {
                height += dividerHeight;
            }
        }

        setFocusable(true);
        setContentView(contentView);
        setOutsideTouchable(true);

        setWidth(width);
        setHeight(height);

        // The popup does not interact with the input method.
        setInputMethodMode(INPUT_METHOD_NOT_NEEDED);
    }

    /**
     * Private adapter class for adapting the menu items into list rows
     */
    private class MediaFilterMenuAdapter extends ArrayAdapter<PopupMenuItem>
    {
        /**
         * Held weakly. Clicks are silently dropped once the callback is collected, so the caller
         * must keep its own strong reference.
         */
        private WeakReference<CallbackIntf> mCallback;

        public MediaFilterMenuAdapter(Context context, ArrayList<PopupMenuItem> items, MenuPopupWindow.CallbackIntf callback)
        {
            // Resource 0 is enough because getView() inflates every row itself.
            super(context, 0);

            addAll(items);
            mCallback = new WeakReference<>(callback);
            // Each remove()/insert() in updateItems() then notifies the list, so replaced rows are
            // redrawn.
            setNotifyOnChange(true);
        }

        /**
         * Updates all current items to the state indicated by newItems. NOTE: this implementation
         * assumes that the newItems list contains the same number of menu items as indicated when
         * creating the list and the menu object in the same order
         * @param newItems The updated items to display.
         */
        public void updateItems(ArrayList<PopupMenuItem> newItems)
        {
            // dismiss() here closes the enclosing popup window.
            if (getCount() != newItems.size())
            {
                dismiss();
            }
            else
            {
                // Only TOGGLE positions are compared and replaced. Other items stay as created.
                // Replacing by remove then insert at the same index keeps the order.
                for (int i = 0; i < getCount(); ++i)
                {
                    PopupMenuItem newItem = newItems.get(i);

                    // Only interested in items that actually change.
                    if (newItem.getType() == PopupMenuItemType.TOGGLE)
                    {
                        PopupMenuItem currentItem = getItem(i);
                        // Relies on PopupMenuItem.equals() to detect a change. Equal items are
                        // left untouched.
                        if (!newItem.equals(currentItem))
                        {
                            remove(currentItem);
                            insert(newItem, i);
                        }
                    }
                }
            }
        }

        @Override
        public boolean isEnabled(int position)
        {
            // Divider rows cannot be clicked or selected.
            return getItem(position).getType() != PopupMenuItemType.DIVIDER;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            // convertView is never reused; a new row is inflated on every call.
            Context context = mContext.get();
            if (context != null) {
                LayoutInflater inflater = LayoutInflater.from(context);
                PopupMenuItem item = getItem(position);

                if (item.getType() == PopupMenuItemType.TOGGLE) {
                    // Toggle item view
                    convertView = inflater.inflate(R.layout.popup_menu_toggle_item, parent, false);

                    // Set text on text view
                    TextView textView = convertView.findViewById(R.id.display_text);
                    UiElementDataBindingAdapters.setLabel(textView, item.getToggleItem().getText());

                    // Set check on checkbox
                    AppCompatCheckBox checkBox = convertView.findViewById(R.id.check_box);
                    UiElementDataBindingAdapters.setToggleButton(checkBox, item.getToggleItem().getEnabledToggle());

                    // The listener captures the item bound at this position. A replaced item gets
                    // a new listener when its row is rebound.
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CallbackIntf callback = mCallback.get();
                            if (callback != null) {
                                callback.CheckableItemClicked(item.getId());
                            }
                        }
                    });
                } else if (item.getType() == PopupMenuItemType.DIVIDER) {
                    // Divider
                    convertView = inflater.inflate(R.layout.media_filter_menu_divider, parent, false);
                    // A divider without divider data keeps the layout's default appearance.
                    if (item.getDividerItem() != null) {
                        View view = convertView.findViewById(R.id.divider_view);
                        UiElementDataBindingAdapters.setView(view, item.getDividerItem().getDivider());
                    }
                }
            }
            return convertView;
        }

        @Override
        public int getItemViewType(int position)
        {
            // Toggles are type 0 and everything else is type 1. Both must stay below
            // getViewTypeCount().
            return (getItem(position).getType() == PopupMenuItemType.TOGGLE ? 0 : 1);
        }

        @Override
        public int getViewTypeCount()
        {
            return 2;
        }
    }
}

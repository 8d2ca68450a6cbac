package com.garmin.android.lib.binding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Defines the base implementation of a data bound recycler view adapter.
 */
public abstract class DataBoundAdapter extends BaseDataBoundAdapter {
    /**
     * List that holds item data to be bound to each item view.
     */
    private List<Object> mItems = new ArrayList<>();

    /**
     * Constant that references the variable within the layout that needs to bind with mItems.
     */
    private int mClassVariable;

    /**
     * Copies the array's elements into the adapter's own list, so later changes to the array are
     * not seen. A null array throws.
     */
    public DataBoundAdapter(int classVariable, Object[] items) {
        mClassVariable = classVariable;
        mItems.addAll(Arrays.asList(items));
    }

    @Override
    protected void bindItem(DataBoundViewHolder holder, final int position, List payloads) {
        // The payloads are ignored, so every bind sets the variable again with the item at this
        // position.
        holder.mBinding.setVariable(mClassVariable, mItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public Object getItem(int position) {
        return mItems.get(position);
    }

    /**
     * Returns the live backing list. Changes made through it send no notification, so the view is
     * not told about them.
     */
    public List<Object> getItems() {
        return mItems;
    }

    /**
     * Matches by identity (==), not equals(). An equal but distinct object gives -1, unlike
     * removeItem(Object), which uses equals().
     */
    public int getItemIndex(Object item) {
        for (int i = 0; i < mItems.size(); i++) {
            if (item == mItems.get(i)) {
                return i;
            }
        }
        return -1;
    }

    protected void replaceItems(Object[] items) {
        mItems.clear();
        for (Object item : items) {
            mItems.add(item);
        }

        updateBindingsOnCollectionChanged();
    }

    /**
     * Appends an item to the adapter under the data binding framework.
     *
     * @param item The item to be appended to the adapter.
     */
    public void addItem(Object item) {
        mItems.add(item);

        updateBindingsOnCollectionChanged();
    }

    /**
     * Inserts an item to the adapter under the data binding framework at the specified index.
     *
     * @param index Index of where the item will be added.
     * @param item  The item to be inserted into the adapter.
     */
    public void addItem(int index, Object item) {
        mItems.add(index, item);

        updateBindingsOnCollectionChanged();
    }

    /**
     * Removes the item at the specified index from the adapter.
     *
     * @param index Index of the item to be removed.
     */
    public void removeItem(int index) {
        mItems.remove(index);

        updateBindingsOnCollectionChanged();
    }

    /**
     * Removes only the first item equal to the argument and sends a single removal notification,
     * not a full refresh.
     */
    public boolean removeItem(Object item) {
        int index = mItems.indexOf(item);
        if (index != -1) {
            mItems.remove(index);
            notifyItemRemoved(index);
            return true;
        }

        return false;
    }

    /**
     * Swaps the two entries instead of shifting the ones between them. For example, [A,B,C,D]
     * moved from 0 to 3 becomes [D,B,C,A], so both positions are rebound.
     */
    public void moveItems(int fromPosition, int toPosition) {
        Collections.swap(mItems, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        if (toPosition - fromPosition > 1) {
            notifyItemMoved(toPosition - 1, fromPosition);
        } else if (fromPosition - toPosition > 1) {
            notifyItemMoved(toPosition + 1, fromPosition);
        }
        notifyItemChanged(fromPosition);
        notifyItemChanged(toPosition);
    }

    /**
     * Refreshes everything and then marks the whole current range, from 0 to the new item count,
     * as changed.
     */
    private void updateBindingsOnCollectionChanged() {
        notifyDataSetChanged();
        notifyItemRangeChanged(0, getItemCount());
    }

    /**
     * Removes all items from the adapter.
     */
    public void removeItems() {
        // The count is read before clearing. Read afterwards it would be 0, and no removal would
        // be reported.
        int length = getItemCount();
        mItems.clear();
        notifyItemRangeRemoved(0, length);
    }
}

package com.garmin.android.apps.virb.util;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Handles state management for an adapter that supports item selection.
 * The adapter should call this class's update*() methods when item positions change.
 */
public class RecyclerViewSelectionAdapter {

    private RecyclerView.Adapter mAdapter;
    /**
     * TreeSet keeps positions sorted ascending, so first() is the lowest selected position and
     * tailSet(p) yields every selected position at or after p.
     */
    private SortedSet<Integer> mSelectedItems = new TreeSet<>();
    private boolean mSupportsMultipleSelection = false;
    private boolean mSupportsEmptySelection = false;

    public RecyclerViewSelectionAdapter(RecyclerView.Adapter adapter) {
        mAdapter = adapter;
    }

    public RecyclerViewSelectionAdapter(RecyclerView.Adapter adapter,
                                        boolean supportsMultipleSelection,
                                        boolean supportsEmptySelection) {
        mAdapter = adapter;
        mSupportsMultipleSelection = supportsMultipleSelection;
        mSupportsEmptySelection = supportsEmptySelection;
    }

    public void setSupportsEmptySelection(boolean supportsEmptySelection) {
        mSupportsEmptySelection = supportsEmptySelection;

        // Make sure the selection isn't empty
        if (!mSupportsEmptySelection && mSelectedItems.size() == 0) {
            // When empty selection is turned off with nothing selected, position 0 becomes
            // selected.
            mSelectedItems.add(0);
            mAdapter.notifyItemChanged(0);
        }
    }

    public void setSupportsMultipleSelection(boolean supportsMultipleSelection) {
        mSupportsMultipleSelection = supportsMultipleSelection;

        // If there are multiple items selected and the adapter isn't
        // configured to support multiple selection, clear all but the first selection.
        if(!mSupportsMultipleSelection && mSelectedItems.size() > 1) {
            // Keeps only the lowest selected position.
            int firstItem = mSelectedItems.first();
            mSelectedItems.clear();
            mSelectedItems.add(firstItem);
        }

        // Redraw so the adapter can handle the new selection configuration
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Sets the selected items, clearing any current selections.
     *
     * @param items the new list of positions to mark as selected
     */
    public void setSelectedItems(List<Integer> items) {
        // Positions are stored as given; duplicates collapse, and the multiple- and
        // empty-selection settings are not applied here.
        mSelectedItems.clear();
        for (Integer position : items) {
            mSelectedItems.add(position);
        }
        mAdapter.notifyDataSetChanged();
    }

    public boolean supportsEmptySelection() {
        return mSupportsEmptySelection;
    }

    public boolean supportsMultipleSelection() {
        return mSupportsMultipleSelection;
    }

    /**
     * Call to programmatically change the selection state of
     * the item at {@param position}. This will notify the adapter of the change.
     *
     * If multiple selection is enabled, then selecting the item toggles
     * the selection state.
     * If multiple selection is disabled, selecting an item will clear any
     * previously selected items.
     * If empty selection is disabled, then the last remaining selected item cannot be deselected.
     *
     * Call {@link #setSupportsEmptySelection(boolean)} and/or
     * {@link #setSupportsMultipleSelection(boolean)} to change the
     * selection configuration.
     *
     * @param position
     */
    public void toggleSelection(int position) {

        boolean currentStateSelected = isSelected(position);

        // Deselecting the only selected item is refused without notifying the adapter.
        if (!mSupportsEmptySelection && currentStateSelected && mSelectedItems.size() == 1)
            return;

        if (mSupportsMultipleSelection) {
            if (currentStateSelected) {
                mSelectedItems.remove(position);
            } else {
                mSelectedItems.add(position);
            }

            // Redraw to reflect the changed item selection
            mAdapter.notifyItemChanged(position);
        } else {

            // de-select the current selected item
            if(mSelectedItems.size() > 0) {
                // Notify the previously selected row so it is rebound without the selection. In
                // single mode, toggling the selected item leaves it selected.
                int selectedItem = mSelectedItems.first();
                mAdapter.notifyItemChanged(selectedItem);
            }

            // Clear all selections
            mSelectedItems.clear();

            // Toggle selection for {@param position}
            mSelectedItems.add(position);

            // Redraw to reflect the changed item selection
            mAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Programmatically clears all selections.
     *
     * If empty selection is enabled, selection changes take effect and register
     * with the adapter (via items being redrawn) immediately. If empty selection
     * is disabled, then no selections are clear.
     */
    public void clearSelections() {
        // With empty selection unsupported, this call changes nothing.
        if (mSupportsEmptySelection) {
            mSelectedItems.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    public int getSelectedItemCount() {
        return mSelectedItems.size();
    }

    public List<Integer> getSelectedItems() {
        // Returns a copy in ascending order. Changing the list does not change the selection.
        List<Integer> result = new ArrayList<>(mSelectedItems.size());
        for (Integer position : mSelectedItems) {
            result.add(position);
        }
        return result;
    }

    public boolean isSelected(int position) {
        return mSelectedItems.contains(position);
    }

    // Selection update callbacks

    /**
     * Call to update the selection for an the item inserted at {@param position}.
     * Updates the selection state for all items where {@param position} <= selectedPosition
     *
     * @param position
     */
    public void updateForItemInserted(int position) {
        // Copied because tailSet is a live view of mSelectedItems and cannot be iterated while
        // that set is changed. Example: {2, 5, 7} with an insert at 5 becomes {2, 6, 8}.
        List<Integer> changedItems = new ArrayList<>(mSelectedItems.tailSet(position));
        // All shifted positions are removed before any is re-added. Otherwise, with {5, 6}, adding
        // 6 for the old 5 would merge with the old 6.
        mSelectedItems.removeAll(changedItems);
        for (Integer selectedPosition : changedItems){
            // Both the old and the new position are redrawn.
            mAdapter.notifyItemChanged(selectedPosition);
            mSelectedItems.add(selectedPosition + 1);
            mAdapter.notifyItemChanged(selectedPosition + 1);
        }
    }

    /**
     * Call to update the selection for an item removed at {@param position}.
     * Updates the selection state for all items where {@param position} <= selectedPosition
     *
     * @param position
     */
    public void updateForItemRemoved(int position) {
        // Example: {2, 5, 7} with a removal at 4 becomes {2, 4, 6}.
        List<Integer> changedItems = new ArrayList<>(mSelectedItems.tailSet(position));
        mSelectedItems.removeAll(changedItems);
        for (Integer selectedPosition : changedItems){
            if (selectedPosition == position) continue;
            mAdapter.notifyItemChanged(selectedPosition);
            mSelectedItems.add(selectedPosition - 1);
            mAdapter.notifyItemChanged(selectedPosition - 1);
        }
    }

    /**
     * Call to update the selection for an range of items inserted at {@param positionStart}.
     * Updates the selection state for all items where {@param positionStart} <= selectedPosition,
     * shifting them up by ({@param positionEnd} - {@param positionStart})
     *
     * @param positionStart
     */
    public void updateForRangeInserted(int positionStart, int positionEnd) {
        List<Integer> changedItems = new ArrayList<>(mSelectedItems.tailSet(positionStart));
        // positionEnd is treated as exclusive. Example: start 3, end 6 gives 3, so selected 4
        // moves to 7.
        int insertCount = positionEnd - positionStart;
        mSelectedItems.removeAll(changedItems);
        for (Integer selectedPosition : changedItems){
            mAdapter.notifyItemChanged(selectedPosition);
            mSelectedItems.add(selectedPosition + insertCount);
            mAdapter.notifyItemChanged(selectedPosition + insertCount);
        }
    }

    /**
     * Call to update the selection for an range of items removed at {@param positionStart}.
     * Updates the selection state for all items where {@param positionStart} <= selectedPosition,
     * shifting them down by ({@param positionEnd} - {@param positionStart})
     *
     * @param positionStart
     */
    public void updateForRangeRemoved(int positionStart, int positionEnd) {
        List<Integer> changedItems = new ArrayList<>(mSelectedItems.tailSet(positionStart));
        // Example: start 3, end 5 gives 2, so selected 8 moves to 6.
        int removeCount = positionEnd - positionStart;
        mSelectedItems.removeAll(changedItems);
        for (Integer selectedPosition : changedItems){
            if (selectedPosition < positionEnd) continue;
            mAdapter.notifyItemChanged(selectedPosition);
            mSelectedItems.add(selectedPosition - removeCount);
            mAdapter.notifyItemChanged(selectedPosition - removeCount);
        }
    }
}

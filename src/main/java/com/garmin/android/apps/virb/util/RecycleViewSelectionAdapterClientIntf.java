/*
 * Selection contract for a RecyclerView selection adapter's client. It covers flags for multiple
 * and empty selection, toggling and clearing, reading or replacing the selected positions, and
 * shifting stored positions when items are inserted or removed.
 */
package com.garmin.android.apps.virb.util;

import java.util.List;

/**
 * Interface related methods that a RecyclerViewSelectionAdapter's client must
 * implement
 */

public interface RecycleViewSelectionAdapterClientIntf {

    public boolean supportsMultipleSelection();

    public void setSupportsMultipleSelection(boolean supportsMultipleSelection);

    public boolean supportsEmptySelection();

    public void setSupportsEmptySelection(boolean supportsEmptySelection);

    public void toggleSelection(int position);

    public void clearSelection();

    public List<Integer> getSelectedIndexes();

    void setSelectedItems(List<Integer> selectedItems);

    void updateSelectionForItemInserted(int position);

    void updateSelectionForRangeInserted(int position, int count);

    void updateSelectionForItemRemoved(int position);

    void updateSelectionForRangeRemoved(int position, int count);

}

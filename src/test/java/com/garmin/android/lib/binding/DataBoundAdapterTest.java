package com.garmin.android.lib.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The data bound list adapters: each row binds its item under the adapter's variable, a
 * rebind the binding itself asked for does not bind the item again, and list changes reach the
 * RecyclerView as the matching notifications.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBoundAdapterTest {
    private static final int ITEM_VARIABLE = 7;
    private static final int ROW_LAYOUT = 0x7f0d0001;

    /** Records the variables set on it and the pending bindings it ran. */
    private static class RecordingBinding extends ViewDataBinding {
        final List<Object> mSet = new ArrayList<>();
        int mExecuted;

        RecordingBinding() {
            super((Object) null, new View(RuntimeEnvironment.getApplication()), 0);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            mSet.add(variableId + "=" + value);
            return true;
        }

        @Override
        protected void executeBindings() {
            mExecuted++;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        public void invalidateAll() {
        }

        @Override
        public boolean hasPendingBindings() {
            return true;
        }
    }

    /** Records the notifications the adapter sends. */
    private static class Notifications extends RecyclerView.AdapterDataObserver {
        final List<String> mSeen = new ArrayList<>();

        @Override
        public void onChanged() {
            mSeen.add("all");
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            mSeen.add("changed " + positionStart + "+" + itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            mSeen.add("removed " + positionStart + "+" + itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            mSeen.add("moved " + fromPosition + ">" + toPosition);
        }
    }

    private static DataBoundAdapter adapter(Object... items) {
        return new DataBoundAdapter(ITEM_VARIABLE, items) {
            @Override
            public int getItemLayoutId(int position) {
                return ROW_LAYOUT;
            }
        };
    }

    @Test
    public void rowBindsItsItemUnlessOnlyTheBindingAskedForTheRebind() {
        DataBoundAdapter adapter = adapter("a", "b");
        RecordingBinding binding = new RecordingBinding();
        DataBoundViewHolder<RecordingBinding> holder = new DataBoundViewHolder<>(binding);

        // The view type is the row's layout, which onCreateViewHolder inflates.
        assertEquals(ROW_LAYOUT, adapter.getItemViewType(1));
        adapter.onBindViewHolder(holder, 1, Collections.emptyList());
        assertEquals(Arrays.asList(ITEM_VARIABLE + "=b"), binding.mSet);
        assertEquals(1, binding.mExecuted);

        // Any payload from the app (not the adapter's own rebind marker) binds the item again.
        adapter.onBindViewHolder(holder, 0, Collections.singletonList("selection"));
        assertEquals(Arrays.asList(ITEM_VARIABLE + "=b", ITEM_VARIABLE + "=a"), binding.mSet);
        assertEquals(2, binding.mExecuted);
    }

    @Test
    public void listChangesReachTheRecyclerView() {
        Object a = "a";
        DataBoundAdapter adapter = adapter(a, "b", "c", "d");
        Notifications notifications = new Notifications();
        adapter.registerAdapterDataObserver(notifications);

        // A move swaps the two rows (the last one moves back to the first place) and rebinds both.
        adapter.moveItems(0, 3);
        assertEquals(Arrays.asList("d", "b", "c", "a"), adapter.getItems());
        assertEquals(Arrays.asList("moved 0>3", "moved 2>0", "changed 0+1", "changed 3+1"), notifications.mSeen);

        // Removal by value finds an equal item; lookup by index wants the same object.
        notifications.mSeen.clear();
        assertTrue(adapter.removeItem(new String("b")));
        assertEquals(-1, adapter.getItemIndex(new String("c")));
        assertEquals(2, adapter.getItemIndex(a));
        assertEquals(Arrays.asList("removed 1+1"), notifications.mSeen);

        // Clearing reports the rows that were there.
        notifications.mSeen.clear();
        adapter.removeItems();
        assertEquals(0, adapter.getItemCount());
        assertEquals(Arrays.asList("removed 0+3"), notifications.mSeen);

        notifications.mSeen.clear();
        adapter.addItem("e");
        assertSame("e", adapter.getItem(0));
        assertEquals(Arrays.asList("all", "changed 0+1"), notifications.mSeen);
    }
}

package com.garmin.android.apps.virb.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.databinding.MediaLibraryItemBindingImpl;
import com.garmin.android.apps.virb.media.model.MediaLibraryFooter;
import com.garmin.android.apps.virb.media.model.MediaLibraryItem;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaLibraryItemViewState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The media library grid: one cell per media item, the footer last, cells showing their state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaLibraryListTest {

    private static MediaLibraryItemViewState state(String title, boolean durationVisible) {
        return new MediaLibraryItemViewState(false, true, true, title, false, "", false, "", false, "",
                durationVisible, "0:42", false, "", "", true, null, false, true, "Dec 15", false, "");
    }

    @Test
    public void cellsComeInOrderWithTheFooterLastAndShowTheirState() {
        MediaLibraryAdapter adapter = MediaLibraryAdapter.newInstance(null,
                Arrays.asList(state("Ride", true), state("Hike", false)), null);
        assertEquals(3, adapter.getItemCount());
        assertTrue(adapter.getItem(2) instanceof MediaLibraryFooter);
        assertEquals(R.layout.media_library_footer, adapter.getItemLayoutId(2));
        assertEquals(R.layout.media_library_item, adapter.getItemLayoutId(1));

        View cell = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.media_library_item, null);
        MediaLibraryItemBindingImpl binding = new MediaLibraryItemBindingImpl(null, cell);
        MediaLibraryItem item = (MediaLibraryItem) adapter.getItem(1);
        binding.setMediaLibraryItem(item);
        binding.executePendingBindings();
        assertEquals("Hike", binding.titleText.getText().toString());
        assertEquals(View.VISIBLE, binding.dateText.getVisibility());
        assertEquals(View.GONE, binding.timeText.getVisibility());

        item.setViewStateItem(state("Hike 2", false));
        binding.executePendingBindings();
        assertEquals("Hike 2", binding.titleText.getText().toString());
    }
}

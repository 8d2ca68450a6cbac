package com.garmin.android.apps.virb.videos.music;

import android.app.Application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.medialibrary.viewmodel.EditAudioSong;
import com.garmin.android.apps.virb.medialibrary.viewmodel.VirbIconButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The project soundtrack list: header first, songs in the view model's order, layout by selection. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SongListCallbackAdapterTest {

    private static EditAudioSong song(int id, String name, boolean selected) {
        VirbIconButton b = new VirbIconButton(true, true, "vm_edit_music", null, null);
        return new EditAudioSong(id, name, "/music/" + name + ".mp3", selected, b, b, b, b, b);
    }

    @Test
    public void headerLeadsAndSongsKeepTheirOrderWithLayoutsBySelection() {
        SongListCallbackAdapter adapter = SongListCallbackAdapter.newInstance(null,
                new EditAudioSong[] {song(7, "b", false), song(3, "a", true)}, null);

        assertEquals(3, adapter.getItemCount());
        assertTrue(adapter.getItem(0) instanceof SongListHeader);
        assertEquals("b", ((SongListTrack) adapter.getItem(1)).getName());
        assertEquals(3, ((SongListTrack) adapter.getItem(2)).getIdentifier());
        assertEquals(R.layout.project_music_header_item, adapter.getItemLayoutId(0));
        assertEquals(R.layout.project_music_table_unselected_item, adapter.getItemLayoutId(1));
        assertEquals(R.layout.project_music_table_selected_item, adapter.getItemLayoutId(2));
    }

    @Test
    public void replacingTheSongsRewrapsThemInTheNewOrder() {
        SongListCallbackAdapter adapter = SongListCallbackAdapter.newInstance(null,
                new EditAudioSong[] {song(1, "a", false), song(2, "b", false)}, null);

        adapter.replaceItems(new EditAudioSong[] {song(2, "b", false), song(1, "a", false)}, null);

        assertEquals(3, adapter.getItemCount());
        assertTrue(adapter.getItem(0) instanceof SongListHeader);
        assertEquals(2, ((SongListTrack) adapter.getItem(1)).getIdentifier());
        assertEquals(1, ((SongListTrack) adapter.getItem(2)).getIdentifier());

        adapter.replaceItems(new EditAudioSong[0], null);
        assertEquals(1, adapter.getItemCount());
    }
}

package com.garmin.android.apps.virb.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.Observable;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.databinding.SpeedOptionListItemBindingImpl;
import com.garmin.android.apps.virb.medialibrary.viewmodel.EditSpeedOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The media type filter of the library and the speed options of the speed editor. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaOptionsTest {

    @Test
    public void mediaTypeFiltersMatchByTypeAndSurviveAParcel() {
        MediaTypeFilter photos = new MediaTypeFilter("Photos", MediaTypeFilter.Type.photosOnly);
        assertEquals(photos, new MediaTypeFilter("Fotos", MediaTypeFilter.Type.photosOnly));
        assertEquals(photos.hashCode(), new MediaTypeFilter("Fotos", MediaTypeFilter.Type.photosOnly).hashCode());
        assertNotEquals(photos, new MediaTypeFilter("Photos", MediaTypeFilter.Type.videosOnly));

        Parcel parcel = Parcel.obtain();
        new MediaTypeFilter("Saved", MediaTypeFilter.Type.savedDashCam).writeToParcel(parcel, 0);
        new MediaTypeFilter("None", null).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        MediaTypeFilter saved = MediaTypeFilter.CREATOR.createFromParcel(parcel);
        MediaTypeFilter none = MediaTypeFilter.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("Saved", saved.toString());
        assertEquals(MediaTypeFilter.Type.savedDashCam, saved.getType());
        assertNull(none.getType());
    }

    @Test
    public void speedOptionRowsShowWhichSpeedIsSelected() {
        EditSpeedOption half = new EditSpeedOption(false, "vm_edit_music", "vm_edit_music", null);
        EditSpeedOption twice = new EditSpeedOption(true, "vm_edit_music", "vm_edit_music", "vm_download_button_hglt");
        SpeedOptionsAdapter adapter = SpeedOptionsAdapter.newInstance(RuntimeEnvironment.getApplication(), null, Arrays.asList(half, twice));
        assertEquals(2, adapter.getItemCount());
        assertEquals(R.layout.speed_option_list_item, adapter.getItemLayoutId(0));

        View row = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.speed_option_list_item, null);
        SpeedOptionListItemBindingImpl binding = new SpeedOptionListItemBindingImpl(null, row);
        binding.setSpeedOptionListItem((SpeedOptionItem) adapter.getItem(1));
        binding.executePendingBindings();
        assertTrue(binding.speedOptionListItemBackground.isSelected());
        assertNotNull(binding.speedOptionListItemBackground.getBackground());
        assertNotNull(binding.speedOptionListItemForeground.getBackground());

        binding.setSpeedOptionListItem((SpeedOptionItem) adapter.getItem(0));
        binding.executePendingBindings();
        assertFalse(binding.speedOptionListItemBackground.isSelected());
    }

    @Test
    public void speedOptionItemTellsObserversOnlyOfANewOption() {
        SpeedOptionItem item = new SpeedOptionItem(RuntimeEnvironment.getApplication(),
                new EditSpeedOption(false, "vm_edit_music", "vm_edit_music", "vm_download_button_hglt"));
        final int[] changes = {0};
        item.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                changes[0]++;
            }
        });

        item.setViewStateItem(new EditSpeedOption(false, "vm_edit_music", "vm_edit_music", "vm_download_button_hglt"));
        assertEquals(0, changes[0]);
        item.setViewStateItem(new EditSpeedOption(true, "vm_edit_music", "vm_edit_music", "vm_download_button_hglt"));
        assertEquals(1, changes[0]);
        assertTrue(item.getOptionSelected());
    }
}

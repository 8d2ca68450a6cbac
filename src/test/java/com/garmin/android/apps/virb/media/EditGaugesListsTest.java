package com.garmin.android.apps.virb.media;

import android.app.Application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.Observable;
import org.robolectric.RuntimeEnvironment;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.databinding.EditGaugesColorListItemBindingImpl;
import com.garmin.android.apps.virb.media.model.EditGaugesColorItem;
import com.garmin.android.apps.virb.media.model.EditGaugesTemplateDataItem;
import com.garmin.android.apps.virb.medialibrary.viewmodel.GaugeColor;
import com.garmin.android.apps.virb.medialibrary.viewmodel.TemplateDataOption;
import com.garmin.android.apps.virb.medialibrary.viewmodel.VirbIconButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/** The gauge editor's color and data lists: wrapping, selection and the row actions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditGaugesListsTest {

    private static final GaugeColor RED = new GaugeColor(1f, 0f, 0f, 1f, null, false);
    private static final GaugeColor RED_SELECTED = new GaugeColor(1f, 0f, 0f, 1f, null, true);

    @Test
    public void colorRowShowsTheColorAndOutlinesOnlyTheSelectedOne() {
        EditGaugesColorAdapter adapter = EditGaugesColorAdapter.newInstance(null, Arrays.asList(RED, RED_SELECTED));
        assertEquals(2, adapter.getItemCount());
        assertEquals(R.layout.edit_gauges_color_list_item, adapter.getItemLayoutId(1));

        View row = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.edit_gauges_color_list_item, null);
        EditGaugesColorListItemBindingImpl binding = new EditGaugesColorListItemBindingImpl(null, row);

        binding.setEditGaugesColorItem((EditGaugesColorItem) adapter.getItem(0));
        binding.executePendingBindings();
        GradientDrawable swatch = (GradientDrawable) binding.editGaugesColor.getDrawable();
        assertEquals(0xFFFF0000, swatch.getColor().getDefaultColor());
        assertNull(binding.editGaugesColorSelection.getBackground());

        binding.setEditGaugesColorItem((EditGaugesColorItem) adapter.getItem(1));
        binding.executePendingBindings();
        assertNotNull(binding.editGaugesColorSelection.getBackground());
    }

    @Test
    public void colorItemTellsObserversOnlyOfARealChange() {
        EditGaugesColorItem item = new EditGaugesColorItem(RED);
        final int[] changes = {0};
        item.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                changes[0]++;
            }
        });

        item.setColor(new GaugeColor(1f, 0f, 0f, 1f, null, false));
        assertEquals(0, changes[0]);
        item.setColor(RED_SELECTED);
        assertEquals(1, changes[0]);
        assertTrue(item.isSelected());
    }

    @Test
    public void dataRowReportsItsOptionIdAndOnlyRealSwitchChanges() {
        final StringBuilder calls = new StringBuilder();
        EditGaugesDataListActionCallbackIntf callback = new EditGaugesDataListActionCallbackIntf() {
            @Override public void onChecked(int position, boolean isChecked) { calls.append("checked ").append(position).append(isChecked).append(';'); }
            @Override public void onChangeClicked(int position) { calls.append("change ").append(position).append(';'); }
            @Override public void onNameClicked(int position) { calls.append("name ").append(position).append(';'); }
        };
        TemplateDataOption option = new TemplateDataOption(4, new VirbIconButton(false, true, "vm_edit_music", null, null),
                "Speed", true, 0, new ArrayList<>(Arrays.asList("km/h", "mph")));
        EditGaugesTemplateDataAdapter adapter = EditGaugesTemplateDataAdapter.newInstance(callback, Arrays.asList(option));
        EditGaugesTemplateDataItem item = (EditGaugesTemplateDataItem) adapter.getItem(0);

        assertEquals("Speed", item.getTemplateDataOptionTitle());
        assertFalse(item.getIsChangeButtonVisible());
        item.setIsChecked(true);
        item.setIsChecked(false);
        item.onChangeClicked();
        item.onNameClicked(null);

        assertEquals("checked 4false;change 4;name 4;", calls.toString());
        assertFalse(item.getIsChecked());
    }
}

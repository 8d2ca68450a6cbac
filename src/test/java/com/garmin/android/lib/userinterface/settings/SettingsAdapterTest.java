/*
 * Builds a SettingsAdapter over a flat list that interleaves section items with the row items that
 * follow them. It then reads each position back as a SettingsBindableItem, which is the layout id,
 * the title, the border bar visibilities, the button and the slider. Moving the slider calls back
 * into SettingsItemCallbackIntf with the row and its new value. The callback records every call as
 * a string, so the one expected entry also shows that nothing else fired.
 */
package com.garmin.android.lib.userinterface.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;

import com.garmin.android.lib.base.BaseContext;
import com.garmin.android.lib.userinterface.AccessoryType;
import com.garmin.android.lib.userinterface.TableButton;
import com.garmin.android.lib.userinterface.TableRow;
import com.garmin.android.lib.userinterface.TableRowSlider;
import com.garmin.android.lib.userinterface.TableSection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A table view model's sections and rows as the settings list shows them: one layout for section
 * headers and one for rows, borders by a row's place in its section, and sliders on a scale of 50.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsAdapterTest {
    /**
     * Passed to the adapter and expected back from getItemLayoutId for rows and for section
     * headers respectively.
     */
    private static final int ROW_LAYOUT = 0x7f0d0011;
    private static final int SECTION_LAYOUT = 0x7f0d0012;

    /**
     * Builds a row titled "Title " plus its id, with the caller's accessory, slider and button and
     * fixed values elsewhere.
     */
    private static TableRow row(String id, AccessoryType accessory, TableRowSlider slider, TableButton button) {
        return new TableRow(id, "Title " + id, "video", null, null, null, null, null, accessory,
                slider, button, null, true, false, false);
    }

    @Test
    public void sectionsAndRowsGetTheirLayoutsBordersAndSliderValues() {
        Context context = RuntimeEnvironment.getApplication();
        BaseContext.setContext(context);
        final List<String> calls = new ArrayList<>();
        SettingsItemCallbackIntf callback = new SettingsItemCallbackIntf() {
            @Override
            public void ItemClicked(TableRow tableRow) {
                calls.add("clicked " + tableRow.getId());
            }

            @Override
            public void RowAccessoryToggled(TableRow tableRow) {
                calls.add("toggled " + tableRow.getId());
            }

            @Override
            public void SliderValueChanged(TableRow tableRow, float value) {
                calls.add(tableRow.getId() + "=" + value);
            }
        };
        TableRow first = row("a", AccessoryType.DISCLOSURE, null, null);
        TableRow middle = row("b", AccessoryType.BUTTON, null, new TableButton("Reset"));
        TableRow last = row("c", AccessoryType.DISCLOSURE, new TableRowSlider(0f, 2f, 1.5f, null, null), null);
        TableRow only = row("d", AccessoryType.DISCLOSURE, null, null);
        // The two numbers on each row item are its place in its section and the section's row
        // count, so the Audio row is both the first and the last.
        ArrayList<SettingsGeneralItem> items = new ArrayList<>(Arrays.asList(
                new SettingsSectionItem(new TableSection("Video", "video", new ArrayList<>(Arrays.asList(first, middle, last)))),
                new SettingsRowItem(first, 0, 3), new SettingsRowItem(middle, 1, 3), new SettingsRowItem(last, 2, 3),
                new SettingsSectionItem(new TableSection("Audio", "audio", new ArrayList<>(Arrays.asList(only)))),
                new SettingsRowItem(only, 0, 1)));

        SettingsAdapter adapter = SettingsAdapter.newInstance(context, callback, 3, 4, ROW_LAYOUT, SECTION_LAYOUT, items);
        // Six positions: two section headers and four rows.
        assertEquals(6, adapter.getItemCount());
        assertEquals(SECTION_LAYOUT, adapter.getItemLayoutId(0));
        assertEquals(ROW_LAYOUT, adapter.getItemLayoutId(1));
        SettingsBindableItem section = (SettingsBindableItem) adapter.getItem(0);
        assertTrue(section.getIsSection());
        assertEquals("Video", section.getTitle());

        // The top bar shows on a section's first row only, the bottom bar on all but its last.
        int[][] bars = new int[4][];
        // Adapter positions of the four rows, skipping the headers at 0 and 4.
        int[] rows = {1, 2, 3, 5};
        for (int i = 0; i < rows.length; i++) {
            SettingsBindableItem item = (SettingsBindableItem) adapter.getItem(rows[i]);
            bars[i] = new int[]{item.getTopBarVisibility(), item.getBottomBarVisibility()};
        }
        // Traced in order: the first Video row shows both bars, the middle shows only the bottom
        // one, the last Video row and the single Audio row show neither.
        assertEquals(Arrays.asList(View.VISIBLE, View.VISIBLE), Arrays.asList(bars[0][0], bars[0][1]));
        assertEquals(Arrays.asList(View.GONE, View.VISIBLE), Arrays.asList(bars[1][0], bars[1][1]));
        assertEquals(Arrays.asList(View.GONE, View.GONE), Arrays.asList(bars[2][0], bars[2][1]));
        assertEquals(Arrays.asList(View.GONE, View.GONE), Arrays.asList(bars[3][0], bars[3][1]));

        SettingsBindableItem withButton = (SettingsBindableItem) adapter.getItem(2);
        assertTrue(withButton.getButton());
        assertEquals("Reset", withButton.getButtonText());

        SettingsBindableItem slider = (SettingsBindableItem) adapter.getItem(3);
        assertTrue(slider.getRowSlider());
        // With minimum 0, maximum 2 and value 1.5, the seek bar runs from 0 to 100 and sits at 75,
        // which is fifty steps per unit.
        assertEquals(75, slider.getSeekValue());
        assertEquals(100, slider.getMaxValue());
        // Moving the bar to 60 reports 60 / 50 = 1.2 for row c, the only callback recorded.
        slider.setSeekValue(60);
        assertEquals(60, slider.getSeekValue());
        assertEquals(Arrays.asList("c=1.2"), calls);
        assertSame(last, slider.getTableRow());
        // A row shows its button only when its accessory is a button.
        assertFalse(((SettingsBindableItem) adapter.getItem(1)).getButton());
    }
}

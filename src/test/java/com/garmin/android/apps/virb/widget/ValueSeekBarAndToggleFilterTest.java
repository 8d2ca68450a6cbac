/*
 * Builds ValueSeekBar from an attribute set and ToggleFilter with no attributes, both on the
 * application context, and checks the text each shows.
 */
package com.garmin.android.apps.virb.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import com.garmin.android.apps.virb.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The value seek bar and the toggle filter inflate their layouts and show their values. */
@RunWith(RobolectricTestRunner.class)
public class ValueSeekBarAndToggleFilterTest {

    @Test
    public void theSeekBarLabelsItsProgressAndTheFilterStepsThroughItsOptions() {
        Context context = RuntimeEnvironment.getApplication();
        ValueSeekBar bar = new ValueSeekBar(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.vsb_valueFormat, "%d%%").addAttribute(R.attr.vsb_max, "50").build());
        bar.setProgress(40);
        assertEquals("40%", ((TextView) bar.findViewById(R.id.value_textview)).getText().toString());

        ToggleFilter filter = new ToggleFilter(context, null);
        filter.setOptions(Arrays.asList("All", "Videos", "Photos"));
        filter.setSelectedOption("Photos");
        TextView selection = filter.findViewById(R.id.filter_current_selection);
        assertEquals("Photos", selection.getText().toString());
        // Photos is the last of three options. Clicking the first child moves the selection round
        // to the first option, All.
        filter.getChildAt(0).performClick();
        assertEquals("All", selection.getText().toString());
    }
}

/*
 * Checks how string resources are looked up by name, both for a string that exists and for one
 * that does not.
 */
package com.garmin.android.lib.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import com.garmin.android.lib.base.string.Resource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    @Test
    public void stringsAreFoundByNameAndAMissingNameShowsItself() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(context.getString(R.string.txt_loading), Resource.getStringResource(context, "txt_loading"));
        // A name with no matching resource gives a null id instead of throwing.
        assertNull(Resources.getStringResourceId(context, "no_such_string"));
        // When the name is missing, the name itself is returned as the text, so a missing string
        // shows up on screen.
        assertEquals("no_such_string", Resource.getStringResource(context, "no_such_string"));
    }
}

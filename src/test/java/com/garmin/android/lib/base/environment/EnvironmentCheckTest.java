package com.garmin.android.lib.base.environment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A4: the environment check stays in force under the host. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EnvironmentCheckTest {
    @Test
    public void refusesUnderTheHost() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(EnvironmentCheck.checkSignature(context));
        assertTrue(EnvironmentCheck.isRunningOnEmulator(context));
        assertEquals(context.getApplicationInfo().flags, EnvironmentCheck.getAppInfoFlags(context));
    }
}

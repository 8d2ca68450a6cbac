package com.garmin.android.apps.virb;

import java.lang.reflect.Field;

/**
 * ButterKnife takes a click only after the previous one was handled on the main loop; a test that
 * ends right after a click leaves that re-enabling post behind in the discarded loop, and every
 * later test's clicks would be ignored. Call open() before a test's first click.
 */
public final class ClickGuard {
    private ClickGuard() { }

    public static void open() {
        try {
            Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}

/*
 * Checks how LoggerUtils writes long, multi-line messages to Android's log, read back through
 * ShadowLog under the prefixed tag.
 */
package com.garmin.android.lib.base.system;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.Log;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoggerUtilsTest {

    @After
    public void tearDown() {
        // The prefix is shared state, so it is cleared to keep other tests' tags unprefixed.
        LoggerUtils.setTagPrefix("");
    }

    private static List<String> linesOf(String tag) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            lines.add(item.msg);
        }
        return lines;
    }

    @Test
    public void longLinesSplitAtNewlinesAndEveryThousandCharsKeepingThePrefix() {
        StringBuilder longLine = new StringBuilder();
        // Builds 2500 characters cycling a to z, which is enough to need three chunks.
        for (int i = 0; i < 2500; i++) {
            longLine.append((char) ('a' + i % 26));
        }
        LoggerUtils.setTagPrefix("App.");
        LoggerUtils.setLogToCrashlytics(false); // the app's start, run earlier in this JVM, turns it on
        // The bracketed "[net|wifi] " tag is repeated at the start of every output line. The text
        // after it is split at each newline and then into 1000-character chunks. The blank line
        // becomes a line with only the prefix, and the trailing newline adds no line.
        LoggerUtils.w("Split", "[net|wifi] " + longLine + "\n\nend\n");

        List<String> lines = linesOf("App.Split");
        // 2500 characters give chunks of 1000, 1000 and 500; the blank line and "end" add two
        // more, for five in all.
        assertEquals(5, lines.size());
        assertEquals("[net|wifi] " + longLine.substring(0, 1000), lines.get(0));
        assertEquals("[net|wifi] " + longLine.substring(1000, 2000), lines.get(1));
        assertEquals("[net|wifi] " + longLine.substring(2000), lines.get(2));
        assertEquals("[net|wifi] ", lines.get(3));
        assertEquals("[net|wifi] end", lines.get(4));
        // The w call writes at WARN level.
        assertEquals(Log.WARN, ShadowLog.getLogsForTag("App.Split").get(0).type);
    }
}

/*
 * Checks that Timer runs its callback on the main looper after the interval. A repeating timer
 * fires once per interval until stopTimer. A one-shot timer fires once. Starting the timer again
 * replaces the run that is still waiting.
 */
package com.garmin.android.lib.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimerTest {

    @Test
    public void repeatingTimerTicksEveryIntervalUntilStopped() {
        Timer timer = new Timer();
        AtomicInteger ticks = new AtomicInteger();
        timer.startTimer(1000, true, ticks::incrementAndGet);

        // 999 ms is one millisecond short of the first tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(0, ticks.get());
        // The total is now 3000 ms, so ticks fall at 1000, 2000 and 3000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001));
        assertEquals(3, ticks.get());
        assertTrue(timer.isRunning());

        timer.stopTimer();
        assertFalse(timer.isRunning());
        // Five more seconds after stopping add no ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(3, ticks.get());
    }

    @Test
    public void oneShotTimerRunsOnceAndRestartReplacesThePendingRun() {
        Timer timer = new Timer();
        AtomicInteger first = new AtomicInteger();
        AtomicInteger second = new AtomicInteger();
        timer.startTimer(1000, false, first::incrementAndGet);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Restarting at 500 ms drops the first run, which was due at 1000, and schedules the
        // second for 1500; the next 3000 ms cover it once.
        timer.startTimer(1000, false, second::incrementAndGet);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(0, first.get());
        assertEquals(1, second.get());
        assertFalse(timer.isRunning());
    }
}

package com.garmin.android.lib.video.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The decoder takes frames from the pool and the encoder side hands them back; these are the
 * pool's rules the export job rests on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MediaSamplePoolTest {

    @Test
    public void lazyLoadReusesReleasedSampleBeforeGrowing() throws Exception {
        MediaSamplePool pool = new MediaSamplePool(16, 16);

        MediaSample first = pool.getNextAvailableSampleLazyLoad();
        first.setPresentationTimeUs(1000);
        first.setDurationUs(33333);
        MediaSample second = pool.getNextAvailableSampleLazyLoad();
        assertNotSame(first, second);
        assertFalse(first.isAvailable());

        first.release();
        MediaSample third = pool.getNextAvailableSampleLazyLoad();
        assertSame(first, third);
        // The decoder reads -1 as "no duration yet", so a reused frame must not keep the old one.
        assertEquals(-1, third.getDurationUs());
        assertEquals(0, third.getPresentationTimeUs());

        pool.close();
        assertTrue(pool.isClosed());
    }

    @Test
    public void waitingCallerGetsSampleReleasedOnAnotherThread() throws Exception {
        MediaSamplePool pool = new MediaSamplePool(1, 16, 16);
        final MediaSample only = pool.getNextAvailableMediaSample();

        Thread releaser = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    return;
                }
                only.release();
            }
        });
        releaser.start();

        long start = System.currentTimeMillis();
        MediaSample next = pool.getNextAvailableMediaSample();
        releaser.join();

        assertSame(only, next);
        // Woken by the release, not by the 4 s timeout.
        assertTrue(System.currentTimeMillis() - start < 3000);
    }
}

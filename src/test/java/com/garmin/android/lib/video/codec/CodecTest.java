package com.garmin.android.lib.video.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.media.MediaFormat;
import android.media.MediaMuxer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;

/**
 * Rules of the export pipeline's Java side: the decoder takes frames from the sample pool and the
 * encoder side hands them back; encoded audio reaches the muxer in order even when it comes
 * before the muxer has started.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CodecTest {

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
    public void sizedPoolGrowsAtItsOwnSize() throws Exception {
        MediaSamplePool pool = new MediaSamplePool(1, 16, 16);
        pool.getNextAvailableMediaSample();

        // Every sample is taken, so the decoder's lazy load builds one more of the pool's size.
        MediaSample extra = pool.getNextAvailableSampleLazyLoad();
        assertEquals(16, extra.getFbo().getWidth());
        assertEquals(16, extra.getFbo().getHeight());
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

    @Test
    public void audioEncodedBeforeMuxerStartIsWrittenFirstInOrder() throws Exception {
        MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 48000, 2);
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("test.aac.encoder").setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(format).setIsEncoder(true).build())
                .build());
        // The stand-in codec "encodes" by copying its input.
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_AUDIO_AAC,
                new ShadowMediaCodec.CodecConfig(64, 64, (in, out) -> out.put(in)));

        File file = File.createTempFile("audio", ".mp4");
        Muxer muxer = new Muxer(file.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        AudioEncoder encoder = new AudioEncoder(format, muxer);
        assertTrue(muxer.isAudioTrackInitialized());

        for (int frame = 1; frame <= 3; frame++) {
            ByteBuffer input = encoder.getNextInputBuffer();
            input.put(new byte[] {(byte) frame, (byte) frame});
            encoder.encode(2, frame * 1000L);
            if (frame == 2) {
                // The muxer starts once the video track is there too.
                muxer.setVideoTrack(MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 64, 64));
            }
        }
        encoder.flush();
        encoder.close();
        muxer.finish();

        assertArrayEquals(new byte[] {1, 1, 2, 2, 3, 3}, Files.readAllBytes(file.toPath()));
        file.delete();
    }
}

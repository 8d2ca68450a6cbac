package nativecore;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native audio file behind RawAudioFile's handle: create reads the file (see
 * AudioFiles) and answers 0 when it is no audio file that can be read; the name, path and length
 * are the file's.
 */
@Implements(className = "com.garmin.android.lib.video.RawAudioFile", isInAndroidSdk = false)
public class ShadowRawAudioFile {
    private static final AtomicLong sNextHandle = new AtomicLong(1);
    private static final Map<Long, File> sFiles = new ConcurrentHashMap<>();

    @Implementation
    protected static long create(String mediaDeviceId, String mediaItemId, String mediaPath, double creationDate) {
        if (mediaPath == null || AudioFiles.durationMs(new File(mediaPath)) < 0) return 0;
        long handle = sNextHandle.getAndIncrement();
        sFiles.put(handle, new File(mediaPath));
        return handle;
    }

    @Implementation
    protected static void destroy(long nativeHandle) {
        sFiles.remove(nativeHandle);
    }

    @Implementation
    protected static String getPath(long nativeHandle) {
        return sFiles.get(nativeHandle).getPath();
    }

    @Implementation
    protected static String getName(long nativeHandle) {
        return AudioFiles.name(sFiles.get(nativeHandle));
    }

    /** In seconds. */
    @Implementation
    protected static double getDuration(long nativeHandle) {
        return AudioFiles.durationMs(sFiles.get(nativeHandle)) / 1000.0;
    }
}

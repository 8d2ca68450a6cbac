package nativecore;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native logger behind LoggerIntf$CppProxy: keeps the console level (native
 * numbering ERROR 0, WARN 1, DEBUG 2, INFO 3, VERBOSE 4) and writes each line whose level passes it
 * through android.util.Log.
 */
@Implements(className = "com.garmin.android.lib.base.system.LoggerIntf$CppProxy", isInAndroidSdk = false)
public class ShadowLoggerCppProxy {
    private static final String TAG = "NativeLogger";
    private static final int[] PRIORITIES = {Log.ERROR, Log.WARN, Log.DEBUG, Log.INFO, Log.VERBOSE};

    private static int sConsoleLevel = PRIORITIES.length - 1;

    @Implementation
    protected static void log(int level, String message) {
        if (level <= sConsoleLevel) {
            int priority = PRIORITIES[Math.max(0, Math.min(level, PRIORITIES.length - 1))];
            Log.println(priority, TAG, message);
        }
    }

    @Implementation
    protected static void consoleLogLevel(int level) {
        sConsoleLevel = level;
    }

    @Resetter
    public static void reset() {
        sConsoleLevel = PRIORITIES.length - 1;
    }
}

package com.garmin.android.lib.base;

import java.io.File;
import java.util.regex.Pattern;

public class CpuUtils {

    private static final String CPU_DIRECTORY = "/sys/devices/system/cpu/";
    private static final Pattern CPU_NAME = Pattern.compile("cpu[0-9]+");

    private CpuUtils() { }

    /**
     * Counts the cores the kernel lists (cpu0, cpu1, ...), online or not, since idle cores are
     * switched off. Falls back to the processors the VM sees when the listing can't be read.
     */
    public static int lookupNumCores() {
        File[] cpus = new File(CPU_DIRECTORY).listFiles((dir, name) -> CPU_NAME.matcher(name).matches());
        if (cpus == null || cpus.length == 0) {
            return Runtime.getRuntime().availableProcessors();
        }
        return cpus.length;
    }
}

/*
 * Answers whether a device model string appears in a fixed, unmodifiable table of models allowed a
 * higher frame rate.
 */
package com.garmin.android.apps.virb.util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class DeviceUtil {

    private static Map<String, Boolean> mDeviceMap;
    
    static {
        Map<String, Boolean> map = new HashMap<String, Boolean>();
        map.put("SAMSUNG NEXUS S", true);
        mDeviceMap = Collections.unmodifiableMap(map);
    }
    
    public static boolean canHandleHigherFrameRate(String deviceModelTag) {
        // Only the presence of the key counts, and the Boolean stored with it is never read;
        // matching is exact and case-sensitive.
        return mDeviceMap.containsKey(deviceModelTag);
    }

}

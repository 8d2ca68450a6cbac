package com.garmin.android.lib.video;

import androidx.annotation.Keep;

/**
 * Mode of an AsyncProjectPlayer, passed to and returned by native code, so it is kept through
 * code shrinking. No Java code names a mode yet, so no constants are declared here.
 */
@Keep
public enum PlayerMode {
}

package com.garmin.android.lib.base;

/**
 * Base of the Java objects that wrap a native object; the handle is what JNI calls receive, zero
 * meaning there is no native object.
 */
public abstract class NativeHandle {

    public abstract long getNativeHandle();
}

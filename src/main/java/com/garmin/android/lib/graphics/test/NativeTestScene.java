/*
 * Owns one native test scene bound to a NativeView, kept as a long handle from create; close
 * destroys it once and zeroes the handle, so later close or finalize calls do nothing.
 */
package com.garmin.android.lib.graphics.test;

import com.garmin.android.lib.graphics.NativeView;

import java.io.Closeable;
import java.io.IOException;

public class NativeTestScene implements Closeable {

	protected long mNativeHandle = 0;

	public NativeTestScene(NativeView nativeView) {
		mNativeHandle = create(nativeView);
	}

	@Override
	public void close() throws IOException {
		if (mNativeHandle != 0) {
			destroy(mNativeHandle);
			mNativeHandle = 0;
		}
	}

	@Override
	protected void finalize() throws Throwable {
		close();
		super.finalize();
	}

	private native long create(NativeView nativeView);

	private native void destroy(long nativeHandle);
}

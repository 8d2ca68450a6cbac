/*
 * Thin Java front for a native HUD adapter: the constructor obtains a handle from create using an
 * engine handle, each interface method passes that handle to a matching static native call, and
 * close releases it. Close zeroes the handle after destroy, so a repeated close and the finalize
 * fallback do nothing, while calls made after close pass a handle of 0.
 */
package com.garmin.android.lib.hud;

import java.io.Closeable;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class HudAdapter implements HudAdapterIntf, Closeable {

	protected long mNativeHandle = 0;

	public HudAdapter(long hudEngineHandle) {
		mNativeHandle = create(hudEngineHandle);
	}

	@Override
	public List<WidgetDockDescriptor> getTemplates() {
		// Arrays.asList gives a fixed-size list backed by the native array, so callers cannot add
		// or remove templates.
		return Arrays.asList(getTemplates(mNativeHandle));
	}

	@Override
	public WidgetDockDescriptor createWidgetDockDescriptor(String dockDescriptor) {
		return createWidgetDockDescriptor(mNativeHandle, dockDescriptor);
	}

	@Override
	public int[] getAccentColors() {
		return getAccentColors(mNativeHandle);
	}

	@Override
	public int[] getBackgroundColors() {
		return getBackgroundColors(mNativeHandle);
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

	private static native long create(long hudEngineHandle);

	private static native void destroy(long nativeHandle);

	private static native WidgetDockDescriptor[] getTemplates(long nativeHandle);

	private static native WidgetDockDescriptor createWidgetDockDescriptor(long nativeHandle, String dockDescriptor);

	private static native int[] getAccentColors(long nativeHandle);

	private static native int[] getBackgroundColors(long nativeHandle);

}

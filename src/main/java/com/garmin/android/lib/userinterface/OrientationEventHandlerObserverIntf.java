/*
 * Declares a callback that reports a new DeviceOrientation and returns a boolean, plus a private
 * subclass that forwards each call to native code through a stored handle. The subclass is built
 * with a non-zero handle, passes that handle with every OrientationChanged call, and releases the
 * native side once, either through _djinni_private_destroy or when it is finalized.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class OrientationEventHandlerObserverIntf
{
  @Keep
  public abstract boolean OrientationChanged(@NonNull DeviceOrientation newOrientation);

  @Keep
  private static final class CppProxy extends OrientationEventHandlerObserverIntf
  {
    private final long nativeRef;
    private final AtomicBoolean destroyed = new AtomicBoolean(false);

    private CppProxy(long nativeRef)
    {
      if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
      this.nativeRef = nativeRef;
    }

    public void _djinni_private_destroy()
    {
      // getAndSet returns the earlier flag, so only the first call reaches nativeDestroy, even if
      // an explicit call and finalize race on different threads.
      boolean destroyed = this.destroyed.getAndSet(true);
      if (!destroyed) nativeDestroy(this.nativeRef);
    }
    protected void finalize() throws java.lang.Throwable
    {
      _djinni_private_destroy();
      super.finalize();
    }

    @Override
    public boolean OrientationChanged(@NonNull DeviceOrientation newOrientation)
    {
      return native_OrientationChanged(this.nativeRef, newOrientation);
    }
    private native boolean native_OrientationChanged(long _nativeRef, DeviceOrientation newOrientation);

    private native void nativeDestroy(long nativeRef);
  }
}

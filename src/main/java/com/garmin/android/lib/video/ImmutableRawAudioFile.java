/*
 * Read-only audio file view that keeps only a native handle and answers every getter by passing
 * that handle to a static native method. Equality is also decided natively, using a different
 * native comparison depending on whether the other object is a RawAudioFile or another
 * ImmutableRawAudioFile.
 */
package com.garmin.android.lib.video;

public class ImmutableRawAudioFile implements ImmutableRawAudioFileIntf
{
    // handle to the underlying native object, passed back to JNI
    // when calling the native methods
    protected long mNativeHandle = 0;

    /**
     * Package-private, so only code in this package can wrap a handle.
     */
    ImmutableRawAudioFile(long nativeHandle)
    {
        mNativeHandle = nativeHandle;
    }

    /**
     * Package-private accessor that equals uses to pass the other object's handle to the native
     * comparison.
     */
    long getNativeHandle()
    {
        return mNativeHandle;
    }

    @Override
    public String getPath()
    {
        return getPath(mNativeHandle);
    }

    @Override
    public String getId()
    {
        return getId(mNativeHandle);
    }

    @Override
    public String getDeviceId()
    {
        return getDeviceId(mNativeHandle);
    }

    @Override
    public String getDeviceItemId()
    {
        return getDeviceItemId(mNativeHandle);
    }

    @Override
    public String getName()
    {
        return getName(mNativeHandle);
    }

    @Override
    public String getThumbnailPath()
    {
        return getThumbnailPath(mNativeHandle);
    }

    @Override
    public long getCreationDate()
    {
        return getCreationDate(mNativeHandle);
    }

    @Override
    public String getSongName()
    {
        return getSongName(mNativeHandle);
    }

    @Override
    public String getArtistName()
    {
        return getArtistName(mNativeHandle);
    }

    /**
     * The checks run in order. A RawAudioFile goes to equals(handle, handle), and an
     * ImmutableRawAudioFile goes to equalsImmutable. Anything else, including null, falls through
     * to Object.equals, which compares identity, so null yields false.
     */
    @Override
    public boolean equals(Object o)
    {
        // compare natively against either a mutable or an immutable audio file
        if (o instanceof RawAudioFile) {
            return equals(mNativeHandle, ((RawAudioFile)o).getNativeHandle());
        } else if (o instanceof ImmutableRawAudioFile) {
            return equalsImmutable(mNativeHandle, ((ImmutableRawAudioFile)o).getNativeHandle());
        }

        return super.equals(o);
    }

    /**
     * These static native methods take the handle explicitly instead of reading an instance field.
     */
    private static native boolean equals(long nativeHandle, long nativeHandle2);
    private static native boolean equalsImmutable(long nativeHandle, long nativeHandle2);

    private static native double getDuration(long nativeHandle);
    private static native long getCreationDate(long nativeHandle);
    private static native String getPath(long nativeHandle);
    private static native String getId(long nativeHandle);
    private static native String getDeviceId(long nativeHandle);
    private static native String getDeviceItemId(long nativeHandle);
    private static native String getName(long nativeHandle);
    private static native String getThumbnailPath(long nativeHandle);
    private static native String getSongName(long nativeHandle);
    private static native String getArtistName(long nativeHandle);
}

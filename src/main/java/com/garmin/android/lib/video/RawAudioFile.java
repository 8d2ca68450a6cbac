/*
 * Java wrapper around a native audio file record, addressed by a long handle that each accessor
 * passes to a static native function. A record is built either from a content URI, which is first
 * resolved to a file path through the content resolver, or from an explicit path. The private
 * constructor wraps a handle that already exists. close frees the native record once and zeroes
 * the handle, and finalize calls close as a fallback.
 */
package com.garmin.android.lib.video;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.lib.base.NativeHandle;
import com.garmin.android.lib.base.system.Logger;

import java.io.Closeable;
import java.io.IOException;

public class RawAudioFile extends NativeHandle implements Closeable, RawAudioFileIntf {

  /**
   * Zero means there is no native record: either creation returned zero or close has run.
   */
  protected long mNativeHandle = 0;

  private static final String TAG = RawAudioFile.class.getSimpleName();

  /**
   * createNative turns the passed handle into the handle this object stores and later destroys in
   * close.
   */
  private RawAudioFile(final long nativeHandle) {
    mNativeHandle = createNative(nativeHandle);
  }

  /**
   * The URI is resolved to a filesystem path first, and that step throws IllegalArgumentException
   * if the query returns no cursor or no row. A zero handle from native creation is reported with
   * the same exception.
   */
  public RawAudioFile(@NonNull final String mediaDeviceId, @NonNull final String mediaItemId, final double creationDate, @NonNull final Uri uri, final Context context) throws IllegalArgumentException {
    mNativeHandle = create(mediaDeviceId, mediaItemId, getRealPathFromURI(context, uri), creationDate);
    if (mNativeHandle == 0) {
      throw new IllegalArgumentException("Invalid audio file/type.");
    }
  }

  public RawAudioFile(@NonNull final String mediaDeviceId, @NonNull final String mediaItemId, @NonNull final String mediaPath, final double creationDate) throws IllegalArgumentException {
    mNativeHandle = create(mediaDeviceId, mediaItemId, mediaPath, creationDate);
  }

  /**
   * Logs an error with a stack trace when the handle is zero, but still returns it. After close,
   * every accessor therefore passes zero to native code.
   */
  @Override
  public long getNativeHandle() {
      if ( 0 == mNativeHandle ) {
          Logger.e(TAG,"mNativeHandle == 0", new IllegalArgumentException("mNativeHandle == 0") );
      }
    return mNativeHandle;
  }

  @NonNull
  @Override
  public String getPath() {
    return getPath(getNativeHandle());
  }

  @NonNull
  @Override
  public String getId() {
    return getId(getNativeHandle());
  }

  @NonNull
  @Override
  public String getDeviceId() {
    return getDeviceId(getNativeHandle());
  }

  @NonNull
  @Override
  public String getDeviceItemId() {
    return getDeviceItemId(getNativeHandle());
  }

  @NonNull
  @Override
  public String getName() {
    return getName(getNativeHandle());
  }

  @NonNull
  @Override
  public String getThumbnailPath() {
    return getThumbnailPath(getNativeHandle());
  }

  @Override
  public double getDuration() {
    return getDuration(getNativeHandle());
  }

  @Override
  public long getCreationDate() {
    return getCreationDate(getNativeHandle());
  }

  @Nullable
  @Override
  public String getSongName() {
    return getSongName(getNativeHandle());
  }

  @Override
  public void setSongName(@Nullable final String songName) {
    setSongName(getNativeHandle(), songName);
  }

  @Nullable
  @Override
  public String getArtistName() {
    return getArtistName(getNativeHandle());
  }

  @Override
  public void setArtistName(@Nullable final String artistName) {
    setArtistName(getNativeHandle(), artistName);
  }

  /**
   * Destroys the native record only once: the handle is zeroed after destroy, so a second close,
   * or the finalizer after an explicit close, does nothing.
   */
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

  /**
   * Equality is decided by native code comparing the underlying records, not Java identity. A
   * RawAudioFile and an ImmutableRawAudioFile can compare equal; any other type falls back to
   * Object identity.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj instanceof RawAudioFile) {
      return equals(getNativeHandle(), ((RawAudioFile)obj).getNativeHandle());
    } else if (obj instanceof ImmutableRawAudioFile) {
      return equalsImmutable(getNativeHandle(), ((ImmutableRawAudioFile)obj).getNativeHandle());
    } else {
      return super.equals(obj);
    }
  }

  /**
   * Queries only the DATA column and reads the first row. The cursor is closed on every path,
   * including the throwing ones. getColumnIndexOrThrow raises IllegalArgumentException when the
   * result has no such column.
   */
  private String getRealPathFromURI(@NonNull final Context context, @NonNull final Uri uri) throws IllegalArgumentException {
    Cursor cursor = null;
    try {
      String[] proj = {android.provider.MediaStore.Images.Media.DATA};
      cursor = context.getContentResolver().query(uri, proj, null, null, null);
      if (cursor == null) {
        throw new IllegalArgumentException("Invalid audio file/type.");
      }
      int column_index = cursor.getColumnIndexOrThrow(android.provider.MediaStore.Images.Media.DATA);
      if (!cursor.moveToFirst()) {
        throw new IllegalArgumentException("Invalid audio file/type.");
      }
      return cursor.getString(column_index);
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
  }

  // Native Functions
  private static native long createNative(long nativeHandle);

  private static native long create(@NonNull final String mediaDeviceId,
    @NonNull final String mediaItemId,
    @NonNull final String mediaPath,
    final double creationDate) throws IllegalArgumentException;

  private static native void destroy(long nativeHandle);




  private static native String getId(long nativeHandle);

  private static native String getDeviceId(long nativeHandle);

  private static native String getDeviceItemId(long nativeHandle);

  private static native String getPath(long nativeHandle);

  private static native String getName(long nativeHandle);

  private static native String getThumbnailPath(long nativeHandle);

  private static native boolean hasThumbnail(long nativeHandle);

  private static native double getDuration(long nativeHandle);

  private static native long getCreationDate(long nativeHandle);

  private static native boolean equals(long nativeHandle1, long nativeHandle2);

  private static native boolean equalsImmutable(long nativeHandle1, long nativeHandle2);




  private static native String getSongName(long nativeHandle);

  private static native void setSongName(long nativeHandle, String songName);

  private static native String getArtistName(long nativeHandle);

  private static native void setArtistName(long nativeHandle, String artistName);

}

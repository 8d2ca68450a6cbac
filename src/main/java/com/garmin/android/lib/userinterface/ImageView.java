/*
 * Immutable image state holding visibility and the image's resource name, with value equality over
 * both fields; the resource must be non-null, since equals and hashCode call methods on it.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Immutable image state: the image is named by its resource name.
 */
@Keep
public final class ImageView
{
  final boolean mIsVisible;
  final String mResource;

  public ImageView(boolean isVisible,
                   String resource)
  {
    mIsVisible = isVisible;
    mResource = resource;
  }

  public boolean getIsVisible()
  {
    return mIsVisible;
  }

  public String getResource()
  {
    return mResource;
  }

  @Override
  public boolean equals(Object o)
  {
    if (!(o instanceof ImageView))
      return false;
    ImageView other = (ImageView)o;
    return (this.mIsVisible == other.mIsVisible)
        && (this.mResource.equals(other.mResource));
  }

  @Override
  public int hashCode()
  {
    // Example: a visible image named "A" hashes to (17*31+1)*31+65, that is 528*31+65 = 16433.
    int h = 17;
    h *= 31;
    h = h + (mIsVisible ? 1 : 0);
    h *= 31;
    h = h + mResource.hashCode();
    return h;
  }

  @Override
  public String toString()
  {
    return "ImageView{" +
            "mIsVisible=" + mIsVisible + "," +
            "mResource=" + mResource +
            "}";
  }
}

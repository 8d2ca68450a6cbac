/*
 * Immutable slider description: enabled and visible flags, a float value, a left-track colour, and
 * resource names for the two tracks, the knob and the highlighted knob. Unlike ProgressBar and
 * Shadow, equals and hashCode here accept null for every reference field. A null field contributes
 * 0 to the hash, and two nulls count as equal, so sliders with missing resources can still be
 * compared and used as hash keys.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

@Keep
public final class Slider
{
  final boolean mIsEnabled;
  final boolean mIsVisible;
  /**
   * Stored as given; nothing here clamps it to a range.
   */
  final float mValue;
  final Color mLeftTrackColor;
  final String mLeftTrackResource;
  final String mRightTrackResource;
  final String mKnobResource;
  final String mHighlightedKnobResouce;

  public Slider(boolean isEnabled,
                boolean isVisible,
                float value,
                Color leftTrackColor,
                String leftTrackResource,
                String rightTrackResource,
                String knobResource,
                String highlightedKnobResouce)
  {
    mIsEnabled = isEnabled;
    mIsVisible = isVisible;
    mValue = value;
    mLeftTrackColor = leftTrackColor;
    mLeftTrackResource = leftTrackResource;
    mRightTrackResource = rightTrackResource;
    mKnobResource = knobResource;
    mHighlightedKnobResouce = highlightedKnobResouce;
  }

  public boolean getIsEnabled()
  {
    return mIsEnabled;
  }

  public boolean getIsVisible()
  {
    return mIsVisible;
  }

  public float getValue()
  {
    return mValue;
  }

  public Color getLeftTrackColor()
  {
    return mLeftTrackColor;
  }

  public String getLeftTrackResource()
  {
    return mLeftTrackResource;
  }

  public String getRightTrackResource()
  {
    return mRightTrackResource;
  }

  public String getKnobResource()
  {
    return mKnobResource;
  }

  public String getHighlightedKnobResouce()
  {
    return mHighlightedKnobResouce;
  }

  @Override
  public boolean equals(Object o)
  {
    if (!(o instanceof Slider))
      return false;
    Slider other = (Slider)o;
    // Each reference field matches when both sides are null, or when this side is non-null and its
    // equals accepts the other side. If this side is null and the other side is not, the pair is
    // different, so the result does not depend on calling equals on null.
    return (this.mIsEnabled == other.mIsEnabled)
        && (this.mIsVisible == other.mIsVisible)
        && (this.mValue == other.mValue)
        && ((this.mLeftTrackColor == null && other.mLeftTrackColor == null) || (this.mLeftTrackColor != null && this.mLeftTrackColor.equals(other.mLeftTrackColor)))
        && ((this.mLeftTrackResource == null && other.mLeftTrackResource == null) || (this.mLeftTrackResource != null && this.mLeftTrackResource.equals(other.mLeftTrackResource)))
        && ((this.mRightTrackResource == null && other.mRightTrackResource == null) || (this.mRightTrackResource != null && this.mRightTrackResource.equals(other.mRightTrackResource)))
        && ((this.mKnobResource == null && other.mKnobResource == null) || (this.mKnobResource != null && this.mKnobResource.equals(other.mKnobResource)))
        && ((this.mHighlightedKnobResouce == null && other.mHighlightedKnobResouce == null) || (this.mHighlightedKnobResouce != null && this.mHighlightedKnobResouce.equals(other.mHighlightedKnobResouce)));
  }

  @Override
  public int hashCode()
  {
    // Same 17/31 fold as ProgressBar, with a null reference adding 0. Two false flags and value
    // 0.0f give 17*31=527, then 16337, then 506447. Each of the five reference fields then
    // multiplies by 31 again and adds its hash or 0, and the result wraps on overflow.
    int h = 17;
    h *= 31;
    h = h + (mIsEnabled ? 1 : 0);
    h *= 31;
    h = h + (mIsVisible ? 1 : 0);
    h *= 31;
    h = h + Float.floatToIntBits(mValue);
    h *= 31;
    h = h + (mLeftTrackColor == null ? 0 : mLeftTrackColor.hashCode());
    h *= 31;
    h = h + (mLeftTrackResource == null ? 0 : mLeftTrackResource.hashCode());
    h *= 31;
    h = h + (mRightTrackResource == null ? 0 : mRightTrackResource.hashCode());
    h *= 31;
    h = h + (mKnobResource == null ? 0 : mKnobResource.hashCode());
    h *= 31;
    h = h + (mHighlightedKnobResouce == null ? 0 : mHighlightedKnobResouce.hashCode());
    return h;
  }

  @Override
  public String toString()
  {
    return "Slider{" +
            "mIsEnabled=" + mIsEnabled + "," +
            "mIsVisible=" + mIsVisible + "," +
            "mValue=" + mValue + "," +
            "mLeftTrackColor=" + mLeftTrackColor + "," +
            "mLeftTrackResource=" + mLeftTrackResource + "," +
            "mRightTrackResource=" + mRightTrackResource + "," +
            "mKnobResource=" + mKnobResource + "," +
            "mHighlightedKnobResouce=" + mHighlightedKnobResouce +
            "}";
  }
}

package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Kind of touch event: the phases of a drag (BEGAN, MOVED, ENDED, CANCELLED) and the finished
 * gestures TAP and DOUBLETAP.
 */
@Keep
public enum TouchEventType
{
  BEGAN,
  MOVED,
  ENDED,
  CANCELLED,
  TAP,
  DOUBLETAP;
}

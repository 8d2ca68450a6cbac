/*
 * Lifecycle states a player reports, from unloaded through playing to fault.
 */
package com.garmin.android.lib.video;

import androidx.annotation.Keep;

@Keep
public enum PlayerState {
  UNLOADED,
  LOADING,
  PAUSED,
  BUFFERING,
  STOPPING,
  STOPPED,
  PLAYING,
  SEEKING,
  FAULT
}

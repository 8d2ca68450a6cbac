package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

/**
 * Commands the app can ask the camera to carry out
 */

@Keep
public enum CameraActionCommand {
  /**
   * Put the camera to sleep
   */
  GOTOSLEEP
}

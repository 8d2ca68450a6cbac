/*
 * Lists the three horizontal text alignments: left, center and right.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

@Keep
public enum TextAlignment
{
  LEFT,
  CENTER,
  RIGHT;
}

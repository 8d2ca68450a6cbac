/*
 * Names the two photo export targets, 3D and 2D, as enum constants.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

@Keep
public enum ExportType {
  PHOTOEXPORTTO3D,
  PHOTOEXPORTTO2D;
}

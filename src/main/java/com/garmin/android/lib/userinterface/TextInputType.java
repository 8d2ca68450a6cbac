package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Kind of text a text input takes; it picks the keyboard. TEXT is plain text.
 */
@Keep
public enum TextInputType
{
  TEXT,
  EMAIL,
  PASSWORD,
  PHONE,
  MULTILINETEXT;
}

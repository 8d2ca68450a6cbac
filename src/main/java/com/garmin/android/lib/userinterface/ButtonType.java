package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Drawing style of a text button: a flat system button coloured through its text, or a raised push button.
 */
@Keep
public enum ButtonType
{
  FLATSYSTEM,
  RAISEDPUSH;
}

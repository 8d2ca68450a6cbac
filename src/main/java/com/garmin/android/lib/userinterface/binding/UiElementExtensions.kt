/*
 * Lets a Button apply a TextButton through the shared binding adapter.
 */
package com.garmin.android.lib.userinterface.binding

import android.widget.Button

import com.garmin.android.lib.userinterface.TextButton

fun Button.setTextButton(aButton: TextButton) = UiElementDataBindingAdapters.setTextButton(this, aButton)

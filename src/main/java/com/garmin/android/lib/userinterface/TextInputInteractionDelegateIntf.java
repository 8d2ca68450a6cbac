package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Implemented on the Java side: takes the text value a view model sets on a text input.
 */
@Keep
public abstract class TextInputInteractionDelegateIntf {
    public abstract void updateTextValue(String newValue, String extra);
}

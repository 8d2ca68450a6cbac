package com.garmin.android.apps.virb.util.callbacks;

/**
 * Used to notify the widget that a request has been made to show the keyboard. Use this to display a keyboard manually
 * for an {@link android.widget.EditText} view.
 */
public interface ShowKeyboardCallback {

    /**
     * Implementations show the soft keyboard themselves when this is called.
     */
    void showKeyboard();
}

package com.garmin.android.lib.userinterface.widget;

import com.garmin.android.lib.userinterface.TextButton;

/**
 * Button container for showing a themed button
 */

public class ButtonContainerThemed extends ButtonContainerBase {

        private final TextButton mButton;

        /**
         * The action goes to the base class. The button is stored as given and may be null.
         */
        public ButtonContainerThemed(TextButton button, ButtonActionIntf action) {
            super(action);
            mButton = button;
        }

        /**
         * Can't panic if the button is null. That just might be valid data
         */
        public TextButton getTextButton() {
            return mButton;
        }
}

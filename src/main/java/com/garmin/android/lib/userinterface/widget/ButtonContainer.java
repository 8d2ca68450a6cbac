package com.garmin.android.lib.userinterface.widget;

/**
 * Button container holding plain button text
 */
public class ButtonContainer extends ButtonContainerBase {

    private final String mButtonText;

    /**
     * Text may be null. It is stored as given and returned unchanged by getText.
     */
    public ButtonContainer(String text, ButtonActionIntf action) {
        super(action);
        mButtonText = text;
    }

    /**
     * Can't panic if the text is null. That just might be valid data
     */
    public String getText() {
        return mButtonText;
    }

}

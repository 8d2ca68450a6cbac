package com.garmin.android.lib.userinterface.widget;

/**
 * Base class for dialog buttons, holding the button action
 */
public class ButtonContainerBase {
    private final ButtonActionIntf mButtonAction;

    /**
     * The action is stored as given with no null check, so getButtonAction may return null.
     */
    public ButtonContainerBase(ButtonActionIntf action) {
        mButtonAction = action;
    }

    public ButtonActionIntf getButtonAction() {
        return mButtonAction;
    }
}
